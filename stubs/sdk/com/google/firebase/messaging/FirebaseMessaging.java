// Stands in for the Firebase SDK's com.google.firebase.messaging.FirebaseMessaging.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> subscribedTopics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
    }

    /**
     * Records the topic and returns an already completed task, with no name check or server call;
     * the SDK's task completes only after the server answers.
     */
    public Task<Void> subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        subscribedTopics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics subscribed so far, for tests to read. */
    public Set<String> getSubscribedTopics() {
        return subscribedTopics;
    }
}
