package app.iconpack;

/** The launcher's root, where a sheet's options act. */
public class LauncherRoot {
}
