/*
 * Filters a list of content-script JSON objects by phase and wraps each kept script's jsText, so
 * that scripts joined into one injected string fail independently.
 */
package permission;

import java.util.List;

import org.json.JSONObject;

/**
 * Builds the code of one run_at phase of a content script bundle.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * The jsText of every script of the group that runs at runAt (document_idle when unset), in
     * order, each in its own try block so one failing script does not stop the next.
     */
    public static String joinScripts(String runAt, List scripts) {
        StringBuilder code = new StringBuilder();
        for (Object item : scripts) {
            JSONObject script = (JSONObject) item;
            // run_at wins over runAt, and a script with neither counts as document_idle. An empty
            // list or a list with no match yields an empty string.
            if (script.optString("run_at", script.optString("runAt", "document_idle")).equals(runAt)) {
                // A missing jsText gives an empty try block. The newlines keep a trailing line
                // comment in the script from swallowing the closing brace.
                code.append("try{\n").append(script.optString("jsText")).append("\n}catch(e){console.error(e)}\n");
            }
        }
        return code.toString();
    }
}
