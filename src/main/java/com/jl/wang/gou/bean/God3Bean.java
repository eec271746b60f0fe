/*
 * Data holder for a content string and RowsBean entries, each with uid, nickname, imageUrl and
 * profit as Strings, plus canCopyNum and ishot as ints.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class God3Bean {

    public String content;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int canCopyNum;
        public String imageUrl;
        public int ishot;
        public String nickname;
        public String profit;
        public String uid;
    }
}
