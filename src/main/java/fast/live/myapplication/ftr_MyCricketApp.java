/*
 * Application class that sets up the app's services when the process starts: Firebase, shared
 * preferences, the app-open ad manager, analytics, messaging, mobile ads and OneSignal. It fills
 * the static ApiClient base URLs from native methods backed by native-lib. The fragments read
 * those URLs through BaseFragment's getters, so they are set only after onCreate has run.
 * toggleTopicSubscription matches the FCM topic subscription to the saved matchNewsSubKey
 * preference.
 */
package fast.live.myapplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.ftr_actvty.AppOpenManager;
import fast.live.myapplication.ftr_customads.PrefKeys;

public class ftr_MyCricketApp extends MultiDexApplication {

    /**
     * Set near the end of the first try block in onCreate, so getInstance returns null before
     * then, or if an earlier step in that block throws.
     */
    private static ftr_MyCricketApp instance;
    /**
     * Static, so other code can read and write preferences without a context; both fields are null
     * until onCreate runs.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    public static String topic = "cricketnews";
    private SharedPreferences expPrefs;

    public ftr_MyCricketApp() {
    }

    public static synchronized ftr_MyCricketApp getInstance() {
        return instance;
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs, so classes outside the main dex
        // can load on platforms without native multidex.
        MultiDex.install(this);
    }

    public SharedPreferences getExpPrefs() {
        return this.expPrefs;
    }

    public void onScreenOpened() {
        // Hook for a screen being opened; nothing is done with it.
    }

    public void toggleTopicSubscription() {
        FirebaseMessaging fm = FirebaseMessaging.getInstance();
        // Subscribes when the preference is true and unsubscribes otherwise. The task result is
        // only logged; the preference is not changed on failure.
        if (PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey)) {
            fm.subscribeToTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    String msg = task.isSuccessful() ? "msg_subscribed" : "msg_subscribe_failed";
                    Log.e("CRICKET", msg);
                }
            });
        } else {
            fm.unsubscribeFromTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    String msg = task.isSuccessful() ? "msg_un_subscribed" : "msg_un_subscribe_failed";
                    Log.e("CRICKET", msg);
                }
            });
        }
    }

    public void onCreate() {
        super.onCreate();
        try {
            FirebaseApp.initializeApp(this);
            // Opened before the other services, so the static prefs and prefsEditor exist for the
            // steps that follow in this method.
            prefs = this.getApplicationContext().getSharedPreferences("Crick", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
            new AppOpenManager(this);
            FirebaseAnalytics.getInstance(this);
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            // Every base URL comes from a native method. If any of these calls throws, the rest of
            // the try block, including instance and expPrefs, is skipped.
            ApiClient.matchBaseUrl = this.getMatchBaseUrl();
            ApiClient.newsBaseUrl = this.getNewsBase();
            ApiClient.scheduleBaseUrl = this.getScheduleBase();
            ApiClient.regularUrl = this.getRegular();
            ApiClient.imageBaseUrl = this.getImage();
            ApiClient.teamBaseUrl = this.getTeam();
            ApiClient.portalUrl = this.getPortal();
            // Runs on every process start, applying the saved subscription choice again.
            this.toggleTopicSubscription();
            instance = this;
            this.expPrefs = this.getApplicationContext().getSharedPreferences("com.crick.exp..pref", Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // OneSignal is set up in its own try block, so a failure in the block above does not
            // stop it, and its own failure is only printed.
            OneSignal.Builder builder = OneSignal.startInit(this);
            // Notifications that arrive while the app is in the foreground are shown as regular
            // notifications.
            builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
            // With this set, the device is unsubscribed from OneSignal pushes while notifications
            // are turned off for the app.
            builder.unsubscribeWhenNotificationsAreDisabled(true);
            builder.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native String getMatchBaseUrl();

    static {
        // The library loads when the class is initialised, before any native getter can be called.
        System.loadLibrary("native-lib");
    }

    public native String getNewsBase();

    public native String getScheduleBase();

    public native String getImage();

    public native String getRegular();

    public native String getTeam();

    public native String getPortal();



}
