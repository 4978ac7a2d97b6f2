// Stand-in for androidx.core.content.pm.ShortcutInfoCompat under a renamed name.
package app.shortcut;

// The fields are in support.UseCaseDescriptor.
public final class UseCaseDescriptor extends support.UseCaseDescriptor {
}
