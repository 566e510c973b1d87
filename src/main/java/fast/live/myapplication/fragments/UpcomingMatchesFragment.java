/*
 * Lists upcoming matches with pull-to-refresh. onCreateView sets up the views and starts
 * loadUpcomingMatches, and each pull calls it again. When the fragment is attached and online, it
 * starts the spinner and enqueues the request with UpcomingMatchesCallback. That callback fills
 * matches, builds adapter and stops swipeRefresh through these public fields.
 */
package fast.live.myapplication.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.UpcomingMatchAdapter;
import fast.live.myapplication.ftr_model.newclasss.GetUpcomingMatchesPojo;

import java.util.ArrayList;

public class UpcomingMatchesFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerView;

    /**
     * The callback rebuilds this list on each successful response. It may hold null entries, which
     * mark ad rows.
     */
    public ArrayList<GetUpcomingMatchesPojo.AllMatch> matches;

    public Context context;

    public UpcomingMatchAdapter adapter;

    public UpcomingMatchesFragment() {
        // Required empty public constructor
    }

    private void refresh() {
        loadUpcomingMatches();
    }


    /**
     * context is kept for the callback's toasts, which may run after the fragment detaches.
     */
    private void initViews(View view) {
        context = getActivity();
        recyclerView = view.findViewById(R.id.recyclerUpcoming);
        // getActivity() must be non-null here, since it is dereferenced to get the application
        // context.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(() -> {
            refresh();
        });
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming_match, container, false);
        initViews(view);
        // Called after initViews, so swipeRefresh exists when startRefresh reads it.
        loadUpcomingMatches();
        return view;
    }


    public void loadUpcomingMatches() {

        try {
            // A detached fragment skips the load without a message; an attached fragment that is
            // offline gets a toast instead.
            if (getActivity() != null) {
                if(isNetworkAvailable()){
                    startRefresh(this.swipeRefresh);
                    // Each call builds a new ApiService and enqueues a fresh request; nothing here
                    // stops a pull from starting a second request while one is still running.
                    getApiService(getMatchBaseUrl()).getUpcomingMatches().enqueue(new UpcomingMatchesCallback(this));
                } else {
                    showShortToast("No internet! Please try again");
                }
            }
        } catch (Exception e) {

        }
    }
}
