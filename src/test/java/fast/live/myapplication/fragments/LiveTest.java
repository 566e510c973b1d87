/*
 * Robolectric tests for the live-match list in MainActivity and the live score page in
 * MatchDetailsActivity, run against the ApiServer that AppTestBase starts. Some tests wait through
 * waitFor for real HTTP answers; others feed MatchListCallback or LiveScoreCallback a hand-made
 * Retrofit Response directly, with a null Call. The helpers find the nested list fragment, scroll
 * a row into view, read texts and build a GetLiveLinePojo whose jsondata and jsonruns are JSON
 * strings. Each test builds its own activities and destroys them itself, and tests that swap
 * ApiClient's static base URL restore it in finally.
 */
package fast.live.myapplication.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.live.cricket.feature.R;

import fast.live.myapplication.AppTestBase;
import fast.live.myapplication.adapters.MatchViewHolder;
import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.ftr_actvty.MainActivity;
import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;
import fast.live.myapplication.ftr_model.newclasss.GetLiveLinePojo;
import fast.live.myapplication.ftr_model.newclasss.MultimatchPojo;

import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

public class LiveTest extends AppTestBase {

    /**
     * The list sits two levels deep, inside LiveUpcomingFragment's child manager; the first match
     * wins, and the AssertionError fails the test when the tab is not attached.
     */
    private static LiveMatchesFragment liveList(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveUpcomingFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof LiveMatchesFragment) {
                        return (LiveMatchesFragment) c;
                    }
                }
            }
        }
        throw new AssertionError("no LiveMatchesFragment");
    }

    /**
     * scrollToPosition only asks for a layout, and the holder exists once the main looper has run,
     * so waitFor idles until that position is bound, failing after 100 rounds of about 50 ms.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Collects the texts in argument order so one assertEquals can compare a whole set of views.
     */
    private static List<String> values(TextView... views) {
        List<String> out = new ArrayList<>();
        for (TextView v : views) {
            out.add(v.getText().toString());
        }
        return out;
    }

    /**
     * Assumes the id names a TextView inside the row; another view type throws ClassCastException,
     * and a missing id throws NullPointerException.
     */
    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Starts the match page as the row tap does: a live match opens on its live page. */
    private static LiveScoreFragment livePage(ActivityController<MatchDetailsActivity> controller) {
        // The view check matters because the fragment is found by tag before its view is created;
        // reading its fields earlier would hit unset views.
        MatchDetailsActivity activity = controller.setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LivelineFragment") != null
                && activity.getSupportFragmentManager().findFragmentByTag("LivelineFragment").getView() != null);
        return (LiveScoreFragment) activity.getSupportFragmentManager().findFragmentByTag("LivelineFragment");
    }

    /**
     * Builds without starting; livePage runs setup. The extras copy what a row tap sends (see the
     * intent checked later), with MatchType "Live" choosing the live page and "Match" ending in a
     * space.
     */
    private static ActivityController<MatchDetailsActivity> details(String matchId) {
        Intent intent = new Intent().putExtra("MatchId", matchId).putExtra("Match", "A vs B ")
                .putExtra("MatchType", "Live").putExtra("MatchT", "T20");
        return Robolectric.buildActivity(MatchDetailsActivity.class, intent);
    }

    /**
     * oversB carries "runs1,balls1|runs2,balls2" for the two batsmen, as the strike-rate test
     * shows, while wicketA and wicketB are the two scores and totalballs the innings length.
     */
    private static ArrayList<GetLiveLinePojo> line(String title, String oversB, String wicketA, String wicketB,
                                                   String oversA, String totalballs) {
        JsonObject d = new JsonObject();
        // Every value is a string, as the server sends them; teamBBanner is left empty.
        String[][] fields = {{"appversion", "7"}, {"title", title}, {"matchtype", "T20"}, {"score", "1"},
                {"teamA", "Team A"}, {"wicketA", wicketA}, {"wicketB", wicketB}, {"oversA", oversA},
                {"oversB", oversB}, {"batsman", "P One|P Two"}, {"bowler", "B Three"}, {"totalballs", totalballs},
                {"last6Balls", "1 1 1 1 1 1"}, {"teamBBanner", ""}};
        for (String[] f : fields) {
            d.addProperty(f[0], f[1]);
        }
        // The flat fields sit under a "jsondata" key, the shape MainJsonData expects, and the runs
        // object sits under "jsonruns" for MainJsonRuns.
        JsonObject data = new JsonObject();
        data.add("jsondata", d);
        JsonObject runs = new JsonObject();
        runs.addProperty("fav", "Team A");
        runs.addProperty("summary", "on");
        JsonObject runsData = new JsonObject();
        runsData.add("jsonruns", runs);
        GetLiveLinePojo pojo = new GetLiveLinePojo();
        // Stored as JSON text rather than objects, so the page parses them a second time just as
        // it does a server answer.
        pojo.setJsondata(data.toString());
        pojo.setJsonruns(runsData.toString());
        return new ArrayList<>(Arrays.asList(pojo));
    }

    @Test
    public void liveTabListsTodaysMatchesWithLabelsAdSlotsAndUpcomingStrip() {
        // Not started through launch, so this test destroys the controller itself at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LiveMatchesFragment fragment = liveList(controller.get());
        // The match list and the upcoming strip come from two separate requests, so the wait
        // covers both.
        waitFor(() -> fragment.matches.size() == 7 && fragment.upcomingRecyclerView.getAdapter() != null);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerMatches);
        // Seven entries: five matches plus null ad slots at positions 1 and 5, which render with
        // the cd_view layout instead of a match row.
        String[][] expected = {{"1st Test", "Live"}, null, {"3rd Match", "Live"}, {"13th Match", "Result"},
                {"14th Match", "Live"}, null, {"15th Match", "Today"}};
        for (int i = 0; i < expected.length; i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (expected[i] == null) {
                assertEquals(R.id.cd_view, holder.itemView.getId());
            } else {
                assertEquals(expected[i][0], text(holder, R.id.txtTitle));
                assertEquals(expected[i][1], text(holder, R.id.liveTxt));
            }
        }
        // Row 3 is the finished match, so its result text is shown.
        assertEquals("Blue Tigers won by 6 wickets", text(row(list, 3), R.id.txtResult));
        assertEquals(Arrays.asList("120/3", "168/5"), Arrays.asList(text(row(list, 4), R.id.scorea),
                text(row(list, 4), R.id.scoreb)));
        // Row 0 is read first so the strip has bound at least one holder before its count and
        // texts are checked.
        RecyclerView.ViewHolder upcoming = row(fragment.upcomingRecyclerView, 0);
        assertEquals(6, fragment.upcomingRecyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("15th Match", "Gold Eagles", "Red Hawks"), Arrays.asList(
                text(upcoming, R.id.txtTitle), text(upcoming, R.id.txtLeftSideTeam), text(upcoming, R.id.txtRightSideTeam)));
        controller.pause().stop().destroy();
    }

    @Test
    public void rowOfAnotherDayIsUpcomingAndErrorAnswerKeepsRows() {
        String url = ApiClient.matchBaseUrl;
        // Port 1 refuses connections, so the fragment's own request fails and cannot overwrite the
        // hand-fed rows.
        ApiClient.matchBaseUrl = "http://127.0.0.1:1/";
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            LiveMatchesFragment fragment = liveList(controller.get());
            // Tomorrow is now plus 86,400,000 ms (24 hours), in the same dd-MM-yyyy pattern as
            // matchdate, so the row is not today's.
            String tomorrow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    .format(new Date(System.currentTimeMillis() + 86400000L));
            // Gson's fromJson parses leniently, which accepts the unquoted names and single-quoted
            // values.
            MultimatchPojo match = new Gson().fromJson("{matchid:'7',title:'16th Match',matchdate:'" + tomorrow
                    + "',result:'',jsondata:'',jsonruns:''}", MultimatchPojo.class);
            // A success answer with one match, then a 500 answer; the count of 2 afterwards shows
            // the error left the rows in place.
            new MatchListCallback(fragment).onResponse(null, Response.success(new ArrayList<>(Arrays.asList(match))));
            new MatchListCallback(fragment).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerMatches);
            // One match row plus the null slot after it, as at position 1 of the seven-entry list.
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Upcoming", text(row(list, 0), R.id.liveTxt));

            // match JSON without its inner jsondata, or without runs JSON, still makes a row
            MultimatchPojo noInner = new Gson().fromJson("{matchid:'8',title:'17th Match',matchdate:'" + tomorrow
                    + "',result:'',jsondata:'{}',jsonruns:''}", MultimatchPojo.class);
            // The inner string holds escaped single quotes, so after the first parse jsondata is a
            // small JSON object with only bowler and oversA.
            MultimatchPojo noRuns = new Gson().fromJson("{matchid:'9',title:'18th Match',matchdate:'" + tomorrow
                    + "',result:'',jsondata:'{\\'jsondata\\':{\\'bowler\\':\\'0\\',\\'oversA\\':\\'0.0\\'}}',jsonruns:''}",
                    MultimatchPojo.class);
            // Turning the spinner on first is what lets the next assertion prove that the callback
            // stopped it.
            fragment.startRefresh(fragment.swipeRefresh);
            new MatchListCallback(fragment).onResponse(null, Response.success(new ArrayList<>(Arrays.asList(noInner, noRuns))));
            assertFalse(fragment.swipeRefresh.isRefreshing());
            assertEquals(Arrays.asList("17th Match", "Upcoming"), Arrays.asList(text(row(list, 0), R.id.txtTitle),
                    text(row(list, 0), R.id.liveTxt)));
            // Position 2 because position 1 is the ad slot after the first match.
            assertEquals(Arrays.asList("18th Match", "Upcoming"), Arrays.asList(text(row(list, 2), R.id.txtTitle),
                    text(row(list, 2), R.id.liveTxt)));

            // bad match JSON ends the rebuild, shows the rows made so far and stops the spinner
            MultimatchPojo bad = new Gson().fromJson("{matchid:'10',title:'19th Match',matchdate:'" + tomorrow
                    + "',result:'',jsondata:'{',jsonruns:''}", MultimatchPojo.class);
            fragment.startRefresh(fragment.swipeRefresh);
            // The good match comes first, so the two entries left are its row and its slot; the
            // unparseable one is dropped.
            new MatchListCallback(fragment).onResponse(null, Response.success(new ArrayList<>(Arrays.asList(match, bad))));
            assertFalse(fragment.swipeRefresh.isRefreshing());
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("16th Match", text(row(list, 0), R.id.txtTitle));
            controller.pause().stop().destroy();
        } finally {
            // Restores the static URL so later tests in the same run reach the server again.
            ApiClient.matchBaseUrl = url;
        }
    }

    @Test
    public void tappingLiveRowOpensLivePageWithServedScore() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LiveMatchesFragment fragment = liveList(main.get());
        waitFor(() -> fragment.matches.size() == 7);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerMatches);
        // Row 4 is the live 14th Match from the first test's list.
        View row = row(list, 4).itemView;
        // getLeft and getTop are relative to the RecyclerView, the same frame the touch events
        // use, so this is the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, which the row's click
        // handling turns into startActivity.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Robolectric records the started Intent instead of opening the screen, so the test
        // rebuilds it below from that Intent.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        assertEquals(MatchDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("2011", "Live", "Blue Tigers vs Red Hawks 14th ", "T20"), Arrays.asList(
                intent.getStringExtra("MatchId"), intent.getStringExtra("MatchType"),
                intent.getStringExtra("Match"), intent.getStringExtra("MatchT")));

        ActivityController<MatchDetailsActivity> controller = Robolectric.buildActivity(MatchDetailsActivity.class, intent);
        LiveScoreFragment page = livePage(controller);
        // A non-empty bowler text shows that the served answer has been applied to the page.
        waitFor(() -> page.bowlerView.getText().length() > 0);
        // The toolbar title drops the trailing space that the "Match" extra carries.
        assertEquals("Blue Tigers vs Red Hawks 14th", ((TextView) controller.get().findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("Blue Tigers vs Red Hawks 14th Match", "4", "120/3", "168/5", "Overs (15.2)",
                "C.RR(7.83)", "RR(10.50)", "K Rao", "52", "38", "M Das", "21", "15", "P Nair"), values(page.titleView,
                page.scoreLabel, page.wicketAView, page.wicketBView, page.oversLabel, page.crrView, page.rrView,
                page.batsmanView, page.player1RunsView, page.player1BallsView, page.batsmanStatsView,
                page.player2RunsView, page.player2BallsView, page.bowlerView));
        controller.pause().stop().destroy();
    }

    @Test
    public void shareIconSendsRowAsTopicMessage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LiveMatchesFragment fragment = liveList(controller.get());
        waitFor(() -> fragment.matches.size() == 7);
        // Counting first keeps the check right when earlier tests already sent messages to the
        // shared server.
        int before = server.fcmMessages().size();
        ((MatchViewHolder) row(fragment.getView().findViewById(R.id.recyclerMatches), 0)).commentaryIcon.performClick();
        waitFor(() -> server.fcmMessages().size() > before);
        controller.pause().stop().destroy();
        // The first message after the earlier ones is the one this click sent.
        JsonObject message = server.fcmMessages().get(before);
        JsonObject notification = message.getAsJsonObject("notification");
        assertEquals("/topics/cricketnews", message.get("to").getAsString());
        assertEquals("1st Test | Silver Sharks VS Black Panthers", notification.get("title").getAsString());
        // the body pairs team A's name with team B's score, as MatchShareClickListener builds it
        assertEquals("Silver Sharks | 245/10 | ", notification.get("body").getAsString());
    }

    @Test
    public void dataServiceAndFcmServiceEachKeepTheirBaseUrl() {
        String other = "http://127.0.0.1:1/";
        // Clearing the cached client forces createApi to build a new one with the other URL.
        ApiClient.api = null;
        ApiClient.createApi(other);
        // Even after createApi got the unreachable URL, the FCM call still targets the server's
        // base, so the two base URLs are kept apart.
        assertEquals(server.baseUrl() + "fcm/send",
                ApiClient.getApi().sendFcmMessage(new JsonObject()).request().url().toString());
        assertEquals(other + "LiveLine", ApiClient.createApi(other).getLiveLine().request().url().toString());
    }

    @Test
    public void titleWithOnlyCurrentRateOrNoRateLeavesRunRatesUnset() {
        ActivityController<MatchDetailsActivity> controller = details("9999");
        LiveScoreFragment page = livePage(controller);
        // The title shown is cut before "C.RR", and with only the current rate present both rate
        // texts stay empty.
        new LiveScoreCallback(page).onResponse(null, Response.success(
                line("A vs B 3rd Match C.RR: 5.40 | x", "10,20|5,10", "1/0", "0/0", "1.0", "0")));
        assertEquals(Arrays.asList("A vs B 3rd Match", "", "", "B Three"),
                values(page.titleView, page.crrView, page.rrView, page.bowlerView));
        // With no rate at all the title is cut at the bar and keeps the space before it.
        new LiveScoreCallback(page).onResponse(null, Response.success(
                line("C vs D 1st Test, Day 2 | x", "10,20|5,10", "1/0", "0/0", "1.0", "0")));
        assertEquals(Arrays.asList("C vs D 1st Test, Day 2 ", "", ""), values(page.titleView, page.crrView, page.rrView));
        controller.pause().stop().destroy();
    }

    @Test
    public void strikeRateAndRequiredRunsArithmetic() {
        ActivityController<MatchDetailsActivity> controller = details("9999");
        LiveScoreFragment page = livePage(controller);
        // Strike rates are runs times 100 over balls with the fraction dropped: 10/7 gives 142.0
        // and 4/3 gives 133.0. Needed runs are 250 − 200 + 1 = 51; 40.3 overs is 40 × 6 + 3 = 243
        // balls, and 300 − 243 = 57 balls left.
        new LiveScoreCallback(page).onResponse(null, Response.success(
                line("A vs B C.RR: 5.40 | x", "10,7|4,3", "200/4", "250/8", "40.3", "300")));
        assertEquals(Arrays.asList("142.0", "133.0", "Team A needs 51 runs in 57 balls to win"),
                values(page.player1StrikeRateView, page.player2StrikeRateView, page.requiredRunsView));
        // The text is filled even though the view stays GONE.
        assertEquals(View.GONE, page.requiredRunsView.getVisibility());
        // runs without balls keep the balls shown before and still update the rest
        new LiveScoreCallback(page).onResponse(null, Response.success(
                line("A vs B C.RR: 5.40 | x", "12|6", "200/4", "250/8", "40.3", "300")));
        assertEquals(Arrays.asList("12", "7", "171.0", "6", "3", "200.0"), values(page.player1RunsView,
                page.player1BallsView, page.player1StrikeRateView, page.player2RunsView, page.player2BallsView,
                page.player2StrikeRateView));
        controller.pause().stop().destroy();
    }

    @Test
    public void errorAnswerToastsAndFailedCallStopsSpinner() {
        String url = ApiClient.matchBaseUrl;
        // The unreachable URL makes the page's own first load fail, which must end the spinner.
        ApiClient.matchBaseUrl = "http://127.0.0.1:1/";
        try {
            ActivityController<MatchDetailsActivity> controller = details("2011");
            LiveScoreFragment page = livePage(controller);
            waitFor(() -> !page.swipeRefresh.isRefreshing());
            // A 500 answer shows the api_error text as a toast.
            new LiveScoreCallback(page).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
            assertEquals(page.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
            controller.pause().stop().destroy();
        } finally {
            ApiClient.matchBaseUrl = url;
        }
    }

    @Test
    public void logButtonsLogEachPairUnderTypedTag() {
        ActivityController<MatchDetailsActivity> controller = details("2011");
        LiveScoreFragment page = livePage(controller);
        // Each button logs its two fields as "first || second" under whatever tag the field holds
        // when it is clicked.
        page.tagInput.setText("MyTag");
        page.primaryFirst.setText("first");
        page.primarySecond.setText("second");
        page.secondaryFirst.setText("third");
        page.secondarySecond.setText("fourth");
        page.getView().findViewById(R.id.primaryPairButton).performClick();
        page.getView().findViewById(R.id.secondaryPairButton).performClick();
        List<String> logged = new ArrayList<>();
        // ShadowLog keeps android.util.Log calls by tag, in the order they were made.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyTag")) {
            logged.add(item.msg);
        }
        assertEquals(Arrays.asList("first || second", "third || fourth"), logged);
        controller.pause().stop().destroy();
    }
}
