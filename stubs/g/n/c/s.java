// Stand-in for kotlin.jvm.internal.Reflection: turns a Java class into its Kotlin KClass.
package g.n.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s {
    private s() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> c) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(c);
    }
}
