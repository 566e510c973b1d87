/*
 * Shows one match under a back-arrow toolbar titled with the match name, and swaps fragments in
 * main_container from a bottom navigation bar: live score, stats or scorecard. onCreate reads the
 * match extras, stores the id in a static field, and opens the live page for type "Live" or the
 * scorecard for any other type. onStart then moves a scorecard opened this way onto the
 * navigation_upcoming item, so the bar and the shown page agree.
 */
package fast.live.myapplication.ftr_actvty;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.cricket.feature.R;

import fast.live.myapplication.fragments.MatchStatsFragment;
import fast.live.myapplication.fragments.ScorecardFragment;
import fast.live.myapplication.fragments.LiveScoreFragment;
import fast.live.myapplication.ftr_utility.AdLoader;
import fast.live.myapplication.ftr_utility.BaseActivity;
import fast.live.myapplication.ftr_utility.Logger;

public class MatchDetailsActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so it holds the id of the match screen created most recently and every instance
     * shares it.
     */
    public static String matchId;
    private BottomNavigationView bottomNavigation;
    private String matchName;
    private String matchTitle;
    private String matchType;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Match and MatchType must be present, because setupViews calls trim and equals on them
        // without a null check.
        matchId = getIntent().getStringExtra("MatchId");
        matchName = getIntent().getStringExtra("Match");
        matchType = getIntent().getStringExtra("MatchType");
        matchTitle = getIntent().getStringExtra("MatchT");

        setupViews();
        AdLoader.getInstance(this).loadBanner(findViewById(R.id.bannerads));
        Logger.logEvent("demo", ":::" + matchId + " :: " + matchName + " :: " + matchTitle);
    }

    private void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.title)).setText(matchName.trim());

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        // Any value other than "Live" opens the scorecard, and onStart then marks its item.
        if (matchType.equals("Live")) {
            loadFragment(new LiveScoreFragment(), "LivelineFragment");
        } else {
            loadFragment(new ScorecardFragment(), "PlayingXiFragment");
        }

    }

    /**
     * Maps each item to a new fragment and tag; navigation_upcoming shows the scorecard, but under
     * the tag UpcomingFragment rather than PlayingXiFragment.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        String type = null;
        switch (item.getItemId()) {
            case R.id.navigation_home:
                type = "LivelineFragment";
                fragment = new LiveScoreFragment();
                break;
            case R.id.navigation_result:
                type = "StatFragment";
                fragment = new MatchStatsFragment();
                break;
            case R.id.navigation_upcoming:
                type = "UpcomingFragment";
                fragment = new ScorecardFragment();
                break;
        }
        // An unknown item id leaves fragment null, so false is returned and the bar does not
        // select that item.
        return loadFragment(fragment, type);
    }

    private boolean loadFragment(Fragment fragment, String type) {
        if (fragment == null) return false;
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, type).commit();
        return true;

    }

    @Override
    protected void onStart() {
        // Only while the scorecard that setupViews opened is still shown does this select the
        // navigation_upcoming item, so a live match keeps its live page and a return to this
        // screen keeps the page the user picked.
        super.onStart();
        // TRICK To to show by default 'Upcoming Tab'
        if (getSupportFragmentManager().findFragmentByTag("PlayingXiFragment") != null) {
            bottomNavigation.getMenu().getItem(1).setChecked(true);
            // The click goes through onNavigationItemSelected, which replaces the scorecard with
            // one tagged UpcomingFragment. For example, after a match that is not live opens, the
            // first onStart finds PlayingXiFragment and switches; the next onStart finds no such
            // tag and does nothing.
            bottomNavigation.findViewById(R.id.navigation_upcoming).performClick();
            bottomNavigation.getMenu().findItem(R.id.navigation_upcoming).setChecked(true);
        }
    }

}
