/*
 * On a tick, starts the activity's dataSource and then looks for a cached key file at
 * BrideTia/cache/media/keydata.hmd under external storage. If the file exists, it is read as UTF-8
 * into the shared title field and then deleted. A value that starts with hmmedia= has that prefix
 * removed, and the play button is shown. In every other case the thumbnail is hidden and the
 * loading label shows an error or "no key" message.
 */
package com.bridetia.media.mobile;

final class ShipHmKeyDataLoader implements TickListener
{
    private ShipHmActivity handle;

    ShipHmKeyDataLoader(ShipHmActivity handle)
    {
        this.handle = handle;
    }

    public void onTick()
    {
        // The data source is started on every tick, whether or not a key file is found.
        handle.dataSource.start(0);

        //读取缓存中的Hankode
        if (AppUtils.fileExists(StorageUtils.externalStorageDir + "/BrideTia/cache/media/keydata.hmd"))
        {
            handle.title = AppUtils.readFileWithCharset(StorageUtils.externalStorageDir + "/BrideTia/cache/media/keydata.hmd", "utf-8");
            // The file is deleted before its content is checked, so an invalid key is removed as
            // well and a later call reports that no key was found.
            AppUtils.deleteFile(StorageUtils.externalStorageDir + "/BrideTia/cache/media/keydata.hmd");

            if (handle.title.startsWith("hmmedia="))
            {
                String text = handle.title;
                //去掉前缀
                handle.title = !"".equals(text) ? text.replaceAll("\\Q" + "hmmedia=" + "\\E", "") : "";

                handle.thumbnail.setVisible(false);
                handle.loadingLabel.setText2("Hankode已读取并准备好");
                // title now holds the bare key, which ShipHmOpenKeyListener passes on when it is
                // clicked.
                handle.playNowButton.setVisible(true);
            }
            else
            {
                // The content lacks the hmmedia= prefix, so the play button stays hidden and title
                // keeps the raw content.
                handle.thumbnail.setVisible(false);
                handle.loadingLabel.setText2("Hankode接入错误，请联系H码提供方或稍后再试一次");
            }
        }
        else
        {
            handle.thumbnail.setVisible(false);
            handle.loadingLabel.setText2("未读取到可用Hankode");
        }
    }
}
