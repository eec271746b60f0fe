/*
 * Data holder for a status string and DataBean records, with id and open_time as ints and url,
 * issue and lottery as Strings.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class VideoBean {


    public String status;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String url;
        public String issue;
        public int open_time;
        public String lottery;
    }
}
