package fast.live.myapplication.ftr_actvty;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsFourTabsAndPagesSetTitleAndBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Live", "Next", "Series", "More"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        View banner = activity.findViewById(R.id.bannerads);
        assertEquals(View.GONE, banner.getVisibility());
        androidx.viewpager.widget.ViewPager pager = activity.viewPager;
        TextView title = activity.findViewById(R.id.title);
        pager.setCurrentItem(2);
        assertEquals("SERIES ", title.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        pager.setCurrentItem(1);
        assertEquals("UPCOMING MATCH", title.getText().toString());
        assertEquals(View.GONE, banner.getVisibility());
    }
}
