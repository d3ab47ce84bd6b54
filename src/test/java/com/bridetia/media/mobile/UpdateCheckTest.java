/*
 * Tests the update check against a JsonHostStub server that JsonHostStub.route points the app's
 * update hosts at. Each test puts a version file at ABOUT_URL or HOME_URL. It then either taps
 * 检查更新 on GuanyckActivity through checkFromAbout or starts ZhuckActivity, and asserts on the alert
 * or toast that follows. The request runs off the main thread, so await polls a condition while
 * idling the main looper. setUp binds AppUtils to the app's preferences file and starts a fresh
 * host for each test, and tearDown stops it.
 */
package com.bridetia.media.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import com.bridetia.stub.JsonHostStub;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Update checks from About and at the home menu's start (issue 6), against the stand-in host.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Version file that the About screen's check fetches, served by the host under this https
     * address.
     */
    private static final String ABOUT_URL = "https://updates.media.example/version.json";
    /**
     * Version file that ZhuckActivity fetches when it starts.
     */
    private static final String HOME_URL = "https://update.example/227992.json";
    private JsonHostStub host;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The screens reach preferences through these static fields, so they are set before any
        // screen starts.
        AppUtils.prefs = app.getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
        AppUtils.prefsEditor = AppUtils.prefs.edit();
        host = new JsonHostStub();
        // route stores this port in a system property that the shared https handler reads on each
        // connection, so this test's new host receives the requests.
        JsonHostStub.route(host.getPort());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // Lets the request's thread finish and its answer reach the main thread.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of a 10 ms sleep, about 5 seconds, and idles the main looper
        // after each so the answer posted back can run; the assertTrue below fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Taps 检查更新 and waits until the "正在检查" dialog closes.
    private static void checkFromAbout() throws InterruptedException {
        GuanyckActivity about = Screens.start(GuanyckActivity.class, null);
        // No idling yet: the answer waits on the main thread's queue.
        Screens.withText(about, "检查更新").performClick();
        // Read before any idling, so the dialog is still open and its message can be checked.
        ProgressDialog dialog = about.progressDialog;
        assertTrue(dialog.isShowing());
        assertEquals("正在检查", shadowOf(dialog).getMessage());
        await(() -> !dialog.isShowing());
        // One more idle lets whatever was queued behind the dismissal run before the caller
        // asserts.
        Screens.idle();
    }

    private static void assertNewVersionAlert(String note) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is a subclass of AlertDialog, so the latest alert could be the checking
        // dialog; this rules it out.
        assertFalse(alert instanceof ProgressDialog);
        assertTrue(alert.isShowing());
        assertEquals("发现新版本", shadowOf(alert).getTitle());
        // Only the start of the message is fixed: the note followed by a blank line.
        assertTrue(shadowOf(alert).getMessage().toString().startsWith(note + "\n\n"));
    }

    @Test
    public void aboutShowsANewVersionWithItsNote() throws Exception {
        // Code 2 is newer than the Code 1 that aboutSaysTheSameVersionIsTheLatest treats as
        // current.
        host.put(ABOUT_URL, "{\"Code\": 2, \"Note\": \"修复播放\"}");
        checkFromAbout();
        assertNewVersionAlert("修复播放");
    }

    @Test
    public void aboutSaysTheSameVersionIsTheLatest() throws Exception {
        host.put(ABOUT_URL, "{\"Code\": 1, \"Note\": \"\"}");
        checkFromAbout();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutSaysAnUnreadableAnswerFailed() throws Exception {
        // A body that is not JSON takes the failure path rather than the connection-error path.
        host.put(ABOUT_URL, "<html>");
        checkFromAbout();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("检查更新失败"));
    }

    @Test
    public void aboutSaysTheServerCannotBeReached() throws Exception {
        // Starting and then stopping a host leaves its port closed, so the connection fails; the
        // length check requires error text after the prefix.
        JsonHostStub gone = new JsonHostStub();
        JsonHostStub.route(gone.getPort());
        gone.stop();
        checkFromAbout();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("连接服务器异常："));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > "连接服务器异常：".length());
    }

    @Test
    public void homeStartChecksSilently() throws Exception {
        host.put(HOME_URL, "{\"Code\": 1, \"Note\": \"\"}");
        ZhuckActivity home = Screens.start(ZhuckActivity.class, null);
        // The first check is silent and shows nothing, so completion is detected by the parser
        // holding a Code value.
        await(() -> parsed(home.jsonParser));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Code is a JSON string here rather than a number, and the second start of the home screen
        // must still report the newer version.
        host.put(HOME_URL, "{\"Code\": \"2\", \"Note\": \"新功能\"}");
        Screens.start(ZhuckActivity.class, null);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNewVersionAlert("新功能");
    }

    // Whether the check has read the version file yet.
    private static boolean parsed(JsonParser parser) {
        try {
            // getString can throw before the version file has been read, and that is treated as
            // not finished yet.
            return parser.getString("Code") != null;
        } catch (RuntimeException notYet) {
            return false;
        }
    }
}
