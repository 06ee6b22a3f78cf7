/*
 * An empty class; the AppRepository constructor takes one as a parameter.
 */
package app.iconpack;

public class BackgroundScope {
}
