// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: a marker type, only ever passed as null.
package g.n.c;

public final class f_2 {
    private f_2() {
    }
}
