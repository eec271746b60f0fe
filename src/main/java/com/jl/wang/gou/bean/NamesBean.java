/*
 * Data holder with four lists, dpc, gpc, jwc and qgc, each declared as List<QgcBean>. Every entry
 * has a type, a name and a num list of Strings.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class NamesBean {

    public List<QgcBean> dpc;
    public List<QgcBean> gpc;
    public List<QgcBean> jwc;
    public List<QgcBean> qgc;

    /**
     * JwcBean, DpcBean and GpcBean declare the same three fields as QgcBean. All four lists above
     * are declared with QgcBean, so their entries are QgcBean objects.
     */
    public static class JwcBean {
        public String type;
        public String name;
        public List<String> num;
    }

    public static class DpcBean {
        public String type;
        public String name;
        public List<String> num;
    }

    public static class GpcBean {
        public String type;
        public String name;
        public List<String> num;
    }

    public static class QgcBean {
        public String type;
        public String name;
        public List<String> num;
    }
}
