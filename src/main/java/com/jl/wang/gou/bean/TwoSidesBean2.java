/*
 * Data holder for error, state and ItemsBean rows, each with an int count, a name and a result
 * string.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class TwoSidesBean2 {


    public String error;
    public int state;
    public List<ItemsBean> items;

    public static class ItemsBean {

        public int count;
        public String name;
        public String result;
    }
}
