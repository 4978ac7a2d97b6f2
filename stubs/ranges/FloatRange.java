// Stand-in for kotlin's float range (start..end) under a renamed name; hands on to RangesKt.rangeTo.
package ranges;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class FloatRange implements ClosedFloatingPointRange<Float> {
    public final ClosedFloatingPointRange<Float> delegate;

    public FloatRange(float start, float endInclusive) {
        this.delegate = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Float getStart() {
        return delegate.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return delegate.getEndInclusive();
    }

    @Override
    public boolean contains(Float value) {
        return delegate.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return delegate.lessThanOrEquals(a, b);
    }
}
