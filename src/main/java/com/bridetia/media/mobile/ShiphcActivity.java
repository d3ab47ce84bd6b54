/*
 * Lists video files found on storage and, when none are found, shows a scrolling guide with
 * screenshots instead. scanDirectory walks folders depth first, adding video paths to videoFiles
 * and the titles from info.json files to videoTitles, while the list on screen is bound to
 * videoList through videoAdapter. onSetup creates the two scan lists and the adapter and starts
 * footerHolder, whose ticks update the clock. onInit then wires footerSpacer's loader and
 * callback, the adapter's item factory, item clicks and the back label, and needs videoAdapter to
 * exist by then.
 */
package com.bridetia.media.mobile;

import android.os.Bundle;

import android.view.Gravity;
import com.statusbar.util.StatusBarUtil;

/**
 * Video list screen. bottomBar lists videoList through videoAdapter; helpFrame is shown when the
 * scan finds no video.
 */
public class ShiphcActivity extends BaseActivity {
    public TextLabel clockText;
    public VideoListAdapter videoAdapter;
    private LinearContainer topBar;
    public ScrollContainer helpFrame;
    private LinearContainer backBar;
    private TextLabel backLabel;
    public TextLabel loadingLabel;
    private LinearContainer helpColumn;
    private TextLabel noVideoLabel;
    private TextLabel howToCacheLabel;
    private TextLabel stepOneLabel;
    private ScreenshotView stepOneImage;
    private TextLabel stepTwoLabel;
    private ScreenshotView stepTwoImage;
    private ScreenshotView stepThreeImage;
    private TextLabel stepThreeLabel;
    private ScreenshotView stepFourImage;
    private TextLabel stepFourLabel;
    private ScreenshotView stepFiveImage;
    public BarView bottomBar;
    /**
     * Although it is an EventDispatcher, createContent builds it with this activity and adds it to
     * the layout as a view. onSetup starts it at 1000, its ticks go to ShiphcClockUpdater, and
     * onDestroy stops it.
     */
    private EventDispatcher footerHolder;
    /**
     * Task holder whose loader is ShiphcScanDownloadTask and whose callback is
     * ShiphcRefreshListTask, both set in onInit.
     */
    public TaskComponent footerSpacer;
    public ProgressView loadingSpinner;

    private static ShiphcActivity instance;
    public ShiphcActivity(){
        instance=this;
    }
    /**
     * videoFiles and videoTitles stay null until onSetup creates them, so scanDirectory must not
     * run before onSetup; each onSetup call replaces them with empty lists.
     */
    public StringList videoFiles;
    public StringList videoTitles;
    /**
     * The only list created with the activity, and the one videoAdapter shows; scanDirectory fills
     * videoFiles and videoTitles, not this list.
     */
    public StringList videoList = new StringList();
    @Override
    public final void onSetup() {
        //状态栏设置透明
        super.onSetup();
        AppUtils.setTranslucentStatusBar(instance,0 ,backBar);
        AppUtils.setStatusBarColor(instance, "#FFFFFF");
		StatusBarUtil.setLightMode(instance);
        instance.enableImmersive();//全面屏手势
        clockText.setVisible(false);
        // Any exception in this block shows an alert instead of propagating. Steps after the
        // failing one are skipped, and videoAdapter may then stay null for onInit.
        try {
            videoFiles=new StringList();
            videoTitles=new StringList();
            videoAdapter = new VideoListAdapter(videoList);
            bottomBar.setAdapter(videoAdapter);
            clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            // Starts the clock ticks with 1000 after the current time has been written, so the
            // label is correct before the first tick.
            footerHolder.start(1000);
        } catch (Exception e) {
            showAlert("Error",e);
        }
    }

