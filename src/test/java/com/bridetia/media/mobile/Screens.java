package com.bridetia.media.mobile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bridetia.stub.JsonHostStub;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts screens as the app does and finds what they show.
 */
final class Screens {
    static {
        // No test reaches the real hosts: until a test serves files, they answer 404 from here.
        try {
            if (System.getProperty("jsonhost.port") == null)
                JsonHostStub.route(new JsonHostStub().getPort());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private Screens() {
    }

    // Starts a screen with the text that launchActivityWithParam would pass (null for none).
    static <T extends Activity> T start(Class<T> screen, String param) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (param != null)
            intent.putExtra(BaseActivity.PARAM, param);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    // Starts the screen that an earlier launch asked for.
    static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The visible texts of the screen, one a line.
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (TextView view : textViews(activity.getWindow().getDecorView()))
            out.append(view.getText()).append('\n');
        return out.toString();
    }

    // The visible view that shows exactly this text.
    static TextView withText(Activity activity, String text) {
        for (TextView view : textViews(activity.getWindow().getDecorView()))
            if (view.getText().toString().equals(text))
                return view;
        throw new AssertionError("no view shows \"" + text + "\" in:\n" + texts(activity));
    }

    static void click(Activity activity, String text) {
        withText(activity, text).performClick();
        idle();
    }

    private static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        if (!view.isShown())
            return found;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            found.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
