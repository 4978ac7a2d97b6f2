/*
 * Packs many unrelated one-argument functions into one class: the constructor fixes K, and each
 * call to k runs the matching case of one switch. The cases include sequence iteration, null
 * tests, byte formatting, Suggestion copies, script-file filters, cookie lookups and building
 * iframe markup for an extension's background page. Cases that only act return the kotlin Unit
 * value. Cases 1 and 2 leave the switch and return input, case 2 after replacing it with a random
 * int. Any K outside 0 to 28 runs the same byte-to-letters encoding as case 28.
 */
package e3;

import L2.E_2;

import V.H_2;
import V.M_2;
import V.N_2;
import V.O_2;
import V.X_2;

import W.B_2;
import W.v_2;

import android.view.View;
import android.view.ViewParent;
import android.webkit.CookieManager;

import app.browser.BrowserComposables;
import app.browser.TabState;

import app.history.Suggestion;
import app.history.UrlUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Set;
import java.util.regex.Pattern;

import k1.q_2;

import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

/** One-argument function whose body is chosen by {@link #K}. */
public final class k_2 implements W2.c_2 {
    /**
     * Selects the case that k runs; it is final, so one instance always behaves as the same
     * function.
     */
    public final int K;

    public k_2(int classId) {
        K = classId;
    }

