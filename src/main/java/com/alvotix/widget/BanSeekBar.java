/*
 * A SeekBar whose touch input can be switched off at runtime through setTouch, while programmatic
 * progress changes still work.
 */
package com.alvotix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class BanSeekBar extends SeekBar {
    public boolean touchable = true;

    public BanSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BanSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean canTouch(){
        return this.touchable;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // When touchable is false, the event is not passed to SeekBar and false is returned, so
        // the thumb can't be dragged and the touch is left to other views.
        return this.touchable && super.onTouchEvent(event);
    }

    public void setTouch(boolean touch) {
        this.touchable = touch;
    }
}
