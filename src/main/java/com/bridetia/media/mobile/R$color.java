/*
 * Integer IDs for the app's color resources. Each follows Android's 0x7fTTEEEE resource ID form:
 * 7f marks the app package, 02 is the type shared by every entry here, and the low half counts up
 * from 0000 in listed order to 0010, making 17 entries.
 */
package com.bridetia.media.mobile;

public final class R$color {
    /** //电池栏 */
    public static final int ctl_battery = 0x7f020000;
    /** //电池栏-低电量 */
    public static final int ctl_battery_low = 0x7f020001;
    public static final int ctl_bg = 0x7f020002;
    public static final int ctl_bg_alpha = 0x7f020003;
    /** //连接方式的背景 */
    public static final int ctl_connect_type_bg = 0x7f020004;
    /** //字体 */
    public static final int ctl_font = 0x7f020005;
    public static final int ctl_font_alpha = 0x7f020006;
    public static final int ctl_fore = 0x7f020007;
    public static final int ctl_option = 0x7f020008;
    public static final int ctl_option_alpha = 0x7f020009;
    public static final int ctl_option_bg = 0x7f02000a;
    public static final int ctl_option_bg_alpha = 0x7f02000b;
    public static final int ctl_seek_bg = 0x7f02000c;
    public static final int ctl_seek_sp = 0x7f02000d;
    public static final int ctl_seek_thumb = 0x7f02000e;
    /** //透明 */
    public static final int ctl_transparent = 0x7f02000f;
    public static final int mz_selector_option_text = 0x7f020010;
}
