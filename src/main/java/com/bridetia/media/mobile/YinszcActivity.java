/*
 * Shows a fixed privacy-policy screen on top of BaseActivity. createContent builds a header (back
 * label and clock) above a scrolling column holding an icon, a title and the policy text. onInit
 * attaches the back-key handler, the back-label listener and the clock tick listener, each given
 * this activity. onSetup styles the status bar, starts the clock dispatcher and focuses the scroll
 * area. onInit and onSetup both read view fields that only createContent assigns, so createContent
 * has to run before either of them.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.statusbar.util.StatusBarUtil;

/*
隐私政策页面
*/


public class YinszcActivity extends BaseActivity {
    /**
     * Static and reassigned by every constructor call, so it names the most recently built
     * YinszcActivity; onSetup and onInit act through it rather than through this.
     */
    private static YinszcActivity instance;
    
    private LinearContainer rootLayout;
    private LinearContainer headerBar;
    private TextLabel backLabel;
    /**
     * Public, unlike the other views, so code outside this class can reach the clock label.
     */
    public TextLabel timeText;
    private ScrollContainer contentFrame;
    private LinearContainer privacyBox;
    private ScreenshotView privacyIcon;
    private TextLabel privacyTitle;
    private TextLabel privacyBody;
    
    /**
     * Drives the clock: onInit gives it a YinszcClockUpdater as tick listener, onSetup calls
     * start(1000) and onDestroy calls start(0).
     */
    private EventDispatcher clockTimer = new EventDispatcher();
    
    /**
     * Only records this object in the static field; every view field stays null until
     * createContent runs.
     */
    public YinszcActivity() {
        instance = this;
    }
    
    /**
     * Needs headerBar, timeText and contentFrame from createContent, or these calls throw
     * NullPointerException. The clock label is hidden, yet its 08:16 placeholder is still replaced
     * with the current HH:mm time before the dispatcher starts. Focus goes to contentFrame last,
     * after all styling is done.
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
        
        // 设置初始焦点
        contentFrame.requestFocus();
    }
    
    /**
     * Only assigns listeners, and it reads backLabel, so createContent must already have built the
     * views.
     */
    @Override
    public final void onInit() {
        // 返回事件处理
        instance.backHandler = new YinszcFinishListener(this);
        
        // 设置时间更新监听器
        clockTimer.tickListener = new YinszcClockUpdater(this);
        
        // 返回按钮点击监听器
        backLabel.clickListener = new YinszcExitListener(this);
    }
    
