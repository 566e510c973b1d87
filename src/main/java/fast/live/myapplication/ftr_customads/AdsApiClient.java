package fast.live.myapplication.ftr_customads;

import fast.live.myapplication.api.ApiClient;

import i.u1;

public abstract class AdsApiClient {

    public static String baseUrl = ApiClient.valueSeven;

    public static AdsService createAdsService() {

        //Create Http Interceptor
        g.z1.d_2 httpLoggingInterceptor = new g.z1.d_2();
        // Logging level NONE means this interceptor records no traffic.
        httpLoggingInterceptor.e(g.z1.a.NONE);
        u1 builder = new u1();
        builder.a(i.d2.a.a.f());
        // The base URL is read when the service is built, so a later change to baseUrl affects
        // only services created after it.
        builder.b(baseUrl);
        return builder.d().b(AdsService.class);
    }
}
