/*
 * When a title arrives, reads the asset file named by that title as UTF-8 text and shows it in the
 * activity's help text view.
 */
package com.bridetia.media.mobile;

final class BangzckUrlLoader implements TitleHandler
{
    private BangzckActivity activity;

    BangzckUrlLoader(BangzckActivity activity)
    {
        this.activity = activity;
    }

    public void onTitle(String title)
    {
        // The asset is read through the static BangzckActivity.instance, while the text view comes
        // from the stored activity.
        activity.helpTextView.setText2(AppUtils.readAssetText(BangzckActivity.instance, title, "utf-8"));
    }
}
