/*
 * Builds and runs the opening screen: an icon and welcome text fill the upper part, and an
 * agreement block with a tappable terms text and exit and start buttons sits at the bottom.
 * createContent builds the view tree and keeps its pieces in fields. onSetup styles the status
 * bar, puts the app's private preferences into AppUtils, and then either hides the agreement block
 * and starts progressHelper when the stored terms flag is true, or shows the block. onInit gives
 * each event a listener holding this activity. onSetup and onInit read fields that only
 * createContent assigns, so createContent must run first.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class MainActivity extends BaseActivity {

    /**
     * Every constructor call overwrites this, so it points at the most recently built
     * MainActivity; onSetup and onInit go through it rather than this.
     */
    private static MainActivity instance;

    public MainActivity() {
        instance = this;
    }
    
        private TextLabel agreementText;
        private TextLabel welcomeText;
        private ScreenshotView iconView;
        private ActionButton startButton;
        private ActionButton exitButton;
        private LinearContainer contentLayout;
        private LinearContainer bodyLayout;
        private LinearContainer agreementLayout;
        private LinearContainer agreementBlock;
        private LinearContainer buttonLayout;

	/**
	 * onInit gives this timer MainAgreementListener as its tick listener, and onSetup starts it
	 * only when the terms flag is already true.
	 */
	public EventDispatcher progressHelper = new EventDispatcher();

	/**
	 * Both pages are constructed with every MainActivity, so their constructors run at that point.
	 */
	public BaseActivity yinszcPage = new YinszcActivity();
	public BaseActivity zhuckPage = new ZhuckActivity();

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public final void onSetup() {
        super.onSetup();
        instance.setLightStatusBar();// 切换状态栏颜色
        instance.setStatusBarColor2(0xFFFFFF);// 设置状态栏颜色
        instance.enableImmersive();// 启用沉浸模式
        // The preference file and its editor are put in static AppUtils fields before the terms
        // check below, so the check and later users of AppUtils.prefs work on the same file.
        AppUtils.prefs = instance.getSharedPreferences("com.bridetia.media", MODE_PRIVATE);
        AppUtils.prefsEditor = AppUtils.prefs.edit();
        // Ripple radius 30 matches the setCornerRadius(30) given to both buttons in createContent.
        AppUtils.setRippleBackground(agreementText, 30.0F, "#FFDBDBDB");
        AppUtils.setTwoColorRippleBackground(startButton, 30.0F, "#006DFF", "#FFFFFF");
        AppUtils.setTwoColorRippleBackground(exitButton, 30.0F, "#FFDBDBDB", "#FFFFFF");

        // With no stored value the default false applies, so a fresh install or cleared
        // preferences always show the agreement.
        if (AppUtils.getBoolPref("服务条款", false)) {// 已同意服务条款
        	agreementLayout.setVisible(false);// 隐藏协议布局
        	welcomeText.setText2("Colion视频");
            // This branch is the only place the timer is started, with a value from
            // AppUtils.randomInt().
            progressHelper.start(AppUtils.randomInt());
        } else {// 首次使用
        	agreementLayout.setVisible(true);// 显示协议布局
        }
	}

	@Override
	public final void onInit() {
        // By the code, a tap on agreementText goes to MainPlayerOpenListener, a timer tick to
        // MainAgreementListener, the start button to MainTermsListener and the exit button to
        // MainQuitListener.
        instance.backHandler = new MainExitListener(this);// 返回事件监听
        agreementText.clickListener = new MainPlayerOpenListener(this);// 点击协议文字
        progressHelper.tickListener = new MainAgreementListener(this);// 计时监听
        startButton.clickListener = new MainTermsListener(this);// 点击开始按钮	
        exitButton.clickListener = new MainQuitListener(this);// 点击退出按钮
    }
	
	@Override
	public final ViewNode createContent() {
        AbsoluteContainer contentLayout2 = new AbsoluteContainer(this);
        // -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT constants; every view in this
        // tree gets one value through onVisibilityChanged and one through onLayoutChanged.
        contentLayout2.onVisibilityChanged(-1);// 可见
        contentLayout2.onLayoutChanged(-1);// 尺寸

        contentLayout = new LinearContainer(this);
        contentLayout2.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(1);// 标记
        contentLayout.onVisibilityChanged(-1);// 可见
        contentLayout.setOrientation2(1);// 方向
        contentLayout.onLayoutChanged(-1);// 尺寸

        bodyLayout = new LinearContainer(this);
        contentLayout.addChild(bodyLayout);
        bodyLayout.onVisibilityChanged(-1);// 可见
        bodyLayout.setOrientation2(1);// 方向
        // Weight 1 gives the body all vertical space left in contentLayout, which pushes
        // agreementLayout to the bottom; the instanceof check guards the cast, and if it fails no
        // weight is set. setLayoutParams is called again so the changed weight takes effect.
        ViewNode bodyView = bodyLayout;
        if (bodyView.layoutParams instanceof LinearLayout.LayoutParams) {// 权重
            ((LinearLayout.LayoutParams) bodyView.layoutParams).weight = 1.0F;
            bodyView.view.setLayoutParams(bodyView.layoutParams);
        }
        bodyLayout.setViewGravity(Gravity.CENTER);// 内容分布
        bodyLayout.onLayoutChanged(-2);// 尺寸

        iconView = new ScreenshotView(this);
        bodyLayout.addChild(iconView);
        iconView.getImageView().setId(2);// 标记
        iconView.loadImage("MainActivity/icon.png");// 加载图片
        iconView.onVisibilityChanged(60);// 可见
        iconView.onLayoutChanged(60);// 尺寸

        welcomeText = new TextLabel(this);
        bodyLayout.addChild(welcomeText);
        welcomeText.getTextView().setId(3);// 标记
        welcomeText.setMarginTop(5);// 宽度
        welcomeText.setText2("欢迎使用\nColion视频");// 文本
        welcomeText.setTypeface("Fonts/Bold.ttf");// 字体
        welcomeText.setTextSize2(23);// 文字大小
        welcomeText.onVisibilityChanged(-2);// 可见
        welcomeText.setViewGravity(Gravity.CENTER);// 内容分布
        welcomeText.onLayoutChanged(-2);// 尺寸

        agreementLayout = new LinearContainer(this);
        contentLayout.addChild(agreementLayout);
        agreementLayout.getLinearLayout().setId(5);// 标记
        agreementLayout.onVisibilityChanged(-1);// 可见
        agreementLayout.setOrientation2(1);// 方向
        // 80 is Gravity.BOTTOM, so this block's children settle at its lower edge.
        agreementLayout.setViewGravity(80);// 内容分布
        agreementLayout.onLayoutChanged(-2);// 尺寸
    

        agreementBlock = new LinearContainer(this);
        agreementLayout.addChild(agreementBlock);
        agreementBlock.getLinearLayout().setId(10);// 标记
        agreementBlock.setMarginBottom(14);// 填充间距
        agreementBlock.onVisibilityChanged(-1);// 可见
        // 0 is LinearLayout.HORIZONTAL and 1 is VERTICAL, so this block lays out in a row while
        // the other containers stack.
        agreementBlock.setOrientation2(0);// 方向
        agreementBlock.setViewGravity(Gravity.CENTER);// 内容分布
        agreementBlock.onLayoutChanged(-2);// 尺寸
    

        agreementText = new TextLabel(this);
        agreementBlock.addChild(agreementText);
        agreementText.getTextView().setId(11);// 标记
        agreementText.setText2("Colion视频由ExampleStudio运营\n开始使用则表示您已阅读《服务条款》并同意");// 文本
        agreementText.setPadding(11);// 填充内边距
        agreementText.setTypeface("Fonts/Regular.ttf");// 字体
        agreementText.setTextSize2(13);// 文字大小
        agreementText.onVisibilityChanged(-2);// 可见
        agreementText.setClickable(true);// 可点击性
        agreementText.setViewGravity(Gravity.CENTER);// 内容分布
        agreementText.onLayoutChanged(-2);// 尺寸
    

        buttonLayout = new LinearContainer(this);
        agreementLayout.addChild(buttonLayout);
        buttonLayout.getLinearLayout().setId(7);// 标记
        buttonLayout.setMarginBottom(30);// 填充间距
        buttonLayout.onVisibilityChanged(-1);// 可见
        buttonLayout.setOrientation2(1);// 方向
        // 81 is Gravity.BOTTOM (80) combined with CENTER_HORIZONTAL (1).
        buttonLayout.setViewGravity(81);// 内容分布
        buttonLayout.onLayoutChanged(-2);// 尺寸
    

        // exitButton is added before startButton, so in this vertical layout exit sits above
        // start, with start's top margin of 7 between them.
        exitButton = new ActionButton(this);
        buttonLayout.addChild(exitButton);
        exitButton.getButton().setId(8);// 标记
        exitButton.setText2("退出");// 文本
        exitButton.setBackgroundColor("#FFDBDBDB");// 背景颜色
        exitButton.setTypeface("Fonts/Medium.ttf");// 字体
        exitButton.setTextSize2(16);// 文字大小
        exitButton.onVisibilityChanged(120);// 可见
        exitButton.setLongClickable(false);// 长按性
        exitButton.setCornerRadius(30);// 圆角半径
        exitButton.onLayoutChanged(50);// 尺寸
    

        startButton = new ActionButton(this);
        buttonLayout.addChild(startButton);
        startButton.getButton().setId(9);// 标记
        startButton.setMarginTop(7);// 宽度
        startButton.setMarginRight(37);// 高度
        startButton.setText2("开始使用");// 文本
        startButton.setBackgroundColor("#006DFF");// 背景颜色
        startButton.setTypeface("Fonts/Medium.ttf");// 字体
        startButton.setTextSize2(16);// 文字大小
        startButton.setTextColor2("#FFFFFF");// 文字颜色
        startButton.onVisibilityChanged(120);// 可见
        startButton.setLongClickable(false);// 长按性
        startButton.setCornerRadius(30);// 圆角半径
        startButton.onLayoutChanged(50);// 尺寸
    
        return contentLayout2;
	}

}
