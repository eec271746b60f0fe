/*
 * Data holder for a response with an int status, an info string and one DataBean. That DataBean
 * groups a ShareBean, a RewardBean, and lists of RelateShareBean and ArticlesBean. Most fields are
 * Strings, including price, favnum and freight, so numeric use needs parsing. Several field names
 * recur across the nested classes with different types, so values cannot be moved between them
 * without conversion.
 */
package com.jl.wang.gou.bean;

import java.util.List;

public class GouWuDetailBean {


    public int status;
    public DataBean data;
    public String info;

    public static class DataBean {

        public ShareBean share;
        public List<RelateShareBean> relateShare;
        public RewardBean reward;
        public List<ArticlesBean> articles;

        /**
         * ShareBean mixes types. commentcount, is_follow, isfav, outopen, directtariff and votesp
         * are ints, and wishBtn is a boolean. The rest are Strings, apart from the nested beans,
         * the three Object fields and tags.
         */
        public static class ShareBean {

            public String id;
            public String userid;
            public String siteid;
            public String agttype;
            public int commentcount;
            public String createtime;
            public String nickname;
            public String aprice;
            public String categoryname;
            public String description;
            public String category;
            public String scategory;
            public String fcategory;
            public String price;
            public String wantbuy;
            public String proprice;
            public String isabroad;
            public String aproprice;
            public String photo;
            public String fcategoryname;
            public String outurl;
            public String hpostage;
            public String remoteimage;
            public String setagthottime;
            public String sethottime;
            public TransitcompanyBean transitcompany;
            public String image;
            public String twoinoneurl;
            public String cpsurl;
            public int is_follow;
            public boolean wishBtn;
            public String tagstr;
            public String activeprice;
            public String activeprice_change;
            public String alreadybuy;
            public String aorginprice;
            /**
             * These three fields are typed Object, so their runtime type depends on whatever
             * filled them, and a check or cast is needed before use.
             */
            public Object appactiveimage;
            public Object appactivelink;
            public Object appactiveopen;
            public String brand_id;
            public String coinsign;
            public DaigouBean daigou;
            public String directmailmoney;
            public String directratiomoney;
            public int directtariff;
            public String favnum;
            public String favoritecount;
            public String freight;
            public String haitaoarticle;
            public String isazhwg;
            public int isfav;
            public String linktype;
            public String lowpricetype;
            public String orginprice;
            public String orginprice_change;
            public String otherprice;
            public int outopen;
            public String share_num;
            public String showdan_num;
            public String site_can_order;
            public String sitename;
            /**
             * List<?> leaves the element type open, so elements must be checked or cast before
             * they are read as anything specific.
             */
            public List<?> tags;
            public String title;
            public String totalmoney_dec;
            public String transfermoney;
            public String user_level;
            public String votesm;
            public int votesp;

            /**
             * DaigouBean holds directmailmoney and purchased_nums as ints, whereas ShareBean's
             * directmailmoney is a String. Copying between the two therefore needs conversion.
             */
            public static class DaigouBean {
                public String daigoutype;
                public int directmailmoney;
                public String endtime;
                public String goods_id;
                public String hpostage;
                public String isend;
                public List<?> pindan;
                public String pindannum;
                public String price;
                public int purchased_nums;
                public String setendtime;
                public String status;
                public String stock;
                public String tariff;
                public String transfermoney;
                public String transfertype;
                public List<?> zhixia;
            }

            /**
             * Wraps a single name string.
             */
            public static class TransitcompanyBean {

                public String name;
            }
        }

        /**
         * RewardBean holds count and amount as ints, plus users as a list with an open element
         * type.
         */
        public static class RewardBean {

            public int count;
            public int amount;
            public List<?> users;
        }

        /**
         * ArticlesBean holds four String fields, id included.
         */
        public static class ArticlesBean {
            public String content;
            public String createtime;
            public String id;
            public String title;
        }

        /**
         * RelateShareBean reuses ShareBean field names with other types: votesp and commentcount
         * are Strings here and isabroad is an int. classify, an int, has no ShareBean counterpart.
         */
        public static class RelateShareBean {

            public String activeprice;
            public String agttype;
            public String browsecount;
            public int classify;
            public String id;
            public String title;
            public String image;
            public String votesp;
            public String orginprice;
            public String commentcount;
            public String price;
            public String coinsign;
            public String siteid;
            public String linkurl;
            public String linktype;
            public String activeprice_change;
            public String orginprice_change;
            public int isabroad;
            public String sitename;

        }
    }
}
