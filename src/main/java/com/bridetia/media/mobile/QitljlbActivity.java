/*
 * Shows a list of video files with a header label and clock, a loading indicator, and an
 * empty-state label. createContent builds the views. onSetup sets up the status bar, hides the
 * clock, creates a fresh videoList and an adapter over videoFiles for listView, writes the time
 * and starts refreshTimer. onInit then attaches listeners, including an item view factory on the
 * adapter and a loader and callback on the TaskComponent. onInit reads videoAdapter, which only
 * onSetup assigns, so the order is createContent, onSetup, onInit. scanPath walks a folder tree
 * into videoList, while listView shows videoFiles.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;

import android.view.Gravity;
import com.statusbar.util.StatusBarUtil;

public class QitljlbActivity extends BaseActivity {

    private static QitljlbActivity instance;

    public QitljlbActivity() {
        instance = this;
    }
    
        public TextLabel emptyText;
        private EventDispatcher refreshTimer;
        public TextLabel statusText;
        public TaskComponent exitButtonHolder;
        public TextLabel loadingText;
        public ProgressView loadingView;
        public BarView listView;
        private TextLabel openVideoButton;
        private LinearContainer rootLayout;
        private LinearContainer headerLayout;

	public String path;
	public StringList videoList;
	/**
	 * This list is created once per activity and is the object onSetup wraps in the adapter;
	 * videoList, by contrast, is replaced on every onSetup.
	 */
	public StringList videoFiles = new StringList();
	public VideoListAdapter videoAdapter;

	public BaseActivity bofqPage = new BofqActivity();
	public BaseActivity shancqrPage = new ShancqrActivity();

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	@Override
	public final void onSetup() {
        super.onSetup();
        AppUtils.setTranslucentStatusBar(instance, 0, headerLayout);// 设置透明状态栏
        AppUtils.setStatusBarColor(instance, "#FFFFFF");// 设置状态栏颜色
        StatusBarUtil.setLightMode(instance);// 切换状态栏颜色
        instance.enableImmersive();// 启用沉浸模式
        statusText.setVisible(false);
        // Any exception from the list or timer setup is shown in an alert titled Error, and
        // listView still requests focus afterwards.
        try {
            videoList = new StringList();
            new StringList();
            videoAdapter = new VideoListAdapter(videoFiles);
            listView.setAdapter(videoAdapter);
            // HH:mm is a 24-hour clock, so five past two in the afternoon shows as 14:05.
            statusText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            // QitljlbClockListener, set in onInit, is the tick listener for this timer.
            refreshTimer.start(1000);
        } catch (Exception exception) {
            showAlert("Error", exception);
        }
        listView.requestFocus();
    }

    /**
     * Recurses once per subdirectory, so the recursion depth equals the folder nesting depth, and
     * files are appended in the order listFilePaths returns them. The suffix test is
     * case-sensitive and accepts two spellings per format: a.mp4 and a.MP4 are added, but a.Mp4 is
     * not. Nothing catches inside the loop, so an exception on one entry ends the whole scan and
     * reaches the caller.
     */
    public final void scanPath(String folder) {
        String[] paths = AppUtils.listFilePaths(folder);
        for (int i = 0; i < paths.length; i++) {
            if (AppUtils.isDirectory(paths[i])) {
                scanPath(paths[i]);
            } else if (paths[i].endsWith(".mp4") || paths[i].endsWith(".avi") || paths[i].endsWith(".mov") || paths[i].endsWith(".3gp") || paths[i].endsWith(".MP4") || paths[i].endsWith(".AVI") || paths[i].endsWith(".MOV") || paths[i].endsWith(".3GP")) {
                videoList.add(paths[i]);
            }
        }
    }

    @Override
    public final void onInit() {
        instance.backHandler = new QitljlbExitListener(this);
        instance.titleHandler = new QitljlbTitleListener(this);
        instance.initializer = new QitljlbEmptyListener(this);
        // The TaskComponent gets a QitljlbFileTask as loader and a QitljlbRefreshListener as
        // callback, and both hold this activity.
        exitButtonHolder.loader = new QitljlbFileTask(this);
        exitButtonHolder.callback = new QitljlbRefreshListener(this);
        // videoAdapter is non-null here only because onSetup has already run.
        videoAdapter.itemProvider = new QitljlbItemViewFactory(this);
        listView.primaryClickListener = new QitljlbPrimaryClickListener(this);
        listView.secondaryClickListener = new QitljlbSecondaryClickListener(this);
        refreshTimer.tickListener = new QitljlbClockListener(this);
        openVideoButton.clickListener = new QitljlbCloseListener(this);
        instance.resumeHandler = new QitljlbRestartListener(this);
    }
	
	@Override
	public final ViewNode createContent() {
        AbsoluteContainer rootLayout2 = new AbsoluteContainer(this);
        rootLayout2.onVisibilityChanged(-1);// 可见
        rootLayout2.onLayoutChanged(-1);// 尺寸

        rootLayout = new LinearContainer(this);
        rootLayout2.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1);// 标记
        rootLayout.onVisibilityChanged(-1);// 可见
        rootLayout.setOrientation2(1);// 方向
        rootLayout.onLayoutChanged(-1);// 尺寸

        headerLayout = new LinearContainer(this);
        rootLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(2);// 标记
        headerLayout.setMarginBottom(14);// 填充间距
        headerLayout.setMarginRight(15);// 高度
        headerLayout.onVisibilityChanged(-1);// 可见
        headerLayout.setMarginLeft();
        headerLayout.setOrientation2(0);// 方向
        // 16 is Gravity.CENTER_VERTICAL, so the title and the clock share the header's centre
        // line.
        headerLayout.setViewGravity(16);// 内容分布
        headerLayout.onLayoutChanged(-2);// 尺寸

        openVideoButton = new TextLabel(this);
        headerLayout.addChild(openVideoButton);
        openVideoButton.getTextView().setId(2);// 标记
        openVideoButton.setText2("← 打开视频");// 文本
        openVideoButton.setTypeface("Fonts/Bold.ttf");// 字体
        openVideoButton.setTextSize2(29);// 文字大小
        openVideoButton.setTextColor2("#006DFF");// 文字颜色
        openVideoButton.onVisibilityChanged(-2);// 可见
        openVideoButton.setClickable(true);// 可点击性
        openVideoButton.onLayoutChanged(-2);// 尺寸

        statusText = new TextLabel(this);
        headerLayout.addChild(statusText);
        statusText.getTextView().setId(5);// 标记
        statusText.setText2("08:16");// 文本
        statusText.setTypeface("Fonts/Type.ttf");// 字体
        statusText.setTextSize2(23);// 文字大小
        statusText.onVisibilityChanged(-1);// 可见
        // 21 is CENTER_VERTICAL (16) plus RIGHT (5), which puts the time at the right of its own
        // area.
        statusText.setViewGravity(21);// 内容分布
        statusText.onLayoutChanged(-1);// 尺寸

        loadingView = new ProgressView(this);
        rootLayout.addChild(loadingView);
        loadingView.getProgressBar().setId(24);// 标记
        loadingView.setMarginTop(14);// 宽度
        loadingView.onVisibilityChanged(50);// 可见
        loadingView.setLayoutGravity(Gravity.CENTER);// 位置分布
        loadingView.onLayoutChanged(50);// 尺寸

        loadingText = new TextLabel(this);
        rootLayout.addChild(loadingText);
        loadingText.getTextView().setId(25);// 标记
        loadingText.setMarginTop(7);// 宽度
        loadingText.setText2("正在加载视频列表");// 文本
        loadingText.setTypeface("Fonts/Medium.ttf");// 字体
        loadingText.setTextSize2(16);// 文字大小
        loadingText.onVisibilityChanged(-2);// 可见
        loadingText.setLayoutGravity(Gravity.CENTER);// 位置分布
        loadingText.setViewGravity(Gravity.CENTER);// 内容分布
        loadingText.onLayoutChanged(-2);// 尺寸

        emptyText = new TextLabel(this);
        rootLayout.addChild(emptyText);
        emptyText.getTextView().setId(25);// 标记
        emptyText.setMarginTop(7);// 宽度
        emptyText.setText2("无视频文件");// 文本
        // The empty-state label starts hidden, and nothing in this class shows it.
        emptyText.setVisible(false);
        emptyText.setTextSize2(18);// 文字大小
        emptyText.setTextColor2("#FFFFFF");// 文字颜色
        emptyText.onVisibilityChanged(-1);// 可见
        emptyText.setViewGravity(Gravity.CENTER);// 内容分布
        emptyText.onLayoutChanged(-2);// 尺寸

        listView = new BarView(this);
        rootLayout.addChild(listView);
        listView.getListView().setId(5);// 标记
        listView.setBackgroundColor("#FFFFFF");// 背景颜色
        listView.onLayoutChanged(-1);// 高度
        listView.setDividerEnabled(false);// 分割线
        listView.onVisibilityChanged(-1);// 宽度

        // The timer and the task component are children of rootLayout with wrap-content sizes, so
        // they live in the same view tree as the list.
        refreshTimer = new EventDispatcher(this);
        rootLayout.addChild(refreshTimer);
        refreshTimer.createView().setId(12);// 标记
        refreshTimer.onVisibilityChanged(-2);// 可见
        refreshTimer.onLayoutChanged(-2);// 尺寸

        exitButtonHolder = new TaskComponent(this);
        rootLayout.addChild(exitButtonHolder);
        exitButtonHolder.createView().setId(6);// 标记
        exitButtonHolder.onVisibilityChanged(-2);// 可见
        exitButtonHolder.onLayoutChanged(-2);// 尺寸
    
        return rootLayout2;
    }

    @Override
    protected void onDestroy() {
        // The timer ticks on after the screen closes unless it is stopped here.
        refreshTimer.start(0);
        super.onDestroy();
    }
}
