// Stand-in for an unidentified R8-merged library holder (AppUtils.createEffectHandler builds kind 5 of it; nothing calls that).
package flow;

public final class BindingHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public BindingHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
