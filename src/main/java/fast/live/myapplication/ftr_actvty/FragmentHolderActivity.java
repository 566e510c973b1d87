/*
 * Hosts one fragment below a back-arrow toolbar and a banner, and picks it from the static
 * screenType. A null value opens SeriesTabsFragment for the series id and title passed as intent
 * extras, "NEWS" opens NewsFragment and "SERIES" opens LiveSeriesListFragment.
 */
package fast.live.myapplication.ftr_actvty;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.live.cricket.feature.R;

import fast.live.myapplication.fragments.SeriesTabsFragment;
import fast.live.myapplication.fragments.LiveSeriesListFragment;
import fast.live.myapplication.fragments.NewsFragment;
import fast.live.myapplication.ftr_utility.AdLoader;
import fast.live.myapplication.ftr_utility.Logger;

public class FragmentHolderActivity extends AppCompatActivity {
    /**
     * Static, so callers set it before starting the activity, and it keeps its value for later
     * launches until it is changed.
     */
    public static String screenType;
    public String seriesId = null;
    public String seriesTitle = null;
    TextView titleText;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns false and changes nothing when fragment is null, which happens when screenType is
     * any value other than null, "NEWS" or "SERIES".
     */
    private boolean loadFragment(Fragment fragment, String type) {
        if (fragment == null) return false;
        Logger.logEvent("SLECTION", ":: IF loadFragment" + type);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, type).commit();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_holder);

        titleText = findViewById(R.id.title);

        // Both extras are read every time but used only on the series detail path, and either may
        // be null.
        seriesId = getIntent().getStringExtra("SeriesId");
        seriesTitle = getIntent().getStringExtra("SeriesTitle");

        titleText.setText("");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(this::onBackClick);
        AdLoader.getInstance(this).loadBanner(findViewById(R.id.bannerads));
        Fragment fragment = null;
        String type = null;
        Logger.logEvent("SLECTION", ":: " + screenType);
        if (screenType == null) {
            toolbar.setTitle(seriesTitle);
            fragment = new SeriesTabsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SeriesId", seriesId);
            bundle.putString("SeriesTitle", seriesTitle);
            fragment.setArguments(bundle);
            type = "SeriesDetail";
            // The id goes both into the fragment's arguments and into the static field of
            // SeriesTabsFragment.
            SeriesTabsFragment.seriesId = seriesId;
        } else if (screenType.equals("NEWS")) {
            Logger.logEvent("SLECTION", ":: IF " + screenType);
            toolbar.setTitle("NEWS ");
            fragment = new NewsFragment();
            type = "NEWS";
        } else if (screenType.equals("SERIES")) {
            toolbar.setTitle("SERIES ");
            fragment = new LiveSeriesListFragment();
            type = "SeriesDetail";
        }
        // Because replace is used on main_container, only one fragment is hosted there, tagged
        // with type.
        loadFragment(fragment, type);
    }
}
