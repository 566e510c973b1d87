/*
 * Shows a series' pages in a ViewPager with tabs from SeriesPagerAdapter. The "SeriesId" argument
 * is copied into a static field that other fragments, such as LiveSeriesListFragment, read.
 */
package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.SeriesPagerAdapter;

public class SeriesTabsFragment extends BaseFragment {
    /**
     * Static, so all instances share one value, and the view created last sets it.
     */
    public static String seriesId;
    private TabLayout tabLayout;
    private SeriesPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    private void setupTabs(View root) {
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.pager);
        pagerAdapter = new SeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_series_list, container, false);
        if (getArguments() != null) {
            // Without arguments the field keeps its previous value, since it is only overwritten
            // here.
            seriesId = getArguments().getString("SeriesId");
        }
        setupTabs(view);
        return view;
    }
}
