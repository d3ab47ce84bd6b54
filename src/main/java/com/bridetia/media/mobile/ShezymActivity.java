/*
 * Builds a settings screen of seven on/off rows in two groups and keeps each row in step with a
 * stored boolean preference. createContent assigns every view field, and onSetup and onInit then
 * dereference those fields, so both need createContent to have run first. onSetup copies each
 * preference into its switch, using a default when the key has never been stored. onInit attaches
 * the listeners that write changes back, plus handlers for the back gesture, the back label and a
 * dispatcher tick. The clock label is built but hidden during setup.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;

import com.statusbar.util.StatusBarUtil;

public class ShezymActivity extends BaseActivity {
	/**
	 * Public, unlike the other views, so code outside the class can reach it; createContent
	 * creates it with placeholder text and onSetup hides it.
	 */
	public TextLabel clockText;
	private LinearContainer topBar;
	private LinearContainer settingsBar;
	private TextLabel settingsLabel;
	private ScrollContainer contentFrame;
	private LinearContainer settingsList;
	private TextLabel playerLabel;
	private SwitchRow playMemorySwitch;
	private SwitchRow longPressSpeedSwitch;
	private SwitchRow hardwareDecodeSwitch;
	private SwitchRow miniWindowSwitch;
	private SwitchRow autoExitSwitch;
	private TextLabel generalLabel;
	private SwitchRow  hotActivitySwitch;
	private SwitchRow  autoReadSwitch;

	/**
	 * Set by the constructor, so it refers to the most recently constructed ShezymActivity;
	 * onSetup and onInit apply status bar, immersive and back handling through it rather than
	 * through this.
	 */
	private static ShezymActivity instance;
	public ShezymActivity(){
		instance = this;
	}
	/**
	 * Created with the activity, so it exists before onInit gives it SettingsClockListener as its
	 * tick listener.
	 */
	private EventDispatcher clickDispatcher=new EventDispatcher();
	@Override
	public final void onSetup() {
		super.onSetup();
		//状态栏设置透明
		AppUtils.setTranslucentStatusBar(instance,0, settingsBar);
		StatusBarUtil.setLightMode(instance);
        AppUtils.setStatusBarColor(instance, "#FFFFFF");
        instance.enableImmersive();//全面屏手势
		clockText.setVisible(false);

		// Each if/else below copies one stored boolean onto a switch. The second argument is used
		// when the key is absent, so on a fresh install hardware decoding, auto exit and the hot
		// activity reminder start off, while playback memory, hold speed, auto mini window and
		// auto read start on. Renaming a key here without changing its listener loses the stored
		// value.
		if(AppUtils.getBoolPref("硬件解码",false)){
			hardwareDecodeSwitch.setChecked2(true);
		}else{
			hardwareDecodeSwitch.setChecked2(false);
		}
		if(AppUtils.getBoolPref("播放记忆",true)){
			playMemorySwitch.setChecked2(true);
		}else{
			playMemorySwitch.setChecked2(false);
		}
		if(AppUtils.getBoolPref("按住倍速",true)){
			longPressSpeedSwitch.setChecked2(true);
		}else{
			longPressSpeedSwitch.setChecked2(false);
		}
		if(AppUtils.getBoolPref("自动悬浮窗",true)){
			miniWindowSwitch.setChecked2(true);
		}else{
			miniWindowSwitch.setChecked2(false);
		}
		if(AppUtils.getBoolPref("播完退出",false)){
			autoExitSwitch.setChecked2(true);
		}else{
			autoExitSwitch.setChecked2(false);
		}
		if(AppUtils.getBoolPref("热门活动提醒",false)){
			hotActivitySwitch.setChecked2(true);
		}else{
			hotActivitySwitch.setChecked2(false);
		}
		if(AppUtils.getBoolPref("自动读H码",true)){
			autoReadSwitch.setChecked2(true);
		}else{
			autoReadSwitch.setChecked2(false);
		}
		// Focus is requested last, after every switch has its state, and goes to the scrolling
		// list rather than to the clickable back label.
		contentFrame.requestFocus();
	}
	@Override
	public final void onInit() {
		// The back gesture, the dispatcher tick and the back label each get their own listener
		// object, each constructed with this activity.
		instance.backHandler = new SettingsFinishListener(this);
		clickDispatcher.tickListener = new SettingsClockListener(this);
		settingsLabel.clickListener = new SettingsExitListener(this);
		// Each checked listener stores true and its unchecked partner false, under the key that
		// onSetup reads.
		hardwareDecodeSwitch.onCheckedListener = new EnableHardwareDecodingSetting();
		playMemorySwitch.onCheckedListener = new EnablePlaybackMemorySetting();
		longPressSpeedSwitch.onCheckedListener = new EnableHoldSpeedSetting();
		miniWindowSwitch.onCheckedListener = new EnableAutoFloatWindowSetting();
		autoExitSwitch.onCheckedListener = new EnableExitOnFinishSetting();
		hotActivitySwitch.onCheckedListener = new EnableHotEventReminderSetting();
		autoReadSwitch.onCheckedListener = new EnableAutoReadCodeSetting();

		// Each row gets an unchecked listener to match its checked listener above, so a toggle is
		// stored in both directions.
		hardwareDecodeSwitch.onUncheckedListener = new DisableHardwareDecodingSetting();
		playMemorySwitch.onUncheckedListener = new DisablePlaybackMemorySetting();
		longPressSpeedSwitch.onUncheckedListener = new DisableHoldSpeedSetting();
		miniWindowSwitch.onUncheckedListener = new DisableAutoFloatWindowSetting();
		autoExitSwitch.onUncheckedListener = new DisableExitOnFinishSetting();
		hotActivitySwitch.onUncheckedListener = new DisableHotEventReminderSetting();
		autoReadSwitch.onUncheckedListener = new DisableAutoReadCodeSetting();
	}
	/**
	 * Builds the tree top down: an absolute root holds a vertical column whose first child is the
	 * horizontal header (back label and clock) and whose second is a scroll container wrapping the
	 * settings list. The list shows the player header and five switch rows, then the general
	 * header and two more rows. Screen order comes from the order of the addChild calls, not from
	 * the order in which onSetup reads the preferences.
	 */
	@Override
	public final ViewNode createContent() {
		AbsoluteContainer rootLayout = new AbsoluteContainer(this);
		rootLayout.onLayoutChanged(-1);
		topBar = new LinearContainer(this);
		rootLayout.addChild(topBar);
		// View ids repeat in this screen, for example 2 on both settingsBar and settingsLabel and
		// 27 on every switch, so an id alone does not pick out one view.
		topBar.getLinearLayout().setId(1);
		topBar.onVisibilityChanged(-1);
		topBar.setOrientation2(1);//0 = 水平, 1 = 垂直
		topBar.onLayoutChanged(-1);
		settingsBar = new LinearContainer(this);
		topBar.addChild(settingsBar);
		settingsBar.getLinearLayout().setId(2);
		settingsBar.setMarginBottom(14);
		settingsBar.setMarginRight(15);
		settingsBar.onVisibilityChanged(-1);
		settingsBar.setMarginLeft();
		settingsBar.setOrientation2(0);//0 = 水平, 1 = 垂直
		settingsBar.setViewGravity(16);
		settingsBar.onLayoutChanged(-2);
		settingsLabel = new TextLabel(this);
		settingsBar.addChild(settingsLabel);
		settingsLabel.getTextView().setId(2);
		// The arrow text marks this label as the back control. onInit's click listener
		// closes the screen.
		settingsLabel.setText2("← 设置");
		settingsLabel.setTypeface("Fonts/Bold.ttf");
		settingsLabel.setTextSize2(29);
		settingsLabel.setTextColor2("#006DFF");
		settingsLabel.onVisibilityChanged(-2);
		settingsLabel.setClickable(true);
		settingsLabel.onLayoutChanged(-2);
		clockText = new TextLabel(this);
		settingsBar.addChild(clockText);
		clockText.getTextView().setId(5);
		// Placeholder time only; onSetup hides this label.
		clockText.setText2("08:16");
		clockText.setPadding(7);
		clockText.setMarginRight(7);
		clockText.setTypeface("Fonts/Type.ttf");
		clockText.setTextSize2(23);
		clockText.onVisibilityChanged(-1);
		clockText.setViewGravity(21);
		clockText.onLayoutChanged(-1);
		contentFrame = new ScrollContainer(this);
		topBar.addChild(contentFrame);
		contentFrame.getScrollView().setId(5);
		contentFrame.onVisibilityChanged(-1);
		contentFrame.onLayoutChanged(-1);
		settingsList = new LinearContainer(this);
		contentFrame.addChild(settingsList);
		settingsList.getLinearLayout().setId(6);
		settingsList.setMarginRight(15);
		settingsList.onVisibilityChanged(-1);
		settingsList.setMarginLeft();
		settingsList.setOrientation2(1);//0 = 水平, 1 = 垂直
		settingsList.onLayoutChanged(-1);
		playerLabel = new TextLabel(this);
		settingsList.addChild(playerLabel);
		playerLabel.getTextView().setId(7);
		playerLabel.setMarginTop(14);
		playerLabel.setMarginBottom(14);
		playerLabel.setText2("播放器");
		playerLabel.setTypeface("Fonts/Medium.ttf");
		playerLabel.setTextSize2(23);
		playerLabel.setTextColor2("#000000");
		playerLabel.onVisibilityChanged(-1);
		playerLabel.setFakeBold();
		playerLabel.onLayoutChanged(-2);
		// Every switch row below uses the same style: padding 15, grey background, corner radius
		// 30, text size 19 and a bottom margin of 14. Only the text differs, plus the bottom
		// margin on the last row of each group.
		playMemorySwitch = new SwitchRow(this);
		settingsList.addChild(playMemorySwitch);
		playMemorySwitch.getSwitch().setId(27);
		playMemorySwitch.setMarginBottom(14);
		playMemorySwitch.setText2("播放进度记忆");
		playMemorySwitch.setPadding(15);
		playMemorySwitch.setBackgroundColor("#FFDBDBDB");
		playMemorySwitch.setTypeface("Fonts/Regular.ttf");
		playMemorySwitch.setTextSize2(19);
		playMemorySwitch.onVisibilityChanged(-1);
		playMemorySwitch.setCornerRadius(30);
		playMemorySwitch.onLayoutChanged(-2);
		longPressSpeedSwitch = new SwitchRow(this);
		settingsList.addChild(longPressSpeedSwitch);
		longPressSpeedSwitch.getSwitch().setId(27);
		longPressSpeedSwitch.setMarginBottom(14);
		longPressSpeedSwitch.setText2("按住倍速");
		longPressSpeedSwitch.setPadding(15);
		longPressSpeedSwitch.setBackgroundColor("#FFDBDBDB");
		longPressSpeedSwitch.setTypeface("Fonts/Regular.ttf");
		longPressSpeedSwitch.setTextSize2(19);
		longPressSpeedSwitch.onVisibilityChanged(-1);
		longPressSpeedSwitch.setCornerRadius(30);
		longPressSpeedSwitch.onLayoutChanged(-2);
		hardwareDecodeSwitch = new SwitchRow(this);
		settingsList.addChild(hardwareDecodeSwitch);
		hardwareDecodeSwitch.getSwitch().setId(27);
		hardwareDecodeSwitch.setMarginBottom(14);
		hardwareDecodeSwitch.setText2("硬件解码");
		hardwareDecodeSwitch.setPadding(15);
		hardwareDecodeSwitch.setBackgroundColor("#FFDBDBDB");
		hardwareDecodeSwitch.setTypeface("Fonts/Regular.ttf");
		hardwareDecodeSwitch.setTextSize2(19);
		hardwareDecodeSwitch.onVisibilityChanged(-1);
		hardwareDecodeSwitch.setCornerRadius(30);
		hardwareDecodeSwitch.onLayoutChanged(-2);
		miniWindowSwitch = new SwitchRow(this);
		settingsList.addChild(miniWindowSwitch);
		miniWindowSwitch.getSwitch().setId(27);
		miniWindowSwitch.setMarginBottom(14);
		miniWindowSwitch.setText2("播放被中断时自动小窗播放");
		miniWindowSwitch.setPadding(15);
		miniWindowSwitch.setBackgroundColor("#FFDBDBDB");
		miniWindowSwitch.setTypeface("Fonts/Regular.ttf");
		miniWindowSwitch.setTextSize2(19);
		miniWindowSwitch.onVisibilityChanged(-1);
		miniWindowSwitch.setCornerRadius(30);
		miniWindowSwitch.onLayoutChanged(-2);
		autoExitSwitch = new SwitchRow(this);
		settingsList.addChild(autoExitSwitch);
		autoExitSwitch.getSwitch().setId(27);
		// A bottom margin of 28, twice the usual 14, ends the player group with extra space before
		// the general header, which has no top margin of its own.
		autoExitSwitch.setMarginBottom(28);
		autoExitSwitch.setText2("播完自动退出");
		autoExitSwitch.setPadding(15);
		autoExitSwitch.setBackgroundColor("#FFDBDBDB");
		autoExitSwitch.setTypeface("Fonts/Regular.ttf");
		autoExitSwitch.setTextSize2(19);
		autoExitSwitch.onVisibilityChanged(-1);
		autoExitSwitch.setCornerRadius(30);
		autoExitSwitch.onLayoutChanged(-2);
		generalLabel = new TextLabel(this);
		settingsList.addChild(generalLabel);
		generalLabel.getTextView().setId(7);
		generalLabel.setMarginBottom(14);
		generalLabel.setText2("通用");
		generalLabel.setTypeface("Fonts/Medium.ttf");
		generalLabel.setTextSize2(23);
		generalLabel.setTextColor2("#000000");
		generalLabel.onVisibilityChanged(-1);
		generalLabel.setFakeBold();
		generalLabel.onLayoutChanged(-2);
		hotActivitySwitch = new SwitchRow(this);
		settingsList.addChild(hotActivitySwitch);
		hotActivitySwitch.getSwitch().setId(27);
		hotActivitySwitch.setMarginBottom(14);
		hotActivitySwitch.setText2("不显示笔记 (偶尔展示活动)");
		hotActivitySwitch.setPadding(15);
		hotActivitySwitch.setBackgroundColor("#FFDBDBDB");
		hotActivitySwitch.setTypeface("Fonts/Regular.ttf");
		hotActivitySwitch.setTextSize2(19);
		hotActivitySwitch.onVisibilityChanged(-1);
		hotActivitySwitch.setCornerRadius(30);
		hotActivitySwitch.onLayoutChanged(-2);
		autoReadSwitch = new SwitchRow(this);
		settingsList.addChild(autoReadSwitch);
		autoReadSwitch.getSwitch().setId(27);
		// A bottom margin of 37 on the last row leaves space at the end of the scrolling list.
		autoReadSwitch.setMarginBottom(37);
		autoReadSwitch.setText2("自动读取Hankode");
		autoReadSwitch.setPadding(15);
		autoReadSwitch.setBackgroundColor("#FFDBDBDB");
		autoReadSwitch.setTypeface("Fonts/Regular.ttf");
		autoReadSwitch.setTextSize2(19);
		autoReadSwitch.onVisibilityChanged(-1);
		autoReadSwitch.setCornerRadius(30);
		autoReadSwitch.onLayoutChanged(-2);
		return rootLayout;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
