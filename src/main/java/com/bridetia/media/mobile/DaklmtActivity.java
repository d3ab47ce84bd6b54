/*
 * Presents the screen for entering a network video or stream address. A header row holds a
 * clickable "← 来自网络" title and a hidden clock label. Below it, a scrolling column has a prompt, a
 * URL field, a parse-and-play button, a hidden community link and a help link. createContent
 * builds the views and onInit binds the back handler, the timer tick and four click listeners.
 * onSetup styles the status bar, writes the current time and starts the timer at 1000, which
 * onDestroy stops. It also holds three other screens, built when this one is constructed.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;
import android.view.Gravity;

import com.statusbar.util.StatusBarUtil;

public class DaklmtActivity extends BaseActivity {
	
	/**
	 * Private here, unlike the public instance fields of BangzckActivity and BofqActivity.
	 */
	private static DaklmtActivity instance;
	private LinearContainer headerLayout;
	private LinearContainer bodyLayout;
	private TextLabel backTitleView;
	/**
	 * Public; onSetup writes the current time into it, and timer ticks go to DaklmtClockListener.
	 */
	public TextLabel timeView;
	private ScrollContainer clockView;
	private LinearContainer contentLayout;
	private TextLabel hintView;
	public InputField urlInputView;
	private ActionButton parseButton;
	private TextLabel shareHintView;
	private TextLabel helpView;
	private EventDispatcher timer=new EventDispatcher();
	/**
	 * Field initializers run with construction, so each new DaklmtActivity also runs the
	 * BofqActivity and BangzckActivity constructors. That repoints their static instance fields at
	 * these new objects.
	 */
	public BaseActivity homeActivity=new BofqActivity();
	public BaseActivity helpActivity=new BangzckActivity();
	public BaseActivity settingsActivity=new ZuolqckActivity();

	public DaklmtActivity(){
		instance=this;
	}

	@Override
	public final void onSetup() {
		super.onSetup();

		// bodyLayout is the row holding the back title and clock, the role headerLayout plays in
		// BangzckActivity.
		AppUtils.setTranslucentStatusBar(instance,0,bodyLayout);
		AppUtils.setStatusBarColor(instance,"#FFFFFF");
		StatusBarUtil.setLightMode(instance);
		instance.enableImmersive();

		timeView.setVisible(false);
		// Replaces the "08:16" text with the current time, for example 14:05 at five past two in
		// the afternoon. The label itself stays hidden.
		timeView.setText2(AppUtils.formatCurrentTime("HH:mm"));

		// 180.0F matches the 180 corner radius given to parseButton in createContent.
		AppUtils.setTwoColorRippleBackground(parseButton,180.0F,"#006DFF","#FFFFFF");
		timer.start(1000);
		// Focus goes to clockView, which is a ScrollContainer despite its name.
		clockView.requestFocus();
	}

	@Override
	public final void onInit() {
		instance.backHandler=new DaklmtExitListener(this);
		timer.tickListener=new DaklmtClockListener(this);
		backTitleView.clickListener=new DaklmtBackListener(this);
		// urlInputView is public, so this listener, built with this activity, can read the typed
		// address.
		parseButton.clickListener=new DaklmtPlayUrlListener(this);
		shareHintView.clickListener=new DaklmtSupportListener(this);
		helpView.clickListener=new DaklmtHelpListener(this);
	}

	@Override
	public final ViewNode createContent() {

		AbsoluteContainer rootLayout=new AbsoluteContainer(this);
		rootLayout.onLayoutChanged(-1);
		headerLayout=new LinearContainer(this);
		rootLayout.addChild(headerLayout);
		headerLayout.getLinearLayout().setId(0x000001);
		headerLayout.onVisibilityChanged(-1);
		headerLayout.setOrientation2(1);
		headerLayout.onLayoutChanged(-1);
		bodyLayout=new LinearContainer(this);
		headerLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(0x000002);
		bodyLayout.setMarginBottom(14);
		bodyLayout.setMarginRight(15);
		bodyLayout.onVisibilityChanged(-1);
		bodyLayout.setMarginLeft();
		bodyLayout.setOrientation2(0);
		bodyLayout.setViewGravity(Gravity.CENTER_VERTICAL);
		bodyLayout.onLayoutChanged(-2);
		backTitleView=new TextLabel(this);
		bodyLayout.addChild(backTitleView);
		backTitleView.getTextView().setId(0x000002);
		backTitleView.setText2("← 来自网络");
		backTitleView.setTypeface("Fonts/Bold.ttf");
		backTitleView.setTextSize2(29);
		backTitleView.setTextColor2("#006DFF");
		backTitleView.onVisibilityChanged(-2);
		backTitleView.setClickable(true);
		backTitleView.onLayoutChanged(-2);
		timeView=new TextLabel(this);
		bodyLayout.addChild(timeView);
		timeView.getTextView().setId(0x000005);
		timeView.setText2("08:16");
		timeView.setTypeface("Fonts/Type.ttf");
		timeView.setTextSize2(23);
		timeView.onVisibilityChanged(-1);
		timeView.setViewGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		timeView.onLayoutChanged(-1);
		// clockView is the ScrollContainer wrapping contentLayout, not a clock.
		clockView=new ScrollContainer(this);
		headerLayout.addChild(clockView);
		clockView.getScrollView().setId(0x000005);
		clockView.onVisibilityChanged(-1);
		clockView.onLayoutChanged(-1);
		contentLayout=new LinearContainer(this);
		clockView.addChild(contentLayout);
		contentLayout.getLinearLayout().setId(0x000006);
		contentLayout.setMarginRight(15);
		contentLayout.onVisibilityChanged(-1);
		contentLayout.setMarginLeft();
		contentLayout.setOrientation2(1);
		contentLayout.setViewGravity(Gravity.CENTER);
		contentLayout.onLayoutChanged(-1);
		hintView=new TextLabel(this);
		contentLayout.addChild(hintView);
		hintView.getTextView().setId(0x000007);
		hintView.setMarginTop(14);
		hintView.setText2("将您的设备连接到互联网，然后在下方粘贴或键入视频/直播地址：");
		hintView.setTextSize2(19);
		hintView.onVisibilityChanged(-1);
		hintView.onLayoutChanged(-2);
		urlInputView=new InputField(this);
		contentLayout.addChild(urlInputView);
		urlInputView.getEditText().setId(0x000000A);
		urlInputView.setMarginTop(14);
		urlInputView.setMarginBottom(14);
		urlInputView.setPadding(5);
		urlInputView.setBackgroundColor("#FFDBDBDB");
		urlInputView.setTypeface("Fonts/Medium.ttf");
		urlInputView.setTextSize2(19);
		urlInputView.onVisibilityChanged(-1);
		urlInputView.setHint2("在此处键入或粘贴视频/直播地址...");
		urlInputView.setHintColor("#999999");
		urlInputView.setCornerRadius(15);
		// Typed text starts at the top-left corner of the field.
		urlInputView.setViewGravity(Gravity.LEFT|Gravity.TOP);
		urlInputView.onLayoutChanged(100);
		parseButton=new ActionButton(this);
		contentLayout.addChild(parseButton);
		parseButton.getButton().setId(0x000000C);
		parseButton.setMarginBottom(14);
		parseButton.setText2("解析并播放");
		parseButton.setBackgroundColor("#006DFF");
		parseButton.setTypeface("Fonts/Medium.ttf");
		parseButton.setTextSize2(19);
		parseButton.setTextColor2("#FFFFFF");
		parseButton.onVisibilityChanged(-1);
		parseButton.setLongClickable(false);
		parseButton.setCornerRadius(180);
		parseButton.onLayoutChanged(-2);
		shareHintView=new TextLabel(this);
		contentLayout.addChild(shareHintView);
		shareHintView.getTextView().setId(0x00000B);
		shareHintView.setMarginBottom(14);
		shareHintView.setText2("在Nordlight社区寻找或共享直链");
		shareHintView.setPadding(10);
		// Built hidden yet clickable with ripple, and onInit still binds DaklmtSupportListener to
		// it.
		shareHintView.setVisible(false);
		shareHintView.setBackgroundColor("#FFDBDBDB");
		shareHintView.setTypeface("Fonts/Medium.ttf");
		shareHintView.setTextSize2(16);
		shareHintView.onVisibilityChanged(-2);
		shareHintView.setClickable(true);
		shareHintView.setRipple(true);
		shareHintView.setCornerRadius(15);
		shareHintView.onLayoutChanged(-2);
		helpView=new TextLabel(this);
		contentLayout.addChild(helpView);
		helpView.getTextView().setId(0x00000B);
		helpView.setMarginBottom(14);
		helpView.setText2("需要帮助吗？");
		helpView.setPadding(5);
		helpView.setTypeface("Fonts/Medium.ttf");
		helpView.setTextSize2(16);
		helpView.onVisibilityChanged(-2);
		helpView.setClickable(true);
		helpView.setRipple(true);
		helpView.onLayoutChanged(-2);
		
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
