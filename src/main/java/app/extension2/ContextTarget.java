/*
 * Immutable value describing where an extension context action was invoked: the tab, page URL,
 * optional link, source and selected text, and a frame. The constructor nulls out optional strings
 * according to a bit mask. equals, hashCode and toString cover all six fields, so two targets with
 * the same fields compare and hash alike.
 */
package app.extension2;

import common.FileNameBuilder;

import runtime.Intrinsics;

public final class ContextTarget {
    public final TabHandle tab;
    public final String pageUrl;
    public final String linkUrl;
    public final String srcUrl;
    public final String selectionText;
    public final FrameId frame;

    // Bits of defaults select which optional arguments fall back to null.
    public ContextTarget(TabHandle tab, String pageUrl, String linkUrl, String srcUrl, String selectionText,
            int defaults) {
        // The frame is not a parameter. Every target gets a FrameId built with bit 0 set, so its
        // frameId is 0 whatever the first argument.
        FrameId defaultFrame = new FrameId(0, 7);
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        // Bits 4, 8 and 0x10 of defaults each force one optional string to null. For example,
        // defaults = 12 drops linkUrl and srcUrl but keeps selectionText.
        String link = (defaults & 4) != 0 ? null : linkUrl;
        String src = (defaults & 8) != 0 ? null : srcUrl;
        String selection = (defaults & 0x10) != 0 ? null : selectionText;
        this.tab = tab;
        this.pageUrl = pageUrl;
        this.linkUrl = link;
        this.srcUrl = src;
        this.selectionText = selection;
        this.frame = defaultFrame;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextTarget)) {
            return false;
        }
        ContextTarget other = (ContextTarget) o;
        if (!Intrinsics.areEqual(tab, other.tab)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageUrl, other.pageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkUrl, other.linkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(srcUrl, other.srcUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectionText, other.selectionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(frame, other.frame)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the tab id's hash times 31 and folds in pageUrl through the shared helper.
        // Each nullable string then adds 0 when null before the next multiply by 31, and the frame
        // hash is added last.
        int result = FileNameBuilder.addStringHash(Integer.hashCode(tab.id) * 31, 31, pageUrl);
        result = (result + (linkUrl == null ? 0 : linkUrl.hashCode())) * 31;
        result = (result + (srcUrl == null ? 0 : srcUrl.hashCode())) * 31;
        result = (result + (selectionText != null ? selectionText.hashCode() : 0)) * 31;
        return frame.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ExtensionContextTarget(tab=" + tab + ", pageUrl=" + pageUrl + ", linkUrl=" + linkUrl + ", srcUrl="
                + srcUrl + ", selectionText=" + selectionText + ", frame=" + frame + ")";
    }
}
