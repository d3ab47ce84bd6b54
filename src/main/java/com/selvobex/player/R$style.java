/*
 * Integer resource IDs for five style resources in name order, where the capitalized names sort
 * before mz_transparent_dialog.
 */
package com.selvobex.player;

public final class R$style {
    public static final int AppTheme = 2131296256;
    public static final int ToHolo = 2131296257;
    public static final int ToMD = 2131296258;
    public static final int WatchSwipe = 2131296259;
    public static final int mz_transparent_dialog = 2131296260;
}
