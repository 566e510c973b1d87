/*
 * Handles incoming push messages and shows them as a system notification. onMessageReceived logs
 * the payloads, reads the optional image URL from the data map, and calls showNotification only
 * when a notification part is present. showNotification sets up a high-importance channel on
 * Android 8 and later and builds a notification whose tap reopens the app's launch activity. When
 * a URL is given, it first downloads the picture with downloadBitmap, then posts the notification.
 * New tokens are logged and passed to a method that does nothing with them.
 */
package fast.live.myapplication.ftr_utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.live.cricket.feature.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Both keys come from the data part. message is only logged, and url stays null when no
        // image key is sent, which selects the text-only style later.
        String message = remoteMessage.getData().get("message");
        String url     = remoteMessage.getData().get("image");

        Log.d(TAG, "MSG" + message);
        Log.d(TAG, "MSG" + url);

        // Data-only messages carry no title or body to show
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), url);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }


    private void showNotification(String messageTitle, String messageBody, String url) {

        Log.d(TAG, "Message Notification Body: " + messageBody);
        Log.d(TAG, "Message Notification Body: " + url);

        Uri defaultSound           = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channel id 0 is used only below Android 8, where channels do not exist; on newer
        // versions the builder is replaced with one bound to ch_nr.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"0");

        // Tapping the notification opens the app's launch activity
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()).setPackage(null)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), PendingIntent.FLAG_ONE_SHOT);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel whose id already exists leaves its sound, vibration and
            // importance unchanged. Edits to these settings therefore take effect only on a fresh
            // install or after the channel is deleted.
            NotificationChannel notificationChannel = new NotificationChannel("ch_nr", "CHART", NotificationManager.IMPORTANCE_HIGH);
            // Vibration pattern: wait 300 ms, vibrate 300 ms, then pause 300 ms.
            long[] pattern = new long[]{300, 300, 300};

            notificationChannel.setVibrationPattern(pattern);

            if (defaultSound != null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                notificationChannel.setSound(defaultSound, audioAttributes);
            }


            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());

        }


        // The collapsed title is always the app name, and messageTitle shows only in the expanded
        // style; this first style is replaced by one of the two set below.
        builder.setSmallIcon(R.drawable.icon_game)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigPictureStyle().setSummaryText(messageBody).setBigContentTitle(messageTitle))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(defaultSound)
                .setContentIntent(pendingIntent);


        // If to show image also
        if (url != null) {
            // Downloads on the calling thread, so posting waits for the image; a failed download
            // leaves picture null.
            Bitmap picture = downloadBitmap(url);
            // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
            // picture is not shown twice.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(messageBody).setBigContentTitle(messageTitle).bigLargeIcon(null));
            builder.setLargeIcon(picture);
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().setSummaryText(messageBody).setBigContentTitle(messageTitle));
        }

        // A fixed id means each new notification replaces the one before it instead of stacking.
        int id = 0;
        notificationManager.notify(id, builder.build());
    }

    /**
     * Does nothing with the new token.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }

    /**
     * Any exception, including a malformed URL or a non-image body, is logged and turns into null.
     * The stream is closed and the connection released either way.
     */
    public Bitmap downloadBitmap(String url) {
        HttpURLConnection con = null;
        try {
            // Opens a plain GET connection; connect() and getInputStream() block until the server
            // answers or fails.
            con =  (HttpURLConnection) new URL(url).openConnection();
            con.setDoInput(true);
            con.connect();
            try (InputStream in = con.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }

        }catch (Exception e){
            Log.e("awesome","Error in getting notification image: " + e.getLocalizedMessage());
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }

    }
}
