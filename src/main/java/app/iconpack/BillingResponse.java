/*
 * Immutable pair of the billing service's integer response code and its message text.
 */
package app.iconpack;

/** The answer of the billing service: its response code and message. */
public final class BillingResponse {
    public final int code;
    public final String message;

    public BillingResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
