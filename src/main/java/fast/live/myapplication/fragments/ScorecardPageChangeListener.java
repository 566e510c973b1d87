package fast.live.myapplication.fragments;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the tabs in step when the user swipes between pages; the reverse direction is handled by
 * ScorecardTabListener.
 */
class ScorecardPageChangeListener implements ViewPager.OnPageChangeListener {
    final ScorecardFragment fragment;

    ScorecardPageChangeListener(ScorecardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tabs are added only once the players load, so a page can be shown with no tab yet.
        TabLayout.Tab tab = fragment.tabLayout.getTabAt(position);
        if (tab != null) {
            // Also fires while the tabs are being populated, so only existing tabs are selected.
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
