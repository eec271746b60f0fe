/*
 * Data holder for a list of ItemsBean entries, each with title, pubdate, contents, url and image,
 * all Strings.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class FootBallFBean {


    public List<ItemsBean> items;

    public static class ItemsBean {
        public String title;
        public String pubdate;
        public String contents;
        public String url;
        public String image;
    }
}
