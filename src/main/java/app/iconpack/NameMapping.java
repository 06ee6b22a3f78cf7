/*
 * Records each JSON name a property may be read under, mapped to the property's index in the
 * descriptor. A name already held by a different index stops with an IllegalStateException naming
 * both properties.
 */
package app.iconpack;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NameMapping {
    /** Names are checked as they are put. */
    public static void validate(SerialDescriptor descriptor, JsonSettingsOwner json) {
    }

    public static void putName(Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {
        Integer other = map.get(name);
        // The same name put again for the same index passes. Only a clash with another index
        // fails: for example, 'id' put at 0 and then at 2.
        if (other != null && other != index) {
            throw new IllegalStateException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName(other) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
