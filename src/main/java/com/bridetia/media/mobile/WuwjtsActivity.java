/*
 * Shows an empty-state page: a back label and help text on how to add videos, both inside one
 * scroll container. Clicking the label runs WuwjtsFinishListener, the only listener this screen
 * sets.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;

import com.statusbar.util.StatusBarUtil;

public class WuwjtsActivity extends BaseActivity {
	private ScrollContainer rootFrame;
	private LinearContainer toolbar;
	private TextLabel emptyTitleLabel;
	private TextLabel helpLabel;
	private static WuwjtsActivity instance;
	
	public WuwjtsActivity(){
		instance = this;
	}
	
	@Override
	public final void onSetup() {
		//状态栏设置透明
		super.onSetup();
		// Unlike the other screens, the view given to the status bar helper is the title label
		// itself, since this screen has no separate header row.
		AppUtils.setTranslucentStatusBar(instance,0 ,emptyTitleLabel);
		AppUtils.setStatusBarColor(instance, "#FFFFFF");
		StatusBarUtil.setLightMode(instance);
        instance.enableImmersive();//全面屏手势
        // Focus goes to the scroll container rather than to the clickable title.
        rootFrame.requestFocus();
	}
	
	@Override
	public final void onInit() {
		emptyTitleLabel.clickListener = new WuwjtsFinishListener(this);
	}

	@Override
	public final ViewNode createContent() {
		// The title sits inside rootFrame together with the help text, so it scrolls away with the
		// text rather than staying fixed.
		AbsoluteContainer rootLayout = new AbsoluteContainer(this);
        rootLayout.onLayoutChanged(-1);
        rootFrame = new ScrollContainer(this);
        rootLayout.addChild(rootFrame);
        rootFrame.getScrollView().setId(4);
        rootFrame.onVisibilityChanged(-1);
        rootFrame.onLayoutChanged(-1);
        toolbar = new LinearContainer(this);
        rootFrame.addChild(toolbar);
        toolbar.getLinearLayout().setId(1);
        toolbar.onVisibilityChanged(-1);
        toolbar.setOrientation2(1);
		toolbar.onLayoutChanged(-2);
		emptyTitleLabel = new TextLabel(this);
        toolbar.addChild(emptyTitleLabel);
        emptyTitleLabel.getTextView().setId(3);
        emptyTitleLabel.setText2("← 暂无视频");
        emptyTitleLabel.setMarginRight(15);
        emptyTitleLabel.setTypeface("Fonts/Bold.ttf");
        emptyTitleLabel.setTextSize2(29);
        emptyTitleLabel.setTextColor2("#006DFF");
        emptyTitleLabel.onVisibilityChanged(-1);
        emptyTitleLabel.setMarginLeft();
        emptyTitleLabel.setClickable(true);
        emptyTitleLabel.onLayoutChanged(-2);
		helpLabel = new TextLabel(this);
        toolbar.addChild(helpLabel);
        helpLabel.getTextView().setId(3);
        helpLabel.setMarginTop(14);
        helpLabel.setMarginBottom(14);
        // The formats named here match the extensions ShiphcActivity.scanDirectory accepts; keep
        // them in step when either changes.
        helpLabel.setText2("将视频拷贝到“/MediaNest/video/”目录下，\n即可在“资料库”中查看。\n拷贝到其它任意路径下，\n即可在“浏览”中查看。\n\n目前支持以下视频格式：\nmp4、avi、mov、3gp。\n\n要了解如何传输视频文件，\n请参阅MediaNest社区：\nsupport.medianest.example。\n");
        helpLabel.setMarginRight(15);
        helpLabel.setTypeface("Fonts/Regular.ttf");
        helpLabel.setTextSize2(19);
        helpLabel.onVisibilityChanged(-1);
        helpLabel.setMarginLeft();
        helpLabel.onLayoutChanged(-2);
        
		return rootLayout;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
