/*
 * Data holder with the same shape as TotalInfoBean, except that ItemsBean.name is a String. The
 * other five fields are int counts.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class TotalInfoBean2 {
    public Object error;
    public int state;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int todayComing;
        public int todayOmit;
        public int monthOmit;
        public int weekOmit;
        public String name;
        public int historyOmit;
    }
}
