/*
 * Receives the outcome of the push-message request and only hands it to Logger.logDebug, whose
 * methods are empty, so neither success nor failure changes anything.
 */
package fast.live.myapplication.ftr_utility;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FcmSendCallback implements Callback<JsonElement> {
    @Override
    public void onFailure(Call<JsonElement> call, Throwable throwable) {
        Logger.logDebug("KEY", "::" + throwable.getLocalizedMessage());
        Logger.logDebug("KEY", "::" + throwable.getMessage());
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // body() is null for a non-2xx reply, so a failed send logs null here.
        Logger.logDebug("KEY", "::" + response.body());
        Logger.logDebug("KEY", "::" + response.isSuccessful());
    }
}
