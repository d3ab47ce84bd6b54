/*
 * Shows the about screen. A header row holds a clickable "← 关于" title and a hidden clock label.
 * Below it, a scrolling column has credits, praise and update-check buttons, a tutorial-reset link
 * and a terms/privacy link. createContent builds the views, and onInit binds click listeners, the
 * back handler, the timer tick and the remoteConfig outcome listeners. onSetup styles the status
 * bar, applies ripples and focuses the scroll container. Constructing this screen also builds a
 * YinszcActivity and a BangzckActivity as fields.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;
import android.view.Gravity;

import com.statusbar.util.StatusBarUtil;

public class GuanyckActivity extends BaseActivity {
	
	public JsonParser settingsState=new JsonParser();
	public SourceLoader remoteConfig=new SourceLoader();
	public BaseActivity homeActivity=new YinszcActivity();
	/**
	 * Constructing this field runs BangzckActivity's constructor, which repoints
	 * BangzckActivity.instance at it.
	 */
	public BaseActivity helpActivity=new BangzckActivity();
	/**
	 * Private, as in DaklmtActivity. It is set by the constructor and read in onSetup and onInit.
	 */
	private static GuanyckActivity instance;
	private LinearContainer headerLayout;
	private LinearContainer bodyLayout;
	private TextLabel backTitleView;
	public TextLabel timeView;
	private ScrollContainer clockView;
	private LinearContainer contentLayout;
	private TextLabel versionView;
	private ActionButton praiseButton;
	private ActionButton updateButton;
	private TextLabel tutorialView;
	private TextLabel policyView;
	private EventDispatcher timer=new EventDispatcher();

	public GuanyckActivity(){
		instance=this;
	}

	@Override
	public final void onSetup() {
		super.onSetup();

		// bodyLayout is the row with the back title and clock; this call mirrors the one in
		// DaklmtActivity.
		AppUtils.setTranslucentStatusBar(instance,0,bodyLayout);
		AppUtils.setStatusBarColor(instance,"#FFFFFF");
		StatusBarUtil.setLightMode(instance);
		instance.enableImmersive();

		// Unlike DaklmtActivity, no current time is written here, so the hidden label keeps its
		// "08:16" text from createContent.
		timeView.setVisible(false);

		// Ripple radius 30.0F equals the 30 corner radius of the two buttons below. The two text
		// links get the same radius though they set no corner radius.
		AppUtils.setRippleBackground(policyView,30.0F,"#FFDBDBDB");
		AppUtils.setRippleBackground(tutorialView,30.0F,"#FFDBDBDB");
		AppUtils.setTwoColorRippleBackground(praiseButton,30.0F,"#FFDBDBDB","#FFFFFF");
		AppUtils.setTwoColorRippleBackground(updateButton,30.0F,"#FFDBDBDB","#FFFFFF");
		clockView.requestFocus();
	}

	@Override
	public final void onInit() {
		instance.backHandler=new GuanyckExitListener(this);
		timer.tickListener=new GuanyckClockListener(this);
		backTitleView.clickListener=new GuanyckBackListener(this);
		// Bindings go by field, not label. The tutorial-reset label gets GuanyckClearCacheListener
		// and the terms/privacy label gets GuanyckEditListener.
		tutorialView.clickListener=new GuanyckClearCacheListener(this);
		policyView.clickListener=new GuanyckEditListener(this);
		praiseButton.clickListener=new GuanyckRewardListener(this);
		updateButton.clickListener=new GuanyckUpdateCheckListener(this);
		// These answer whatever load is made on remoteConfig; no load call appears in this class.
		remoteConfig.successListener=new UpdateResponseListener(this);
		remoteConfig.errorListener=new UpdateErrorListener(this);
	}

	@Override
	public final ViewNode createContent() {

		AbsoluteContainer rootLayout=new AbsoluteContainer(this);
		rootLayout.onVisibilityChanged(-1);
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
		backTitleView.setText2("← 关于");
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
		versionView=new TextLabel(this);
		contentLayout.addChild(versionView);
		versionView.getTextView().setId(0x000007);
		versionView.setMarginTop(14);
		// Each \n breaks a line and each \n\n leaves a blank line, giving three centred groups of
		// text.
		versionView.setText2("Colion视频\nV22.8.3\n\nnordlight.example\n\nDeveloped by Nordlight\nbilibili @Nordlight");
		versionView.setTypeface("Fonts/Medium.ttf");
		versionView.setTextSize2(19);
		versionView.onVisibilityChanged(-1);
		versionView.setViewGravity(Gravity.CENTER);
		versionView.onLayoutChanged(-2);
		praiseButton=new ActionButton(this);
		contentLayout.addChild(praiseButton);
		// 0x00000000A is 10; the extra leading zeros do not change the value.
		praiseButton.getButton().setId(0x00000000A);
		praiseButton.setMarginTop(28);
		praiseButton.setMarginBottom(14);
		praiseButton.setText2("赞赏开发者");
		praiseButton.setBackgroundColor("#FFDBDBDB");
		praiseButton.setTypeface("Fonts/Medium.ttf");
		praiseButton.setTextSize2(18);
		// Both buttons get the same 150 here and the same corner radius of 30, so they render as a
		// matching pair.
		praiseButton.onVisibilityChanged(150);
		praiseButton.setLongClickable(false);
		praiseButton.setCornerRadius(30);
		praiseButton.onLayoutChanged(-2);
		updateButton=new ActionButton(this);
		contentLayout.addChild(updateButton);
		updateButton.getButton().setId(0x00000000A);
		updateButton.setMarginBottom(14);
		updateButton.setText2("检查更新");
		updateButton.setBackgroundColor("#FFDBDBDB");
		updateButton.setTypeface("Fonts/Medium.ttf");
		updateButton.setTextSize2(18);
		updateButton.onVisibilityChanged(150);
		updateButton.setLongClickable(false);
		updateButton.setCornerRadius(30);
		updateButton.onLayoutChanged(-2);
		tutorialView=new TextLabel(this);
		contentLayout.addChild(tutorialView);
		tutorialView.getTextView().setId(0x00000000B);
		tutorialView.setText2("重置应用教程");
		tutorialView.setPadding(11);
		tutorialView.setTypeface("Fonts/Medium.ttf");
		tutorialView.setTextSize2(16);
		tutorialView.onVisibilityChanged(-2);
		tutorialView.setClickable(true);
		tutorialView.onLayoutChanged(-2);
		policyView=new TextLabel(this);
		contentLayout.addChild(policyView);
		policyView.getTextView().setId(0x00000000B);
		policyView.setMarginBottom(32);
		// Two centred lines: an operator note and the terms/privacy entry that GuanyckEditListener
		// is bound to.
		policyView.setText2("Colion视频由Nordlight运营\n抬腕视频服务条款/隐私政策");
		policyView.setPadding(11);
		policyView.setTypeface("Fonts/Medium.ttf");
		policyView.setTextSize2(16);
		policyView.onVisibilityChanged(-2);
		policyView.setClickable(true);
		policyView.setViewGravity(Gravity.CENTER);
		policyView.onLayoutChanged(-2);
		
		return rootLayout;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
