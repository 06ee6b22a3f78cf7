/*
 * Holds one mutable Consumer of Payload, null until someone assigns it.
 */
package app.iconpack;

import java.util.function.Consumer;

public class CallbackHolder {
    public Consumer<Payload> callback;
}
