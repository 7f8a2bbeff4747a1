// Stand-in for kotlin.collections.EmptyList: the shared immutable empty list.
package g.k;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class d_2 {
    public static final List e = CollectionsKt.emptyList();

    private d_2() {
    }
}
