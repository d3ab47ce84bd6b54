/*
 * Integer resource IDs, type byte 06, with two entries.
 */
package com.bridetia.media.mobile;

public final class R$integer {
    /** 控制器旋转角度 */
    public static final int ctl_controller_angle_bg = 0x7f060000;
    public static final int ctl_move_duration = 0x7f060001;
}
