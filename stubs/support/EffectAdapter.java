// Stand-in for an unidentified library adapter around a two-argument effect (see flow.BindingHolder).
package support;

public final class EffectAdapter {
    public final functions.Callback2 effect;

    public EffectAdapter(functions.Callback2 effect) {
        this.effect = effect;
    }
}
