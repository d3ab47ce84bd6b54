/*
 * Shows a downloads screen: three folder entries (cache, browser downloads, QQ watch saves), a
 * hint line and a PermissionHelper view, under a header that holds a title label and a hidden
 * clock. createContent builds and stores every view. onInit attaches the back handler, the
 * title-label exit listener, the clock tick listener and one open listener per entry. onSetup
 * styles the status bar, starts the clock, gives each entry a ripple background and focuses the
 * scroll area. onInit and onSetup dereference the stored views, so createContent has to run before
 * either.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.statusbar.util.StatusBarUtil;

public class YixzActivity extends BaseActivity {
    /**
     * Static and set first in the constructor, so it names the most recently built YixzActivity;
     * onSetup and onInit act through it.
     */
    private static YixzActivity instance;
    /**
     * Public, so code holding this activity can read it; built once in the constructor.
     */
    public BaseActivity shipActivity;
    public BaseActivity quitActivity;
    /**
     * Sets the static field first and then constructs ShiphcActivity, QitljlbActivity and a
     * BangzckActivity; the last one is not stored. Building a YixzActivity therefore runs all
     * three of those constructors as well.
     */
    public YixzActivity() {
        instance = this;
        this.shipActivity = new ShiphcActivity();
        this.quitActivity = new QitljlbActivity();
        new BangzckActivity();
    }

    private LinearContainer mainColumn;
    private LinearContainer headerBar;
    private TextLabel headerLabel;
    public TextLabel timeText;
    private ScrollContainer contentFrame;
    private LinearContainer listColumn;
    private LinearContainer cacheItem;
    private ScreenshotView cacheIcon;
    private TextLabel cacheLabel;
    private LinearContainer browserItem;
    private ScreenshotView browserIcon;
    private TextLabel browserLabel;
    private LinearContainer qqItem;
    private ScreenshotView qqIcon;
    private TextLabel qqLabel;
    private TextLabel moreLabel;
    /**
     * Added as the last child of listColumn in createContent.
     */
    private PermissionHelper permissionHelper;
    /**
     * Gets YixzClockUpdater as tick listener in onInit; onSetup calls start(1000) and onDestroy
     * calls start(0).
     */
    private EventDispatcher clockTimer = new EventDispatcher();
    
           /**
            * Reads headerBar, timeText, the three entries and contentFrame, so createContent must
            * already have run or these calls throw NullPointerException. The clock is hidden but
            * still gets the current HH:mm text before the dispatcher starts, and the ripples are
            * applied before focus moves to contentFrame.
            */
           @Override
