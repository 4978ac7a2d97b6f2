package app.extension;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 takes a path string. Other kinds take a JSON object. Both resolve files against the
 * extension's root.
 */
public final class ScriptSourceLoader implements W2.c_2 {
    public final int kind;
    public final app.extension3.InstalledExtension extension;

    public ScriptSourceLoader(app.extension3.InstalledExtension ext, int i) {
        this.kind = i;
        this.extension = ext;
    }

    @Override
    public final Object k(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String it = (String) obj;
                    X2.i_2.e(it, "it");
                    app.extension3.InstalledExtension extension = this.extension;
                    // The path passes through P0 with '/' before being resolved under root and
                    // read by b0.
                    return U2.k_2.b0(app.extension3.ExtensionRulesKt.safeResolve(extension.root, f3.m_2.P0(it, '/')));
                default:
                    JSONObject j = (JSONObject) obj;
                    X2.i_2.e(j, "j");
                    Object file = null;
                    // Inline "code" takes precedence over "file". When neither key exists,
                    // getString("file") throws, and that exception is rethrown unchecked.
                    if (j.has("code")) {
                        file = j.getString("code");
                        X2.i_2.d(file, "getString(...)");
                    } else {
                        app.extension3.InstalledExtension ext = this.extension;

                        File root = ext.root;
                        String string = j.getString("file");
                        X2.i_2.d(string, "getString(...)");
                        file = U2.k_2.b0(app.extension3.ExtensionRulesKt.safeResolve(root, f3.m_2.P0(string, '/')));
                    }
                    return file;
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
