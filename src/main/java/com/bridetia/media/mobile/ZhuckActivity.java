/*
 * Shows the app's main menu: a header with the app title and a hidden clock, above a scrolling
 * column of seven grey entries (library, this phone, URL, downloads, Hankode, settings, about), a
 * blue hint button and a PermissionHelper view. The constructor builds eight other screens up
 * front and keeps them in public fields. onInit binds the entries, the hint's tap and long tap,
 * the clock listener and the update-load success listener. onSetup styles the status bar, may jump
 * straight to shipHmActivity, shows or hides the hint by a stored flag, loads the update JSON and
 * applies ripples. Both need createContent to have run first.
 */
package com.bridetia.media.mobile;

import android.Manifest;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.statusbar.util.StatusBarUtil;

public class ZhuckActivity extends BaseActivity {
    /**
     * Static; the constructor assigns it only after the eight other screens are built.
     */
    private static ZhuckActivity instance;
    /**
     * Public, so code holding this activity, such as the listeners that onInit builds with this,
     * can reach these screens. Each one is built once in the constructor.
     */
    public BaseActivity quanpsmActivity;
    public BaseActivity zilkActivity;
    public BaseActivity daklmtActivity;
    public BaseActivity yixzActivity;
    public BaseActivity shezymActivity;
    public BaseActivity shipHmActivity;
    public BaseActivity guanyckActivity;
    public BaseActivity bangzckActivity;

    /**
     * Builds all eight screens before setting the static field. YixzActivity's constructor in turn
     * builds ShiphcActivity, QitljlbActivity and its own BangzckActivity, so creating this menu
     * yields two BangzckActivity objects: one here and one inside YixzActivity.
     */
    public ZhuckActivity() {
		quanpsmActivity = new QuanpsmActivity();
        zilkActivity = new ZilkActivity();
        daklmtActivity = new DaklmtActivity();
        yixzActivity = new YixzActivity();
        shezymActivity = new ShezymActivity();
        shipHmActivity = new ShipHmActivity();
        guanyckActivity = new GuanyckActivity();
        bangzckActivity = new BangzckActivity();
        // Set last, so while the eight constructors above run, this field still holds null or an
        // earlier ZhuckActivity.
        instance = this;
    }

    private LinearContainer mainColumn;
    private LinearContainer headerBar;
    private TextLabel titleLabel;
    public TextLabel timeText;
    private ScrollContainer contentFrame;
    private LinearContainer menuColumn;
    private LinearContainer collectionItem;
    private ScreenshotView collectionIcon;
    private TextLabel collectionLabel;
    private LinearContainer localItem;
    private ScreenshotView localIcon;
    private TextLabel localLabel;
    private LinearContainer urlItem;
    private ScreenshotView urlIcon;
    private TextLabel urlLabel;
    private LinearContainer downloadItem;
    private ScreenshotView downloadIcon;
    private TextLabel downloadLabel;
    private LinearContainer hankodeItem;
    private ScreenshotView hankodeIcon;
    private TextLabel hankodeLabel;
    private LinearContainer settingsItem;
    private ScreenshotView settingsIcon;
    private TextLabel settingsLabel;
    private LinearContainer aboutItem;
    private ScreenshotView aboutIcon;
    private TextLabel aboutTextLabel;
    /**
     * The blue hint text that sits between the downloads entry and Hankode; it is public so other
     * classes can reach it.
     */
    public TextLabel settingsButton;
    public JsonParser jsonParser = new JsonParser();
    /**
     * Loads the update JSON in onSetup; ZhuckUpdateChecker, set in onInit, is its success
     * listener.
     */
    private SourceLoader sourceLoader = new SourceLoader();
    /**
     * Gets ZhuckClockUpdater as tick listener in onInit.
     */
    private EventDispatcher eventDispatcher = new EventDispatcher();
    /**
     * A PermissionHelper in spite of its name; onSetup asks it whether storage write permission is
     * missing.
     */
    public PermissionHelper aboutLabel;
    
