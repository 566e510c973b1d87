package fast.live.myapplication.ftr_actvty;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches process lifecycle events to AppOpenManager.onStart without reflection.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = methodCallsLogger != null;
        // z set means only the general-event pass is running, so no method is called.
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, approveCall stops onStart from being called twice for the same event.
            if (!z2 || methodCallsLogger.approveCall("onStart", 1)) {
                this.appOpenManager.onStart();
            }
        }
    }
}
