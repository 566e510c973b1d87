package fast.live.myapplication.fragments;

import android.view.View;

import fast.live.myapplication.adapters.SeriesMatchAdapter;
import fast.live.myapplication.ftr_model.SeriesMatchModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class SeriesMatchCallback implements Callback<ArrayList<SeriesMatchModel>> {

	final SeriesFragment seriesFragment;

	SeriesMatchCallback(SeriesFragment fragment) {
		seriesFragment = fragment;
	}

	@Override
	public void onResponse(Call<ArrayList<SeriesMatchModel>> call, Response<ArrayList<SeriesMatchModel>> response) {
		// A null body, from an error status, is treated like an empty result.
		if (response.body() != null && response.body().size() > 0) {
			seriesFragment.matches.clear();
			for (int i = 0; i < response.body().size(); i++) {
				seriesFragment.matches.add(response.body().get(i));
			}
			// After a non-empty body this is always true, so the no-data layout is never shown
			// from this path.
			if (seriesFragment.matches.size() > 0) {
				// A new adapter is built on every response from the refilled matches list.
				seriesFragment.adapter = new SeriesMatchAdapter(seriesFragment.getActivity(), seriesFragment.matches, seriesFragment.getImageBaseUrl());
				seriesFragment.recyclerView.setAdapter(seriesFragment.adapter);
				seriesFragment.adapter.notifyDataSetChanged();
				seriesFragment.recyclerView.setAdapter(seriesFragment.adapter);
				seriesFragment.swipeRefresh.setVisibility(View.VISIBLE);
			} else {
				seriesFragment.noDataLayout.setVisibility(View.VISIBLE);
				seriesFragment.swipeRefresh.setVisibility(View.GONE);
			}

		} else {
			// An empty result hides the list and shows noDataLayout.
			seriesFragment.noDataLayout.setVisibility(View.VISIBLE);
			seriesFragment.swipeRefresh.setVisibility(View.GONE);
		}

		seriesFragment.stopRefresh(seriesFragment.swipeRefresh);
	}

	@Override
	public void onFailure(Call<ArrayList<SeriesMatchModel>> call, Throwable t) {
		seriesFragment.stopRefresh(seriesFragment.swipeRefresh);
	}
}
