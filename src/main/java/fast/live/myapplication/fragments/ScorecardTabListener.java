/*
 * Moves ScorecardFragment's pager to the page with the same index as the selected tab; unselect
 * and reselect events are ignored.
 */
package fast.live.myapplication.fragments;

import com.google.android.material.tabs.TabLayout;

class ScorecardTabListener implements TabLayout.OnTabSelectedListener {
    final ScorecardFragment fragment;

    ScorecardTabListener(ScorecardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This works because tab 0 and page 0 are both team A.
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }
}
