package com.alvotix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * View and context helpers for the player widgets.
 */
public final class Util {

    public static void clearParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * A View is returned as it is; any other object gives the View of its public createView(), or
     * null when it has none.
     */
    public static View getView(Object object) {
        if (object instanceof View) {
            return (View) object;
        }
        try {
            return (View) object.getClass().getMethod("createView").invoke(object);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unwraps ContextWrappers until the Activity; the player's views are always built with one.
     */
    public static Activity scanForActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * An ACTION_UP that ends a touch shorter than a long press.
     */
    public static boolean isClick(MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_UP
                && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout();
    }
}
