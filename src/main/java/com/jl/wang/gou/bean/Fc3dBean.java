/*
 * Data holder for an int status and a list of DataBean records with text fields such as issue,
 * title, content and images, plus id and created_at as ints.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class Fc3dBean {

    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String issue;
        public String content;
        public String category;
        public String author;
        public String images;
        public String caizhong;
        public String title;
        public int created_at;
    }
}
