/*
 * Passes the serial name and the element count to the plugin descriptor, with null for the
 * generated serializer.
 */
package app.iconpack;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The descriptor of an enum, with one element a value. */
public final class EnumTypeDescriptor extends PluginGeneratedSerialDescriptor {
    public EnumTypeDescriptor(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }
}
