/*
 * Lists the rows returned by a network request keyed by the "value" extra, under a title taken
 * from the "name" extra. Tapping a row opens GouWuDetailActivity with that row's id. mLinklist
 * holds the parsed rows, and both the adapter and the click handler read it.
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
import com.jl.wang.gou.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * A merchant's deals, fetched from the deal server by the merchant's id.
 */
public class ShangJiaDetailActivity extends BaseActivity {

    /**
     * Null until a response has been parsed; before then the list has no adapter and so no rows to
     * tap.
     */
    private List<GouWuListBean.DataBean.LinklistBean> mLinklist;
    private ListView mListView;
    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;
    private String mValue;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        Intent intent = getIntent();
        // Both extras are read before initView runs. initData puts mValue into the request's query
        // string, and setViewData shows mName.
        mValue = intent.getStringExtra("value");
        mName = intent.getStringExtra("name");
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
                ShangJiaDetailActivity.this.finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mLinklist directly because the adapter was built on that same
                // list.
                GouWuListBean.DataBean.LinklistBean linklistBean = mLinklist.get(position);
                Intent intent = new Intent(ShangJiaDetailActivity.this, GouWuDetailActivity.class);
                intent.putExtra("value", linklistBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // mDialog exists because BaseActivity.onCreate created it before this runs. It is
        // cancelled first thing in both callbacks, so it closes whether the request succeeds or
        // fails.
        mDialog.show();
        // tag(this) marks the request with this activity, the key OkGo uses to cancel requests by
        // tag.
        OkGo.<String>get("http://a.meidebi.com/V2-Share-list?siteid=" + mValue)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        try {
                            // A malformed body makes Gson throw, and a missing bean or data field
                            // makes the next line throw NullPointerException. Both are
                            // RuntimeExceptions, so each ends in the same toast as a network
                            // error.
                            GouWuListBean bean = LocalJsonUtils.JsonToObject(response.body(), GouWuListBean.class);
                            mLinklist = bean.data.linklist;
                            mListView.setAdapter(new GouWuListAdapter(ShangJiaDetailActivity.this, mLinklist));
                        } catch (RuntimeException e) {
                            // 数据解析失败时提示
                            ToastUtils.showMyToast(ShangJiaDetailActivity.this, "获取数据失败，请检查网络后重试哦~");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(ShangJiaDetailActivity.this, "获取数据失败，请检查网络后重试哦~");
                    }
                });
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mName);
    }
}
