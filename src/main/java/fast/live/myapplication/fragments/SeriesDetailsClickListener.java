/*
 * Launches FragmentHolderActivity on its SERIES screen from the MoreFragment's activity on each
 * click, then asks AdLoader for an ad.
 */
package fast.live.myapplication.fragments;

import android.content.Intent;
import android.view.View;

import fast.live.myapplication.ftr_actvty.FragmentHolderActivity;
import fast.live.myapplication.ftr_utility.AdLoader;

/**
 * Same destination as SeriesClickListener: both set screenType to SERIES.
 */
class SeriesDetailsClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    SeriesDetailsClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // screenType is static and shared with the other launchers, so each click sets it again
        // just before starting the activity.
        FragmentHolderActivity.screenType = "SERIES";
        fragment.startActivity(new Intent(fragment.getActivity(), FragmentHolderActivity.class));
        AdLoader.getInstance(fragment.getActivity()).showAd();
    }
}
