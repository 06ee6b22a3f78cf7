package app.iconpack;

/** Where the icon settings flow is: the last step that a sheet moved it to. */
public class Navigator {
    public static final int CONTINUE_SHAPE = 0, MENU = 1, BACK = 2, CONTINUE_CUSTOMIZE = 3;
    public int step = -1;
    public ScreenHost host;

    public void navigate(int step) {
        this.step = step;
    }
}
