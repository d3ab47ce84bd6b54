/*
 * Integer resource IDs for two integer resources, consecutive in one block.
 */
package com.selvobex.player;

public final class R$integer {
    public static final int ctl_controller_angle_bg = 2131099648;
    public static final int ctl_move_duration = 2131099649;
}
