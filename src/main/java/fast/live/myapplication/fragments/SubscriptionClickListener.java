/*
 * Passes each click on to MoreFragment.toggleSubscription; the clicked view is not used.
 */
package fast.live.myapplication.fragments;

import android.view.View;

class SubscriptionClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    SubscriptionClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleSubscription();
    }
}
