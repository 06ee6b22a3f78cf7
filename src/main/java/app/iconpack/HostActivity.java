package app.iconpack;

import androidx.activity.ComponentActivity;

/** An activity with a lifecycle, whose scope actions run in. */
public abstract class HostActivity extends ComponentActivity {
}
