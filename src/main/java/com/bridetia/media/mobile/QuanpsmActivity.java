/*
 * Scans the whole of storage for video files and lists them. A header back label and clock sit at
 * the top, and a loading message warns that a full scan takes long. The setup order matches the
 * other list screen: createContent builds views; onSetup creates videoList, wraps videoFiles in an
 * adapter and starts refreshTimer; onInit attaches listeners, including one on videoAdapter, so it
 * must follow onSetup. scanPath fills videoList, while listView shows videoFiles.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;

import android.view.Gravity;
import com.statusbar.util.StatusBarUtil;

public class QuanpsmActivity extends BaseActivity {

    private static QuanpsmActivity instance;

    public QuanpsmActivity() {
        instance = this;
    }

        public TextLabel loadingText;
        private TextLabel backButton;
        private LinearContainer headerLayout;
        private EventDispatcher refreshTimer;
        public BarView listView;
        public TextLabel statusText;
        private LinearContainer rootLayout;
        public TaskComponent exitButtonHolder;
        public ProgressView loadingView;

	public StringList videoList;
	public StringList videoFiles = new StringList();
	public VideoListAdapter videoAdapter;

	public BaseActivity bofqPage = new BofqActivity();
	public BaseActivity shancqrPage = new ShancqrActivity();
	public BaseActivity wuwjtsPage = new WuwjtsActivity();

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	@Override
	public final void onSetup() {
        super.onSetup();
        AppUtils.setStatusBarColor(instance, "#FFFFFF");// 设置状态栏颜色
        AppUtils.setTranslucentStatusBar(instance, 0, headerLayout);// 设置透明状态栏
        StatusBarUtil.setLightMode(instance);// 切换状态栏颜色
        instance.enableImmersive();// 启用沉浸模式
        statusText.setVisible(false);
        try {
            videoList = new StringList();
            new StringList();
            videoAdapter = new VideoListAdapter(videoFiles);
            listView.setAdapter(videoAdapter);
            statusText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            // Ticks from this timer go to QuanpsmClockListener, attached in onInit.
            refreshTimer.start(1000);
        } catch (Exception exception) {
            showAlert("Error", exception);
        }
        listView.requestFocus();
    }

    /**
     * Recurses into each subdirectory and uses the same case-sensitive suffix rule as the other
     * list screen, accepting .mp4 and .MP4 but not .Mp4.
     */
    public final void scanPath(String folder) {
        String[] paths = AppUtils.listFilePaths(folder);
        for (int i = 0; i < paths.length; i++) {
            // Each entry has its own try, so an entry that throws is skipped and the loop goes on;
            // for example, a subfolder that fails partway loses only the files it had not yet
            // added.
            try {
                if (AppUtils.isDirectory(paths[i])) {
                    scanPath(paths[i]);
                } else if (paths[i].endsWith(".mp4") || paths[i].endsWith(".avi") || paths[i].endsWith(".mov") || paths[i].endsWith(".3gp") || paths[i].endsWith(".MP4") || paths[i].endsWith(".AVI") || paths[i].endsWith(".MOV") || paths[i].endsWith(".3GP")) {
                    // Prefix match on the full path: any video anywhere below this download folder
                    // in external storage's Android/media area is left out, and the same file name
                    // elsewhere is still added.
                    if (!paths[i].startsWith(StorageUtils.externalStorageDir + "/Android/media/cn.luern0313.wristbilibili/download/")) {
                        videoList.add(paths[i]);
                    }
                }
            } catch (Exception exception) {}
        }
    }

    @Override
    public final void onInit() {
        // Back goes to QuanpsmCloseListener and a tap on backButton goes to QuanpsmExitListener;
        // each listener holds this activity.
        instance.backHandler = new QuanpsmCloseListener(this);
        instance.initializer = new QuanpsmEmptyListener(this);
        refreshTimer.tickListener = new QuanpsmClockListener(this);
        backButton.clickListener = new QuanpsmExitListener(this);
        exitButtonHolder.loader = new QuanpsmFileTask(this);
        exitButtonHolder.callback = new QuanpsmRefreshListener(this);
        videoAdapter.itemProvider = new QuanpsmItemViewFactory(this);
        listView.primaryClickListener = new QuanpsmPrimaryClickListener(this);
        listView.secondaryClickListener = new QuanpsmSecondaryClickListener(this);
        instance.resumeHandler = new QuanpsmRestartListener(this);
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
        headerLayout.setViewGravity(16);// 内容分布
        headerLayout.onLayoutChanged(-2);// 尺寸

        backButton = new TextLabel(this);
        headerLayout.addChild(backButton);
        backButton.getTextView().setId(2);// 标记
        backButton.setText2("← 这台手机");// 文本
        backButton.setTypeface("Fonts/Bold.ttf");// 字体
        backButton.setTextSize2(29);// 文字大小
        backButton.setTextColor2("#006DFF");// 文字颜色
        backButton.onVisibilityChanged(-2);// 可见
        backButton.setClickable(true);// 可点击性
        backButton.onLayoutChanged(-2);// 尺寸

        statusText = new TextLabel(this);
        headerLayout.addChild(statusText);
        statusText.getTextView().setId(5);// 标记
        statusText.setText2("08:16");// 文本
        statusText.setTypeface("Fonts/Type.ttf");// 字体
        statusText.setTextSize2(23);// 文字大小
        statusText.onVisibilityChanged(-1);// 可见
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
        loadingText.setText2("正在加载视频列表\n全盘扫描耗时较长，请耐心等待或使用资料库功能");// 文本
        loadingText.setTypeface("Fonts/Medium.ttf");// 字体
        loadingText.setTextSize2(16);// 文字大小
        loadingText.onVisibilityChanged(-2);// 可见
        loadingText.setLayoutGravity(Gravity.CENTER);// 位置分布
        loadingText.setViewGravity(Gravity.CENTER);// 内容分布
        loadingText.onLayoutChanged(-2);// 尺寸

        listView = new BarView(this);
        rootLayout.addChild(listView);
        listView.getListView().setId(5);// 标记
        listView.setBackgroundColor("#FFFFFF");// 背景颜色
        listView.onLayoutChanged(-1);// 高度
        listView.setDividerEnabled(false);// 分割线
        listView.onVisibilityChanged(-1);// 宽度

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
