/*
 * Data holder for ItemsBean rows of rankType, type1Num and type2Num, all ints.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class MissNumBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public int type1Num;
        public int type2Num;
        public int rankType;
    }
}
