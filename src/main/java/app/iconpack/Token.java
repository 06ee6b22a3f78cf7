/*
 * Compares by identity only, since equals is not overridden; a token with symbol DONE prints as
 * <DONE>.
 */
package app.iconpack;

/** A marker value, told apart by identity; its symbol names it. */
public final class Token {
    public final String symbol;

    public Token(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
