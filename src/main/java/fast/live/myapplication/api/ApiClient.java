package fast.live.myapplication.api;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Holds one static Retrofit instance shared by createApi and createRetrofit. Each builds it anew
 * when it is null or has another base URL, so each call gets the base URL and client it asks for.
 */
public abstract class ApiClient {
    private static Retrofit retrofit;
    public static OkHttpClient httpClient;
    public static String matchBaseUrl = "";
    public static String newsBaseUrl = "";
    public static String scheduleBaseUrl = "";
    public static String regularUrl = "";
    public static String imageBaseUrl = "";
    public static String teamBaseUrl = "";
    public static String portalUrl = "";
    public static ApiService api;

    public static ApiService getApi() {
        if (api == null) {
            // Cached after the first call, so later calls reuse this service.
            api = createRetrofit().create(ApiService.class);
        }
        return api;
    }

    /**
     * A new service proxy is created on every call, unlike getApi.
     */
    public static ApiService createApi(String newBaseUrl) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(newBaseUrl)) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.readTimeout(60L, TimeUnit.SECONDS);
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.addInterceptor(logging);
            OkHttpClient client = httpClient.build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(newBaseUrl);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(client);
            retrofit = builder.build();
        }
        return retrofit.create(ApiService.class);
    }

    public static Retrofit createRetrofit() {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The server key is not part of the app: it comes from the cricket.fcm.key setting.
        String fcmKey = "key=" + System.getProperty("cricket.fcm.key", "");
        String fcmUrl = System.getProperty("cricket.fcm.url", "https://fcm.googleapis.com/");
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // All three timeouts are 500 seconds.
        httpClient.readTimeout(500L, TimeUnit.SECONDS);
        httpClient.writeTimeout(500L, TimeUnit.SECONDS);
        httpClient.connectTimeout(500L, TimeUnit.SECONDS);

        // Adds the FCM authorization and JSON headers to every request of this client
        httpClient.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.addHeader("Authorization", fcmKey);
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");
            return chain.proceed(requestBuilder.build());
        });
        // Stored without logging. The copy made below adds the logging interceptor, so only
        // Retrofit's client logs bodies.
        ApiClient.httpClient = httpClient.build();
        // The client above is rebuilt on every call, even when retrofit already exists.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(fcmUrl)) {
            Retrofit.Builder builder = new Retrofit.Builder();
            OkHttpClient.Builder newHttpClient = ApiClient.httpClient.newBuilder();
            newHttpClient.addInterceptor(logging);
            builder.client(newHttpClient.build());
            builder.baseUrl(fcmUrl);
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
