/*
 * Holds one mutable JSON option, caseInsensitiveEnums, which is false until set.
 */
package app.iconpack;

public class JsonConfiguration {
    public boolean caseInsensitiveEnums;
}
