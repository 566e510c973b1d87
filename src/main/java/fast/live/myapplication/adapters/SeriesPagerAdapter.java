package fast.live.myapplication.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fast.live.myapplication.fragments.PointsTableFragment;
import fast.live.myapplication.fragments.SeriesFragment;

/**
 * The two pages of one series: its matches and its points table. Both read the series from
 * SeriesTabsFragment.seriesId.
 */
public class SeriesPagerAdapter extends FragmentPagerAdapter {

    public SeriesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must agree with getItem and getPageTitle; every index other than 0 gives the points
        // table.
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        // Called only when the manager has no fragment for index i yet.
        if (i == 0) {
            return new SeriesFragment();
        }
        return new PointsTableFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int i) {
        // Titles follow the same index order as getItem.
        return i == 0 ? "Matches" : "Points Table";
    }
}
