/*
 * Plays a video with a built-in controller that can move between normal, full-screen and float
 * modes. openVideo creates a new MediaPlayer and prepares it asynchronously; the MediaPlayer
 * listeners then move the state field through its life cycle. Prepare always ends in start, and a
 * ProgressUpdater reposts itself every 500 ms to drive the seek bar and time labels. Every event
 * calls the listener without a null check, so setCallBack must come before openVideo. toggleFull
 * and toggleFloat first save the view's parent, index and layout params; toggleNormal uses them to
 * put the view back where it was.
 */
package com.alvotix.videoview;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alvotix.utils.MediaData;
import com.alvotix.utils.RS;
import com.alvotix.utils.Util;
import com.alvotix.videoview.base.StandardParent;
import com.alvotix.widget.BanSeekBar;
import com.alvotix.widget.FloatContainer;
import com.alvotix.widget.FullContainer;
import com.alvotix.widget.ShowContainer;
import com.alvotix.widget.TextureRenderView;

import java.io.IOException;

/**
 * Plays a MediaData through android.media.MediaPlayer on a TextureRenderView. The controller is
 * built in code: back, title, play/pause, the seek bar with times and full screen, and in the float
 * window its resume and close buttons. Option entries open their panels in a ShowContainer.
 */
public class EasyVideoView extends StandardParent implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * The order of these values matters: togglePlay treats PREPARED through COMPLETED as a single
     * range in which start is allowed.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_ERROR = 6;

    public static final int MODE_NORMAL = 0;
    public static final int MODE_FULL = 1;
    public static final int MODE_FLOAT = 2;

    // setEventEnable bits: a tap shows or hides the controller, a double tap plays or pauses.
    public static final int EVENT_TAP = 1;
    public static final int EVENT_DOUBLE_TAP = 4;

    /**
     * Replaced on each openVideo, which releases the previous player first.
     */
    public MediaPlayer player;
    public MediaData mediaData;
    public Surface surface;
    public VideoViewCallBack callBack;
    public int state = STATE_IDLE;
    public int mode = MODE_NORMAL;
    /**
     * Kept across pauses, so each start applies it again.
     */
    public float speed = 1f;
    public boolean usingMediaCodec;
    public int eventEnable;
    // Long touch: type 1 turns it on, with a vibration of longTouchMillis.
    public int longTouchType;
    public int longTouchMillis;
    /**
     * longTouching is true from a long press until its up or cancel. longTouchX is the x where the
     * long press began, and each move measures from it.
     */
    public boolean longTouching;
    public float longTouchX;
    /**
     * Both stay 0 until onVideoSizeChanged, and toggleFloat then falls back to 16:9.
     */
    public int videoWidth;
    public int videoHeight;
    // Shown in the player's place while it plays in the float window.
    public View heir;
    // Where the view sits in normal mode, to come back from full screen or the float window.
    public ViewGroup slotParent;
    public int slotIndex;
    public ViewGroup.LayoutParams slotParams;

    public final TextureRenderView renderView;
    public final TextView hintView;
    public final TextView loadingView;
    public final TextView bufferingView;
    public final FrameLayout controller;
    public final ImageView backView;
    public final TextView titleView;
    public final ImageView tinyResumeView;
    public final ImageView tinyCloseView;
    public final ImageView playView;
    public final TextView currentView;
    public final BanSeekBar seekBar;
    public final TextView totalView;
    public final ImageView fullView;
    /**
     * Null until addToggleFloat. onClick compares views by identity, so a null here never matches
     * a clicked view.
     */
    public ImageView toFloatView;
    // Option slots: 0 top right, 1 bottom left, 2 bottom right.
    public final LinearLayout[] diySlots = new LinearLayout[3];
    /**
     * Null unless addSoundTrack ran. Each onPrepared clears and refills it.
     */
    public LinearLayout trackPanel;
    public final ShowContainer showContainer;
    /**
     * The full-screen container is created once and reused, while toggleFloat builds a new float
     * container each time.
     */
    public FullContainer fullContainer;
    public FloatContainer floatContainer;
    public final GestureDetector gestureDetector;
    public final Runnable progressUpdater = new ProgressUpdater();

    public EasyVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // Children added first are drawn below the later ones, so the video sits under the hint,
        // loading and buffering labels and the controller.
        renderView = new TextureRenderView(this);
        addView(renderView, new LayoutParams(-1, -1, Gravity.CENTER));
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        hintView = text(this, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        loadingView = text(this, new LayoutParams(-2, -2, Gravity.CENTER));
        bufferingView = text(this, new LayoutParams(-2, -2, Gravity.CENTER));
        hintView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        bufferingView.setVisibility(GONE);

        controller = new FrameLayout(context);
        addView(controller, new LayoutParams(-1, -1));
        LinearLayout top = bar(Gravity.TOP);
        backView = button(top, RS.drawable.mz_selector_back);
        // A width of 0 with weight 1 gives the title whatever width the buttons and slot leave
        // free.
        titleView = text(top, new LinearLayout.LayoutParams(0, -2, 1));
        diySlots[0] = slot(top);
        tinyResumeView = button(top, RS.drawable.mz_selector_tiny_resume);
        tinyCloseView = button(top, RS.drawable.mz_selector_tiny_close);
        LinearLayout bottom = bar(Gravity.BOTTOM);
        playView = button(bottom, RS.drawable.mz_selector_play);
        diySlots[1] = slot(bottom);
        currentView = text(bottom, new LinearLayout.LayoutParams(-2, -2));
        // The two-argument constructor would pass no default style, leaving the bar undrawn.
        seekBar = new BanSeekBar(context, null, android.R.attr.seekBarStyle);
        seekBar.setOnSeekBarChangeListener(this);
        // The seek bar takes the bottom bar's leftover width in the same way.
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, -2, 1));
        totalView = text(bottom, new LinearLayout.LayoutParams(-2, -2));
        diySlots[2] = slot(bottom);
        fullView = button(bottom, RS.drawable.mz_selector_to_full);

        showContainer = new ShowContainer(this);
        gestureDetector = new GestureDetector(context, new Gestures());
        // Sets the normal-mode visibility from the start, which hides the float window's two
        // buttons.
        setMode(MODE_NORMAL);
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setSingleLine(true);
        view.setTextColor(getResources().getColor(RS.color.ctl_font, null));
        // getDimension already returns pixels, so the size is set in px to avoid scaling it twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(RS.dimen.option_font_size));
        return view;
    }

    private TextView text(ViewGroup parent, ViewGroup.LayoutParams params) {
        TextView view = label("");
        parent.addView(view, params);
        return view;
    }

    private LinearLayout bar(int gravity) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundResource(RS.color.ctl_bg_alpha);
        controller.addView(bar, new LayoutParams(-1, -2, gravity));
        return bar;
    }

    private ImageView button(LinearLayout bar, int drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        view.setOnClickListener(this);
        // The same dimension is used for both width and height, so every button is square.
        int size = getResources().getDimensionPixelSize(RS.dimen.option_size);
        bar.addView(view, new LinearLayout.LayoutParams(size, size));
        return view;
    }

    private LinearLayout slot(LinearLayout bar) {
        LinearLayout slot = new LinearLayout(getContext());
        bar.addView(slot);
        return slot;
    }

    /**
     * The float window shows only play, the seek bar and its own two buttons; the heir stands in
     * the player's place meanwhile.
     */
    private void setMode(int mode) {
        this.mode = mode;
        // MODE_FULL gives normal VISIBLE and tiny GONE, the same as MODE_NORMAL. Only MODE_FLOAT
        // swaps the two.
        int normal = mode == MODE_FLOAT ? GONE : VISIBLE;
        int tiny = mode == MODE_FLOAT ? VISIBLE : GONE;
        for (View view : new View[]{backView, titleView, diySlots[0], diySlots[1], diySlots[2], fullView}) {
            view.setVisibility(normal);
        }
        tinyResumeView.setVisibility(tiny);
        tinyCloseView.setVisibility(tiny);
        if (heir != null) {
            heir.setVisibility(tiny);
        }
        // Brings back a controller that was hidden by a tap or by hide(), on every mode change.
        controller.setVisibility(VISIBLE);
    }

    public void setCallBack(VideoViewCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Plays data.url, a file path or a URL; data.title shows in the controller. A source that
     * can't be set ends like a playback error.
     */
    public void openVideo(MediaData data) {
        if (player != null) {
            // Frees the old player's decoder before a new player takes the surface.
            player.release();
        }
        mediaData = data;
        titleView.setText(data.title);
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setSurface(surface);
        // State, callback and loading label are set before the source, so a failing source still
        // goes from preparing to the error path.
        state = STATE_PREPARING;
        callBack.onPreparing();
        loadingView.setVisibility(VISIBLE);
        try {
            player.setDataSource(data.url);
            // Returns at once; onPrepared or onError arrives later.
            player.prepareAsync();
        } catch (IOException e) {
            // Reports an IOException through onError, which sets STATE_ERROR and calls
            // onCompletion(true).
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        player.setSurface(surface);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        state = STATE_PREPARED;
        loadingView.setVisibility(GONE);
        // The seek bar maximum is the duration in ms, so progress values are positions in ms.
        seekBar.setMax(mp.getDuration());
        totalView.setText(time(mp.getDuration()));
        if (trackPanel != null) {
            trackPanel.removeAllViews();
            // The loop index is the player's own track index and becomes the entry's value, which
            // selectTrack later receives. Labels count only the audio entries already in the
            // panel. For tracks of video, audio and audio, this gives 音轨1 with value 1 and 音轨2
            // with value 2.
            MediaPlayer.TrackInfo[] tracks = mp.getTrackInfo();
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    addEntry(trackPanel, 2, i, "音轨" + (trackPanel.getChildCount() + 1));
                }
            }
        }
        // A seek made here by the listener lands before playback starts.
        callBack.onPrepared(mediaData.type == 1);
        // A prepared video always starts playing without waiting for the user.
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        state = STATE_COMPLETED;
        playView.setImageResource(RS.drawable.mz_selector_play);
        // Stops the progress ticks so the bar stays at its last position.
        removeCallbacks(progressUpdater);
        callBack.onCompletion(false);
    }

    /**
     * Returns true, so MediaPlayer does not also report a normal completion.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = STATE_ERROR;
        loadingView.setVisibility(GONE);
        removeCallbacks(progressUpdater);
        callBack.onCompletion(true);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            bufferingView.setVisibility(VISIBLE);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            bufferingView.setVisibility(GONE);
        }
        // Returning true marks every info event as handled.
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // Passes the size on so the render view can measure to the video's ratio.
        renderView.setVideoSize(width, height);
    }

    public void start() {
        player.start();
        // The state must be PLAYING before setSpeed runs; otherwise setSpeed would only store the
        // value.
        state = STATE_PLAYING;
        setSpeed(speed);
        playView.setImageResource(RS.drawable.mz_selector_pause);
        // Removing first keeps a single updater chain running, even when start is called while
        // already playing.
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    public void pause() {
        player.pause();
        state = STATE_PAUSED;
        playView.setImageResource(RS.drawable.mz_selector_play);
        // Without further ticks, the seek bar and current time stay frozen while paused.
        removeCallbacks(progressUpdater);
    }

    public void togglePlay() {
        // PLAYING pauses, and PREPARED, PAUSED or COMPLETED starts. IDLE, PREPARING and ERROR
        // ignore the toggle.
        if (state == STATE_PLAYING) {
            pause();
        } else if (state >= STATE_PREPARED && state <= STATE_COMPLETED) {
            start();
        }
    }

    /**
     * Kept for later starts; applied at once only while playing, since new playback params
     * resume a paused player.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (state == STATE_PLAYING) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    // android.media.MediaPlayer picks its decoder itself, so the choice is only kept.
    public void setUsingMediaCodec(boolean usingMediaCodec) {
        this.usingMediaCodec = usingMediaCodec;
    }

    public void seekTo(long millisecond) {
        // SEEK_CLOSEST seeks to the frame nearest the given time, not to the nearest sync frame.
        player.seekTo(millisecond, MediaPlayer.SEEK_CLOSEST);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getPlayerState() {
        return state;
    }

    // An empty text hides the hint.
    public void setTopHintText(String text) {
        hintView.setText(text);
        hintView.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    // Shown while the player buffers.
    public void setBufferingText(String text) {
        bufferingView.setText(text);
    }

    // Shown from opening until prepared.
    public void setLoadingText(String text) {
        loadingView.setText(text);
    }

    /**
     * The add* methods put an entry into option slot where; a null key gets a text entry with the
     * default label.
     */
    public void addSpeed(int where, Object key) {
        // On click, the entry's label is parsed back into the speed, so these names must stay
        // numbers.
        addPanel(where, key, getContext().getString(RS.string.ctl_speed), 0, "0.5", "0.75", "1.0", "1.25", "1.5", "2.0");
    }

    public void addAspectRatio(int where, Object key) {
        // Entries get values 0 to 3 in list order, the same order as MeasureHelper's AR_FIT,
        // AR_FILL, AR_16_9 and AR_4_3.
        addPanel(where, key, "比例", 1, "适应", "填充", "16:9", "4:3");
    }

    // Its entries are the audio tracks, listed once the media is prepared.
    public void addSoundTrack(int where, Object key) {
        // The panel starts empty and is kept so onPrepared can fill it with audio tracks.
        trackPanel = addPanel(where, key, "音轨", 2);
    }

    public void addToggleFloat(int where) {
        toFloatView = new ImageView(getContext());
        toFloatView.setImageResource(RS.drawable.mz_selector_to_tiny);
        toFloatView.setOnClickListener(this);
        // The float button opens no panel, so it is passed without one.
        showContainer.addOption(diySlots[where], getResources().getDimensionPixelSize(RS.dimen.option_margin), toFloatView, null);
    }

    private LinearLayout addPanel(int where, Object key, String label, int kind, String... names) {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < names.length; i++) {
            addEntry(panel, kind, i, names[i]);
        }
        showContainer.addOption(diySlots[where], getResources().getDimensionPixelSize(RS.dimen.option_margin),
                key != null ? key : label(label), panel);
        return panel;
    }

    // The tag holds the panel kind (0 speed, 1 aspect ratio, 2 sound track) and the entry's value.
    private void addEntry(LinearLayout panel, int kind, int value, String name) {
        TextView view = label(name);
        // The colour state list lets the entry that onClick marks as selected look different from
        // the others.
        view.setTextColor(getResources().getColorStateList(RS.color.mz_selector_option_text, null));
        int padding = getResources().getDimensionPixelSize(RS.dimen.option_margin);
        // Horizontal padding is twice the vertical padding.
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setTag(new int[]{kind, value});
        view.setOnClickListener(this);
        panel.addView(view);
    }

    // Takes a View, or an object whose createView() gives one.
    public void setHeir(Object heir) {
        // Holds null when the object is not a View and has no usable createView.
        this.heir = Util.getView(heir);
    }

    public void setEventEnable(int eventEnable) {
        this.eventEnable = eventEnable;
    }

    public void setLongTouchFeedback(int type, int millis) {
        this.longTouchType = type;
        this.longTouchMillis = millis;
    }

    private void saveSlot() {
        // Must run while the view is still in its normal parent. For a view that is its parent's
        // third child, slotIndex is 2, and toggleNormal re-adds the view at index 2.
        slotParent = (ViewGroup) getParent();
        slotIndex = slotParent.indexOfChild(this);
        slotParams = getLayoutParams();
    }

    public void toggleFull() {
        saveSlot();
        // Created on the first full-screen switch only.
        if (fullContainer == null) {
            fullContainer = new FullContainer(this);
        }
        fullContainer.show();
        setMode(MODE_FULL);
        callBack.onToggleFull();
    }

    /**
     * Does nothing while floating or without the overlay permission, which canFloat then offers
     * to grant. The window starts at the bottom right, at the video's ratio or 16:9.
     */
    public void toggleFloat() {
        if (mode == MODE_FLOAT || !FloatContainer.canFloat(getContext())) {
            return;
        }
        // When coming from full screen, the slot was already saved on entry. Saving again would
        // record the full-screen container as the parent.
        if (mode == MODE_FULL) {
            fullContainer.dismiss();
        } else {
            saveSlot();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A 1280 by 720 video gives a ratio of 1.778; before any size is known, the ratio is 16:9.
        float ratio = videoHeight > 0 ? videoWidth / (float) videoHeight : 16f / 9f;
        floatContainer = new FloatContainer(this)
                .countRawSize(metrics, Math.min(metrics.widthPixels, metrics.heightPixels) / 2f, ratio,
                        getResources().getDimension(RS.dimen.option_margin))
                .setRawOffset(metrics.widthPixels, metrics.heightPixels);
        floatContainer.show();
        setMode(MODE_FLOAT);
        callBack.onToggleFloat();
    }

    // Back to the player's place from full screen or the float window; no-op in normal mode.
    public void toggleNormal() {
        if (mode == MODE_NORMAL) {
            return;
        }
        if (mode == MODE_FULL) {
            fullContainer.dismiss();
        } else {
            floatContainer.dismiss();
        }
        // Puts the view back at its saved index, with its saved layout params.
        slotParent.addView(this, slotIndex, slotParams);
        setMode(MODE_NORMAL);
        callBack.onToggleNormal();
    }

    // The listener decides; it returns the view with toggleNormal.
    @Override
    public void onFullKeyBackDown() {
        callBack.onFullKeyBackDown();
    }

    @Override
    public void hide() {
        controller.setVisibility(GONE);
    }

    public void release() {
        // Brings the view back to its place before the player and render view are released.
        toggleNormal();
        showContainer.dismiss();
        removeCallbacks(progressUpdater);
        player.release();
        renderView.release();
    }

    @Override
    public void onClick(View view) {
        if (view == backView) {
            if (mode == MODE_FULL) {
                callBack.onFullBackClick();
            } else {
                callBack.onNormalBackClick();
            }
        } else if (view == playView) {
            togglePlay();
        } else if (view == fullView) {
            if (mode == MODE_FULL) {
                toggleNormal();
            } else {
                toggleFull();
            }
        } else if (view == toFloatView) {
            toggleFloat();
        } else if (view == tinyCloseView) {
            callBack.onTinyCloseClick();
        } else if (view == tinyResumeView) {
            callBack.onTinyResumeClick();
        } else {
            // Any other clicked view is an option entry, whose tag holds its panel kind and value.
            int[] option = (int[]) view.getTag();
            if (option[0] == 0) {
                // The speed comes from the label, so "1.25" becomes 1.25f; setSpeed stores it and
                // applies it only while playing.
                setSpeed(Float.parseFloat(((TextView) view).getText().toString()));
            } else if (option[0] == 1) {
                renderView.setAspectRatio(option[1]);
            } else {
                player.selectTrack(option[1]);
            }
            // Marks only the clicked entry as selected among the entries of its panel.
            ViewGroup panel = (ViewGroup) view.getParent();
            for (int i = 0; i < panel.getChildCount(); i++) {
                panel.getChildAt(i).setSelected(panel.getChildAt(i) == view);
            }
        }
    }

    /**
     * In the float window a touch also drags or pinches the window. A long touch reports its
     * moves and its end.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == MODE_FLOAT) {
            // The float window sees every touch before the gesture detector does.
            floatContainer.onTouch(event);
        }
        gestureDetector.onTouchEvent(event);
        if (longTouching) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                // For a long touch that began at x 200, a finger at 260 reports 60; a move to the
                // left reports a negative value.
                callBack.onLongTouchMove((int) (event.getX() - longTouchX));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                longTouching = false;
                callBack.onLongTouchUp();
            }
        }
        // Consuming every touch lets the gesture detector receive the full sequence, up events
        // included.
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only a user drag updates the time text here, since the updater sets the text itself.
            currentView.setText(time(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Seeks once on release, not on each move of the thumb.
        seekTo(bar.getProgress());
    }

    // 83500 ms gives "01:23".
    private static String time(int millisecond) {
        // Minutes do not wrap past 59, so 3723000 ms gives "62:03".
        return String.format("%02d:%02d", millisecond / 60000, millisecond / 1000 % 60);
    }

    public class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            int position = player.getCurrentPosition();
            seekBar.setProgress(position);
            currentView.setText(time(position));
            // Reposts itself every 500 ms until removeCallbacks stops it.
            postDelayed(this, 500);
        }
    }

    public class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if ((eventEnable & EVENT_TAP) != 0) {
                // Switches the controller between shown and hidden.
                controller.setVisibility(controller.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if ((eventEnable & EVENT_DOUBLE_TAP) != 0) {
                togglePlay();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // Only type 1 vibrates and starts a long touch; other types give no long-touch events
            // at all.
            if (longTouchType == 1) {
                ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(longTouchMillis);
                longTouching = true;
                longTouchX = event.getX();
                callBack.onLongTouchDown();
            }
        }
    }
}
