// Stand-in for androidx.compose.material3.ModalBottomSheetKt under a renamed name: the sheet is a node with its drag handle and content inside, shown at once.
package material;

import androidx.compose.runtime.Composer;

public final class BottomSheets {
    public static SheetState rememberSheetState(int skipPartiallyExpanded, int defaults, Composer composer) {
        Object state = composer.K();
        if (state == Composer.EMPTY) {
            state = new SheetState();
            composer.d0(state);
        }
        return (SheetState) state;
    }

    public static void modalBottomSheet(kotlin.jvm.functions.Function0 onDismissRequest,
            androidx.compose.ui.Modifier modifier, SheetState sheetState, float sheetMaxWidth, graphics.ShapeSpec shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor,
            kotlin.jvm.functions.Function2 dragHandle, Object windowInsets, Object properties,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int changed1) {
        // onDismissRequest is never called and sheetState is unused, while ModalBottomSheet calls
        // it when the user dismisses the sheet.
        layout.BoxKt.layout(modifier, null, composer, () -> {
            if (dragHandle != null) {
                dragHandle.invoke(composer, 0);
            }
            content.invoke(c0.w_2.INSTANCE, composer, 0);
        });
    }
}
