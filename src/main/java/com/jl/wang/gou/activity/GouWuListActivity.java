/*
 * Lists the shopping links for one category. The "value" extra, a string from "1" to "8", picks
 * both a bundled JSON file and the title text. The file is parsed into a link list shown through
 * GouWuListAdapter, and tapping a row opens GouWuDetailActivity with that link's id. The same list
 * field feeds both the adapter and the click handler, so row positions and list indexes line up.
 */
package com.jl.wang.gou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.adapter.GouWuListAdapter;
import com.jl.wang.gou.base.BaseActivity;
import com.jl.wang.gou.bean.GouWuListBean;
import com.jl.wang.gou.utils.LocalJsonUtils;

import java.util.List;

public class GouWuListActivity extends BaseActivity {

    private List<GouWuListBean.DataBean.LinklistBean> mLinklist;
    private ListView mListView;
    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;
    /**
     * Category key from the intent. It must be non-null, because both switches below throw
     * NullPointerException when switching on a null String.
     */
    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        Intent intent = getIntent();
        mValue = intent.getStringExtra("value");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GouWuListActivity.this.finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mLinklist directly; this holds because the adapter was built
                // from this same list.
                GouWuListBean.DataBean.LinklistBean linklistBean = mLinklist.get(position);
                Intent intent = new Intent(GouWuListActivity.this, GouWuDetailActivity.class);
                // The link's id becomes the detail screen's "value" extra, which that screen sends
                // as its id query parameter.
                intent.putExtra("value", linklistBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Keys outside "1" to "8" reach default and leave no file chosen. This switch and the one
        // in setViewData must stay in step so each title matches its file; for example, "4" loads
        // 购物九块九.json and shows 9.9包邮.
        String jsonName = "";
        switch (mValue) {
            case "1":
                jsonName = "购物最新.json";
                break;
            case "2":
                jsonName = "购物海淘.json";
                break;
            case "3":
                jsonName = "购物国内.json";
                break;
            case "4":
                jsonName = "购物九块九.json";
                break;
            case "5":
                jsonName = "购物电脑.json";
                break;
            case "6":
                jsonName = "购物手机.json";
                break;
            case "7":
                jsonName = "购物相机.json";
                break;
            case "8":
                jsonName = "购物电脑配件.json";
                break;
            default:
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);
        GouWuListBean bean = LocalJsonUtils.JsonToObject(json, GouWuListBean.class);
        mLinklist = bean.data.linklist;
        GouWuListAdapter adapter = new GouWuListAdapter(this, mLinklist);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        switch (mValue) {
            case "1":
                mTvTitleDesc.setText("最新");
                break;
            case "2":
                mTvTitleDesc.setText("海淘");
                break;
            case "3":
                mTvTitleDesc.setText("国内");
                break;
            case "4":
                mTvTitleDesc.setText("9.9包邮");
                break;
            case "5":
                mTvTitleDesc.setText("电脑");
                break;
            case "6":
                mTvTitleDesc.setText("手机");
                break;
            case "7":
                mTvTitleDesc.setText("相机");
                break;
            case "8":
                mTvTitleDesc.setText("电脑配件");
                break;
            default:
                break;
        }
    }
}
