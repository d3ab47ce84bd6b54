/*
 * Computes the size a video view should take inside the space its parent offers. Setters store the
 * video size, sample aspect ratio, rotation and ratio mode, and doMeasure combines them with the
 * measure specs. The measured getters only return what the last doMeasure stored, so doMeasure
 * must run after any setter change. For example, with a space of 2000 by 1000 in AR_4_3, the ratio
 * is 1.333, and 2000 is more than 1333.3, so the result is 1333 by 1000.
 */
package com.alvotix.utils;

import android.view.View;

/**
 * Sizes the render view inside the space it is given: 0 fits the video's own ratio, 1 fills the
 * space, 2 is 16:9 and 3 is 4:3.
 */
public class MeasureHelper {
    public static final int AR_FIT = 0;
    public static final int AR_FILL = 1;
    public static final int AR_16_9 = 2;
    public static final int AR_4_3 = 3;

    /**
     * Any value other than AR_16_9 or AR_4_3 uses the video's own ratio. Any value other than
     * AR_FILL fits that ratio into the space.
     */
    public int aspectRatio = AR_FIT;
    public int videoWidth;
    public int videoHeight;
    /**
     * 1:1 means square pixels until setVideoSampleAspectRatio changes it.
     */
    public int sarNum = 1;
    public int sarDen = 1;
    /**
     * In degrees; only 90 and 270 swap the space.
     */
    public int rotation;
    public int measuredWidth;
    public int measuredHeight;

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // A view turned by 90 or 270 degrees shows its width upright, so it measures against the
        // swapped space.
        if (rotation == 90 || rotation == 270) {
            int swap = width;
            width = height;
            height = swap;
        }
        float ratio;
        if (aspectRatio == AR_16_9) {
            ratio = 16f / 9f;
        } else if (aspectRatio == AR_4_3) {
            ratio = 4f / 3f;
        } else {
            // videoWidth * sarNum is multiplied in int before the float division. A video height
            // of 0 gives ratio 0, which skips fitting and keeps the whole space.
            ratio = videoHeight > 0 ? videoWidth * sarNum / (float) (videoHeight * sarDen) : 0;
        }
        if (aspectRatio != AR_FILL && ratio > 0) {
            // The space is wider than the ratio allows, so the width shrinks. Otherwise the height
            // shrinks, and the float result is truncated.
            if (width > height * ratio) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
        this.sarNum = sarNum;
        this.sarDen = sarDen;
    }

    public void setVideoRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
