/*
 * Exercises HomeActivity's five-tab pager and the category list screens without a deal server, so
 * every assertion reads data the screens hold right after setup. startHome and openTab are shared
 * with the other test classes. Clicks that start activities are checked through the intent
 * Robolectric records, not by launching the target.
 */
package com.jl.wang.gou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jl.wang.gou.activity.GouWuDetailActivity;
import com.jl.wang.gou.activity.GouWuListActivity;
import com.jl.wang.gou.activity.HomeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The five tabs, the home tab and the category lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so the views are attached and
     * can take clicks.
     */
    static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the tab as a user does and returns the page it shows. */
    static View openTab(HomeActivity home, int tabId, int page) {
        // The tab is clicked rather than the pager being set directly, so the radio button's own
        // listener has to move the pager.
        home.findViewById(tabId).performClick();
        // Idling the main looper lets the page change and the fragment's view creation finish
        // before the pager and view are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, home.vp.getCurrentItem());
        // This relies on the adapter's getItem returning the fragment that is already attached. A
        // newly made fragment would have no view yet, and getView would give null.
        return ((FragmentPagerAdapter) home.vp.getAdapter()).getItem(page).getView();
    }

    @Test
    public void tabsShowTheirPagesAndBackTwiceLeaves() {
        HomeActivity home = startHome();
        int[] tabs = {R.id.rb_home, R.id.rb_part_time_job, R.id.rb_message, R.id.rb_fourth, R.id.rb_personal};
        String[] labels = {"首页", "统计", "开奖", "商家", "我的"};
        // The pager starts on page 0, so walking from the last tab to the first makes every click,
        // including the final one on tab 0, move the pager.
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertEquals(labels[i], ((RadioButton) home.findViewById(tabs[i])).getText().toString());
            assertTrue(openTab(home, tabs[i], i).isShown());
        }
        MotionEvent swipe = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        // A plain touch-down is neither intercepted nor consumed, so the pager does not react to
        // touches, and pages change only through the tabs.
        assertFalse(home.vp.onInterceptTouchEvent(swipe) || home.vp.onTouchEvent(swipe));

        // The first back press only shows the toast. A second press, here straight after, finishes
        // the activity.
        home.onBackPressed();
        assertEquals("再按一次离开", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTabShowsBannerTilesAndFeaturedDeals() {
        HomeActivity home = startHome();
        View page = openTab(home, R.id.rb_home, 0);
        Banner banner = (Banner) page.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, and four pages means four banner images, one
        // page each.
        assertEquals(4, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(home.getString(R.string.app_name), ((TextView) page.findViewById(R.id.tv_title_desc)).getText().toString());

        int[] tiles = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4,
                R.id.ll_home_5, R.id.ll_home_6, R.id.ll_home_7, R.id.ll_home_8};
        for (int i = 0; i < tiles.length; i++) {
            page.findViewById(tiles[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(GouWuListActivity.class.getName(), intent.getComponent().getClassName());
            // Tile i+1 opens the category list with that number as its value, so ll_home_3 sends
            // "3".
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("value"));
        }

        ListView list = (ListView) page.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GouWuDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 of the featured list carries deal id 1002.
        assertEquals("1002", detail.getStringExtra("value"));
    }

    @Test
    public void categoryListsShowTheirDealsAndOpenTheDetail() {
        // Titles are indexed by value minus 1, so value "4" is 9.9包邮.
        String[] titles = {"最新", "海淘", "国内", "9.9包邮", "电脑", "手机", "相机", "电脑配件"};
        for (int i = 0; i < titles.length; i++) {
            Intent intent = new Intent().putExtra("value", String.valueOf(i + 1));
            GouWuListActivity activity = Robolectric.buildActivity(GouWuListActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            assertEquals(2, list.getAdapter().getCount());
            list.performItemClick(null, 0, 0);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(GouWuDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The first deal of category i+1 has id (i+2)*1000+1, so category 1 opens 2001 and
            // category 8 opens 9001.
            assertEquals(String.valueOf((i + 2) * 1000 + 1), detail.getStringExtra("value"));
            // tv_title_left closes each list, and the loop then builds the next category's screen
            // from scratch.
            activity.findViewById(R.id.tv_title_left).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
