package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.SeriesMatchAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the matches of SeriesTabsFragment.seriesId; SeriesMatchCallback writes the public fields.
 */
public class SeriesFragment extends BaseFragment {
    /**
     * Held as Object because SeriesMatchAdapter takes an ArrayList of Object.
     */
    public ArrayList<Object> matches;
    public SeriesMatchAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noDataLayout;

    public SeriesFragment() {
        // Required empty public constructor
    }

    /**
     * Without a network nothing is requested and nothing is shown; exceptions are swallowed.
     */
    private void loadMatches() {
        try {
            if (isNetworkAvailable()) {
                // The spinner starts only when a request is really sent, so with no network it
                // stays off.
                startRefresh(swipeRefresh);
                HashMap<String, String> params = new HashMap<>();
                // The static seriesId is read at request time; both pages of the series use the
                // same value.
                params.put("seriesid", "" + SeriesTabsFragment.seriesId);
                getApiService(getMatchBaseUrl()).getSeriesMatches(params).enqueue(new SeriesMatchCallback(this));
            }
        } catch (Exception e) {
        }
    }

    private void initViews(View view) {
        // Created before loadMatches below, so the list exists when SeriesMatchCallback runs.
        matches = new ArrayList<>();
        noDataLayout = view.findViewById(R.id.noDataLy);
        recyclerView = view.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // Pull to refresh is disabled, so the spinner only reflects the load started here.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);

        // Must come last: loadMatches uses swipeRefresh at once, so it has to be assigned first.
        loadMatches();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the upcoming-match layout, so the list has the id recyclerUpcoming.
        View view = inflater.inflate(R.layout.fragment_upcoming_match, container, false);
        initViews(view);
        return view;
    }
}
