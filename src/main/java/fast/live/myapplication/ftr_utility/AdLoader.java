package fast.live.myapplication.ftr_utility;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_customads.PrefKeys;
import fast.live.myapplication.ftr_customads.ads.CustomAdsClass;

/**
 * Shared ad manager. Google's ads use the ids and the switch stored by CustomAdsClass; a slot
 * whose Google ad is switched off or fails to load shows CustomAdsClass's house ads instead.
 */
public class AdLoader {

    /**
     * Match lists put a null ad slot after every adInterval items.
     */
    public static int adInterval = 3;
    /**
     * This is replaced by every getInstance call, so each load and show works on the activity that
     * asked last.
     */
    public static Activity activity;
    /**
     * showAd clears this after each show, so a given interstitial is shown at most once.
     */
    public static InterstitialAd interstitialAd;
    private static AdLoader instance;
    /**
     * Retries and reloads are posted here, so they run on the main thread after the current ad
     * callback returns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdView bannerView;

    /**
     * Returns the one shared instance, now working for the given activity.
     */
    public static AdLoader getInstance(Activity activity) {
        // The instance is created once, but the activity is swapped in on every call.
        if (instance == null) {
            instance = new AdLoader();
        }
        AdLoader.activity = activity;
        return instance;
    }

    /**
     * The stored Google id under key, or null when Google's ads are off or the id is unset ("0").
     */
    private static String admobId(String key) {
        String id = PrefKeys.getStringPref(key);
        // The switch is read on every call, so turning Google's ads off takes effect at the next
        // load. With the switch on and the id "0", this returns null and the house ad is used.
        return PrefKeys.getBooleanPref(PrefKeys.admobStatusKey) && !id.equals("0") ? id : null;
    }

    /**
     * A banner; the house banner in its place.
     */
    public void loadBanner(ViewGroup container) {
        banner(container, () -> CustomAdsClass.loadBannerAds(activity, container, container));
    }

    /**
     * A banner; the strip of all house apps in its place, in a frame of its own so that the
     * container stays shown or hidden as the screen set it.
     */
    public void showBanner(ViewGroup container) {
        banner(container, () -> {
            FrameLayout strip = new FrameLayout(activity);
            container.addView(strip);
            CustomAdsClass.loadOfferHorizontalAds(activity, strip);
        });
    }

    private void banner(ViewGroup container, Runnable houseAd) {
        String id = admobId(PrefKeys.admobBannerIdKey);
        if (id == null) {
            houseAd.run();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(id);
        adView.setAdListener(new AdListener() {
            // Each banner's listener has its own flag, so every banner gets exactly one retry.
            boolean retried;

            @Override
            public void onAdLoaded() {
                // adView is already a child from the addView below, and adding a view that has a
                // parent throws IllegalStateException. Clearing first also drops any other
                // children of the container.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // One retry, then the house ad.
                if (!retried) {
                    retried = true;
                    handler.post(new AdRetryTask(AdLoader.this, adView));
                    return;
                }
                // The failed AdView is removed so that only the house ad remains in the container.
                container.removeAllViews();
                houseAd.run();
            }
        });
        container.addView(adView);
        // Only the latest banner is kept, so refreshAd reloads that banner and no earlier one.
        bannerView = adView;
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests a new ad into the last banner; a failure shows a new house ad.
     */
    public void refreshAd() {
        if (bannerView != null) {
            handler.post(new AdReloadTask(this, bannerView));
        }
    }

    public void loadInterstitial() {
        String id = admobId(PrefKeys.admobInterstitialIdKey);
        if (id != null) {
            InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        }
    }

    /**
     * Shows the loaded interstitial and loads the next; without one, the house full-screen ad.
     */
    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // The field is cleared before the next load starts, so the ad just shown cannot be
            // shown again and a newly loaded ad can take its place.
            interstitialAd = null;
            loadInterstitial();
        } else {
            // This also runs when Google's interstitials are off, since loadInterstitial then
            // loads nothing.
            CustomAdsClass.loadFullScreenAds(activity);
        }
    }

    /**
     * A native ad in admob_unified_native_ads (exit dialog).
     */
    public void loadNativeBanner(ViewGroup container) {
        loadNative(container, new NativeAdLoadedListener(this, container), new NativeAdErrorListener(this) {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The base listener runs first, then the house native ad fills the container.
                super.onAdFailedToLoad(error);
                CustomAdsClass.loadNativeAds(activity, container, container);
            }
        });
    }

    /**
     * A native ad in admob_unified_native_ads_fix_height (list rows).
     */
    public void showNativeBanner(ViewGroup container) {
        loadNative(container, new FixedHeightNativeAdListener(this, container), new NativeAdErrorToastListener(this) {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                CustomAdsClass.loadNativeAds(activity, container, container);
            }
        });
    }

    private void loadNative(ViewGroup container, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener, AdListener errorListener) {
        String id = admobId(PrefKeys.admobNativeIdKey);
        // When Google's ads are off, the house ad goes in at once and the listeners are never
        // used.
        if (id == null) {
            CustomAdsClass.loadNativeAds(activity, container, container);
            return;
        }
        new com.google.android.gms.ads.AdLoader.Builder(activity, id)
                .forUnifiedNativeAd(listener)
                .withAdListener(errorListener)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // adView must be inflated from a layout with ad_media, ad_headline and ad_call_to_action.
        // A missing id gives null here and a NullPointerException on the next call.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setOnHierarchyChangeListener(new ImageAdjustListener(this));
        adView.setMediaView(mediaView);
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        callToAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToAction);
        nativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback(this));
        // This comes last, after every asset view is set on adView, so that those views are
        // registered with this ad.
        adView.setNativeAd(nativeAd);
    }
}
