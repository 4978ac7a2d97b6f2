// Stand-in for the Compose runtime's MutableIntState under a renamed name.
package runtime;

public interface MutableStateList {
    int getIntValue();

    void setIntValue(int value);
}
