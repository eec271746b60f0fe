/*
 * Data holder for a code/info header, a rows count and DataBean entries that carry opentime both
 * as a String and as an int opentimestamp.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class AllInfoBean {

    public String code;
    public String info;
    public int rows;
    public List<DataBean> data;

    public static class DataBean {

        public String expect;
        public String opencode;
        public String opentime;
        public int opentimestamp;
    }
}
