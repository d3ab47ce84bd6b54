/*
 * Wraps an Android Button in the TextLabel node: createView2 supplies the Button, and getButton,
 * createView and getTextView all return that same view cast to Button.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ActionButton extends TextLabel {
    public ActionButton(Context context) {
        super(context);
    }

    @Override
    public View createView2() {
        Context baseView = this.context;
        Button buttonView = new Button(baseView);
        return buttonView;
    }

    /**
     * Calls TextLabel's getTextView, not this class's override; that override calls getButton, so
     * using it here would recurse without end.
     */
    public Button getButton() {
        Button v = (Button)super.getTextView();
        return v;
    }

    @Override
    public View createView() {
        Button v = this.getButton();
        return v;
    }

    @Override
    public TextView getTextView() {
        Button v = this.getButton();
        return v;
    }
}
