package fast.live.myapplication.api;

import g.e1;
import g.g1;
import g.j1;
import g.z1.a;
import g.z1.d_2;

import i.u1;
import i.v1;

import java.util.concurrent.TimeUnit;

/**
 * Holds one static Retrofit instance shared by createApi and createRetrofit. Each builds it only
 * while retrofit is null, so whichever runs first fixes the base URL and client for both.
 */
public abstract class ApiClient {
    private static v1 retrofit;
    public static g1 httpClient;
    public static String valueOne = "";
    public static String valueTwo = "";
    public static String valueThree = "";
    public static String valueFour = "";
    public static String valueFive = "";
    public static String valueSix = "";
    public static String valueSeven = "";
    public static ApiService api;

    public static ApiService getApi() {
        if (api == null) {
            // Cached after the first call, so later calls reuse this service.
            api = createRetrofit().b(ApiService.class);
        }
        return api;
    }

    /**
     * newBaseUrl is ignored once retrofit exists. A new service proxy is created on every call,
     * unlike getApi.
     */
    public static ApiService createApi(String newBaseUrl) {
        if (retrofit == null) {
            d_2 logging = new d_2();
            logging.e(a.NONE);
            e1 httpClient = new e1();
            httpClient.I(60L, TimeUnit.SECONDS);
            httpClient.c(60L, TimeUnit.SECONDS);
            httpClient.a(logging);
            g1 client = httpClient.b();

            u1 builder = new u1();
            builder.b(newBaseUrl);
            builder.a(i.d2.a.a.f());
            builder.f(client);
            retrofit = builder.d();
        }
        return retrofit.b(ApiService.class);
    }

    public static v1 createRetrofit() {
        final d_2 logging = new d_2();
        logging.c(a.BODY);
        String FCM_KEY = "key=YOUR_FCM_SERVER_KEY";
        e1 httpClient = new e1();
        // All three timeouts are 500 seconds.
        httpClient.I(500L, TimeUnit.SECONDS);
        httpClient.K(500L, TimeUnit.SECONDS);
        httpClient.c(500L, TimeUnit.SECONDS);

        // Adds the FCM authorization and JSON headers to every request
        httpClient.a(chain -> {
            j1 requestBuilder = chain.c().h();
            requestBuilder.a("Authorization", FCM_KEY);
            requestBuilder.a("Accept", "application/json");
            requestBuilder.a("Content-Type", "application/json");
            // This first build result is discarded; only the second build is passed on.
            requestBuilder.b();
            return chain.a(requestBuilder.b());
        });
        // Stored without logging. The copy made below adds the logging interceptor, so only
        // Retrofit's client logs bodies.
        ApiClient.httpClient = httpClient.b();
        // The client above is rebuilt on every call, even when retrofit already exists.
        if (retrofit == null) {
            u1 builder = new u1();
            e1 newHttpClient = ApiClient.httpClient.E();
            newHttpClient.a(logging);
            builder.f(newHttpClient.b());
            builder.b("https://fcm.googleapis.com/");
            builder.a(i.d2.a.a.f());
            retrofit = builder.d();
        }
        return retrofit;
    }
}
