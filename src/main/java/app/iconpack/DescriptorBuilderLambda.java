/*
 * Invoked with a class descriptor builder, it walks serializer.values in order, so each value's
 * element index is its position in that array.
 */
package app.iconpack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/** Adds an element to an enum's descriptor for each of its values. */
public final class DescriptorBuilderLambda implements Function1<ClassSerialDescriptorBuilder, Unit> {
    private final EnumValuesSerializer serializer;

    public DescriptorBuilderLambda(int kind, EnumValuesSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        for (Object value : serializer.values) {
            // Every value must be an Enum, or this cast throws ClassCastException.
            String name = ((Enum) value).name();
            // The serial name joins the enum's serial name and the value's name with a dot: serial
            // name a.Shape and value ROUND give a.Shape.ROUND, an object-kind descriptor with no
            // elements of its own.
            SerialDescriptor element = SerialDescriptorsKt.buildSerialDescriptor(builder.getSerialName() + "." + name,
                    StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
            builder.element(name, element, java.util.Collections.emptyList(), false);
        }
        return Unit.INSTANCE;
    }
}
