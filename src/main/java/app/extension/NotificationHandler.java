/*
 * Implements the extension notifications calls using Android notifications. dispatch keeps, per
 * extension id, a map from notification id to the merged options JSON, and create, update, clear
 * and getAll read or change that map; the notification tag is extensionId:notificationId, which
 * lets clear find it again. Icons and images come from loadBitmap, which accepts Base64 data URLs
 * or files under the extension root and returns null on any problem. Taps and dismissals come back
 * through broadcast PendingIntents from createPendingIntent, using the extensions channel that the
 * constructor creates.
 */
package app.extension;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.core.graphics.drawable.IconCompat;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import re.inc.kongjing.browser.ext.ExtensionNotificationReceiver;

import app.extension3.ExtensionRulesKt;
import app.extension3.InstalledExtension;

public final class NotificationHandler {
    public final Context context;
    public final BridgeCallDispatcher host;
    public final F1.j_2 notificationHelper;
    /**
     * Maps extension id to an inner map of notification id to merged options JSONObject; inner
     * maps are created on first use and are never removed here.
     */
    public final LinkedHashMap notifications;

    public NotificationHandler(Context context, BridgeCallDispatcher host) {
        this.context = context;
        this.host = host;
        this.notificationHelper = new F1.j_2(context);
        this.notifications = new LinkedHashMap();
        // The channel id extensions must match the id passed to the notification builder in
        // dispatch.
        context.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("extensions", "扩展通知", NotificationManager.IMPORTANCE_DEFAULT));
    }

    public Object dispatch(InstalledExtension state, String method, JSONArray args) throws JSONException {
        LinkedHashMap linkedHashMap = this.notifications;
        String extensionId = state.manifest.extensionId;
        Object linkedHashMap2 = linkedHashMap.get(extensionId);
        if (linkedHashMap2 == null) {
            linkedHashMap2 = new LinkedHashMap();
            linkedHashMap.put(extensionId, linkedHashMap2);
        }
        Map map = (Map) linkedHashMap2;
        // A leading string argument is the notification id; the options object follows it
        int optionsIndex = args.opt(0) instanceof String ? 1 : 0;
        String notificationId;
        if (optionsIndex != 0) {
            notificationId = args.getString(0);
        } else {
            notificationId = UUID.randomUUID().toString();
        }
        F1.j_2 helper = this.notificationHelper;
        unsupported:
        {
            // Each hash case is followed by an equals check, so a different method name with the
            // same hash still falls through to the unsupported error.
            switch (method.hashCode()) {
                case -1352294148:
                    if (method.equals("create")) {
                        break;
                    }
                    break unsupported;
                case -1249367445:
                    if (method.equals("getAll")) {
                        Iterable keySet = map.keySet();
                        // Every tracked id maps to true, and with no notifications the result is
                        // an empty JSON object; the map's capacity is at least 16.
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap(Math.max(L2.A_2.O(L2.r_2.c0(keySet, 10)), 16));
                        Iterator it = keySet.iterator();
                        while (it.hasNext()) {
                            linkedHashMap3.put((String) it.next(), Boolean.TRUE);
                        }
                        return new JSONObject(linkedHashMap3);
                    }
                    break unsupported;
                case -838846263:
                    if (method.equals("update")) {
                        break;
                    }
                    break unsupported;
                case 94746189:
                    if (method.equals("clear")) {
                        String str = extensionId + ":" + notificationId;
                        NotificationManager notificationManager = helper.b;
                        // The cancel is issued even when the id is not tracked; the return value
                        // only reports whether a stored entry was removed.
                        notificationManager.cancel(str, 1);
                        return Boolean.valueOf(map.remove(notificationId) != null);
                    }
                    break unsupported;
                default:
                    break unsupported;
            }
            // update on an unknown id returns false without building anything, while create on a
            // known id merges into the existing options.
            if (method.equals("update") && !map.containsKey(notificationId)) {
                return Boolean.FALSE;
            }
            JSONObject jSONObject = args.getJSONObject(optionsIndex);
            JSONObject jSONObject2 = (JSONObject) map.get(notificationId);
            // The stored options are copied by reparsing their text, so the stored object is
            // replaced rather than changed in place, and any failure below leaves it untouched.
            JSONObject jSONObject3 = new JSONObject(jSONObject2 != null ? jSONObject2.toString() : "{}");
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // New keys overwrite old ones: stored {title:A, message:x} updated with
                // {message:y} becomes {title:A, message:y}.
                jSONObject3.put(next, jSONObject.get(next));
            }
            // A missing type counts as basic, and any type other than basic or image throws before
            // a notification is built or stored.
            if (!L2.E_2.l0(new String[]{"basic", "image"}).contains(jSONObject3.optString("type", "basic"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Context context = this.context;
            // From API 33 onward, a non-zero result from the permission check aborts the call with
            // an error asking the user to allow notifications.
            if (Build.VERSION.SDK_INT >= 33 && D.k_2.s(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                throw new IllegalArgumentException("请先允许示例发送系统通知");
            }
            F1.c_2 notificationBuilder = new F1.c_2(context, "extensions");
            notificationBuilder.n.icon = context.getApplicationInfo().icon;
            // The title falls back to the extension's name when the options carry none.
            notificationBuilder.e = F1.c_2.b(jSONObject3.optString("title", state.manifest.getName()));
            notificationBuilder.f = F1.c_2.b(jSONObject3.optString("message"));
            F1.b_2 notificationStyle = new F1.b_2(1);
            notificationStyle.c = F1.c_2.b(jSONObject3.optString("message"));
            notificationBuilder.d(notificationStyle);
            // Click and dismissal get separate PendingIntents for the same notification.
            notificationBuilder.g = createPendingIntent(this, state, notificationId, false);
            notificationBuilder.n.deleteIntent = createPendingIntent(this, state, notificationId, true);
            notificationBuilder.c(16);
            String optString = jSONObject3.optString("iconUrl");
            Bitmap loadBitmap = loadBitmap(state, optString);
            if (loadBitmap != null) {
                // Before API 27 the large icon is scaled down to the system's maximum size
                if (Build.VERSION.SDK_INT < 27) {
                    Resources resources = notificationBuilder.a.getResources();
                    int dimensionPixelSize = resources.getDimensionPixelSize(2131034196);
                    int dimensionPixelSize2 = resources.getDimensionPixelSize(2131034195);
                    // Example: with limits of 256 by 256, a 512 by 300 bitmap gets scale min(0.5,
                    // 0.853) = 0.5 and becomes 256 by 150, with each side rounded up by ceil.
                    if (loadBitmap.getWidth() > dimensionPixelSize || loadBitmap.getHeight() > dimensionPixelSize2) {
                        double scale = Math.min((double) dimensionPixelSize / Math.max(1, loadBitmap.getWidth()),
                                (double) dimensionPixelSize2 / Math.max(1, loadBitmap.getHeight()));
                        loadBitmap = Bitmap.createScaledBitmap(loadBitmap, (int) Math.ceil(loadBitmap.getWidth() * scale), (int) Math.ceil(loadBitmap.getHeight() * scale), true);
                    }
                }
                notificationBuilder.h = IconCompat.a(loadBitmap);
            }
            // This type check has no default, so the picture style is used only when the merged
            // options name image explicitly; if the image fails to load, the big-text style set
            // above stays.
            if (X2.i_2.a(jSONObject3.optString("type"), "image")) {
                String optString2 = jSONObject3.optString("imageUrl");
                Bitmap loadBitmap2 = loadBitmap(state, optString2);
                if (loadBitmap2 != null) {
                    F1.b_2 notificationStyle2 = new F1.b_2(0);
                    notificationStyle2.c = IconCompat.a(loadBitmap2);
                    notificationBuilder.d(notificationStyle2);
                }
            }
            helper.a(extensionId + ":" + notificationId, notificationBuilder.a());
            // Options are stored only after the notification has been handed to the helper, so a
            // failure while building leaves the map as it was.
            map.put(notificationId, jSONObject3);
            // create returns the id it used, including a generated UUID, so the extension can
            // refer to the notification later.
            return method.equals("create") ? notificationId : Boolean.TRUE;
        }
        // Any other method name ends up here.
        throw new IllegalStateException(("不支持 notifications." + method).toString());
    }

    /**
     * Returns null instead of throwing: every exception, including a failed requirement, becomes a
     * failure result, which is turned into null below.
     */
    public static final Bitmap loadBitmap(InstalledExtension installedExtension, String str) {
        Object result;
        try {
            byte[] bArr;
            if (f3.t_2.n0(str, "data:image/", false)) {
                // Values that begin with data:image/ are decoded from Base64 text without touching
                // the file system.
                bArr = Base64.decode(f3.m_2.I0(str, ','), 0);
            } else {
                String resourceUrl = installedExtension.manifest.getResourceUrl("");
                String path = f3.t_2.n0(str, resourceUrl, false) ? f3.m_2.D0(str, resourceUrl) : str;
                // Any other value that still contains :// at this point is rejected; what remains
                // is treated as a path and resolved against the extension root by safeResolve.
                if (f3.m_2.r0(path, "://", false)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                File file = ExtensionRulesKt.safeResolve(installedExtension.root, f3.m_2.P0(path, '/'));
                // Files over 10,485,760 bytes (10 MiB) are refused before they are read, and the
                // byte check below applies the same limit to decoded data URLs.
                if (file.length() > 10485760L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                bArr = U2.k_2.a0(file);
            }

            if (bArr.length > 10485760) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions. Width and height must each be between 1
            // and 4096, and data that cannot be decoded leaves them negative, so it fails this
            // check too.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            if (!(1 <= options.outWidth && options.outWidth < 4097 && 1 <= options.outHeight && options.outHeight < 4097)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            result = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
        } catch (Throwable th) {
            result = a.a_2.C(th);
        }
        if (result instanceof K2.j_2) {
            result = null;
        }
        return (Bitmap) result;
    }

    public static final PendingIntent createPendingIntent(NotificationHandler notificationHandler, InstalledExtension installedExtension, String str, boolean z) {
        // The data URI differs per extension, per notification, and between click and close, so
        // Intent matching keeps each PendingIntent distinct even though all of them use request
        // code 0; the notification id is URI-encoded within that path.
        Intent data = new Intent(notificationHandler.context, ExtensionNotificationReceiver.class).setAction(notificationHandler.context.getPackageName() + (z ? ".ext.CLOSED" : ".ext.CLICKED")).putExtra("extensionId", installedExtension.manifest.extensionId).putExtra("notificationId", str).setData(Uri.parse("kongjing-ext://" + installedExtension.manifest.extensionId + "/" + Uri.encode(str) + "/" + (z ? "closed" : "click")));
        PendingIntent broadcast = PendingIntent.getBroadcast(notificationHandler.context, 0, data, 201326592);
        return broadcast;
    }
}
