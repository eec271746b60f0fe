/*
 * Checks the statistics tab, the draws tab and the draw history screen. All of them fill their
 * lists during setup, so no server is started and rows are built straight from each adapter's
 * getView. The history screen is reached through the intent that the draws tab's tv_history click
 * records.
 */
package com.jl.wang.gou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jl.wang.gou.activity.HistoryActivity;
import com.jl.wang.gou.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The statistics tab, the draws tab and the draw history. */
@RunWith(RobolectricTestRunner.class)
public class DrawsTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsTabShowsARowPerNumber() {
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_part_time_job, 1);
        ListView list = (ListView) page.findViewById(R.id.list_view);
        // One row per number; three numbers give three rows.
        assertEquals(3, list.getAdapter().getCount());

        View row = list.getAdapter().getView(1, null, list);
        // Row 1 is the row for number 2.
        assertEquals("2", text(row, R.id.tv_num));
        LinearLayout didNot = (LinearLayout) row.findViewById(R.id.ll_view);
        LinearLayout total = (LinearLayout) row.findViewById(R.id.ll_view2);
        assertEquals(5, didNot.getChildCount());
        assertEquals(5, total.getChildCount());
        // Each row has two strips of five cells. For number 2, the first strip starts with 6 and
        // the second with 3.
        assertEquals("6", ((TextView) didNot.getChildAt(0)).getText().toString());
        assertEquals("3", ((TextView) total.getChildAt(0)).getText().toString());
    }

    @Test
    public void drawsTabOpensTheHistory() {
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_message, 2);
        page.findViewById(R.id.tv_history).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        ListView list = (ListView) history.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The period is shown between 第 and 期, and the five drawn numbers are joined by two spaces
        // each, so 38196 reads "3  8  1  9  6".
        assertEquals("第20180522003期", text(row, R.id.tv_period));
        assertEquals("2018-05-22 10:20", text(row, R.id.tv_time));
        assertEquals("3  8  1  9  6", text(row, R.id.tv_nums));

        // tv_title_left works as the back button and finishes the screen.
        history.findViewById(R.id.tv_title_left).performClick();
        assertTrue(history.isFinishing());
    }
}
