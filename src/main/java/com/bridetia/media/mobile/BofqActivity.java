/*
 * Runs the video-player screen. It shows a player with a floating-window notice, a rounded bar of
 * four icon buttons, a bordered notes field, a web panel, a network-error panel with a refresh
 * button and a play-error dialog. createContent builds the tree. onInit attaches one listener
 * object per player, dialog, loader, view and activity hook, each constructed with this activity
 * except the plain URI listener. onSetup then styles the status bar, picks panels by preference
 * and sets player options. showPlayError fills and opens the dialog on demand.
 */
package com.bridetia.media.mobile;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;

import com.statusbar.util.StatusBarUtil;

public class BofqActivity extends BaseActivity {

	public static BofqActivity instance;
	private LinearContainer topBarLayout;
	public TextLabel floatNoticeView;
	public VideoPlayerView videoPlayer;
	public String videoUrl;
	public SourceLoader remoteConfig=new SourceLoader();
	private TextLabel networkErrorView;
	private ActionButton refreshButton;
	private DialogComponent errorDialog;
	public BrowserView promotionView;
	private ScreenshotView shareIconView;
	public ScreenshotView editIconView;
	private ScreenshotView timerIconView;
	private ScreenshotView tagIconView;
	public InputField noteEditView;
	public LinearContainer networkErrorPanel;
	public LinearContainer controlPanel;
	public JsonParser promotionJson=new JsonParser();
	public boolean editMode=false;

	public BofqActivity(){
		instance=this;
	}

	@Override
	public final void onSetup() {
		super.onSetup();

		// Uses videoPlayer and the panels created in createContent, so createContent must already
		// have run.
		AppUtils.setTranslucentStatusBar(instance,255,videoPlayer);
		AppUtils.setStatusBarColor(instance,"#000000");
		// This screen pairs a black bar with setDarkMode, where the other screens in this document
		// pair a white bar with setLightMode.
		StatusBarUtil.setDarkMode(instance);
		instance.enableImmersive();

		// With the preference absent it reads false: the promotion and network-error panels hide,
		// leaving notes and the control panel. When it is true, notes and controls hide and the
		// remote config is fetched instead.
		if(!AppUtils.getBoolPref("热门活动提醒",false)){
			promotionView.setVisible(false);
			networkErrorPanel.setVisible(false);
		}else{
			noteEditView.setVisible(false);
			controlPanel.setVisible(false);
			// The result goes to PromotionShower or ErrorRetry, both assigned in onInit.
			remoteConfig.load("https://nordlight.example/227992.json");
		}

		videoPlayer.videoView.setBufferingText("正在缓冲");
		videoPlayer.videoView.setLoadingText("请稍候");
		videoPlayer.videoView.addSpeed(2,null);
		videoPlayer.videoView.addAspectRatio(2,null);
		videoPlayer.videoView.addSoundTrack(2,null);
		videoPlayer.videoView.addToggleFloat(0);
		// floatNoticeView is the hidden "media is playing in a floating window" label stacked
		// above the player, and it is handed to the player through setHeir.
		videoPlayer.videoView.setHeir(floatNoticeView);
		videoPlayer.videoView.setEventEnable(5);
		// Defaults to true, so long-press feedback is set up unless the 按住倍速 preference was stored
		// as false.
		if(AppUtils.getBoolPref("按住倍速",true)){
			videoPlayer.videoView.setLongTouchFeedback(1,25);
		}

		// An absent preference reads false and selects setUsingMediaCodec(0). Only a stored true
		// selects 1.
		if(!AppUtils.getBoolPref("硬件解码",false)){
			videoPlayer.setUsingMediaCodec(0);
		}else{
			videoPlayer.setUsingMediaCodec(1);
		}

		// All four control icons share one ripple setup, so changing the look means changing all
		// four lines.
		AppUtils.setRippleBackground(tagIconView,360.0F,"#FFDBDBDB");
		AppUtils.setRippleBackground(editIconView,360.0F,"#FFDBDBDB");
		AppUtils.setRippleBackground(timerIconView,360.0F,"#FFDBDBDB");
		AppUtils.setRippleBackground(shareIconView,360.0F,"#FFDBDBDB");
	}

