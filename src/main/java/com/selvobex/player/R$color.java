/*
 * Integer resource IDs for the player's color resources, one constant per color, with values
 * rising by one in name order.
 */
package com.selvobex.player;

public final class R$color {
    public static final int ctl_battery = 2130837504;
    public static final int ctl_battery_low = 2130837505;
    public static final int ctl_bg = 2130837506;
    public static final int ctl_bg_alpha = 2130837507;
    public static final int ctl_connect_type_bg = 2130837508;
    public static final int ctl_font = 2130837509;
    public static final int ctl_font_alpha = 2130837510;
    public static final int ctl_fore = 2130837511;
    public static final int ctl_option = 2130837512;
    public static final int ctl_option_alpha = 2130837513;
    public static final int ctl_option_bg = 2130837514;
    public static final int ctl_option_bg_alpha = 2130837515;
    public static final int ctl_seek_bg = 2130837516;
    public static final int ctl_seek_sp = 2130837517;
    public static final int ctl_seek_thumb = 2130837518;
    public static final int ctl_transparent = 2130837519;
    /**
     * These are compile-time constants, so Java inlines them into calling code; a changed value
     * only takes effect once the code that uses it is recompiled.
     */
    public static final int mz_selector_option_text = 2130837520;
}
