// Stand-in for kotlin-stdlib's part class kotlin.collections.MapsKt__MapsKt, with the methods MapsKt calls.
package kotlin.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;

public abstract class MapsKt__MapsKt extends MapsKt__MapsJVMKt {
    public static Map emptyMap() {
        return Collections.emptyMap();
    }

    /**
     * Kotlin gives a withDefault map's default for a missing key; this stub throws for it.
     */
    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Map mutableMapOf(Pair... pairs) {
        Map map = new LinkedHashMap(mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static Map plus(Map map, Pair pair) {
        Map result = new LinkedHashMap(map);
        result.put(pair.getFirst(), pair.getSecond());
        return result;
    }

    public static void putAll(Map map, Iterable pairs) {
        for (Object o : pairs) {
            Pair pair = (Pair) o;
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    /**
     * Kotlin returns a read-only empty or singleton map for zero or one entries; both toMap
     * methods here always give a mutable LinkedHashMap.
     */
    public static Map toMap(Iterable iterable) {
        Map map = new LinkedHashMap();
        putAll(map, iterable);
        return map;
    }

    public static Map toMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
