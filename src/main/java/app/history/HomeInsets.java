/*
 * Holds the page insets and toolbar height and renders them as pixel-valued CSS custom properties
 * on :root.
 */
package app.history;

public final class HomeInsets {
    public final float left;
    public final float right;
    public final float top;
    public final float toolbarHeight;

    /**
     * Parameters run top, left, right, toolbarHeight, which differs from the field order, so
     * positional callers must follow this signature.
     */
    public HomeInsets(float top, float left, float right, float toolbarHeight) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.toolbarHeight = toolbarHeight;
    }

    public final String toCss() {
        // Floats print with a decimal part, and bottom is fixed. For example, HomeInsets(24, 0, 0,
        // 56) gives
        // :root{--kj-inset-top:24.0px;--kj-inset-left:0.0px;--kj-inset-right:0.0px;--kj-inset-bottom:0px;--kj-toolbar-height:56.0px}.
        return ":root{--kj-inset-top:" + this.top + "px;--kj-inset-left:" + this.left + "px;--kj-inset-right:" + this.right
                + "px;--kj-inset-bottom:0px;--kj-toolbar-height:" + this.toolbarHeight + "px}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeInsets)) {
            return false;
        }
        HomeInsets homeInsets = (HomeInsets) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.top, homeInsets.top) != 0) {
            return false;
        }
        if (Float.compare(this.left, homeInsets.left) != 0) {
            return false;
        }
        if (Float.compare(this.right, homeInsets.right) != 0) {
            return false;
        }
        return Float.compare(this.toolbarHeight, homeInsets.toolbarHeight) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.toolbarHeight) + ((Float.hashCode(this.top) * 31 + Float.hashCode(this.left)) * 31 + Float.hashCode(this.right)) * 31;
    }

    @Override
    public final String toString() {
        return "HomeInsets(top=" + this.top + ", left=" + this.left + ", right=" + this.right + ", toolbarHeight=" + this.toolbarHeight + ")";
    }
}
