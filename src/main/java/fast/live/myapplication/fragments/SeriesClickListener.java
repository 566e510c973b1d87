/*
 * On a click, sets FragmentHolderActivity.screenType to SERIES, launches that activity from the
 * MoreFragment's activity, and then asks AdLoader to show an ad.
 */
package fast.live.myapplication.fragments;

import android.content.Intent;
import android.view.View;

import fast.live.myapplication.ftr_actvty.FragmentHolderActivity;
import fast.live.myapplication.ftr_utility.AdLoader;

/**
 * screenType is static and must be set before the activity starts.
 */
class SeriesClickListener implements View.OnClickListener {
    /**
     * Used for the activity that starts the screen and for the ad loader.
     */
    final MoreFragment fragment;

    SeriesClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentHolderActivity.screenType = "SERIES";
        fragment.startActivity(new Intent(fragment.getActivity(), FragmentHolderActivity.class));
        AdLoader.getInstance(fragment.getActivity()).showAd();
    }
}
