package fast.live.myapplication.fragments;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fast.live.myapplication.ftr_customads.PrefKeys;

/**
 * Completion handler for a topic subscription started by MoreFragment.toggleSubscription; it
 * dismisses the dialog it was given.
 */
class SubscribeListener implements OnCompleteListener<Void> {
    final MoreFragment fragment;
    final ProgressDialog dialog;

    SubscribeListener(MoreFragment fragment, ProgressDialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {

        // The stored flag is set to true and the toast is shown only when the task succeeded.
        if (task.isSuccessful()) {
            PrefKeys.setBooleanPref(PrefKeys.matchNewsSubKey, true);
            PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey);
            Toast.makeText(fragment.getActivity(),"Subscribe Successfully",Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
        String msg = "msg_subscribed";
        // The outcome also picks the log message.
        if (!task.isSuccessful()) {
            msg = "msg_subscribe_failed";
        }
        Log.e("CRICKET", msg);
    }
}
