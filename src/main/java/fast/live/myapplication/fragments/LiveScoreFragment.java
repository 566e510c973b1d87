/*
 * Runs the live-score page: it inflates the layout, binds about forty views into public fields,
 * and then polls the live line on a single background thread once per second. Each tick only
 * enqueues a request with a new LiveScoreCallback, which fills those fields when the response
 * arrives. The executor field doubles as the running flag, so startAutoRefresh from onCreateView
 * and onResume schedules at most one poll. onStop tears the poll down and the next onResume builds
 * a fresh one. Views must be bound before the first tick, since that tick runs with no delay.
 */
package fast.live.myapplication.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_MyCricketApp;
import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;
import fast.live.myapplication.ftr_model.Jsondata;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Live page of MatchDetailsActivity: polls the live line of MatchDetailsActivity.matchId every
 * second while shown; LiveScoreCallback writes the public fields directly.
 */
public class LiveScoreFragment extends BaseFragment {
    /**
     * Disabled in bindViews, so the spinner only moves when code starts or stops it, as
     * onCreateView does through startRefresh.
     */
    public SwipeRefreshLayout swipeRefresh;
    public TextView titleView, scoreLabel, oversLabel, crrView, rrView, requiredRunsView;
    public TextView teamAScoreView, teamANrrView, wicketAView, teamBScoreView, teamBNrrView, wicketBView;
    public TextView testTeamAView, testTeamARate1View, testTeamARate2View;
    public TextView testTeamBView, testTeamBRate1View, testTeamBRate2View;
    public TextView batsmanView, player1RunsView, player1BallsView, player1StrikeRateView;
    public TextView batsmanStatsView, player2RunsView, player2BallsView, player2StrikeRateView;
    public TextView bowlerView, favView, summaryView, expertAdView;
    public ImageView teamABannerView, teamBBannerView;
    public View expertViewA, expertViewB;
    /**
     * The two pair buttons get listeners built with this fragment, so those listeners reach these
     * fields through it rather than through the views.
     */
    public EditText tagInput, primaryFirst, primarySecond, secondaryFirst, secondarySecond;
    /**
     * Empty until the first response, which LiveScoreCallback treats as a change.
     */
    public String previousScore = "";
    public String currentScore = "";
    /**
     * updateRunChase rewrites scoreLabel only while this is true, and nothing in this class ever
     * sets it.
     */
    public boolean scoreChanged;
    /**
     * The banner names last loaded, so a repeated banner is not loaded again.
     */
    public String teamABannerUrl, teamBBannerUrl;
    public int expertTimerCount = 0;
    /**
     * Assigned in onCreateView; while it is null, saveStarParam stores nothing.
     */
    public SharedPreferences prefs;
    /**
     * Captured in bindViews so the callback can still load images and show toasts.
     */
    public Context context;
    /**
     * Only meaningful while executor is non-null, because stopRefreshTask cancels it only inside
     * that check.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * Null means no poll is scheduled; startAutoRefresh creates it only when null, and
     * stopRefreshTask clears it again.
     */
    private ScheduledExecutorService executor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_score, container, false);
        prefs = ftr_MyCricketApp.getInstance().getExpPrefs();
        // Must come before startAutoRefresh, because the first tick fires at once and its callback
        // writes into these fields.
        bindViews(view);
        startRefresh(swipeRefresh);
        // onResume calls this again right after creation; the executor null check turns that
        // second call into a no-op.
        startAutoRefresh();
        return view;
    }

    private void bindViews(View v) {
        context = getActivity();
        swipeRefresh = v.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is disabled; the poll keeps the page current.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
        titleView = v.findViewById(R.id.titleView);
        scoreLabel = v.findViewById(R.id.scoreLabel);
        oversLabel = v.findViewById(R.id.oversLabel);
        crrView = v.findViewById(R.id.crrView);
        rrView = v.findViewById(R.id.rrView);
        requiredRunsView = v.findViewById(R.id.requiredRunsView);
        teamAScoreView = v.findViewById(R.id.teamAScoreView);
        teamANrrView = v.findViewById(R.id.teamANrrView);
        wicketAView = v.findViewById(R.id.wicketAView);
        teamBScoreView = v.findViewById(R.id.teamBScoreView);
        teamBNrrView = v.findViewById(R.id.teamBNrrView);
        wicketBView = v.findViewById(R.id.wicketBView);
        testTeamAView = v.findViewById(R.id.testTeamAView);
        testTeamARate1View = v.findViewById(R.id.testTeamARate1View);
        testTeamARate2View = v.findViewById(R.id.testTeamARate2View);
        testTeamBView = v.findViewById(R.id.testTeamBView);
        testTeamBRate1View = v.findViewById(R.id.testTeamBRate1View);
        testTeamBRate2View = v.findViewById(R.id.testTeamBRate2View);
        batsmanView = v.findViewById(R.id.batsmanView);
        player1RunsView = v.findViewById(R.id.player1RunsView);
        player1BallsView = v.findViewById(R.id.player1BallsView);
        player1StrikeRateView = v.findViewById(R.id.player1StrikeRateView);
        batsmanStatsView = v.findViewById(R.id.batsmanStatsView);
        player2RunsView = v.findViewById(R.id.player2RunsView);
        player2BallsView = v.findViewById(R.id.player2BallsView);
        player2StrikeRateView = v.findViewById(R.id.player2StrikeRateView);
        bowlerView = v.findViewById(R.id.bowlerView);
        favView = v.findViewById(R.id.favView);
        summaryView = v.findViewById(R.id.summaryView);
        expertAdView = v.findViewById(R.id.expertAdView);
        teamABannerView = v.findViewById(R.id.teamABannerView);
        teamBBannerView = v.findViewById(R.id.teamBBannerView);
        expertViewA = v.findViewById(R.id.expertViewA);
        expertViewB = v.findViewById(R.id.expertViewB);
        tagInput = v.findViewById(R.id.tagInput);
        primaryFirst = v.findViewById(R.id.primaryFirst);
        primarySecond = v.findViewById(R.id.primarySecond);
        secondaryFirst = v.findViewById(R.id.secondaryFirst);
        secondarySecond = v.findViewById(R.id.secondarySecond);
        // Each listener is given the fragment itself, not a view, so it works through the public
        // fields above.
        v.findViewById(R.id.primaryPairButton).setOnClickListener(new PrimaryPairClickListener(this));
        v.findViewById(R.id.secondaryPairButton).setOnClickListener(new SecondaryPairClickListener(this));
    }

    @Override
    public void onResume() {
        // After onStop has nulled the executor, this builds a new one; on the first resume after
        // onCreateView it does nothing.
        startAutoRefresh();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A shut-down executor accepts no new tasks, so it is dropped to null here and onResume
        // must build another one.
        stopRefreshTask();
    }

    // Reloads the live line once per second while the fragment is active
    private void startAutoRefresh() {
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                // Zero initial delay and a one-second period: ticks never overlap, but each only
                // enqueues, so a slow network can leave several requests in flight at once.
                refreshTask = executor.scheduleAtFixedRate(() -> fetchLiveScore(), 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    private void stopRefreshTask() {
        if (executor != null) {
            // true interrupts a tick that is already running.
            refreshTask.cancel(true);
            executor.shutdownNow();
            executor = null;
        }
    }

    public void fetchLiveScore() {
        // A scheduled task that throws gets no further runs, so catching here keeps the one-second
        // poll alive.
        try {
            // Offline ticks do nothing; the next one retries a second later.
            if (isNetworkAvailable()) {
                HashMap<String, String> params = new HashMap<>();
                // The static id is read on every tick, so the request follows whatever match is
                // set now; concatenation turns it into text, e.g. 123 becomes "123".
                params.put("MatchId", "" + MatchDetailsActivity.matchId);
                getApiService(getMatchBaseUrl()).getLiveLineMatches(params)
                        .enqueue(new LiveScoreCallback(this));
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Shows the latest ball or status line, rewritten only when it changed since the last poll.
     */
    public void updateRunChase(Jsondata jData) {
        if (scoreChanged) {
            scoreLabel.setText(jData.getScore());
        }
    }

    public void saveStarParam(String key, String value) {
        if (prefs != null) {
            // Written only when the stored value is empty or differs from value.
            if (TextUtils.isEmpty(prefs.getString(key, "")) || !prefs.getString(key, "").equals(value)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                // apply updates the in-memory store at once and writes to disk in the background.
                editor.apply();
            }
        }
    }
}
