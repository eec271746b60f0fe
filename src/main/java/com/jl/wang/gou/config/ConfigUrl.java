/*
 * Holds fixed endpoint address strings as interface constants, which are implicitly public, static
 * and final, so callers read them as ConfigUrl.X without creating any object. The constants fall
 * into two groups by host, and several of them share one query path that differs only in its
 * parameters.
 */
package com.jl.wang.gou.config;

/**
 * URL配置类
 */

public interface ConfigUrl {

    String SIN_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";

    /**
     * Same path as BIG_MISS; only the type parameter differs, 2 here and 1 there, and count is
     * fixed at 1 in both.
     */
    String SIN_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";

    String BIG_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";

    String BIG_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";


    /**
     * Each address on this host that carries a version parameter passes the same value, so a
     * change to it has to be made in every one of them.
     */
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";

    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";

    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";

    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";

    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";

    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";

    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";

    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";


    /**
     * Bare host root; the addresses after it repeat this prefix in full rather than being built
     * from it.
     */
    String HOST = "https://www.01iv.com";

    String HOME = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";

    String SECOND = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";

    String THIRD = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";


    String FOURTH = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";

    String MISS_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    String FOURTH_INFO = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String NUM_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";


}
