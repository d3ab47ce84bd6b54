/*
 * Tests three screens. DaklmtActivity plays a typed address, and ZuolqckActivity loads a web
 * address and steps back through its history. ShipHmActivity reads a key file under external
 * storage and offers to play it. hankode writes the key and starts the screen, then advances the
 * main looper by 1300 ms so that the read following the 读取中... text has happened. Taps and checks
 * of started activities go through the MenuScreensTest and Screens helpers. setUp makes the key's
 * folder and tearDown deletes the key, so no key carries over between tests.
 */
package com.bridetia.media.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Open URL, web and Hankode screens (issue 6).
 */
@RunWith(RobolectricTestRunner.class)
public class UrlAndHankodeTest {
    /**
     * The key file that ShipHmActivity reads and deletes.
     */
    private final File key = new File(StorageUtils.externalStorageDir + "/BrideTia/cache/media/keydata.hmd");

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        AppUtils.prefs = app.getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
        AppUtils.prefsEditor = AppUtils.prefs.edit();
        key.getParentFile().mkdirs();
    }

    @After
    public void tearDown() {
        key.delete();
    }

    // The view with this text, shown or not.
    private static TextView find(View view, String text) {
        // Depth-first search in child order that returns the first match; it also visits views
        // that are not shown.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static void back(Activity screen) {
        // Sends a full press, down then up, then idles so that any work the press posts can run.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle();
    }

    private ShipHmActivity hankode(String content) throws Exception {
        // With null content no file is written, which gives the screen no key to read.
        if (content != null)
            Files.write(key.toPath(), content.getBytes("UTF-8"));
        ShipHmActivity screen = Screens.start(ShipHmActivity.class, null);
        // Before the looper is advanced, the screen still shows the loading text.
        assertTrue(Screens.texts(screen).contains("读取中..."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        return screen;
    }

    @Test
    public void openUrlPlaysTheTypedAddressAndOffersHelpAndSupport() {
        DaklmtActivity screen = Screens.start(DaklmtActivity.class, null);
        MenuScreensTest.tap(screen, "解析并播放");
        // An empty address gives a toast and starts nothing.
        assertEquals("请输入视频地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.urlInputView.getEditText().setText("https://v.example/live.m3u8");
        MenuScreensTest.tap(screen, "解析并播放");
        // With an address typed, the tap starts BofqActivity with that address as its parameter.
        MenuScreensTest.opened(BofqActivity.class, "https://v.example/live.m3u8");
        MenuScreensTest.tap(screen, "需要帮助吗？");
        assertTrue(Screens.texts(Screens.startNext()).contains("播放网络视频"));
        // The community link is found with find, which searches the whole decor view including
        // views that are not shown.
        find(screen.getWindow().getDecorView(), "在Nordlight社区寻找或共享直链").performClick();
        MenuScreensTest.opened(ZuolqckActivity.class, "support.media.example");
        // The typed address outlives a rotation.
        ActivityController<DaklmtActivity> rotated = Robolectric.buildActivity(DaklmtActivity.class).setup();
        rotated.get().urlInputView.getEditText().setText("https://v.example/b.m3u8");
        // recreate rebuilds the activity as a configuration change does, and the typed text must
        // survive it.
        assertEquals("https://v.example/b.m3u8", rotated.recreate().get().urlInputView.getEditText().getText().toString());
        MenuScreensTest.closesOnTitleAndBack(DaklmtActivity.class, null, "← 来自网络");
    }

    @Test
    public void webScreenLoadsItsAddressAndBackStepsThroughHistory() {
        ZuolqckActivity screen = Screens.start(ZuolqckActivity.class, "https://a.example/1");
        ShadowWebView web = shadowOf(screen.titleView.getWebView());
        assertEquals("https://a.example/1", web.getLastLoadedUrl());
        // Two history entries allow exactly one step back.
        web.pushEntryToHistory("https://a.example/1");
        web.pushEntryToHistory("https://a.example/2");
        back(screen);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        // After one goBack nothing is left to go back to, so the count stays 1 and this back press
        // finishes the screen.
        back(screen);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hankodeReadsTheKeyOnceAndPlaysIt() throws Exception {
        ShipHmActivity screen = hankode("hmmedia=https://v.example/a.mp4");
        // The key is deleted once it has been read.
        assertFalse(key.exists());
        assertTrue(Screens.texts(screen).contains("Hankode已读取并准备好"));
        // A new key written after the first read is still there 3 seconds later, which shows the
        // screen does not read again.
        Files.write(key.toPath(), "hmmedia=https://v.example/b.mp4".getBytes("UTF-8"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("read again", key.exists());
        MenuScreensTest.tap(screen, "现在播放");
        // Playback uses the first key's address, a.mp4, and not the later b.mp4.
        MenuScreensTest.opened(BofqActivity.class, "https://v.example/a.mp4");
        MenuScreensTest.tap(screen, "这是什么？");
        assertTrue(Screens.texts(Screens.startNext()).contains("什么是Hankode？"));
        // A screen closed before its first read leaves the key for the next one.
        Robolectric.buildActivity(ShipHmActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(key.exists());
    }

    @Test
    public void hankodeWithoutAValidKeyShowsWhy() throws Exception {
        // Content without the hmmedia= prefix is still consumed, but it shows an error and no play
        // button.
        ShipHmActivity screen = hankode("https://v.example/a.mp4");
        assertFalse(key.exists());
        String texts = Screens.texts(screen);
        assertTrue(texts, texts.contains("Hankode接入错误，请联系H码提供方或稍后再试一次"));
        assertFalse(texts, texts.contains("现在播放"));
        // With no key file at all, a different message appears and there is still no play button.
        texts = Screens.texts(hankode(null));
        assertTrue(texts, texts.contains("未读取到可用Hankode"));
        assertFalse(texts, texts.contains("现在播放"));
        MenuScreensTest.closesOnTitleAndBack(ShipHmActivity.class, null, "\u2190 Hankode");
    }
}
