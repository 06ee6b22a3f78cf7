/*
 * Prints as "package: title". For example, package a.b with title Hi prints a.b: Hi, and a null
 * title prints null.
 */
package app.iconpack;

/** A notification by its app and title. */
public final class NotificationInfo {
    private final String packageName;
    private final CharSequence title;

    public NotificationInfo(String packageName, CharSequence title) {
        this.packageName = packageName;
        this.title = title;
    }

    @Override
    public String toString() {
        return packageName + ": " + title;
    }
}
