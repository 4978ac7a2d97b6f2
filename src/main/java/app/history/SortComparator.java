/*
 * Comparator whose behavior is fixed by the kind given at construction, so one class serves
 * several sorts; each branch casts both arguments to the type it expects and passes the two
 * extracted values to Closeables.compare.
 */
package app.history;

import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

import base.Closeables;
import app.extension3.SenderContext;

/**
 * kind selects what is compared. 0 compares TabUsage by lastUsed, and 1 compares map entries by
 * their SenderContext frameId. Any other value compares JSONObjects by frameId.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    // Arguments of any other type fail the cast with ClassCastException.
                    return Closeables.compare(((TabUsage) obj).lastUsed, ((TabUsage) obj2).lastUsed);
                case 1:
                    Map.Entry first = (Map.Entry) obj;
                    Map.Entry second = (Map.Entry) obj2;
                    return Closeables.compare(((SenderContext) first.getValue()).frameId, ((SenderContext) second.getValue()).frameId);
                case 2:
                    JSONObject frame = (JSONObject) obj;
                    JSONObject frame2 = (JSONObject) obj2;
                    // JSONObject.getInt throws JSONException when frameId is missing or cannot be
                    // read as an int.
                    return Closeables.compare(frame.getInt("frameId"), frame2.getInt("frameId"));
                default:
                    JSONObject other = (JSONObject) obj;
                    JSONObject other2 = (JSONObject) obj2;
                    return Closeables.compare(other.getInt("frameId"), other2.getInt("frameId"));
            }
        } catch (Throwable e) {
            // compare declares no checked exceptions, so any throwable, including a JSONException
            // from getInt, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
