/*
 * Names of the stored preference keys for ad and app settings, plus helpers that read and write
 * them. The helpers go through the shared preferences object and the editor held statically by the
 * application class. That class must have set both before any helper is called. Writes commit at
 * once, so a read straight after a write sees the new value.
 */
package fast.live.myapplication.ftr_customads;

import fast.live.myapplication.ftr_MyCricketApp;

public abstract class PrefKeys {
    /**
     * These strings are the names saved on disk. Changing one makes values saved under the old
     * name unreachable.
     */
    public static String admobAppIdKey = "admob_app_id";
    public static String sponsorValueKey = "SPONSERVALUE";
    public static String appLinkKey = "APP_LINK";
    public static String admobBannerIdKey = "admob_banner_id";
    public static String admobInterstitialIdKey = "admob_interstial_id";
    public static String admobNativeIdKey = "admob_native_id";
    public static String admobNativeBannerKey = "ADMOB_NATIVE_BANNER";
    public static String admobRewardedIdKey = "admob_reworded_id";
    public static String admobStatusKey = "admob_status";
    public static String matchNewsSubKey = "MATCHNEWSSUB";
    public static String fbIdKey = "fb_id";
    public static String fbBannerIdKey = "fb_banner_id";
    public static String fbInterstitialIdKey = "fb_interstial_id";
    public static String fbNativeIdKey = "fb_native_id";
    public static String fbBannerNativeIdKey = "FB_BANNER_NATIVE_ID";
    public static String fbStatusKey = "fb_staus";
    public static String fbRectBannerKey = "fb_rect_banner";
    public static String appIdKey = "APP_ID";
    public static String inmobiUtilIdKey = "INMOBI_UTIL_ID";
    public static String inmobiInterstitialIdKey = "INMOBI_INTRESTIAL_ID";
    public static String inmobiStatusKey = "INMOBI_STATUS";
    public static String appVersionKey = "app_version";
    public static String privacyPolicyKey = "PRIVACY_POLICY";
    public static String moreAppKey = "MORE_APP";


    public static String getStringPref(String key) {
        // A missing key reads as "0", so callers cannot tell an unset value from one stored as
        // "0".
        return ftr_MyCricketApp.prefs.getString(key, "0");
    }
    public static void setStringPref(String key, String value) {
        ftr_MyCricketApp.prefsEditor.putString(key, value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        ftr_MyCricketApp.prefsEditor.commit();
    }
    public static Boolean getBooleanPref(String key) {
        // A missing flag reads as true, so features switched by these flags count as enabled until
        // a value is stored.
        return ftr_MyCricketApp.prefs.getBoolean(key, true);
    }
    public static void setBooleanPref(String key, Boolean value) {
        ftr_MyCricketApp.prefsEditor.putBoolean(key, value);
        ftr_MyCricketApp.prefsEditor.commit();
    }

}
