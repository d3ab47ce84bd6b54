/*
 * Tests the screens that list videos and ShancqrActivity, which deletes them, using files created
 * under external storage. ZilkActivity lists the BrideTia/video library, QuanpsmActivity lists the
 * whole storage except the watch downloads, QitljlbActivity lists one folder, and ShiphcActivity
 * lists the watch cache. make creates files, and rows renders each adapter row as "title | path".
 * tapAndHoldOpen checks that a tap starts BofqActivity and a long press starts ShancqrActivity,
 * both with the file's path. setUp makes each AsyncTask scan run inline, and tearDown removes
 * every folder the tests write to.
 */
package com.bridetia.media.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Video lists and deleting a video (issue 4), on files made under external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private static final String EXT = StorageUtils.externalStorageDir;
    private static final String LIBRARY = EXT + "/BrideTia/video";
    /**
     * Download folder of the watch app; ShiphcActivity lists it, and the whole-storage list leaves
     * it out.
     */
    private static final String WATCH = EXT + "/Android/media/cn.luern0313.wristbilibili/download/";
    /**
     * The nanoTime suffix gives each test instance its own folder under external storage.
     */
    private final String temp = EXT + "/lists-test-" + System.nanoTime();

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        AppUtils.prefs = app.getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
        AppUtils.prefsEditor = AppUtils.prefs.edit();
        // Each scan runs at once; its result still comes back through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // The library and watch folders are shared paths, so they are removed too and the next
        // test starts with them empty.
        for (String dir : new String[]{LIBRARY, WATCH, temp})
            FileHelper.deleteDirectory(new File(dir));
    }

    private static String make(String path, String text) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file.getAbsolutePath();
    }

    // Each row as "title | path", in list order.
    private static List<String> rows(BarView list) {
        List<String> rows = new ArrayList<>();
        ListView view = list.getListView();
        // Every list under test must be visible before its rows are read.
        assertEquals(View.VISIBLE, view.getVisibility());
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new row; ids 4 and 5 hold the title and
            // the path.
            View row = view.getAdapter().getView(i, null, view);
            rows.add(((TextView) row.findViewById(4)).getText() + " | " + ((TextView) row.findViewById(5)).getText());
        }
        return rows;
    }

    // Taps, then long-presses the row showing this title: the player, then the delete screen opens
    // with the path. Returns the delete screen's intent.
    private static Intent tapAndHoldOpen(BarView list, String title, String path) {
        int row = 0;
        // Finds the row index by its title; if no row matches, get throws once the index runs past
        // the end.
        while (!rows(list).get(row).startsWith(title + " |"))
            row++;
        list.getListView().performItemClick(null, row, row);
        assertOpened(BofqActivity.class, path);
        // Calls the long-click listener directly with the row as both position and id.
        list.getListView().getOnItemLongClickListener().onItemLongClick(list.getListView(), null, row, row);
        return assertOpened(ShancqrActivity.class, path);
    }

    private static Intent assertOpened(Class<?> screen, String param) {
        // getNextStartedActivity removes the intent it returns, so successive calls check started
        // activities in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(param, intent.getStringExtra(BaseActivity.PARAM));
        return intent;
    }

    @Test
    public void libraryListsItsVideosInSubfoldersToo() throws Exception {
        String a = make(LIBRARY + "/a.mp4", "");
        String b = make(LIBRARY + "/sub/B.3GP", "");
        // c.Mp4 and d.txt are made but must not appear; only a.mp4 and the subfolder's B.3GP are
        // expected.
        make(LIBRARY + "/c.Mp4", "");
        make(LIBRARY + "/d.txt", "");
        ZilkActivity library = Screens.start(ZilkActivity.class, null);
        List<String> rows = rows(library.toggleView);
        // Sorted so the check does not depend on scan order.
        Collections.sort(rows);
        assertEquals(List.of("B.3GP | " + b, "a.mp4 | " + a), rows);
        tapAndHoldOpen(library.toggleView, "B.3GP", b);
        // Opening the player and the delete screen leaves both files in place.
        assertTrue(new File(a).exists() && new File(b).exists());
    }

    @Test
    public void emptyLibraryClosesAndOpensTheNoVideosScreen() {
        ZilkActivity library = Screens.start(ZilkActivity.class, null);
        // An empty library finishes its screen and starts WuwjtsActivity with no parameter.
        assertTrue(library.isFinishing());
        assertOpened(WuwjtsActivity.class, null);
    }

    @Test
    public void thisPhoneListsAllButTheWatchDownloads() throws Exception {
        String e = make(temp + "/e.avi", "");
        // The watch folder sits under external storage, so the whole-storage scan would find w.mp4
        // unless it leaves that folder out.
        make(WATCH + "1/w.mp4", "");
        QuanpsmActivity phone = Screens.start(QuanpsmActivity.class, null);
        List<String> rows = rows(phone.listView);
        // The check uses contains rather than equality because the storage-wide list may hold
        // other files.
        assertTrue(rows.toString(), rows.contains("e.avi | " + e));
        assertFalse(rows.toString(), rows.toString().contains("w.mp4"));
        tapAndHoldOpen(phone.listView, "e.avi", e);
    }

    @Test
    public void folderListShowsItsVideosOrNone() throws Exception {
        String f = make(temp + "/f.MOV", "");
        QitljlbActivity folder = Screens.start(QitljlbActivity.class, temp);
        assertEquals(List.of("f.MOV | " + f), rows(folder.listView));
        tapAndHoldOpen(folder.listView, "f.MOV", f);
        // Once the folder's only video is gone, a freshly started folder screen shows 无视频文件.
        new File(f).delete();
        Screens.withText(Screens.start(QitljlbActivity.class, temp), "无视频文件");
    }

    @Test
    public void watchCacheIsTitledByInfoJson() throws Exception {
        // The row's title comes from video_title in the info.json of the same numbered folder, not
        // from the file name.
        make(WATCH + "7/info.json", "{\"video_title\":\"猫咪\"}");
        String v = make(WATCH + "7/v.mp4", "");
        ShiphcActivity cache = Screens.start(ShiphcActivity.class, null);
        assertEquals(List.of("猫咪 | " + v), rows(cache.bottomBar));
        cache.bottomBar.getListView().performItemClick(null, 0, 0);
        assertOpened(BofqActivity.class, v);
        // In the watch cache a long press shows an alert instead of opening the delete screen, and
        // the file stays.
        cache.bottomBar.getListView().getOnItemLongClickListener().onItemLongClick(null, null, 0, 0);
        Screens.idle();
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("删除视频", alert.getTitle());
        assertEquals("请在\"腕上哔哩APP>离线缓存\"中操作", alert.getMessage());
        assertTrue(new File(v).exists());
    }

    @Test
    public void emptyWatchCacheShowsTheHelpWithFiveScreenshots() {
        ShiphcActivity cache = Screens.start(ShiphcActivity.class, null);
        // With an empty cache the help view is shown, holding five screenshots.
        assertTrue(cache.helpFrame.createView().isShown());
        Screens.withText(cache, "如何缓存视频");
        assertEquals(5, countImages(cache.helpFrame.createView()));
    }

    private static int countImages(View view) {
        if (view instanceof ImageView)
            return ((ImageView) view).getDrawable() != null ? 1 : 0;
        int count = 0;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                count += countImages(((android.view.ViewGroup) view).getChildAt(i));
        return count;
    }

    @Test
    public void holdingDeleteRemovesTheVideoAndTheListRebuilds() throws Exception {
        String a = make(LIBRARY + "/a.mp4", "");
        String b = make(LIBRARY + "/b.mp4", "");
        // Two preference entries tied to the path: one keyed by the path itself and a note under
        // "笔记_" plus the path; deleting the video must remove both.
        AppUtils.putLongPref(a, 5000);
        AppUtils.prefsEditor.putString("笔记_" + a, "note").commit();
        ActivityController<ZilkActivity> library = Robolectric.buildActivity(ZilkActivity.class).setup();
        Screens.idle();
        Intent delete = tapAndHoldOpen(library.get().toggleView, "a.mp4", a);
        // The library is paused while the delete screen runs, so its later resume is where the
        // rebuild happens.
        library.pause();
        ShancqrActivity screen = Robolectric.buildActivity(ShancqrActivity.class, delete).setup().get();
        // View id 2 is the delete button, and only a long press deletes.
        screen.findViewById(2).performLongClick();
        Screens.idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(new File(a).exists() || AppUtils.prefs.contains(a) || AppUtils.prefs.contains("笔记_" + a));
        // A successful delete sets 重启窗口, which the resumed library reads to rebuild its list and
        // then clears.
        assertTrue(AppUtils.getBoolPref("重启窗口", false));
        library.resume();
        Screens.idle();
        assertEquals(List.of("b.mp4 | " + b), rows(library.get().toggleView));
        assertFalse(AppUtils.getBoolPref("重启窗口", false));
    }

    @Test
    public void tapOnlyHintsFailedDeleteSaysSoBackCloses() {
        // The file does not exist, so the tap only hints and the long press fails.
        ShancqrActivity screen = Screens.start(ShancqrActivity.class, temp + "/missing.mp4");
        screen.findViewById(2).performClick();
        assertEquals("按住删除", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.findViewById(2).performLongClick();
        Screens.idle();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // A failed delete still finishes the screen and still sets 重启窗口.
        assertTrue(AppUtils.getBoolPref("重启窗口", false));
        // With a folder path as parameter, the back press alone closes the screen.
        ShancqrActivity again = Screens.start(ShancqrActivity.class, temp);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
