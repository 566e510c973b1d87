// Stands in for the Firebase SDK's com.google.firebase.messaging.RemoteMessage.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Built from the extras bundle the push host delivers: "from", data keys and gcm.notification.*. */
public final class RemoteMessage {
    private final Bundle bundle;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keys message_type and collapse_key stay in the data map here, while the SDK's
            // getData leaves them out.
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")
                    && value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
