/*
 * Builds its list each time the view is created. It reads the today.json asset, parses it through
 * LocalJsonUtils, and hands bean.items to a TodayInfoAdapter.
 */
package com.jl.wang.gou.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.adapter.TodayInfoAdapter;
import com.jl.wang.gou.base.BaseFragment;
import com.jl.wang.gou.bean.TodayInfoBean;
import com.jl.wang.gou.utils.LocalJsonUtils;

/**
 * Today's number statistics from the bundled today.json, one row per number.
 */
public class SecondFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        // BaseFragment sets mActivity before initData runs, so it serves as the Context for the
        // asset read.
        String json = LocalJsonUtils.getJson(mActivity, "today.json");
        // Relies on the asset existing and its top level matching TodayInfoBean. Parsing runs on
        // the calling thread during view creation.
        TodayInfoBean bean = LocalJsonUtils.JsonToObject(json, TodayInfoBean.class);
        TodayInfoAdapter adapter = new TodayInfoAdapter(mActivity, bean.items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE keeps the back label's space, so the title stays where the
        // layout puts it.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("今日统计");
    }
}
