/*
 * VALUE holds the serialization library's enum kind singleton, typed as Object.
 */
package app.iconpack;

import kotlinx.serialization.descriptors.SerialKind;

public final class CaseInsensitiveTarget {
    public static final Object VALUE = SerialKind.ENUM.INSTANCE;
}
