/*
 * Retrofit interface that posts a JSON body to the ad-settings endpoint and returns the raw JSON
 * tree.
 */
package fast.live.myapplication.ftr_customads;

import com.google.gson.JsonElement;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AdsService {
    @POST("Application/getAdsSettings")
    @Headers("Content-Type: application/json")
    Call<JsonElement> fetchAdSettings(@Body RequestBody rBody);
}
