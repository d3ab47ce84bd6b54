/*
 * Handles an update-check response by parsing the JSON into the activity's shared jsonParser and
 * comparing its Code field, as text, with the installed version code. Any difference, whether
 * higher or lower, shows an alert with the Note field. Any exception, such as a parse failure,
 * shows a toast instead.
 */
package com.bridetia.media.mobile;

final class ZhuckUpdateChecker implements SuccessHandler
{
    private ZhuckActivity activity;

    ZhuckUpdateChecker(ZhuckActivity activity)
    {
        this.activity = activity;
    }

    public void onSuccess(String json)
    {
        try
        {
            // An empty response ends the method with no alert and no toast. For example, Code "12"
            // against version code 12 compares equal, so no alert is shown.
            if (json.compareTo("") != 0)
            {
                //更新Json内容
                activity.jsonParser.parse(json);

                //判断是否为最新版本
                if (activity.jsonParser.getString("Code").compareTo(AppUtils.toText(Integer.valueOf(AppUtils.getAppVersionCode(activity)))) != 0)
                {
                    activity.showAlert("发现新版本", activity.jsonParser.getString("Note") + "\n\n请到酷安或Mediora社区下载新版本安装包");
                }
            }
        }
        catch (Exception e)
        {
            activity.showToast("检查更新失败，请到Mediora入驻平台查询最新信息防止失联。");
        }
    }
}
