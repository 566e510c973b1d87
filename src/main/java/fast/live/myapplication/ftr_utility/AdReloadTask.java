/*
 * Runnable that, each time it runs, asks the held AdView to load an ad with a new, default
 * AdRequest that carries no extras.
 */
package fast.live.myapplication.ftr_utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class AdReloadTask implements Runnable {
    final AdView adView;

    AdReloadTask(AdLoader adLoader, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        this.adView.loadAd(new AdRequest.Builder().build());
    }
}
