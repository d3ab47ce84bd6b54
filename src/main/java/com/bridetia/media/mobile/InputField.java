/*
 * Wraps an EditText as a TextLabel: the hint and input-type setters go straight to the field, and
 * saveNote passes its current text on.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

/**
 * TextLabel whose view is an EditText; saveNote hands the text to textChangeListener.
 */
public class InputField extends TextLabel {
    public TextChangeListener textChangeListener;
    Context context5;

    public InputField(Context context) {
        super(context);
        this.context5 = context;
    }

    @Override
    public View createView2() {
        return new EditText(this.context);
    }

    public EditText getEditText() {
        return (EditText) super.createView();
    }

    public final void setHint2(String hint) {
        this.getEditText().setHint(hint);
    }

    public final void setHintColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        this.getEditText().setHintTextColor(Color.parseColor(color));
    }

    // 0 is InputType.TYPE_NULL, which makes the field read-only.
    public final void setInputType2(int type) {
        this.getEditText().setInputType(type);
    }

    public final void saveNote() {
        // textChangeListener must be set before this is called; it is not checked for null.
        this.textChangeListener.onTextChanged(this.getText2());
    }
}
