/*
 * Builds the home screen: a ViewPager of four pages (Live, Next, Series and More) linked to a
 * TabLayout whose icons are tinted by selection, with a title and banner visibility that follow
 * the page. onCreate must find titleText before setupViewPager, because the page listener writes
 * to it. Back never closes the screen directly; it opens an exit dialog whose buttons close the
 * app, dismiss the dialog or open the app's store page.
 */
package fast.live.myapplication.ftr_actvty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.feature.R;

import fast.live.myapplication.fragments.UpcomingMatchesFragment;
import fast.live.myapplication.fragments.MoreFragment;
import fast.live.myapplication.fragments.LiveUpcomingFragment;
import fast.live.myapplication.fragments.LiveSeriesListFragment;
import fast.live.myapplication.adapters.TitledFragmentPagerAdapter;
import fast.live.myapplication.ftr_MyCricketApp;
import fast.live.myapplication.ftr_customads.ads.CustomAdsClass;
import fast.live.myapplication.ftr_utility.AdLoader;

public class MainActivity extends AppCompatActivity {

    TabLayout tabLayout;
    TextView titleText;
    ViewPager viewPager;
    /**
     * Indexed by tab position, so this order must match the addFragment calls: live, next, series,
     * more.
     */
    private int[] tabIcons = {

            R.drawable.ic_live_match,
            R.drawable.ic_live_result,
            R.drawable.ic_crick_schedule,
            R.drawable.ic_more
    };

    /**
     * Must run after setupTabs has set an icon on each tab, because getIcon is used here without a
     * null check.
     */
    private void tintUnselectedTabs() {
        int color = ContextCompat.getColor(getApplicationContext(), R.color.tabUnselectedIconColor);
        int position = 0;
        // Tints every tab; setupTabs then gives tab 0 the selected colour.
        while (position < tabLayout.getTabCount()) {
            tabLayout.getTabAt(position).getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            position++;
        }

    }


    private void setupViewPager() {
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment("Live", new LiveUpcomingFragment());
        adapter.addFragment("Next", new UpcomingMatchesFragment());
        adapter.addFragment("Series", new LiveSeriesListFragment());
        adapter.addFragment("More", new MoreFragment());
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        viewPager.setAdapter(adapter);
        // A limit of 4 is more than the three neighbours any page can have, so all four fragments
        // stay created while the user swipes.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // Hidden here because page 0 is shown first, and onPageSelected also hides the banner on
        // pages 0 and 1.
        findViewById(R.id.bannerads).setVisibility(View.GONE);

        AdLoader.getInstance(MainActivity.this).showBanner(findViewById(R.id.bannerads));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Sets the title for each page: pages 0 and 1 hide the banner and pages 2 and 3 show
            // it. For example, swiping from Live to Series shows "SERIES " and makes the banner
            // visible. Any other position leaves both unchanged, but refreshAd runs on every page
            // change.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    titleText.setText("LIVE CRICKET");
                    findViewById(R.id.bannerads).setVisibility(View.GONE);
                } else if (position == 1) {
                    titleText.setText("UPCOMING MATCH");
                    findViewById(R.id.bannerads).setVisibility(View.GONE);
                } else if (position == 2) {
                    titleText.setText("SERIES ");
                    findViewById(R.id.bannerads).setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    titleText.setText("MORE FEATURES");
                    findViewById(R.id.bannerads).setVisibility(View.VISIBLE);
                }
                AdLoader.getInstance(MainActivity.this).refreshAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Extends ViewPagerOnTabSelectedListener, so the super calls keep the pager in step with
        // the tab, and each override then recolours only the tab that changed.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int color = ContextCompat.getColor(getApplicationContext(), R.color.tabSelectedIconColor);
                tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                int color = ContextCompat.getColor(getApplicationContext(), R.color.tabUnselectedIconColor);
                tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);

            }

        });

        // Must follow setupWithViewPager, which creates the four tabs from the adapter;
        // getTabAt(0) to getTabAt(3) would return null before that.
        setupTabs();
        viewPager.setCurrentItem(0);

    }

    private void setupTabs() {

        tabLayout.getTabAt(0).setIcon(this.tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(this.tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(this.tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(this.tabIcons[3]);
        tintUnselectedTabs();

        int color = ContextCompat.getColor(getApplicationContext(), R.color.tabSelectedIconColor);
        tabLayout.getTabAt(0).getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The TabLayout's first child is checked with instanceof, and only a LinearLayout gets
        // dividers between its tabs; any other layout is left as it is.
        View firstTab = tabLayout.getChildAt(0);
        if (firstTab instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) firstTab;
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.tabDividerColor));
            // The drawable is 2 by 1 pixels, so each divider is 2 pixels wide, inset by the 20
            // pixels of divider padding.
            drawable.setSize(2, 1);
            layout.setDividerPadding(20);
            layout.setDividerDrawable(drawable);
        }
    }

    /**
     * Builds a new dialog on each call. The window background is made transparent so that only the
     * exit_dialog layout is drawn, and a native banner is loaded into that layout.
     */
    public void showExitDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.Theme_MaterialComponents);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.exit_dialog);
        RelativeLayout nativebannerads = dialog.findViewById(R.id.nativebannerads);
        AdLoader.getInstance(MainActivity.this).loadNativeBanner(nativebannerads);
        dialog.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, which ends the app's visible screens.
                MainActivity.this.finishAffinity();
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rl_moreapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String packageName = MainActivity.this.getPackageName();
                // Opens the Play Store page for this app's own package name.
                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
        // This view does the same as rl_moreapp: it dismisses the dialog and opens the app's store
        // page.
        dialog.findViewById(R.id.fit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String packageName = MainActivity.this.getPackageName();
                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so back never finishes the activity; only iv_exit
        // closes it.
        showExitDialog(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ftr_MyCricketApp.getInstance().getExpPrefs();
        titleText = findViewById(R.id.title);
        setupViewPager();

        AdLoader.getInstance(this).loadInterstitial();
        CustomAdsClass.loadAdsSettings(this);
        CustomAdsClass.checkVersionCode(this);
    }
}
