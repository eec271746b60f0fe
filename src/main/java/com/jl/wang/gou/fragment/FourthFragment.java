/*
 * Shows a merchants screen by reading a bundled JSON asset into a bean, feeding its two merchant
 * lists to two grids through separate adapters, and opening a detail screen for whichever cell is
 * tapped. The grids' click handlers read the list fields that initData fills. Both lists hold the
 * same element type, so one adapter class and one detail screen serve both grids.
 */
package com.jl.wang.gou.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.activity.ShangJiaDetailActivity;
import com.jl.wang.gou.adapter.ShangJaiListAdapter2;
import com.jl.wang.gou.base.BaseFragment;
import com.jl.wang.gou.bean.ShangJiaLIstBean2;
import com.jl.wang.gou.utils.LocalJsonUtils;

import java.util.List;

public class FourthFragment extends BaseFragment {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mGridView;
    private GridView mGridView2;

    /**
     * Backing lists for the two grids; each is the exact list handed to its adapter, so a grid
     * position is a valid index here.
     */
    private List<ShangJiaLIstBean2.DataBean.DirectMailBean> mDirectMail;
    private List<ShangJiaLIstBean2.DataBean.DirectMailBean> mTransfer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mGridView = (GridView) findView(R.id.grid_view);
        mGridView2 = (GridView) findView(R.id.grid_view2);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes mDirectMail, the same list instance given to this grid's
                // adapter, so the tapped cell and the entry always match.
                ShangJiaLIstBean2.DataBean.DirectMailBean directMailBean = mDirectMail.get(position);
                // The detail screen receives the merchant's id under the key "value" and its name
                // under "name"; the second grid sends the same two keys.
                Intent intent = new Intent(mActivity,ShangJiaDetailActivity.class);
                intent.putExtra("value",directMailBean.id);
                intent.putExtra("name",directMailBean.name);
                startActivity(intent);
            }
        });

        mGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ShangJiaLIstBean2.DataBean.DirectMailBean directMailBean = mTransfer.get(position);

                Intent intent = new Intent(mActivity,ShangJiaDetailActivity.class);
                intent.putExtra("value",directMailBean.id);
                intent.putExtra("name",directMailBean.name);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "购物商家.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        ShangJiaLIstBean2 bean = LocalJsonUtils.JsonToObject(json, ShangJiaLIstBean2.class);
        // Both lists come from one parse of the asset, so the two grids always show the same
        // snapshot.
        mDirectMail = bean.data.direct_mail;
        mTransfer = bean.data.transfer;

        // Until these adapters are set the grids hold no items, so the click handlers above cannot
        // run before the lists are assigned.
        ShangJaiListAdapter2 adapter = new ShangJaiListAdapter2(mActivity, mDirectMail);
        mGridView.setAdapter(adapter);

        ShangJaiListAdapter2 adapter2 = new ShangJaiListAdapter2(mActivity, mTransfer);
        mGridView2.setAdapter(adapter2);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE keeps the left title slot's space, so the title text stays
        // where the layout places it.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("商家");
    }
}
