/*
 * Treats the passed text as a video file path: it stores the path, may show a per-video note
 * editor, then opens that file in the player.
 */
package com.bridetia.media.mobile;

import com.alvotix.utils.MediaData;

final class VideoOpener implements TitleHandler {
     private BofqActivity activity;

     VideoOpener(BofqActivity activity){
        this.activity = activity;
    }

     @Override
     public final void onTitle(final String title) {
        activity.videoUrl = title;
        // The note editor is set up only while this preference is false, which is also the default
        // when unset; notes are stored under "笔记_" plus the path.
        if (!AppUtils.getBoolPref("热门活动提醒",false)) {
            activity.noteEditView.setText2(AppUtils.prefs.getString("笔记_"+ activity.videoUrl,""));
            activity.noteEditView.setVisible(true);
            activity.controlPanel.setVisible(true);
            activity.noteEditView.setInputType2(0);
            activity.noteEditView.setMultiLine();

        }
        activity.videoPlayer.videoView.openVideo(new MediaData(AppUtils.readFileContent(title),title,0));
    }
}
