/*
 * Data holder matching ThirdInfoBean field for field, with ItemsBean rows of id, luckTime and
 * seven int counts.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class TwoSidesBean {


    public List<ItemsBean> items;

    /**
     * Being a distinct type, these rows cannot be assigned to ThirdInfoBean.ItemsBean.
     */
    public static class ItemsBean {
        public String luckTime;
        public int pingNum;
        public int lowNum;
        public int bigNum;
        public int shaungNum;
        public int id;
        public int danNum;
        public int longNum;
        public int huNum;

    }
}
