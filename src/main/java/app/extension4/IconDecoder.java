/*
 * Coroutine body that turns an extension icon into a decoded bitmap. The caller's icon value is a
 * path or data-URL string, a JSON object mapping sizes to such strings, or anything else, in which
 * case the manifest's "icons" object is used. invokeSuspend picks one string, decodes it and wraps
 * the bitmap in L0.h_2. d copies the captured extension and icon into a fresh instance that invoke
 * then runs. Any thrown error, and any image that cannot be found or decoded, yields null.
 */
package app.extension4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.util.Iterator;

import org.json.JSONObject;

import O2.Continuation;

import K2.Failure;
import K2.Unit;

import Q2.SuspendLambda;

import W2.Function2;

import a.ErrorWrapper;

import g3.CoroutineScope;

import app.extension3.InstalledExtension;

import app.functional.Sequence;
import app.functional.SequenceUtils;

import app.regex.StringOps;
import app.regex.StringUtils;

public final class IconDecoder extends SuspendLambda implements Function2 {
    public Object L$0;
    public final InstalledExtension $plugin;
    public final Object $icon;

    public IconDecoder(InstalledExtension installedExtension, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$plugin = installedExtension;
        this.$icon = obj;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        IconDecoder iconDecoder = new IconDecoder(this.$plugin, this.$icon, continuation);
        iconDecoder.L$0 = obj;
        return iconDecoder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((IconDecoder) d((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorWrapper.checkFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        InstalledExtension installedExtension = this.$plugin;
        Object obj2 = this.$icon;
        Object obj3 = null;
        Object result;
        try {
            // A manifest without an "icons" object counts as empty, so the key search below finds
            // nothing and the result is null rather than an exception.
            JSONObject optJSONObject = installedExtension.manifest.json.optJSONObject("icons");
            if (optJSONObject == null) {
                optJSONObject = new JSONObject();
            }
            // Pick the key with the largest numeric size; non-numeric keys count as 0
            String str = null;
            if (!(obj2 instanceof String)) {
                JSONObject jSONObject = obj2 instanceof JSONObject ? (JSONObject) obj2 : optJSONObject;
                Iterator iterator = ((Sequence) SequenceUtils.asSequence(jSONObject.keys())).iterator();
                if (iterator.hasNext()) {
                    str = (String) iterator.next();
                    if (iterator.hasNext()) {
                        Integer size = StringOps.toIntOrNull(str);
                        int maxSize = size != null ? size.intValue() : 0;
                        do {
                            String key = (String) iterator.next();
                            Integer keySize = StringOps.toIntOrNull(key);
                            int value = keySize != null ? keySize.intValue() : 0;
                            // Strict less-than keeps the first of equal sizes. For keys "16",
                            // "icon", "48", "32" the choice moves from 16 to 48 and stays there;
                            // for keys "a", "b" both count as 0, so "a" is kept.
                            if (maxSize < value) {
                                str = key;
                                maxSize = value;
                            }
                        } while (iterator.hasNext());
                    }
                }
            }
            String str2 = null;
            // A string icon skips the key search entirely and is used as given.
            if (obj2 instanceof String) {
                str2 = (String) obj2;
            } else if (obj2 instanceof JSONObject) {
                if (str != null) {
                    str2 = ((JSONObject) obj2).getString(str);
                }
            } else if (str != null) {
                str2 = optJSONObject.getString(str);
            }
            if (str2 != null) {
                Bitmap bitmap;
                // Data URLs are decoded in memory from the text after the first comma; malformed
                // Base64 throws, and the catch turns that into a null result.
                if (StringOps.startsWith(str2, "data:image/png;base64,", false)) {
                    byte[] bytes = Base64.decode(StringUtils.substringAfter(str2, ','), 0);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else {
                    // Any other string is a path under the extension root; a leading slash is
                    // stripped so "/img/a.png" resolves inside the root rather than as an absolute
                    // path.
                    bitmap = BitmapFactory.decodeFile(kotlin.io.FilesKt.resolve(installedExtension.root, StringUtils.removePrefixChar(str2, '/')).getPath());
                }
                result = bitmap != null ? new L0.h_2(bitmap) : null;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = ErrorWrapper.failureOf(th);
        }
        // Failures collapse to null, so callers only get an L0.h_2 or null.
        return !(result instanceof Failure) ? result : obj3;
    }
}
