/*
 * Gathers the player's resource ids in one place. Each nested class stands for one resource type,
 * and each field copies its id from the matching com.selvobex.player R$ class. The player widgets
 * use RS.drawable, RS.color and the others to refer to these resources instead of the app's R
 * classes.
 */
package com.alvotix.utils;

import com.selvobex.player.R$anim;
import com.selvobex.player.R$color;
import com.selvobex.player.R$dimen;
import com.selvobex.player.R$drawable;
import com.selvobex.player.R$string;
import com.selvobex.player.R$style;

/**
 * The player's resource ids, forwarded from the app's R classes.
 */
public final class RS {
    public static final class anim {
        public static final int mz_right_show = R$anim.mz_right_show;
        public static final int mz_right_hide = R$anim.mz_right_hide;
    }

    /**
     * ctl_bg_alpha backs the controller bars and ctl_font colours labels. mz_selector_option_text
     * is a colour state list, so it follows an option entry's selected state.
     */
    public static final class color {
        public static final int ctl_bg_alpha = R$color.ctl_bg_alpha;
        public static final int ctl_font = R$color.ctl_font;
        public static final int ctl_fore = R$color.ctl_fore;
        public static final int mz_selector_option_text = R$color.mz_selector_option_text;
    }

    /**
     * option_size is the side of each square controller button. option_margin pads entries and
     * spaces options. option_font_size is the label text size in px.
     */
    public static final class dimen {
        public static final int option_font_size = R$dimen.option_font_size;
        public static final int option_margin = R$dimen.option_margin;
        public static final int option_size = R$dimen.option_size;
    }

    /**
     * The play button switches between mz_selector_play and mz_selector_pause as playback starts
     * and stops.
     */
    public static final class drawable {
        public static final int mz_selector_back = R$drawable.mz_selector_back;
        public static final int mz_selector_pause = R$drawable.mz_selector_pause;
        public static final int mz_selector_play = R$drawable.mz_selector_play;
        public static final int mz_selector_tiny_close = R$drawable.mz_selector_tiny_close;
        public static final int mz_selector_tiny_resume = R$drawable.mz_selector_tiny_resume;
        public static final int mz_selector_to_full = R$drawable.mz_selector_to_full;
        public static final int mz_selector_to_tiny = R$drawable.mz_selector_to_tiny;
    }

    public static final class string {
        public static final int ctl_speed = R$string.ctl_speed;
    }

    public static final class style {
        public static final int mz_transparent_dialog = R$style.mz_transparent_dialog;
    }
}
