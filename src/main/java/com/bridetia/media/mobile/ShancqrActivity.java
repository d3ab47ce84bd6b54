package com.bridetia.media.mobile;

import android.os.Bundle;
import android.view.Gravity;

/**
 * Deletion is bound only to a long press on deleteIcon. A plain tap goes to
 * ShancqrHoldHintListener, in line with the hint 按住以删除.
 */
public class ShancqrActivity extends BaseActivity {

    /**
     * Holds whichever ShancqrActivity was constructed last.
     */
    private static ShancqrActivity instance;

    public ShancqrActivity() {
        instance = this;
    }

    private TextLabel deleteHint;
    private ScreenshotView deleteIcon;
    private LinearContainer rootLayout;

        public String label;

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public final void onSetup() {
        super.onSetup();
        instance.enableImmersive();// 启用沉浸模式
        instance.setLightStatusBar();// 切换状态栏颜色
        instance.setStatusBarColor2(0xFFFFFF);// 设置状态栏颜色
        AppUtils.setRippleBackground(deleteIcon, 360.0F, "#ffffff");
    }

    @Override
    public final void onInit() {
        rootLayout.clickListener = new ShancqrCloseListener(this);
        instance.backHandler = new ShancqrFinishListener(this);
        instance.titleHandler = new ShancqrTitleListener(this);
        deleteIcon.clickListener = new ShancqrHoldHintListener(this);
        // A long press is the only path to ShancqrDeleteListener in this class.
        deleteIcon.longClickListener = new ShancqrDeleteListener(this);
    }
    
    @Override
    public final ViewNode createContent() {
        AbsoluteContainer rootLayout2 = new AbsoluteContainer(this);
        rootLayout = new LinearContainer(this);
        rootLayout2.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1);// 标记
        rootLayout.onVisibilityChanged(-1);// 可见
        rootLayout.setClickable(false);// 可点击性
        rootLayout.setOrientation2(1);// 方向
        rootLayout.setViewGravity(Gravity.CENTER);// 内容分布
        rootLayout.onLayoutChanged(-1);// 尺寸

        deleteIcon = new ScreenshotView(this);
        rootLayout.addChild(deleteIcon);
        deleteIcon.getImageView().setId(2);// 标记
        deleteIcon.setMarginTop(50);// 宽度
        deleteIcon.loadImage("Icon/ic_del.png");// 加载图片
        deleteIcon.onVisibilityChanged(50);// 可见
        deleteIcon.setClickable(true);// 可点击性
        deleteIcon.setLongClickable(true);// 长按性
        deleteIcon.setAdjustBounds();// 调整边界
        deleteIcon.onLayoutChanged(50);// 尺寸

        deleteHint = new TextLabel(this);
        rootLayout.addChild(deleteHint);
        deleteHint.getTextView().setId(3);// 标记
        deleteHint.setMarginTop(5);// 宽度
        deleteHint.setText2("按住以删除\n（同时将删除视频笔记）\n\n更多操作请到系统>文件管理中进行");// 文本
        deleteHint.setTypeface("Fonts/Medium.ttf");// 字体
        deleteHint.setTextSize2(16);// 文字大小
        deleteHint.onVisibilityChanged(-1);// 可见
        deleteHint.setViewGravity(Gravity.CENTER);// 内容分布
        deleteHint.onLayoutChanged(-2);// 尺寸
    
        return rootLayout2;
    }
}
