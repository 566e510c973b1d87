/*
 * Drives MainActivity under Robolectric through the base class's launch and checks its tabs,
 * back-press exit dialog, update dialog, house ads, app-open ads, ad-settings parsing,
 * fetch-failure defaults and offline dialog. Every Google ad load in the stubs answers no fill, so
 * the tests exercise the fallback paths. State is shared through ftr_MyCricketApp.prefs: the
 * ad-settings fetch runs asynchronously and writes its results there, so tests poll with waitFor
 * until a key appears before asserting. AdsApiClient.baseUrl is static, so a test that changes it
 * restores it in a finally block.
 */
package fast.live.myapplication.ftr_actvty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.AppTestBase;
import fast.live.myapplication.ftr_MyCricketApp;
import fast.live.myapplication.ftr_customads.AdUnitIds;
import fast.live.myapplication.ftr_customads.AdsApiClient;
import fast.live.myapplication.ftr_customads.PrefKeys;
import fast.live.myapplication.ftr_customads.ads.CustomAdsClass;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends AppTestBase {
    /**
     * Link that the served settings store under appLinkKey and that the update button opens.
     */
    private static final String APP_LINK = "https://play.google.com/store/apps/details?id=com.live.cricket.feature";

    @Test
    public void startShowsFourTabsAndPagesSetTitleAndBanner() {
        MainActivity activity = start();
        TabLayout tabs = activity.tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Live", "Next", "Series", "More"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        View banner = activity.findViewById(R.id.bannerads);
        // Page 0 is shown after start with the banner hidden; only the Series page (index 2) shows
        // it, and going to page 1 hides it again.
        assertEquals(View.GONE, banner.getVisibility());
        androidx.viewpager.widget.ViewPager pager = activity.viewPager;
        TextView title = activity.findViewById(R.id.title);
        pager.setCurrentItem(2);
        // The trailing space is part of the title the activity sets, and the assertion matches the
        // text exactly.
        assertEquals("SERIES ", title.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        pager.setCurrentItem(1);
        assertEquals("UPCOMING MATCH", title.getText().toString());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void backShowsExitDialogCloseDismissesExitFinishes() {
        MainActivity activity = start();
        // Each back press builds a new dialog (see the assertNotSame below), so the second dialog
        // has to be fetched again with getLatestDialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Do you want to exit?"));
        // Close only dismisses the dialog and leaves the activity running; the exit button is what
        // finishes it.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        again.findViewById(R.id.iv_exit).performClick();
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startStoresServedAdSettingsAndOnlyAVersionAbove7ShowsUpdateDialog() throws Exception {
        // A stored version of 8 is above 7, so, as the test name states, start shows the update
        // dialog; the fetch later overwrites the pref with the served 7.
        PrefKeys.setStringPref(PrefKeys.appVersionKey, "8");
        MainActivity activity = start();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Dear Users, \nLive Cricket Check Our Latest Updates !!",
                ((TextView) update.findViewById(R.id.app_details_txt)).getText().toString());
        // The settings fetch is asynchronous, so the stored values are only checked once
        // sponsorValueKey is no longer null.
        waitFor(() -> pref(PrefKeys.sponsorValueKey) != null);
        assertEquals("1", new JSONObject(pref(PrefKeys.sponsorValueKey)).getString("status"));
        assertEquals("7", pref(PrefKeys.appVersionKey));
        assertEquals("45", pref(PrefKeys.appIdKey));
        assertEquals(APP_LINK, pref(PrefKeys.appLinkKey));
        assertEquals("ca-app-pub-0000000000000000/1000000002", pref(PrefKeys.admobBannerIdKey));
        assertEquals("ca-app-pub-0000000000000000/1000000004", pref(PrefKeys.admobNativeIdKey));
        // "0" is how an id is stored for an ad network that is switched off (see the
        // setModelToPrefValue test).
        assertEquals("0", pref(PrefKeys.fbBannerIdKey));
        update.findViewById(R.id.update_bttn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(APP_LINK, intent.getDataString());
        start();
        // The stored version is now the served 7, which is not above 7, so the second start shows
        // no new dialog and the latest dialog is still the first one.
        assertSame(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void unfilledGoogleAdLeavesExitDialogSlotToServedHouseAdWhoseTapOpensItsLink() {
        MainActivity activity = start();
        // The house-ad list comes from the fetched settings, so they must be stored before the
        // exit dialog tries to fill its slot.
        waitFor(() -> pref(PrefKeys.sponsorValueKey) != null);
        activity.onBackPressed();
        ViewGroup slot = ShadowDialog.getLatestDialog().findViewById(R.id.nativebannerads);
        // The stubbed native loader posts its no-fill failure to the main looper, and the house ad
        // is added to the slot only after that, so the test waits for a child view.
        waitFor(() -> slot.getChildCount() > 0);
        // The served house ad shown is not fixed, so the expected button text and link are looked
        // up by the title that appears.
        Map<String, String[]> ads = Map.of(
                "Score Pad", new String[]{"Install Now", "https://play.google.com/store/apps/details?id=com.example.scorepad"},
                "Net Drills", new String[]{"Install Now", "https://play.google.com/store/apps/details?id=com.example.netdrills"},
                "Pitch Report", new String[]{"Learn More", "https://example.com/pitch-report"});
        String[] ad = ads.get(((TextView) slot.findViewById(R.id.app_title)).getText().toString());
        TextView install = slot.findViewById(R.id.install_txt);
        assertEquals(ad[0], install.getText().toString());
        install.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(ad[1], intent.getDataString());
    }

    @Test
    public void processComingToForegroundMakesAppOpenManagerLoad() {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stopping and then starting the process lifecycle simulates the app coming back to the
        // foreground; the log is cleared in between so that only messages from this start count.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ShadowLog.clear();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The stub AppOpenAd fails with "No fill.", which is logged after "error in loading"; the
        // following show attempt then logs "Can not show ad.".
        waitFor(() -> appOpenLog().contains("error in loadingNo fill."));
        assertTrue(appOpenLog().contains("Can not show ad."));
    }

    @Test
    public void setModelToPrefValueSkipsStatus0AndZeroesIdsOfNetworksSwitchedOff() {
        // GAN_ADS is false, so both AdMob ids become "0" although GAN_banner_ads is given, while
        // the FB ids are kept. The inmobi interstitial id is also "0" even though
        // MO_interstitial_ads is set. The key "FB_rewareded_ads" is stored under fbRectBannerKey.
        PrefKeys.setStringPref(PrefKeys.sponsorValueKey, "{\"status\":\"1\",\"data\":{\"GAN_ADS\":false,\"FB_ADS\":true,"
                + "\"app_id\":46,\"app_version_code\":9,\"GAN_banner_ads\":\"gan-banner\",\"FB_banner_ads\":\"fb-banner\","
                + "\"FB_rewareded_ads\":\"fb-rect\",\"MO_interstitial_ads\":\"mo\",\"custom_ads_app_list\":[]}}");
        CustomAdsClass.setModelToPrefValue();
        assertEquals("46", pref(PrefKeys.appIdKey));
        assertEquals("9", pref(PrefKeys.appVersionKey));
        assertEquals("0", pref(PrefKeys.admobBannerIdKey));
        assertEquals("0", pref(PrefKeys.admobNativeIdKey));
        assertEquals("fb-banner", pref(PrefKeys.fbBannerIdKey));
        assertEquals("fb-rect", pref(PrefKeys.fbRectBannerKey));
        assertEquals("0", pref(PrefKeys.inmobiInterstitialIdKey));
        // A response with status "0" is skipped: app_id 47 and GAN_ADS true change nothing, and
        // the values from the first call stay in place.
        PrefKeys.setStringPref(PrefKeys.sponsorValueKey, "{\"status\":\"0\",\"data\":{\"GAN_ADS\":true,\"app_id\":47,"
                + "\"GAN_banner_ads\":\"other\"}}");
        CustomAdsClass.setModelToPrefValue();
        assertEquals("46", pref(PrefKeys.appIdKey));
        assertEquals("0", pref(PrefKeys.admobBannerIdKey));
        assertEquals("fb-banner", pref(PrefKeys.fbBannerIdKey));
    }

    @Test
    public void failedFetchDropsTheOldResponseAndStoresBuiltInDefaults() {
        // A stale successful response that the failed fetch must replace.
        PrefKeys.setStringPref(PrefKeys.sponsorValueKey, "{\"status\":\"1\",\"data\":{\"app_version_code\":9,\"custom_ads_app_list\":[]}}");
        String url = AdsApiClient.baseUrl;
        // A loopback address where the fetch is expected to fail; the finally block restores the
        // static URL so other tests reach the usual server.
        AdsApiClient.baseUrl = "http://127.0.0.1:1/";
        try {
            start();
            // Version "7" appearing is the sign that the built-in defaults have been written.
            waitFor(() -> "7".equals(pref(PrefKeys.appVersionKey)));
        } finally {
            AdsApiClient.baseUrl = url;
        }
        // The old response is replaced by an empty string, not removed.
        assertEquals("", pref(PrefKeys.sponsorValueKey));
        assertEquals(AdUnitIds.admobAdUnitOne, pref(PrefKeys.admobBannerIdKey));
        assertEquals(AdUnitIds.fbAdUnitOne, pref(PrefKeys.fbBannerIdKey));
        assertEquals("https://play.google.com/store/apps/developer?id=com.live.cricket.feature", pref(PrefKeys.appLinkKey));
        assertTrue(PrefKeys.getBooleanPref(PrefKeys.admobStatusKey));
    }

    @Test
    public void offlineStartShowsNoInternetDialogWhoseRetryOpensWirelessSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both networks and the active network info are cleared, so the activity's connectivity
        // check sees no connection.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's first text view holds the heading.
        assertEquals("No internet connection", texts(dialog.getWindow().getDecorView()).get(0));
        // The retry button reuses the update_bttn id from the update dialog's layout.
        dialog.findViewById(R.id.update_bttn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private MainActivity start() {
        // Uses the base class's launch and returns the created activity.
        return launch(MainActivity.class, null).get();
    }

    private static String pref(String key) {
        // Gives null for a key that was never set, which the waitFor conditions depend on.
        return ftr_MyCricketApp.prefs.getString(key, null);
    }

    private static List<String> appOpenLog() {
        // Only messages logged under the "AppOpenManager" tag, in log order.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
