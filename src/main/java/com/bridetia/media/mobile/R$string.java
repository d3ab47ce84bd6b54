/*
 * String resource IDs with type byte 08; the nine entries are numbered 0000 to 0008 in listed
 * order, starting with app_name.
 */
package com.bridetia.media.mobile;

public final class R$string {
    public static final int app_name = 0x7f080000;
    public static final int ctl_clarity = 0x7f080001;
    public static final int ctl_connect = 0x7f080002;
    public static final int ctl_current = 0x7f080003;
    public static final int ctl_flag = 0x7f080004;
    public static final int ctl_speed = 0x7f080005;
    public static final int ctl_system_time = 0x7f080006;
    public static final int ctl_title = 0x7f080007;
    public static final int ctl_total = 0x7f080008;
}
