package common

/** Kotlin's null checks and result unwrapping (kotlin.jvm.internal.Intrinsics, kotlin.ResultKt) as the Java delegates and coroutine bodies call them. */
object Intrinsics {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic fun throwOnFailure(result: Any?) = ic.z_2.i0(result)
}
