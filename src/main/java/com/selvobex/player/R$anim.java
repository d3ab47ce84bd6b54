/*
 * Top-level class holding two consecutive animation resource IDs, named R$anim rather than nested
 * inside R.
 */
package com.selvobex.player;

public final class R$anim {
    public static final int mz_right_hide = 2130771968;
    public static final int mz_right_show = 2130771969;
}
