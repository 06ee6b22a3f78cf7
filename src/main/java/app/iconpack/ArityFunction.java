/*
 * An abstract Lambda whose constructor passes the arity straight through.
 */
package app.iconpack;

public abstract class ArityFunction extends Lambda {
    public ArityFunction(int arity) {
        super(arity);
    }
}