    //read the files of a folder recursively
    public final void scanDirectory(String directoryAddress){
        // Each returned entry is passed back into isDirectory and scanDirectory, so it must be a
        // usable path, not a bare name; an empty folder adds nothing.
        String[] directoryItems=AppUtils.listFilePaths(directoryAddress);
        for (int i=0;i<directoryItems.length;++i) {
            if (AppUtils.isDirectory(directoryItems[i])) {
                scanDirectory(directoryItems[i]);
            }else {
                // Any name ending in info.json counts, for example both /x/info.json and
                // /x/videoinfo.json, and its video_title goes to videoTitles. Titles and files are
                // appended separately, so the two lists are not paired by index here and can
                // differ in length.
                if (directoryItems[i].endsWith("info.json")) {
                    jsonParser.parse(AppUtils.readFileOrEmpty(directoryItems[i]));
                    videoTitles.add(jsonParser.getString("video_title"));
                } else if (directoryItems[i].endsWith(".mp4")
                        || directoryItems[i].endsWith(".avi")
                        || directoryItems[i].endsWith(".mov")
                        || directoryItems[i].endsWith(".3gp")
                        || directoryItems[i].endsWith(".MP4")
                        || directoryItems[i].endsWith(".AVI")
                        || directoryItems[i].endsWith(".MOV")
                        || directoryItems[i].endsWith(".3GP")) {
                    // Only all-lowercase or all-uppercase suffixes match: clip.mp4 and clip.MP4
                    // are added, but clip.Mp4 is not.
                    videoFiles.add(directoryItems[i]);
                }
            }
        }
    }
    /**
     * One parser is reused for every info.json, so parse must run right before getString for each
     * file.
     */
    private JsonParser jsonParser=new JsonParser();
    /**
     * Constructed with each screen, as in the detail screen.
     */
    public BaseActivity bofqDelegate = new BofqActivity();
    @Override
    public final void onInit() {
        // initializer gets ShiphcEmptyListCheck alongside the back handler; both are set on
        // instance, the most recently constructed screen.
        instance.backHandler = new ShiphcBackListener(this);
        instance.initializer = new ShiphcEmptyListCheck(this);
        footerSpacer.loader = new ShiphcScanDownloadTask(this);
        footerSpacer.callback = new ShiphcRefreshListTask(this);
        // Needs onSetup to have built videoAdapter, since this line dereferences it.
        videoAdapter.itemProvider = new ShiphcItemViewFactory(this);
        // A primary click goes to ShiphcItemClickListener and a secondary click to
        // ShiphcDeleteVideoHint.
        bottomBar.primaryClickListener = new ShiphcItemClickListener(this);
        bottomBar.secondaryClickListener = new ShiphcDeleteVideoHint(this);
        footerHolder.tickListener = new ShiphcClockUpdater(this);
        backLabel.clickListener = new ShiphcExitListener(this);
    }

