// Stand-in for the ads SDK's interstitial ad, which no registry here serves. Nothing is fetched:
// a load answers on the main looper, loaded for a non-empty unit id and failed for an empty one,
// and showing writes a log line and displays nothing.
package q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import h2.f_2;
import h2.l_2;

public class a_2 {
    private static final String TAG = "InterstitialAd";
    private final String unitId;

    private a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.a(new l_2(1, "Invalid ad unit id."));
            } else {
                callback.b(new a_2(unitId));
            }
        });
    }

    public void d(Activity activity) {
        Log.i(TAG, "Interstitial " + unitId + " shown over " + activity.getClass().getSimpleName());
    }
}
