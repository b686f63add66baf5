// Stand-in for kotlin-stdlib's part class kotlin.collections.MapsKt___MapsKt, the parent of MapsKt.
package kotlin.collections;

public abstract class MapsKt___MapsKt extends MapsKt__MapsKt {
}
