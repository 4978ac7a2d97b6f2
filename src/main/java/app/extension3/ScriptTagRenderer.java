/*
 * Maps a script path to an HTML script tag. The path is resolved to a URL through the extension's
 * manifest, and the URL is escaped so it stays inside the quoted src attribute. A null path fails
 * the check before resolution.
 */
package app.extension3;

import app.checks.Intrinsics;
import app.functions.UnaryFunction;
import app.regex.StringUtils;

public final class ScriptTagRenderer implements UnaryFunction {
    public final boolean module;
    public final InstalledExtension resolver;

    public ScriptTagRenderer(InstalledExtension installed, boolean isModule) {
        this.resolver = installed;
        this.module = isModule;
    }

    @Override
    public final Object invoke(Object obj) {
        String scriptPath = (String)obj;
        Intrinsics.checkNotNull((Object)scriptPath);
        String url = this.resolver.manifest.getResourceUrl(scriptPath);
        // The ampersand is escaped first. Escaping it later would corrupt the &quot; and &lt;
        // entities already inserted.
        String safeUrl = StringUtils.replace(StringUtils.replace(StringUtils.replace(url, "&", "&amp;"), "\"", "&quot;"), "<", "&lt;");
        // When the flag is off this is empty, and the tag then has two spaces before src.
        String type = this.module ? "type=\"module\"" : "";
        return "<script " + type + " src=\"" + safeUrl + "\"></script>";
    }
}
