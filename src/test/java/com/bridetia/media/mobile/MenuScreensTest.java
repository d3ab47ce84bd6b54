/*
 * Robolectric tests that drive the menu screens through real view clicks and check which screen
 * each entry starts, the text each screen shows and the preferences that settings write. setUp
 * points AppUtils at the app's shared preferences and grants storage permission, since the screens
 * read AppUtils.prefs and the storage entries check that permission. Helpers tap a label, read the
 * next started intent, and check that a screen finishes both from its title row and from Back.
 */
package com.bridetia.media.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Home menu, settings, downloads menu, about, help and text screens (issue 3).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MainActivity.onSetup does this at every start of the app.
        AppUtils.prefs = app.getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
        AppUtils.prefsEditor = AppUtils.prefs.edit();
        // Granted by default so the storage entries navigate;
        // storageEntriesAskForStorageWhileItIsDenied denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Taps the entry that shows this text (the text itself or the row holding it).
    static void tap(Activity screen, String text) {
        View view = Screens.withText(screen, text);
        // Assumes some ancestor of the text is clickable.
        while (!view.isClickable())
            view = (View) view.getParent();
        view.performClick();
        Screens.idle();
    }

    // The screen that the last tap asked for, and its text parameter.
    static Intent opened(Class<?> screen, String param) {
        // Consumes the next queued intent, so the calls must follow the taps in order; a missing
        // intent fails at getComponent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null param expects the extra to be absent.
        assertEquals(param, intent.getStringExtra(BaseActivity.PARAM));
        return intent;
    }

    /**
     * Two fresh instances are used because the first is already finishing after the title tap.
     */
    static void closesOnTitleAndBack(Class<? extends Activity> screen, String param, String title) {
        Activity first = Screens.start(screen, param);
        tap(first, title);
        assertTrue(first.isFinishing());
        Activity second = Screens.start(screen, param);
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void homeMenuEntriesOpenTheirScreens() {
        ZhuckActivity home = Screens.start(ZhuckActivity.class, null);
        // The home screen starts nothing by itself here, since no key file is present, unlike in
        // homeStartOpensHankodeWhenAKeyWaits.
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(home, "资料库");
        opened(ZilkActivity.class, null);
        tap(home, "这台手机");
        opened(QuanpsmActivity.class, null);
        tap(home, "打开URL");
        opened(DaklmtActivity.class, null);
        tap(home, "已下载项目");
        opened(YixzActivity.class, null);
        tap(home, "Hankode");
        opened(ShipHmActivity.class, null);
        tap(home, "设置");
        opened(ShezymActivity.class, null);
        tap(home, "关于");
        opened(GuanyckActivity.class, null);
    }

    @Test
    public void storageEntriesAskForStorageWhileItIsDenied() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZhuckActivity home = Screens.start(ZhuckActivity.class, null);
        // Each storage entry shows a toast and asks for the permission instead of opening its
        // screen.
        for (String entry : new String[] {"资料库", "这台手机", "打开URL", "已下载项目", "Hankode"}) {
            tap(home, entry);
            assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
            // The only thing started is the system's permission request.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
                assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        }
        // 设置 needs no storage, so it still opens while the permission is denied.
        tap(home, "设置");
        opened(ShezymActivity.class, null);
        // A later permission that is denied counts as missing too.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted now and CAMERA never was, so the check still reports a missing
        // permission.
        assertTrue(home.aboutLabel.hasMissingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA));
    }

    @Test
    public void frameworkHelpersTakePrimitiveArraysNullMissingFoldersAndUnsetParams() {
        assertEquals("[1, 2]", AppUtils.toText(new int[] {1, 2}));
        // Nested arrays are expanded too, and null becomes the word null.
        assertEquals("[a, [b]]", AppUtils.toText(new Object[] {"a", new String[] {"b"}}));
        assertEquals("null", AppUtils.toText(null));
        // A missing folder yields an empty array rather than null or an exception.
        assertEquals(0, AppUtils.listFilePaths(StorageUtils.externalStorageDir + "/no-such-folder").length);
        // Passes as long as setLayoutGravity on a freshly made TextLabel does not throw.
        new TextLabel(app).setLayoutGravity(17);
    }

    @Test
    public void hintButtonOpensHelpAndLongPressHidesItUntilAboutResetsIt() {
        String hint = "↑↑↑ 可一键打开手机浏览器下载、QQ保存的视频（点击了解更多，长按隐藏）";
        ZhuckActivity home = Screens.start(ZhuckActivity.class, null);
        tap(home, hint);
        Activity help = Screens.startNext();
        assertTrue(help instanceof BangzckActivity);
        assertTrue(Screens.texts(help).contains("●浏览器下载：手机浏览器下载到“Download”目录的视频；"));

        // The long press goes to the text view itself, not to a clickable ancestor as tap does.
        Screens.withText(home, hint).performLongClick();
        assertTrue(AppUtils.getBoolPref("腕上哔哩", false));
        assertFalse(Screens.texts(home).contains(hint));
        // A new home screen hides the hint as well, so the stored flag is read at start.
        assertFalse(Screens.texts(Screens.start(ZhuckActivity.class, null)).contains(hint));

        GuanyckActivity about = Screens.start(GuanyckActivity.class, null);
        tap(about, "重置应用教程");
        // The reset removes the key rather than storing false, and the next home screen shows the
        // hint again.
        assertFalse(AppUtils.prefs.contains("腕上哔哩"));
        assertEquals("下次启动时生效", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(Screens.start(ZhuckActivity.class, null)).contains(hint));
    }

    @Test
    public void homeStartOpensHankodeWhenAKeyWaits() throws Exception {
        File key = new File(StorageUtils.externalStorageDir + "/BrideTia/cache/media/keydata.hmd");
        key.getParentFile().mkdirs();
        Files.write(key.toPath(), "hmmedia=https://v.example/a.mp4".getBytes("UTF-8"));
        try {
            Screens.start(ZhuckActivity.class, null);
            opened(ShipHmActivity.class, null);
            // With 自动读H码 false, the same key file no longer opens ShipHmActivity.
            AppUtils.putBoolPref("自动读H码", false);
            Screens.start(ZhuckActivity.class, null);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            // Deleted in finally so the key file cannot reach other tests that start the home
            // screen.
            key.delete();
        }
    }

    @Test
    public void settingsSwitchesShowAndStoreTheirPreferences() {
        String[] labels = {"播放进度记忆", "按住倍速", "硬件解码", "播放被中断时自动小窗播放", "播完自动退出",
                "不显示笔记 (偶尔展示活动)", "自动读取Hankode"};
        String[] keys = {"播放记忆", "按住倍速", "硬件解码", "自动悬浮窗", "播完退出", "热门活动提醒", "自动读H码"};
        // labels, keys and defaults are parallel arrays; for example, index 5 pairs its label with
        // key 热门活动提醒 and default false.
        boolean[] defaults = {true, true, false, true, false, false, true};
        ShezymActivity settings = Screens.start(ShezymActivity.class, null);
        for (int i = 0; i < labels.length; i++) {
            Switch row = (Switch) Screens.withText(settings, labels[i]);
            // Each switch shows its default while its key is not yet stored.
            assertEquals(labels[i], defaults[i], row.isChecked());
            row.performClick();
            assertTrue(keys[i], AppUtils.prefs.contains(keys[i]));
            // Reading with the old default proves the click stored the flipped value.
            assertEquals(keys[i], !defaults[i], AppUtils.getBoolPref(keys[i], defaults[i]));
        }
        // A new instance shows the stored, flipped values, and clicking again restores each
        // default.
        ShezymActivity again = Screens.start(ShezymActivity.class, null);
        for (int i = 0; i < labels.length; i++) {
            Switch row = (Switch) Screens.withText(again, labels[i]);
            assertEquals(labels[i], !defaults[i], row.isChecked());
            row.performClick();
            // Read with the opposite default, so this passes only if the restored value is
            // actually stored.
            assertEquals(keys[i], defaults[i], AppUtils.getBoolPref(keys[i], !defaults[i]));
        }
        closesOnTitleAndBack(ShezymActivity.class, null, "← 设置");
    }

    @Test
    public void downloadsMenuEntriesOpenTheirFolders() {
        YixzActivity downloads = Screens.start(YixzActivity.class, null);
        tap(downloads, "腕上哔哩缓存");
        opened(ShiphcActivity.class, null);
        tap(downloads, "浏览器下载");
        // 浏览器下载 and QQ手表版保存 open the same QitljlbActivity, told apart only by the folder passed as
        // its parameter.
        opened(QitljlbActivity.class, StorageUtils.externalStorageDir + "/Download");
        tap(downloads, "QQ手表版保存");
        opened(QitljlbActivity.class, StorageUtils.externalStorageDir + "/Movies");
        closesOnTitleAndBack(YixzActivity.class, null, "← 已下载");
    }

    @Test
    public void aboutOpensRewardAndPolicy() {
        GuanyckActivity about = Screens.start(GuanyckActivity.class, null);
        tap(about, "赞赏开发者");
        assertTrue(Screens.texts(Screens.startNext()).contains("感谢您使用Colion视频！"));
        tap(about, "Colion视频由Nordlight运营\n抬腕视频服务条款/隐私政策");
        assertTrue(Screens.startNext() instanceof YinszcActivity);
        closesOnTitleAndBack(GuanyckActivity.class, null, "← 关于");
    }

    @Test
    public void helpNoVideosAndTermsScreensShowTheirTexts() {
        // The help screen gets a help file path and must not show the text 帮助文档配置错误.
        String texts = Screens.texts(Screens.start(BangzckActivity.class, "Help/Internet.hmd"));
        assertTrue(texts, texts.contains("3.点击“解析并播放”。"));
        assertFalse(texts, texts.contains("帮助文档配置错误"));
        closesOnTitleAndBack(BangzckActivity.class, "Help/Internet.hmd", "← 帮助中心");

        // This screen takes no parameter.
        texts = Screens.texts(Screens.start(WuwjtsActivity.class, null));
        assertTrue(texts, texts.contains("将视频拷贝到“/MediaNest/video/”目录下"));
        closesOnTitleAndBack(WuwjtsActivity.class, null, "← 暂无视频");

        texts = Screens.texts(Screens.start(YinszcActivity.class, null));
        assertTrue(texts, texts.contains("示例隐私\nColion视频（由ExampleDev运营）是一款视频播放器"));
        closesOnTitleAndBack(YinszcActivity.class, null, "← 服务条款");
    }
}
