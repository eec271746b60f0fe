/*
 * Data holder in which each ItemsBean pairs a rankType with two lists, list1 and list2, whose
 * entries each carry missingCount and appearCount.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class BigMissBean {


    public List<ItemsBean> items;

    public static class ItemsBean {
        public int rankType;
        public List<List1Bean> list1;
        public List<List2Bean> list2;

        /**
         * List2Bean and List1Bean declare the same two fields but are separate types, so an entry
         * of one cannot go into the other's list.
         */
        public static class List2Bean {
            public int missingCount;
            public int appearCount;
        }

        public static class List1Bean {
            public int missingCount;
            public int appearCount;
        }
    }
}
