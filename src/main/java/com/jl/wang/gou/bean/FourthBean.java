/*
 * Data holder for a content string and ItemsBean rows, each with an id, a luckTime string and int
 * counts from dotZero through dotNine.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class FourthBean {

    public String content;
    public List<ItemsBean> items;

    /**
     * Has the same field set as NumCountBean.ItemsBean. It includes dotZero, while BigHistoryBean
     * runs from dotOne to dotTen instead.
     */
    public static class ItemsBean {
        public int dotEight;
        public int dotFive;
        public int dotFour;
        public int dotNine;
        public int dotOne;
        public int dotSeven;
        public int dotSix;
        public int dotThree;
        public int dotTwo;
        public int dotZero;
        public int id;
        public String luckTime;
    }
}
