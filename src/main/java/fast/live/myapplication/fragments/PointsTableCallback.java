package fast.live.myapplication.fragments;

import android.view.View;

import fast.live.myapplication.adapters.PointsTableAdapter;
import fast.live.myapplication.ftr_model.PointsTableModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the points table, or shows the no-data layout when the series has no table.
 */
class PointsTableCallback implements Callback<PointsTableModel> {
    final PointsTableFragment fragment;

    PointsTableCallback(PointsTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<PointsTableModel> call, Throwable t) {
        // On failure the table and the no-data layout keep their current visibility; only the
        // spinner stops.
        fragment.stopRefresh(fragment.swipeRefresh);
    }

    @Override
    public void onResponse(Call<PointsTableModel> call, Response<PointsTableModel> response) {
        try {
            // Both checks must pass; a successful reply with an empty table shows the no-data
            // layout.
            if (response.body().getSuccess() && response.body().getPointsst().size() > 0) {
                // Cleared first so that a second response does not repeat the rows.
                fragment.pointsList.clear();
                fragment.pointsList.addAll(response.body().getPointsst());
                // A new adapter per response, over the same pointsList object.
                fragment.adapter = new PointsTableAdapter(fragment.getActivity(), fragment.pointsList, fragment.getImageBaseUrl());
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.noDataLayout.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
            } else {
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A null body or list lands here, and the table counts as empty.
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        // Outside the try, so the spinner stops on every response path.
        fragment.stopRefresh(fragment.swipeRefresh);
    }
}
