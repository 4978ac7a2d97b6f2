/*
 * Turns the add-site field's text into a host name, stores it with the extension's other sites,
 * then clears and hides the dialog; bad input only raises the invalid state, so the dialog stays
 * open and keeps the text.
 */
package app.extension4;

import android.net.Uri;

import app.extension.ExtensionHost;
import app.extension3.InstalledExtension;

import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * Confirms the add-site dialog: the typed domain or address becomes a host name that is added to
 * the extension's sites in "specific" mode. Input without a valid host marks the field invalid.
 */
public final class AddSiteAction implements W2.a_2 {
    public final ExtensionHost host;
    public final InstalledExtension extension;
    public final s0.V_2 text;
    public final s0.V_2 invalid;
    public final s0.V_2 visible;

    public AddSiteAction(ExtensionHost host, InstalledExtension extension, s0.V_2 text, s0.V_2 invalid, s0.V_2 visible) {
        this.host = host;
        this.extension = extension;
        this.text = text;
        this.invalid = invalid;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        String input = ((String) this.text.getValue()).trim().toLowerCase(Locale.ROOT);
        // A value containing "://" is parsed as a URI for its host; other text is cut at the first
        // /, ?, # or :, so "example.com:8080/a" gives "example.com".
        String site = input.contains("://") ? Uri.parse(input).getHost() : input.split("[/?#:]", 2)[0];
        // Needs at least one dot, so "localhost" fails, as does a scheme URI whose getHost is
        // null.
        if (site == null || !site.matches("[a-z0-9-]+(\\.[a-z0-9-]+)+")) {
            this.invalid.setValue(Boolean.TRUE);
            return K2.o_2.a;
        }
        LinkedHashSet sites = new LinkedHashSet(this.extension.sites);
        sites.add(site);
        // Always saves the mode as "specific", even when the site was already in the set, where it
        // keeps its earlier position.
        this.host.saveSiteAccess(this.extension.manifest.extensionId, "specific", sites);
        this.text.setValue("");
        this.visible.setValue(Boolean.FALSE);
        return K2.o_2.a;
    }
}
