/*
 * Declares a public class with no members, usable only as a type or a plain object.
 */
package app.iconpack;

public class BackupFileStore {
}
