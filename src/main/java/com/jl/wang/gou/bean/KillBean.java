/*
 * Data holder for an int code with code_str and one InfoBean, which carries lotteryNo and a list
 * of ListBean entries.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class KillBean {

    public int code;
    public String code_str;
    public InfoBean info;

    public static class InfoBean {
        public int lotteryNo;
        public List<ListBean> list;


        /**
         * Each entry holds id, end, max, per and num as ints, plus image and name strings.
         */
        public static class ListBean {
            public int               id;
            public int               end;
            public int               max;
            public int               per;
            public int               num;
            public String            image;
            public String            name;
        }
    }
}
