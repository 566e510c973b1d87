/*
 * Hosts two tabs in a ViewPager, "Live" backed by LiveMatchesFragment and a results tab, and links
 * a TabLayout to the pager so the tabs take their titles from the adapter.
 */
package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.TitledFragmentPagerAdapter;

public class LiveUpcomingFragment extends Fragment {
    ViewPager viewPager;
    TabLayout tabLayout;

    private void bindViews(View root) {
        viewPager = root.findViewById(R.id.viewpager);
        tabLayout = root.findViewById(R.id.tablayout);
        setupPager();
    }

    private void setupPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getChildFragmentManager());
        adapter.addFragment("Live", new LiveMatchesFragment());
        // The "Result" tab is backed by MatchResultsFragment.
        adapter.addFragment("Result", new MatchResultsFragment());
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_upcoming, container, false);
        bindViews(view);
        return view;
    }
}
