/*
 * Opens FragmentHolderActivity on its news screen when a view is clicked, then asks AdLoader to
 * show an ad.
 */
package fast.live.myapplication.fragments;

import android.content.Intent;
import android.view.View;

import fast.live.myapplication.ftr_actvty.FragmentHolderActivity;
import fast.live.myapplication.ftr_utility.AdLoader;

/**
 * The activity reads the static screenType, so it must be set before startActivity.
 */
class NewsClickListener implements View.OnClickListener {
    /**
     * Kept so onClick can reach the fragment's activity, which is used both to launch the screen
     * and to get the ad loader.
     */
    final MoreFragment fragment;

    NewsClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentHolderActivity.screenType = "NEWS";
        fragment.startActivity(new Intent(fragment.getActivity(), FragmentHolderActivity.class));
        AdLoader.getInstance(fragment.getActivity()).showAd();
    }
}
