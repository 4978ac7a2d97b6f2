// Stand-in for the library value class app.locale.FieldConstants builds its default from (not identified): it keeps
// the two values it is made with.
package cache;

public final class CacheDirHolder {
    public final int value;
    public final byte flags;

    public CacheDirHolder(int value, byte flags) {
        this.value = value;
        this.flags = flags;
    }
}
