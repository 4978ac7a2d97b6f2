package app.extension4;

/**
 * Replays Dispatchers.actionButton with values captured at construction. The constructor takes key
 * first, while actionButton takes the changed value first and title before composer.
 */
public final class TitledContentLambda implements W2.e_2 {
    public final String title;
    public final W2.a_2 style;
    public final boolean enabled;
    public final int key;
    public final int flags;

    public TitledContentLambda(int key, int flags, W2.a_2 style, String title, boolean enabled) {
        this.title = title;
        this.style = style;
        this.enabled = enabled;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.p_2 composer = (s0.p_2) composerArg;
        // The low bit of key is forced on before s0.d_2.V. For example, key 4 becomes 5 and key 5
        // stays 5.
        int changed = s0.d_2.V(this.key | 1);
        Dispatchers.actionButton(changed, this.flags, this.style, this.title, composer, this.enabled);
        return K2.o_2.a;
    }
}
