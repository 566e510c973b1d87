/*
 * Shows an app open ad each time the whole app comes back to the foreground. The constructor
 * subscribes the instance to activity callbacks, which keep currentActivity pointed at the
 * activity last started or resumed, and to the process lifecycle, whose ON_START calls
 * showAdIfAvailable. A loaded ad stays in appOpenAd until it is shown and dismissed; dismissal
 * clears it and loads the next one. If no ad is held at start, a load begins instead, so a later
 * start can show it.
 */
package fast.live.myapplication.ftr_actvty;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static String adUnitId = "ca-app-pub-3940256099942544/3419835294_!!!!";
    /**
     * Static, so every instance shares it; it is true only between the ad being shown and being
     * dismissed.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Null means no ad is ready, and isAdAvailable tests only this.
     */
    private AppOpenAd appOpenAd = null;
    private final Application application;
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Returns at once while an ad is held, so a ready ad is not replaced; otherwise the result
     * arrives later through loadCallback.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }


        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                Log.d("AppOpenManager", "++" + ad.getAdUnitId());
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                // appOpenAd stays null here, so the next foreground start takes the else branch of
                // showAdIfAvailable and tries to load again.
                Log.d("AppOpenManager", "error in loading" + loadAdError.getMessage());
            }
        };
        AdRequest request = createAdRequest();
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =

                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            // This must come after the reference is cleared, or loadAd would still
                            // see the old ad and return without loading.
                            loadAd();
                        }


                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }


                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }


                    };
            // The ad is shown over currentActivity, the activity last started or resumed.
            appOpenAd.show(currentActivity, fullScreenContentCallback);


        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }


    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }


    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }


    /**
     * Reached through AppOpenManager_LifecycleAdapter when the process as a whole moves to
     * started, so switching between the app's own activities does not trigger it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)

    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
