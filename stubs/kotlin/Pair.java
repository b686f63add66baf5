// Stand-in for kotlin.Pair from kotlin-stdlib: two values, as MapsKt's map functions take them.
package kotlin;

public class Pair {
    private final Object first;
    private final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}
