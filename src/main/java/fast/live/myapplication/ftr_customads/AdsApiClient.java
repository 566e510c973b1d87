/*
 * Builds a Retrofit client for the ad-settings service. Gson decodes responses, and the base URL
 * is taken from the portal URL.
 */
package fast.live.myapplication.ftr_customads;

import fast.live.myapplication.api.ApiClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AdsApiClient {

    /**
     * Copied once when the class loads, so later changes to ApiClient.portalUrl are not seen
     * unless this field is reassigned.
     */
    public static String baseUrl = ApiClient.portalUrl;

    public static AdsService createAdsService() {

        //Create Http Interceptor
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(baseUrl);
        // Each call builds a new Retrofit instance and a new service proxy, so callers should keep
        // the result rather than call this per request.
        return builder.build().create(AdsService.class);
    }
}
