/*
 * Data holder for status, info and a DataBean with two lists, direct_mail and transfer.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class ShangJiaLIstBean2 {

    public int status;
    public DataBean data;
    public String info;

    public static class DataBean {

        public List<DirectMailBean> direct_mail;

        /**
         * transfer reuses DirectMailBean, so both lists carry logo1, name, onlineclient, id and a
         * boolean logo2.
         */
        public List<DirectMailBean> transfer;

        public static class DirectMailBean {
            public String logo1;
            public String name;
            public String onlineclient;
            public String id;
            public boolean logo2;
        }
    }
}
