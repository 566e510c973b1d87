/*
 * Feeds a ViewPager fragments and titles from two parallel lists, like TitledFragmentPagerAdapter,
 * but built on FragmentStatePagerAdapter, which may destroy off-screen fragments and keep only
 * their saved state. Fragments are appended through addFragment, which also logs an event.
 */
package fast.live.myapplication.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import fast.live.myapplication.ftr_utility.Logger;

public class TitledStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TitledStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Here the fragment comes first, and t is not stored.
     */
    public void addFragment(Fragment fragment,String title, String t) {
        fragments.add(fragment);
        titles.add(title);
        Logger.logEvent(" addFragment "," addFragment ");
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
