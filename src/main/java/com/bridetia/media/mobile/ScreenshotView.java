/*
 * Node that wraps an ImageView and fills it from a remote URL, a file, an asset or raw bytes.
 * Remote loads go through ImageLoader, whose ImageLoadForwarder hands the bytes back to
 * setImageBytes; file and asset loads set the image at once. Each image setter reaches the
 * ImageView through ViewNode.createView, which returns the view built by createView2.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ScreenshotView extends ViewNode {
    /**
     * Maps the numbers 0 to 6 to ImageView scale types, filled once when the class loads.
     */
    private static SparseArray scaleTypes;
    private Context context3;

    static {
        ScreenshotView.scaleTypes = new SparseArray();
        ScreenshotView.scaleTypes.put(0, ImageView.ScaleType.CENTER);
        ScreenshotView.scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        ScreenshotView.scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        ScreenshotView.scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        ScreenshotView.scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        ScreenshotView.scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        ScreenshotView.scaleTypes.put(6, ImageView.ScaleType.MATRIX);
    }

    public ScreenshotView(Context context) {
        super(context);
        this.context3 = context;
    }

    @Override
    public final View createView2() {
        // Runs from the ViewNode constructor before context3 is assigned, so it must use the
        // inherited context and not context3.
        ImageView imageView = new ImageView(this.context);
        return imageView;
    }

    // Loads from a URL, an absolute file path, or otherwise an asset path.
    public final void loadImage(String path) {
        // A path starting with "http" goes to ImageLoader, one starting with "/" is decoded from
        // the file system, and anything else is opened as an asset; no string starts with both, so
        // the first two checks never conflict.
        boolean imageFile = path.startsWith("/");
        boolean remoteFile = path.startsWith("http");
        if (remoteFile) {
            ImageLoader.load(path, new ImageLoadForwarder(this));
            return;
        }
        if (imageFile) {
            // decodeFile returns null for a missing or undecodable file, which leaves the view
            // with no image.
            Bitmap bitmap = BitmapFactory.decodeFile(path);

            ((ImageView)super.createView()).setImageBitmap(bitmap);
            return;
        }
        try {
            // An asset path such as "img/a.png" is read relative to the app's assets folder; the
            // stream is closed once the drawable is built.
            InputStream inputStream = this.context3.getAssets().open(path);
            Drawable drawable = Drawable.createFromStream(inputStream, path);
            ((ImageView)super.createView()).setImageDrawable(drawable);
            inputStream.close();
            inputStream = null;
            drawable = null;
            return;
        }
        catch (Exception e) {
            // An asset that cannot be opened or read prints the stack trace and leaves the current
            // image in place.
            e.printStackTrace();
            return;
        }
    }

    public final void setImageBytes(byte[] bytes) {
        // A null array throws here; bytes that do not decode give a null bitmap, which clears the
        // image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ((ImageView)super.createView()).setImageBitmap(bitmap);
    }

    public final void setAdjustBounds() {
        ((ImageView)super.createView()).setAdjustViewBounds(true);
    }

    public final ImageView getImageView() {
        return (ImageView)super.createView();
    }
}