           /**
            * Reads headerBar, timeText, contentFrame, aboutLabel, settingsButton and every entry,
            * so createContent must already have run or these calls throw NullPointerException. The
            * status bar, immersive mode and focus come first; the auto-open check, the hint
            * visibility, the update load and the ripples follow.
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
    
    // 隐藏时间显示
    timeText.setVisible(false);
    
    // 启用沉浸式
    instance.enableImmersive();
    
    // 设置初始焦点
    contentFrame.requestFocus();
    
    

// All three must hold. Write permission must already be granted, so hasMissingPermission returns
// false for the one-item array. The 自动读H码 preference must be true, and it defaults to true when
// unset. keydata.hmd must exist under BrideTia/cache/media on external storage. For example, on a
// first run with permission granted and that file present, the menu opens shipHmActivity at once.
// If permission is missing, the && stops before the preference or the file is read.
if (!aboutLabel.hasMissingPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}) && AppUtils.getBoolPref("自动读H码", true) && AppUtils.fileExists(StorageUtils.externalStorageDir + "/BrideTia/cache/media/keydata.hmd")) {
            // Passes the instance built in the constructor, not a new one.
            launchActivity(shipHmActivity);
        }
        
        // The hint shows while 腕上哔哩 is false, which is also the default when unset, so a fresh
        // install shows it. Once the flag is true, every later onSetup hides it.
        if (!AppUtils.getBoolPref("腕上哔哩", false)) {
            settingsButton.setVisible(true);
        } else {
            settingsButton.setVisible(false);
        }
    
    // Starts the update fetch; the result goes to sourceLoader.successListener, which onInit sets
    // to ZhuckUpdateChecker.
    sourceLoader.load("https://update.example/227992.json");
// Each of the seven grey entries gets the same ripple. The grey matches the plain background from
// createContent, and 30.0f matches setCornerRadius(30).
AppUtils.setTwoColorRippleBackground(localItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(collectionItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(urlItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(downloadItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
// The hint uses blue #006DFF instead, the same colour createContent set as its background.
AppUtils.setTwoColorRippleBackground(settingsButton, 30.0f, "#006DFF", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(hankodeItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(settingsItem, 30.0f, "#FFDBDBDB", "#FFFFFF");
AppUtils.setTwoColorRippleBackground(aboutItem, 30.0f, "#FFDBDBDB", "#FFFFFF");

}

           /**
            * Only assigns listeners, each given this activity, and it reads views, so
            * createContent must run before it.
            */
           @Override
public final void onInit() {
    // 设置数据源加载成功监听器
    sourceLoader.successListener = new ZhuckUpdateChecker(this);
    
    // 设置时间更新监听器
    eventDispatcher.tickListener = new ZhuckClockUpdater(this);
    
    // 设置菜单项点击事件
    localItem.clickListener = new ZhuckPermissionOpenBListener(this);
    // Each entry has its own listener class, and what the entry opens is decided inside that
    // class, not here.
    collectionItem.clickListener = new ZhuckPermissionOpenCListener(this);
    urlItem.clickListener = new ZhuckPermissionOpenDListener(this);
    downloadItem.clickListener = new ZhuckPermissionOpenEListener(this);
    hankodeItem.clickListener = new ZhuckPermissionOpenGListener(this);
    settingsItem.clickListener = new ZhuckOpenFListener(this);
    aboutItem.clickListener = new ZhuckOpenHListener(this);
    settingsButton.clickListener = new ZhuckHelpOpener(this);
// A long tap goes to a different listener from a tap; createContent also marked the hint
// long-clickable.
settingsButton.longClickListener = new ZhuckHideHintListener(this);
}

