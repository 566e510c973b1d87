/*
 * Fetches ad and app settings from a remote service, caches the raw JSON response under one
 * preference key, and copies its fields into separate preferences that other code reads.
 * loadAdsSettings posts the package name and publisher id. On success it stores the body and calls
 * setModelToPrefValue; on failure or an unusable body it clears the cache and calls
 * setAdsPreferences, which writes built-in defaults. The view loaders each parse that cached JSON
 * again with Gson and fill a caller-supplied container with house ads, so they show ads only once
 * the cache holds a non-empty response. Connectivity and VPN checks gate the network call, and
 * dialogs cover the offline and newer-version cases.
 */
package fast.live.myapplication.ftr_customads.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.live.cricket.feature.R;

import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.ftr_customads.AdUnitIds;
import fast.live.myapplication.ftr_customads.AdsApiClient;
import fast.live.myapplication.ftr_customads.BlurTransformation;
import fast.live.myapplication.ftr_customads.PrefKeys;
import fast.live.myapplication.ftr_customads.SponsorAdAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the cached settings and the label constants are shared by the whole
 * process and callers never create an instance.
 */
public class CustomAdsClass {

    /**
     * Sent as publisher_id in the request body that loadAdsSettings builds.
     */
    public static String PUBLISHER_ID = "45";
    /**
     * Button labels for house ads. WEB is used when the item's app_type is "web" in any letter
     * case, ANDROID for any other type, and ANDROID_ENGAGAUGE when the advertised package is
     * already installed.
     */
    public static String ANDROID = "Install Now";
    public static String WEB = "Learn More";
    /**
     * The click listeners compare the shown label with this field to choose between launching the
     * app and opening its link. The label assignment and that comparison must use the same value,
     * so reassigning this non-final field after a view is filled changes which branch a click
     * takes.
     */
    public static String ANDROID_ENGAGAUGE = "Open App";

