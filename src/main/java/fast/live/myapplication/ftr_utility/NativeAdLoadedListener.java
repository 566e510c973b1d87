/*
 * Places each loaded native ad into a container: it inflates the standard native-ad layout through
 * AdLoader's static activity, lets the AdLoader fill it, and swaps it in as the container's only
 * child.
 */
package fast.live.myapplication.ftr_utility;

import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.live.cricket.feature.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  final AdLoader adLoader;
  final ViewGroup container;

  NativeAdLoadedListener(AdLoader adLoader, ViewGroup container) {
    this.adLoader = adLoader;
    this.container = container;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

    UnifiedNativeAdView adView = (UnifiedNativeAdView) AdLoader.activity.getLayoutInflater().inflate(R.layout.admob_unified_native_ads, null);
    this.adLoader.populateNativeAd(nativeAd, adView);
    // Clearing the container first keeps a single ad in it when a later load arrives.
    this.container.removeAllViews();
    this.container.addView(adView);
  }
}
