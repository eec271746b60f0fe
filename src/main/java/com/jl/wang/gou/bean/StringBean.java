/*
 * Data holder for an int code, code_str and one InfoBean with id, title, date and body strings.
 */
package com.jl.wang.gou.bean;

public class StringBean {

    public int code;
    public String code_str;
    public InfoBean info;

    public static class InfoBean {
        public String id;
        public String title;
        public String date;
        public String body;
    }
}
