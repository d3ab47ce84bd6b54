/*
 * Builds a screen that waits for a key to be read and then offers to play it, with a help link and
 * a back label. Two dispatchers drive it: ticker refreshes the hidden clock, and dataSource runs
 * ShipHmKeyDataLoader at an interval taken from AppUtils.randomInt. onInit attaches every
 * listener, onSetup starts both dispatchers, and onDestroy stops them by passing 0. The public
 * fields (title, thumbnail, loadingLabel, playNowButton, clockText and the delegates) are what the
 * listeners, each built with this activity, can reach from outside the class.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;

import android.view.Gravity;
import com.statusbar.util.StatusBarUtil;

/**
 * Detail screen with a thumbnail card, a play button and a help link. The play button starts
 * hidden and is shown only once a key has been read into title.
 */
public class ShipHmActivity extends BaseActivity {
	/**
	 * Clock dispatcher: started with 1000 in onSetup, stopped with 0 in onDestroy, with ticks
	 * going to ShipHmClockUpdater.
	 */
	private EventDispatcher ticker=new EventDispatcher();
    public TextLabel clockText;
    private LinearContainer topBar;
    private LinearContainer backBar;
    private TextLabel backLabel;
    private ScrollContainer contentFrame;
    private LinearContainer bodyColumn;
    public ProgressView thumbnail;
    public TextLabel loadingLabel;
    public ActionButton playNowButton;
    private LinearContainer cardRow;
    private TextLabel helpLabel;
    /**
     * Overwritten by each constructor call; onSetup and onInit apply status bar and back handling
     * to the object stored here.
     */
    private static ShipHmActivity instance;
	/**
	 * Not assigned in this class; it stays null until code holding this activity sets it.
	 */
	public String title;
    public ShipHmActivity(){
        instance=this;
    }
    /**
     * Created with each ShipHmActivity and passed to launchActivityWithParam when play is pressed.
     */
    public BaseActivity bofqDelegate = new BofqActivity();
    @Override
    public final void onSetup() {
        super.onSetup();
        //状态栏设置透明
        AppUtils.setTranslucentStatusBar(instance,0 , backBar);
        AppUtils.setStatusBarColor(instance, "#FFFFFF");
		StatusBarUtil.setLightMode(instance);
        instance.enableImmersive();//全面屏手势
        clockText.setVisible(false);
    	// Writes the current time over the placeholder before the first tick, so the text is
    	// current even though the label is hidden at this point.
    	clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
    	ticker.start(1000);
        // The read waits for whatever interval AppUtils.randomInt returns; ShipHmKeyDataLoader
        // runs on each tick.
        dataSource.start(AppUtils.randomInt());
        // Radius 180 matches the corner radius given to the button in createContent.
        AppUtils.setTwoColorRippleBackground(playNowButton, 180.0F, "#006DFF", "#FFFFFF");
        contentFrame.requestFocus();
    }

    public EventDispatcher dataSource=new EventDispatcher();
    /**
     * Constructed with each screen, like bofqDelegate.
     */
    public BaseActivity bangzckDelegate = new BangzckActivity();
    @Override
    public final void onInit() {
        // Each listener receives this activity; ShipHmOpenKeyListener handles the play button,
        // which stays hidden until a key is read.
        instance.backHandler = new ShipHmFinishListener(this);
        dataSource.tickListener = new ShipHmKeyDataLoader(this);
        playNowButton.clickListener = new ShipHmOpenKeyListener(this);
        ticker.tickListener = new ShipHmClockUpdater(this);
        backLabel.clickListener = new ShipHmExitListener(this);
        helpLabel.clickListener = new ShipHmHelpOpener(this);
    }

