/*
 * Style and theme resource IDs with type byte 09, five entries indexed from 0000 in listed order.
 */
package com.bridetia.media.mobile;

public final class R$style {
    public static final int AppTheme = 0x7f090000;
    /** Holo theme */
    public static final int ToHolo = 0x7f090001;
    /** Material Design theme */
    public static final int ToMD = 0x7f090002;
    public static final int WatchSwipe = 0x7f090003;
    /** Transparent dialog */
    public static final int mz_transparent_dialog = 0x7f090004;
}
