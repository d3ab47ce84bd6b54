/*
 * Focus listener that does nothing on a focus change; ViewNode sets it on Button views.
 */
package com.bridetia.media.mobile;

import android.view.View;

final class FocusChangeIgnorer
        implements View.OnFocusChangeListener {
    public final void onFocusChange(View view, boolean hasFocus) {}
}