	@Override
	public final void onInit() {
		// Three activity-level hooks are set in this method: titleHandler here, and destroyHandler
		// and pauseHandler below.
		instance.titleHandler=new VideoOpener(this);
		videoPlayer.longTouchDownListener=new SpeedBoost(this);
		videoPlayer.longTouchUpListener=new ResetPlayerListener(this);
		videoPlayer.normalBackClickListener=new FinishActivityListener(this);
		instance.destroyHandler=new PlayerStopListener(this);
		videoPlayer.fullKeyBackListener=new PlayerToggleListener(this);
		videoPlayer.fullBackClickListener=new PlayerNormalScreenListener(this);
		videoPlayer.completionListener=new PlayerCompletionListener(this);
		videoPlayer.preparedListener=new PlayerResumeListener(this);
		// Runs when the dialog's positive button is pressed; showPlayError labels that button 好.
		errorDialog.positiveListener=new PlayErrorConfirmListener(this);

		videoPlayer.toggleFloatListener=new ActivityVisibilityListener(this);
		videoPlayer.toggleNormalListener=new PanelHider(this);
		remoteConfig.successListener=new PromotionShower(this);
		remoteConfig.errorListener=new ErrorRetry(this);
		videoPlayer.tinyResumeListener=new ResumeFromFloatListener(this);
		videoPlayer.tinyCloseListener=new PlaybackSaver(this);
		instance.pauseHandler=new FloatToggle(this);
		refreshButton.clickListener=new LoadAdsAction(this);
		noteEditView.textChangeListener=new NoteSaver(this);
		// Bindings follow the fields, not the icon images. shareIconView (share image) gets
		// EditModeToggleListener and editIconView (pen image) gets SeekToTimestampListener.
		// timerIconView gets TimerIconListener and tagIconView gets InsertTimestampListener.
		shareIconView.clickListener=new EditModeToggleListener(this);
		editIconView.clickListener=new SeekToTimestampListener(this);
		timerIconView.clickListener=new TimerIconListener(this);
		tagIconView.clickListener=new InsertTimestampListener(this);
		promotionView.safeUriListener=new SafeUriLauncherListener(this);
		// The only listener here built without a reference to this activity.
		promotionView.uriListener=new UriLauncherListener();
	}

