/*
 * Layout resource IDs with type byte 07, seven entries numbered from 0000 in listed order.
 */
package com.bridetia.media.mobile;

public final class R$layout {
    public static final int mz_buffering = 0x7f070000;
    public static final int mz_controller = 0x7f070001;
    public static final int mz_controller_bottom = 0x7f070002;
    public static final int mz_controller_top = 0x7f070003;
    public static final int mz_progress = 0x7f070004;
    public static final int mz_seek = 0x7f070005;
    public static final int mz_vl = 0x7f070006;
}
