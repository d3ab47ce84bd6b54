/*
 * Keeps all of the base card behavior but installs the plain round-rect painter instead of the
 * corner painter.
 */
package com.bridetia.media.mobile;

final class LegacyCardDelegate extends CardDelegateBase {

     @Override
     public final void initialize() {
        ShadowRoundedDrawable.roundRectDrawer = new RoundRectPainter();
    }

}
