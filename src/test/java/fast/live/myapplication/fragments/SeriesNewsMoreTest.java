/*
 * Robolectric tests for the series, points table, news, more-menu and push notification screens.
 * Most tests launch FragmentHolderActivity or MainActivity and find the fragment they need by
 * searching nested fragment managers. They then poll with waitFor until row counts and laid-out
 * children match. Expected date texts are built from today's date, because the series and news
 * rows are checked against offsets from now. Failures are driven either by pointing ApiClient base
 * URLs at an unreachable port or by calling the screens' callbacks and listeners directly with
 * error results.
 */
package fast.live.myapplication.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.live.cricket.feature.R;

import fast.live.myapplication.AppTestBase;
import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.ftr_MyCricketApp;
import fast.live.myapplication.ftr_actvty.FragmentHolderActivity;
import fast.live.myapplication.ftr_actvty.MainActivity;
import fast.live.myapplication.ftr_actvty.NewsDetailActivity;
import fast.live.myapplication.ftr_actvty.WebinfoActivity;
import fast.live.myapplication.ftr_customads.PrefKeys;
import fast.live.myapplication.ftr_model.newclasss.AllSeriesModel;
import fast.live.myapplication.ftr_utility.MyFirebaseMessagingService;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SeriesNewsMoreTest extends AppTestBase {

    /**
     * Formats today's date shifted by offset days, using the default locale and the given pattern.
     */
    private static String day(int offset, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(LocalDate.now().plusDays(offset));
    }

    private static <T extends Fragment> T find(AppCompatActivity activity, Class<T> type) {
        // Throws with the missing type's name, so a test fails here with a message instead of a
        // NullPointerException later.
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    /** Looks through the fragments and the pages nested in them. */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // Searches depth first: a fragment that is not of the type has its child fragments
            // searched before the next sibling, and the first match in that order wins.
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        // Returns zero before an adapter is attached, so wait conditions can call this from the
        // start.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void tapRow(RecyclerView list, int position) {
        // The row must already be laid out, or findViewByPosition returns null; callers wait for
        // child counts first.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A down and an up at the row's centre, 50 ms apart, make a tap that goes through the
        // list's own touch dispatch rather than a performClick on a child.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private FragmentHolderActivity holder(String screenType, String seriesId, String title) {
        // screenType is static and is set before launch so the new activity reads it when it
        // starts; passing null clears any value left by an earlier launch.
        FragmentHolderActivity.screenType = screenType;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHolderActivity.class);
        // Series extras are sent only for a series detail screen, and list screens get a bare
        // intent.
        if (seriesId != null) {
            intent.putExtra("SeriesId", seriesId).putExtra("SeriesTitle", title);
        }
        return launch(FragmentHolderActivity.class, intent).get();
    }

    private static void idleBriefly() {
        // Ten rounds of idling the main looper with 50 ms sleeps give background calls at least
        // half a second to post results. This is used where there is no condition to wait for, in
        // tests that expect nothing to change.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
    }

    @Test
    public void seriesTabListsRangesAndRowOpensMatchesAndPointsTable() {
        // Built directly with Robolectric so the test holds the controller and can destroy the
        // activity once the row tap has been captured.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LiveSeriesListFragment series = find(main.get(), LiveSeriesListFragment.class);
        // The child count check makes sure all three rows are laid out before their texts are read
        // and row 0 is tapped.
        waitFor(() -> rows(series.recyclerView) == 3 && series.recyclerView.getChildCount() == 3);
        // Each row shows the series name and a start-to-end range, formatted as day and short
        // month.
        assertEquals(Arrays.asList("Summer T20 League", day(-20, "dd MMM") + " - " + day(25, "dd MMM"),
                "Tri-Nation ODI Cup", day(-5, "dd MMM") + " - " + day(15, "dd MMM"),
                "Coastal Test Series", day(-1, "dd MMM") + " - " + day(12, "dd MMM")), texts(series.recyclerView));

        tapRow(series.recyclerView, 0);
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("SeriesId"));
        assertEquals("Summer T20 League", opened.getStringExtra("SeriesTitle"));
        main.pause().stop().destroy();

        // Cleared so the activity builds the series detail from the SeriesId and SeriesTitle
        // extras of the captured intent.
        FragmentHolderActivity.screenType = null;
        FragmentHolderActivity detail = launch(FragmentHolderActivity.class, opened).get();
        assertEquals("Summer T20 League", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(Arrays.asList("Matches", "Points Table"), texts(detail.findViewById(R.id.tabLayout)));
        SeriesFragment matches = find(detail, SeriesFragment.class);
        PointsTableFragment table = find(detail, PointsTableFragment.class);
        // Series 101 has 7 matches and 5 table rows; the child count checks make sure the first
        // rows are laid out before getChildAt(0).
        waitFor(() -> rows(matches.recyclerView) == 7 && rows(table.recyclerView) == 5
                && table.recyclerView.getChildCount() > 0 && matches.recyclerView.getChildCount() > 0);
        assertTrue(texts(matches.recyclerView.getChildAt(0)).contains("Red Hawks Vs Black Panthers 11th Match"));
        // Only the first seven texts of the table row are compared, and any later texts are
        // ignored.
        assertEquals(Arrays.asList("Red Hawks", "6", "4", "2", "0", "8", "+0.842"),
                texts(table.recyclerView.getChildAt(0)).subList(0, 7));
        assertFalse(matches.swipeRefresh.isRefreshing() || table.swipeRefresh.isRefreshing());
    }

    @Test
    public void newsCardListsNewsAndTapOpensFullItem() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The news entry of the more menu sets the static screenType to NEWS before it starts the
        // holder activity.
        find(main.get(), MoreFragment.class).getView().findViewById(R.id.tv_news).performClick();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("NEWS", FragmentHolderActivity.screenType);
        main.pause().stop().destroy();

        FragmentHolderActivity holder = launch(FragmentHolderActivity.class, opened).get();
        // The toolbar title for news keeps a trailing space.
        assertEquals("NEWS ", ((Toolbar) holder.findViewById(R.id.toolbar)).getTitle().toString());
        NewsFragment news = find(holder, NewsFragment.class);
        waitFor(() -> rows(news.recyclerView) == 5 && news.recyclerView.getChildCount() > 0);
        assertFalse(news.refreshLayout.isRefreshing());
        // A news row shows its headline and its date as day, short month and year, which here is
        // today's date.
        assertEquals(Arrays.asList("Rao keeps Blue Tigers in the hunt at North Park", day(0, "dd MMM yyyy")),
                texts(news.recyclerView.getChildAt(0)));

        tapRow(news.recyclerView, 0);
        Intent detailIntent = shadowOf(holder).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The tapped row's news id is passed on to the detail activity.
        assertEquals("305", detailIntent.getStringExtra("news_id"));

        NewsDetailActivity detail = launch(NewsDetailActivity.class, detailIntent).get();
        View page = detail.findViewById(android.R.id.content);
        // The detail fills in its content after launch, so the test waits for the headline before
        // reading the page.
        waitFor(() -> texts(page).contains("Rao keeps Blue Tigers in the hunt at North Park"));
        List<String> shown = texts(page);
        assertTrue(shown.contains(day(0, "dd MMM yyyy")));
        // The article body is the last text on the page.
        assertTrue(shown.get(shown.size() - 1).startsWith("K Rao's unbeaten fifty has kept Blue Tigers"));
    }

    @Test
    public void moreMenuPlaysSharesRatesAndTogglesSubscription() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        View more = find(activity, MoreFragment.class).getView();

        // The play entry opens WebinfoActivity on a bundled asset page with JavaScript turned on.
        more.findViewById(R.id.playcricket).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebinfoActivity.class.getName(), play.getComponent().getClassName());
        WebView web = launch(WebinfoActivity.class, play).get().findViewById(R.id.webView);
        assertEquals("file:///android_asset/static/index1.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The share text and the rate link both end with the store page built from this app's
        // package name.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        more.findViewById(R.id.tellAfriends).performClick();
        // Sharing goes through a chooser, and its EXTRA_INTENT carries the actual send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        more.findViewById(R.id.rateTxt).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        // The app subscribed at start (unset flag reads true); each tap flips flag and topic.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(ftr_MyCricketApp.topic));
        View card = more.findViewById(R.id.tv_unsubscribe);
        card.performClick();
        // Each tap first flips the saved flag, which the wait watches, and then the topic and
        // toast are checked; the second tap restores both.
        waitFor(() -> !PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(ftr_MyCricketApp.topic));
        assertEquals("UnSubscribe Successfully", ShadowToast.getTextOfLatestToast());
        card.performClick();
        waitFor(() -> PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(ftr_MyCricketApp.topic));
        assertEquals("Subscribe Successfully", ShadowToast.getTextOfLatestToast());
        main.pause().stop().destroy();
    }

    @Test
    public void pushWithNotificationPostsTitleAndBodyDataOnlyPostsNothing() {
        // setupService creates and starts the service, so onMessageReceived can be called on it
        // directly.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("message", "silent");
        // A message with only data keys posts no notification.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Bundle push = new Bundle();
        // These are the keys from which RemoteMessage reads a notification's title and body.
        push.putString("gcm.notification.title", "Wicket!");
        push.putString("gcm.notification.body", "Rao out for 61");
        service.onMessageReceived(new RemoteMessage(push));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Bundle extras = posted.get(0).extras;
        assertEquals("Wicket!", extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        assertEquals("Rao out for 61", extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // EXTRA_TITLE holds a fixed label, while the pushed title goes to EXTRA_TITLE_BIG.
        assertEquals("Live Cricket", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void badSeriesDateShowsNullInItsRange() {
        // The series list can also be hosted on its own through the SERIES screen type.
        LiveSeriesListFragment series = find(holder("SERIES", null, null), LiveSeriesListFragment.class);
        waitFor(() -> rows(series.recyclerView) == 3);
        // A row is added straight to the fragment's list and the adapter is told to rebind, with
        // no network call.
        AllSeriesModel bad = new AllSeriesModel();
        bad.setSeriesname("Odd Dates Cup");
        bad.setStartdate("soon");
        bad.setEnddate("05-03-2021");
        series.seriesList.add(bad);
        series.seriesAdapter.notifyDataSetChanged();
        waitFor(() -> series.recyclerView.getChildCount() == 4);
        // "soon" cannot be parsed and shows as null, while 05-03-2021 is read as day-month-year
        // and shown as 05 Mar.
        assertEquals(Arrays.asList("Odd Dates Cup", "null - 05 Mar"), texts(series.recyclerView.getChildAt(3)));
    }

    @Test
    public void seriesWithoutTableOrUnknownShowsNoData() {
        // Series 103 has matches but no points table, and 999 has neither.
        for (String id : new String[] {"103", "999"}) {
            FragmentHolderActivity activity = holder(null, id, "S" + id);
            PointsTableFragment table = find(activity, PointsTableFragment.class);
            SeriesFragment matches = find(activity, SeriesFragment.class);
            // The spinner must stop as well as the empty layout appear.
            waitFor(() -> table.noDataLayout.getVisibility() == View.VISIBLE && !table.swipeRefresh.isRefreshing());
            assertEquals(View.GONE, table.recyclerView.getVisibility());
            assertTrue(texts(table.getView()).contains("No points table available"));
            if (id.equals("103")) {
                waitFor(() -> rows(matches.recyclerView) == 2);
            } else {
                // With no matches, the whole swipe layout is hidden, not just its list.
                waitFor(() -> matches.swipeRefresh.getVisibility() == View.GONE);
                assertEquals(View.VISIBLE, matches.noDataLayout.getVisibility());
            }
        }
    }

    @Test
    public void noNetworkRequestsNothingOnSeriesScreensWithoutMessage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, ConnectivityManager reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        LiveSeriesListFragment list = find(holder("SERIES", null, null), LiveSeriesListFragment.class);
        FragmentHolderActivity detail = holder(null, "101", "Summer T20 League");
        SeriesFragment matches = find(detail, SeriesFragment.class);
        PointsTableFragment table = find(detail, PointsTableFragment.class);
        // There is nothing to wait for here, so the test idles for a while and then checks that no
        // rows, spinner or toast appeared.
        idleBriefly();
        assertFalse(list.swipeRefresh.isRefreshing() || matches.swipeRefresh.isRefreshing()
                || table.swipeRefresh.isRefreshing());
        assertEquals(0, rows(list.recyclerView) + rows(matches.recyclerView) + rows(table.recyclerView));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCallsStopSeriesAndNewsSpinners() {
        // This class has no @After, so the three shared base URLs are saved here and put back in
        // finally, even when an assertion fails.
        String match = ApiClient.matchBaseUrl;
        String news = ApiClient.newsBaseUrl;
        String schedule = ApiClient.scheduleBaseUrl;
        try {
            ApiClient.matchBaseUrl = "http://127.0.0.1:1/";
            ApiClient.newsBaseUrl = "http://127.0.0.1:1/";
            ApiClient.scheduleBaseUrl = "http://127.0.0.1:1/";
            NewsFragment newsList = find(holder("NEWS", null, null), NewsFragment.class);
            LiveSeriesListFragment list = find(holder("SERIES", null, null), LiveSeriesListFragment.class);
            FragmentHolderActivity detail = holder(null, "101", "Summer T20 League");
            SeriesFragment matches = find(detail, SeriesFragment.class);
            PointsTableFragment table = find(detail, PointsTableFragment.class);
            // Every screen must turn its spinner off after its call fails.
            waitFor(() -> !list.swipeRefresh.isRefreshing() && !matches.swipeRefresh.isRefreshing()
                    && !table.swipeRefresh.isRefreshing() && !newsList.refreshLayout.isRefreshing());
            idleBriefly();
            assertEquals(0, rows(newsList.recyclerView) + rows(list.recyclerView) + rows(matches.recyclerView)
                    + rows(table.recyclerView));
            // A failed call leaves the points table's empty layout hidden, unlike an empty answer,
            // and unlike the match screens it shows no toast.
            assertEquals(View.GONE, table.noDataLayout.getVisibility());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            ApiClient.matchBaseUrl = match;
            ApiClient.newsBaseUrl = news;
            ApiClient.scheduleBaseUrl = schedule;
        }
    }

    @Test
    public void errorAnswersShowNoRowsAndStopSpinners() {
        NewsFragment news = find(holder("NEWS", null, null), NewsFragment.class);
        LiveSeriesListFragment list = find(holder("SERIES", null, null), LiveSeriesListFragment.class);
        FragmentHolderActivity detail = holder(null, "101", "Summer T20 League");
        SeriesFragment matches = find(detail, SeriesFragment.class);
        waitFor(() -> rows(news.recyclerView) == 5 && rows(list.recyclerView) == 3 && rows(matches.recyclerView) == 7);
        // The spinners are turned on by hand so the test can see the error answers turn them off.
        news.refreshLayout.setRefreshing(true);
        list.swipeRefresh.setRefreshing(true);
        matches.swipeRefresh.setRefreshing(true);
        // HTTP 500 answers with an empty body are passed straight to the callbacks, with a null
        // call.
        new NewsCallback(news).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        new AllSeriesCallback(list).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        new SeriesMatchCallback(matches).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertFalse(news.refreshLayout.isRefreshing() || list.swipeRefresh.isRefreshing()
                || matches.swipeRefresh.isRefreshing());
        // After the error, news and series keep their earlier 5 and 3 rows, while the matches
        // screen falls back to its no-data layout.
        assertEquals(Arrays.asList(5, 3), Arrays.asList(rows(news.recyclerView), rows(list.recyclerView)));
        assertEquals(View.VISIBLE, matches.noDataLayout.getVisibility());
    }

    @Test
    public void failedSubscriptionChangeKeepsFlagAndConfirmsNothing() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MoreFragment more = find(main.get(), MoreFragment.class);
        // The flag is recorded first, so the check below does not depend on its starting value.
        boolean subscribed = PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey);
        ShadowToast.reset();
        ProgressDialog dialog = new ProgressDialog(main.get());
        dialog.show();
        // Both listeners get a task that has already failed; neither may change the flag or show a
        // toast, and the dialog must end up closed.
        new SubscribeListener(more, dialog).onComplete(Tasks.forException(new IOException("offline")));
        new UnsubscribeListener(more, dialog).onComplete(Tasks.forException(new IOException("offline")));
        assertEquals(subscribed, PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey));
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        main.pause().stop().destroy();
    }
}
