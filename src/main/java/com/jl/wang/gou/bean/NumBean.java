/*
 * Data holder for error, state and ItemsBean rows of period, result, date and time, all Strings.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class NumBean {
    public String error;
    public int state;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String period;
        public String result;
        public String date;
        public String time;
    }
}
