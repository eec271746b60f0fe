/*
 * Adapts deal beans to item_gouwu rows. Recycled row views are reused through a ViewHolder kept in
 * each view's tag, and images are fetched by Glide.
 */
package com.jl.wang.gou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jl.wang.gou.R;
import com.jl.wang.gou.bean.GouWuListBean;

import java.util.List;

/**
 * Deal list adapter: image, title, price and merchant name of each deal.
 */
public class GouWuListAdapter extends BaseAdapter {
    private Context mContext;
    private List<GouWuListBean.DataBean.LinklistBean> items;

    public GouWuListAdapter(Context context, List<GouWuListBean.DataBean.LinklistBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView can hold this adapter before any data
        // exists.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions and change if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a freshly inflated row looks up its child views. A recycled row already carries its
        // holder in its tag, which saves repeated findViewById calls.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_gouwu, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.tv_sitename = (TextView) view.findViewById(R.id.tv_sitename);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GouWuListBean.DataBean.LinklistBean bean = items.get(i);
        // Glide binds the load to the ImageView, so a recycled row's earlier request is replaced
        // rather than finishing into the wrong row.
        Glide.with(mContext).load(bean.image).into(holder.iv_image);
        holder.tv_title.setText(bean.title);
        // The price gets a "￥" prefix, so a price of 9.9 shows as "￥9.9".
        holder.tv_price.setText("￥" + bean.price);
        holder.tv_sitename.setText(bean.sitename);
        return view;
    }

    static class ViewHolder {
        private ImageView iv_image;
        private TextView tv_title, tv_price, tv_sitename;
    }
}
