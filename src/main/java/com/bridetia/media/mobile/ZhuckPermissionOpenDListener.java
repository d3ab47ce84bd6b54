/*
 * On click, checks through aboutLabel whether WRITE_EXTERNAL_STORAGE is missing. If it is missing,
 * shows a toast and requests the permission. Otherwise, launches daklmtActivity. Granting the
 * permission does not open the screen, so the user must click again.
 */
package com.bridetia.media.mobile;

final class ZhuckPermissionOpenDListener implements ClickListener
{
    private ZhuckActivity activity;

    ZhuckPermissionOpenDListener(ZhuckActivity activity)
    {
        this.activity = activity;
    }

    public void onClick()
    {
        //缺少存储权限时提示并请求权限
        if (activity.aboutLabel.hasMissingPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}))
        {
            activity.showToast("请到设置中开启存储空间权限");
            activity.aboutLabel.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        else
        {
            activity.launchActivity(activity.daklmtActivity);
        }
    }
}
