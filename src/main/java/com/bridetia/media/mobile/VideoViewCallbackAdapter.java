/*
 * Forwards each EasyVideoView callback to the matching listener field on its VideoPlayerView. The
 * fields are read on every call, so a listener set after the player was built is still reached. A
 * null field makes that callback do nothing. Long-touch moves, the preparing callback and the
 * full-screen toggle are dropped here.
 */
package com.bridetia.media.mobile;

import com.alvotix.videoview.VideoViewCallBack;

final class VideoViewCallbackAdapter implements VideoViewCallBack {
    
    private VideoPlayerView playerView;
    
     VideoViewCallbackAdapter(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

     @Override
     public final void onCompletion(boolean isPlaying) {
        // The player's isPlaying flag is passed on as the listener's live argument.
        if(playerView.completionListener != null) {
            playerView.completionListener.onCompletion(isPlaying);
        }
    }

     @Override
     public final void onFullBackClick() {
        if(playerView.fullBackClickListener != null) {
            playerView.fullBackClickListener.onClick();
        }
    }

     @Override
     public final void onFullKeyBackDown() {
        if(playerView.fullKeyBackListener != null) {
            playerView.fullKeyBackListener.onKeyBack();
        }
    }

     @Override
     public final void onLongTouchDown() {
        if(playerView.longTouchDownListener != null) {
            playerView.longTouchDownListener.onLongTouchDown();
        }
    }

     /**
      * The speed value is ignored, and no listener is called.
      */
     @Override
     public final void onLongTouchMove(int speed) {
    }

     @Override
     public final void onLongTouchUp() {
        if(playerView.longTouchUpListener != null) {
            playerView.longTouchUpListener.onLongTouchUp();
        }
    }

     @Override
     public final void onNormalBackClick() {
        if(playerView.normalBackClickListener != null) {
            playerView.normalBackClickListener.onBackClick();
        }
    }

     @Override
     public final void onPrepared(boolean live) {
        if(playerView.preparedListener != null) {
            playerView.preparedListener.onPrepared(live);
        }
    }

     @Override
     public final void onPreparing() {
    }

     @Override
     public final void onTinyCloseClick() {
        if(playerView.tinyCloseListener != null) {
            playerView.tinyCloseListener.onClose();
        }
    }

     @Override
     public final void onTinyResumeClick() {
        if(playerView.tinyResumeListener != null) {
            playerView.tinyResumeListener.onResume();
        }
    }

     @Override
     public final void onToggleFloat() {
        if(playerView.toggleFloatListener != null) {
            playerView.toggleFloatListener.onToggle();
        }
    }

     /**
      * Full toggles reach no listener. Only the normal and float toggles are forwarded.
      */
     @Override
     public final void onToggleFull() {
    }

     @Override
     public final void onToggleNormal() {
        if(playerView.toggleNormalListener != null) {
            playerView.toggleNormalListener.onToggle();
        }
    }
    
}
