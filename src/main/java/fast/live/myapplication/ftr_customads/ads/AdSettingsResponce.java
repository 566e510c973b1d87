/*
 * Holds the parsed ad settings reply for Gson: a status string and a Data block. Data carries
 * three network on/off flags, app metadata, one id string per ad unit and network, and a list of
 * custom app entries. Each field is bound by its @SerializedName key, so a Java name can change
 * but the key text must match the JSON exactly. There are no setters; Gson fills the private
 * fields by reflection. A key missing from the JSON leaves false, 0 or null.
 */
package fast.live.myapplication.ftr_customads.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the ad settings response that CustomAdsClass stores under sponsorValueKey.
 */
public class AdSettingsResponce {

    /**
     * Kept as text, so any comparison must use the exact string the server sends.
     */
    @SerializedName("status")
    private String status;
    /**
     * Null when the reply has no "data" key, so callers check it before reading flags.
     */
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static, so Gson can create it without an enclosing AdSettingsResponce.
     */
    public static class Data {
        /**
         * Each of these three flags becomes false when its key is absent.
         */
        @SerializedName("GAN_ADS")
        private boolean GANADS;
        @SerializedName("FB_ADS")
        private boolean FBADS;
        @SerializedName("MO_ADS")
        private boolean MOADS;
        /**
         * Ints: a value Gson cannot read as a number makes it throw JsonSyntaxException for the
         * whole reply.
         */
        @SerializedName("app_id")
        private int appId;
        @SerializedName("app_version_code")
        private int appVersionCode;
        @SerializedName("app_data")
        private String appData;
        @SerializedName("app_more_apps")
        private String appMoreApps;
        @SerializedName("app_privacy_policy")
        private String appPrivacyPolicy;
        @SerializedName("app_exit_status")
        private boolean appExitStatus;
        @SerializedName("app_is_live")
        private boolean appIsLive;
        @SerializedName("app_link")
        private String appLink;
        /**
         * The ad unit ids below are plain strings and null when absent; annotation values keep the
         * JSON spelling, such as "rewareded".
         */
        @SerializedName("GAN_id")
        private String GANId;
        @SerializedName("GAN_interstitial_ads")
        private String GANInterstitialAds;
        @SerializedName("GAN_banner_ads")
        private String GANBannerAds;
        @SerializedName("GAN_rewareded_ads")
        private String GANRewarededAds;
        @SerializedName("GAN_native_ads")
        private String GANNativeAds;
        @SerializedName("GAN_native_banner")
        private String GANNativeBanner;
        @SerializedName("FB_interstitial_ads")
        private String FBInterstitialAds;
        @SerializedName("FB_banner_ads")
        private String FBBannerAds;
        @SerializedName("FB_native_banner")
        private String FBNativeBanner;
        @SerializedName("FB_native_ads")
        private String FBNativeAds;
        @SerializedName("FB_rewareded_ads")
        private String FBRewarededAds;
        @SerializedName("MO_id")
        private String MOId;
        @SerializedName("MO_interstitial_ads")
        private String MOInterstitialAds;
        /**
         * Null if the key is absent, and an empty list for [].
         */
        @SerializedName("custom_ads_app_list")
        private List<CustomAdsAppListItem> customAdsAppList;

        public boolean isGANADS() {
            return GANADS;
        }

        public boolean isFBADS() {
            return FBADS;
        }

        public boolean isMOADS() {
            return MOADS;
        }

        public int getAppId() {
            return appId;
        }

        public int getAppVersionCode() {
            return appVersionCode;
        }

        public String getAppData() {
            return appData;
        }

        public String getAppMoreApps() {
            return appMoreApps;
        }

        public String getAppPrivacyPolicy() {
            return appPrivacyPolicy;
        }

        public boolean isAppExitStatus() {
            return appExitStatus;
        }

        public boolean isAppIsLive() {
            return appIsLive;
        }

        public String getAppLink() {
            return appLink;
        }

        public String getGANId() {
            return GANId;
        }

        public String getGANInterstitialAds() {
            return GANInterstitialAds;
        }

        public String getGANBannerAds() {
            return GANBannerAds;
        }

        public String getGANRewarededAds() {
            return GANRewarededAds;
        }

        public String getGANNativeAds() {
            return GANNativeAds;
        }

        public String getGANNativeBanner() {
            return GANNativeBanner;
        }

        public String getFBInterstitialAds() {
            return FBInterstitialAds;
        }

        public String getFBBannerAds() {
            return FBBannerAds;
        }

        public String getFBNativeBanner() {
            return FBNativeBanner;
        }

        public String getFBNativeAds() {
            return FBNativeAds;
        }

        public String getFBRewarededAds() {
            return FBRewarededAds;
        }

        public String getMOId() {
            return MOId;
        }

        public String getMOInterstitialAds() {
            return MOInterstitialAds;
        }

        /**
         * Returns the field itself, so changes made through it reach this object.
         */
        public List<CustomAdsAppListItem> getCustomAdsAppList() {
            return customAdsAppList;
        }
    }

    /**
     * Static for the same reason as Data; each entry describes one custom app.
     */
    public static class CustomAdsAppListItem {
        @SerializedName("app_id")
        private int appId;
        @SerializedName("app_name")
        private String appName;
        @SerializedName("app_description")
        private String appDescription;
        @SerializedName("app_icon")
        private String appIcon;
        @SerializedName("app_banner")
        private String appBanner;
        @SerializedName("app_link")
        private String appLink;
        @SerializedName("app_package")
        private String appPackage;
        /**
         * The field keeps the JSON key as its name, and so its getter is getApp_type.
         */
        @SerializedName("app_type")
        private String app_type;

        public int getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppBanner() {
            return appBanner;
        }

        public String getAppLink() {
            return appLink;
        }

        public String getAppPackage() {
            return appPackage;
        }

        public String getApp_type() {
            return app_type;
        }
    }
}
