/*
 * Data holder read by TodayInfoAdapter. Each ItemsBean has a number and DataBean entries whose
 * didNotNum and totalNum fill the row's two cell strips.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class TodayInfoBean {

    public Object error;
    public int state;
    public List<ItemsBean> items;

    public static class ItemsBean {

        public int number;
        public List<DataBean> data;

        public static class DataBean {
            public int didNotNum;
            public int totalNum;
        }
    }
}
