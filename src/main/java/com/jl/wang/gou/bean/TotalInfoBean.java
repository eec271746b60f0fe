/*
 * Data holder for error, state and ItemsBean rows of int counts: todayComing, todayOmit, weekOmit,
 * monthOmit and historyOmit.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class TotalInfoBean {

    public Object error;
    public int state;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int todayComing;
        public int todayOmit;
        public int monthOmit;
        public int weekOmit;
        /**
         * name is an int here but a String in TotalInfoBean2.
         */
        public int name;
        public int historyOmit;
    }
}
