package bitpit.launcher.ui;

import android.app.Activity;
import android.os.Bundle;

import bitpit.launcher.R;

public class HomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
