/*
 * Node that wraps a TextView and sets its text, size, color, font and line layout. Each setter
 * goes through getTextView, which subclasses override to return their own view type, so the same
 * setters work on a Button or a Switch.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextLabel extends ViewNode {
    /**
     * Kept for the asset lookup in setTypeface; it is assigned only after the ViewNode constructor
     * has already run createView2.
     */
    private Context context4;

    public TextLabel(Context context) {
        super(context);
        this.context4 = context;
    }

    @Override
    public View createView2() {
        TextView textView = new TextView(this.context);
        return textView;
    }

    public final void setTextSize2(int val) {
        // TextView.setTextSize(float) reads the value in scaled pixels, so 16 gives 16 sp.
        this.getTextView().setTextSize((float)val);
    }

    public final void setText2(String val) {
        this.getTextView().setText(val);
    }

    public final void setTextColor2(String val) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it does not know.
        int color = Color.parseColor(val);
        this.getTextView().setTextColor(color);
    }

    @Override
    public View createView() {
        TextView r = this.getTextView();
        return r;
    }

    // Absolute paths load from the file system, anything else from assets.
    public final void setTypeface(String val) {
        if (val.startsWith("/")) {
            Typeface typeface = Typeface.createFromFile(val);
            TextView textView = this.getTextView();
            textView.setTypeface(typeface);
        } else {
            AssetManager assetManager = this.context4.getAssets();
            Typeface typeface = Typeface.createFromAsset(assetManager, val);
            TextView textView = this.getTextView();
            textView.setTypeface(typeface);
        }
    }

    /**
     * Reads the wrapped view from ViewNode directly, so subclasses can reach it through super
     * without looping back into their own overrides.
     */
    public TextView getTextView() {
        TextView textView = (TextView)super.createView();
        return textView;
    }

    public String getText2() {
        String val = this.getTextView().getText().toString();
        return val;
    }

    public final void setLines2(int val) {
        // setLines fixes the height at exactly this many lines, while setMinLines2 and
        // setMaxLines2 only bound it.
        this.getTextView().setLines(val);
    }

    // Replaces all paint flags with DEV_KERN_TEXT_FLAG.
    public final void setPaintFlags() {
        this.getTextView().getPaint().setFlags(Paint.DEV_KERN_TEXT_FLAG);
    }

    public final void setMaxLines2(int val) {
        this.getTextView().setMaxLines(val);
    }

    public final void setMultiLine() {
        // Turns off single-line mode so the text can wrap onto more lines.
        this.getTextView().setSingleLine(false);
    }

    public final void setMinLines2(int val) {
        this.getTextView().setMinLines(val);
    }

    public final void setFakeBold() {
        this.getTextView().getPaint().setFakeBoldText(true);
    }

    public final void setEllipsizeEnd() {
        // Text that does not fit is cut at its end and shown with an ellipsis.
        this.getTextView().setEllipsize(TextUtils.TruncateAt.END);
    }
}