    /**
     * Builds the whole tree: AbsoluteContainer, then rootLayout (vertical), which holds headerBar (back
     * label and clock) and contentFrame. contentFrame holds privacyBox (icon, title, body). Every
     * field that onSetup and onInit read is assigned here.
     */
    @Override
    public final ViewNode createContent() {
        // 根布局
        AbsoluteContainer rootView = new AbsoluteContainer(this);
        
        rootView.onLayoutChanged(-1);
        
        // ===== 主布局（纵向）：头部 + 内容 =====
        rootLayout = new LinearContainer(this);
        
        // 添加到RootLayout
        rootView.addChild(rootLayout);
        
        // Each wrapper hands out its Android view (getLinearLayout, getTextView, getScrollView,
        // getImageView), and the id is set on that view.
        rootLayout.getLinearLayout().setId(0x00000001);
        
        rootLayout.onVisibilityChanged(-1);
        
        // Vertical, so headerBar sits above contentFrame in the order they are added below.
        rootLayout.setOrientation2(LinearLayout.VERTICAL);
        
        rootLayout.onLayoutChanged(-1);
        
        // ===== 头部栏 =====
        headerBar = new LinearContainer(this);
        
        // 添加到rootLayout
        rootLayout.addChild(headerBar);
        
        headerBar.getLinearLayout().setId(0x00000002);
        
        headerBar.setMarginBottom(14);
        
        headerBar.setMarginRight(15);
        
        headerBar.onVisibilityChanged(-1);
        
        headerBar.setMarginLeft();
        
        // Horizontal: the back label and then the clock, side by side in add order.
        headerBar.setOrientation2(LinearLayout.HORIZONTAL);
        
        headerBar.onLayoutChanged(-2);
        
        backLabel = new TextLabel(this);
        
        // 添加到headerBar
        headerBar.addChild(backLabel);
        
        backLabel.getTextView().setId(0x00000003);
        
        // The arrow is part of the label text; the label is made clickable below, and onInit gives
        // it YinszcExitListener.
        backLabel.setText2("← 服务条款");
        
        backLabel.setTypeface("Fonts/Bold.ttf");
        
        backLabel.setTextSize2(29);
        
        backLabel.setTextColor2("#006DFF");
        
        backLabel.onVisibilityChanged(-2);
        
        backLabel.setClickable(true);
        
        backLabel.onLayoutChanged(-2);
        
        timeText = new TextLabel(this);
        
        // 添加到headerBar
        headerBar.addChild(timeText);
        
        timeText.getTextView().setId(0x00000005);
        
        // Placeholder only; onSetup overwrites it with the current time in HH:mm format.
        timeText.setText2("08:16");
        
        timeText.setTypeface("Fonts/Type.ttf");
        
        timeText.setTextSize2(23);
        
        timeText.onVisibilityChanged(-1);
        
        timeText.setViewGravity(0x0015);
        
        timeText.onLayoutChanged(-1);
        
        // ===== 内容区域 =====
        contentFrame = new ScrollContainer(this);
        
        // 添加到rootLayout
        rootLayout.addChild(contentFrame);
        
        contentFrame.getScrollView().setId(0x00000004);
        
        contentFrame.onVisibilityChanged(-1);
        
        contentFrame.onLayoutChanged(-1);
        
        // ===== 隐私政策盒子 =====
        privacyBox = new LinearContainer(this);
        
        // 添加到contentFrame
        contentFrame.addChild(privacyBox);
        
        privacyBox.getLinearLayout().setId(0x00000005);
        
        privacyBox.onVisibilityChanged(-1);
        
        // Vertical, so the icon, title and body stack in add order inside the scroll area.
        privacyBox.setOrientation2(LinearLayout.VERTICAL);
        
        privacyBox.onLayoutChanged(-1);
        
        // 隐私图标
        privacyIcon = new ScreenshotView(this);
        
        // 添加到privacyBox
        privacyBox.addChild(privacyIcon);
        
        privacyIcon.getImageView().setId(0x00000007);
        
        privacyIcon.setMarginTop(14);
        
        // 加载隐私图标
        privacyIcon.loadImage("Privacy/ic_privacy.png");
        
        privacyIcon.onVisibilityChanged(60);
        
        // Centres the icon across privacyBox; the title below is centred the same way.
        privacyIcon.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        
        privacyIcon.onLayoutChanged(60);
        
        // 隐私标题
        privacyTitle = new TextLabel(this);
        
        // 添加到privacyBox
        privacyBox.addChild(privacyTitle);
        
        privacyTitle.getTextView().setId(0x00000008);
        
        privacyTitle.setMarginTop(5);
        
        privacyTitle.setMarginBottom(14);
        
        privacyTitle.setText2("示例隐私");
        
        privacyTitle.setTypeface("Fonts/Medium.ttf");
        
        privacyTitle.setTextSize2(23);
        
        privacyTitle.onVisibilityChanged(-2);
        
        privacyTitle.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        
        privacyTitle.onLayoutChanged(-2);
        
        // 隐私正文
        privacyBody = new TextLabel(this);
        
        // 添加到privacyBox
        privacyBox.addChild(privacyBody);
        
        privacyBody.getTextView().setId(0x00000006);
        
        // Fixed policy text; each \n\n pair leaves a blank line between the intro, the permission
        // list and the closing paragraph.
        privacyBody.setText2("Colion视频（由ExampleDev运营）是一款视频播放器，提供本地和网络视频的播放等功能。\n\n为实现上述功能，本应用在使用过程中需要调用你的以下权限或功能：\n●拥有完全的网络访问权限（必须）：只有联网后才能支持网络视频播放；\n●写入您共享存储空间中的内容（必须）：播放、删除、修改你的手表本地视频需要此权限；\n●控制振动器（必须）：此权限可以使小米手表等设备在旋转数码表冠时震动；\n●阻止设备休眠（必须）：保证手表在播放视频过程中屏幕不会关闭。\n\n示例一直将用户的信息安全和隐私保护视为生存之本。示例系列应用不会搜集您的任何隐私数据与示例云端服务或任何第三方共享。\n\n");
        
        privacyBody.setMarginRight(15);
        
        privacyBody.setTypeface("Fonts/Regular.ttf");
        
        privacyBody.setTextSize2(18);
        
        privacyBody.onVisibilityChanged(-1);
        
        privacyBody.setMarginLeft();
        
        privacyBody.onLayoutChanged(-2);
        
        // By this point every field that onSetup and onInit dereference has been assigned.
        return rootView;
    }
    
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
