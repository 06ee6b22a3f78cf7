package app.iconpack;

/** Shows the app's dialogs. */
public interface DialogManager {
}