    /**
     * Lays out a vertical column with the header row (back label and clock) above a scroll
     * container. Inside it, a centered column holds the grey card with a spinner and the loading
     * text, then the play button and the help link.
     */
    @Override
    public final ViewNode createContent() {
        AbsoluteContainer rootLayout = new AbsoluteContainer(this);
        rootLayout.onVisibilityChanged(-1);
        rootLayout.onLayoutChanged(-1);
        topBar = new LinearContainer(this);
        rootLayout.addChild(topBar);
        topBar.getLinearLayout().setId(1);
        topBar.onVisibilityChanged(-1);
        topBar.setOrientation2(1);//0 = 水平, 1 = 垂直
        topBar.onLayoutChanged(-1);
        backBar = new LinearContainer(this);
        topBar.addChild(backBar);
        backBar.getLinearLayout().setId(2);
        backBar.setMarginBottom(14);
        backBar.setMarginRight(15);
        backBar.onVisibilityChanged(-1);
        backBar.setMarginLeft();
        backBar.setOrientation2(0);//0 = 水平, 1 = 垂直
        backBar.setViewGravity(16);
        backBar.onLayoutChanged(-2);
        backLabel = new TextLabel(this);
        backBar.addChild(backLabel);
        backLabel.getTextView().setId(2);
        backLabel.setText2("\u2190 Hankode");
        backLabel.setTypeface("Fonts/Bold.ttf");
        backLabel.setTextSize2(29);
        backLabel.setTextColor2("#006DFF");
        backLabel.onVisibilityChanged(-2);
        backLabel.setClickable(true);
        backLabel.onLayoutChanged(-2);
        clockText = new TextLabel(this);
        backBar.addChild(clockText);
        clockText.getTextView().setId(5);
        clockText.setText2("08:16");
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
        bodyColumn = new LinearContainer(this);
        contentFrame.addChild(bodyColumn);
        bodyColumn.getLinearLayout().setId(6);
        bodyColumn.setPaddingRight();
        bodyColumn.onVisibilityChanged(-1);
        bodyColumn.setPaddingLeft();
        bodyColumn.setOrientation2(1);//0 = 水平, 1 = 垂直
        bodyColumn.setViewGravity(Gravity.CENTER);
        bodyColumn.onLayoutChanged(-1);
        cardRow = new LinearContainer(this);
        bodyColumn.addChild(cardRow);
        cardRow.getLinearLayout().setId(8);
        cardRow.setMarginTop(14);
        cardRow.setPadding(10);
        cardRow.setBackgroundColor("#FFDBDBDB");
        cardRow.onVisibilityChanged(-1);
        cardRow.setOrientation2(0);//0 = 水平, 1 = 垂直
        cardRow.setCornerRadius(15);
        cardRow.onLayoutChanged(-2);
        thumbnail = new ProgressView(this);
        cardRow.addChild(thumbnail);
        thumbnail.getProgressBar().setId(9);
        thumbnail.setMargin(5);
        thumbnail.onVisibilityChanged(40);
        thumbnail.onLayoutChanged(40);
        loadingLabel = new TextLabel(this);
        cardRow.addChild(loadingLabel);
        loadingLabel.getTextView().setId(7);
        loadingLabel.setMarginTop(5);
        loadingLabel.setMarginBottom(5);
        loadingLabel.setText2("读取中...");
        loadingLabel.setTypeface("Fonts/Medium.ttf");
        loadingLabel.setTextSize2(23);
        loadingLabel.onVisibilityChanged(-1);
        loadingLabel.setViewGravity(16);
        loadingLabel.onLayoutChanged(-1);
        playNowButton = new ActionButton(this);
        bodyColumn.addChild(playNowButton);
        playNowButton.getButton().setId(10);
        playNowButton.setMarginTop(14);
        playNowButton.setText2("现在播放");
        // Starts hidden; ShipHmKeyDataLoader shows it once a key is read.
        playNowButton.setVisible(false);
        playNowButton.setBackgroundColor("#006DFF");
        playNowButton.setTypeface("Fonts/Medium.ttf");
        playNowButton.setTextSize2(19);
        playNowButton.setTextColor2("#FFFFFF");
        playNowButton.onVisibilityChanged(-1);
        // Long clicks are turned off, so only an ordinary click reaches ShipHmOpenKeyListener.
        playNowButton.setLongClickable(false);
        playNowButton.setCornerRadius(180);
        playNowButton.onLayoutChanged(-2);
        helpLabel = new TextLabel(this);
        bodyColumn.addChild(helpLabel);
        helpLabel.getTextView().setId(11);
        helpLabel.setMarginTop(14);
        helpLabel.setMarginBottom(37);
        helpLabel.setText2("这是什么？");
        helpLabel.setPadding(5);
        helpLabel.setTypeface("Fonts/Medium.ttf");
        helpLabel.setTextSize2(16);
        helpLabel.onVisibilityChanged(-2);
        // Clickable with a ripple, and wired in onInit to ShipHmHelpOpener.
        helpLabel.setClickable(true);
        helpLabel.setRipple(true);
        helpLabel.onLayoutChanged(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // Timers tick on after the screen closes unless they are stopped here.
        ticker.start(0);
        dataSource.start(0);
        // Base cleanup runs only after both dispatchers have been given 0.
        super.onDestroy();
    }
}
