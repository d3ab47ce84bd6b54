package com.bridetia.media.mobile;

import android.app.Activity;
import android.app.Application;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of open screens and installs the crash handler at start.
 */
public class BaseApplication extends Application {
    // BaseActivity adds each screen in onCreate and removes it in onDestroy.
    public List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        installCrashHandler();
    }

    public void installCrashHandler() {
    }
}