    @Override
    public final Object k(Object input) {
        // The try spans every case, so any throwable, including a JSONException from case 24,
        // leaves through sneakyThrow unchanged.
        try {
            // Returned by the cases that only act or check and have no value of their own.
            kotlin.Unit unit = K2.o_2.a;
            switch (K) {
                case 0:
                    {
                        g_2 sequence = (g_2) input;
                        X2.i_2.e(sequence, "it");
                        // Turns a g_2 sequence into its iterator.
                        return sequence.iterator();
                    }
                case 1:
                    // Identity: breaks out of the switch and returns the input unchanged.
                    break;
                case 2:
                    {
                        X2.i_2.e(input, "it");
                        a3.d_2.K.getClass();
                        // Replaces the input with a random int: nextInt(2147418112) gives 0 to
                        // 2147418111, so adding 65536 yields 65536 to 2147483647 with no overflow,
                        // and the break then returns it.
                        input = a3.d_2.L.a().nextInt(2147418112) + 65536;
                        break;
                    }
                case 3:
                    // Returns a Boolean that is true only for null input.
                    return input == null;
                case 4:
                    {
                        // The cast still throws ClassCastException for a non-null input of another
                        // type; otherwise the value is ignored.
                        K2.k_2 ignored = (K2.k_2) input;
                        return unit;
                    }
                case 5:
                    {
                        Object[] args = new Object[1];
                        Byte value = (Byte) input;
                        args[0] = value;
                        // Unboxing throws NullPointerException for a null Byte before any
                        // formatting happens.
                        value.byteValue();
                        // %02x on a Byte prints two lowercase hex digits and treats negatives as
                        // unsigned: 10 gives "0a" and -1 gives "ff".
                        return String.format("%02x", Arrays.copyOf(args, 1));
                    }
                case 6:
                    {
                        k1.i_2 receiver = (k1.i_2) input;
                        X2.i_2.e(receiver, "$this$semantics");
                        // Passes one fixed string to q_2.d with the semantics receiver; cases 9,
                        // 10, 11 and 13 differ from this case only in the string.
                        q_2.d(receiver, "\u6807\u9898");
                        return unit;
                    }
                case 7:
                    {
                        X2.i_2.e((V.p_2) input, "$this$AnimatedContent");
                        v_2 easing = BrowserComposables.greenColor;
                        M_2 enter = H_2.a(W.e_2.l(240, 0, easing, 2), 2);
                        B_2 spec = W.e_2.l(240, 0, easing, 2);
                        // (2 & 1) is 0, so the first branch is never taken and the exit fade
                        // reuses spec, built with the same arguments as the enter spec.
                        B_2 fadeSpec = (2 & 1) != 0 ? W.e_2.k(5, null) : spec;
                        N_2 exit = new N_2(new X_2(new O_2(fadeSpec), null, null, null, null, 62));
                        // Returns the enter and exit transitions together as one V.B_2.
                        return new V.B_2(enter, exit);
                    }
                case 8:
                    {
                        View view = (View) input;
                        X2.i_2.e(view, "it");
                        ViewParent parent = view.getParent();
                        // Yields null when the parent is missing or is a ViewParent that is not a
                        // View.
                        return parent instanceof View ? (View) parent : null;
                    }
                case 9:
                    {
                        k1.i_2 receiver = (k1.i_2) input;
                        X2.i_2.e(receiver, "$this$semantics");
                        q_2.d(receiver, "\u7f51\u9875\u6587\u5b57\u5927\u5c0f 80\u2013150%");
                        return unit;
                    }
                case 10:
                    {
                        k1.i_2 receiver = (k1.i_2) input;
                        X2.i_2.e(receiver, "$this$semantics");
                        q_2.d(receiver, "\u540e\u9000");
                        return unit;
                    }
                case 11:
                    {
                        k1.i_2 receiver = (k1.i_2) input;
                        X2.i_2.e(receiver, "$this$semantics");
                        q_2.d(receiver, "\u5730\u5740\u680f");
                        return unit;
                    }
                case 12:
                    {
                        TabState tab = (TabState) input;
                        X2.i_2.e(tab, "it");
                        // Maps a tab to its id field.
                        return tab.id;
                    }
                case 13:
                    {
                        k1.i_2 receiver = (k1.i_2) input;
                        X2.i_2.e(receiver, "$this$semantics");
                        q_2.d(receiver, "\u641c\u7d22\u6216\u8f93\u5165\u7f51\u5740");
                        return unit;
                    }
                case 14:
                    {
                        Suggestion suggestion = (Suggestion) input;
                        X2.i_2.e(suggestion, "it");
                        // Cases 14 to 16 differ only in the flag and last argument passed to
                        // copy, so they are not interchangeable.
                        return Suggestion.copy(suggestion, null, true, 3);
                    }
                case 15:
                    {
                        Suggestion suggestion = (Suggestion) input;
                        X2.i_2.e(suggestion, "it");
                        return Suggestion.copy(suggestion, null, false, 3);
                    }
                case 16:
                    {
                        Suggestion suggestion = (Suggestion) input;
                        X2.i_2.e(suggestion, "it");
                        return Suggestion.copy(suggestion, null, false, 11);
                    }
                case 17:
                    {
                        Suggestion item = (Suggestion) input;
                        X2.i_2.e(item, "item");
                        Set schemes = UrlUtils.blockedSchemes;
                        // guessUrl rewrites the suggestion's url; a null result or a blocked url
                        // makes the item unusable.
                        String url = UrlUtils.guessUrl(item.url);
                        if (url == null || UrlUtils.isBlocked(url)) {
                            url = null;
                        }
                        // A usable item comes back as a copy carrying the rewritten url, and an
                        // unusable one comes back as null.
                        return url != null ? Suggestion.copy(item, url, false, 14) : null;
                    }
                case 18:
                    {
                        kotlin.text.MatchResult match = (kotlin.text.MatchResult) input;
                        X2.i_2.e(match, "it");
                        String text = match.getValue();
                        X2.i_2.d(text, "group(...)");
                        // Wraps the match in a CSS max with a fallback variable: a match "10px"
                        // whose group 1 is "top" becomes "max(10px, var(--kj-inset-top, 0px))".
                        return "max(" + text + ", var(--kj-inset-" + match.getGroupValues().get(1) + ", 0px))";
                    }
                case 19:
                    {
                        String text = (String) input;
                        X2.i_2.e(text, "it");
                        // Pattern.quote wraps the text in \Q...\E so regex metacharacters match
                        // literally; for example, "a.b" then matches only that text and not "axb".
                        String quoted = Pattern.quote(text);
                        X2.i_2.d(quoted, "quote(...)");
                        return quoted;
                    }
                case 20:
                    {
                        File file = (File) input;
                        X2.i_2.e(file, "it");
                        // True only for a regular file whose U2.k_2.Y value is "js" or "mjs";
                        // directories fail isFile, and case 27 repeats this test.
                        return file.isFile() && E_2.l0(new String[]{"js", "mjs"}).contains(U2.k_2.Y(file));
                    }
                case 21:
                    {
                        String url = (String) input;
                        X2.i_2.e(url, "it");
                        // Reads the cookie string that the WebView CookieManager holds for this
                        // url.
                        return CookieManager.getInstance().getCookie(url);
                    }
                case 22:
                    {
                        String text = (String) input;
                        X2.i_2.e(text, "it");
                        return z.c_2.o(text);
                    }
                case 23:
                    {
                        String text = (String) input;
                        X2.i_2.b(text);
                        // Long.parseLong throws NumberFormatException for text that is not a
                        // decimal long, such as "12a", and the exception propagates out of k.
                        return Long.parseLong(text);
                    }
                case 24:
                    {
                        InstalledExtension extension = (InstalledExtension) input;
                        X2.i_2.e(extension, "e");
                        ExtensionManifest manifest = extension.manifest;
                        // getJSONObject throws JSONException when the manifest has no background
                        // object, while a missing page key falls back to _kj/background.html.
                        String page = manifest.json.getJSONObject("background").optString("page", "_kj/background.html");
                        X2.i_2.b(page);
                        // The page path is resolved through getResourceUrl and placed inside an
                        // iframe src attribute.
                        return A.m_2.h("<iframe src=\"", manifest.getResourceUrl(page), "\"></iframe>");
                    }
                case 25:
                    {
                        File file = (File) input;
                        X2.i_2.e(file, "it");
                        // True for regular files only, with no extension test.
                        return file.isFile();
                    }
                case 26:
                    {
                        W2.a_2 callback = (W2.a_2) input;
                        X2.i_2.e(callback, "it");
                        // Runs the callback for its effect and discards its result.
                        callback.a();
                        return unit;
                    }
                case 27:
                    {
                        File file = (File) input;
                        X2.i_2.e(file, "it");
                        return file.isFile() && E_2.l0(new String[]{"js", "mjs"}).contains(U2.k_2.Y(file));
                    }
                case 28:
                    {
                        // Encodes the byte as two letters from 'a' to 'p'.
                        byte byteValue = (Byte) input;
                        // Takes the high nibble, then the low nibble, and adds each to 97: 0x3C
                        // gives 3 → 'd' and 12 → 'm', so "dm"; -1 is masked to 0xff and gives
                        // "pp".
                        return "" + (char) (((byteValue & 0xff) >>> 4) + 97) + (char) ((byteValue & 0xf) + 97);
                    }
                default:
                    {
                        byte byteValue = (Byte) input;
                        return "" + (char) (((byteValue & 0xff) >>> 4) + 97) + (char) ((byteValue & 0xf) + 97);
                    }
            }
            return input;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only tells the compiler
            // that this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
