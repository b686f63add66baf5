// Stand-in for kotlin-stdlib's part class kotlin.collections.SetsKt__SetsKt, with the methods SetsKt calls.
package kotlin.collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt__SetsKt extends SetsKt__SetsJVMKt {
    public static Set emptySet() {
        return Collections.emptySet();
    }

    public static Set mutableSetOf(Object... elements) {
        Set set = new LinkedHashSet(MapsKt__MapsJVMKt.mapCapacity(elements.length));
        Collections.addAll(set, elements);
        return set;
    }
}
