/*
 * Wraps one Android view and gives it setters for size, margins, padding, gravity, background and
 * click handling. The constructor asks the subclass for the view through createView2, tags the
 * view with this node, and for Button views attaches click, long-click, touch and focus
 * forwarders. Size, margin and gravity setters all edit the shared layoutParams and write them
 * back to the view, and background color and corner radius share one GradientDrawable.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;

public class ViewNode extends BaseView {
    public ClickListener clickListener;
    /**
     * One drawable shared by setBackgroundColor and setCornerRadius, so a color and a radius set
     * in either order both stay on the view.
     */
    public GradientDrawable background;
    /**
     * Null until saveLayoutParams or a width or height setter fills it. Params made by those
     * setters are plain ViewGroup.LayoutParams, which carry no margins, so the margin setters do
     * nothing on them.
     */
    public ViewGroup.LayoutParams layoutParams;
    public LongClickListener longClickListener;
    public int strokeWidth;
    public int borderColor;
    public View view;
    private Context context2;
    /**
     * Fed touch events by ButtonTouchForwarder, which the constructor attaches to Button views.
     */
    GestureDetector gestureDetector;

    public ViewNode(Context context) {
        super(context);
        this.background = new GradientDrawable();
        this.strokeWidth = 1;
        this.borderColor = Color.BLACK;
        context2 = context;
        // createView2 is called from this constructor before any subclass field initializers run,
        // so overrides may use only fields the superclass has set. The view it returns must not be
        // null, since setTag is called on it next.
        View v = this.createView2();
        if (v != null)
            this.view = v;
        // The tag maps the Android view back to this node.
        this.view.setTag(this);

        this.gestureDetector = new GestureDetector(new GestureHandler());
        // Switch extends Button, so SwitchRow's view gets these forwarders as well.
        if (this.view instanceof Button) {
            this.view.setOnClickListener(new ButtonClickForwarder(this));
            this.view.setOnLongClickListener(new ButtonLongClickForwarder(this));
            this.view.setOnTouchListener(new ButtonTouchForwarder(this));
            this.view.setOnFocusChangeListener(new FocusChangeIgnorer());
        }
    }

    // Subclasses return the wrapped view; the base class has none.
    public View createView2() {
        return null;
    }

    public final void setRipple(boolean enable) {
        // Disabling clears the whole foreground, not just a ripple set earlier.
        if (!enable)
            this.view.setForeground(null);
        if (enable) {
            Resources.Theme theme = this.context2.getTheme();
            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground to a resource id and reads that
            // drawable from it; recycle hands the TypedArray back after reading, as its contract
            // requires.
            theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            int[] attribute = new int[]{android.R.attr.selectableItemBackground};
            TypedArray typedArray = theme.obtainStyledAttributes(outValue.resourceId, attribute);
            Drawable selectableItemBackgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            this.view.setForeground(selectableItemBackgroundDrawable);
        }
    }

    // Sets the width: MATCH_PARENT, WRAP_CONTENT, or a size in dp (raw pixels for AbsoluteLayout).
    @Override
    public final void onVisibilityChanged(int value) {
        // MATCH_PARENT is -1 and WRAP_CONTENT is -2; any other value, zero included, is taken as a
        // size. Example: 100 with no params yet gives width dpToPx(100) and height WRAP_CONTENT.
        if (value == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (this.layoutParams != null)
                this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            else
                this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else if (value == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (this.layoutParams != null)
                this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            else
                this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            // New params always go through dpToPx; existing AbsoluteLayout params take the value
            // as raw pixels, so 100 stays 100.
            if (this.layoutParams == null)
                this.layoutParams = new ViewGroup.LayoutParams(dpToPx(value), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                this.layoutParams.width = this.layoutParams instanceof AbsoluteLayout.LayoutParams ? value : dpToPx(value);
        }
        // Writing the params back makes the view request a new layout; changing their fields alone
        // does not.
        this.view.setLayoutParams(this.layoutParams);
    }

    public final void setBackgroundColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a color string it does not know.
        this.background.setColor(Color.parseColor(color));
        this.view.setBackgroundDrawable(this.background);
    }

    public final void setVisible(boolean value) {
        // False uses GONE, so the hidden view also gives up its space in the layout.
        this.view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    // Sets the height: MATCH_PARENT, WRAP_CONTENT, or a size in dp (raw pixels for AbsoluteLayout).
    @Override
    public final void onLayoutChanged(int value) {
        // Mirrors the width setter; new params made for MATCH_PARENT get width WRAP_CONTENT.
        if (value == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (this.layoutParams != null)
                this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            else
                this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else if (value == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (this.layoutParams != null)
                this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else
                this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            if (this.layoutParams == null)
                this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(value));
            else
                this.layoutParams.height = this.layoutParams instanceof AbsoluteLayout.LayoutParams ? value : dpToPx(value);
        }
        this.view.setLayoutParams(this.layoutParams);
    }

    public final void setClickable(boolean value) {
        this.view.setClickable(value);
        // A view holds one click listener, so this replaces the ButtonClickForwarder a Button got
        // in the constructor, and false removes any click listener.
        this.view.setOnClickListener(value ? new ViewClickForwarder(this) : null);
    }

    @Override
    public View createView() {
        return this.view;
    }

    public final void setPadding(int value) {
        // The same dp value goes on all four sides.
        this.view.setPadding(dpToPx(value), dpToPx(value), dpToPx(value), dpToPx(value));
    }

    public final void setLongClickable(boolean value) {
        this.view.setLongClickable(value);
        // As with clicks, this replaces a Button's ButtonLongClickForwarder, and false removes the
        // long-click listener.
        this.view.setOnLongClickListener(value ? new ViewLongClickForwarder(this) : null);
    }

    public final void setPaddingLeft() {
        // Sets the left padding to a fixed 15 dp and keeps the other three sides.
        this.view.setPadding(dpToPx(15), this.view.getPaddingTop(), this.view.getPaddingRight(), this.view.getPaddingBottom());
    }

    public final void setMargin(int value) {
        // Only MarginLayoutParams carry margins; with null or plain params the call is ignored, as
        // in the side-specific margin setters below.
        if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)this.layoutParams;
            margin.setMargins(dpToPx(value), dpToPx(value), dpToPx(value), dpToPx(value));
            this.view.setLayoutParams(margin);
        }
    }

    public final void setPaddingRight() {
        // Sets the right padding to a fixed 15 dp and keeps the other three sides.
        this.view.setPadding(this.view.getPaddingLeft(), this.view.getPaddingTop(), dpToPx(15), this.view.getPaddingBottom());
    }

    // Sets the top margin in dp.
    @Override
    public final void setMarginTop(int value) {
        if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)this.layoutParams;
            // Passes the current left, right and bottom margins back so only the top changes.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, dpToPx(value), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            this.view.setLayoutParams(marginLayoutParams);
        }
    }

    // Sets the left margin to 15 dp.
    @Override
    public final void setMarginLeft() {
        if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)this.layoutParams;
            marginLayoutParams.setMargins(dpToPx(15), marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            this.view.setLayoutParams(marginLayoutParams);
        }
    }

    // Sets the right margin in dp.
    @Override
    public final void setMarginRight(int value) {
        if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)this.layoutParams;
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, dpToPx(value), marginLayoutParams.bottomMargin);
            this.view.setLayoutParams(marginLayoutParams);
        }
    }

    public final void enableHardwareLayer() {
        this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Sets the bottom margin in dp.
    @Override
    public final void setMarginBottom(int value) {
        if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)this.layoutParams;
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, dpToPx(value));
            this.view.setLayoutParams(marginLayoutParams);
        }
    }

    public final void requestFocus() {
        this.view.requestFocus();
    }

    public final void setCornerRadius(int value) {
        // GradientDrawable takes the radius in pixels, so unlike the margin and padding setters
        // this value is not passed through dpToPx.
        this.background.setCornerRadius(value);
        this.view.setBackgroundDrawable(this.background);
    }

    public final void saveLayoutParams() {
        // Keeps the params object the parent assigned, so later edits change the params the parent
        // lays out with; call it after the view is in a parent, as ContainerComponent.addChild
        // does.
        this.layoutParams = this.view.getLayoutParams();
    }

    public final void setLayoutGravity(int value) {
        // Without params yet there is nothing to set the gravity on.
        if (this.layoutParams == null)
            return;
        // Each known params type stores gravity in its own field or setter, so the type is checked
        // before the value is written.
        if (this.layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.layoutParams;
            params.gravity = value;
        }
        else if (this.layoutParams instanceof FrameLayout.LayoutParams || this.layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.layoutParams;
            params.gravity = value;
        }
        else if (this.layoutParams instanceof GridLayout.LayoutParams) {
            GridLayout.LayoutParams params = (GridLayout.LayoutParams)this.layoutParams;
            params.setGravity(value);
        }
        else if (this.layoutParams instanceof GravityLayoutParams) {
            GravityLayoutParams params = (GravityLayoutParams)this.layoutParams;
            params.gravity = value;
        }
        else {
            // Other layout params: set a "gravity" field by reflection if there is one.
            try {
                // getDeclaredField looks only at the params' own class, not its superclasses; when
                // no field is found the exception is printed and the params are written back
                // unchanged.
                Class clazz = Class.forName(this.layoutParams.getClass().getName());
                Field f = clazz.getDeclaredField("gravity");
                f.setAccessible(true);
                f.set(this.layoutParams, value);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached after every branch, including a failed reflection attempt, where it only
        // requests a new layout.
        this.view.setLayoutParams(this.layoutParams);
    }

    public final void setViewGravity(int value) {
        // TextView also covers Button and Switch; a view of a type not listed here is left
        // unchanged.
        if (this.view instanceof TextView)
            ((TextView)this.view).setGravity(value);
        else if (this.view instanceof LinearLayout)
            ((LinearLayout)this.view).setGravity(value);
        else if (this.view instanceof RelativeLayout)
            ((RelativeLayout)this.view).setGravity(value);
        else if (this.view instanceof Spinner)
            ((Spinner)this.view).setGravity(value);
    }
}
