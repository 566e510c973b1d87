/*
 * Handles the squad response for ScorecardFragment. It splits the players into team A and team B
 * lists by team side and builds each tab title from a team's name and runs. It then hands each
 * list to the matching squad fragment in the tab adapter. An empty list or a false success flag
 * shows the no-data layout, and a network failure stops the spinner with a weak-connection toast.
 */
package fast.live.myapplication.fragments;

import android.view.View;

import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.newclasss.GetAllPlayersPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class PlayersCallback implements Callback<GetAllPlayersPojo> {
    final ScorecardFragment fragment;

    PlayersCallback(ScorecardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<GetAllPlayersPojo> call, Throwable th) {
        fragment.stopRefresh(this.fragment.refreshLayout);
        this.fragment.showToast(fragment.context, fragment.context.getString(R.string.inter_conn_weak));
    }

    @Override
    public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
        // A title stays null if no player comes from that side, and updateTabTitles then receives
        // null.
        String teamATitle = null, teamBTitle = null;
        try {
            // body() is null for a non-2xx response. The resulting exception goes to the catch,
            // which only stops the spinner and leaves the layouts as they were.
            if (response.body().getSuccess()) {
                fragment.refreshLayout.setVisibility(View.VISIBLE);
                fragment.mainLayout.setVisibility(View.VISIBLE);
                fragment.noDataLayout.setVisibility(View.GONE);
                // New lists on each response keep a refresh from duplicating players.
                fragment.teamAPlayers = new ArrayList<>();
                fragment.teamBPlayers = new ArrayList<>();
                int size = response.body().getPlayerslist().size();
                if (size > 0) {

                    String symbol = "";
                    for (int i = 0; i < size; ++i) {
                        // Only "Team A", in any letter case, goes to team A; every other side
                        // lands in team B.
                        if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                            symbol = " (";
                            // This is rebuilt for each player, so the last team A player's name
                            // and runs win. For example, "India" and "245/6" give "India (245/6)
                            // ".
                            teamATitle = response.body().getPlayerslist().get(i).getTeamName() + symbol + response.body().getPlayerslist().get(i).getTeamRuns() + ") ";
                            fragment.teamAPlayers.add(response.body().getPlayerslist().get(i));
                        } else {
                            symbol = " (";
                            teamBTitle = response.body().getPlayerslist().get(i).getTeamName() + symbol + response.body().getPlayerslist().get(i).getTeamRuns() + ") ";
                            fragment.teamBPlayers.add(response.body().getPlayerslist().get(i));
                        }
                    }
                    // Tabs 0 and 1 of tabAdapter are then cast to the two squad fragment types, in
                    // the order ScorecardFragment added them.
                    fragment.updateTabTitles(teamATitle, teamBTitle);
                    ((TeamSquadFragment) fragment.tabAdapter.getItem(0)).showPlayers(fragment.teamAPlayers);
                    ((TeamSquadAltFragment) fragment.tabAdapter.getItem(1)).showPlayers(fragment.teamBPlayers);
                    fragment.stopRefresh(fragment.refreshLayout);
                } else {
                    fragment.stopRefresh(fragment.refreshLayout);
                    fragment.noDataLayout.setVisibility(View.VISIBLE);
                    fragment.mainLayout.setVisibility(View.GONE);
                    fragment.refreshLayout.setVisibility(View.GONE);
                }
            } else {
                // A success flag of false shows the empty state too.
                fragment.stopRefresh(fragment.refreshLayout);
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.mainLayout.setVisibility(View.GONE);
                fragment.refreshLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            fragment.stopRefresh(fragment.refreshLayout);
        }
    }
}
