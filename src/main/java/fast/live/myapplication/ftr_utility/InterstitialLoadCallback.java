/*
 * Receives the result of an interstitial load and records it in AdLoader's static interstitialAd
 * field, which holds either a ready ad or null.
 */
package fast.live.myapplication.ftr_utility;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  InterstitialLoadCallback(AdLoader adLoader) {
  }

  /**
   * Stores the loaded ad in the shared static slot used by AdLoader.
   */
  @Override
  public void onAdLoaded(@NonNull InterstitialAd ad) {
    AdLoader.interstitialAd = ad;
    Logger.logEvent("ADS", "onAdLoaded");
  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError error) {
    Logger.logEvent("ADS", error.getMessage());
    // Cleared on failure so that no earlier ad is left in the slot after a failed reload.
    AdLoader.interstitialAd = null;
  }
}
