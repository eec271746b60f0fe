/*
 * Shows a fixed list of past draw results: a bundled JSON file is parsed into HistoryInfoBean and
 * its items go to HistoryInfoAdapter, while the title bar's left view closes the screen.
 */
package com.jl.wang.gou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.adapter.HistoryInfoAdapter;
import com.jl.wang.gou.base.BaseActivity;
import com.jl.wang.gou.bean.HistoryInfoBean;
import com.jl.wang.gou.utils.LocalJsonUtils;

import java.util.List;

public class HistoryActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        // The activity itself is the click listener: onClick below routes by view id, and the
        // title bar's left view is the only one registered here.
        mTvTitleLeft.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The list always comes from the same bundled file, with no network request, and is read
        // once when the screen is created.
        String jsonName = "second.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        HistoryInfoBean bean = LocalJsonUtils.JsonToObject(json, HistoryInfoBean.class);
        List<HistoryInfoBean.ItemsBean> items = bean.items;
        HistoryInfoAdapter adapter = new HistoryInfoAdapter(this, items);
        mListView.setAdapter(adapter);
    }


    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("历史开奖");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

}
