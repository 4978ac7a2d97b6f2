/*
 * Holds the state of one browser tab in Compose snapshot objects, so composables that read a field
 * recompose when it is set. Each object uses structural equality, so setting a value equal to the
 * current one notifies no reader. The constructor fills defaulted arguments from a bit mask, and
 * the accessors wrap or unwrap the boxed values.
 */
package app.browser;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.history.UrlUtils;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

// Tab 状態は snapshot state で保持する
public final class TabState {

    public final String id;

    public final MutableState url;

    public final MutableState title;
    public final MutableState incognito;

    public final MutableState favicon;
    public final MutableState previewImage;
    public final MutableState error;
    /**
     * Starts at 1, so a new tab is not busy; isBusy is true for any lower value, such as 0.5
     * mid-load.
     */
    public final MutableFloatState progress;
    public final MutableState canGoBack;
    public final MutableState canGoForward;
    /**
     * Starts at the construction time in milliseconds.
     */
    public final MutableLongState lastAccessed;
    public final MutableState thumbnail;
    public final MutableState secure;
    public final MutableState desktopMode;
    /** The icon's URL that extensions see in chrome.tabs; the page reports none here. */
    public String favIconUrl;


    /**
     * Each set bit of defaultsMask replaces its argument: 0x1 with a random UUID id, 0x2 with the
     * home page URL, 0x4 with the default title, 0x8 with incognito false. For example, 0x3
     * generates the id and uses the home URL but keeps the given title and incognito flag.
     */
    public TabState(String tabId, String initialUrl, String initialTitle, boolean incognitoMode, int defaultsMask) {
        if ((defaultsMask & 0x1) != 0) {
            tabId = UUID.randomUUID().toString();
        }
        if ((defaultsMask & 0x2) != 0) {
            initialUrl = "https://appassets.androidplatform.net/home/index.html";
        }
        if ((defaultsMask & 0x4) != 0) {
            initialTitle = "空境";
        }
        // The checks run after defaults are applied, so a null argument passes when its bit is
        // set.
        Intrinsics.checkNotNullParameter(tabId, "id");
        Intrinsics.checkNotNullParameter(initialUrl, "initialUrl");
        Intrinsics.checkNotNullParameter(initialTitle, "initialTitle");
        boolean incognito = (defaultsMask & 0x8) != 0 ? false : incognitoMode;

        this.id = tabId;

        this.url = SnapshotStateKt.mutableStateOf(initialUrl, SnapshotStateKt.structuralEqualityPolicy());

        this.title = SnapshotStateKt.mutableStateOf(initialTitle, SnapshotStateKt.structuralEqualityPolicy());

        this.incognito = SnapshotStateKt.mutableStateOf(incognito, SnapshotStateKt.structuralEqualityPolicy());

        // favicon, previewImage, error and thumbnail all start as null.
        this.favicon = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        this.previewImage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);

        // 戻る可否
        this.canGoBack = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        // 進む可否
        this.canGoForward = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        // 最終アクセス時刻
        this.lastAccessed = PrimitiveSnapshotStateKt.mutableLongStateOf(System.currentTimeMillis());

        this.thumbnail = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        this.secure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.desktopMode = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reading the value inside a composable subscribes that composable to URL changes.
     */
    public final String getUrl() {
        return (String) this.url.getValue();
    }

    public final void setUrl(String string) {
        // Rejects null with an exception before the state is touched.
        Intrinsics.checkNotNullParameter(string, "<set-?>");

        this.url.setValue(string);
    }

    public final String getTitle() {
        return (String) this.title.getValue();
    }

    public final boolean isIncognito() {
        // Unboxing throws if the incognito state was ever set to null.
        return ((Boolean) this.incognito.getValue()).booleanValue();
    }

    /**
     * True only when UrlUtils.isAppAssetsHomeUrl accepts the current URL.
     */
    public final boolean isInternalUrl() {
        Set<String> blockedSchemes = UrlUtils.blockedSchemes;
        return UrlUtils.isAppAssetsHomeUrl(this.getUrl());
    }

    public final void setFavicon(Bitmap bitmap) {
        this.favicon.setValue(bitmap);
    }

    public final boolean isDesktopMode() {
        return ((Boolean) this.desktopMode.getValue()).booleanValue();
    }

    /** True while the page loads: its progress is below 1. */
    public final boolean isBusy() {
        return this.progress.getFloatValue() < 1f;
    }

    public final void setPreview(Bitmap bitmap) {
        this.previewImage.setValue(bitmap);
    }
}
