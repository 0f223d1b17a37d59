/*
 * Static launchers that the site page calls. The camera capture and the gallery pick are started
 * for a result under request code 1, and a file download is queued with the system
 * DownloadManager.
 */
package helpers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.URLUtil;

/** What the site page starts once a permission is granted. Request 1 hands the file to the page. */
public final class PermissionHelper {

    public static void startCamera(Activity activity, String url) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    public static void startGallery(Activity activity, String url) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    /** Saves url into the public Downloads folder; a missing file name is guessed from the url. */
    public static void startDownload(Activity activity, String url, String fileName, String mimeType) {
        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps a notification up while the file downloads and
        // after it finishes; enqueue returns at once, and the system service does the transfer.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setMimeType(mimeType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        fileName != null ? fileName : URLUtil.guessFileName(url, null, mimeType));
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
