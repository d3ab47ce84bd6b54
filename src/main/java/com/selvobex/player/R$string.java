/*
 * Integer resource IDs for nine string resources, consecutive in name order.
 */
package com.selvobex.player;

public final class R$string {
    /**
     * app_name is the only entry without the ctl_ prefix; the other eight follow it.
     */
    public static final int app_name = 2131230720;
    public static final int ctl_clarity = 2131230721;
    public static final int ctl_connect = 2131230722;
    public static final int ctl_current = 2131230723;
    public static final int ctl_flag = 2131230724;
    public static final int ctl_speed = 2131230725;
    public static final int ctl_system_time = 2131230726;
    public static final int ctl_title = 2131230727;
    public static final int ctl_total = 2131230728;
}
