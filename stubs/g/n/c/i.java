// Stand-in for kotlin.jvm.internal.Intrinsics: the null checks and equality the Kotlin compiler emits.
package g.n.c;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {
    }

    /** Throws NullPointerException naming the calling method and the parameter when it is null. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        }
    }

    /** Throws NullPointerException when a platform expression that must not be null is null. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
