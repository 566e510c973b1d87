package fast.live.myapplication.ftr_utility;

import i.s1;

/**
 * Only logs the result of the topic send; nothing is retried.
 */
final class FcmSendCallback implements i.m<com.google.gson.o> {
    @Override
    public void onFailure(i.j<com.google.gson.o> call, Throwable throwable) {
        Logger.logDebug("KEY", "::" + throwable.getLocalizedMessage());
        Logger.logDebug("KEY", "::" + throwable.getMessage());
    }

    @Override
    public void onResponse(i.j<com.google.gson.o> call, s1<com.google.gson.o> response) {
        Logger.logDebug("KEY", "::" + response.a());
        Logger.logDebug("KEY", "::" + response.e());
    }
}
