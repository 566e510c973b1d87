/*
 * Shows live matches in one list and upcoming matches in another, under a refresh layout whose
 * pull gesture is turned off. When the view is created it builds both lists, starts a
 * single-thread scheduler that calls fetchLiveMatches every second, and sends one upcoming-matches
 * request whose LiveMatchesCallback fills the upcoming list. Live results are handled by
 * MatchListCallback and taps on the live list by MatchClickListener, and both get the fragment
 * itself and use its public fields. The scheduler is started in onCreateView and onResume and torn
 * down in onStop.
 */
package fast.live.myapplication.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.MultiMatchAdapter;
import fast.live.myapplication.adapters.UpcomingMatchAdapter;
import fast.live.myapplication.ftr_MyCricketApp;
import fast.live.myapplication.ftr_model.newclasss.GetUpcomingMatchesPojo;
import fast.live.myapplication.ftr_model.newclasss.MultimatchPojo;
import fast.live.myapplication.ftr_utility.RecyclerTouchListener;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LiveMatchesFragment extends BaseFragment {
    /**
     * Created in setupViews and handed to multiMatchAdapter, so the adapter and the fragment share
     * this list.
     */
    public ArrayList<MultimatchPojo> matches;
    public MultiMatchAdapter multiMatchAdapter;
    public SharedPreferences prefs;
    private RecyclerView matchesRecyclerView;
    private View rootView;
    public RecyclerView upcomingRecyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList<GetUpcomingMatchesPojo.AllMatch> upcomingMatches;
    public UpcomingMatchAdapter liveAdapter;
    /**
     * Set together with executor, so it is non-null whenever executor is; stopRefreshTask relies
     * on that pairing.
     */
    private ScheduledFuture<?> refreshTask;
    private ScheduledExecutorService executor;
    /**
     * Raised by one on every scheduled poll.
     */
    public int refreshCount = 0;

    /**
     * cancel(true) interrupts a poll that is running, and shutdownNow ends the thread. Setting
     * executor to null lets the next startAutoRefresh build a new scheduler.
     */
    private void stopRefreshTask() {
        if (executor != null) {
            refreshTask.cancel(true);
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Post-increment returns the old value: with refreshCount at 3 this returns 3 and leaves 4.
     */
    static int incrementRefreshCount(LiveMatchesFragment fragment) {
        return fragment.refreshCount++;
    }

    /**
     * Nothing is sent and no spinner starts when the fragment is detached or offline; any
     * exception is swallowed.
     */
    private void loadUpcomingMatches() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    startRefresh(swipeRefresh);
                    Call<GetUpcomingMatchesPojo> request = getApiService(getMatchBaseUrl()).getUpcomingMatches();
                    request.enqueue(new LiveMatchesCallback(this));
                }
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    private void refreshData() {
        refreshCount++;
        fetchLiveMatches();
    }

    // Reloads the live matches once per second while the fragment is active
    private void startAutoRefresh() {
        try {
            // The null check makes the call from onResume, which follows onCreateView, a no-op
            // while the first scheduler is still running.
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                // The first run has zero delay. Runs happen on the executor thread, not the main
                // thread, so fetchLiveMatches posts its toast to the main thread.
                refreshTask = executor.scheduleAtFixedRate(() -> refreshData(), 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Must run before startRefresh and the requests in onCreateView, since those use swipeRefresh
     * and the lists set here.
     */
    private void setupViews() {
        matches = new ArrayList<>();
        upcomingRecyclerView = rootView.findViewById(R.id.recyclerUpcommingMatches);

        upcomingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        upcomingRecyclerView.setItemAnimator(new DefaultItemAnimator());

        matchesRecyclerView = rootView.findViewById(R.id.recyclerMatches);
        multiMatchAdapter = new MultiMatchAdapter(getActivity(), matches, getTeamBaseUrl());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        matchesRecyclerView.setLayoutManager(layoutManager);

        matchesRecyclerView.setAdapter(multiMatchAdapter);
        matchesRecyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        matchesRecyclerView.setItemAnimator(new DefaultItemAnimator());

        matchesRecyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(getActivity(), matchesRecyclerView, new MatchClickListener(this)));
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // With the gesture disabled, the spinner shows only through startRefresh and stopRefresh
        // calls in code.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
    }

    /**
     * Writes only when the stored value differs, e.g. stored "a" and value "a" skips the write
     * while value "b" saves it; apply() saves asynchronously, and nothing happens while prefs is
     * null.
     */
    public void saveSetting(String key, String value) {
        if (prefs != null) {
            if (TextUtils.isEmpty(prefs.getString(key, "")) || !prefs.getString(key, "").equals(value)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_multiple_match, container, false);
        prefs = ftr_MyCricketApp.getInstance().getExpPrefs();
        setupViews();
        // The spinner starts before polling begins; each callback stops it.
        startRefresh(swipeRefresh);
        startAutoRefresh();
        dismissProgress();
        loadUpcomingMatches();
        return rootView;
    }

    @Override
    public void onResume() {
        // After onStop has stopped the scheduler this starts a new one.
        startAutoRefresh();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling stops whenever the fragment is no longer visible.
        stopRefreshTask();
    }

    /**
     * Runs on the scheduler thread once per second; enqueue does not wait, so each tick sends a
     * new request even if the previous one has not answered.
     */
    public void fetchLiveMatches() {
        try {
            if (isNetworkAvailable()) {
                getApiService(getMatchBaseUrl()).getLiveLine()
                        .enqueue(new MatchListCallback(this));
            } else {
                // While offline a toast is posted on every tick, so once per second; if the
                // fragment has no activity the exception is caught and logged below.
                FragmentActivity activity = getActivity();
                activity.runOnUiThread(() -> Toast.makeText(activity, "No network connection", Toast.LENGTH_LONG).show());
            }
        } catch (Exception e) {
            Log.e("MATCH", "live matches poll failed", e);
        }
    }
}
