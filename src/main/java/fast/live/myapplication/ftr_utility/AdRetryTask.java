/*
 * Runnable that reloads the held AdView with a freshly built default AdRequest; running it again
 * repeats the same request.
 */
package fast.live.myapplication.ftr_utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class AdRetryTask implements Runnable {
    final AdView adView;

    AdRetryTask(AdLoader adLoader, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        this.adView.loadAd(new AdRequest.Builder().build());
    }
}
