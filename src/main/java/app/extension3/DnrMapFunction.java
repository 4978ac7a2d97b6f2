/*
 * Applies one of several fixed conversions to its argument, chosen by the kind given at
 * construction. The conversions read rule fields, turn a rule action or a byte into a short code,
 * quote or test URL strings, encode an id and value pair, build a script bundle literal, or read
 * an extension id. invoke switches on kind and casts the argument to the type that branch expects.
 * It wraps every failure so that checked exceptions from URI parsing and URL encoding leave
 * without being declared.
 */
package app.extension3;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.IterableUtils;
import functions.UnaryFunction;
import permission.PermissionUtil;
import runtime.Intrinsics;

public final class DnrMapFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own case, and every other value
     * reads the extension id of an InstalledExtension.
     */
    public final int kind;

    public DnrMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            switch (kind) {
                case 0:
                    return ((DnrRule) it).priority;
                case 1: {
                    String action = ((DnrRule) it).action;
                    int actionCode;
                    // Unknown action names map to 0, so "modifyHeaders" yields 0 while "block"
                    // yields 3.
                    switch (action) {
                        case "redirect":
                            actionCode = 1;
                            break;
                        case "allowAllRequests":
                            actionCode = 4;
                            break;
                        case "allow":
                            actionCode = 5;
                            break;
                        case "block":
                            actionCode = 3;
                            break;
                        case "upgradeScheme":
                            actionCode = 2;
                            break;
                        default:
                            actionCode = 0;
                            break;
                    }
                    return actionCode;
                }
                case 2:
                    return ((DnrRule) it).ruleId;
                case 3:
                    // A negative byte prints as its unsigned value, so -1 gives "ff" and 10 gives
                    // "0a".
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) it}, 1));
                case 4: {
                    // For 0x3C the high nibble 3 gives 'd' and the low nibble 12 gives 'm', so the
                    // result is "dm".
                    byte value = (Byte) it;
                    // Each nibble becomes a letter from 'a' to 'p', high nibble first.
                    return "" + (char) (((value & 0xff) >>> 4) + 97) + (char) ((value & 0xf) + 97);
                }
                case 5:
                    return Pattern.quote((String) it);
                case 6:
                    return Boolean.TRUE;
                case 7:
                    // A relative URI has no scheme, so getScheme returns null and the result is
                    // false.
                    return Intrinsics.areEqual(new URI((String) it).getScheme(), "https");
                case 8: {
                    Map.Entry entry = (Map.Entry) it;
                    // The whole query is encoded after the prefix, so key "abc" and value "1.0"
                    // give "x=id%3Dabc%26v%3D1.0%26uc".
                    return "x=" + URLEncoder.encode("id=" + (String) entry.getKey() + "&v="
                            + (String) entry.getValue() + "&uc", "UTF-8");
                }
                case 9:
                    return Intrinsics.areEqual(new URI((String) it).getScheme(), "https");
                case 10: {
                    List group = (List) it;
                    ArrayList scripts = new ArrayList(IterableUtils.collectionSizeOrDefault(group, 10));
                    for (JSONObject script : (List<JSONObject>) group) {
                        // The script list is passed without the source text.
                        JSONObject copy = new JSONObject(script.toString());
                        copy.remove("jsText");
                        scripts.add(copy);
                    }
                    JSONArray array = new JSONArray(scripts);
                    // The three phases run in order inside one async function. Start code runs
                    // first, end code runs after the __end argument resolves, and idle code runs
                    // after __idle resolves. The named parameters shadow the same-named globals
                    // for the joined code.
                    String startCode = PermissionUtil.joinScripts("document_start", group);
                    String endCode = PermissionUtil.joinScripts("document_end", group);
                    String idleCode = PermissionUtil.joinScripts("document_idle", group);
                    return "{scripts:" + array
                            + ",execute:async function(chrome,browser,window,self,globalThis,document,MutationObserver,__end,__idle){\n"
                            + startCode + "\n;await __end;\n" + endCode + "\n;await __idle;\n" + idleCode + "\n}}";
                }
                case 11:
                    return ((JSONObject) it).optString("jsText");
                case 12:
                    // Returns the value unchanged, but throws ClassCastException for anything that
                    // is not an Integer.
                    return (Integer) it;
                default:
                    return ((InstalledExtension) it).manifest.extensionId;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
