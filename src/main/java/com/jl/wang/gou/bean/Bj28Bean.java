/*
 * Data holder for a list of ItemsBean rows, each with three int fields named one, two and three.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class Bj28Bean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public int one;
        public int three;
        public int two;
    }
}
