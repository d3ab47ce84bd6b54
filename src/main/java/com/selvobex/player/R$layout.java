/*
 * Integer resource IDs for seven layout resources, consecutive from mz_buffering to mz_vl in name
 * order.
 */
package com.selvobex.player;

public final class R$layout {
    public static final int mz_buffering = 2131165184;
    public static final int mz_controller = 2131165185;
    public static final int mz_controller_bottom = 2131165186;
    public static final int mz_controller_top = 2131165187;
    public static final int mz_progress = 2131165188;
    public static final int mz_seek = 2131165189;
    public static final int mz_vl = 2131165190;
}
