/*
 * Broadcasts a push message to the app's topic. sendTopicNotification builds an FCM-style JSON
 * body that puts the same title and body in both its data and notification parts, then posts it
 * asynchronously through the app's API client, whose reply goes to FcmSendCallback.
 */
package fast.live.myapplication.ftr_utility;

import android.util.Log;

import com.google.gson.JsonObject;

import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.ftr_MyCricketApp;

public abstract class FcmNotifier {

    public static void sendTopicNotification(String strTitle, String strMsgBody) {
        Logger.logDebug("NOTIFICATION", "::" + strTitle + " :: " + strMsgBody);
        JsonObject message = new JsonObject();
        // Addresses every device subscribed to the topic named by the app class's static topic
        // field.
        message.addProperty("to", "/topics/" + ftr_MyCricketApp.topic);
        JsonObject data = new JsonObject();
        data.addProperty("title", strTitle);
        data.addProperty("body", strMsgBody);
        message.add("data", data);
        JsonObject notification = new JsonObject();
        notification.addProperty("title", strTitle);
        notification.addProperty("body", strMsgBody);
        notification.addProperty("sound","default");
        message.add("notification", notification);
        Logger.logDebug("NOTIFICATION", "::" + message.toString());


        // enqueue returns at once; the result arrives later on the callback.
        ApiClient.getApi().sendFcmMessage(message).enqueue(new FcmSendCallback());
    }

    /**
     * Writes msg under tag to Android's log; nothing is sent.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

}
