package ic;

/**
 * Kotlin's parameter and expression null checks and result unwrapping (kotlin.jvm.internal.Intrinsics,
 * kotlin.ResultKt) under the short names the Java binders and coroutine bodies call them by.
 */
public final class z_2 {
    private z_2() {}

    public static void r(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
