package com.bridetia.media.mobile;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.statusbar.util.StatusBarUtil;

/**
 * Video list screen. bottomBar lists videoList through videoAdapter; helpFrame is shown only for
 * footer id 9; the spinner and loading label follow folder loading.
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
    private EventDispatcher footerHolder;
    public TaskComponent footerSpacer;
    public ProgressView loadingSpinner;

    private static ShiphcActivity instance;
    public ShiphcActivity(){
        instance=this;
    }
    /**
     * videoFiles and videoTitles are replaced with new lists on every onSetup, dropping earlier
     * scan results. videoList is created once with the activity and is what the adapter receives.
     */
    public StringList videoFiles;
    public StringList videoTitles;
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
        // failing one are skipped, and videoAdapter may then stay null for onInit and
        // EventListener.
        try {
            videoFiles=new StringList();
            videoTitles=new StringList();
            videoAdapter = new VideoListAdapter(videoList);
            bottomBar.setAdapter(videoAdapter);
            clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            footerHolder.start(1000);
        } catch (Exception e) {
            showAlert("Error",e);
        }
    }

    //read the files of a folder recursively
    public final void scanDirectory(String directoryAddress){
        String[] directoryItems=AppUtils.listFilePaths(directoryAddress);
        for (int i=0;i<directoryItems.length;++i) {
            if (AppUtils.isDirectory(directoryItems[i])) {
                scanDirectory(directoryItems[i]);
            }else {
                // Matches any name ending in info.json, e.g. "abcinfo.json". Titles and files go
                // into separate lists in listing order. They line up by index only when each
                // folder yields exactly one of each, in the same order.
                if (directoryItems[i].endsWith("info.json")) {
                    // One shared parser is re-parsed for each file, so getString reads only the
                    // file just parsed.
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
                    videoFiles.add(directoryItems[i]);
                }
            }
        }
    }
    private JsonParser jsonParser=new JsonParser();
    public BaseActivity bofqDelegate = new BofqActivity();
    @Override
    public final void onInit() {
        instance.backHandler = new CallbackListener();
        instance.initializer = new EventListener();
        footerSpacer.videoListener = new VideoListener();
        footerSpacer.folderListener = new FolderListener();
        videoAdapter.datasetListener = new AdapterListener();
        bottomBar.barListener = new BarListener();
        bottomBar.checkedChangeListener = new FooterListener();
        footerHolder.tickListener = new TickListener();
        backLabel.clickListener = new BackClickListener();
    }
    //返回箭头事件
    public class CallbackListener implements OnBackHandler {
        public void onBackPressed(){
            finish();
            ActivityAnimation.bottom2(instance);
        }
    }

    public class EventListener implements OnInitializeListener {
        @Override
        public void onInitialize(){
            // CHANGED_EVERYTHING asks for a full refresh of the adapter over videoList.
            videoAdapter.onDatasetChanged(DatasetChangedEventArgs.CHANGED_EVERYTHING);
        }
    }
    public class FooterListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup p1, int p2) {
			// p2 is the newly checked id. 9 shows the help frame; any other id, including -1,
			// hides it.
			if(p2==9){
                helpFrame.setVisible(true);
            }else{
                helpFrame.setVisible(false);
            }
            // Clears the list only for id 8, and only when the group's current checked id is
            // neither 8 nor 9. The adapter is then told everything changed so the emptied list
            // shows.
            if(p2==8 && (p1.getCheckedRadioButtonId() != p2)&&(p1.getCheckedRadioButtonId() != 9)){
                videoList.clear();
                videoAdapter.onDatasetChanged(DatasetChangedEventArgs.CHANGED_EVERYTHING);
            }
        }
    }
    public class FolderListener implements OnFolderListener{
        public void onApiUpdate(boolean isOK){
		}
        /**
         * Spinner and label both take isLoading, so they always show and hide together.
         */
        public void onFolderLoading(boolean isLoading){
            loadingSpinner.setVisible(isLoading);
            loadingLabel.setVisible(isLoading);
        }
    }

    public class TickListener implements OnTickListener{
        public void onTick() {
        }
    }
    
    public class VideoListener implements TaskComponent.OnVideoListener{
        public void onVideoClick(){
        }
        public void onCancelClick(){
        }
        public void onMultiClick(){
        }

        public void onRevertClick(){
        }

        public void onCacheClick(){
        }
    }

    public class AdapterListener implements OnDatasetChangedListener {
        public void onDatasetChanged(DatasetChangedEventArgs args){
        }
	}
    public class BarListener implements OnBarListener{
        @Override
        public void onListClick(){
        }
    }
    public class BackClickListener implements ClickListener{
        @Override
        public void onClick() {
            instance.getRootView().performBackPressed();
        }
    }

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
        backBar.onPaddingChanged(14);
        backBar.onHeightChanged(15);
        backBar.onVisibilityChanged(-1);
        backBar.onAttached();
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
        loadingSpinner.onPaddingChanged(14);
        loadingSpinner.onVisibilityChanged(50);
        loadingSpinner.setGravity2(17);
        loadingSpinner.onLayoutChanged(50);
        loadingLabel = new TextLabel(this);
        topBar.addChild(loadingLabel);
        loadingLabel.getTextView().setId(25);
        loadingLabel.onWidthChanged(7);
        loadingLabel.setText2("正在加载视频列表");
        loadingLabel.setTypeface("Fonts/Medium.ttf");
        loadingLabel.setTextSize2(16);
        loadingLabel.onVisibilityChanged(-2);
        loadingLabel.setLayoutGravity(17);
        loadingLabel.setViewGravity(17);
        loadingLabel.onLayoutChanged(-2);

        helpFrame=new ScrollContainer(this);
        topBar.addChild(helpFrame);
        helpFrame.getScrollView().setId(31);
        // Starts hidden. Only FooterListener, on id 9, makes it visible.
        helpFrame.setVisible(false);
        helpFrame.onVisibilityChanged(-1);
        helpFrame.onLayoutChanged(-1);
        helpColumn=new LinearContainer(this);
        helpFrame.addChild(helpColumn);
        helpColumn.getLinearLayout().setId(26);
        helpColumn.onHeightChanged(15);
        helpColumn.onVisibilityChanged(-1);
        helpColumn.onAttached();
        helpColumn.setOrientation2(1);//0 = 水平, 1 = 垂直
        helpColumn.setViewGravity(1);
        helpColumn.onLayoutChanged(-1);
        noVideoLabel = new TextLabel(this);
        helpColumn.addChild(noVideoLabel);
        noVideoLabel.getTextView().setId(25);
        noVideoLabel.onWidthChanged(14);
        noVideoLabel.setText2("无视频文件");
        noVideoLabel.setTextSize2(23);
        noVideoLabel.onVisibilityChanged(-1);
        noVideoLabel.setViewGravity(17);
        noVideoLabel.onLayoutChanged(-2);
        howToCacheLabel = new TextLabel(this);
        helpColumn.addChild(howToCacheLabel);
        howToCacheLabel.getTextView().setId(27);
        howToCacheLabel.onWidthChanged(10);
        howToCacheLabel.setText2("如何缓存视频");
        howToCacheLabel.setTextSize2(19);
        howToCacheLabel.onVisibilityChanged(-1);
        howToCacheLabel.onLayoutChanged(-2);
        stepOneLabel = new TextLabel(this);
        helpColumn.addChild(stepOneLabel);
        stepOneLabel.getTextView().setId(29);
        stepOneLabel.onWidthChanged(5);
        stepOneLabel.setText2("1.在腕上哔哩中打开想要缓存的视频");
        stepOneLabel.setTextSize2(16);
        stepOneLabel.setTextColor2("#999999");
        stepOneLabel.onVisibilityChanged(-1);
        stepOneLabel.onLayoutChanged(-2);
        stepOneImage = new ScreenshotView(this);
        helpColumn.addChild(stepOneImage);
        stepOneImage.getImageView().setId(28);
        stepOneImage.onWidthChanged(5);
        stepOneImage.loadImage("Screenshot/Help_bili_1.jpg");
        stepOneImage.setAdjustBounds2(150);
        stepOneImage.enableHardwareLayer();
        stepOneImage.setAdjustBounds();
        stepOneImage.onLayoutChanged(-2);
        stepTwoLabel = new TextLabel(this);
        helpColumn.addChild(stepTwoLabel);
        stepTwoLabel.getTextView().setId(29);
        stepTwoLabel.onWidthChanged(5);
        stepTwoLabel.setText2("2.向上轻扫，按图示步骤找到“缓存视频”按钮");
        stepTwoLabel.setTextSize2(16);
        stepTwoLabel.setTextColor2("#999999");
        stepTwoLabel.onVisibilityChanged(-1);
        stepTwoLabel.onLayoutChanged(-2);
        stepTwoImage = new ScreenshotView(this);
        helpColumn.addChild(stepTwoImage);
        stepTwoImage.getImageView().setId(28);
        stepTwoImage.onWidthChanged(5);
        stepTwoImage.loadImage("Screenshot/Help_bili_2.jpg");
        stepTwoImage.setAdjustBounds2(150);
        stepTwoImage.enableHardwareLayer();
        stepTwoImage.setAdjustBounds();
        stepTwoImage.onLayoutChanged(-2);
        stepThreeImage = new ScreenshotView(this);
        helpColumn.addChild(stepThreeImage);
        stepThreeImage.getImageView().setId(28);
        stepThreeImage.onWidthChanged(5);
        stepThreeImage.loadImage("Screenshot/Help_bili_3.jpg");
        stepThreeImage.setAdjustBounds2(150);
        stepThreeImage.enableHardwareLayer();
        stepThreeImage.setAdjustBounds();
        stepThreeImage.onLayoutChanged(-2);
        stepThreeLabel = new TextLabel(this);
        helpColumn.addChild(stepThreeLabel);
        stepThreeLabel.getTextView().setId(29);
        stepThreeLabel.onWidthChanged(5);
        stepThreeLabel.setText2("3.选择要缓存的视频分P");
        stepThreeLabel.setTextSize2(16);
        stepThreeLabel.setTextColor2("#999999");
        stepThreeLabel.onVisibilityChanged(-1);
        stepThreeLabel.onLayoutChanged(-2);
        stepFourImage = new ScreenshotView(this);
        helpColumn.addChild(stepFourImage);
        stepFourImage.getImageView().setId(28);
        stepFourImage.loadImage("Screenshot/Help_bili_4.jpg");
        stepFourImage.setMargin(7);
        stepFourImage.setAdjustBounds2(150);
        stepFourImage.enableHardwareLayer();
        stepFourImage.setAdjustBounds();
        stepFourImage.onLayoutChanged(-2);
        stepFourLabel = new TextLabel(this);
        helpColumn.addChild(stepFourLabel);
        stepFourLabel.getTextView().setId(29);
        stepFourLabel.onWidthChanged(5);
        stepFourLabel.setText2("4.视频缓存进度可在“离线缓存”页面查看，缓存完成后即可回到抬腕视频打开");
        stepFourLabel.setTextSize2(16);
        stepFourLabel.setTextColor2("#999999");
        stepFourLabel.onVisibilityChanged(-1);
        stepFourLabel.onLayoutChanged(-2);
        stepFiveImage = new ScreenshotView(this);
        helpColumn.addChild(stepFiveImage);
        stepFiveImage.getImageView().setId(28);
        stepFiveImage.onWidthChanged(5);
        stepFiveImage.onHeightChanged(37);
        stepFiveImage.loadImage("Screenshot/Help_bili_5.jpg");
        stepFiveImage.setAdjustBounds2(150);
        stepFiveImage.enableHardwareLayer();
        stepFiveImage.setAdjustBounds();
        stepFiveImage.onLayoutChanged(-2);
        bottomBar = new BarView(this);
        topBar.addChild(bottomBar);
        bottomBar.getListView().setId(5);
        bottomBar.setBackgroundColor("#FFFFFF");
        bottomBar.onVisibilityChanged(-1);
        bottomBar.setDividerEnabled(false);
        bottomBar.onLayoutChanged(-1);
        // footerHolder is both a child view in the tree and the ticker that onSetup starts at
        // 1000.
        footerHolder = new EventDispatcher(this);
        topBar.addChild(footerHolder);
        footerHolder.getView().setId(12);
        footerHolder.setWidth2(-2);
        footerHolder.setHeight2(-2);
        footerSpacer = new TaskComponent(this);
        topBar.addChild(footerSpacer);
        footerSpacer.getButton2().setId(6);
        footerSpacer.setWidth2(-2);
        footerSpacer.setHeight2(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
