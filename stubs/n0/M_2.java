// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its minified name (a: updateSelection, n: set the handle state). Nothing is laid out, so a drag cannot move the selection: it stays as the value has it.
package n0;

public final class M_2 {
    public j0.P_2 handleState = j0.P_2.None;

    public static long a(M_2 manager, input.TextFieldValue value, long position, boolean isStartOfSelection,
            boolean isStartHandle, F.e_2 adjustment, boolean isTouchBasedSelection) {
        // Returns the old selection, whereas Compose computes one from the position.
        return value.selection;
    }

    public void n(j0.P_2 state) {
        handleState = state;
    }
}
