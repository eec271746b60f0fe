/*
 * Data holder with only a DataBean, whose direct_mail list holds entries of logo1, name,
 * onlineclient, id and a boolean logo2. ShangJiaLIstBean2 adds status, info and a transfer list.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class ShangJiaListBean {

    public DataBean data;

    public static class DataBean {

        public List<DirectMailBean> direct_mail;

        public static class DirectMailBean {

            public String logo1;
            public String name;
            public String onlineclient;
            public String id;
            public boolean logo2;
        }
    }
}