    /**
     * Applies the cached settings when their status is "1", and otherwise decides whether to write
     * built-in defaults. A cached response with any other readable status, such as "0", is kept in
     * data, so the default block is skipped and no preference is written. Only an empty or
     * unparseable cache, or one with no status field (getString throws JSONException), leaves data
     * empty and reaches the defaults.
     */
    public static void setAdsPreferences() {
        String data = "";
        String savedValue = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
        try {
            JSONObject jsonObject = new JSONObject(savedValue);
            String status = jsonObject.getString("status");
            // setModelToPrefValue reads the same cache again rather than taking a parameter. It
            // can throw on a missing data object, and the catch below absorbs that.
            if (status.equals("1")) {
                setModelToPrefValue();
                return;
            }
            data = savedValue;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("data", "Entry");
        // Fall back to built-in ad settings when the saved response is missing or unreadable
        if (TextUtils.isEmpty(data)) {
            LogUtils.d("data", "Entry");
            PrefKeys.setBooleanPref(PrefKeys.admobStatusKey, true);
            PrefKeys.setBooleanPref(PrefKeys.fbStatusKey, true);
            PrefKeys.setBooleanPref(PrefKeys.inmobiStatusKey, true);

            // Default unit ids from AdUnitIds. The app id key and the native id key get the same
            // constant, and the interstitial key gets placeholderId.
            PrefKeys.setStringPref(PrefKeys.admobAppIdKey, AdUnitIds.admobAdUnitTwo);
            PrefKeys.setStringPref(PrefKeys.admobInterstitialIdKey, AdUnitIds.placeholderId);
            PrefKeys.setStringPref(PrefKeys.admobBannerIdKey, AdUnitIds.admobAdUnitOne);
            PrefKeys.setStringPref(PrefKeys.admobRewardedIdKey, AdUnitIds.admobAdUnitThree);
            PrefKeys.setStringPref(PrefKeys.admobNativeIdKey, AdUnitIds.admobAdUnitTwo);

            PrefKeys.setStringPref(PrefKeys.fbIdKey, AdUnitIds.fbAdUnitSix);
            PrefKeys.setStringPref(PrefKeys.fbInterstitialIdKey, AdUnitIds.fbAdUnitFive);
            PrefKeys.setStringPref(PrefKeys.fbBannerIdKey, AdUnitIds.fbAdUnitOne);
            PrefKeys.setStringPref(PrefKeys.fbRectBannerKey, AdUnitIds.fbAdUnitThree);
            PrefKeys.setStringPref(PrefKeys.fbBannerNativeIdKey, AdUnitIds.fbAdUnitTwo);
            PrefKeys.setStringPref(PrefKeys.fbNativeIdKey, AdUnitIds.fbAdUnitFour);

            PrefKeys.setStringPref(PrefKeys.inmobiInterstitialIdKey, "YOUR_INMOBI_PLACEMENT_ID");
            PrefKeys.setStringPref(PrefKeys.moreAppKey, "https://play.google.com/store/apps/developer?id=Sample+Studio");

            // The default version "7" equals the build version hard-coded in checkVersionCode, so
            // the update dialog stays hidden until a response stores a higher number.
            PrefKeys.setStringPref(PrefKeys.appVersionKey, "7");
            PrefKeys.setStringPref(PrefKeys.privacyPolicyKey, "https://sites.google.com/view/samplestudio/");
            PrefKeys.setBooleanPref("EXIT_STATUS", true);
            PrefKeys.setBooleanPref("FORCE_UPDATE", true);
            PrefKeys.setStringPref(PrefKeys.appLinkKey, "https://play.google.com/store/apps/developer?id=com.live.cricket.feature");

        }
    }

    /**
     * Requests fresh settings asynchronously. The method returns before any response arrives, so
     * code that reads preferences right after it still sees the previous values. With no usable
     * connection (offline, or connected through an interface that checkVPN flags), no request is
     * made and the offline dialog is shown instead.
     */
    public static void loadAdsSettings(Context context) {
        try {
            LogUtils.d("APICALL", "API CALL SUCCESSFULLY");
            if (checkInternetVPNConnectionDailog(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("package", "com.live.cricket.feature");
                jsonObject.put("publisher_id", PUBLISHER_ID);
                // The body carries only the fixed package name and PUBLISHER_ID, serialized as
                // UTF-8 JSON.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                // Retrofit runs onResponse or onFailure later. On Android its default executor
                // delivers them on the main thread, which the preference writes inside them rely
                // on.
                AdsApiClient.createAdsService().fetchAdSettings(body)
                        .enqueue(new Callback<JsonElement>() {

                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                // Outcomes: status "0" leaves the cache untouched. Any other
                                // status, or a body whose status can't be read, is stored and
                                // applied. A null body throws at the first toString, the retry in
                                // the catch throws again, and the innermost catch clears the cache
                                // and writes defaults.
                                try {
                                    LogUtils.d("APICALL", "::" + response.body().toString());
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().toString());
                                        String status = jsonObject.getString("status");
                                        if (status.equals("0")) {
                                            return;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The body must be stored before setModelToPrefValue runs,
                                    // because that method reads its input from this preference.
                                    PrefKeys.setStringPref(PrefKeys.sponsorValueKey, response.body().toString());
                                    setModelToPrefValue();
                                } catch (Exception e) {
                                    // Repeats the store-and-apply steps once. A failure that
                                    // depends only on the body, such as a null body or a missing
                                    // data object, fails the same way here and sends control to
                                    // the default path.
                                    try {
                                        e.printStackTrace();
                                        PrefKeys.setStringPref(PrefKeys.sponsorValueKey, response.body().toString());
                                        setModelToPrefValue();
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        // With the cache cleared, setAdsPreferences can't parse it
                                        // and writes the built-in defaults. The view loaders also
                                        // skip an empty cache, so no house ads appear after this.
                                        PrefKeys.setStringPref(PrefKeys.sponsorValueKey, "");
                                        setAdsPreferences();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                Log.d("response", "" + t.getLocalizedMessage());
                                // Network errors take the same clear-then-default path as an
                                // unusable body, which discards any settings cached by an earlier
                                // run.
                                PrefKeys.setStringPref(PrefKeys.sponsorValueKey, "");
                                setAdsPreferences();
                            }
                        });
                // Runs right after enqueue and before either callback.
                LogUtils.e("request", jsonObject.toString());

            } else {
                // A Dialog needs an Activity-backed context. Any other context makes show() throw,
                // and the catch below absorbs it.
                showInternetConnectionDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the stored app link with ACTION_VIEW. This is either the default link from
     * setAdsPreferences or whatever the last applied response put in appLinkKey.
     */
    public static void checkAppUpdate(Context context) {
        String value = PrefKeys.getStringPref(PrefKeys.appLinkKey);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        context.startActivity(browserIntent);
    }

    /**
     * Shows the update dialog when the stored version is greater than 7. Stored "8" gives 7 < 8,
     * so the dialog appears; "7" or "6" show nothing. The text "null", which setModelToPrefValue
     * stores when the response has no version, makes parseInt throw NumberFormatException, which
     * is caught, so no dialog appears.
     */
    public static void checkVersionCode(Context context) {
        String value = PrefKeys.getStringPref(PrefKeys.appVersionKey);
        try {

            // 7 is the version code of this build
            LogUtils.d("check_version", value + "::" + 7 + " :: " + (Integer.parseInt(value) > 7));
            if (7 < Integer.parseInt(value)) {
                showVersionUpdateDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any network that ConnectivityManager reports is CONNECTED. A null
     * service or a null array gives false.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Treats the device as being on a VPN when an up interface's name contains "tun", "ppp" or
     * "pptp", for example "tun0" or "ppp0". Because the match is by substring, any longer name
     * containing those letters also counts. If listing the interfaces throws SocketException, the
     * result is false.
     */
    public static boolean checkVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp())
                    iface = intf.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Fills adsframe_top with a horizontal list of every cached custom ad, replacing its earlier
     * content. Unlike loadOfferHorizontalAds, it does not check the status field, so a cached
     * status "0" response still renders if its list is non-empty. An empty list hides the
     * container. A non-Activity context or missing data fields throw inside the try and leave the
     * container unchanged.
     */
    public static void loadOfferBanner(Context context, ViewGroup adsframe_top) {
        LogUtils.d("CUSTOMADS", "::OFFER");
        String data = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
        LogUtils.d("CUSTOMADS", "::OFFER" + data);
        LogUtils.e("SPONSER", " Ads=loadOfferBanner>");
        if (!TextUtils.isEmpty(data)) {
            try {
                // Inflated without a parent so the view can be added to adsframe_top below.
                // Without a parent, the layout params of the XML root are not applied.
                View footerView = ((Activity) context).getLayoutInflater().inflate(R.layout.custom_sponser_ads, null);
                AdSettingsResponce adSettingsResponce = new Gson().fromJson(data, AdSettingsResponce.class);
                // If getData() or its list is null, this throws instead of hiding the container,
                // and the catch leaves the container unchanged.
                if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    adsframe_top.setVisibility(View.GONE);
                    return;
                }

                Log.d("responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                adsframe_top.setVisibility(View.VISIBLE);
                // Clearing first keeps repeated calls from stacking several lists in the same
                // container.
                adsframe_top.removeAllViews();
                RecyclerView rvRowList = footerView.findViewById(R.id.sponserRecycler);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                rvRowList.setLayoutManager(mLinearLayoutManager);
                SponsorAdAdapter sponsorAdAdapter = new SponsorAdAdapter(adSettingsResponce.getData().getCustomAdsAppList(), context);
                // setAppId is called on the class, not on sponsorAdAdapter, so the id it receives
                // is not tied to this adapter instance.
                SponsorAdAdapter.setAppId("" + adSettingsResponce.getData().getAppId());
                rvRowList.setAdapter(sponsorAdAdapter);
                adsframe_top.addView(footerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders the same list as loadOfferBanner, but first returns when the cached status is "0".
     * An empty cache makes the JSONObject constructor throw JSONException, which is caught, and
     * the isEmpty check then skips rendering.
     */
    public static void loadOfferHorizontalAds(Context context, ViewGroup adsframe_top) {
        LogUtils.d("CUSTOMADS", "::OFFER");
        String data = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
        LogUtils.d("CUSTOMADS", "::OFFER" + data);
        data = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
        LogUtils.d("CUSTOMADS", "::OFFER" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            if (status.equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(data)) {
            try {
                View footerView = ((Activity) context).getLayoutInflater().inflate(R.layout.custom_sponser_ads, null);
                AdSettingsResponce adSettingsResponce = new Gson().fromJson(data, AdSettingsResponce.class);
                if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    adsframe_top.setVisibility(View.GONE);
                    return;
                }

                Log.d("responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                adsframe_top.setVisibility(View.VISIBLE);
                adsframe_top.removeAllViews();
                RecyclerView rvRowList = footerView.findViewById(R.id.sponserRecycler);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                rvRowList.setLayoutManager(mLinearLayoutManager);
                SponsorAdAdapter sponsorAdAdapter = new SponsorAdAdapter(adSettingsResponce.getData().getCustomAdsAppList(), context);
                SponsorAdAdapter.setAppId("" + adSettingsResponce.getData().getAppId());
                rvRowList.setAdapter(sponsorAdAdapter);
                adsframe_top.addView(footerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows one randomly chosen cached ad as a compact banner in top_ads and makes both containers
     * visible. An empty list hides both containers. The whole top_ads area, the icon, the title
     * and the button share one click listener.
     */
    public static void loadBannerAds(Context mainActivity, ViewGroup top_ads, ViewGroup adsFrame) {
        String data = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
        if (!TextUtils.isEmpty(data)) {
            try {
                View footerView = ((Activity) mainActivity).getLayoutInflater().inflate(R.layout.custom_banner_ads, null);
                AdSettingsResponce adSettingsResponce = new Gson().fromJson(data, AdSettingsResponce.class);
                if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    top_ads.setVisibility(View.GONE);
                    adsFrame.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                ImageView appinstall_app_icon = footerView.findViewById(R.id.appinstall_app_icon);
                TextView app_title = footerView.findViewById(R.id.app_title);
                TextView install_txt = footerView.findViewById(R.id.install_txt);
                // nextInt(size) returns 0 to size-1, so a size of 3 picks index 0, 1 or 2. The
                // size < 1 check above keeps nextInt from receiving 0, which would throw
                // IllegalArgumentException.
                int itm = new Random().nextInt(adSettingsResponce.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem customAdsAppListItem = adSettingsResponce.getData().getCustomAdsAppList().get(itm);
                // Icon paths in the response are relative and are joined to ApiClient.portalUrl by
                // plain concatenation, with no separator added.
                String icon = ApiClient.portalUrl + customAdsAppListItem.getAppIcon();
                Glide.with(mainActivity).load(icon).into(appinstall_app_icon);
                app_title.setText(customAdsAppListItem.getAppName());
                app_title.hasFocusable();
                // setSelected(true) is what lets a TextView with marquee ellipsizing start
                // scrolling a long title.
                app_title.setSelected(true);
                // A null app_type throws here, before addView, so the catch below leaves both
                // containers as they were.
                install_txt.setText(customAdsAppListItem.getApp_type().toLowerCase().equals("web") ? WEB : ANDROID);
                try {
                    // An installed package replaces the label with ANDROID_ENGAGAUGE. If the check
                    // itself throws, the label chosen above stays.
                    if (appInstalledOrNot(mainActivity, customAdsAppListItem.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                View.OnClickListener intrestingAdsClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The ids are turned into strings with "" +, so a null id arrives as
                        // "null".
                        setHitCount("" + adSettingsResponce.getData().getAppId(), "" + customAdsAppListItem.getAppId());
                        Intent intent = null;
                        // The label set above decides the action. Installed apps with a launcher
                        // activity are launched by package, and everything else opens the ad link.
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE))
                            intent = mainActivity.getPackageManager().getLaunchIntentForPackage(customAdsAppListItem.getAppPackage());
                        if (intent == null)
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(customAdsAppListItem.getAppLink()));

                        // The intent has no NEW_TASK flag, so mainActivity must be an Activity
                        // context. It always is here, because the Activity cast at inflation had
                        // to succeed before this listener was attached.
                        mainActivity.startActivity(intent);
                    }
                };
                app_title.setOnClickListener(intrestingAdsClick);
                install_txt.setOnClickListener(intrestingAdsClick);
                appinstall_app_icon.setOnClickListener(intrestingAdsClick);
                top_ads.setOnClickListener(intrestingAdsClick);
                top_ads.addView(footerView);
                top_ads.setVisibility(View.VISIBLE);
                adsFrame.setVisibility(View.VISIBLE);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    /**
     * Returns early on a cached status of "0" and only logs when the cache is empty. Any other
     * failure, including a Gson parse error, is caught by the outer try.
     */
    public static void loadFullScreenAds(Context context) {
        try {
            String data = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
            LogUtils.d("CUSTOMADS", "::OFFER" + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.getString("status");
                if (status.equals("0")) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(data)) {
                AdSettingsResponce adSettingsResponce = new Gson().fromJson(data, AdSettingsResponce.class);
                // The settings are only parsed here; no full-screen ad is shown
                adSettingsResponce.getStatus().equals("1");

            } else {
                LogUtils.e("FULLSCREEN", " NOT LOADED");
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("FULLSCREEN", "::" + e.getLocalizedMessage());
        }
    }

    /**
     * Works like loadBannerAds but uses the custom_single_ads layout, which adds a large banner
     * image and a blurred copy of it as the background. Errors are caught at two levels, so a
     * failure only leaves the containers as they were.
     */
    public static void loadNativeAds(Context mainActivity, ViewGroup top_ads, ViewGroup adsFrame) {
        try {
            String data = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
            if (!TextUtils.isEmpty(data)) {
                try {
                    View footerView = ((Activity) mainActivity).getLayoutInflater().inflate(R.layout.custom_single_ads, null);
                    AdSettingsResponce adSettingsResponce = new Gson().fromJson(data, AdSettingsResponce.class);
                    if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                        top_ads.setVisibility(View.GONE);
                        adsFrame.setVisibility(View.GONE);
                        return;
                    }
                    Log.d("Single_ad_responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                    ImageView cus_banner_ads = footerView.findViewById(R.id.cus_banner_ads);
                    ImageView appinstall_app_icon = footerView.findViewById(R.id.appinstall_app_icon);
                    ImageView main_img = footerView.findViewById(R.id.main_img);
                    TextView app_title = footerView.findViewById(R.id.app_title);
                    TextView install_txt = footerView.findViewById(R.id.install_txt);
                    int itm = new Random().nextInt(adSettingsResponce.getData().getCustomAdsAppList().size());
                    AdSettingsResponce.CustomAdsAppListItem customAdsAppListItem = adSettingsResponce.getData().getCustomAdsAppList().get(itm);
                    // Banner and icon paths get the same portalUrl prefix as in loadBannerAds.
                    String banner = ApiClient.portalUrl + customAdsAppListItem.getAppBanner();
                    String icon = ApiClient.portalUrl + customAdsAppListItem.getAppIcon();
                    Log.d("Single_ad_responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                    Glide.with(mainActivity).load(icon).into(appinstall_app_icon);
                    // Glide cancels an earlier request when a new one targets the same ImageView,
                    // so this icon load into cus_banner_ads is superseded by the banner load on
                    // the next line.
                    Glide.with(mainActivity).load(icon).into(cus_banner_ads);
                    Glide.with(mainActivity).load(banner).into(cus_banner_ads);
                    // Only main_img gets the blurred banner; cus_banner_ads keeps the sharp one.
                    Glide.with(mainActivity).load(banner).transform(new BlurTransformation(mainActivity)).into(main_img);
                    app_title.setText(customAdsAppListItem.getAppName());
                    app_title.hasFocusable();
                    app_title.setSelected(true);
                    LogUtils.d("app_type", "::" + customAdsAppListItem.getApp_type().toLowerCase());
                    // Uses the same label rule as loadBannerAds: "web" in any case gives WEB,
                    // anything else ANDROID, and an installed package switches the label to
                    // ANDROID_ENGAGAUGE.
                    install_txt.setText(customAdsAppListItem.getApp_type().toLowerCase().equals("web") ? WEB : ANDROID);
                    try {
                        if (appInstalledOrNot(mainActivity, customAdsAppListItem.getAppPackage())) {
                            install_txt.setText(ANDROID_ENGAGAUGE);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Uses the same click rule as loadBannerAds. Here the banner image also
                    // receives the listener.
                    View.OnClickListener intrestingAdsClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            setHitCount("" + adSettingsResponce.getData().getAppId(), "" + customAdsAppListItem.getAppId());
                            Intent intent = null;
                            if (install_txt.getText().equals(ANDROID_ENGAGAUGE))
                                intent = mainActivity.getPackageManager().getLaunchIntentForPackage(customAdsAppListItem.getAppPackage());
                            if (intent == null)
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(customAdsAppListItem.getAppLink()));

                            mainActivity.startActivity(intent);
                        }
                    };


                    app_title.setOnClickListener(intrestingAdsClick);
                    appinstall_app_icon.setOnClickListener(intrestingAdsClick);
                    cus_banner_ads.setOnClickListener(intrestingAdsClick);
                    install_txt.setOnClickListener(intrestingAdsClick);
                    top_ads.setOnClickListener(intrestingAdsClick);
                    // Nothing is removed from top_ads before this, so whatever it already holds
                    // stays beside the new view.
                    top_ads.addView(footerView);
                    top_ads.setVisibility(View.VISIBLE);
                    adsFrame.setVisibility(View.VISIBLE);
                    LogUtils.d("app_type", "VISIBLE");
                } catch (Exception exception) {
                    try {
                        exception.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Non-cancelable, so back presses and outside touches don't close it. Only the close icon, the
     * cancel button or the retry button dismiss it.
     */
    public static void showInternetConnectionDailog(final Context mainActivity) {
        final Dialog dialog = new Dialog(mainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_no_internet_found_dialog);
        LogUtils.e("DAILOG", "INTERNET CONNECTION");
        Button cancel_button = dialog.findViewById(R.id.cancel_button);
        ImageView close_img = dialog.findViewById(R.id.close_img);
        TextView app_details_txt = dialog.findViewById(R.id.app_details_txt);

        Button update_bttn = dialog.findViewById(R.id.update_bttn);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Dismisses first and then checks again. Wireless settings open only while the device is
        // still offline or on a flagged interface. loadAdsSettings is not restarted from here, so
        // settings are fetched only on a later call.
        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!checkInternetVPNConnectionDailog(mainActivity))
                    mainActivity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
        dialog.show();
    }

    /**
     * Non-cancelable update prompt whose body text includes the app name. The cancel button and
     * the close icon dismiss it.
     */
    private static void showVersionUpdateDailog(final Context mainActivity) {
        final Dialog dialog = new Dialog(mainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dailog_app_update);
        Button cancel_button = dialog.findViewById(R.id.cancel_button);
        ImageView close_img = dialog.findViewById(R.id.close_img);
        TextView app_details_txt = dialog.findViewById(R.id.app_details_txt);

        Button update_bttn = dialog.findViewById(R.id.update_bttn);
        app_details_txt.setText("Dear Users, \n" + mainActivity.getString(R.string.app_name) + " Check Our Latest Updates !!");
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Opens the stored app link but leaves the dialog showing, so it is still there when the
        // user comes back.
        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAppUpdate(mainActivity);
            }
        });
        dialog.show();
    }

    /**
     * Copies fields from the cached settings JSON into separate preferences. A status of "0"
     * leaves every preference unchanged. An unreadable status is only logged and Gson parsing goes
     * on, so a malformed cache (JsonSyntaxException) or an empty one (fromJson gives null) throws
     * out to the caller.
     */
    public static void setModelToPrefValue() {
        String data = PrefKeys.getStringPref(PrefKeys.sponsorValueKey);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            if (status.equals("0")) {

                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdSettingsResponce adSettingsResponce = new Gson().fromJson(data, AdSettingsResponce.class);
        AdSettingsResponce.Data responseData = adSettingsResponce.getData();
        // The network flags are written first and read back in the branches below, so each branch
        // follows the value from this response.
        PrefKeys.setBooleanPref(PrefKeys.admobStatusKey, responseData.isGANADS());
        PrefKeys.setBooleanPref(PrefKeys.fbStatusKey, responseData.isFBADS());
        PrefKeys.setBooleanPref(PrefKeys.inmobiStatusKey, responseData.isMOADS());
        // Values are turned into strings with "" +, so a missing number or link is stored as the
        // text "null" rather than left unset.
        PrefKeys.setStringPref(PrefKeys.appIdKey, "" + responseData.getAppId());
        PrefKeys.setStringPref(PrefKeys.appVersionKey, "" + responseData.getAppVersionCode());
        PrefKeys.setStringPref("INTRESTIAL_CLICK", "" + responseData.getAppData());
        PrefKeys.setStringPref(PrefKeys.moreAppKey, "" + responseData.getAppMoreApps());
        PrefKeys.setStringPref(PrefKeys.privacyPolicyKey, "" + responseData.getAppPrivacyPolicy());
        PrefKeys.setBooleanPref("EXIT_STATUS", responseData.isAppExitStatus());
        PrefKeys.setBooleanPref("FORCE_UPDATE", responseData.isAppIsLive());
        PrefKeys.setStringPref(PrefKeys.appLinkKey, responseData.getAppLink());
        LogUtils.d("version", "::" + responseData.getAppVersionCode() + " :: " + PrefKeys.getStringPref(PrefKeys.appVersionKey));
        // Enabled: the ids come from the response. Disabled: each id key in that group is
        // overwritten with "0" instead of keeping an older id.
        if (PrefKeys.getBooleanPref(PrefKeys.admobStatusKey)) {
            PrefKeys.setStringPref(PrefKeys.admobAppIdKey, responseData.getGANId());
            PrefKeys.setStringPref(PrefKeys.admobInterstitialIdKey, responseData.getGANInterstitialAds());
            PrefKeys.setStringPref(PrefKeys.admobBannerIdKey, responseData.getGANBannerAds());
            PrefKeys.setStringPref(PrefKeys.admobRewardedIdKey, responseData.getGANRewarededAds());
            PrefKeys.setStringPref(PrefKeys.admobNativeIdKey, responseData.getGANNativeAds());
            PrefKeys.setStringPref(PrefKeys.admobNativeBannerKey, responseData.getGANNativeBanner());
        } else {
            PrefKeys.setStringPref(PrefKeys.admobAppIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.admobInterstitialIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.admobBannerIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.admobRewardedIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.admobNativeIdKey, "0");
        }
        // The fb group follows the same rule; fbRectBannerKey receives the value of
        // getFBRewarededAds.
        if (PrefKeys.getBooleanPref(PrefKeys.fbStatusKey)) {
            PrefKeys.setStringPref(PrefKeys.fbInterstitialIdKey, responseData.getFBInterstitialAds());
            PrefKeys.setStringPref(PrefKeys.fbBannerIdKey, responseData.getFBBannerAds());
            PrefKeys.setStringPref(PrefKeys.fbBannerNativeIdKey, responseData.getFBNativeBanner());
            PrefKeys.setStringPref(PrefKeys.fbNativeIdKey, responseData.getFBNativeAds());
            PrefKeys.setStringPref(PrefKeys.fbRectBannerKey, responseData.getFBRewarededAds());
        } else {
            PrefKeys.setStringPref(PrefKeys.fbInterstitialIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.fbBannerIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.fbBannerNativeIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.fbNativeIdKey, "0");
            PrefKeys.setStringPref(PrefKeys.fbRectBannerKey, "0");
        }
        // The inmobi interstitial id is written unconditionally and then replaced with "0" when
        // that network is disabled. inmobiUtilIdKey is written only when the network is enabled.
        PrefKeys.setStringPref(PrefKeys.inmobiInterstitialIdKey, responseData.getMOInterstitialAds());
        if (PrefKeys.getBooleanPref(PrefKeys.inmobiStatusKey)) {
            PrefKeys.setStringPref(PrefKeys.inmobiUtilIdKey, responseData.getMOId());
        } else {
            PrefKeys.setStringPref(PrefKeys.inmobiInterstitialIdKey, "0");
        }
    }

    /**
     * True only when connected with no flagged interface up. Connected with a VPN gives false,
     * offline gives false, and connected without a VPN gives true. isConnectingToInternet can run
     * twice per call.
     */
    public static boolean checkInternetVPNConnectionDailog(Context mainActivity) {
        if (isConnectingToInternet(mainActivity) && checkVPN()) {
            return false;
        }
        if (!isConnectingToInternet(mainActivity)) {
            return false;
        }

        return true;
    }

    public static void setHitCount(String id, String appid) {
    }


    /**
     * Callers pass the ad item's package name. getPackageInfo throws NameNotFoundException when
     * the package manager doesn't report that package, and this maps that to false.
     */
    public static boolean  appInstalledOrNot(Context ctx,String url)
    {
        PackageManager pm = ctx.getPackageManager();
        boolean app_installed;
        try
        {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false ;
        }
        return app_installed ;
    }
}
