/*
 * Carries one injection target as fixed values; only index is a boxed Integer, so it alone can
 * hold null when a frame has no known position.
 */
package app.extension3;

/**
 * One frame a script is injected into: its frame id, document id, position among the tab's frames
 * and the kind of context that runs there.
 */
public final class FrameInfo {
    public final int frameId;
    public final String documentId;
    public final Integer index;
    public final String contextType;

    public FrameInfo(int frameId, String documentId, Integer index, String contextType) {
        this.frameId = frameId;
        this.documentId = documentId;
        this.index = index;
        this.contextType = contextType;
    }
}