public final void onSetup() {
    super.onSetup();
    
    // 设置半透明状态栏
    AppUtils.setTranslucentStatusBar(instance, 0, headerBar);
    
    // 设置状态栏为白色背景
    AppUtils.setStatusBarColor(instance, "#FFFFFF");
    
    // 设置状态栏深色图标
    StatusBarUtil.setLightMode(instance);
    
    // 启用沉浸式
    instance.enableImmersive();
    
    // 隐藏时间显示
    timeText.setVisible(false);
    
    // 设置当前时间
    timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
    
    // 启动时间更新
    clockTimer.start(1000);
// All three entries get the same pair: the grey #FFDBDBDB, which createContent also set as their
// plain background, and white. The 30.0f radius matches their setCornerRadius(30).
AppUtils.setTwoColorRippleBackground(cacheItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(browserItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(qqItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
    // 设置初始焦点
    contentFrame.requestFocus();
}

           /**
            * The back key and a tap on headerLabel go to two separate listener classes. Each entry
            * below also gets its own class, so the three entries differ only in their listener and
            * their label text.
            */
           @Override
public final void onInit() {
    // 返回事件处理
    instance.backHandler = new YixzFinishListener(this);
    
    // 设置返回键点击事件
    headerLabel.clickListener = new YixzExitListener(this);
    
    // 设置时间更新监听器
    clockTimer.tickListener = new YixzClockUpdater(this);
    
    // 设置列表项点击事件
    cacheItem.clickListener = new YixzOpenCacheListener(this);
    // What each entry opens is decided inside its listener class, not in this class; the label
    // text plays no part in it.
    browserItem.clickListener = new YixzOpenDownloadListener(this);
    qqItem.clickListener = new YixzOpenMoviesListener(this);
}

           /**
            * Tree: AbsoluteContainer, then mainColumn, which holds headerBar (title label and clock) and
            * contentFrame. contentFrame holds listColumn with three folder entries, the hint text
            * and a PermissionHelper, in that order.
            */
           @Override
    public final ViewNode createContent() {
        // 根布局
        AbsoluteContainer rootView = new AbsoluteContainer(this);
        
        rootView.onVisibilityChanged(-1);
        
        rootView.onLayoutChanged(-1);
        
        // ===== 主布局（纵向）：头部 + 列表 =====
        mainColumn = new LinearContainer(this);
        
        // 添加到RootLayout
        rootView.addChild(mainColumn);
        
        mainColumn.getLinearLayout().setId(0x00000001);
        
        mainColumn.onVisibilityChanged(-1);
        
        // Vertical, so headerBar sits above contentFrame in add order.
        mainColumn.setOrientation2(LinearLayout.VERTICAL);
        
        mainColumn.onLayoutChanged(-1);
        
        // ===== 头部栏 =====
        headerBar = new LinearContainer(this);
        
        // 添加到mainColumn
        mainColumn.addChild(headerBar);
        
        headerBar.getLinearLayout().setId(0x00000001);
        
        headerBar.setMarginBottom(14);
        
        headerBar.setMarginRight(15);
        
        headerBar.onVisibilityChanged(-1);
        
        headerBar.setMarginLeft();
        
        // Horizontal: the title label and then the clock, in add order.
        headerBar.setOrientation2(LinearLayout.HORIZONTAL);
        
        headerBar.onLayoutChanged(-2);
        
        headerLabel = new TextLabel(this);
        
        // 添加到headerBar
        headerBar.addChild(headerLabel);
        
        headerLabel.getTextView().setId(0x00000002);
        
        // The arrow is part of the label text; the label is made clickable below, and onInit gives
        // it YixzExitListener.
        headerLabel.setText2("← 已下载");
        
        headerLabel.setTypeface("Fonts/Bold.ttf");
        
        headerLabel.setTextSize2(29);
        
        headerLabel.setTextColor2("#006DFF");
        
        headerLabel.onVisibilityChanged(-2);
        
        headerLabel.setClickable(true);
        
        headerLabel.onLayoutChanged(-2);
        
        timeText = new TextLabel(this);
        
        // 添加到headerBar
        headerBar.addChild(timeText);
        
        timeText.getTextView().setId(0x00000005);
        
        // Placeholder; onSetup replaces it with the current HH:mm time.
        timeText.setText2("08:16");
        
        timeText.setTypeface("Fonts/Type.ttf");
        
        timeText.setTextSize2(23);
        
        timeText.onVisibilityChanged(-1);
        
        timeText.setViewGravity(0x0015);
        
        timeText.onLayoutChanged(-1);
        
        // ===== 内容区域 =====
        contentFrame = new ScrollContainer(this);
        
        // 添加到mainColumn
        mainColumn.addChild(contentFrame);
        
        contentFrame.getScrollView().setId(0x00000005);
        
        contentFrame.onVisibilityChanged(-1);
        
        contentFrame.onLayoutChanged(-1);
        
        // ===== 列表布局 =====
        listColumn = new LinearContainer(this);
        
        // 添加到contentFrame
        contentFrame.addChild(listColumn);
        
        listColumn.getLinearLayout().setId(0x00000006);
        
        // Both padding setters take no argument, so the side padding is chosen inside
        // LinearContainer.
        listColumn.setPaddingRight();
        
        listColumn.onVisibilityChanged(-1);
        
        listColumn.setPaddingLeft();
        
        // Vertical, so the entries, the hint and the helper appear in the order they are added
        // below.
        listColumn.setOrientation2(LinearLayout.VERTICAL);
        
        listColumn.onLayoutChanged(-1);
        
        // ===== 缓存列表项 =====
        cacheItem = new LinearContainer(this);
        
        // 添加到listColumn
        listColumn.addChild(cacheItem);
        
        cacheItem.getLinearLayout().setId(0x00000008);
        
        // A top margin of 14 separates each entry from the one above it. The browser and QQ blocks
        // repeat this whole block; only the label text and the listener change.
        cacheItem.setMarginTop(14);
        
        cacheItem.setPadding(10);
        
        cacheItem.setBackgroundColor("#FFDBDBDB");
        
        cacheItem.onVisibilityChanged(-1);
        
        // Clickable so that the YixzOpenCacheListener set in onInit receives taps.
        cacheItem.setClickable(true);
        
        cacheItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        // Radius 30 matches the 30.0f ripple radius that onSetup applies.
        cacheItem.setCornerRadius(30);
        
        cacheItem.setViewGravity(0x0011);
        
        cacheItem.onLayoutChanged(-2);
        
        cacheIcon = new ScreenshotView(this);
        
        // 添加到cacheItem
        cacheItem.addChild(cacheIcon);
        
        cacheIcon.getImageView().setId(0x0000000D);
        
        // 加载文件夹图标
        cacheIcon.loadImage("Icon/folder_48x48.png");
        
        cacheIcon.setMargin(7);
        
        cacheIcon.onVisibilityChanged(40);
        
        cacheIcon.onLayoutChanged(40);
        
        cacheLabel = new TextLabel(this);
        
        // 添加到cacheItem
        cacheItem.addChild(cacheLabel);
        
        cacheLabel.getTextView().setId(0x0000000B);
        
        cacheLabel.setMarginTop(5);
        
        cacheLabel.setMarginBottom(5);
        
        cacheLabel.setText2("腕上哔哩缓存");
        
        cacheLabel.setMarginRight(5);
        
        cacheLabel.setTypeface("Fonts/Medium.ttf");
        
        cacheLabel.setTextSize2(23);
        
        cacheLabel.onVisibilityChanged(-1);
        
        // Lines, max lines and min lines are all 2, so every label is exactly two lines tall and
        // longer names end in an ellipsis. For example, 腕上哔哩缓存 fits on one line yet still reserves
        // two, which keeps all entries the same height.
        cacheLabel.setLines2(2);
        
        cacheLabel.setMaxLines2(2);
        
        cacheLabel.setMinLines2(2);
        
        cacheLabel.setEllipsizeEnd();
        
        cacheLabel.setViewGravity(0x0010);
        
        cacheLabel.onLayoutChanged(-2);
        
        // ===== 浏览器下载项 =====
        browserItem = new LinearContainer(this);
        
        // 添加到listColumn
        listColumn.addChild(browserItem);
        
        browserItem.getLinearLayout().setId(0x00000008);
        
        browserItem.setMarginTop(14);
        
        browserItem.setPadding(10);
        
        browserItem.setBackgroundColor("#FFDBDBDB");
        
        browserItem.onVisibilityChanged(-1);
        
        // Clickable, so YixzOpenDownloadListener from onInit receives taps.
        browserItem.setClickable(true);
        
        browserItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        browserItem.setCornerRadius(30);
        
        browserItem.setViewGravity(0x0011);
        
        browserItem.onLayoutChanged(-2);
        
        browserIcon = new ScreenshotView(this);
        
        // 添加到browserItem
        browserItem.addChild(browserIcon);
        
        browserIcon.getImageView().setId(0x0000000D);
        
        // 加载文件夹图标
        browserIcon.loadImage("Icon/folder_48x48.png");
        
        browserIcon.setMargin(7);
        
        browserIcon.onVisibilityChanged(40);
        
        browserIcon.onLayoutChanged(40);
        
        browserLabel = new TextLabel(this);
        
        // 添加到browserItem
        browserItem.addChild(browserLabel);
        
        browserLabel.getTextView().setId(0x0000000B);
        
        browserLabel.setMarginTop(5);
        
        browserLabel.setMarginBottom(5);
        
        browserLabel.setText2("浏览器下载");
        
        browserLabel.setMarginRight(5);
        
        browserLabel.setTypeface("Fonts/Medium.ttf");
        
        browserLabel.setTextSize2(23);
        
        browserLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box as cacheLabel, so this entry matches the others in height.
        browserLabel.setLines2(2);
        
        browserLabel.setMaxLines2(2);
        
        browserLabel.setMinLines2(2);
        
        browserLabel.setEllipsizeEnd();
        
        browserLabel.setViewGravity(0x0010);
        
        browserLabel.onLayoutChanged(-2);
        
        // ===== QQ保存项 =====
        qqItem = new LinearContainer(this);
        
        // 添加到listColumn
        listColumn.addChild(qqItem);
        
        qqItem.getLinearLayout().setId(0x00000008);
        
        qqItem.setMarginTop(14);
        
        qqItem.setPadding(10);
        
        qqItem.setBackgroundColor("#FFDBDBDB");
        
        qqItem.onVisibilityChanged(-1);
        
        // Clickable, so YixzOpenMoviesListener from onInit receives taps.
        qqItem.setClickable(true);
        
        qqItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        qqItem.setCornerRadius(30);
        
        qqItem.setViewGravity(0x0011);
        
        qqItem.onLayoutChanged(-2);
        
        qqIcon = new ScreenshotView(this);
        
        // 添加到qqItem
        qqItem.addChild(qqIcon);
        
        qqIcon.getImageView().setId(0x0000000D);
        
        // 加载文件夹图标
        qqIcon.loadImage("Icon/folder_48x48.png");
        
        qqIcon.setMargin(7);
        
        qqIcon.onVisibilityChanged(40);
        
        qqIcon.onLayoutChanged(40);
        
        qqLabel = new TextLabel(this);
        
        // 添加到qqItem
        qqItem.addChild(qqLabel);
        
        qqLabel.getTextView().setId(0x0000000B);
        
        qqLabel.setMarginTop(5);
        
        qqLabel.setMarginBottom(5);
        
        qqLabel.setText2("QQ手表版保存");
        
        qqLabel.setMarginRight(5);
        
        qqLabel.setTypeface("Fonts/Medium.ttf");
        
        qqLabel.setTextSize2(23);
        
        qqLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box as the other two labels.
        qqLabel.setLines2(2);
        
        qqLabel.setMaxLines2(2);
        
        qqLabel.setMinLines2(2);
        
        qqLabel.setEllipsizeEnd();
        
        qqLabel.setViewGravity(0x0010);
        
        qqLabel.onLayoutChanged(-2);
        
        // ===== 更多提示 =====
        moreLabel = new TextLabel(this);
        
        // 添加到listColumn
        listColumn.addChild(moreLabel);
        
        moreLabel.getTextView().setId(0x0000000B);
        
        moreLabel.setMarginTop(14);
        
        // A bottom margin of 37 leaves space after the hint, which ends the visible part of the
        // scrolled list.
        moreLabel.setMarginBottom(37);
        
        moreLabel.setText2("更多视频，请使用浏览功能");
        
        moreLabel.setPadding(5);
        
        moreLabel.setTypeface("Fonts/Medium.ttf");
        
        moreLabel.setTextSize2(16);
        
        moreLabel.onVisibilityChanged(-2);
        
        // Centred horizontally in listColumn, unlike the entries above it.
        moreLabel.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        
        moreLabel.onLayoutChanged(-2);
        
        // ===== 权限辅助工具 =====
        permissionHelper = new PermissionHelper(this);
        
        // 添加到listColumn
        listColumn.addChild(permissionHelper);
        
        // createView is called only after the helper has been added to listColumn; the id is set
        // on the view it returns.
        permissionHelper.createView().setId(0x0000000E);
        
        permissionHelper.onVisibilityChanged(-2);
        
        permissionHelper.onLayoutChanged(-2);
        
        // The returned root is the view the base class shows; every field read later is set by
        // now.
        return rootView;
    }
    
    /**
     * Only defers to BaseActivity.onCreate; this class adds nothing here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The timer ticks on after the screen closes unless it is stopped here.
        clockTimer.start(0);
        super.onDestroy();
    }
}
