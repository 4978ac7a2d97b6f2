/*
 * Content for an AnimatedVisibility scope: it places SpaceStatusContent on a c2_2.a container
 * coloured with Dispatchers.surfaceColor, passing added, model and extensionName straight through.
 */
package app.extension4;

import app.extension.ExtensionHost;

import p0.c2_2;

public final class AnimatedSpaceStatusContent implements W2.f_2 {
    public final boolean added;
    public final ExtensionHost model;
    public final String extensionName;

    public AnimatedSpaceStatusContent(boolean added, ExtensionHost model, String extensionName) {
        this.added = added;
        this.model = model;
        this.extensionName = extensionName;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        V.x scope = (V.x) o1;
        s0.p_2 composer = (s0.p_2) o2;
        ((Number) o3).intValue();
        X2.i_2.e(scope, "$this$AnimatedVisibility");
        // There is no skip test here, so every call emits the container; the nested
        // SpaceStatusContent applies its own test.
        c2_2.a(
                null,
                null,
                Dispatchers.surfaceColor(composer),
                0L,
                0.0F,
                0.0F,
                A0.h_2.b(593575975, new SpaceStatusContent(added, model, extensionName), composer),
                composer,
                12582912,
                123
        );
        return K2.o_2.a;
    }
}
