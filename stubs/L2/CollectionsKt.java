// Stand-in for kotlin.collections.CollectionsKt under the name L2.CollectionsKt; hands on to the real one.
package L2;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
