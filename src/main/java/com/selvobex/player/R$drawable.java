/*
 * Integer resource IDs for 44 drawable resources, in name order with IDs rising by one from icon
 * to mz_volume_close.
 */
package com.selvobex.player;

public final class R$drawable {
    /**
     * icon is the only entry without the mz_ prefix, which is why it sorts first.
     */
    public static final int icon = 2130968576;
    public static final int mz_back = 2130968577;
    public static final int mz_battery_base = 2130968578;
    public static final int mz_battery_charge = 2130968579;
    /**
     * Ten mz_bg_ entries run from here to mz_bg_volume_close.
     */
    public static final int mz_bg_battery = 2130968580;
    public static final int mz_bg_battery_charge = 2130968581;
    public static final int mz_bg_bright = 2130968582;
    public static final int mz_bg_connect_type = 2130968583;
    public static final int mz_bg_controller_bottom = 2130968584;
    public static final int mz_bg_controller_top = 2130968585;
    public static final int mz_bg_play_back = 2130968586;
    public static final int mz_bg_play_go = 2130968587;
    public static final int mz_bg_volume = 2130968588;
    public static final int mz_bg_volume_close = 2130968589;
    public static final int mz_bright = 2130968590;
    public static final int mz_lock = 2130968591;
    public static final int mz_pause = 2130968592;
    public static final int mz_play = 2130968593;
    public static final int mz_play_back = 2130968594;
    public static final int mz_play_go = 2130968595;
    public static final int mz_progress_battery = 2130968596;
    public static final int mz_progress_seek = 2130968597;
    /**
     * Thirteen mz_selector_ entries follow, ending at mz_selector_unlock.
     */
    public static final int mz_selector_back = 2130968598;
    public static final int mz_selector_lock = 2130968599;
    public static final int mz_selector_option_bg = 2130968600;
    public static final int mz_selector_option_bg_oval = 2130968601;
    public static final int mz_selector_pause = 2130968602;
    public static final int mz_selector_play = 2130968603;
    public static final int mz_selector_tiny_close = 2130968604;
    public static final int mz_selector_tiny_end = 2130968605;
    public static final int mz_selector_tiny_resume = 2130968606;
    public static final int mz_selector_tiny_start = 2130968607;
    public static final int mz_selector_to_full = 2130968608;
    public static final int mz_selector_to_tiny = 2130968609;
    public static final int mz_selector_unlock = 2130968610;
    public static final int mz_thumb_seek = 2130968611;
    public static final int mz_tiny_close = 2130968612;
    public static final int mz_tiny_end = 2130968613;
    public static final int mz_tiny_start = 2130968614;
    public static final int mz_to_full = 2130968615;
    public static final int mz_to_tiny = 2130968616;
    public static final int mz_unlock = 2130968617;
    public static final int mz_volume_base = 2130968618;
    /**
     * As static final ints these values can serve as switch case labels, which values read at
     * runtime cannot.
     */
    public static final int mz_volume_close = 2130968619;
}
