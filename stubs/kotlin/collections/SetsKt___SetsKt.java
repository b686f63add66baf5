// Stand-in for kotlin-stdlib's part class kotlin.collections.SetsKt___SetsKt, the parent of SetsKt.
package kotlin.collections;

public abstract class SetsKt___SetsKt extends SetsKt__SetsKt {
}
