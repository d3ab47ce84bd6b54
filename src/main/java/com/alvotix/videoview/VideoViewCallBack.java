package com.alvotix.videoview;

/**
 * Events of an EasyVideoView. onCompletion(true) and onPrepared(true) mean an error end and a live
 * stream.
 */
public interface VideoViewCallBack {
    void onCompletion(boolean isError);

    void onPrepared(boolean live);

    void onPreparing();

    void onLongTouchDown();

    // dx is the finger's horizontal distance in px from where the long touch began.
    void onLongTouchMove(int dx);

    void onLongTouchUp();

    void onNormalBackClick();

    void onFullBackClick();

    void onFullKeyBackDown();

    void onTinyCloseClick();

    void onTinyResumeClick();

    void onToggleFloat();

    void onToggleFull();

    void onToggleNormal();
}
