package app.extension2;

import common.FileNameBuilder;

/**
 * Equality and hash depend only on frameId; the parent frame id and document id in toString are
 * constants.
 */
public final class FrameId {
    public final int frameId;

    // Bit 0 of defaults selects the default frame id 0.
    public FrameId(int frameId, int defaults) {
        // For example, defaults 7 gives 0 for any frameId argument.
        int value = (defaults & 1) != 0 ? 0 : frameId;
        this.frameId = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FrameId) {
                int otherFrameId = ((FrameId) o).frameId;
                if (this.frameId == otherFrameId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The parent frame id is always -1 and the document id always null.
        return FileNameBuilder.addIntHash(-1, Integer.hashCode(frameId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ExtensionFrame(frameId=" + frameId + ", parentFrameId=-1, documentId=null)";
    }
}
