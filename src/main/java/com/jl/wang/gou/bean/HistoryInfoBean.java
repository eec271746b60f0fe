/*
 * Data holder for ItemsBean rows. Each has an int id, periodsNum as a long, the strings luckTime,
 * syncTime and memo, five ints from dotOne to dotFive, a sumNums total and several int type
 * fields.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class HistoryInfoBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String luckTime;
        public String memo;
        public int dotFive;
        public int id;
        public int dotThree;
        public int dotTwo;
        /**
         * A long rather than an int, so values above Integer.MAX_VALUE fit.
         */
        public long periodsNum;
        public int dotFour;
        public int dotOne;
        public String syncTime;
        public int sumBigType;
        public int middleThreeType;
        public int preThreeType;
        public int sumNums;
        public int longHuType;
        public int sumSingleType;
        public int backThreeType;

    }
}
