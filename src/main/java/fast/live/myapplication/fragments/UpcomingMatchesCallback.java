/*
 * Receives the upcoming-matches response for UpcomingMatchesFragment and writes the result
 * straight into that fragment's public fields. On success it copies each match into a fresh list
 * with null ad slots mixed in, installs a new UpcomingMatchAdapter and stops the spinner. On a
 * transport failure it stops the spinner and shows a weak-connection toast.
 */
package fast.live.myapplication.fragments;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.UpcomingMatchAdapter;
import fast.live.myapplication.ftr_model.newclasss.GetUpcomingMatchesPojo;
import fast.live.myapplication.ftr_utility.AdLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class UpcomingMatchesCallback implements Callback<GetUpcomingMatchesPojo> {
    final UpcomingMatchesFragment fragment;

    UpcomingMatchesCallback(UpcomingMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetUpcomingMatchesPojo> call, Response<GetUpcomingMatchesPojo> response) {
        try {
            // A null body throws here and lands in the catch, which only stops the spinner.
            if (response.body().getSuccess()) {
                fragment.matches = new ArrayList<>();
                int count = response.body().getAllMatch().size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        // Each field is copied into a new AllMatch, so the list holds copies
                        // rather than the parsed response objects.
                        GetUpcomingMatchesPojo.AllMatch match = new GetUpcomingMatchesPojo.AllMatch();
                        match.setTitle(response.body().getAllMatch().get(i).getTitle());
                        match.setMatchtime(response.body().getAllMatch().get(i).getMatchtime());
                        match.setVenue(response.body().getAllMatch().get(i).getVenue());
                        match.setResult(response.body().getAllMatch().get(i).getResult());
                        match.setTeamA(response.body().getAllMatch().get(i).getTeamA());
                        match.setTeamB(response.body().getAllMatch().get(i).getTeamB());
                        match.setTeamAImage(response.body().getAllMatch().get(i).getTeamAImage());
                        match.setTeamBImage(response.body().getAllMatch().get(i).getTeamBImage());
                        match.setImageUrl(response.body().getAllMatch().get(i).getImageUrl());
                        fragment.matches.add(match);
                        // A null entry marks a slot for an ad row
                        if (i % AdLoader.adInterval == 0) {
                            fragment.matches.add(null);
                        }
                    }

                    // A new adapter is built over the new list on each successful response,
                    // replacing any earlier one.
                    fragment.adapter = new UpcomingMatchAdapter(fragment.getActivity(), fragment.matches, false);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.stopRefresh(fragment.swipeRefresh);
                }
            } else {
                // Both the string lookup and the toast use fragment.context, which initViews sets.
                fragment.showToast(fragment.context,fragment.context.getString(R.string.api_error));
            }
        } catch (Exception e) {
            fragment.stopRefresh(fragment.swipeRefresh);
        }

    }

    @Override
    public void onFailure(Call<GetUpcomingMatchesPojo> call, Throwable t) {
        // The spinner is stopped first, so it does not keep spinning when the request fails.
        fragment.stopRefresh(fragment.swipeRefresh);
        // showToast skips the toast if the fragment has no activity, but fragment.context is still
        // dereferenced for the string.
        fragment.showToast(fragment.context,fragment.context.getString(R.string.inter_conn_weak));
    }
}
