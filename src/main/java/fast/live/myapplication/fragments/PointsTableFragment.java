/*
 * Lists a series' points table. onCreateView inflates the layout, and initViews sets up the list
 * and refresh layout and then calls loadPointsTable. The request uses the static
 * SeriesTabsFragment.seriesId and passes the response to PointsTableCallback. That callback gets
 * this fragment and its public fields pointsList, adapter, recyclerView, noDataLayout and
 * swipeRefresh.
 */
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

import fast.live.myapplication.adapters.PointsTableAdapter;
import fast.live.myapplication.ftr_model.PointsTableModel;

import java.util.ArrayList;
import java.util.HashMap;

public class PointsTableFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public ArrayList<PointsTableModel.Pointsst> pointsList;
    public PointsTableAdapter adapter;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;

    public PointsTableFragment() {

        // Required empty public constructor
    }


    private void loadPointsTable() {
        try {
            // When offline no message is shown and the spinner never starts; any exception while
            // starting the request is swallowed.
            if(isNetworkAvailable()){
                // The spinner is the only loading indicator here. Swiping is turned off in
                // initViews, so only code sets it.
                startRefresh(this.swipeRefresh);
                HashMap<String, String> params = new HashMap<>();
                params.put("seriesid", "" + SeriesTabsFragment.seriesId);
                getApiService(getMatchBaseUrl()).getPointsTable(params).enqueue(new PointsTableCallback(this));
            }
        } catch (Exception e) {
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_points_table, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        noDataLayout = view.findViewById(R.id.noDataLy);

        // A new empty list is made on every onCreateView, before any response arrives.
        pointsList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerMatches);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        // Turned off so the user cannot pull to refresh; the layout serves only as a spinner
        // through startRefresh.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // Runs last, after swipeRefresh is assigned, because loadPointsTable passes that field to
        // startRefresh.
        loadPointsTable();
    }

}
