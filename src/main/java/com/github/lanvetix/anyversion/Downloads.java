/*
 * Builds a DownloadManager request from a Version's url, name and note, and enqueues it, returning
 * the id the system assigns.
 */
package com.github.lanvetix.anyversion;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 安装包下载，交给系统 DownloadManager，进度与完成显示在通知栏
 */
public class Downloads {

    /**
     * 下载该版本的安装包
     * @return 下载任务 id
     */
    public long customDownload(Context context, Version version) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getUrl()));
        request.setTitle(version.getName());
        request.setDescription(version.getNote());
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in the app's external files Downloads folder, named package, dash,
        // version name, e.g. package "pkg" and name "2.1" give "pkg-2.1.apk".
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                context.getPackageName() + "-" + version.getName() + ".apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is what later DownloadManager queries and removals take to find this
        // download.
        return manager.enqueue(request);
    }
}
