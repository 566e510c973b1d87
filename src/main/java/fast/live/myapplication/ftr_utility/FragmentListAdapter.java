/*
 * ViewPager adapter whose pages are exactly the fragments in the supplied list, in list order.
 */
package fast.live.myapplication.ftr_utility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {
    /**
     * Public and shared by reference; after it changes, notifyDataSetChanged must be called so the
     * pager sees the new count.
     */
    public List<Fragment> fragments;

    /**
     * pageCount is not used; the page count comes only from the list.
     */
    public FragmentListAdapter(FragmentManager fm, int pageCount, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
