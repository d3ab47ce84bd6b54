/*
 * A dialog that overlays a StandardParent's area and slides in option panels. addOption puts
 * option views into a LinearLayout and, when a panel is given, maps the option view to that panel
 * in optionMap and makes a click open it. show(View) sizes and places the window over the parent,
 * swaps in the mapped panel, calls parent.hide(), shows the dialog and plays the show animation.
 * Back, Escape or a click accepted by Util.isClick plays the hide animation, and its end listener
 * dismisses the dialog.
 */
package com.alvotix.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvotix.utils.RS;
import com.alvotix.utils.Util;
import com.alvotix.videoview.base.StandardParent;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class ShowContainer extends Dialog {
    public final FrameLayout contentLayout;
    /**
     * Maps each option view to the panel it opens; only options added with a non-null panel get an
     * entry.
     */
    public final Map<View, View> optionMap = new HashMap<>();
    public final StandardParent parent;
    /**
     * The panel now shown; the hide animation plays on it.
     */
    public View currentView;

    public final Animation showAnimation;
    public final Animation hideAnimation;

    public ShowContainer(StandardParent parent) {
        super(parent.getContext(), RS.style.mz_transparent_dialog);
        setCancelable(false);
        // Top-left gravity makes attr.x and attr.y in show(View) absolute window positions,
        // matching getLocationInWindow.
        getWindow().setGravity(Gravity.START | Gravity.TOP);

        this.contentLayout = new FrameLayout(getContext());
        setContentView(this.contentLayout);
        this.parent = parent;
        this.showAnimation = AnimationUtils.loadAnimation(getContext(), RS.anim.mz_right_show);
        this.hideAnimation = AnimationUtils.loadAnimation(getContext(), RS.anim.mz_right_hide);
        this.hideAnimation.setAnimationListener(new AnimationEndListener());
    }

    /**
     * Button subclasses TextView, so it must be checked first. Buttons and non-text views get a
     * square of option_size; text views keep their own width and get option text colour, size and
     * vertical centring.
     */
    private void attachOption(LinearLayout root, int margin, View view) {
        Util.clearParent(view);
        int size = (int) this.getContext().getResources().getDimension(RS.dimen.option_size);
        LinearLayout.LayoutParams layoutParams;
        if (view instanceof Button) {
            layoutParams = new LinearLayout.LayoutParams(size, size);
        } else if (view instanceof TextView) {
            layoutParams = new LinearLayout.LayoutParams(-2, size);
            TextView textView = (TextView) view;
            textView.setTextColor(getContext().getResources().getColorStateList(RS.color.mz_selector_option_text));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(RS.dimen.option_font_size));
            textView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            layoutParams = new LinearLayout.LayoutParams(size, size);
        }
        layoutParams.leftMargin = margin;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        view.setLayoutParams(layoutParams);
        root.addView(view);
    }

    /**
     * key and options go through Util.getView, and a null result from either adds nothing. Without
     * options, the key is only attached. With options, the panel is right-aligned at full height,
     * using its current width if it was already laid out or wrap_content otherwise.
     */
    public void addOption(LinearLayout root, int margin, Object key, Object options) {
        View view = Util.getView(key);
        if (view == null) {
            return;
        }
        if (options == null) {
            attachOption(root, margin, view);
            return;
        }
        View containerView = Util.getView(options);
        if(containerView == null){
            return;
        }
        Util.clearParent(containerView);
        containerView.setBackgroundResource(RS.color.ctl_bg_alpha);
        int width;
        if (containerView.getWidth() > 0) {
            width = containerView.getWidth();
        } else {
            width = -2;
        }
        containerView.setLayoutParams(new FrameLayout.LayoutParams(width, -1, Gravity.END));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument is the clicked view, which is the key stored in optionMap.
                show(view);
            }
        });
        this.optionMap.put(view, containerView);
        attachOption(root, margin, view);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
            if (isShowing()) {
                if (currentView != null) {
                    currentView.startAnimation(hideAnimation);
                }
            }
            // Key events are consumed, so a dialog that isn't cancelable closes only through the
            // hide animation.
            return true;
        } else {
            Activity activity = Util.scanForActivity(this.getContext());
            return activity.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isShowing() && Util.isClick(event)) {
            if (currentView != null) {
                currentView.startAnimation(hideAnimation);
            }
        }
        // The touch is still dispatched after starting the hide animation, so views inside the
        // panel receive it too.
        return super.dispatchTouchEvent(event);
    }

    public void removeKey(View view) {
        optionMap.remove(view);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void show() {
        // The window is added as not focusable and with the parent's system UI visibility. The
        // flag is cleared after super.show() so the dialog can take key events such as Back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().getDecorView().setSystemUiVisibility(this.parent.getWindowSystemUiVisibility());
        super.show();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void show(View view) {
        if (isShowing()) {
            // A panel already shown is dismissed first, so opening another option replaces it.
            dismiss();
        }
        View currentContentView = optionMap.get(view);
        if (currentContentView != null) {
            contentLayout.removeAllViews();
            Util.clearParent(currentContentView);
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.width = this.parent.getWidth();
            attr.height = this.parent.getHeight();
            int[] position = new int[2];
            this.parent.getLocationInWindow(position);
            attr.x = position[0];
            attr.y = position[1];
            getWindow().setAttributes(attr);
            contentLayout.addView(currentContentView);
            this.currentView = currentContentView;
            this.parent.hide();
            // This calls the no-argument show() above, not this method.
            show();

            currentContentView.startAnimation(showAnimation);
        }
    }

    public class AnimationEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (isShowing()) {
                dismiss();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

}
