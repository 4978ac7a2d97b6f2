// Stand-in for the Compose runtime's PrimitiveSnapshotStateKt.
package androidx.compose.runtime;

public final class PrimitiveSnapshotStateKt {
    public static SnapshotStateKt.FloatImpl mutableFloatStateOf(float value) {
        return new SnapshotStateKt.FloatImpl(value);
    }

    public static SnapshotStateKt.LongImpl mutableLongStateOf(long value) {
        return new SnapshotStateKt.LongImpl(value);
    }
}
