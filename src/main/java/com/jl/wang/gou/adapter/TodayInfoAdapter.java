/*
 * Binds a list of TodayInfoBean items to rows inflated from item_today. Each row shows the item's
 * number and two horizontal strips of equal-width cells, with one cell per data entry and at most
 * 11 per strip. Rows are recycled through a ViewHolder kept as the view tag, so getView clears and
 * refills both strips on every call.
 */
package com.jl.wang.gou.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.bean.TodayInfoBean;

import java.util.List;

public class TodayInfoAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null, in which case getCount reports 0 and no rows are drawn. The list is held by
     * reference, so later changes to it show up after the adapter is told to refresh.
     */
    private List<TodayInfoBean.ItemsBean> items;

    public TodayInfoAdapter(Context context, List<TodayInfoBean.ItemsBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the item when the
        // list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // On first use the row is inflated and its child lookups are cached in the holder. Later
        // calls read the tag instead, which skips findViewById.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_today, null);
            holder = new ViewHolder();
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.ll_view = (LinearLayout) view.findViewById(R.id.ll_view);
            holder.ll_view2 = (LinearLayout) view.findViewById(R.id.ll_view2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        TodayInfoBean.ItemsBean itemsBean = items.get(i);
        // Appending "" turns the int into text. setText(int) would instead treat the number as a
        // string resource id.
        holder.tv_num.setText(itemsBean.number + "");
        List<TodayInfoBean.ItemsBean.DataBean> data = itemsBean.data;
        // A recycled row still holds the cells of the row it showed before, so both strips must be
        // emptied before they are refilled.
        holder.ll_view.removeAllViews();
        holder.ll_view2.removeAllViews();
        for (int j = 0; j < data.size(); j++) {
            TextView textView = new TextView(mContext);
            TextView textView2 = new TextView(mContext);

            // Width 0 with weight 1 makes the cells share the strip equally, so 5 cells each get a
            // fifth of the width. One params object serves both cells.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            textView.setLayoutParams(layoutParams);
            textView2.setLayoutParams(layoutParams);

            textView.setGravity(Gravity.CENTER);
            textView2.setGravity(Gravity.CENTER);

            textView2.setText(data.get(j).didNotNum + "");
            textView.setText(data.get(j).totalNum + "");

            // With 15 data entries, only the first 11 cells go into each strip and the rest are
            // built and dropped. Both strips grow in step, so they show the same entries.
            if (holder.ll_view.getChildCount() < 11) {
                holder.ll_view.addView(textView2);
            }
            if (holder.ll_view2.getChildCount() < 11) {
                holder.ll_view2.addView(textView);
            }
        }
        return view;
    }

    static class ViewHolder {
        private TextView tv_num;
        private LinearLayout ll_view, ll_view2;
    }
}
