/*
 * Data holder nested three levels deep. The top holds color, error, state and ItemsBean rows. Each
 * row has date, period, result, star and DataBeanX groups, and each group has a name and DataBean
 * entries with a result and a state.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class HomeInfoBean {
    public String color;
    public String error;
    public int state;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String date;
        public String result;
        public int star;
        public String period;
        public List<DataBeanX> data;

        public static class DataBeanX {
            public String name;
            public List<DataBean> data;

            public static class DataBean {
                public String result;
                public int state;
            }
        }
    }
}
