/*
 * Builds a video library screen. createContent lays out a title row with a clickable back label
 * and a clock, a progress indicator, a status label, a list view, a timer component and a task
 * component. onSetup styles the status bar, binds a VideoListAdapter over items to the list and
 * starts the one-second clock timer. onInit then wires listener objects to the list, timer, title,
 * back, restart and task hooks. onSetup needs the views from createContent, and onInit needs the
 * playerControl that onSetup creates. addVideoPath walks folders recursively, adding video file
 * paths to videoList.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;

import android.view.Gravity;
import com.statusbar.util.StatusBarUtil;

public class ZilkActivity extends BaseActivity {
    public ProgressView headerView;
    public TextLabel statusLabel;
    public BarView toggleView;
    public VideoListAdapter playerControl;
    public StringList videoList;
    private LinearContainer contentLayout;
    private LinearContainer titleLayout;
    private TextLabel titleLabel;
    public TextLabel clockLabel;
    private EventDispatcher ticker;
    public TaskComponent bottomBar;
    /**
     * Backing list for the adapter created in onSetup.
     */
    public StringList items = new StringList();
    /**
     * Launch targets are created once, together with the activity.
     */
    public BaseActivity playerPage = new BofqActivity();
    public BaseActivity settingsPage = new ShancqrActivity();
    public BaseActivity helpPage = new WuwjtsActivity();
    /**
     * The constructor sets this, so it points at the most recently constructed ZilkActivity;
     * onSetup and onInit go through it.
     */
    private static ZilkActivity instance;

    public ZilkActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        // Status bar styling uses titleLayout, which createContent must already have built.
        AppUtils.setTranslucentStatusBar(instance, 0, titleLayout);
        AppUtils.setStatusBarColor(instance, "#FFFFFF");
        // Light mode gives dark status bar icons, which stay readable on the white bar set just
        // above.
        StatusBarUtil.setLightMode(instance);
        instance.enableImmersive();
        // The clock stays hidden even though the timer keeps updating its text.
        clockLabel.setVisible(false);

        try {
            // videoList is replaced on each setup, so a new scan starts from an empty list.
            videoList = new StringList();
            new StringList();
            // playerControl must exist here because onInit sets its itemProvider.
            this.playerControl = new VideoListAdapter(items);
            toggleView.setAdapter(this.playerControl);
            // Sets the time at once, replacing the 08:16 placeholder before the first tick
            // arrives.
            clockLabel.setText2(AppUtils.formatCurrentTime("HH:mm"));
            // Ticks every 1000 ms; onDestroy calls start(0) to stop the timer.
            ticker.start(1000);
        } catch (Exception exp) {
            // A setup failure is shown in an alert instead of being thrown out of onSetup.
            showAlert("Error", exp);
        }
        // Focus goes to the list so key navigation starts there.
        toggleView.requestFocus();
    }

    // 递归收集目录下的视频文件
    public final void addVideoPath(String folder) {
        String[] fileList = AppUtils.listFilePaths(folder);
        // The recursion goes as deep as the folders are nested; every non-directory entry is
        // checked against the suffix list.
        for (int i = 0; i < fileList.length; i++) {
            if (AppUtils.isDirectory(fileList[i])) {
                addVideoPath(fileList[i]);
            } else if (fileList[i].endsWith(".mp4") || fileList[i].endsWith(".avi") || fileList[i].endsWith(".mov") || fileList[i].endsWith(".3gp") ||
                    fileList[i].endsWith(".MP4") || fileList[i].endsWith(".AVI") || fileList[i].endsWith(".MOV") || fileList[i].endsWith(".3GP")) {
                videoList.add(fileList[i]);
            }
        }
    }

    @Override
    public final void onInit() {
        // Each handler gets this activity so it can reach the public fields above.
        instance.backHandler = new ZilkFinishListener(this);
        instance.initializer = new ZilkEmptyListCheck(this);
        bottomBar.loader = new ZilkScanVideoTask(this);
        bottomBar.callback = new ZilkRefreshListTask(this);
        playerControl.itemProvider = new ZilkItemViewFactory(this);
        // The list's primary and secondary clicks go to separate forwarders.
        toggleView.primaryClickListener = new PageChangeForwarder(this);
        toggleView.secondaryClickListener = new DeletePageForwarder(this);
        ticker.tickListener = new ClockTickHandler(this);
        titleLabel.clickListener = new FinishActivityHandler(this);
        instance.resumeHandler = new ZilkRecreateOnRestart(this);
    }

    @Override
    public final ViewNode createContent() {

        AbsoluteContainer rootLayout = new AbsoluteContainer(this);
        rootLayout.onVisibilityChanged(-1);
        rootLayout.onLayoutChanged(-1);
        contentLayout = new LinearContainer(this);
        rootLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(1);
        contentLayout.onVisibilityChanged(-1);
        contentLayout.setOrientation2(1);
        contentLayout.onLayoutChanged(-1);
        titleLayout = new LinearContainer(this);
        contentLayout.addChild(titleLayout);
        titleLayout.getLinearLayout().setId(2);
        titleLayout.setMarginBottom(14);
        titleLayout.setMarginRight(15);
        titleLayout.onVisibilityChanged(-1);
        titleLayout.setMarginLeft();
        titleLayout.setOrientation2(0);
        titleLayout.setViewGravity(16);
        titleLayout.onLayoutChanged(-2);
        {
            titleLabel = new TextLabel(this);
            titleLayout.addChild(titleLabel);
            titleLabel.getTextView().setId(2);

            // The title works as the back control; FinishActivityHandler is attached to it in
            // onInit.
            titleLabel.setText2("← 资料库");
            titleLabel.setTypeface("Fonts/Bold.ttf");
            titleLabel.setTextSize2(29);
            titleLabel.setTextColor2("#006DFF");
            titleLabel.onVisibilityChanged(-2);
            // Clickable, so the click listener set in onInit receives taps.
            titleLabel.setClickable(true);
            titleLabel.onLayoutChanged(-2);
        }
        {
            clockLabel = new TextLabel(this);
            titleLayout.addChild(clockLabel);
            clockLabel.getTextView().setId(5);

            // Placeholder text, replaced with the real time in onSetup.
            clockLabel.setText2("08:16");
            clockLabel.setTypeface("Fonts/Type.ttf");
            clockLabel.setTextSize2(23);
            clockLabel.onVisibilityChanged(-1);
            clockLabel.setViewGravity(21);
            clockLabel.onLayoutChanged(-1);
        }
        {
            headerView = new ProgressView(this);
            contentLayout.addChild(headerView);
            headerView.getProgressBar().setId(24);

            headerView.setMarginTop(14);
            headerView.onVisibilityChanged(50);
            headerView.setLayoutGravity(Gravity.CENTER);
            headerView.onLayoutChanged(50);
        }
        {
            statusLabel = new TextLabel(this);
            contentLayout.addChild(statusLabel);
            statusLabel.getTextView().setId(25);

            statusLabel.setMarginTop(7);
            // Text shown while the video list is loading.
            statusLabel.setText2("正在加载视频列表");
            statusLabel.setTypeface("Fonts/Medium.ttf");
            statusLabel.setTextSize2(16);
            statusLabel.onVisibilityChanged(-2);
            statusLabel.setLayoutGravity(Gravity.CENTER);
            statusLabel.setViewGravity(Gravity.CENTER);
            statusLabel.onLayoutChanged(-2);
        }
        {
            toggleView = new BarView(this);
            contentLayout.addChild(toggleView);
            toggleView.getListView().setId(5);

            toggleView.setBackgroundColor("#FFFFFF");
            toggleView.onVisibilityChanged(-1);
            toggleView.setRipple(false);
            toggleView.onLayoutChanged(-1);
        }
        {
            // The timer is added to the view tree like any other child; onSetup starts it and
            // onDestroy stops it.
            ticker = new EventDispatcher(this);
            contentLayout.addChild(ticker);
            ticker.createView().setId(12);

            ticker.onVisibilityChanged(-2);
            ticker.onLayoutChanged(-2);
        }
        {
            // Its loader and callback are assigned in onInit.
            bottomBar = new TaskComponent(this);
            contentLayout.addChild(bottomBar);
            bottomBar.createView().setId(6);

            bottomBar.onVisibilityChanged(-2);
            bottomBar.onLayoutChanged(-2);
        }
        // The outer container is returned; the inner contentLayout holds every visible child.
        return rootLayout;
    }

    @Override
    protected void onDestroy() {
        // The timer ticks on after the screen closes unless it is stopped here.
        ticker.start(0);
        super.onDestroy();
    }
}