           /**
            * Tree: AbsoluteContainer, then mainColumn, which holds headerBar (title and clock) and
            * contentFrame. contentFrame holds menuColumn. menuColumn order: library, this phone,
            * URL, downloads, hint button, Hankode, settings, about, then the PermissionHelper.
            */
           @Override
    public final ViewNode createContent() {
        // 根布局
        AbsoluteContainer rootView = new AbsoluteContainer(this);
        
        rootView.onLayoutChanged(-1);
        
        // ===== 主布局（纵向）：头部 + 内容 =====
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
        
        // Horizontal: the title and then the clock, in add order.
        headerBar.setOrientation2(LinearLayout.HORIZONTAL);
        
        headerBar.onLayoutChanged(-2);
        
        titleLabel = new TextLabel(this);
        
        // 添加到headerBar
        headerBar.addChild(titleLabel);
        
        titleLabel.getTextView().setId(0x00000002);
        
        // Unlike the headers of the other two screens, this title has no arrow, is not made
        // clickable and gets no listener in onInit.
        titleLabel.setText2("Colion视频");
        
        titleLabel.setTypeface("Fonts/Bold.ttf");
        
        titleLabel.setTextSize2(35);
        
        titleLabel.setTextColor2("#006DFF");
        
        titleLabel.onVisibilityChanged(-2);
        
        titleLabel.onLayoutChanged(-2);
        
        timeText = new TextLabel(this);
        
        // 添加到headerBar
        headerBar.addChild(timeText);
        
        timeText.getTextView().setId(0x00000005);
        
        // Placeholder text; this class does not overwrite it, and the clock stays hidden by
        // onSetup.
        timeText.setText2("08:16");
        
        timeText.setTypeface("Fonts/Type.ttf");
        
        timeText.setTextSize2(23);
        
        // The only clock of the three screens given an explicit black colour.
        timeText.setTextColor2("#000000");
        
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
        
        // ===== 菜单列表 =====
        menuColumn = new LinearContainer(this);
        
        // 添加到contentFrame
        contentFrame.addChild(menuColumn);
        
        menuColumn.getLinearLayout().setId(0x00000006);
        
        // The right margin of 15 and the argument-less setMarginLeft repeat headerBar's calls, so
        // the menu gets the same side margins as the header.
        menuColumn.setMarginRight(15);
        
        menuColumn.onVisibilityChanged(-1);
        
        menuColumn.setMarginLeft();
        
        // Vertical, so the add order below is also the order on screen.
        menuColumn.setOrientation2(LinearLayout.VERTICAL);
        
        menuColumn.onLayoutChanged(-1);
        
        // ===== 资料库项 =====
        collectionItem = new LinearContainer(this);
        
        // 添加到menuColumn
        menuColumn.addChild(collectionItem);
        
        collectionItem.getLinearLayout().setId(0x00000008);
        
        // Each grey entry uses the same block: top margin 14, padding 10, grey background,
        // clickable, horizontal, radius 30. The next six entries repeat it; only the icon, the
        // text and the listener change.
        collectionItem.setMarginTop(14);
        
        collectionItem.setPadding(10);
        
        collectionItem.setBackgroundColor("#FFDBDBDB");
        
        collectionItem.onVisibilityChanged(-1);
        
        // Clickable so that the listener onInit assigns receives taps.
        collectionItem.setClickable(true);
        
        collectionItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        collectionItem.setCornerRadius(30);
        
        collectionItem.setViewGravity(0x0011);
        
        collectionItem.onLayoutChanged(-2);
        
        collectionIcon = new ScreenshotView(this);
        
        // 添加到collectionItem
        collectionItem.addChild(collectionIcon);
        
        collectionIcon.getImageView().setId(0x0000000D);
        
        // 加载资料库图标
        collectionIcon.loadImage("Icon/dropbox_48x48.png");
        
        collectionIcon.setMargin(7);
        
        collectionIcon.onVisibilityChanged(40);
        
        collectionIcon.onLayoutChanged(40);
        
        collectionLabel = new TextLabel(this);
        
        // 添加到collectionItem
        collectionItem.addChild(collectionLabel);
        
        collectionLabel.getTextView().setId(0x0000000B);
        
        collectionLabel.setMarginTop(5);
        
        collectionLabel.setMarginBottom(5);
        
        collectionLabel.setText2("资料库");
        
        collectionLabel.setMarginRight(5);
        
        collectionLabel.setTypeface("Fonts/Medium.ttf");
        
        collectionLabel.setTextSize2(23);
        
        collectionLabel.onVisibilityChanged(-1);
        
        // Lines, max lines and min lines are all 2, so each label is exactly two lines tall and
        // longer text ends in an ellipsis. For example, 资料库 is three characters yet still reserves
        // two lines, which keeps every entry the same height.
        collectionLabel.setLines2(2);
        
        collectionLabel.setMaxLines2(2);
        
        collectionLabel.setMinLines2(2);
        
        collectionLabel.setEllipsizeEnd();
        
        collectionLabel.setViewGravity(0x0010);
        
        collectionLabel.onLayoutChanged(-2);
        
        // ===== 这台手机项 =====
        localItem = new LinearContainer(this);
        
        // 添加到menuColumn
        menuColumn.addChild(localItem);
        
        localItem.getLinearLayout().setId(0x00000008);
        
        // Added second, so on screen this phone comes after the library, although onSetup and
        // onInit handle localItem first.
        localItem.setMarginTop(14);
        
        localItem.setPadding(10);
        
        localItem.setBackgroundColor("#FFDBDBDB");
        
        localItem.onVisibilityChanged(-1);
        
        // Clickable, for ZhuckPermissionOpenBListener.
        localItem.setClickable(true);
        
        localItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        localItem.setCornerRadius(30);
        
        localItem.setViewGravity(0x0011);
        
        localItem.onLayoutChanged(-2);
        
        localIcon = new ScreenshotView(this);
        
        // 添加到localItem
        localItem.addChild(localIcon);
        
        localIcon.getImageView().setId(0x0000000D);
        
        // 加载这台手机图标
        localIcon.loadImage("Icon/folder_48x48.png");
        
        localIcon.setMargin(7);
        
        localIcon.onVisibilityChanged(40);
        
        localIcon.onLayoutChanged(40);
        
        localLabel = new TextLabel(this);
        
        // 添加到localItem
        localItem.addChild(localLabel);
        
        localLabel.getTextView().setId(0x0000000B);
        
        localLabel.setMarginTop(5);
        
        localLabel.setMarginBottom(5);
        
        localLabel.setText2("这台手机");
        
        localLabel.setMarginRight(5);
        
        localLabel.setTypeface("Fonts/Medium.ttf");
        
        localLabel.setTextSize2(23);
        
        localLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box as the library label.
        localLabel.setLines2(2);
        
        localLabel.setMaxLines2(2);
        
        localLabel.setMinLines2(2);
        
        localLabel.setEllipsizeEnd();
        
        localLabel.setViewGravity(0x0010);
        
        localLabel.onLayoutChanged(-2);
        
        // ===== URL项 =====
        urlItem = new LinearContainer(this);
        
        // 添加到menuColumn
        menuColumn.addChild(urlItem);
        
        urlItem.getLinearLayout().setId(0x00000008);
        
        urlItem.setMarginTop(14);
        
        urlItem.setPadding(10);
        
        urlItem.setBackgroundColor("#FFDBDBDB");
        
        urlItem.onVisibilityChanged(-1);
        
        // Clickable, for ZhuckPermissionOpenDListener.
        urlItem.setClickable(true);
        
        urlItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        urlItem.setCornerRadius(30);
        
        urlItem.setViewGravity(0x0011);
        
        urlItem.onLayoutChanged(-2);
        
        urlIcon = new ScreenshotView(this);
        
        // 添加到urlItem
        urlItem.addChild(urlIcon);
        
        urlIcon.getImageView().setId(0x0000000D);
        
        // 加载URL图标
        urlIcon.loadImage("Icon/drawing_48x48.png");
        
        urlIcon.setMargin(7);
        
        urlIcon.onVisibilityChanged(40);
        
        urlIcon.onLayoutChanged(40);
        
        urlLabel = new TextLabel(this);
        
        // 添加到urlItem
        urlItem.addChild(urlLabel);
        
        urlLabel.getTextView().setId(0x0000000B);
        
        urlLabel.setMarginTop(5);
        
        urlLabel.setMarginBottom(5);
        
        urlLabel.setText2("打开URL");
        
        urlLabel.setMarginRight(5);
        
        urlLabel.setTypeface("Fonts/Medium.ttf");
        
        urlLabel.setTextSize2(23);
        
        urlLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box as the other entry labels.
        urlLabel.setLines2(2);
        
        urlLabel.setMaxLines2(2);
        
        urlLabel.setMinLines2(2);
        
        urlLabel.setEllipsizeEnd();
        
        urlLabel.setViewGravity(0x0010);
        
        urlLabel.onLayoutChanged(-2);
        
        // ===== 已下载项目项 =====
        downloadItem = new LinearContainer(this);
        
        // 添加到menuColumn
        menuColumn.addChild(downloadItem);
        
        downloadItem.getLinearLayout().setId(0x00000008);
        
        downloadItem.setMarginTop(14);
        
        downloadItem.setPadding(10);
        
        downloadItem.setBackgroundColor("#FFDBDBDB");
        
        downloadItem.onVisibilityChanged(-1);
        
        // Clickable, for ZhuckPermissionOpenEListener.
        downloadItem.setClickable(true);
        
        downloadItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        downloadItem.setCornerRadius(30);
        
        downloadItem.setViewGravity(0x0011);
        
        downloadItem.onLayoutChanged(-2);
        
        downloadIcon = new ScreenshotView(this);
        
        // 添加到downloadItem
        downloadItem.addChild(downloadIcon);
        
        downloadIcon.getImageView().setId(0x0000000D);
        
        // 加载已下载图标
        downloadIcon.loadImage("Icon/download_48x48.png");
        
        downloadIcon.setMargin(7);
        
        downloadIcon.onVisibilityChanged(40);
        
        downloadIcon.onLayoutChanged(40);
        
        downloadLabel = new TextLabel(this);
        
        // 添加到downloadItem
        downloadItem.addChild(downloadLabel);
        
        downloadLabel.getTextView().setId(0x0000000B);
        
        downloadLabel.setMarginTop(5);
        
        downloadLabel.setMarginBottom(5);
        
        downloadLabel.setText2("已下载项目");
        
        downloadLabel.setMarginRight(5);
        
        downloadLabel.setTypeface("Fonts/Medium.ttf");
        
        downloadLabel.setTextSize2(23);
        
        downloadLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box.
        downloadLabel.setLines2(2);
        
        downloadLabel.setMaxLines2(2);
        
        downloadLabel.setMinLines2(2);
        
        downloadLabel.setEllipsizeEnd();
        
        downloadLabel.setViewGravity(0x0010);
        
        downloadLabel.onLayoutChanged(-2);
        
        // ===== 提示按钮（点击了解更多，长按隐藏） =====
        settingsButton = new TextLabel(this);
        
        // 添加到menuColumn
        menuColumn.addChild(settingsButton);
        
        settingsButton.getTextView().setId(0x0000000F);
        
        // Added after downloadItem, so the hint sits directly below the downloads entry and above
        // Hankode.
        settingsButton.setMarginTop(14);
        
        // The arrows point at the entries above it. onSetup shows or hides this text by the 腕上哔哩
        // flag.
        settingsButton.setText2("↑↑↑ 可一键打开手机浏览器下载、QQ保存的视频（点击了解更多，长按隐藏）");
        
        settingsButton.setPadding(10);
        
        // Blue background with white text, unlike the grey entries; onSetup's ripple for this view
        // uses the same blue.
        settingsButton.setBackgroundColor("#006DFF");
        
        settingsButton.setTextSize2(16);
        
        settingsButton.setTextColor2("#FFFFFF");
        
        settingsButton.onVisibilityChanged(-1);
        
        settingsButton.setClickable(true);
        
        // Needed for the ZhuckHideHintListener that onInit attaches as the long-click listener.
        settingsButton.setLongClickable(true);
        
        // Radius 30, the same as the grey entries, matching the 30.0f in onSetup.
        settingsButton.setCornerRadius(30);
        
        settingsButton.onLayoutChanged(-2);
        
        // ===== Hankode项 =====
        hankodeItem = new LinearContainer(this);
        
        // 添加到menuColumn
        menuColumn.addChild(hankodeItem);
        
        hankodeItem.getLinearLayout().setId(0x00000008);
        
        hankodeItem.setMarginTop(14);
        
        hankodeItem.setPadding(10);
        
        hankodeItem.setBackgroundColor("#FFDBDBDB");
        
        hankodeItem.onVisibilityChanged(-1);
        
        // Clickable, for ZhuckPermissionOpenGListener.
        hankodeItem.setClickable(true);
        
        hankodeItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        hankodeItem.setCornerRadius(30);
        
        hankodeItem.setViewGravity(0x0011);
        
        hankodeItem.onLayoutChanged(-2);
        
        hankodeIcon = new ScreenshotView(this);
        
        // 添加到hankodeItem
        hankodeItem.addChild(hankodeIcon);
        
        hankodeIcon.getImageView().setId(0x0000000D);
        
        // 加载Hankode图标
        hankodeIcon.loadImage("Icon/view_list_512x512.png");
        
        hankodeIcon.setMargin(7);
        
        hankodeIcon.onVisibilityChanged(40);
        
        hankodeIcon.onLayoutChanged(40);
        
        hankodeLabel = new TextLabel(this);
        
        // 添加到hankodeItem
        hankodeItem.addChild(hankodeLabel);
        
        hankodeLabel.getTextView().setId(0x0000000B);
        
        hankodeLabel.setMarginTop(5);
        
        hankodeLabel.setMarginBottom(5);
        
        hankodeLabel.setText2("Hankode");
        
        hankodeLabel.setMarginRight(5);
        
        hankodeLabel.setTypeface("Fonts/Medium.ttf");
        
        hankodeLabel.setTextSize2(23);
        
        hankodeLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box.
        hankodeLabel.setLines2(2);
        
        hankodeLabel.setMaxLines2(2);
        
        hankodeLabel.setMinLines2(2);
        
        hankodeLabel.setEllipsizeEnd();
        
        hankodeLabel.setViewGravity(0x0010);
        
        hankodeLabel.onLayoutChanged(-2);
        
        // ===== 设置项 =====
        settingsItem = new LinearContainer(this);
        
        // 添加到menuColumn
        menuColumn.addChild(settingsItem);
        
        settingsItem.getLinearLayout().setId(0x00000008);
        
        settingsItem.setMarginTop(14);
        
        settingsItem.setPadding(10);
        
        settingsItem.setBackgroundColor("#FFDBDBDB");
        
        settingsItem.onVisibilityChanged(-1);
        
        // Clickable, for ZhuckOpenFListener.
        settingsItem.setClickable(true);
        
        settingsItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        settingsItem.setCornerRadius(30);
        
        settingsItem.setViewGravity(0x0011);
        
        settingsItem.onLayoutChanged(-2);
        
        settingsIcon = new ScreenshotView(this);
        
        // 添加到settingsItem
        settingsItem.addChild(settingsIcon);
        
        settingsIcon.getImageView().setId(0x0000000D);
        
        // 加载设置图标
        settingsIcon.loadImage("Icon/cog_48x48.png");
        
        settingsIcon.setMargin(7);
        
        settingsIcon.onVisibilityChanged(40);
        
        settingsIcon.onLayoutChanged(40);
        
        settingsLabel = new TextLabel(this);
        
        // 添加到settingsItem
        settingsItem.addChild(settingsLabel);
        
        settingsLabel.getTextView().setId(0x0000000B);
        
        settingsLabel.setMarginTop(5);
        
        settingsLabel.setMarginBottom(5);
        
        settingsLabel.setText2("设置");
        
        settingsLabel.setMarginRight(5);
        
        settingsLabel.setTypeface("Fonts/Medium.ttf");
        
        settingsLabel.setTextSize2(23);
        
        settingsLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box.
        settingsLabel.setLines2(2);
        
        settingsLabel.setMaxLines2(2);
        
        settingsLabel.setMinLines2(2);
        
        settingsLabel.setEllipsizeEnd();
        
        settingsLabel.setViewGravity(0x0010);
        
        settingsLabel.onLayoutChanged(-2);
        
        // ===== 关于项 =====
        aboutItem = new LinearContainer(this);
        
        // 添加到menuColumn
        menuColumn.addChild(aboutItem);
        
        aboutItem.getLinearLayout().setId(0x00000008);
        
        aboutItem.setMarginTop(14);
        
        // Only this last grey entry has a bottom margin; 40 leaves space before the
        // PermissionHelper and the end of the scroll area.
        aboutItem.setMarginBottom(40);
        
        aboutItem.setPadding(10);
        
        aboutItem.setBackgroundColor("#FFDBDBDB");
        
        aboutItem.onVisibilityChanged(-1);
        
        // Clickable, for ZhuckOpenHListener.
        aboutItem.setClickable(true);
        
        aboutItem.setOrientation2(LinearLayout.HORIZONTAL);
        
        aboutItem.setCornerRadius(30);
        
        aboutItem.setViewGravity(0x0011);
        
        aboutItem.onLayoutChanged(-2);
        
        aboutIcon = new ScreenshotView(this);
        
        // 添加到aboutItem
        aboutItem.addChild(aboutIcon);
        
        aboutIcon.getImageView().setId(0x0000000D);
        
        // 加载关于图标
        aboutIcon.loadImage("Icon/information_48x48.png");
        
        aboutIcon.setMargin(7);
        
        aboutIcon.onVisibilityChanged(40);
        
        aboutIcon.onLayoutChanged(40);
        
        aboutTextLabel = new TextLabel(this);
        
        // 添加到aboutItem
        aboutItem.addChild(aboutTextLabel);
        
        aboutTextLabel.getTextView().setId(0x0000000B);
        
        aboutTextLabel.setMarginTop(5);
        
        aboutTextLabel.setMarginBottom(5);
        
        aboutTextLabel.setText2("关于");
        
        aboutTextLabel.setMarginRight(5);
        
        aboutTextLabel.setTypeface("Fonts/Medium.ttf");
        
        aboutTextLabel.setTextSize2(23);
        
        aboutTextLabel.onVisibilityChanged(-1);
        
        // The same fixed two-line box as every other entry label.
        aboutTextLabel.setLines2(2);
        
        aboutTextLabel.setMaxLines2(2);
        
        aboutTextLabel.setMinLines2(2);
        
        aboutTextLabel.setEllipsizeEnd();
        
        aboutTextLabel.setViewGravity(0x0010);
        
        aboutTextLabel.onLayoutChanged(-2);
        
        // ===== 权限辅助工具 =====
        aboutLabel = new PermissionHelper(this);
        
        // 添加到menuColumn
        menuColumn.addChild(aboutLabel);
        
        // createView is called after addChild, and the id is set on the view it returns. onSetup
        // later calls hasMissingPermission on this helper, so it must be built here first.
        aboutLabel.createView().setId(0x0000000E);
        
        aboutLabel.onVisibilityChanged(-2);
        
        aboutLabel.onLayoutChanged(-2);
        
        

// Every field that onSetup and onInit read has been assigned by this point.
return rootView;
    }
    
    /**
     * Only defers to BaseActivity.onCreate; this class adds nothing here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
