/*
 * A single-method interface that takes a link string and returns a boolean.
 */
package app.iconpack;

/** Tests an app link: handles it as the app would. */
public interface AppLinkTester {
    boolean testLink(String link);
}
