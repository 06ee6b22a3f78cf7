/*
 * A class with one mutable long id and nothing else.
 */
package app.iconpack;

public class Stable {
    public long id;
}
