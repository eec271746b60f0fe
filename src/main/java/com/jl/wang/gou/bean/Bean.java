/*
 * Data holder for a rankType, two counts and a list of ListBean rows, each giving periodNum,
 * sequence and sideType as ints.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class Bean {
    public int rankType;
    public int type1Num;
    public int type2Num;
    public List<ListBean> list;

    public static class ListBean {
        public int periodNum;
        public int sequence;
        public int sideType;
    }
}
