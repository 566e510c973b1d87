/*
 * Receives a page of match results for MatchResultsFragment and appends each result to its
 * matchResults list, with null ad slots after every adInterval-th index. It then builds a new
 * ResultAdapter over the whole list and scrolls to the position given at construction. Failures
 * are only logged, and exceptions are swallowed.
 */
package fast.live.myapplication.fragments;

import android.util.Log;

import fast.live.myapplication.adapters.ResultAdapter;
import fast.live.myapplication.ftr_model.MatchResultModel;
import fast.live.myapplication.ftr_utility.AdLoader;
import fast.live.myapplication.ftr_utility.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MatchResultCallback implements Callback<MatchResultModel>{

    final MatchResultsFragment fragment;
    /**
     * Row index to scroll to once the new adapter is attached.
     */
    final int position;


    MatchResultCallback(MatchResultsFragment fragment, int position){
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFailure(Call<MatchResultModel> call, Throwable th) {
        Logger.logEvent("onFailure ", "" + th.getMessage());
    }

    @Override
    public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {
        try {
            if (response.code() == 200) {
                if (response.body().getAllMatch().size() > 0) {
                    for (int instance = 0; instance < response.body().getAllMatch().size(); ++instance) {
                        // Results are appended without clearing, so each page grows the list that
                        // earlier pages built.
                        fragment.matchResults.add(response.body().getAllMatch().get(instance));
                        // a null entry is inserted every adInterval items
                        if (instance % AdLoader.adInterval == 0) {
                            fragment.matchResults.add(null);
                        }
                    }
                    Logger.logEvent(" dataMatches ", "" + fragment.matchResults.size());
                    // A new adapter over the full list is attached for every non-empty page.
                    fragment.resultAdapter = new ResultAdapter(fragment.getActivity(), fragment.matchResults);
                    fragment.recyclerView.setAdapter(fragment.resultAdapter);
                    fragment.recyclerView.smoothScrollToPosition(position);
                    fragment.resultAdapter.notifyDataSetChanged();
                }
                // With an empty page only the existing adapter is notified. If none was set yet,
                // the exception lands in the catch.
                fragment.resultAdapter.notifyDataSetChanged();
            }
        } catch (Exception unused) {
            Log.d("", "");
        }
    }
}
