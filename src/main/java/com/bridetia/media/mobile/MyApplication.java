/*
 * After the base setup, records a new MainActivity for UncaughtExceptionActivity and installs
 * CrashHandler as the thread-wide default.
 */
package com.bridetia.media.mobile;

import com.DorbeMex.activity.UncaughtExceptionActivity;

public class MyApplication extends BaseApplication {

    @Override
    public final void installCrashHandler() {
        super.installCrashHandler();
        UncaughtExceptionActivity.foregroundActivity = new MainActivity();
        CrashHandler crashHandler = CrashHandler.getInstance(this);
        // The old default is read before it is replaced, so defaultHandler does not end up holding
        // the crash handler itself.
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }
}
