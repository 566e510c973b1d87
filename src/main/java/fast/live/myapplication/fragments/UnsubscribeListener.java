/*
 * Handles the end of a topic-unsubscribe task for MoreFragment, holding the progress dialog that
 * was shown while the task ran.
 */
package fast.live.myapplication.fragments;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fast.live.myapplication.ftr_customads.PrefKeys;

/**
 * Clears the subscription preference and confirms it only when the task succeeded.
 */
class UnsubscribeListener implements OnCompleteListener<Void> {
    final MoreFragment fragment;
    final ProgressDialog dialog;

    UnsubscribeListener(MoreFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            PrefKeys.setBooleanPref(PrefKeys.matchNewsSubKey, false);
            // The value read back here is discarded.
            PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey);
            Toast.makeText(fragment.getActivity(),"UnSubscribe Successfully",
                    Toast.LENGTH_LONG).show();
        }
        // The dialog is dismissed whether the task succeeded or failed, after any toast.
        dialog.dismiss();
        // The outcome is logged under the CRICKET tag in both cases; only success changes the
        // preference or shows a toast.
        String msg = task.isSuccessful() ? "msg_un_subscribed" : "msg_un_subscribe_failed";
        Log.e("CRICKET", msg);
    }
}
