// Stand-in for the Compose runtime's MutableFloatState (g/h are its minified getFloatValue/setFloatValue); all other float state names extend it.
package androidx.compose.runtime;

public interface MutableFloatState extends androidx.compose.runtime.MutableState {
    @Override
    Float getValue();

    float getFloatValue();

    void setFloatValue(float value);

    float g();

    void h(float value);
}
