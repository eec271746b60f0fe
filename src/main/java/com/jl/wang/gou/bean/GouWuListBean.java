/*
 * Data holder for status, info and a DataBean that holds an old_artice string and a list of
 * LinklistBean entries.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class GouWuListBean {

    public int status;
    public DataBean data;
    public String info;

    public static class DataBean {

        public String old_artice;
        public List<LinklistBean> linklist;

        /**
         * LinklistBean holds three booleans (tljurl, coinsign and perface) and the ints
         * commentcount, votesp, isabroad, recommend and state. tagstr is a List of String, and
         * every other field, price included, is a String. coinsign is a boolean here but a String
         * in GouWuDetailBean.
         */
        public static class LinklistBean {

            public int commentcount;
            public boolean tljurl;
            public boolean coinsign;
            public String id;
            public String price;
            public int votesp;
            public String image;
            public String type;
            public String video_type;
            public String linktype;
            public String sitename;
            public String prodescription;
            public String pic;
            public String proprice;
            public String title;
            public String agttype;
            public String createtime;
            public String userid;
            public boolean perface;
            public int isabroad;
            public int recommend;
            public List<String> tagstr;
            public int state;
            public String timeout;
        }
    }
}
