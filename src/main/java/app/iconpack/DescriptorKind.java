/*
 * Exposes the ENUM serial kind as one shared constant.
 */
package app.iconpack;

import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorKind {
    public static final SerialKind INSTANCE = SerialKind.ENUM.INSTANCE;
}
