/*
 * Shows a screen holding one BrowserView inside a vertical layout. onSetup turns on the action
 * bar's up arrow when there is an action bar, colors the status and navigation bars, and clears
 * the title. onInit hooks title, key and back handlers to listener objects that receive this
 * activity.
 */
package com.bridetia.media.mobile;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;

public class ZuolqckActivity extends BaseActivity {
    private LinearContainer rootLayout;
    public BrowserView titleView;
    /**
     * The constructor sets this, and onSetup and onInit go through it.
     */
    private static ZuolqckActivity instance;

    public ZuolqckActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSetup() {
        super.onSetup();

        ActionBar actionBar = instance.getActionBar();
        // getActionBar returns null when the theme provides no action bar, so the up-arrow setup
        // is skipped then.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        instance.setStatusBarColor2(0xFFF5F5F5);
        // Window.setNavigationBarColor exists only from API 21, so older devices keep their
        // default navigation bar.
        if (Build.VERSION.SDK_INT >= 21) {
            instance.getWindow().setNavigationBarColor(0xFFFFFFFF);
        }

        // An empty title leaves only the up arrow showing in the action bar.
        instance.setTitle("");
    }

    @Override
    public final void onInit() {
        instance.titleHandler = new ZuolqckUrlLoader(this);
        instance.keyHandler = new BackKeyHandler(this);
        instance.backHandler = new FinishOnCloseHandler(this);
    }

    @Override
    public final ViewNode createContent() {

        AbsoluteContainer rootLayout = new AbsoluteContainer(this);
        rootLayout.onVisibilityChanged(-1);
        rootLayout.onLayoutChanged(-1);
        // The field rootLayout is this inner LinearContainer; the local AbsoluteContainer above is only the
        // outer container.
        this.rootLayout = new LinearContainer(this);
        rootLayout.addChild(this.rootLayout);
        this.rootLayout.getLinearLayout().setId(1);
        this.rootLayout.onVisibilityChanged(-1);
        this.rootLayout.setOrientation2(1);
        this.rootLayout.onLayoutChanged(-1);
        {
            titleView = new BrowserView(this);
            // The browser view fills the inner vertical layout, which createContent returns
            // wrapped in the outer container.
            this.rootLayout.addChild(titleView);
            titleView.createView().setId(2);

            titleView.onVisibilityChanged(-1);
            titleView.onLayoutChanged(-1);
        }
        return rootLayout;
    }
}
