/*
 * Holds one name, set at construction and never changed.
 */
package app.iconpack;

public class PreferenceDataStoreSpec {
    public final String name;

    public PreferenceDataStoreSpec(String name) {
        this.name = name;
    }
}
