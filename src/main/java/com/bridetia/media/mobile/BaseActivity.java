/*
 * Gives screens a fixed start-up sequence and routes lifecycle and key events to optional
 * handlers. onCreate registers the screen in BaseApplication.activities and sets the content view
 * from createContent. It then runs the onSetup and onInit hooks, and only after those does it use
 * the handlers that onInit set. Lifecycle, key and Back events go to those handlers, and the
 * default behaviour applies only when a handler is absent or, for keys, returns false. onDestroy
 * removes the screen from BaseApplication.activities again.
 */
package com.bridetia.media.mobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;
import com.statusbar.util.StatusBarUtil;

/**
 * Base of every screen: the content is built in code by createContent, then onSetup and onInit
 * run; the handlers that onInit sets receive the screen's events.
 */
public class BaseActivity extends Activity {
    // Intent extra that carries the text of launchActivityWithParam.
    public static final String PARAM = "param";
    public BackHandler backHandler;
    public TitleHandler titleHandler;
    public Initializer initializer;
    public ResumeHandler resumeHandler;
    public PauseHandler pauseHandler;
    public DestroyHandler destroyHandler;
    public KeyHandler keyHandler;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).activities.add(this);
        setContentView(createContent().createView());
        onSetup();
        onInit();
        String param = getIntent().getStringExtra(PARAM);
        // Runs after onInit, so the title handler set there receives the passed text.
        if (param != null && this.titleHandler != null)
            this.titleHandler.onTitle(param);
        if (this.initializer != null)
            this.initializer.initialize();
    }

    public ViewNode createContent() {
        return null;
    }

    public void onSetup() {
    }

    public void onInit() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.resumeHandler != null)
            this.resumeHandler.onResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.pauseHandler != null)
            this.pauseHandler.onPaused();
    }

    @Override
    protected void onDestroy() {
        // The destroy handler runs while the screen is still in the activity list.
        if (this.destroyHandler != null)
            this.destroyHandler.onDestroyed();
        ((BaseApplication) getApplication()).activities.remove(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A handler returning true consumes the key, and the default handling is skipped.
        if (this.keyHandler != null && this.keyHandler.onKey(keyCode))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // A set handler replaces the default Back behaviour completely.
        if (this.backHandler != null)
            this.backHandler.onBack();
        else
            super.onBackPressed();
    }

    public void launchActivity(BaseActivity page) {
        // Only the page's class is used; Android creates a new instance, so the object passed is
        // never shown.
        startActivity(new Intent(this, page.getClass()));
    }

    public void launchActivityWithParam(BaseActivity page, String param) {
        startActivity(new Intent(this, page.getClass()).putExtra(PARAM, param));
    }

    // Toasts and alerts may come from background tasks, so they go through the UI thread.
    public void showToast(final String text) {
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }

    public void showAlert(final String title, final String message) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("确定", null).show());
    }

    public void showAlert(String title, Exception e) {
        showAlert(title, AppUtils.toText(e));
    }

    public void dismissProgress() {
        this.progressDialog.dismiss();
    }

    public void setLightStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    // The colour is read as RGB: the bar is always opaque.
    public void setStatusBarColor2(int color) {
        // The OR sets the alpha byte to 0xFF, so 0x336699 becomes 0xFF336699 and any alpha given
        // is overridden.
        StatusBarUtil.setColor(this, 0xFF000000 | color);
    }

    public void enableImmersive() {
        View decor = getWindow().getDecorView();
        // The flags are added to the current ones rather than replacing them.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
