/*
 * Gathers static helpers used by the app's activities: reading assets and files into strings,
 * listing, testing and deleting paths, boolean and long preferences, status bar tinting, and
 * rounded ripple backgrounds built from color strings. The preference helpers go through the
 * static prefs or prefsEditor fields, so those must be assigned before any of them runs. File work
 * is handed to FileHelper with a File built from the given path, and some wrappers turn an
 * IOException into an empty string. An instance serves only as a back handler that finishes the
 * activity it was built with.
 */
package com.bridetia.media.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.statusbar.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppUtils implements BackHandler {
	/**
	 * Activity finished by onBack; fixed at construction.
	 */
	private BangzckActivity activity;
	/**
	 * Store read by getBoolPref. Being static, one store serves all callers, and it must be
	 * assigned before the first read or that read throws NullPointerException.
	 */
	public static SharedPreferences prefs;
	/**
	 * Editor used by every put and remove helper. Each helper commits right after its own change,
	 * so writes are never batched.
	 */
	public static SharedPreferences.Editor prefsEditor;

	public AppUtils(BangzckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		// Back leaves the screen by finishing the activity passed to the constructor.
		activity.finish();
	}

	public static int getAppVersionCode(Context context) {
		try {
			// If the package manager cannot find this app's own package, the stack trace is
			// printed and 0 is returned.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static String readAssetText(Context context, String fileName, String charsetName) {
		try (InputStream input = context.getAssets().open(fileName)) {
			if (input == null) {
				return "";
			}
			// The buffer is sized from available() and filled by a single read call.
			int length = input.available();
			byte[] buffer = new byte[length];
			input.read(buffer);
			String text = new String(buffer, 0, length, charsetName);
			return text;
		} catch (IOException e) {
			// An unsupported charsetName raises UnsupportedEncodingException, which is an
			// IOException, so it also ends here as a RuntimeException naming the file.
			e.printStackTrace();
			throw new RuntimeException("读入资源文件( 未找到文件: " + fileName);
		}
	}

	/**
	 * Strings pass through unchanged and Throwables become their full stack trace. Arrays, primitive
	 * ones too, go through deepToString, and anything else (null too) goes through String.valueOf.
	 */
	public static String toText(Object item) {
		if (item instanceof String) {
			return (String) item;
		}
		if (item instanceof Throwable) {
			Throwable e = (Throwable) item;
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			return sw.toString();
		}
		if (item != null && item.getClass().isArray()) {
			// Wrapped in an Object[] so primitive arrays are printed too; the outer brackets are cut.
			String text = Arrays.deepToString(new Object[]{item});
			// For new int[]{1, 2}, deepToString gives "[[1, 2]]" and the cut leaves "[1, 2]".
			return text.substring(1, text.length() - 1);
		}
		return String.valueOf(item);
	}

	public static boolean putLongPref(String key, long value) {
		prefsEditor.putLong(key, value);
		// commit writes synchronously and returns whether the change reached storage.
		return prefsEditor.commit();
	}

	public static boolean removePref(String key) {
		prefsEditor.remove(key);
		// Removing an absent key still commits and returns that commit's result.
		return prefsEditor.commit();
	}

	public static boolean putBoolPref(String key, boolean value) {
		prefsEditor.putBoolean(key, value);
		// Same synchronous commit as putLongPref, returning its success.
		return prefsEditor.commit();
	}

	public static String readFileWithCharset(String filePath, String charsetName) {
		try {
			return FileHelper.readFileWithCharset(new File(filePath), charsetName);
		} catch (IOException e) {
			e.printStackTrace();
			// A read failure gives an empty string, so callers cannot tell it apart from an empty
			// file.
			return "";
		}
	}

	public static String readFileContent(String filePath) {
		return FileHelper.readFileContent(new File(filePath));
	}

	// Random value between 550 and 1200
	public static int randomInt() {
		// Math.random() is in [0, 1), so the product is in [0, 651) and the sum in [550, 1201);
		// truncation leaves 550 to 1200 inclusive.
		return (int) (Math.random() * 651 + 550);
	}

	public static void setTranslucentStatusBar(final Activity activity, int alpha, final ViewNode view) {
		// A null view passes null to StatusBarUtil instead of calling createView.
		StatusBarUtil.setTranslucentForImageView(activity, alpha, view == null ? null : view.createView());
	}

	public static void setStatusBarColor(final Activity activity, String color) {
		// Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
		// IllegalArgumentException on a string it cannot parse.
		StatusBarUtil.setColor(activity, Color.parseColor(color));
	}

	public static void setRippleBackground(final ViewNode view, float radius, String color) {
		int instanceColor = Color.parseColor(color);
		// ColorStateList uses the first state set that matches, and the empty set matches every
		// state, so it must stay last.
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_pressed},
				new int[]{android.R.attr.state_focused},
				new int[]{android.R.attr.state_activated},
				new int[]{}};
		int[] colors = new int[]{instanceColor, instanceColor, instanceColor, instanceColor};
		ColorStateList colorList = new ColorStateList(states, colors);

		// The eight values are an x and a y radius for each of the four corners, so every corner
		// is rounded the same.
		float[] outerRadiusList = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
		RoundRectShape rectShape = new RoundRectShape(outerRadiusList, null, null);
		ShapeDrawable mShapeDrawable = new ShapeDrawable();
		mShapeDrawable.setShape(rectShape);
		mShapeDrawable.getPaint().setColor(instanceColor);
		mShapeDrawable.getPaint().setStyle(Paint.Style.FILL);

		// The shape is passed as the mask, not the content: it only bounds the ripple to the
		// rounded rectangle.
		RippleDrawable mRippleDrawable = new RippleDrawable(colorList, null, mShapeDrawable);
		view.createView().setBackground(mRippleDrawable);
	}

	public static void setTwoColorRippleBackground(final ViewNode view, float radius, String defaultColor, String pressedColor) {
		int mDefaultColor = Color.parseColor(defaultColor);
		int mPressedColor = Color.parseColor(pressedColor);
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_pressed},
				new int[]{android.R.attr.state_focused},
				new int[]{android.R.attr.state_activated},
				new int[]{}};
		// Pressed, focused and activated ripple in pressedColor; any other state falls through to
		// the empty set and gets defaultColor.
		int[] colors = new int[]{mPressedColor, mPressedColor, mPressedColor, mDefaultColor};
		ColorStateList colorList = new ColorStateList(states, colors);

		float[] outerRadiusList = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
		RoundRectShape rectShape = new RoundRectShape(outerRadiusList, null, null);
		ShapeDrawable mShapeDrawable01 = new ShapeDrawable();
		mShapeDrawable01.setShape(rectShape);
		mShapeDrawable01.getPaint().setColor(mDefaultColor);
		mShapeDrawable01.getPaint().setStyle(Paint.Style.FILL);
		ShapeDrawable mShapeDrawable02 = new ShapeDrawable();
		mShapeDrawable02.setShape(rectShape);
		mShapeDrawable02.getPaint().setColor(mDefaultColor);
		mShapeDrawable02.getPaint().setStyle(Paint.Style.FILL);

		// mShapeDrawable02 is the content, so the rounded shape shows in defaultColor at rest,
		// while mShapeDrawable01 is the mask bounding the ripple. Both share one RoundRectShape.
		RippleDrawable mRippleDrawable = new RippleDrawable(colorList, mShapeDrawable02, mShapeDrawable01);
		view.createView().setBackground(mRippleDrawable);
	}

	public static boolean getBoolPref(String key, boolean ifnot) {
		// Returns ifnot when key is absent; a value of another type under key makes getBoolean
		// throw ClassCastException.
		return prefs.getBoolean(key, ifnot);
	}

	public static boolean deleteFile(String path) {
		return FileHelper.deleteFile(new File(path));
	}

	public static boolean fileExists(String path) {
		return new File(path).exists();
	}

	public static String readFileOrEmpty(String filePath) {
		try {
			return FileHelper.readFile(new File(filePath));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String formatCurrentTime(String pattern) {
		// The millisecond count is formatted as a Number; with "HH:mm" at 14:05 this returns
		// "14:05". An invalid pattern throws IllegalArgumentException.
		return new SimpleDateFormat(pattern).format(System.currentTimeMillis());
	}

	/**
	 * Paths are absolute and come back in the order listFiles returns them. A missing folder or a
	 * plain file gives none.
	 */
	public static String[] listFilePaths(String path) {
		List<String> fileList = new ArrayList<>();
		File[] files = new File(path).listFiles();
		if (files == null) {
			return new String[0];
		}
		for (int i = 0; i < files.length; i++) {
			fileList.add(files[i].getAbsolutePath());
		}
		return fileList.toArray(new String[fileList.size()]);
	}

	public static boolean isDirectory(String path) {
		File file = new File(path);
		// False for a missing path and for a plain file.
		return file.exists() && file.isDirectory();
	}

	public static boolean deleteDirectory(String filePath) {
		return FileHelper.deleteDirectory(new File(filePath));
	}
}