	@Override
	public final ViewNode createContent() {

		AbsoluteContainer rootLayout=new AbsoluteContainer(this);
		rootLayout.onVisibilityChanged(-1);
		rootLayout.onLayoutChanged(-1);
		topBarLayout=new LinearContainer(this);
		rootLayout.addChild(topBarLayout);
		topBarLayout.getLinearLayout().setId(0x000001);
		topBarLayout.onVisibilityChanged(-1);
		topBarLayout.setOrientation2(1);
		topBarLayout.onLayoutChanged(-1);
		floatNoticeView=new TextLabel(this);
		topBarLayout.addChild(floatNoticeView);
		floatNoticeView.getTextView().setId(0x000000E);
		floatNoticeView.setText2("媒体正在以悬浮窗形式播放");
		// Starts hidden; it is the label passed to setHeir in onSetup.
		floatNoticeView.setVisible(false);
		floatNoticeView.setBackgroundColor("#000000");
		floatNoticeView.setTextSize2(18);
		floatNoticeView.setTextColor2("#FFDBDBDB");
		floatNoticeView.onVisibilityChanged(-1);
		floatNoticeView.setViewGravity(Gravity.CENTER);
		// The notice and the player both get the value 250, and the notice starts hidden.
		floatNoticeView.onLayoutChanged(250);
		videoPlayer=new VideoPlayerView(this);
		topBarLayout.addChild(videoPlayer);
		videoPlayer.getPlayerView().setId(0x0000000C);
		videoPlayer.onVisibilityChanged(-1);
		videoPlayer.onLayoutChanged(250);
		networkErrorPanel=new LinearContainer(this);
		topBarLayout.addChild(networkErrorPanel);
		networkErrorPanel.getLinearLayout().setId(0x0000000F);
		networkErrorPanel.setMarginTop(14);
		// Hidden from the start. onSetup hides it again when the preference is false and shows it
		// in neither branch.
		networkErrorPanel.setVisible(false);
		networkErrorPanel.onVisibilityChanged(-1);
		networkErrorPanel.setOrientation2(1);
		networkErrorPanel.setViewGravity(Gravity.CENTER);
		networkErrorPanel.onLayoutChanged(-2);
		networkErrorView=new TextLabel(this);
		networkErrorPanel.addChild(networkErrorView);
		networkErrorView.getTextView().setId(0x00000010);
		networkErrorView.setText2("网络异常，请检查连接或稍后再试一次");
		networkErrorView.onVisibilityChanged(-2);
		networkErrorView.onLayoutChanged(-2);
		refreshButton=new ActionButton(this);
		networkErrorPanel.addChild(refreshButton);
		refreshButton.getButton().setId(0x00000011);
		refreshButton.setMarginTop(7);
		refreshButton.setText2("刷新");
		refreshButton.onVisibilityChanged(-2);
		refreshButton.onLayoutChanged(-2);
		controlPanel=new LinearContainer(this);
		topBarLayout.addChild(controlPanel);
		controlPanel.getLinearLayout().setId(0x00000013);
		controlPanel.setMarginTop(14);
		controlPanel.setPadding(11);
		controlPanel.setMarginRight(15);
		controlPanel.setBackgroundColor("#FFDBDBDB");
		controlPanel.onVisibilityChanged(-1);
		controlPanel.setMarginLeft();
		controlPanel.setOrientation2(0);
		controlPanel.setCornerRadius(30);
		controlPanel.setViewGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		controlPanel.onLayoutChanged(-2);
		// Children are added pen, timer, share, tag, and only the last one, tag, has no right
		// margin.
		editIconView=new ScreenshotView(this);
		controlPanel.addChild(editIconView);
		editIconView.getImageView().setId(0x00000015);
		editIconView.setMarginRight(20);
		editIconView.loadImage("Icon/pen_512x512.png");
		editIconView.onVisibilityChanged(30);
		editIconView.setClickable(true);
		editIconView.onLayoutChanged(30);
		timerIconView=new ScreenshotView(this);
		controlPanel.addChild(timerIconView);
		timerIconView.getImageView().setId(0x00000015);
		timerIconView.setMarginRight(20);
		timerIconView.loadImage("Icon/timer_512x512.png");
		timerIconView.onVisibilityChanged(30);
		timerIconView.setClickable(true);
		timerIconView.onLayoutChanged(30);
		shareIconView=new ScreenshotView(this);
		controlPanel.addChild(shareIconView);
		shareIconView.getImageView().setId(0x00000015);
		shareIconView.setMarginRight(20);
		shareIconView.loadImage("Icon/share_512x512.png");
		shareIconView.onVisibilityChanged(30);
		shareIconView.setClickable(true);
		shareIconView.onLayoutChanged(30);
		tagIconView=new ScreenshotView(this);
		controlPanel.addChild(tagIconView);
		tagIconView.getImageView().setId(0x00000014);
		tagIconView.loadImage("Icon/tag_text_outline_512x512.png");
		tagIconView.onVisibilityChanged(30);
		tagIconView.setClickable(true);
		tagIconView.onLayoutChanged(30);
		noteEditView=new InputField(this);
		topBarLayout.addChild(noteEditView);
		noteEditView.getEditText().setId(0x00000012);
		noteEditView.setMarginTop(14);
		noteEditView.setMarginBottom(37);
		noteEditView.setPadding(10);
		// The raw EditText also gets setSingleLine(false), alongside setMultiLine, so text wraps
		// across lines.
		noteEditView.setMultiLine();
		noteEditView.getEditText().setSingleLine(false);
		noteEditView.setMarginRight(15);
		noteEditView.setTextSize2(16);
		noteEditView.setTextColor2("#000000");
		noteEditView.onVisibilityChanged(-1);
		noteEditView.setMarginLeft();
		noteEditView.setHint2("在此处添加笔记");
		noteEditView.setHintColor("#000000");
		noteEditView.setCornerRadius(30);
		// 10px black outline around the note field
		ViewNode noteBorder=noteEditView;
		noteBorder.strokeWidth=10;
		noteBorder.background.setShape(GradientDrawable.RECTANGLE);
		// The first setStroke uses whatever borderColor held beforehand; only the repeat after the
		// assignment draws black, so keep that order.
		noteBorder.background.setStroke(noteBorder.strokeWidth,noteBorder.borderColor);
		noteBorder.view.setBackgroundDrawable(noteBorder.background);
		noteBorder.borderColor=Color.parseColor("#000000");
		noteBorder.background.setStroke(noteBorder.strokeWidth,noteBorder.borderColor);
		noteBorder.view.setBackgroundDrawable(noteBorder.background);
		// Typing starts at the top of the multi-line field.
		noteEditView.setViewGravity(Gravity.TOP);
		noteEditView.onLayoutChanged(-1);
		// Its safeUriListener and uriListener come from onInit, and onSetup hides it when the
		// preference is false.
		promotionView=new BrowserView(this);
		topBarLayout.addChild(promotionView);
		promotionView.getWebView().setId(0x0000000D);
		promotionView.onVisibilityChanged(-1);
		promotionView.onLayoutChanged(-1);
		errorDialog=new DialogComponent(this);
		// The dialog is a child of the layout too; showPlayError later fills and opens it.
		topBarLayout.addChild(errorDialog);
		errorDialog.createView().setId(0x0000000B);
		errorDialog.onVisibilityChanged(-2);
		errorDialog.onLayoutChanged(-2);

		return rootLayout;
	}


	/**
	 * Title, message and button label are set on every call before show(), so repeated failures
	 * reuse the same dialog object.
	 */
	public final void showPlayError(){
		errorDialog.setTitle("播放失败");
		errorDialog.setMessage("请检查文件是否完整，在线视频请检查网络是否正常连接。如需帮助，请前往Nordlight社区。");
		errorDialog.setPositiveButton("好");
		errorDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
