/*
 * Integer resource IDs for 36 dimension resources, listed in name order with each ID one above the
 * last, so the block spans a contiguous range.
 */
package com.selvobex.player;

public final class R$dimen {
    /**
     * The seven ctl_battery_ entries run from here through ctl_battery_width.
     */
    public static final int ctl_battery_height = 2130903040;
    public static final int ctl_battery_padding = 2130903041;
    public static final int ctl_battery_padding_big = 2130903042;
    public static final int ctl_battery_padding_small = 2130903043;
    public static final int ctl_battery_progress_height = 2130903044;
    public static final int ctl_battery_radius = 2130903045;
    public static final int ctl_battery_width = 2130903046;
    /**
     * Three ctl_connect_ entries come next, then the remaining ctl_ entries up to
     * ctl_title_font_size.
     */
    public static final int ctl_connect_stroke_width = 2130903047;
    public static final int ctl_connect_type_padding_hr = 2130903048;
    public static final int ctl_connect_type_radius_bg = 2130903049;
    public static final int ctl_layout_margin = 2130903050;
    public static final int ctl_layout_padding = 2130903051;
    public static final int ctl_seek_font_size = 2130903052;
    public static final int ctl_seek_height = 2130903053;
    public static final int ctl_seek_radius = 2130903054;
    public static final int ctl_seek_thumb_size = 2130903055;
    public static final int ctl_subtitle_font_size = 2130903056;
    public static final int ctl_system_time_font_size = 2130903057;
    public static final int ctl_title_font_size = 2130903058;
    /**
     * Entries without the ctl_ prefix start here, with three loading_ values first.
     */
    public static final int loading_font_size = 2130903059;
    public static final int loading_margin = 2130903060;
    public static final int loading_size = 2130903061;
    /**
     * Seven option_ entries follow, then options_radius_bg, whose prefix differs by one letter.
     */
    public static final int option_font_size = 2130903062;
    public static final int option_margin = 2130903063;
    public static final int option_margin_big = 2130903064;
    public static final int option_margin_small = 2130903065;
    public static final int option_padding = 2130903066;
    public static final int option_size = 2130903067;
    public static final int option_size_big = 2130903068;
    public static final int options_radius_bg = 2130903069;
    /**
     * Five seek_ entries come next, and vl_progress_width ends the block at the highest ID.
     */
    public static final int seek_flag_padding = 2130903070;
    public static final int seek_font_size = 2130903071;
    public static final int seek_img_width = 2130903072;
    public static final int seek_padding_h = 2130903073;
    public static final int seek_padding_w = 2130903074;
    public static final int vl_progress_width = 2130903075;
}
