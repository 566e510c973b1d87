/*
 * Opens FragmentHolderActivity for the tapped series, passing its id and name as string extras
 * "SeriesId" and "SeriesTitle"; a long press does nothing.
 */
package fast.live.myapplication.fragments;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import fast.live.myapplication.ftr_actvty.FragmentHolderActivity;
import fast.live.myapplication.ftr_utility.RecyclerClickListener;

class SeriesItemClickListener implements RecyclerClickListener {
    final LiveSeriesListFragment fragment;

    SeriesItemClickListener(LiveSeriesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Intent intent = new Intent(fragment.getActivity(), FragmentHolderActivity.class);
            // Concatenating with "" turns the value into a string, so a null id is sent as "null".
            intent.putExtra("SeriesId", "" + fragment.seriesList.get(position).getSeriesid());
            intent.putExtra("SeriesTitle", "" + fragment.seriesList.get(position).getSeriesname());
            fragment.startActivity(intent);
        } catch (Exception e) {
            // A position outside seriesList throws here, so no activity is started and only the
            // error is logged.
            Log.e("SERIES", "cannot open series " + position, e);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
