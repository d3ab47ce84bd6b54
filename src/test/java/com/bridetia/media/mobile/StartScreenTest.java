/*
 * Checks the first screen, MainActivity. On a first start it shows the terms with start and exit
 * buttons; once the agreement preference is stored, they are skipped and a timed splash opens
 * ZhuckActivity once. Screens are started and their texts are found through Screens, with the main
 * looper idled by hand so the splash timer runs on simulated time. The last test installs the
 * crash handler and turns System.exit into an exception to check the crash report screen and its
 * restart.
 */
package com.bridetia.media.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.DorbeMex.activity.UncaughtExceptionActivity;
import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity startMain() {
        return Screens.start(MainActivity.class, null);
    }

    private static void agree(Context app) {
        // Writes the "服务条款" flag straight into the file the app reads, marking the terms as
        // accepted; commit() stores it before the screen starts.
        app.getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE).edit().putBoolean("服务条款", true).commit();
    }

    @Test
    public void firstStartShowsTermsAndTermsLineOpensTermsScreen() {
        MainActivity main = startMain();
        String texts = Screens.texts(main);
        assertTrue(texts, texts.contains("欢迎使用\nColion视频"));
        assertTrue(texts, texts.contains("《服务条款》"));
        Screens.withText(main, "退出");
        Screens.withText(main, "开始使用");

        // The whole terms line is one text view; tapping it starts YinszcActivity, which startNext
        // builds from the recorded intent.
        Screens.withText(main, "Colion视频由ExampleStudio运营\n开始使用则表示您已阅读《服务条款》并同意").performClick();
        Activity terms = Screens.startNext();
        assertTrue(terms instanceof YinszcActivity);
        // The start screen stays open under the terms screen.
        assertFalse(main.isFinishing());
        terms.onBackPressed();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void startButtonStoresAgreementAndOpensHomeMenu() {
        MainActivity main = startMain();
        Screens.click(main, "开始使用");
        // Agreeing stores the flag, finishes the start screen and hands over to ZhuckActivity.
        assertTrue(AppUtils.getBoolPref("服务条款", false));
        assertTrue(main.isFinishing());
        assertEquals(ZhuckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitButtonFinishesEveryTrackedScreen() {
        MainActivity main = startMain();
        Screens.withText(main, "Colion视频由ExampleStudio运营\n开始使用则表示您已阅读《服务条款》并同意").performClick();
        Activity terms = Screens.startNext();
        // Exit finishes not only the start screen but also the terms screen opened from it.
        Screens.click(main, "退出");
        assertTrue(main.isFinishing());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void laterStartHidesTermsAndOpensHomeMenuOnceAfterTheSplash() {
        agree(app);
        MainActivity main = startMain();
        String texts = Screens.texts(main);
        assertFalse(texts, texts.contains("开始使用"));
        assertTrue(texts, texts.contains("Colion视频\n"));
        // Starting the screen already moves the clock on by some 30 ms, and the splash lasts 550 ms
        // at least.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(main.isFinishing());
        // 700 ms more, about 1230 ms in all, is past the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(main.isFinishing());
        assertEquals(ZhuckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Five more seconds bring no second start, so the home menu opens only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull("the timer goes on", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backClosesStartScreen() {
        MainActivity main = startMain();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void crashOpensReportThatCopiesAndRestarts() throws Exception {
        // CrashHandler keeps the first Application of the process, as on a device; each test has its own.
        Field instance = CrashHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private static lets installCrashHandler bind to this test's Application
        // instead of one left by an earlier test.
        instance.set(null, null);
        ((MyApplication) app).installCrashHandler();
        // Allows every permission but turns System.exit into a SecurityException, so the handler's
        // exit unwinds back into the test.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(noExit);
        try {
            try {
                // Calls the installed default handler directly, as the runtime would for an
                // uncaught exception.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
                fail("the crash handler goes on");
            } catch (SecurityException exited) {
                // CrashHandler ends the process after opening the report.
            }
            Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(UncaughtExceptionActivity.class.getName(), report.getComponent().getClassName());
            // The report intent carries the stack trace text under "error".
            assertTrue(report.getStringExtra("error").contains("java.lang.IllegalStateException: boom"));

            UncaughtExceptionActivity crash = Robolectric.buildActivity(UncaughtExceptionActivity.class, report).setup().get();
            // Menu item 1 copies the report text to the clipboard.
            shadowOf(crash).clickMenuItem(1);
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(report.getStringExtra("error"), clipboard.getText().toString());
            try {
                shadowOf(crash).clickMenuItem(0);
                fail("restart goes on");
            } catch (SecurityException exited) {
                // The restart is asked for before the process ends.
            }
            // The restart intent for MainActivity was recorded before the exit was refused.
            assertEquals(MainActivity.class.getName(), shadowOf(crash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Removing the manager in finally lets later tests exit normally even when an assert
            // above fails.
            System.setSecurityManager(null);
        }
    }
}
