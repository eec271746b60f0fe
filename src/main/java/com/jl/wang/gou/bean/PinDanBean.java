/*
 * Data holder for a list of DataBean records.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class PinDanBean {


    public List<DataBean> data;

    /**
     * Every field is a String except state, which is an int. purchased_nums is a String here but
     * an int in GouWuDetailBean's DaigouBean, so the two are not interchangeable.
     */
    public static class DataBean {

        public String title;
        public String pindannum;
        public String addtime;
        public String isend;
        public String purchased_nums;
        public String price;
        public String image;
        public String agttype;
        public String id;
        public String name;
        public String siteid;
        public String share_id;
        public String day;
        public String addymd;
        public int state;
    }
}
