// Stand-in for kotlin-stdlib's part class kotlin.collections.SetsKt__SetsJVMKt, with the methods SetsKt calls.
package kotlin.collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt__SetsJVMKt {
    /**
     * The builder set stays writable here; Kotlin's build makes it read-only.
     */
    public static Set build(Set builder) {
        return Collections.unmodifiableSet(builder);
    }

    public static Set createSetBuilder() {
        return new LinkedHashSet();
    }

    public static Set createSetBuilder(int capacity) {
        return new LinkedHashSet(MapsKt__MapsJVMKt.mapCapacity(capacity));
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
