// Stand-in for androidx.compose.material3.IconKt under its minified name (a Icon); a subtype of material.IconKt.
package p0;

public final class d0_2 extends material.IconKt {
}