    /**
     * Stacks the header row, the spinner, the loading label, the hidden help guide, the video list
     * and the footerHolder and footerSpacer views in one vertical column. All of them are direct
     * children of topBar, so the help guide and the list share the column rather than replacing
     * each other.
     */
    @Override
    public final ViewNode createContent() {
        AbsoluteContainer rootLayout =new AbsoluteContainer(this);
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
        backLabel.setText2("\u2190 腕上哔哩");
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
        loadingSpinner = new ProgressView(this);
        topBar.addChild(loadingSpinner);
        loadingSpinner.getProgressBar().setId(24);
        loadingSpinner.setMarginBottom(14);
        loadingSpinner.onVisibilityChanged(50);
        loadingSpinner.setLayoutGravity(Gravity.CENTER);
        loadingSpinner.onLayoutChanged(50);
        loadingLabel = new TextLabel(this);
        topBar.addChild(loadingLabel);
        loadingLabel.getTextView().setId(25);
        loadingLabel.setMarginTop(7);
        loadingLabel.setText2("正在加载视频列表");
        loadingLabel.setTypeface("Fonts/Medium.ttf");
        loadingLabel.setTextSize2(16);
        loadingLabel.onVisibilityChanged(-2);
        loadingLabel.setLayoutGravity(Gravity.CENTER);
        loadingLabel.setViewGravity(Gravity.CENTER);
        loadingLabel.onLayoutChanged(-2);

        // The help guide scrolls as one unit inside this container, while the video list below is
        // a list view of its own.
        helpFrame=new ScrollContainer(this);
        topBar.addChild(helpFrame);
        helpFrame.getScrollView().setId(31);
        // Starts hidden. ShiphcRefreshListTask shows it when no video is found.
        helpFrame.setVisible(false);
        helpFrame.onVisibilityChanged(-1);
        helpFrame.onLayoutChanged(-1);
        helpColumn=new LinearContainer(this);
        helpFrame.addChild(helpColumn);
        helpColumn.getLinearLayout().setId(26);
        helpColumn.setMarginRight(15);
        helpColumn.onVisibilityChanged(-1);
        helpColumn.setMarginLeft();
        helpColumn.setOrientation2(1);//0 = 水平, 1 = 垂直
        helpColumn.setViewGravity(1);
        helpColumn.onLayoutChanged(-1);
        noVideoLabel = new TextLabel(this);
        helpColumn.addChild(noVideoLabel);
        noVideoLabel.getTextView().setId(25);
        noVideoLabel.setMarginTop(14);
        noVideoLabel.setText2("无视频文件");
        noVideoLabel.setTextSize2(23);
        noVideoLabel.onVisibilityChanged(-1);
        noVideoLabel.setViewGravity(Gravity.CENTER);
        noVideoLabel.onLayoutChanged(-2);
        howToCacheLabel = new TextLabel(this);
        helpColumn.addChild(howToCacheLabel);
        howToCacheLabel.getTextView().setId(27);
        howToCacheLabel.setMarginTop(10);
        howToCacheLabel.setText2("如何缓存视频");
        howToCacheLabel.setTextSize2(19);
        howToCacheLabel.onVisibilityChanged(-1);
        howToCacheLabel.onLayoutChanged(-2);
        stepOneLabel = new TextLabel(this);
        helpColumn.addChild(stepOneLabel);
        stepOneLabel.getTextView().setId(29);
        stepOneLabel.setMarginTop(5);
        stepOneLabel.setText2("1.在腕上哔哩中打开想要缓存的视频");
        stepOneLabel.setTextSize2(16);
        stepOneLabel.setTextColor2("#999999");
        stepOneLabel.onVisibilityChanged(-1);
        stepOneLabel.onLayoutChanged(-2);
        stepOneImage = new ScreenshotView(this);
        helpColumn.addChild(stepOneImage);
        stepOneImage.getImageView().setId(28);
        stepOneImage.setMarginTop(5);
        // Screenshot paths are numbered 1 to 5 in the order the images appear.
        stepOneImage.loadImage("Screenshot/Help_bili_1.jpg");
        stepOneImage.onVisibilityChanged(150);
        stepOneImage.enableHardwareLayer();
        stepOneImage.setAdjustBounds();
        stepOneImage.onLayoutChanged(-2);
        stepTwoLabel = new TextLabel(this);
        helpColumn.addChild(stepTwoLabel);
        stepTwoLabel.getTextView().setId(29);
        stepTwoLabel.setMarginTop(5);
        stepTwoLabel.setText2("2.向上轻扫，按图示步骤找到“缓存视频”按钮");
        stepTwoLabel.setTextSize2(16);
        stepTwoLabel.setTextColor2("#999999");
        stepTwoLabel.onVisibilityChanged(-1);
        stepTwoLabel.onLayoutChanged(-2);
        stepTwoImage = new ScreenshotView(this);
        helpColumn.addChild(stepTwoImage);
        stepTwoImage.getImageView().setId(28);
        stepTwoImage.setMarginTop(5);
        stepTwoImage.loadImage("Screenshot/Help_bili_2.jpg");
        stepTwoImage.onVisibilityChanged(150);
        stepTwoImage.enableHardwareLayer();
        stepTwoImage.setAdjustBounds();
        stepTwoImage.onLayoutChanged(-2);
        // From step three on, each image is added before its caption, and the fifth image has no
        // caption of its own.
        stepThreeImage = new ScreenshotView(this);
        helpColumn.addChild(stepThreeImage);
        stepThreeImage.getImageView().setId(28);
        stepThreeImage.setMarginTop(5);
        stepThreeImage.loadImage("Screenshot/Help_bili_3.jpg");
        stepThreeImage.onVisibilityChanged(150);
        stepThreeImage.enableHardwareLayer();
        stepThreeImage.setAdjustBounds();
        stepThreeImage.onLayoutChanged(-2);
        stepThreeLabel = new TextLabel(this);
        helpColumn.addChild(stepThreeLabel);
        stepThreeLabel.getTextView().setId(29);
        stepThreeLabel.setMarginTop(5);
        stepThreeLabel.setText2("3.选择要缓存的视频分P");
        stepThreeLabel.setTextSize2(16);
        stepThreeLabel.setTextColor2("#999999");
        stepThreeLabel.onVisibilityChanged(-1);
        stepThreeLabel.onLayoutChanged(-2);
        stepFourImage = new ScreenshotView(this);
        helpColumn.addChild(stepFourImage);
        stepFourImage.getImageView().setId(28);
        stepFourImage.loadImage("Screenshot/Help_bili_4.jpg");
        // Margin 7 on all sides here, where the other screenshots get only a top margin of 5.
        stepFourImage.setMargin(7);
        stepFourImage.onVisibilityChanged(150);
        stepFourImage.enableHardwareLayer();
        stepFourImage.setAdjustBounds();
        stepFourImage.onLayoutChanged(-2);
        stepFourLabel = new TextLabel(this);
        helpColumn.addChild(stepFourLabel);
        stepFourLabel.getTextView().setId(29);
        stepFourLabel.setMarginTop(5);
        stepFourLabel.setText2("4.视频缓存进度可在“离线缓存”页面查看，缓存完成后即可回到抬腕视频打开");
        stepFourLabel.setTextSize2(16);
        stepFourLabel.setTextColor2("#999999");
        stepFourLabel.onVisibilityChanged(-1);
        stepFourLabel.onLayoutChanged(-2);
        stepFiveImage = new ScreenshotView(this);
        helpColumn.addChild(stepFiveImage);
        stepFiveImage.getImageView().setId(28);
        stepFiveImage.setMarginTop(5);
        stepFiveImage.setMarginRight(37);
        stepFiveImage.loadImage("Screenshot/Help_bili_5.jpg");
        stepFiveImage.onVisibilityChanged(150);
        stepFiveImage.enableHardwareLayer();
        stepFiveImage.setAdjustBounds();
        stepFiveImage.onLayoutChanged(-2);
        // Video list on a white background with dividers turned off; its adapter is attached only
        // in onSetup.
        bottomBar = new BarView(this);
        topBar.addChild(bottomBar);
        bottomBar.getListView().setId(5);
        bottomBar.setBackgroundColor("#FFFFFF");
        bottomBar.onVisibilityChanged(-1);
        bottomBar.setDividerEnabled(false);
        bottomBar.onLayoutChanged(-1);
        footerHolder = new EventDispatcher(this);
        topBar.addChild(footerHolder);
        footerHolder.createView().setId(12);
        footerHolder.onVisibilityChanged(-2);
        footerHolder.onLayoutChanged(-2);
        // Added as a view like footerHolder; its loader and callback are set in onInit.
        footerSpacer = new TaskComponent(this);
        topBar.addChild(footerSpacer);
        footerSpacer.createView().setId(6);
        footerSpacer.onVisibilityChanged(-2);
        footerSpacer.onLayoutChanged(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // The timer ticks on after the screen closes unless it is stopped here.
        footerHolder.start(0);
        // Base cleanup runs only after the clock dispatcher has been given 0.
        super.onDestroy();
    }
}
