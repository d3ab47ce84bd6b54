/*
 * Wraps an EasyVideoView as a view node and exposes a public listener field for each player event.
 * createView2 builds the player and attaches a VideoViewCallbackAdapter, which reads these fields
 * at event time. Listeners can therefore be set or cleared at any point, and a null field drops
 * that event. The control methods call videoView directly, so createView2 must have run before
 * them.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;

import com.alvotix.videoview.EasyVideoView;

public final class VideoPlayerView extends ViewNode {
    
    public EasyVideoView videoView;
    
    public ToggleNormalListener toggleNormalListener;
    
    public ToggleFloatListener toggleFloatListener;
    
    public LongTouchUpListener longTouchUpListener;
    
    public LongTouchDownListener longTouchDownListener;
    
    public NormalBackClickListener normalBackClickListener;
    
    public FullKeyBackListener fullKeyBackListener;
    
    public FullBackClickListener fullBackClickListener;
    
    public TinyCloseListener tinyCloseListener;
    
    public TinyResumeListener tinyResumeListener;
    
    public CompletionListener completionListener;
    
    public PreparedListener preparedListener;
    
     public VideoPlayerView(Context context) {
        super(context);
    }
    
     @Override
    public final View createView2() {
        videoView = new EasyVideoView(context);
        videoView.setCallBack(new VideoViewCallbackAdapter(this));
        return videoView;
    }
    
    public final EasyVideoView getPlayerView() {
        // Casts whatever the base createView returns.
        return (EasyVideoView) super.createView();
    }

    public final void setSpeed(float speed) {
        videoView.setSpeed(speed);
    }
    
    public final void setUsingMediaCodec(int type) {
        // Only 1 enables MediaCodec; 0, 2 or any other value disables it.
        videoView.setUsingMediaCodec(type == 1);
    }
    
    public final void seekTo(
            long millisecond) {
            videoView.seekTo(millisecond);
    }
    
     public final void setTopHintText(
            String text) {
        videoView.setTopHintText(text);
    }
    
}
