/*
 * Feeds a ViewPager a fixed set of fragments with tab titles, held in two parallel lists where
 * index i of each belongs together. FragmentPagerAdapter keeps the fragments it creates attached
 * in memory.
 */
package fast.live.myapplication.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public TitledFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Call this before the pager reads the count, or notify the adapter afterwards; here the title
     * comes first.
     */
    public void addFragment(String title, Fragment fragment) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
