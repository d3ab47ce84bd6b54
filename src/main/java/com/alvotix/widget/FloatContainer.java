/*
 * Wraps a content view in a floating overlay window that can be dragged with one finger and
 * pinch-resized with two. countRawSize must run before show, since it sets the base size, aspect
 * ratio, margin and screen limits that show, scaleBy and clampToScreen read. Callers forward touch
 * events to onTouch, which moves or resizes the window directly. When a gesture ends,
 * clampToScreen animates the window back to a legal size and position inside the screen. All
 * geometry lives in layoutParams, shared by touch handling and the animator listeners, and it
 * reaches the window through applyLayout only while showing.
 */
package com.alvotix.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alvotix.utils.RS;
import com.alvotix.utils.Util;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class FloatContainer extends FrameLayout {
    /**
     * Touch states: IDLE between gestures, DRAGGING after a first finger goes down, SCALING while
     * two fingers pinch. flushRatio clamps only when IDLE.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SCALING = 2;

    /**
     * Live window geometry; x and y are offsets from the top-left because of the TOP|START
     * gravity.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;

    public boolean showing;

    /**
     * Base size from countRawSize; show starts at this size, and clampToScreen restores it when
     * either side has shrunk below it.
     */
    public float rawWidth;
    public float rawHeight;
    public float rawOffsetX;
    public float rawOffsetY;
    /**
     * Width divided by height; values above 1 make height the short side.
     */
    public float ratio;
    /**
     * Kept free at both left and right and at the bottom, but not at the top, where y may reach 0.
     */
    public float margin;

    public int state = STATE_IDLE;
    /**
     * Multiplies the change in pinch span; a value of 0 or less turns pinch scaling off, and
     * two-finger moves then do nothing.
     */
    public float scaleRatio = 1f;

    /**
     * Raw screen position of the last applied drag step, not of the gesture start.
     */
    public float touchStartX;
    public float touchStartY;
    /**
     * Distance between the two fingers at the last applied scale step.
     */
    public double lastSpan;

    public int animatorDuration = 300;
    /**
     * Screen size minus margins, set by countRawSize; the upper limits for width and height.
     */
    public float maxWidth;
    public float maxHeight;
    /**
     * Non-null only while an animation is running; onAnimationEnd sets it back to null.
     */
    public ValueAnimator animator;

    public final View contentView;
    public final AnimatorUpdateListener updateListener = new AnimatorUpdateListener();
    public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter();

    public FloatContainer(View contentView) {
        super(contentView.getContext());
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY on API 26 and up, TYPE_TOAST on API 19 to 24, and
        // TYPE_SYSTEM_ALERT otherwise.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (sdkInt >= 25 || sdkInt < 19) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        layoutParams.gravity = Gravity.TOP | Gravity.START;

        // Not focusable, so key events stay with the window behind. Not touch modal, so touches
        // outside this window pass through. No layout limits, so a drag may move the window partly
        // off screen until clampToScreen pulls it back.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.windowAnimations = 0;
        this.contentView = contentView;
    }

    /**
     * Euclidean distance between pointers 0 and 1; callers make sure two pointers are present.
     */
    private double getSpan(MotionEvent event) {
        float width = event.getX(0) - event.getX(1);
        float height = event.getY(0) - event.getY(1);

        return Math.sqrt(width * width + height * height);
    }

    /**
     * cancel() triggers onAnimationEnd, which detaches the listeners and nulls animator.
     */
    private void cancelAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Adds v to the shorter side, down to 1 px at least, derives the other side from ratio, and
     * shifts x/y by half the change so the center stays fixed. Example: 200x100, ratio 2, v=20
     * gives size 120, so 240x120, x-=20, y-=10. Relies on ratio from countRawSize.
     */
    private void scaleBy(double v) {
        double size = Math.max(1, Math.min(layoutParams.width, layoutParams.height) + v);
        double width;
        double height;
        // The short side gets size. For example, ratio 0.5 and size 100 give 100x200.
        if (ratio > 1f) {
            width = size * ratio;
            height = size;
        } else {
            width = size;
            height = size / ratio;
        }
        // keep the window centered while resizing
        layoutParams.x += Math.round((layoutParams.width - width) * 0.5);
        layoutParams.y += Math.round((layoutParams.height - height) * 0.5);
        layoutParams.width = (int) Math.round(width);
        layoutParams.height = (int) Math.round(height);
        applyLayout();
    }

    /**
     * Computes a legal target size and position and animates toward it, touching only the pairs
     * that changed.
     */
    private void clampToScreen() {
        float width = layoutParams.width;
        float height = layoutParams.height;
        // A window smaller than the base size in either side snaps back to the base size.
        // Otherwise each side over its maximum is capped and the other side is derived from ratio.
        // Example: maxWidth 1040, ratio 2, width 1200 gives 1040x520.
        if (width < rawWidth || height < rawHeight) {
            width = rawWidth;
            height = rawHeight;
        } else {
            if (width > maxWidth) {
                width = maxWidth;
                height = width / ratio;
            }
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }
        // The new rectangle is centred where the old one was, so the position follows the size
        // change.
        float x = layoutParams.x + (layoutParams.width - width) * 0.5f;
        float y = layoutParams.y + (layoutParams.height - height) * 0.5f;

        // maxWidth already removes margin from both sides, so adding margin back puts the right
        // edge at margin from the screen edge. With a 1080 screen, margin 20 and width 400:
        // maxWidth 1040 and maxX 660, so the right edge is at 1060.
        float maxX = maxWidth - width + margin;
        float maxY = maxHeight - height;

        if (x < margin) {
            x = margin;
        } else if (x > maxX) {
            x = maxX;
        }
        if (y < 0) {
            y = 0;
        } else if (y > maxY) {
            y = maxY;
        }

        // Size and position are animated as pairs, and each pair is left out when unchanged. If
        // nothing changed, no animator starts.
        List<PropertyValuesHolder> values = new ArrayList<>();
        if (layoutParams.width != width || layoutParams.height != height) {
            values.add(PropertyValuesHolder.ofInt("w", this.layoutParams.width, (int) width));
            values.add(PropertyValuesHolder.ofInt("h", this.layoutParams.height, (int) height));
        }
        if (layoutParams.x != x || layoutParams.y != y) {
            values.add(PropertyValuesHolder.ofInt("x", this.layoutParams.x, (int) x));
            values.add(PropertyValuesHolder.ofInt("y", this.layoutParams.y, (int) y));
        }
        if (!values.isEmpty()) {
            animateValues(values.toArray(new PropertyValuesHolder[]{}));
        }
    }

    /**
     * With a duration of 0 or less, nothing runs and layoutParams is not changed here.
     */
    private void animateValues(PropertyValuesHolder... values) {
        if (this.animatorDuration > 0) {
            // A running animator is cancelled first, so two never write the layout at once.
            cancelAnimator();
            // The holders have no target object, so their names w, h, x and y serve only as keys
            // that AnimatorUpdateListener reads back with getAnimatedValue.
            this.animator = ObjectAnimator.ofPropertyValuesHolder(values);
            this.animator.addUpdateListener(this.updateListener);
            this.animator.addListener(this.animatorListener);

            this.animator.setDuration(this.animatorDuration).start();
        }
    }

    /**
     * WindowManager only accepts updates for a view it has added, so changes made before show stay
     * in layoutParams until addView.
     */
    private void applyLayout() {
        if (showing) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /**
     * Returns true when overlays may be drawn. On API 23 and up without that permission, it
     * instead shows a dialog that asks whether to open the overlay-permission settings for this
     * package, and returns false.
     */
    public static boolean canFloat(Context context) {
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
            AlertDialog dialog = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog)
                    .setMessage("小窗播放视频需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                    .setNegativeButton("否", null)
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent =
                                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + context.getPackageName()));
                            // The context may not be an Activity, and starting an activity from
                            // such a context needs a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }).create();
            dialog.show();
            // Dialog buttons exist only once the dialog is shown, so the text colours are set
            // after show().
            int color = context.getColor(RS.color.ctl_fore);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Works out the base size from the short side and ratio, capped to the screen while keeping
     * the ratio. Example: 1080x1920 screen, shortSize 400, ratio 2, margin 20 gives 800x400,
     * maxWidth 1040 and maxHeight 1900. Expects a positive ratio.
     */
    public FloatContainer countRawSize(DisplayMetrics metrics, float shortSize, float ratio, float margin) {
        float finalWidth;
        float finalHeight;
        if (ratio > 1) {
            finalHeight = shortSize;
            finalWidth = finalHeight * ratio;
        } else {
            finalWidth = shortSize;
            finalHeight = finalWidth / ratio;
        }
        this.maxWidth = metrics.widthPixels - margin * 2f;
        this.maxHeight = metrics.heightPixels - margin;
        if (finalWidth > maxWidth) {
            finalHeight = maxWidth / ratio;
            finalWidth = maxWidth;
        }
        if (finalHeight > maxHeight) {
            finalWidth = maxHeight * ratio;
            finalHeight = maxHeight;
        }
        this.rawWidth = finalWidth;
        this.rawHeight = finalHeight;
        this.ratio = ratio;
        this.margin = margin;
        return this;
    }

    /**
     * Takes the content view out before removing the window, so it can be attached elsewhere;
     * calling this while hidden does nothing.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        removeView(contentView);
        windowManager.removeView(this);
        showing = false;
    }

    /**
     * scaleBy(0) reshapes the current window to the current ratio while keeping its short side and
     * centre; for example, after countRawSize changes the ratio. During a gesture the clamp waits
     * for the gesture's end.
     */
    public void flushRatio() {
        scaleBy(0);
        if (state == STATE_IDLE) {
            clampToScreen();
        }
    }

    public int getRawHeight() {
        return (int) rawHeight;
    }

    public int getRawWidth() {
        return (int) rawWidth;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Called by the owner with touch events; FloatContainer does not override onTouchEvent itself.
     * Down starts a drag and stops any running animation. Up and cancel end the gesture and clamp
     * the window.
     */
    public void onTouch(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.state = STATE_DRAGGING;
                cancelAnimator();
                this.touchStartX = event.getRawX();
                this.touchStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.state = STATE_IDLE;
                clampToScreen();
                break;
            // Scaling starts only when exactly two fingers are down; a third finger leaves the
            // state as it is.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() != 2) {
                    return;
                }
                this.state = STATE_SCALING;
                this.lastSpan = getSpan(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaleRatio > 0f && event.getPointerCount() == 2) {
                    double span = getSpan(event);
                    double span_diff = span - this.lastSpan;
                    // Span changes under 5 px are ignored and lastSpan is kept, so slow pinches
                    // add up until they cross the threshold. Example: span 100 to 130 with
                    // scaleRatio 1 calls scaleBy(30), which grows the short side by 30.
                    if (Math.abs(span_diff) < 5f) {
                        return;
                    }
                    scaleBy(span_diff * scaleRatio);
                    this.lastSpan = span;
                } else {
                    if (event.getPointerCount() != 1) {
                        return;
                    }
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    float x = rawX - touchStartX;
                    float y = rawY - touchStartY;
                    // The first one-finger move after a pinch only resets the start point, so
                    // lifting one finger doesn't make the window jump to the remaining finger.
                    if (this.state == STATE_SCALING) {
                        this.state = STATE_DRAGGING;
                    } else {
                        // Moves under 5 px on both axes don't update touchStart, so small moves
                        // add up until one axis passes 5 px.
                        if (Math.abs(x) < 5f && Math.abs(y) < 5f) {
                            return;
                        }
                        this.layoutParams.x += x;
                        this.layoutParams.y += y;
                        applyLayout();
                    }
                    this.touchStartX = rawX;
                    this.touchStartY = rawY;
                }
                break;
        }
    }

    public FloatContainer setAnimatorDuration(int duration) {
        this.animatorDuration = duration;
        return this;
    }

    /**
     * Fractions are truncated, so the offset is always a whole pixel.
     */
    public FloatContainer setRawOffset(float x, float y) {
        this.rawOffsetX = (int) x;
        this.rawOffsetY = (int) y;
        return this;
    }

    public FloatContainer setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
        return this;
    }

    /**
     * Adds the window at the base size and offset, then animates into bounds when the offset puts
     * it outside. The clamp uses the same margin rules as clampToScreen.
     */
    public void show() {
        if (showing) {
            return;
        }
        layoutParams.width = (int) rawWidth;
        layoutParams.height = (int) rawHeight;
        layoutParams.x = (int) rawOffsetX;
        layoutParams.y = (int) rawOffsetY;

        Util.clearParent(contentView);
        addView(contentView, new FrameLayout.LayoutParams(-1, -1));

        windowManager.addView(this, layoutParams);
        showing = true;

        float maxX = maxWidth - rawWidth + margin;
        float maxY = maxHeight - rawHeight;

        float x = rawOffsetX;
        float y = rawOffsetY;

        if (x < margin) {
            x = margin;
        } else if (x > maxX) {
            x = maxX;
        }
        if (y < 0) {
            y = 0;
        } else if (y > maxY) {
            y = maxY;
        }
        if (rawOffsetX != x || rawOffsetY != y) {
            animateValues(PropertyValuesHolder.ofInt("x", this.layoutParams.x, (int) x),
                    PropertyValuesHolder.ofInt("y", this.layoutParams.y, (int) y));
        }
    }

    /**
     * Copies whichever w/h and x/y pairs the current animator carries into layoutParams;
     * getAnimatedValue returns null for a name the animator lacks.
     */
    public class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            Object width = valueAnimator.getAnimatedValue("w");
            Object height = valueAnimator.getAnimatedValue("h");
            if (width != null && height != null) {
                layoutParams.width = (int) width;
                layoutParams.height = (int) height;
            }
            Object x = valueAnimator.getAnimatedValue("x");
            Object y = valueAnimator.getAnimatedValue("y");
            if (x != null && y != null) {
                layoutParams.x = (int) x;
                layoutParams.y = (int) y;
            }
            applyLayout();
        }
    }

    public class AnimatorListenerAdapter extends android.animation.AnimatorListenerAdapter {

        /**
         * Also runs on cancel. Detaching the listeners and nulling the field marks that no
         * animation is in progress.
         */
        @Override
        public void onAnimationEnd(Animator animator) {
            if (FloatContainer.this.animator != null) {
                FloatContainer.this.animator.removeAllUpdateListeners();
                FloatContainer.this.animator.removeAllListeners();
                FloatContainer.this.animator = null;
            }
        }
    }
}
