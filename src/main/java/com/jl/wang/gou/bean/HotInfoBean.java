package com.jl.wang.gou.bean;

import java.util.List;

/**
 * Plain field holder; same field set as FourthInfoBean but a separate type.
 */
public class HotInfoBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public List<Integer> calidus;
        public int rankType;
        public List<Integer> cold;
        public List<Integer> hots;
    }
}
