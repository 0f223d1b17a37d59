/*
 * Tells the user with a short toast that the page cannot load while offline.
 */
package helpers;

import android.app.Activity;
import android.widget.Toast;

public final class ConnectionHelper {

    public static void showOfflineMessage(Activity activity) {
        Toast.makeText(activity, "You are offline: this page can't be reached", Toast.LENGTH_SHORT).show();
    }
}
