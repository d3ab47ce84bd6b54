/*
 * A TextureView that renders video for a BaseParent and sizes itself through MeasureHelper using
 * the video size, sample aspect ratio, rotation and aspect mode passed in by the setters. The
 * first available SurfaceTexture is kept and handed to the parent wrapped in a Surface. When the
 * view is attached again, the kept texture is reattached instead of a new one being passed on.
 */
package com.alvotix.widget;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.alvotix.utils.MeasureHelper;
import com.alvotix.videoview.base.BaseParent;

@SuppressLint("ViewConstructor")
public class TextureRenderView extends TextureView implements TextureView.SurfaceTextureListener {
    public final MeasureHelper measureHelper;
    public SurfaceTexture surfaceTexture;
    public final BaseParent parent;

    public TextureRenderView(BaseParent parent) {
        super(parent.getContext());
        this.parent = parent;
        this.measureHelper = new MeasureHelper();
        this.setSurfaceTextureListener(this);
    }

    public int getVideoHeight() {
        // The measured value is a plain size, so MeasureSpec.getSize only strips any mode bits.
        return View.MeasureSpec.getSize(this.measureHelper.getMeasuredHeight());
    }

    public int getVideoWidth() {
        return View.MeasureSpec.getSize(this.measureHelper.getMeasuredWidth());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(this.measureHelper.getMeasuredWidth(), this.measureHelper.getMeasuredHeight());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // With a kept texture, the new one from the system is replaced by it, and the parent keeps
        // using its existing Surface.
        if (this.surfaceTexture != null && Build.VERSION.SDK_INT >= 16) {
            this.setSurfaceTexture(this.surfaceTexture);
        } else {
            this.surfaceTexture = surface;
            this.parent.setSurface(new Surface(this.surfaceTexture));
            this.requestLayout();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves the texture alive, so the same texture can be reattached later.
        // It is released here only when the window is INVISIBLE, or later through release().
        if (this.getWindowVisibility() == TextureView.INVISIBLE) {
            this.release();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void release() {
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }
    }

    /**
     * The aspect mode is read by MeasureHelper, and requestLayout makes onMeasure apply it.
     */
    public void setAspectRatio(int aspectRatio) {
        this.measureHelper.setAspectRatio(aspectRatio);
        this.requestLayout();
    }

    public void setVideoAspectRatio(int sar_num, int sar_den) {
        // Values of 0 or less are ignored, so an unknown ratio keeps the previous one.
        if (sar_num > 0 && sar_den > 0) {
            this.measureHelper.setVideoSampleAspectRatio(sar_num, sar_den);
            this.requestLayout();
        }
    }

    public void setVideoRotation(int degree) {
        this.measureHelper.setVideoRotation(degree);
        // The view itself is rotated, and MeasureHelper is told the same angle so its measurement
        // can account for the rotation.
        this.setRotation((float) degree);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        // A size of 0 on either side is ignored and no new layout is requested.
        if (videoWidth > 0 && videoHeight > 0) {
            this.measureHelper.setVideoSize(videoWidth, videoHeight);
            this.requestLayout();
        }
    }
}
