/*
 * Integer IDs for drawable resources, all with type byte 04 and entry indices counting up from
 * 0000 in listed order.
 */
package com.bridetia.media.mobile;

public final class R$drawable {
    public static final int icon = 0x7f040000;
    public static final int mz_back = 0x7f040001;
    public static final int mz_battery_base = 0x7f040002;
    public static final int mz_battery_charge = 0x7f040003;
    public static final int mz_bg_battery = 0x7f040004;
    public static final int mz_bg_battery_charge = 0x7f040005;
    public static final int mz_bg_bright = 0x7f040006;
    public static final int mz_bg_connect_type = 0x7f040007;
    public static final int mz_bg_controller_bottom = 0x7f040008;
    public static final int mz_bg_controller_top = 0x7f040009;
    public static final int mz_bg_play_back = 0x7f04000a;
    public static final int mz_bg_play_go = 0x7f04000b;
    public static final int mz_bg_volume = 0x7f04000c;
    public static final int mz_bg_volume_close = 0x7f04000d;
    public static final int mz_bright = 0x7f04000e;
    public static final int mz_lock = 0x7f04000f;
    public static final int mz_pause = 0x7f040010;
    public static final int mz_play = 0x7f040011;
    public static final int mz_play_back = 0x7f040012;
    public static final int mz_play_go = 0x7f040013;
    public static final int mz_progress_battery = 0x7f040014;
    public static final int mz_progress_seek = 0x7f040015;
    public static final int mz_selector_back = 0x7f040016;
    public static final int mz_selector_lock = 0x7f040017;
    public static final int mz_selector_option_bg = 0x7f040018;
    public static final int mz_selector_option_bg_oval = 0x7f040019;
    public static final int mz_selector_pause = 0x7f04001a;
    public static final int mz_selector_play = 0x7f04001b;
    public static final int mz_selector_tiny_close = 0x7f04001c;
    public static final int mz_selector_tiny_end = 0x7f04001d;
    public static final int mz_selector_tiny_resume = 0x7f04001e;
    public static final int mz_selector_tiny_start = 0x7f04001f;
    public static final int mz_selector_to_full = 0x7f040020;
    public static final int mz_selector_to_tiny = 0x7f040021;
    public static final int mz_selector_unlock = 0x7f040022;
    public static final int mz_thumb_seek = 0x7f040023;
    public static final int mz_tiny_close = 0x7f040024;
    public static final int mz_tiny_end = 0x7f040025;
    public static final int mz_tiny_start = 0x7f040026;
    public static final int mz_to_full = 0x7f040027;
    public static final int mz_to_tiny = 0x7f040028;
    public static final int mz_unlock = 0x7f040029;
    public static final int mz_volume_base = 0x7f04002a;
    /**
     * The last index, 0x2b, is 43, so there are 44 drawables counted from zero.
     */
    public static final int mz_volume_close = 0x7f04002b;
}
