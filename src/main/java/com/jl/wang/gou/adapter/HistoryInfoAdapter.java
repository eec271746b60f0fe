/*
 * Adapts draw-history beans to item_history rows that hold only text. Views are recycled through a
 * ViewHolder stored in each row's tag.
 */
package com.jl.wang.gou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jl.wang.gou.R;
import com.jl.wang.gou.bean.HistoryInfoBean;

import java.util.List;

/**
 * Draw history adapter: period number, draw time and the five numbers of each draw.
 */
public class HistoryInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<HistoryInfoBean.ItemsBean> items;

    public HistoryInfoAdapter(Context context, List<HistoryInfoBean.ItemsBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id; no bean field is used.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Child views are looked up once per inflated row; recycled rows reuse the holder from
        // their tag.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_history, null);
            holder = new ViewHolder();
            holder.tv_period = (TextView) view.findViewById(R.id.tv_period);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_nums = (TextView) view.findViewById(R.id.tv_nums);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        HistoryInfoBean.ItemsBean bean = items.get(i);
        // A periodsNum of 20 becomes "第20期".
        holder.tv_period.setText("第" + bean.periodsNum + "期");
        holder.tv_time.setText(bean.luckTime);
        // The five numbers are joined with two spaces between each, so 3, 8, 1, 6, 2 show as "3  8
        // 1  6  2".
        holder.tv_nums.setText(bean.dotOne + "  " + bean.dotTwo + "  " + bean.dotThree + "  " + bean.dotFour + "  " + bean.dotFive);
        return view;
    }

    static class ViewHolder {
        private TextView tv_period, tv_time, tv_nums;
    }
}
