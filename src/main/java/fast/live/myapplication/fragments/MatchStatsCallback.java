package fast.live.myapplication.fragments;

import android.view.View;

import fast.live.myapplication.ftr_model.MatchStatsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Fills the stat tabs, or shows the no-data layout when the match has no stats; the progress
 * dialog is dismissed on every path.
 */
class MatchStatsCallback implements Callback<MatchStatsModel> {
    final MatchStatsFragment fragment;

    MatchStatsCallback(MatchStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<MatchStatsModel> call, Throwable t) {
        // On failure the layouts keep their current visibility; only the dialog is closed.
        fragment.dismissProgress();
    }

    @Override
    public void onResponse(Call<MatchStatsModel> call, Response<MatchStatsModel> response) {
        try {
            if (response.body().getStats().size() > 0) {
                // A copy, so fragment.stats does not share the list held by the response.
                fragment.stats = new ArrayList<>(response.body().getStats());
                fragment.mainLayout.setVisibility(View.VISIBLE);
                fragment.noDataLayout.setVisibility(View.GONE);
                // Called only once stats holds this response and the main layout is visible.
                fragment.setupStatTabs();
            } else {
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.mainLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A null body or stats list lands here and counts as no stats.
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            fragment.mainLayout.setVisibility(View.GONE);
        }
        fragment.dismissProgress();
    }
}
