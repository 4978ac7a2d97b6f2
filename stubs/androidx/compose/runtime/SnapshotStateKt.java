// Stand-in for androidx.compose.runtime.SnapshotStateKt: the state holders; a write of a new value recomposes.
package androidx.compose.runtime;

import java.util.Objects;

public final class SnapshotStateKt {
    /**
     * policy is ignored; Compose compares writes with it, while this stub always uses
     * Objects.equals.
     */
    public static Impl mutableStateOf(Object value, Object policy) {
        return new Impl(value);
    }

    public static s0.P_2 structuralEqualityPolicy() {
        return s0.P_2.P;
    }

    /** The one state holder behind every state name (int state included). */
    public static class Impl implements runtime.MutableState, runtime.MutableState2, runtime.StateHolder,
            runtime.StateSlot, app.state.MutableState, app.state.MutableState2, app.state.StateCell, s0.MutableState,
            s0.V_2, s0.c0_2, runtime.ComposeState {
        /**
         * A plain field, without the snapshot records Compose uses to keep writes isolated until
         * their snapshot applies.
         */
        private Object value;

        public Impl(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            if (!Objects.equals(this.value, value)) {
                this.value = value;
                Composer.invalidate();
            }
        }

        @Override
        public int getIntValue() {
            return ((Number) value).intValue();
        }

        @Override
        public void setIntValue(int value) {
            setValue(value);
        }
    }

    public static final class FloatImpl extends Impl implements runtime.MutableFloatState, s0.Y_2, s0.Z_2,
            runtime.ScrollState, app.state.ScrollState {
        public FloatImpl(float value) {
            super(value);
        }

        @Override
        public Float getValue() {
            return ((Number) super.getValue()).floatValue();
        }

        @Override
        public float getFloatValue() {
            return getValue();
        }

        @Override
        public void setFloatValue(float value) {
            setValue(value);
        }

        @Override
        public float g() {
            return getFloatValue();
        }

        @Override
        public void h(float value) {
            setValue(value);
        }
    }

    public static final class LongImpl extends Impl implements s0.a0 {
        public LongImpl(long value) {
            super(value);
        }

        @Override
        public long g() {
            return ((Number) getValue()).longValue();
        }
    }
}
