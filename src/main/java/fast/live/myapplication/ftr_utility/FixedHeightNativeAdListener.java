/*
 * Shows a loaded native ad in a given container using the fixed-height layout: the view is
 * inflated through the shared static activity, filled by the AdLoader, and then made the
 * container's only child.
 */
package fast.live.myapplication.ftr_utility;

import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.live.cricket.feature.R;

class FixedHeightNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  final AdLoader adLoader;
  final ViewGroup container;

  FixedHeightNativeAdListener(AdLoader adLoader, ViewGroup container) {
    this.adLoader = adLoader;
    this.container = container;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
    // Inflating with a null parent ignores the layout root's layout_ attributes; the container's
    // own parameters apply after addView.
    UnifiedNativeAdView adView =  (UnifiedNativeAdView) AdLoader.activity.getLayoutInflater().inflate(R.layout.admob_unified_native_ads_fix_height, null);
    this.adLoader.populateNativeAd(nativeAd, adView);
    this.container.removeAllViews();
    this.container.addView(adView);
  }
}
