/*
 * Builds the home screen: a rotating banner of four bundled drawables, eight category tiles, and a
 * product list loaded from a bundled JSON asset. Tile clicks go to this fragment's onClick, which
 * opens the category list screen with the tile's number, while list taps open the detail screen
 * for that product's id. The list's click handler indexes mLinklist, which initData assigns and
 * also hands to the adapter, so taps line up with the rows shown.
 */
package com.jl.wang.gou.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.activity.GouWuDetailActivity;
import com.jl.wang.gou.activity.GouWuListActivity;
import com.jl.wang.gou.adapter.GouWuListAdapter;
import com.jl.wang.gou.base.BaseFragment;
import com.jl.wang.gou.bean.GouWuListBean;
import com.jl.wang.gou.loader.GlideImageLoader;
import com.jl.wang.gou.utils.LocalJsonUtils;
import com.jl.wang.gou.utils.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;
    private ListView mListView;

    /**
     * Resource ids of the banner images; it is an instance field that initView clears before
     * refilling, so running initView again leaves four entries, not eight.
     */
    private ArrayList<Integer> BannerList = new ArrayList<>();

    private List<GouWuListBean.DataBean.LinklistBean> mLinklist;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        setStatusBar();

        Banner banner = (Banner) findView(R.id.banner);
        BannerList.clear();
        // The order of these adds is the banner's display order, banner1 through banner4.
        BannerList.add(R.drawable.banner1);
        BannerList.add(R.drawable.banner2);
        BannerList.add(R.drawable.banner3);
        BannerList.add(R.drawable.banner4);
        //设置图片加载器
        banner.setImages(BannerList)
                .setBannerAnimation(Transformer.Stack)
                .setImageLoader(new GlideImageLoader()).start();

        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (LinearLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (LinearLayout) findView(R.id.ll_home_8);
        // All eight tiles share this fragment as their listener; onClick tells them apart by view
        // id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);

        mListView = (ListView) findView(R.id.list_view);
        mListView.setFocusable(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                GouWuListBean.DataBean.LinklistBean linklistBean = mLinklist.get(position);
                Intent intent=new Intent(mActivity,GouWuDetailActivity.class);
                // Only the product id is passed to the detail screen, under the key "value".
                intent.putExtra("value",linklistBean.id);
                startActivity(intent);
            }
        });
    }

    /**
     * Delegates to StatusBarUtil with the host activity and a null view; PersonalFragment has its
     * own copy of the same call.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    @Override
    protected void initData() {
        String jsonName = "购物精选.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        // The same asset is parsed on every initData call, and the adapter gets mLinklist itself,
        // so the rows and the click handler read one list.
        GouWuListBean bean = LocalJsonUtils.JsonToObject(json, GouWuListBean.class);

        mLinklist = bean.data.linklist;
        GouWuListAdapter adapter = new GouWuListAdapter(mActivity, mLinklist);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        // The title comes from the app_name string resource, whereas FourthFragment sets a
        // literal.
        mTvTitleDesc.setText(R.string.app_name);
    }

    @Override
    public void onClick(View view) {
        // Each tile maps to one category number passed as a String from "1" to "8" under "value";
        // for example ll_home_3 sends "3", so the receiver has to read it with a String getter.
        switch (view.getId()) {
            case R.id.ll_home_1:
                Intent intent1 = new Intent(mActivity, GouWuListActivity.class);
                intent1.putExtra("value","1");
                startActivity(intent1);
                break;
            case R.id.ll_home_2:
                Intent intent2 = new Intent(mActivity, GouWuListActivity.class);
                intent2.putExtra("value","2");
                startActivity(intent2);
                break;
            case R.id.ll_home_3:

                Intent intent3 = new Intent(mActivity, GouWuListActivity.class);
                intent3.putExtra("value","3");
                startActivity(intent3);

                break;
            case R.id.ll_home_4:

                Intent intent4 = new Intent(mActivity, GouWuListActivity.class);
                intent4.putExtra("value","4");
                startActivity(intent4);

                break;
            case R.id.ll_home_5:

                Intent intent5 = new Intent(mActivity, GouWuListActivity.class);
                intent5.putExtra("value","5");
                startActivity(intent5);

                break;
            case R.id.ll_home_6:

                Intent intent6 = new Intent(mActivity, GouWuListActivity.class);
                intent6.putExtra("value","6");
                startActivity(intent6);

                break;
            case R.id.ll_home_7:

                Intent intent7 = new Intent(mActivity, GouWuListActivity.class);
                intent7.putExtra("value","7");
                startActivity(intent7);

                break;
            case R.id.ll_home_8:

                Intent intent8 = new Intent(mActivity, GouWuListActivity.class);
                intent8.putExtra("value","8");
                startActivity(intent8);
                break;
            // Clicks from any other view registered to this listener fall through here and do
            // nothing.
            default:
                break;
        }
    }
}
