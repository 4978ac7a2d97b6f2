/*
 * Provides two text slots of a site permission prompt from one SiteConsent: variant 0 shows a
 * question built around consent.purpose, and any other variant shows the requesting origin.
 */
package app.browser;

import material.TextKt;

public final class PermissionPromptContent implements functions.Function2 {
    public final int variant;
    public final SiteConsent consent;

    public PermissionPromptContent(SiteConsent consent, int variant) {
        this.variant = variant;
        this.consent = consent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        SiteConsent consent = this.consent;
        switch (variant) {
            case 0:
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The purpose is placed between a fixed prefix and a trailing question mark;
                    // the text is emitted only when the composer cannot skip.
                    TextKt.Text(helpers.FileNameBuilder.concat("允许网页使用", consent.purpose, "？"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                runtime.ComposerImpl composer2 = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The origin is shown as stored, with default styling.
                    TextKt.Text(consent.origin, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
