/*
 * A tab that loads no data. Its title bar gets text with the back label hidden, and the only click
 * it handles starts HistoryActivity.
 */
package com.jl.wang.gou.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.activity.HistoryActivity;
import com.jl.wang.gou.base.BaseFragment;

/**
 * Draws page: its row "历史开奖" opens HistoryActivity.
 */
public class ThirdFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvHistory;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mTvHistory = (TextView) findView(R.id.tv_history);
        // The fragment is the listener through BaseFragment's View.OnClickListener; onClick below
        // picks the view by id.
        mTvHistory.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        // INVISIBLE keeps the back label's space in the title bar while hiding it.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("开奖");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_history:
                // mActivity, set in BaseFragment.onCreateView, is the Intent's context, and no
                // extras are passed.
                Intent intent = new Intent(mActivity, HistoryActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
