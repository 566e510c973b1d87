/*
 * Shows match results in a list with pull-to-refresh. onCreateView sets up the list, sets
 * currentPage to 1 and pageSize to 10, and requests results with start and end parameters.
 * MatchResultCallback, given the fragment and the requested page number, handles each response,
 * and RefreshListener handles pull gestures.
 */
package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.ResultAdapter;
import fast.live.myapplication.ftr_model.MatchResultModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchResultsFragment extends BaseFragment {
    public ArrayList<MatchResultModel.AllMatch> matchResults;
    public int currentPage;
    public ResultAdapter resultAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public int pageSize;
    private View rootView;

    private void setupViews() {
        // A new empty list is made on each view creation, so a recreated view starts with no
        // results.
        matchResults = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recyclerUpcoming);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // Unlike the other lists here, the pull gesture stays enabled and is handled by
        // RefreshListener.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_upcoming_match, container, false);
        setupViews();
        currentPage = 1;
        pageSize = 10;
        // The first request asks for start 1 and end 20.
        loadMatches(1, 20);
        return rootView;
    }

    /**
     * Both numbers are sent as strings under "start" and "end", e.g. loadMatches(1, 20) sends
     * start "1" and end "20". Offline, only a toast is shown, and any exception is swallowed.
     */
    public void loadMatches(int pageNumber, int itemCount) {
        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("start", pageNumber + "");
                params.put("end", itemCount + "");
                getApiService(getMatchBaseUrl()).getMatchResults(params)
                        .enqueue(new MatchResultCallback(this, pageNumber));
            } else {
                showShortToast("No internet! Please try again");
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }
}
