package kotlinx.serialization.descriptors;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor: the library's members, and the member
 * under a hidden name that the app calls, which the library lacks.
 */
public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    int getElementsCount();

    default List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    String getElementName(int index);

    int getElementIndex(String name);

    List<Annotation> getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    default Object kZJdqrSgO1DPFvvVB7KFhSQ1OFeQZ() {
        return getKind();
    }
}
