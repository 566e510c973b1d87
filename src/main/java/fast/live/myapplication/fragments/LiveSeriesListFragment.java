/*
 * Lists the live series. setupViews configures the list and a refresh spinner with its pull
 * gesture off, then loadSeries asks the schedule service for the live series, and
 * AllSeriesCallback fills seriesList and installs the adapter. Taps go to SeriesItemClickListener,
 * which reads seriesList by position.
 */
package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.SeriesAdapter;
import fast.live.myapplication.ftr_model.newclasss.AllSeriesModel;
import fast.live.myapplication.ftr_utility.Logger;
import fast.live.myapplication.ftr_utility.RecyclerTouchListener;

import java.util.ArrayList;

public class LiveSeriesListFragment extends BaseFragment {
    public ArrayList<AllSeriesModel> seriesList;
    public SeriesAdapter seriesAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The list is made once per fragment instance; onCreateView does not clear it, so loading
     * again on a new view appends the series after those already held.
     */
    public LiveSeriesListFragment() {
        seriesList = new ArrayList<>();
    }

    private void loadSeries() {
        Logger.logEvent("seriesid", "::getAllSeriesEmpty");
        // When detached or offline nothing is requested and the spinner is not started.
        if (getActivity() != null) {
            if (isNetworkAvailable()) {
                startRefresh(swipeRefresh);
                // Logs the static SeriesTabsFragment.seriesId, which stays null until a
                // SeriesTabsFragment with arguments has created its view.
                Logger.logEvent("seriesid", "::" + SeriesTabsFragment.seriesId);
                Logger.logEvent("seriesid", "::" + getScheduleBaseUrl() + "LiveSeries");
                getApiService(getScheduleBaseUrl()).getLiveSeries()
                        .enqueue(new AllSeriesCallback(this));
            }
        }
    }

    private void setupViews(View root) {
        recyclerView = root.findViewById(R.id.recyclerUpcoming);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = root.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
        // Runs after both views are found because startRefresh and AllSeriesCallback use
        // swipeRefresh and recyclerView.
        loadSeries();
        recyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(getActivity(), recyclerView, new SeriesItemClickListener(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_match, container, false);
        setupViews(view);
        return view;
    }
}
