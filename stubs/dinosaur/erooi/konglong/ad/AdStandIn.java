package dinosaur.erooi.konglong.ad;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not rebuilt: no ad is shown and the ad flow ends at once,
 * so the caller's after-ad action runs straight away.
 */
public final class AdStandIn {
    private AdStandIn() {
    }

    public static void show(Activity activity, Runnable onAdEnd) {
        onAdEnd.run();
    }
}
