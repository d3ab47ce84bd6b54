/*
 * View IDs with type byte 05, usable with findViewById. Their high byte 0x7f keeps them apart from
 * the small ids such as 1 to 25 that the activities assign with setId, so setId(5) can never equal
 * 0x7f050005. The indices run 0000 to 0019, making 26 IDs.
 */
package com.bridetia.media.mobile;

public final class R$id {
    /** 缓冲中 */
    public static final int buffering_flag = 0x7f050000;
    /** controller */
    public static final int controller = 0x7f050001;
    /** 控制器-底 */
    public static final int controller_bottom = 0x7f050002;
    public static final int controller_bottom_flag = 0x7f050003;
    /** 底-全屏 */
    public static final int controller_bottom_goto_full = 0x7f050004;
    public static final int controller_bottom_left_diy = 0x7f050005;
    /** 底-播放 */
    public static final int controller_bottom_play = 0x7f050006;
    public static final int controller_bottom_right_diy = 0x7f050007;
    /** 底-进度 */
    public static final int controller_bottom_seekbar = 0x7f050008;
    public static final int controller_bottom_tiny_end = 0x7f050009;
    public static final int controller_bottom_tiny_start = 0x7f05000a;
    /** 控制器-锁 */
    public static final int controller_lock = 0x7f05000b;
    /** 控制器-顶 */
    public static final int controller_top = 0x7f05000c;
    public static final int controller_top_back = 0x7f05000d;
    /** 顶-电池 */
    public static final int controller_top_battery = 0x7f05000e;
    /** 顶-蓝牙 */
    public static final int controller_top_bt = 0x7f05000f;
    /** 顶-自定义 */
    public static final int controller_top_right_diy = 0x7f050010;
    /** 顶-系统时间 */
    public static final int controller_top_system_time = 0x7f050011;
    public static final int controller_top_tiny_close = 0x7f050012;
    public static final int controller_top_tiny_resume = 0x7f050013;
    /** 顶-标题 */
    public static final int controller_top_title = 0x7f050014;
    /** 控制栏-锁的解锁 */
    public static final int controller_unlock = 0x7f050015;
    public static final int seek_flag = 0x7f050016;
    public static final int seek_img = 0x7f050017;
    public static final int vl_img = 0x7f050018;
    public static final int vl_progress = 0x7f050019;
}
