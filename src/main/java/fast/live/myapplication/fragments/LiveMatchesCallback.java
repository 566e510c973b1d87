/*
 * Copies the upcoming matches from a successful response into a new upcomingMatches list and
 * installs a new UpcomingMatchAdapter on the fragment's upcomingRecyclerView. It writes those
 * fragment fields directly, so the recycler view must exist before the request is sent.
 */
package fast.live.myapplication.fragments;

import fast.live.myapplication.adapters.UpcomingMatchAdapter;
import fast.live.myapplication.ftr_model.newclasss.GetUpcomingMatchesPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Fills the live tab's upcoming list from a single response and ends the refresh spinner on
 * every answer and on failure.
 */
class LiveMatchesCallback implements Callback<GetUpcomingMatchesPojo> {
    final LiveMatchesFragment fragment;

    LiveMatchesCallback(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<GetUpcomingMatchesPojo> call, Throwable t) {
        fragment.stopRefresh(fragment.swipeRefresh);
    }

    @Override
    public void onResponse(Call<GetUpcomingMatchesPojo> call, Response<GetUpcomingMatchesPojo> response) {
        try {
            // A null body, for example from an error status, makes this call throw; the catch
            // below then only stops the spinner.
            if (response.body().getSuccess()) {
                // The field is replaced before the count check, so a response with zero matches
                // still leaves upcomingMatches as an empty new list.
                fragment.upcomingMatches = new ArrayList<>();
                int count = response.body().getAllMatch().size();
                // With zero matches the previous adapter stays on screen.
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        fragment.upcomingMatches.add(response.body().getAllMatch().get(i));
                    }
                    fragment.liveAdapter = new UpcomingMatchAdapter(
                            fragment.getActivity(), fragment.upcomingMatches, true);
                    fragment.upcomingRecyclerView.setAdapter(fragment.liveAdapter);
                    fragment.liveAdapter.notifyDataSetChanged();
                }
            }
            // The spinner stops whether or not getSuccess was true.
            fragment.stopRefresh(fragment.swipeRefresh);
        } catch (Exception e) {
            fragment.stopRefresh(fragment.swipeRefresh);
        }
    }
}
