// Stand-in for the ads SDK's interstitial ad. Nothing is fetched: a load answers on the main
// looper, loaded for a non-empty unit id, failed for an empty one; showing only logs.
package q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    private final String unitId;

    private a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, h2.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.a(new h2.l_2(1, "Invalid ad unit id."));
            } else {
                callback.b(new a_2(unitId));
            }
        });
    }

    public void d(Activity activity) {
        Log.i("InterstitialAd", "Interstitial " + unitId + " shown over " + activity.getClass().getSimpleName());
    }
}
