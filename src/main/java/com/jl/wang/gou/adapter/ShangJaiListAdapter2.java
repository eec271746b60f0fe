/*
 * Adapts merchant beans to item_shangjia cells, each holding a Glide-loaded logo1 image and the
 * name text. Cell views are recycled through a ViewHolder stored in each view's tag.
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
import com.jl.wang.gou.bean.ShangJiaLIstBean2;

import java.util.List;

/**
 * Merchant grid adapter: logo and name of each merchant.
 */
public class ShangJaiListAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<ShangJiaLIstBean2.DataBean.DirectMailBean> items;

    public ShangJaiListAdapter2(Context context, List<ShangJiaLIstBean2.DataBean.DirectMailBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, so the adapter can be built before the data arrives.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only newly inflated cells look up their child views; recycled cells take the holder from
        // their tag.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_shangjia, null);
            holder = new ViewHolder();
            holder.iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ShangJiaLIstBean2.DataBean.DirectMailBean bean = items.get(i);
        // logo1 is what Glide loads. Glide ties the request to the ImageView, so a recycled cell
        // drops its earlier load.
        Glide.with(mContext).load(bean.logo1).into(holder.iv_logo);
        holder.tv_name.setText(bean.name);
        return view;
    }

    static class ViewHolder {
        private ImageView iv_logo;
        private TextView tv_name;
    }
}
