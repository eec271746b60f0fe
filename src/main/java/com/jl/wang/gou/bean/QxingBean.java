/*
 * Data holder for an int code, code_str and a list of InfoBean entries, each with an int created,
 * a nid and a title. info is a list here, while KillBean and StringBean hold a single object under
 * that name.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class QxingBean {

    public int               code;
    public String            code_str;
    public List<InfoBean> info;


    public static class InfoBean {
        public int               created;
        public String            nid;
        public String            title;
    }
}
