/*
 * Drives the player screen under Robolectric by opening BofqActivity with a media path in its
 * intent, as the list screens do, then moving the paused main looper's clock to advance playback.
 * Each test then checks the EasyVideoView state, the shared preferences, and any toasts or
 * dialogs. Durations and failures come from ShadowMediaPlayer entries registered per path, so a
 * path must be registered before it is opened. Preferences live in the static AppUtils fields,
 * which setUp points at the application's store, and tests switch features through those same
 * preferences before opening. The promotion panel test serves JSON from a local JsonHostStub and
 * polls with real sleeps until its results arrive.
 */
package com.bridetia.media.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import com.alvotix.videoview.EasyVideoView;
import com.bridetia.stub.JsonHostStub;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The player (issue 5) and its promotion panel (issue 6).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The clip that setUp registers with a 10000 ms duration; the same path is also the preference
     * key under which the player keeps the resume position.
     */
    private static final String VIDEO = "/sdcard/BrideTia/video/clip.mp4";

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // AppUtils keeps the preferences in static fields; pointing them at the application's
        // store lets the tests seed and read the very values the player uses.
        AppUtils.prefs = app.getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
        AppUtils.prefsEditor = AppUtils.prefs.edit();
        // Later timings rely on this 10 s duration, e.g. 5000 + 6000 ms of play passes the end of
        // the clip.
        media(VIDEO, 10000);
    }

    private static void media(String path, int duration) {
        // The second MediaInfo argument is the preparation delay; 0 means the shadow prepares at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));
    }

    // Opens the player as the list screens do, with the path as its param.
    private static ActivityController<BofqActivity> open(String path) {
        // The path goes in under BaseActivity.PARAM, the same extra the other screens pass when
        // they launch the player.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BofqActivity.class).putExtra(BaseActivity.PARAM, path);
        ActivityController<BofqActivity> controller = Robolectric.buildActivity(BofqActivity.class, intent).setup();
        // Idling runs the tasks the player posted during start-up, so callers get a player that
        // has already started.
        Screens.idle();
        return controller;
    }

    private static EasyVideoView video(ActivityController<BofqActivity> controller) {
        return controller.get().videoPlayer.videoView;
    }

    private static void play(long millis) {
        // The shadow media player takes its position from the looper clock, so playback time is
        // simulated rather than waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Back leaves the screen: finish, then the lifecycle down to destroy.
    private static void leave(ActivityController<BofqActivity> controller) {
        // Calling finish() before the lifecycle calls makes the activity report isFinishing()
        // during pause, stop and destroy, as after a real back press.
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 10 ms real sleeps, about 3 s in all, idling the main looper
        // between tries so results posted from other threads get delivered; the final assert fails
        // if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensAFileOrAUrlAndPlaysIt_aBrokenFileEndsInTheErrorDialog() {
        EasyVideoView video = video(open(VIDEO));
        assertEquals(3, video.getPlayerState());
        // The title shows only the last segment of the path.
        assertEquals("clip.mp4", video.titleView.getText().toString());
        play(2000);
        // Two seconds of looper time move the position to at least 2000 ms, so playback started
        // without a tap.
        assertTrue(video.getCurrentPosition() >= 2000);

        String url = "https://media.example/show/episode.mp4";
        media(url, 5000);
        assertEquals(3, video(open(url)).getPlayerState());

        String broken = "/sdcard/broken.mp4";
        // With an IOException registered, setting this path as the data source throws, which leads
        // to the error dialog.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("unreadable"));
        BofqActivity player = open(broken).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("播放失败", shadowOf(dialog).getTitle().toString());
        // The positive button finishes the player; idling lets its click handler run before the
        // check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playbackMemorySavesRestoresAndForgetsThePosition() {
        ActivityController<BofqActivity> first = open(VIDEO);
        play(3000);
        leave(first);
        // -1 marks a missing key, so the assert also proves a position was written on leaving.
        long saved = AppUtils.prefs.getLong(VIDEO, -1);
        assertTrue(saved >= 3000);

        ActivityController<BofqActivity> again = open(VIDEO);
        // Reopening restores the position with a toast and seeks to at least the saved value.
        assertEquals("已从上次离开位置继续", ShadowToast.getTextOfLatestToast());
        assertTrue(video(again).getCurrentPosition() >= saved);
        // 10 s more runs past the clip's end; leaving after the end removes the key instead of
        // storing a position.
        play(10000);
        assertEquals(5, video(again).getPlayerState());
        leave(again);
        assertFalse(AppUtils.prefs.contains(VIDEO));

        // With the "播放记忆" preference off, a stored 4000 is neither restored nor kept: opening
        // alone removes the key, and leaving does not write it back.
        AppUtils.putLongPref(VIDEO, 4000);
        AppUtils.putBoolPref("播放记忆", false);
        // Resetting makes the null check below see only toasts raised by this opening.
        ShadowToast.reset();
        ActivityController<BofqActivity> off = open(VIDEO);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.prefs.contains(VIDEO));
        leave(off);
        assertFalse(AppUtils.prefs.contains(VIDEO));
    }

    @Test
    public void holdingTheVideoPlaysFasterWithAHintUntilReleased() {
        EasyVideoView video = video(open(VIDEO));
        long down = SystemClock.uptimeMillis();
        float x = video.getWidth() / 2f;
        float y = video.getHeight() / 2f;
        // The down time is kept so that the later UP belongs to the same gesture.
        video.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waiting 100 ms past the system long-press timeout lets the long press fire on the looper
        // clock.
        play(ViewConfiguration.getLongPressTimeout() + 100);
        // A delta of 0 demands exactly 2x.
        assertEquals(2f, video.speed, 0f);
        assertEquals(View.VISIBLE, video.hintView.getVisibility());
        assertEquals("2倍速播放中", video.hintView.getText().toString());

        video.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(1f, video.speed, 0f);
        assertEquals(View.GONE, video.hintView.getVisibility());
    }

    @Test
    public void fullScreenReturnsOnBackAndTheBackButtonClosesTheNormalPlayer() {
        BofqActivity player = open(VIDEO).get();
        EasyVideoView video = player.videoPlayer.videoView;
        // The original parent is kept to prove the video leaves it for full screen and comes back
        // to the same slot.
        ViewParent slot = video.getParent();

        video.fullView.performClick();
        assertTrue(video.fullContainer.isShowing());
        assertNotSame(slot, video.getParent());
        // A complete back press, DOWN then UP, is sent to the full-screen container itself;
        // afterwards the container is hidden and the video is back in its slot.
        video.fullContainer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        video.fullContainer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(video.fullContainer.isShowing());
        assertSame(slot, video.getParent());

        video.fullView.performClick();
        // In full screen the back button only leaves full screen, and the activity keeps running.
        video.backView.performClick();
        assertFalse(video.fullContainer.isShowing());
        assertSame(slot, video.getParent());
        assertFalse(player.isFinishing());

        // Pressed again in the normal layout, the same button finishes the activity.
        video.backView.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void floatWindowTakesThePlayerAndGivesItBackOrSavesAndCloses() {
        // Grants the overlay permission in the shadow settings before the player opens.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<BofqActivity> controller = open(VIDEO);
        BofqActivity player = controller.get();
        EasyVideoView video = video(controller);
        // createView gives the notice's view, so its visibility can be followed as the float
        // window opens and closes.
        View notice = player.floatNoticeView.createView();

        video.toFloatView.performClick();
        assertTrue(video.floatContainer.isShowing());
        assertSame(video.floatContainer, video.getParent());
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("媒体正在以悬浮窗形式播放", player.floatNoticeView.getText2());

        // A new ratio while the window still slides in: the resize runs to its end.
        video.floatContainer.countRawSize(video.getResources().getDisplayMetrics(), 200f, 1f, 0f).flushRatio();
        // One second of looper time lets both the slide-in and the resize finish; the expected 200
        // by 200 follows from the 200 and the 1 passed to countRawSize.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(200, video.floatContainer.layoutParams.width);
        assertEquals(200, video.floatContainer.layoutParams.height);

        // Resuming from the tiny window hides both the window and the notice.
        video.tinyResumeView.performClick();
        assertFalse(video.floatContainer.isShowing());
        assertEquals(View.GONE, notice.getVisibility());

        // Pausing the activity puts the player back into the float window.
        controller.pause();
        assertTrue(video.floatContainer.isShowing());
        play(1500);
        // Closing from the float window finishes the player and saves the position, at least the
        // 1500 ms played while floating.
        video.tinyCloseView.performClick();
        assertTrue(player.isFinishing());
        assertTrue(AppUtils.prefs.getLong(VIDEO, 0) >= 1500);
    }

    @Test
    public void theScreenClosesAtTheEndWhenExitAfterPlaybackIsOn() {
        AppUtils.putBoolPref("播完退出", true);
        BofqActivity player = open(VIDEO).get();
        // After 5000 ms the clip is mid-way; 6000 ms more (11000 ms in all) passes its 10000 ms
        // end, and only then is the screen finishing.
        play(5000);
        assertFalse(player.isFinishing());
        play(6000);
        assertTrue(player.isFinishing());
    }

    @Test
    public void hardwareDecodingReachesThePlayer() {
        // The "硬件解码" preference is read when the player opens: absent it counts as off, and once
        // set the next open uses MediaCodec.
        assertFalse(video(open(VIDEO)).usingMediaCodec);
        AppUtils.putBoolPref("硬件解码", true);
        assertTrue(video(open(VIDEO)).usingMediaCodec);
    }

    @Test
    public void notesShowEditSaveAndCarryTimeTags() {
        // Notes are stored under "笔记_" plus the media path; commit() writes the note before the
        // player opens and shows it.
        AppUtils.prefsEditor.putString("笔记_" + VIDEO, "第一条").commit();
        BofqActivity player = open(VIDEO).get();
        EditText note = player.noteEditView.getEditText();
        assertTrue(note.isShown());
        assertEquals("第一条", note.getText().toString());
        // TYPE_NULL keeps the note read-only until edit mode.
        assertEquals(InputType.TYPE_NULL, note.getInputType());
        // Icons are found by position (0 seek, 1 time, 2 edit, 3 tag), so reordering the panel's
        // children breaks these lookups.
        ViewGroup icons = player.controlPanel.getLinearLayout();
        View timerIcon = icons.getChildAt(1);
        View editIcon = icons.getChildAt(2);
        View tagIcon = icons.getChildAt(3);

        tagIcon.performClick();
        assertEquals("请先进入编辑模式", ShadowToast.getTextOfLatestToast());
        // The pen drawable is kept to show that entering edit mode swaps the icon.
        Object pen = player.editIconView.getImageView().getDrawable();
        editIcon.performClick();
        assertEquals("已进入编辑模式", ShadowToast.getTextOfLatestToast());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, note.getInputType());
        InputMethodManager keyboard = (InputMethodManager) player.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        assertNotSame(pen, player.editIconView.getImageView().getDrawable());

        play(1500);
        tagIcon.performClick();
        // After 1500 ms of play, the tag adds a blank line, "◎ " and the position in ms; the
        // pattern allows four or more digits, e.g. "◎ 1500".
        assertTrue(note.getText().toString().matches("第一条\n\n◎ \\d{4,}\n"));
        // A second tap on the edit icon saves the whole note under the same key and makes it
        // read-only again.
        editIcon.performClick();
        assertEquals("笔记已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(note.getText().toString(), AppUtils.prefs.getString("笔记_" + VIDEO, null));
        assertEquals(InputType.TYPE_NULL, note.getInputType());

        // The timer icon only toasts the current tag and leaves the note alone.
        timerIcon.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().matches("当前时间标签：◎ \\d{4,}"));
    }

    /**
     * The seek icon's prompt waits in a nested Looper.loop that its OK button ends by a throw; under
     * Robolectric's paused main looper that throw parks the thread instead, so the prompt is
     * answered by a shadow here.
     */
    @Implements(PermissionHelper.class)
    public static class ShadowPrompt {
        /**
         * Captures the title the prompt was called with, so the test can check it.
         */
        static String heading;
        /**
         * The text returned in place of user input; the test sets it before each click.
         */
        static String answer;

        @Implementation
        protected static String promptInput(Context context, String title, String value, String hint) {
            // Returns the preset answer at once with no dialog; context, value and hint are
            // ignored.
            heading = title;
            return answer;
        }
    }

    @Test
    @Config(shadows = ShadowPrompt.class, instrumentedPackages = "com.bridetia.media.mobile")
    public void theSeekIconAsksForATimeTagAndSeeksThere() {
        BofqActivity player = open(VIDEO).get();
        View seekIcon = player.controlPanel.getLinearLayout().getChildAt(0);
        // A bare millisecond count is accepted, and the player seeks to 6000.
        ShadowPrompt.answer = "6000";
        seekIcon.performClick();
        // Idling lets the posted seek and its toast run before the checks.
        Screens.idle();
        assertEquals("在下方粘贴笔记中的时间标签", ShadowPrompt.heading);
        assertEquals("已跳转到时间标签", ShadowToast.getTextOfLatestToast());
        assertTrue(player.videoPlayer.videoView.getCurrentPosition() >= 6000);
        // The full tag text with its "◎ " prefix is rejected with a format toast.
        ShadowPrompt.answer = "◎ 6000";
        seekIcon.performClick();
        assertEquals("意外的时间标签格式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotionPanelLoadsRetriesAndOpensLinks() throws Exception {
        JsonHostStub host = new JsonHostStub();
        // Routes the app's requests to this stub's port for this test; until a path is put,
        // requests fail.
        JsonHostStub.route(host.getPort());
        AppUtils.putBoolPref("热门活动提醒", true);
        BofqActivity player = open(VIDEO).get();
        // With the "热门活动提醒" preference on, the note and control panel are hidden.
        assertFalse(player.noteEditView.createView().isShown());
        assertFalse(player.controlPanel.createView().isShown());
        View errorPanel = player.networkErrorPanel.createView();
        // With nothing served yet the load fails, and the wait polls until the error panel shows.
        await(errorPanel::isShown);
        assertTrue(Screens.texts(player).contains("网络异常，请检查连接或稍后再试一次"));

        // The JSON's Url field names the page the web view loads after "刷新" retries.
        host.put("https://nordlight.example/227992.json", "{\"Url\":\"https://nordlight.example/event.html\"}");
        Screens.click(player, "刷新");
        WebView web = player.promotionView.getWebView();
        await(() -> "https://nordlight.example/event.html".equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(web.isShown());
        assertFalse(errorPanel.isShown());

        // Links inside the page are not loaded in place; they start an ACTION_VIEW intent.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://nordlight.example/join");
        Intent link = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://nordlight.example/join"), link.getData());
        // With activity checks on, startActivity throws for an intent that nothing resolves, so
        // the custom-scheme link ends in the failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "nordlightapp://event/7");
        Screens.idle();
        assertEquals("打开失败或应用未安装", ShadowToast.getTextOfLatestToast());
        // Stops the local host so its port does not outlive the test.
        host.stop();
    }
}
