/*
 * Routes process lifecycle events to AppOpenManager: only ON_START reaches it, as a call to
 * onStart, and every other event is ignored.
 */
package fast.live.myapplication.ftr_actvty;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // onAny set means only the general-event pass is running, so no method is called.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, onStart runs only if the logger approves the call; with no
            // logger it runs every time.
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                this.appOpenManager.onStart();
            }
        }
    }
}
