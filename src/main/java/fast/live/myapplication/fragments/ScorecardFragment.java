/*
 * Shows the two squads of the current match in a two-tab pager. bindViews wires the views, starts
 * the first players request, then builds the tab adapter over a TeamSquadFragment and a
 * TeamSquadAltFragment. PlayersCallback later fills the player lists, sets tab titles through
 * updateTabTitles and passes each list to its fragment. A pull on the refresh layout repeats the
 * same request.
 */
package fast.live.myapplication.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_MyCricketApp;
import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;
import fast.live.myapplication.ftr_model.newclasss.GetAllPlayersPojo;
import fast.live.myapplication.ftr_utility.FragmentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class ScorecardFragment extends BaseFragment{
    public LinearLayout mainLayout;
    public LinearLayout noDataLayout;
    TabLayout tabLayout;
    public ViewPager viewPager;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Holds the pager pages in tab order: index 0 for team A, index 1 for team B.
     */
    public List<Fragment> fragments = new Vector();
    /**
     * PlayersCallback rebuilds these on each successful response.
     */
    public ArrayList<GetAllPlayersPojo.Playerslist> teamAPlayers;
    public ArrayList<GetAllPlayersPojo.Playerslist> teamBPlayers;
    public FragmentListAdapter tabAdapter;
    /**
     * Set from getActivity() in bindViews; PlayersCallback uses it for its toast.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cricket_scorecard_fragment, container, false);
        ftr_MyCricketApp.getInstance().onScreenOpened();
        bindViews(view);
        return view;
    }

    private void bindViews(View v) {
        this.context = getActivity();
        this.mainLayout = v.findViewById(R.id.mainLL);
        this.noDataLayout = v.findViewById(R.id.noDataLy);
        this.tabLayout = v.findViewById(R.id.tabLayout);
        this.viewPager = v.findViewById(R.id.pager);
        this.refreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        this.refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });
        this.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // Retrofit delivers the callback on the main thread after this method returns, so
        // tabAdapter is already set when PlayersCallback reads it.
        loadScorecard();
        fragments.clear();
        fragments.add(new TeamSquadFragment());
        fragments.add(new TeamSquadAltFragment());
        this.tabAdapter = new FragmentListAdapter(getActivity().getSupportFragmentManager(), this.tabLayout.getTabCount(), fragments);
        this.viewPager.setAdapter(this.tabAdapter);
        // A selected tab moves the pager to the same index.
        this.tabLayout.setOnTabSelectedListener(new ScorecardTabListener(this));
        this.viewPager.addOnPageChangeListener(new ScorecardPageChangeListener(this));
    }

    private void onRefresh() {
        loadScorecard();
    }

    public void loadScorecard() {
        try {
            if (getActivity() != null) {
                // Without a network the user only gets a toast, and no request is sent.
                if (isNetworkAvailable()) {
                    startRefresh(this.refreshLayout);
                    HashMap<String, String> params = new HashMap<>();
                    // matchId is read from a static field on MatchDetailsActivity and sent as a
                    // string.
                    params.put("MatchId", "" + MatchDetailsActivity.matchId);
                    getApiService(getMatchBaseUrl()).getAllPlayers(params).enqueue(new PlayersCallback(this));
                    // Returning here skips the no-internet toast below.
                    return;
                }
                showShortToast("No internet! Please try again");
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    public void updateTabTitles(String teamATitle, String teamBTitle) {
        try {
            // The first response adds both tabs, and later ones rename the existing tabs.
            if (this.tabLayout.getTabCount() == 0) {
                this.tabLayout.addTab(this.tabLayout.newTab().setText(teamATitle));
                this.tabLayout.addTab(this.tabLayout.newTab().setText(teamBTitle));
            } else if (this.tabLayout.getTabCount() >= 0) {
                TabLayout.Tab teamATab = this.tabLayout.getTabAt(0);
                // getTabAt returns null for an index with no tab, as when only one tab exists.
                if (teamATab != null) {
                    teamATab.setText(teamATitle);
                }
                TabLayout.Tab teamBTab = this.tabLayout.getTabAt(1);
                if (teamBTab != null) {
                    teamBTab.setText(teamBTitle);
                }
            }
        } catch (Exception e) {
            Log.d("", "");
        }
        // This runs even after an exception above, so the tabs still fill the bar width.
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
