/*
 * Declares a one-method callback that turns an ActionInput into a result.
 */
package app.iconpack;

public interface ActionCallback {
  public Object invoke(ActionInput input);
}
