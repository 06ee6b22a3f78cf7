/*
 * Small helpers for Kotlin results, continuations and serial descriptors, each passing to one
 * library call.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class ResultUtils {
    public static Object getOrNull(Object result) {
        // A boxed Result.Failure gives null; any other value, null included, comes back as it is.
        return result instanceof kotlin.Result.Failure ? null : result;
    }

    public static void checkFailure(Object result) {
        CommonUtils.throwOnFailure(result);
    }

    public static Continuation intercepted(Continuation continuation) {
        // Returns the continuation wrapped by its context's interceptor, or the same one if there
        // is none.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
