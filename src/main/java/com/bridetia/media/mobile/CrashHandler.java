/*
 * Builds a plain-text crash report when an uncaught exception reaches this handler, and tries to
 * save it to a file under crashDir. It then starts UncaughtExceptionActivity with the report and
 * ends the process. The report holds the app's package details, the device model and SDK level,
 * and the stack trace, with each cause printed again below it. getInstance hands out one shared
 * instance, which keeps the Context from its first call for package lookups and the activity
 * launch. Nothing in this class assigns defaultHandler or crashDir, and the file is written only
 * when crashDir is not empty.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.DorbeMex.activity.UncaughtExceptionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created on the first getInstance call; every later call returns this object and ignores the
     * Context it was given.
     */
    private static CrashHandler instance;
    private Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * An existing directory gets a timestamped file created inside it; any other non-empty value
     * is used as the log file path itself; empty skips writing.
     */
    private static String crashDir = "";

    /**
     * 用来存储设备信息和异常信息
     */
    private StringBuilder report;

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler(Context context) {
        this.context = context;
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static synchronized CrashHandler getInstance(Context context) {
        // The method is synchronized, so two threads making the first call at once still produce
        // only one instance.
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    /**
     * 参数 value 的行格式为 key = value
     * 如果 key 为 null 则该参数行格式为 value
     */
    private void appendLine(String key, Object value) {
        // An array is rendered through List.toString, so {"a","b"} is written as [a, b].
        if (value instanceof String[]) {
            String[] strings = (String[]) value;
            ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
            report.append(key).append(" = ").append(list.toString()).append("\n");
        }
        // Section headers and the stack trace use a null key, so the value is written alone on its
        // line.
        if (key == null) {
            report.append(value).append("\n");
        } else {
            report.append(key).append(" = ").append(value).append("\n");
        }
    }

    /**
     * 创建文件并返回创建是否成功
     */
    private static boolean ensureFile(File file) {
        try {
            // The parent directories are made first because createNewFile throws IOException when
            // the parent is missing.
            if (!file.getParentFile().exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.getParentFile().mkdirs();
            }
            // Returns false when the file already exists; an IOException also ends in false.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // 为空交给默认处理器
        if (e == null) {
            defaultHandler.uncaughtException(t, e);
        }

        // 初始化报时格式、报告工具
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss.SSS秒", Locale.getDefault());
        // One timestamp serves both the report line and the log file name, so the two match.
        String crashTime = sDateFormat.format(new Date());
        // A new builder is made for each crash, so no text from an earlier report is carried over.
        report = new StringBuilder();

        // 记录应用信息
        appendLine(null, "<==========应用信息==========>");
        appendLine(null, "\n");
        try {
            PackageManager pm = context.getPackageManager();
            // A NameNotFoundException skips the rest of the app block and records an error line
            // instead.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            ApplicationInfo ai = pi.applicationInfo;
            appendLine("应用名称", pm.getApplicationLabel(ai).toString());
            appendLine("应用包名", pi.packageName);
            appendLine("版本名", pi.versionName);
            appendLine("版本号", pi.versionCode);
            appendLine("最小SDK版本", ai.minSdkVersion);
            appendLine("目标SDK版本", ai.targetSdkVersion);

        } catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
            appendLine("error", "记录版本信息失败！" + nnfe.getMessage());
        }
        appendLine("崩溃时间", crashTime);
        appendLine(null, "\n");

        // 记录设备信息
        appendLine(null, "<==========设备信息==========>");
        appendLine(null, "\n");
        appendLine("手机品牌", Build.BRAND);
        appendLine("手机名称", Build.MODEL);
        appendLine("安卓SDK版本", Build.VERSION.SDK_INT + "");
        appendLine(null, "\n");

        // 记录崩溃信息
        appendLine(null, "<==========崩溃信息==========>");
        appendLine(null, "\n");
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        // printStackTrace already includes the Caused by chain; the loop below prints each cause
        // again as a full trace of its own.
        e.printStackTrace(pw);
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter into the StringWriter before its text is read.
        pw.close();
        appendLine(null, writer.toString());

        // 将崩溃日志写入文件
        try {
            if (!crashDir.equals("")) {
                File crashLogFile = new File(crashDir);
                if (crashLogFile.exists() && crashLogFile.isDirectory()) {
                    // 如果设置的是文件夹路径则在文件夹中自动生成崩溃日志文件
                    crashLogFile = new File((crashDir.endsWith("/") ? crashDir : crashDir + "/") + "崩溃异常——" + crashTime + ".log");
                }
                // 确保文件存在
                if (!crashLogFile.exists()) {
                    ensureFile(crashLogFile);
                }
                // 写日志
                FileOutputStream crashLogFileOS = new FileOutputStream(crashLogFile);
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                crashLogFileOS.write(report.toString().getBytes());
                crashLogFileOS.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            // After a write failure the default handler is called, and then control still goes on
            // to the activity launch below.
            defaultHandler.uncaughtException(t, e);
        }

        // 开启崩溃提示Activity
        Intent intent = new Intent(context, UncaughtExceptionActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The full report text travels to the crash screen under the extra key "error".
        intent.putExtra("error", report.toString());
        context.startActivity(intent);
        // Ends the crashed process straight after the start request, so control never returns to
        // the failing thread.
        System.exit(1);
    }
}
