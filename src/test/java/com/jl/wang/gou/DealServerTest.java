/*
 * Drives the deal detail and merchant screens under Robolectric against a local deal server. A
 * fresh server is started before each test and stopped after it. Detail screens are built straight
 * from an intent, and openDetail runs the main looper until the loading dialog closes, so the
 * server's answer is on screen before any assertion. Tests that begin at the home screen use
 * HomeTest's helpers to open a tab and click a row or cell, then build the started activity from
 * the intent Robolectric recorded.
 */
package com.jl.wang.gou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jl.wang.gou.activity.GouWuDetailActivity;
import com.jl.wang.gou.activity.HomeActivity;
import com.jl.wang.gou.activity.ShangJiaDetailActivity;
import com.jl.wang.gou.bean.GouWuListBean;

import dealserver.DealServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deal detail, merchants tab and merchant detail, against the deal server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DealServerTest {

    private DealServer mServer;

    @Before
    public void startServer() throws Exception {
        // TestSupport sets the JVM's http.proxyHost and http.proxyPort to this server, so requests
        // that go through the default proxy settings reach it instead of the real host.
        mServer = TestSupport.startDealServer();
    }

    @After
    public void stopServer() {
        // The proxy properties are cleared before the server stops, so a later test in the same
        // JVM does not send requests to a closed port.
        TestSupport.stopDealServer(mServer);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The loading dialog is taken as the latest dialog right after setup, which assumes the
     * activity shows it during setup. waitFor then idles the looper until the request's callback
     * has hidden it.
     */
    private static GouWuDetailActivity openDetail(Intent intent) throws Exception {
        GouWuDetailActivity detail = Robolectric.buildActivity(GouWuDetailActivity.class, intent).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !loading.isShowing());
        return detail;
    }

    @Test
    public void featuredDealOpensWithItsDetail() throws Exception {
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_home, 0);
        ((ListView) page.findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        // Row 1 of the featured list carries id 1002 (HomeTest checks the same intent), and that
        // id is what the detail screen loads.
        GouWuDetailActivity detail = openDetail(shadowOf(home).getNextStartedActivity());

        assertEquals("戴森 V8 无绳吸尘器", text(detail, R.id.tv_title));
        assertEquals("1990", text(detail, R.id.tv_price));
        WebView webView = (WebView) detail.findViewById(R.id.webview);
        // The detail page's web view is loaded from a URL built from the deal id, here id=1002.
        assertEquals("http://a.meidebi.com/new.php?id=1002", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void unknownDealShowsNothing() throws Exception {
        // 424242 has no deal behind it: the title stays empty, no URL is loaded, and the screen
        // stays open instead of finishing.
        GouWuDetailActivity detail = openDetail(new Intent().putExtra("value", "424242"));

        assertEquals("", text(detail, R.id.tv_title));
        assertNull(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void failedDetailRequestClosesTheDialogAndSaysSo() throws Exception {
        // With the server stopped, the proxied connection fails, and GetRequest passes that to the
        // callback's onError on the main thread.
        mServer.stop();
        openDetail(new Intent().putExtra("value", "1002"));

        assertEquals("获取数据失败，请检查网络后重试哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void merchantsTabCellOpensTheMerchant() {
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_fourth, 3);
        GridView directMail = (GridView) page.findViewById(R.id.grid_view);
        GridView transfer = (GridView) page.findViewById(R.id.grid_view2);
        // Both grids hold three cells as soon as the tab opens, with no wait beyond openTab's
        // looper idle, so these cells do not depend on the server.
        assertEquals(3, directMail.getAdapter().getCount());
        assertEquals(3, transfer.getAdapter().getCount());
        // getView builds the second transfer cell straight from the adapter, which gives a real
        // view to check and to pass to performItemClick.
        View cell = transfer.getAdapter().getView(1, null, transfer);
        assertEquals("日本亚马逊", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());

        transfer.performItemClick(cell, 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShangJiaDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The merchant's id and name travel as the value and name extras; the second transfer cell
        // gives id 5 and the name 日本亚马逊.
        assertEquals("5", intent.getStringExtra("value"));
        assertEquals("日本亚马逊", intent.getStringExtra("name"));
    }

    @Test
    public void merchantShowsItsDealsFromTheServer() throws Exception {
        HomeActivity home = HomeTest.startHome();
        View page = HomeTest.openTab(home, R.id.rb_fourth, 3);
        ((GridView) page.findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
        ShangJiaDetailActivity merchant = Robolectric.buildActivity(ShangJiaDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("京东", text(merchant, R.id.tv_title_desc));
        ListView list = (ListView) merchant.findViewById(R.id.list_view);
        // The merchant's list has no adapter until the server's answer arrives, so the test idles
        // the looper until one is set.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(8, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every one of the eight deals names 京东, the merchant of the first direct-mail cell
            // that was clicked.
            assertEquals("京东", ((GouWuListBean.DataBean.LinklistBean) list.getAdapter().getItem(i)).sitename);
        }

        list.performItemClick(null, 2, 2);
        Intent detail = shadowOf(merchant).getNextStartedActivity();
        assertEquals(GouWuDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started detail gets the clicked row's id as its value extra, the same extra the
        // detail tests above pass in.
        assertEquals(((GouWuListBean.DataBean.LinklistBean) list.getAdapter().getItem(2)).id, detail.getStringExtra("value"));
        // tv_title_left works as the back button and finishes the screen.
        merchant.findViewById(R.id.tv_title_left).performClick();
        assertTrue(merchant.isFinishing());
    }
}
