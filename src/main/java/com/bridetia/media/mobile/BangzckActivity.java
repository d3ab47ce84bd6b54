/*
 * Builds the help-center screen in code. A header row holds a clickable "← 帮助中心" title and a
 * hidden clock label, above a scrolling column with an icon and a message that the help document
 * is misconfigured. createContent creates the views that onInit and onSetup then use, so it must
 * run before both. onInit binds the back handler, the timer tick, the title click and the title
 * handler. onSetup styles the status bar and starts the timer at 1000, and onDestroy stops it
 * again.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;
import android.view.Gravity;

import com.statusbar.util.StatusBarUtil;

public class BangzckActivity extends BaseActivity {

	/**
	 * Set by every constructor call, so it points at the most recently built object.
	 * DaklmtActivity and GuanyckActivity each construct one as a field, which reassigns it.
	 */
	public static BangzckActivity instance;
	private LinearContainer headerLayout;
	public TextLabel titleView;
	private ScrollContainer timeView;
	private LinearContainer footerLayout;
	private ScreenshotView helpIconView;
	public TextLabel helpTextView;
	private LinearContainer bodyLayout;
	private TextLabel backTitleView;
	private EventDispatcher timer = new EventDispatcher();

	public BangzckActivity(){
		instance=this;
	}

	@Override
	public final void onSetup() {
		super.onSetup();

		// headerLayout and titleView come from createContent, so that must already have run.
		AppUtils.setTranslucentStatusBar(instance,0,headerLayout);
		AppUtils.setStatusBarColor(instance,"#FFFFFF");
		StatusBarUtil.setLightMode(instance);
		instance.enableImmersive();

		// The label stays hidden with its "08:16" text from createContent, while timer ticks go to
		// HomeClockListener.
		titleView.setVisible(false);
		timer.start(1000);
		timeView.requestFocus();
	}

	@Override
	public final void onInit() {
		// backHandler gets an AppUtils instance built around this activity, not one of the
		// listener classes the other fields get.
		instance.backHandler=new AppUtils(this);
		timer.tickListener=new HomeClockListener(this);
		backTitleView.clickListener=new BangzckFinishListener(this);
		instance.titleHandler=new BangzckUrlLoader(this);
	}

	@Override
	public final ViewNode createContent() {

		AbsoluteContainer rootLayout=new AbsoluteContainer(this);
		rootLayout.onLayoutChanged(-1);
		bodyLayout=new LinearContainer(this);
		rootLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(0x00000001);
		bodyLayout.onVisibilityChanged(-1);
		bodyLayout.setOrientation2(1);
		bodyLayout.onLayoutChanged(-1);
		headerLayout=new LinearContainer(this);
		bodyLayout.addChild(headerLayout);
		headerLayout.getLinearLayout().setId(0x00000002);
		headerLayout.setMarginBottom(14);
		headerLayout.setMarginRight(15);
		headerLayout.onVisibilityChanged(-1);
		headerLayout.setMarginLeft();
		headerLayout.setOrientation2(0);
		headerLayout.onLayoutChanged(-2);
		backTitleView=new TextLabel(this);
		headerLayout.addChild(backTitleView);
		backTitleView.getTextView().setId(0x00000003);
		backTitleView.setText2("← 帮助中心");
		backTitleView.setTypeface("Fonts/Bold.ttf");
		backTitleView.setTextSize2(29);
		backTitleView.setTextColor2("#006DFF");
		backTitleView.onVisibilityChanged(-2);
		backTitleView.setClickable(true);
		backTitleView.onLayoutChanged(-2);
		titleView=new TextLabel(this);
		headerLayout.addChild(titleView);
		titleView.getTextView().setId(0x00000005);
		titleView.setText2("08:16");
		titleView.setTypeface("Fonts/Type.ttf");
		titleView.setTextSize2(23);
		titleView.onVisibilityChanged(-1);
		titleView.setViewGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		titleView.onLayoutChanged(-1);
		// Despite its name, timeView is the ScrollContainer wrapping footerLayout, and it is the
		// view onSetup focuses.
		timeView=new ScrollContainer(this);
		bodyLayout.addChild(timeView);
		timeView.getScrollView().setId(0x00000004);
		timeView.onVisibilityChanged(-1);
		timeView.onLayoutChanged(-1);
		footerLayout=new LinearContainer(this);
		timeView.addChild(footerLayout);
		footerLayout.getLinearLayout().setId(0x00000005);
		footerLayout.onVisibilityChanged(-1);
		footerLayout.setOrientation2(1);
		footerLayout.onLayoutChanged(-1);
		helpIconView=new ScreenshotView(this);
		footerLayout.addChild(helpIconView);
		helpIconView.getImageView().setId(0x00000007);
		helpIconView.setMarginTop(14);
		helpIconView.setMarginBottom(14);
		helpIconView.loadImage("Help/ic_help.png");
		helpIconView.onVisibilityChanged(60);
		helpIconView.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		helpIconView.onLayoutChanged(60);
		helpTextView=new TextLabel(this);
		footerLayout.addChild(helpTextView);
		helpTextView.getTextView().setId(0x00000006);
		// The message ends with two newlines. helpTextView is public, so its text is reachable
		// from outside the class.
		helpTextView.setText2("帮助文档配置错误，请检查\n\n");
		helpTextView.setMarginRight(15);
		helpTextView.setTypeface("Fonts/Regular.ttf");
		helpTextView.setTextSize2(19);
		helpTextView.onVisibilityChanged(-1);
		helpTextView.setMarginLeft();
		helpTextView.onLayoutChanged(-2);

		return rootLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// The timer ticks on after the screen closes unless it is stopped here.
		timer.start(0);
		super.onDestroy();
	}
}
