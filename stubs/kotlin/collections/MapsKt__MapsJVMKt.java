// Stand-in for kotlin-stdlib's part class kotlin.collections.MapsKt__MapsJVMKt, with the methods MapsKt calls.
package kotlin.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapsKt__MapsJVMKt {
    /**
     * The builder stays writable behind this view, whereas Kotlin's build makes the builder itself
     * read-only.
     */
    public static Map build(Map builder) {
        return Collections.unmodifiableMap(builder);
    }

    public static Map createMapBuilder() {
        return new LinkedHashMap();
    }

    public static Map createMapBuilder(int capacity) {
        return new LinkedHashMap(mapCapacity(capacity));
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
