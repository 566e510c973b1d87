/*
 * Robolectric tests that drive the match screens end to end: the details activity with its
 * scorecard and stats fragments, and the results and upcoming lists inside the main activity. Each
 * test launches an activity, then polls with waitFor until the views fed from the network settle,
 * and then checks tab labels, row texts and ad slots. The private helpers turn a RecyclerView
 * position into the texts of its bound row, and reach fragments through the fragment managers.
 * Some tests point the shared static ApiClient.matchBaseUrl at an unreachable local port, and they
 * rely on tearDown to put it back afterwards.
 */
package fast.live.myapplication.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.AppTestBase;
import fast.live.myapplication.adapters.TitledStatePagerAdapter;
import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.ftr_actvty.MainActivity;
import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MatchScreensTest extends AppTestBase {
    /**
     * JUnit builds a new instance for each test, so this captures the static base URL as it stands
     * before that test runs.
     */
    private final String matchBaseUrl = ApiClient.matchBaseUrl;

    @After
    public void tearDown() {
        // Restores the static URL that some tests redirect; without this, a test that breaks the
        // URL would make every later test in the same run fail.
        ApiClient.matchBaseUrl = matchBaseUrl;
    }

    private MatchDetailsActivity openMatch(String id) {
        // The title extra carries surrounding spaces, and the first test expects the title view to
        // show it trimmed, as "13th Match".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class)
                .putExtra("MatchId", id).putExtra("Match", " 13th Match ")
                .putExtra("MatchType", "Result").putExtra("MatchT", "T20");
        return launch(MatchDetailsActivity.class, intent).get();
    }

    private MainActivity openMain() {
        return launch(MainActivity.class, null).get();
    }

    /**
     * Returns the fragment now in the container, which the bottom navigation swaps between
     * scorecard and stats.
     */
    private static Fragment shown(MatchDetailsActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Returns the first fragment that is an instance of type, or null; it checks only the given
     * list and not child fragments.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View item(RecyclerView list, int position) {
        // Scrolling first and then idling the main looper lets a layout pass bind a holder at the
        // position. findViewHolderForAdapterPosition returns null for an unbound position, and the
        // dereference would then throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> row(RecyclerView list, int position) {
        return texts(item(list, position));
    }

    /**
     * A row counts as an ad slot when its view holds the native banner container.
     */
    private static boolean isAdSlot(RecyclerView list, int position) {
        return item(list, position).findViewById(R.id.nativeBannerAds1) != null;
    }

    private static RecyclerView squad(ScorecardFragment f, int page) {
        // A page's view is null until the pager creates it, so null is returned and waitFor
        // callers can keep polling instead of throwing.
        View v = f.tabAdapter.getItem(page).getView();
        return v == null ? null : v.findViewById(R.id.recyclerTeamA);
    }

    /**
     * Calls the layout's private refresh listener directly, which skips the layout's own gesture
     * handling, so any spinner that shows afterwards was turned on by the listener itself.
     */
    private static void swipe(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    @Test
    public void scorecardTitlesTabsFromPlayersAndShowsBattingLines() {
        MatchDetailsActivity a = openMatch("2010");
        assertEquals("13th Match", ((TextView) a.findViewById(R.id.title)).getText().toString());
        ScorecardFragment f = (ScorecardFragment) shown(a);
        // Both pages must exist with an adapter bound before rows can be read; checking only the
        // tab count would race the second page.
        waitFor(() -> f.tabLayout.getTabCount() == 2 && squad(f, 1) != null && squad(f, 1).getAdapter() != null);
        // Tab labels are built from the team name and score, and they keep a trailing space.
        assertEquals("Blue Tigers (157/4) ", f.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Green Lions (154/8) ", f.tabLayout.getTabAt(1).getText().toString());
        assertFalse(f.refreshLayout.isRefreshing());
        RecyclerView teamA = squad(f, 0);
        assertEquals(6, teamA.getAdapter().getItemCount());
        // Strike rate is runs per 100 balls: 41 off 30 gives 136.667 and 39 off 22 gives 177.273,
        // while 0 off 2 shows as "0.00" and 6 off 6 as "100".
        assertEquals(Arrays.asList("B Mehta", "c Lowe b Reid", "41", "30", "6", "1", "136.667"), row(teamA, 0));
        assertEquals(Arrays.asList("O Khan", "b Tate", "0", "2", "0", "0", "0.00"), row(teamA, 1));
        assertEquals(Arrays.asList("M Das*", "not out", "39", "22", "3", "2", "177.273"), row(teamA, 4));
        assertEquals(Arrays.asList("Y Mehta*", "not out", "6", "6", "0", "0", "100"), row(teamA, 5));
        RecyclerView teamB = squad(f, 1);
        assertEquals(7, teamB.getAdapter().getItemCount());
        assertEquals(Arrays.asList("T Ahmed", "c Das b Khan", "48", "35", "5", "2", "137.143"), row(teamB, 0));
        assertEquals(Arrays.asList("N Bose*", "not out", "7", "6", "0", "0", "116.667"), row(teamB, 6));
    }

    @Test
    public void statsItemShowsOnePagePerNamedStatAndRestartKeepsIt() {
        MatchDetailsActivity a = openMatch("2010");
        a.findViewById(R.id.navigation_result).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MatchStatsFragment f = (MatchStatsFragment) shown(a);
        // Stats open behind a progress dialog, and the tabs are read only after it closes.
        waitFor(() -> !f.progressDialog.isShowing());
        TabLayout tabs = f.getView().findViewById(R.id.sliding_tabs);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Summary", tabs.getTabAt(0).getText().toString());
        assertEquals("Player of the Match", tabs.getTabAt(1).getText().toString());
        ViewPager pager = f.getView().findViewById(R.id.viewPager);
        // Page 1 is the second named stat, and its HTML is loaded as data rather than from a URL.
        WebFragment page = (WebFragment) ((TitledStatePagerAdapter) pager.getAdapter()).getItem(1);
        waitFor(() -> page.webView != null);
        assertEquals("<p>O Khan: 3/24 in 4 overs.</p>", shadowOf(page.webView).getLastLoadDataWithBaseURL().data);
        // a page that starts loading twice before it finishes leaves only one loading dialog
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageStarted(page.webView, "about:blank", null);
        ProgressDialog first = page.progressDialog;
        client.onPageStarted(page.webView, "about:blank", null);
        client.onPageFinished(page.webView, "about:blank");
        assertFalse(first.isShowing() || page.progressDialog.isShowing());
        // launched.get(0) is the controller for the activity from openMatch. Taking it through
        // stop and restart must leave the same stats fragment shown rather than going back to the
        // scorecard.
        launched.get(0).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(f, shown(a));
    }

    @Test
    public void resultsAskFirstWindowThenNextOnSwipeAndRowOpensMatchAsResult() {
        MainActivity main = openMain();
        // The main activity hosts LiveUpcomingFragment, and page 1 of its pager holds the results
        // list as a child fragment.
        LiveUpcomingFragment live = find(main.getSupportFragmentManager().getFragments(), LiveUpcomingFragment.class);
        live.viewPager.setCurrentItem(1);
        MatchResultsFragment f = find(live.getChildFragmentManager().getFragments(), MatchResultsFragment.class);
        waitFor(() -> f.resultAdapter != null);
        // all 11 finished matches lie in 1..20, with an ad slot after the 1st, 4th, 7th and 10th
        assertEquals(15, f.resultAdapter.getItemCount());
        assertEquals(Arrays.asList("13th Match", "Mill Lane, Eastbrook", "vs", "Blue Tigers", "Green Lions",
                "Blue Tigers won by 6 wickets"), pick(row(f.recyclerView, 0), 0, 2, 3, 4, 5, 6));
        // Positions count the ads: matches sit at 0, 2 to 4, 6 to 8, 10 to 12 and 14, so slot 13
        // is the fourth ad and 14 is the 11th match.
        assertTrue(isAdSlot(f.recyclerView, 1) && isAdSlot(f.recyclerView, 13) && !isAdSlot(f.recyclerView, 14));
        swipe(f.swipeRefresh);
        // This swipe leaves the spinner off on return, and the extra rows arrive later.
        assertFalse(f.swipeRefresh.isRefreshing());
        // currentPage 1 and pageSize 10 each grow by 10: the swipe asks 11..20, which holds the 11th match again
        waitFor(() -> f.resultAdapter.getItemCount() == 17);
        // The swipe adds a match at position 15 and an ad slot right after it at 16.
        assertEquals(Arrays.asList("1st Match", "Blue Tigers", "Silver Sharks"), pick(row(f.recyclerView, 15), 0, 4, 5));
        assertTrue(isAdSlot(f.recyclerView, 16));
        // Tapping the share view of row 0 opens details for that match with the same extras
        // openMatch sends, including the type "Result".
        item(f.recyclerView, 0).findViewById(R.id.shareView).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2010", started.getStringExtra("MatchId"));
        assertEquals("Result", started.getStringExtra("MatchType"));
        assertEquals("T20", started.getStringExtra("MatchT"));
        assertEquals("13th Match", started.getStringExtra("Match"));
    }

    @Test
    public void nextTabListsUpcomingMatchesWithAdSlots() {
        MainActivity main = openMain();
        ((TabLayout) ReflectionHelpers.getField(main, "tabLayout")).getTabAt(1).select();
        // Selecting tab 1 of the private tabLayout, which is read by reflection, puts the upcoming
        // list among the activity's fragments.
        UpcomingMatchesFragment f = find(main.getSupportFragmentManager().getFragments(), UpcomingMatchesFragment.class);
        waitFor(() -> f.adapter != null);
        assertFalse(f.swipeRefresh.isRefreshing());
        // A null marks an expected ad slot, here after the 1st and 4th match, as in the results
        // list.
        String[] titles = {"15th Match", null, "16th Match", "4th Match", "17th Match", null, "5th Match", "2nd Test"};
        assertEquals(titles.length, f.adapter.getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i] == null, isAdSlot(f.recyclerView, i));
            if (titles[i] != null) {
                // no result yet: the result line is hidden
                assertEquals(titles[i], row(f.recyclerView, i).get(0));
                // Each upcoming row gives six texts, while a results row gives at least seven.
                assertEquals(6, row(f.recyclerView, i).size());
            }
        }
        assertEquals(Arrays.asList("Gold Eagles", "Red Hawks"), pick(row(f.recyclerView, 0), 4, 5));
        // a row that hid the missing result shows the result of the match bound to it next
        RecyclerView.ViewHolder holder = f.recyclerView.findViewHolderForAdapterPosition(0);
        // Changes the first match in the fragment's list and rebinds holder 0 by hand, so no new
        // holder is created; the row then gives a seventh text at index 6.
        f.matches.get(0).setResult("Gold Eagles won by 4 runs");
        f.adapter.onBindViewHolder(holder, 0);
        assertEquals("Gold Eagles won by 4 runs", texts(holder.itemView).get(6));
    }

    @Test
    public void emptyAndUnknownMatchesShowNoDataLayouts() {
        // Match 2012 has an empty scorecard and empty stats, so each fragment swaps its main
        // layout for the no-data layout.
        MatchDetailsActivity a = openMatch("2012");
        ScorecardFragment s = (ScorecardFragment) shown(a);
        waitFor(() -> s.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.mainLayout.getVisibility());
        assertFalse(s.refreshLayout.isRefreshing());
        a.findViewById(R.id.navigation_result).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MatchStatsFragment st = (MatchStatsFragment) shown(a);
        waitFor(() -> st.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, st.mainLayout.getVisibility());
        // The empty stats answer must still close the loading dialog.
        waitFor(() -> !st.progressDialog.isShowing());

        // A second details activity opens for an id with no match, and no tabs are added.
        ScorecardFragment u = (ScorecardFragment) shown(openMatch("9999"));
        // success false shows the empty state too
        waitFor(() -> u.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, u.tabLayout.getTabCount());
        assertFalse(u.refreshLayout.isRefreshing());
    }

    @Test
    public void failedCallsShowWeakConnectionToastAndStopSpinners() {
        // The expected toast text comes from the string resource itself, so the check does not
        // depend on its wording.
        String weak = RuntimeEnvironment.getApplication().getString(R.string.inter_conn_weak);
        MatchDetailsActivity a = openMatch("2010");
        ScorecardFragment s = (ScorecardFragment) shown(a);
        // Both screens finish a normal load first, so the later swipes refresh data that is
        // already shown.
        waitFor(() -> s.tabLayout.getTabCount() == 2);
        MainActivity main = openMain();
        UpcomingMatchesFragment next = find(main.getSupportFragmentManager().getFragments(), UpcomingMatchesFragment.class);
        waitFor(() -> next.adapter != null);
        // This is port 1 on the local host; every call made after this fails, as the
        // weak-connection toasts below show.
        ApiClient.matchBaseUrl = "http://127.0.0.1:1/";
        swipe(s.refreshLayout);
        // The listener turns the spinner on itself, and it must be off again once the failure
        // toast appears.
        assertTrue(s.refreshLayout.isRefreshing());
        waitFor(() -> weak.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(s.refreshLayout.isRefreshing());
        // Cleared so the next wait sees a toast from the upcoming list and not the one just shown.
        ShadowToast.reset();
        swipe(next.swipeRefresh);
        assertTrue(next.swipeRefresh.isRefreshing());
        waitFor(() -> weak.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(next.swipeRefresh.isRefreshing());
        a.findViewById(R.id.navigation_result).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MatchStatsFragment st = (MatchStatsFragment) shown(a);
        // With the URL broken, the stats load fails too and must still dismiss its dialog.
        waitFor(() -> !st.progressDialog.isShowing());
        // a failure that comes after the Next tab left its screen shows nothing and throws nothing
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        UpcomingMatchesFragment left = find(gone.get().getSupportFragmentManager().getFragments(), UpcomingMatchesFragment.class);
        // The fragment's activity is destroyed before the callback runs, so onFailure meets a
        // detached fragment; a null call is passed straight in.
        gone.pause().stop().destroy();
        ShadowToast.reset();
        new UpcomingMatchesCallback(left).onFailure(null, new IOException("offline"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishedMatchOfflineShowsWeakConnectionToast() {
        String weak = RuntimeEnvironment.getApplication().getString(R.string.inter_conn_weak);
        // The URL is broken before launch, so the first load of a finished match fails, not a
        // later refresh.
        ApiClient.matchBaseUrl = "http://127.0.0.1:1/";
        ScorecardFragment s = (ScorecardFragment) shown(openMatch("2010"));
        waitFor(() -> weak.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(s.refreshLayout.isRefreshing());
    }

    /**
     * Returns the row's entries at the given indexes in that order; an index past the row's end
     * throws IndexOutOfBoundsException.
     */
    private static List<String> pick(List<String> row, int... indexes) {
        List<String> out = new ArrayList<>();
        for (int i : indexes) {
            out.add(row.get(i));
        }
        return out;
    }
}
