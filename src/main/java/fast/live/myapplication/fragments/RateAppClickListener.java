/*
 * On a click, builds a ShareHelper from the fragment's activity and calls rateApp with that same
 * activity.
 */
package fast.live.myapplication.fragments;

import android.view.View;

import fast.live.myapplication.ftr_utility.ShareHelper;

class RateAppClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    RateAppClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new ShareHelper(fragment.getActivity()).rateApp(fragment.getActivity());
    }
}
