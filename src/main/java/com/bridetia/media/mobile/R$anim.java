package com.bridetia.media.mobile;

/**
 * Example: mz_right_show 0x7f010001 is package 0x7f, type 0x01, entry 1.
 */
public final class R$anim {
    /** Right hide */
    public static final int mz_right_hide = 0x7f010000;
    /** Right show */
    public static final int mz_right_show = 0x7f010001;
}
