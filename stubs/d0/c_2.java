// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its minified name.
package d0;

public final class c_2 {
}
