// Stand-in for androidx.compose.ui.Alignment (with its Companion values) under a renamed name.
package ui;

public interface Alignment {
    E0.h_2 TopStart = E0.b_2.K;
    E0.h_2 CenterStart = E0.b_2.W;
    E0.h_2 Start = E0.b_2.W;
    E0.h_2 CenterVertically = E0.b_2.U;
}
