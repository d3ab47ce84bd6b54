package com.bridetia.media.mobile;

final class PlayerCompletionListener implements CompletionListener {

    private BofqActivity activity;

    PlayerCompletionListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(boolean isError) {
        // A normal end closes the screen only when 播完退出 is set (default false); an error end
        // shows the 播放失败 dialog.
        if (!isError) {
            if (AppUtils.getBoolPref("播完退出", false)) {
                activity.finish();
            }
        } else {
            activity.showPlayError();
        }
    }

}
