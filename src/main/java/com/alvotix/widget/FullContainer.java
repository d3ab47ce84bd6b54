/*
 * A non-cancelable full-screen dialog that takes over a StandardParent view, with the system bars
 * hidden. show moves the parent into the dialog and dismiss detaches it again, so the parent can
 * have only one view parent at a time. Back and Escape go to the parent's onFullKeyBackDown
 * instead of closing the dialog, and other keys go to the host Activity.
 */
package com.alvotix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.alvotix.utils.RS;
import com.alvotix.utils.Util;
import com.alvotix.videoview.base.StandardParent;

public class FullContainer extends Dialog {
    public final StandardParent parent;

    public FullContainer(StandardParent parent) {
        super(parent.getContext(), RS.style.mz_transparent_dialog);
        setCancelable(false);
        Window window = getWindow();
        View decorView = window.getDecorView();
        int flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(flag);
        // The same immersive flags are applied again whenever system UI visibility changes, so
        // bars that appear are hidden again.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        decorView.setSystemUiVisibility(flag);
                    }
                });
        this.parent = parent;
    }

    @Override
    public void dismiss() {
        Util.clearParent(this.parent);
        super.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the key even while hidden, so Back never reaches the Activity
        // from here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
            if (isShowing()) {
                this.parent.onFullKeyBackDown();
            }
            return true;
        } else {
            Activity activity = Util.scanForActivity(this.getContext());
            return activity.dispatchKeyEvent(event);
        }
    }

    @Override
    public void show() {
        // A view can have only one parent, so the parent is detached from its current container
        // before it becomes the content.
        Util.clearParent(this.parent);
        setContentView(this.parent);
        super.show();
    }
}
