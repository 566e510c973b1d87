/*
 * On a click, calls MoreFragment.openInfoPage and then asks AdLoader, built from the fragment's
 * activity, to show an ad.
 */
package fast.live.myapplication.fragments;

import android.view.View;

import fast.live.myapplication.ftr_utility.AdLoader;

class PlayCricketClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    PlayCricketClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openInfoPage();
        AdLoader.getInstance(fragment.getActivity()).showAd();
    }
}
