/*
 * Declares no fields or methods.
 */
package app.iconpack;

public class RequestParams {
}
