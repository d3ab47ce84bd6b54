package com.bridetia.media.mobile;

import com.alvotix.utils.MediaData;

final class SearchResultHandler implements TitleHandler {
     private BofqActivity activity;

     SearchResultHandler(BofqActivity activity){
        this.activity = activity;
    }

     /**
      * Opens the title's file in the player. The note field is shown only when the preference is
      * false or unset.
      */
     @Override
     public final void onTitle(final String title) {
        // Set first, because the note key below is built from it.
        activity.selectedTitle = title;
        if (!AppUtils.getBoolPref("热门活动提醒",false)) {
            // Shows the saved note for this title, or empty when none exists.
            activity.inputField.setText2(AppUtils.prefs.getString("笔记_"+ activity.selectedTitle,""));
            activity.inputField.setVisible(true);
            activity.favoriteToggle.setVisible(true);
            activity.inputField.setInputType2(0);
            activity.inputField.setMultiLine();

        }
        activity.playerView.videoView.openVideo(new MediaData(AppUtils.readFileContent(title),title,0));
    }
}
