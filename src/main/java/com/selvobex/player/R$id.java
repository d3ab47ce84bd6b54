/*
 * Integer resource IDs for 26 view IDs, in name order with each one above the last.
 */
package com.selvobex.player;

public final class R$id {
    /**
     * buffering_flag sorts first and is the only entry outside the controller_, seek_ and vl_
     * groups.
     */
    public static final int buffering_flag = 2131034112;
    /**
     * The 21 controller_ entries run from here to controller_unlock.
     */
    public static final int controller = 2131034113;
    public static final int controller_bottom = 2131034114;
    /**
     * Eight controller_bottom_ entries follow the bare controller_bottom ID.
     */
    public static final int controller_bottom_flag = 2131034115;
    public static final int controller_bottom_goto_full = 2131034116;
    public static final int controller_bottom_left_diy = 2131034117;
    public static final int controller_bottom_play = 2131034118;
    public static final int controller_bottom_right_diy = 2131034119;
    public static final int controller_bottom_seekbar = 2131034120;
    public static final int controller_bottom_tiny_end = 2131034121;
    public static final int controller_bottom_tiny_start = 2131034122;
    public static final int controller_lock = 2131034123;
    public static final int controller_top = 2131034124;
    /**
     * Eight controller_top_ entries follow the bare controller_top ID.
     */
    public static final int controller_top_back = 2131034125;
    public static final int controller_top_battery = 2131034126;
    public static final int controller_top_bt = 2131034127;
    public static final int controller_top_right_diy = 2131034128;
    public static final int controller_top_system_time = 2131034129;
    public static final int controller_top_tiny_close = 2131034130;
    public static final int controller_top_tiny_resume = 2131034131;
    public static final int controller_top_title = 2131034132;
    public static final int controller_unlock = 2131034133;
    /**
     * The last four entries split into two seek_ IDs and two vl_ IDs.
     */
    public static final int seek_flag = 2131034134;
    public static final int seek_img = 2131034135;
    public static final int vl_img = 2131034136;
    public static final int vl_progress = 2131034137;
}
