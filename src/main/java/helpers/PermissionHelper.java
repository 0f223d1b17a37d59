package helpers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.URLUtil;

/**
 * What the site page does once a permission is granted. Camera and gallery results come back to
 * the page's onActivityResult under request code 1, which hands the file to the page.
 */
public final class PermissionHelper {
    private static final int FILE_REQUEST = 1;

    public static void startCamera(Activity activity, String url) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), FILE_REQUEST);
    }

    public static void startGallery(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, FILE_REQUEST);
    }

    /**
     * Saves url into the public Downloads folder; a missing file name is guessed from the url.
     */
    public static void startDownload(Activity activity, String url, String fileName, String mimeType) {
        if (fileName == null) {
            fileName = URLUtil.guessFileName(url, null, mimeType);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
