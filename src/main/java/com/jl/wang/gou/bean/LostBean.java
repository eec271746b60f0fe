/*
 * Data holder whose items is a list of lists, so entries are reached as items.get(i).get(j). Each
 * ItemsBean has a name and two int counts.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class LostBean {

    public Object error;
    public int state;
    public List<List<ItemsBean>> items;

    public static class ItemsBean {

        public int todayComing;
        public int todayOmit;
        public String name;
    }
}
