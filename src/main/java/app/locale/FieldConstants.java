/*
 * Holds one shared CacheDirHolder constant, created once when the class loads.
 */
package app.locale;

import cache.CacheDirHolder;

public abstract class FieldConstants {

    public static final CacheDirHolder DEFAULT_FIELD = new CacheDirHolder(19, (byte)0);
}
