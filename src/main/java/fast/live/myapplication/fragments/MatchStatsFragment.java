/*
 * Shows a match's statistics as tabs. onCreateView binds the views and at once calls refreshStats,
 * which, when the fragment is attached and online, shows a progress dialog and requests the stats
 * for MatchDetailsActivity.matchId. MatchStatsCallback gets this fragment and can reach the public
 * fields stats, detailText, mainLayout and noDataLayout. setupStatTabs turns the first stats entry
 * into up to three WebFragment tabs.
 */
package fast.live.myapplication.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.TitledStatePagerAdapter;
import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;
import fast.live.myapplication.ftr_model.MatchStatsModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchStatsFragment extends BaseFragment {

    private ViewPager viewPager;
    /**
     * setupStatTabs reads only element 0, so this list must hold at least one entry before that
     * method runs.
     */
    public ArrayList<MatchStatsModel.Entry> stats;
    private TabLayout tabLayout;
    public TextView detailText;
    public LinearLayout mainLayout, noDataLayout;
    public Context context;


    public MatchStatsFragment() {
    }


    private void loadStats() {
        try {
            if(isNetworkAvailable()){
                showProgress("Loading..");
                HashMap<String, String> params = new HashMap<>();
                // The id is read from a static field on MatchDetailsActivity and sent as a string,
                // so that field must be set before this fragment loads.
                params.put("MatchId", "" + MatchDetailsActivity.matchId);
                getApiService(getMatchBaseUrl()).getMatchStats(params).enqueue(new MatchStatsCallback(this));
            } else {
                showShortToast("No internet! Please try again");
            }
        } catch (Exception e) {
            // Any exception while starting the request is caught and logged with an empty tag and
            // an empty message.
            Log.d("", "");
        }
    }

    private void bindViews(View view) {
        context = getActivity();

        mainLayout = view.findViewById(R.id.mainLy);
        noDataLayout = view.findViewById(R.id.noDataLy);

        tabLayout = view.findViewById(R.id.sliding_tabs);
        viewPager = view.findViewById(R.id.viewPager);
        // The tabs are linked to the pager before any adapter exists; they show titles once
        // setupStatTabs sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
        detailText = view.findViewById(R.id.matchDetail);
        // Loading starts as soon as the views are bound, on every onCreateView.
        refreshStats();
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_match_stats, container, false);
        bindViews(view);

        return view;
    }


    public void refreshStats() {
        // A detached fragment returns here without loading, because the load needs the activity.
        if (getActivity() == null) {
            return;
        }
        loadStats();
    }

    public void setupStatTabs() {
        // The adapter is built on the activity's fragment manager, not the child fragment manager,
        // so the tab fragments are managed at activity level.
        TitledStatePagerAdapter adapter = new TitledStatePagerAdapter(
                getActivity().getSupportFragmentManager());
        // Each of the three blocks adds a tab only when its stat name is non-null and non-empty.
        // It passes the matching description both as the WebFragment's webViewData argument and to
        // the adapter. For example, names "Scorecard", "" and null give a single tab.
        if(stats.get(0).getStat1name()!=null &&
                stats.get(0).getStat1name().length()>0) {
            WebFragment livestream = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData",
                    stats.get(0).getStat1descr());
            livestream.setArguments(bundle);
            adapter.addFragment(livestream,
                    stats.get(0).getStat1name(),
                    stats.get(0).getStat1descr());
        }
        if(stats.get(0).getStat2name()!=null &&
                stats.get(0).getStat2name().length()>0){
            WebFragment liveCommentary = new WebFragment();
            Bundle bundls = new Bundle();
            bundls.putSerializable("webViewData",
                    stats.get(0).getStat2descr());
            liveCommentary.setArguments(bundls);
            adapter.addFragment(liveCommentary, stats.get(0).getStat2name(),
                    stats.get(0).getStat2descr());
        }
       if(stats.get(0).getStat3name()!=null &&
               stats.get(0).getStat3name().length()>0){
           WebFragment history = new WebFragment();
           Bundle bundl = new Bundle();
           bundl.putSerializable("webViewData",
                   stats.get(0).getStat3descr());
           history.setArguments(bundl);
           adapter.addFragment(history,
                   stats.get(0).getStat3name(),
                   stats.get(0).getStat3descr());
       }

        viewPager.setAdapter(adapter);
    }

}
