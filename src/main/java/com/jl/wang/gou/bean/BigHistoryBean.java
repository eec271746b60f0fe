/*
 * Data holder for a list of ItemsBean rows, each with an int id, a daytime string and ten dot
 * fields running from dotOne to dotTen.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class BigHistoryBean {

    public List<ItemsBean> items;

    /**
     * Unlike FourthBean and NumCountBean, every dot value here is a String, so numeric use needs
     * parsing.
     */
    public static class ItemsBean {

        public String dotEight;
        public String dotFive;
        public String dotFour;
        public String daytime;
        public String dotNine;
        public String dotOne;
        public String dotSeven;
        public String dotSix;
        public int id;
        public String dotTen;
        public String dotThree;
        public String dotTwo;
    }
}
