/*
 * Data holder for ItemsBean rows with an int id, a luckTime string and int counts from dotZero
 * through dotNine. These are the same fields as FourthBean.ItemsBean, without FourthBean's
 * top-level content string.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class NumCountBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public String luckTime;
        public int dotEight;
        public int dotFive;
        public int id;
        public int dotThree;
        public int dotTwo;
        public int dotNine;
        public int dotFour;
        public int dotSeven;
        public int dotSix;
        public int dotOne;
        public int dotZero;
    }
}
