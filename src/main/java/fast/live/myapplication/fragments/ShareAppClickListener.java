/*
 * On a click, builds a ShareHelper from the fragment's activity and calls shareApp on it.
 */
package fast.live.myapplication.fragments;

import android.view.View;

import fast.live.myapplication.ftr_utility.ShareHelper;

class ShareAppClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    ShareAppClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new ShareHelper(fragment.getActivity()).shareApp();
    }
}
