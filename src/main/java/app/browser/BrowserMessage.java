/*
 * Immutable message value with required text and an optional label and action; the constructor
 * passes text to X2.i_2.e before storing it. equals and hashCode both cover all three fields, so
 * two messages with the same text, label and action compare equal.
 */
package app.browser;

public final class BrowserMessage {
    public final W2.a_2 action;
    public final String label;
    public final String text;

    public BrowserMessage(String text, String label, W2.a_2 action) {
        X2.i_2.e(text, "text");
        this.text = text;
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserMessage)) {
            return false;
        }
        BrowserMessage browserMessage = (BrowserMessage) obj;
        if (!X2.i_2.a(this.text, browserMessage.text)) {
            return false;
        }
        return X2.i_2.a(this.label, browserMessage.label) && X2.i_2.a(this.action, browserMessage.action);
    }

    @Override
    public final int hashCode() {
        // Fields combine as ((textHash * 31) + labelHash) * 31 + actionHash, with a null label or
        // action counted as 0. For example, text hash 5 with no label or action gives (5 * 31 + 0)
        // * 31 + 0 = 4805.
        int textHash = this.text.hashCode() * 31;
        String label = this.label;
        int labelHash = (textHash + (label == null ? 0 : label.hashCode())) * 31;
        W2.a_2 action = this.action;
        return labelHash + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BrowserMessage(text=" + this.text + ", label=" + this.label + ", action=" + this.action + ")";
    }
}
