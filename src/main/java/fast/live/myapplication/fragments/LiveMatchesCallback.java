package fast.live.myapplication.fragments;

import fast.live.myapplication.adapters.UpcomingMatchAdapter;
import fast.live.myapplication.ftr_model.newclasss.GetUpcomingMatchesPojo;

import i.j;
import i.m;
import i.s1;

import java.util.ArrayList;

/**
 * Fills the live tab's upcoming list from a single response and ends the refresh spinner on
 * failure.
 */
class LiveMatchesCallback implements m<GetUpcomingMatchesPojo> {
    final LiveMatchesFragment fragment;

    LiveMatchesCallback(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(j<GetUpcomingMatchesPojo> call, Throwable t) {
        fragment.stopRefresh(fragment.swipeRefresh);
    }

    @Override
    public void onResponse(j<GetUpcomingMatchesPojo> call, s1<GetUpcomingMatchesPojo> response) {
        try {
            // An exception thrown while reading the response, including a null body, goes to the
            // catch below and only stops the spinner.
            if (response.a().getSuccess()) {
                // Each successful response replaces the list and the adapter rather than
                // appending, so repeated loads never duplicate rows.
                fragment.upcomingMatches = new ArrayList<>();
                int count = response.a().getAllMatch().size();
                // With zero matches the previous adapter stays on screen and the spinner is not
                // stopped here.
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        fragment.upcomingMatches.add(response.a().getAllMatch().get(i));
                    }
                    fragment.liveAdapter = new UpcomingMatchAdapter(
                            fragment.getActivity(), fragment.upcomingMatches, true);
                    fragment.upcomingRecyclerView.setAdapter(fragment.liveAdapter);
                    fragment.liveAdapter.notifyDataSetChanged();
                    fragment.stopRefresh(fragment.swipeRefresh);
                }
            }
        } catch (Exception e) {
            fragment.stopRefresh(fragment.swipeRefresh);
        }
    }
}
