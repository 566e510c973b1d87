/*
 * Appends each series from the live-series response to the fragment's seriesList, then installs a
 * vertical layout manager and a new SeriesAdapter over that list and makes the list and refresh
 * layout visible. It reads and writes the LiveSeriesListFragment's fields directly, so
 * recyclerView and swipeRefresh must be assigned before the request is enqueued.
 */
package fast.live.myapplication.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fast.live.myapplication.adapters.SeriesAdapter;
import fast.live.myapplication.ftr_model.newclasss.AllSeriesModel;
import fast.live.myapplication.ftr_utility.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class AllSeriesCallback implements Callback<ArrayList<AllSeriesModel>> {
    final LiveSeriesListFragment fragment;

    AllSeriesCallback(LiveSeriesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ArrayList<AllSeriesModel>> call, Throwable t) {
        // A failed call leaves the list and its visibility as they were and only ends the spinner
        // and logs the error text.
        fragment.stopRefresh(fragment.swipeRefresh);
        Logger.logEvent("seriesid", "::" + t.getLocalizedMessage());
        Logger.logEvent("seriesid", "::" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ArrayList<AllSeriesModel>> call, Response<ArrayList<AllSeriesModel>> response) {
        // A null body, from an error status, is treated like an empty result.
        if (response.body() != null && response.body().size() > 0) {
            for (int i = 0; i < response.body().size(); i++) {
                // Entries are appended to the list the fragment created in its constructor, so a
                // second successful response adds its series after the ones already held.
                fragment.seriesList.add(response.body().get(i));
            }
            fragment.recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            fragment.recyclerView.setLayoutManager(layoutManager);
            // Each successful response builds a fresh adapter over the same shared list instead of
            // updating the old one.
            fragment.seriesAdapter = new SeriesAdapter(fragment.getActivity(),
                    fragment.seriesList);
            fragment.seriesAdapter.notifyDataSetChanged();
            fragment.recyclerView.setAdapter(fragment.seriesAdapter);
            fragment.swipeRefresh.setVisibility(View.VISIBLE);
        }
        // On an empty result the list stays hidden; the spinner stops either way.
        fragment.stopRefresh(fragment.swipeRefresh);
        Logger.logEvent("seriesid", ":: dataSeries " + fragment.seriesList.size());
    }
}
