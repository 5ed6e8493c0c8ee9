/*
 * Holds the app's endpoint and page addresses as public static fields and lets one call to init
 * move a subset of them between the Dev, Product and Test environments. The field initializers run
 * at class load and mix domains: most data-domain addresses use Product, while the link-SDK and
 * schedule addresses use Test, so values read before init match no single environment. init
 * dispatches to one of three methods, and each overwrites only its own list of fields. Any field a
 * method omits keeps whatever the initializer or an earlier call left there, so the final state
 * depends on the order of calls.
 */
package com.garvato.core;

/**
 * Every member is static, so all readers share one set of values and any init call changes them
 * for the whole process.
 */
public class LinkUriProvider {
    /**
     * initDevUri and initProductUri reassign this, but initTestUri does not, so a Test call after
     * a Dev call keeps the Dev address.
     */
    public static String KWORD_LIST_URL = "http://res.3g.yystatic.com/config/m/android/sensitiveWords.json";
    public static String REPORT_PIC_UPLOAD = "http://order.yy.com/order/uploadPhotoWithBucket.action";
    /**
     * Built from the Test domain when the class loads; each init method reassigns it from its own
     * environment's domain.
     */
    public static String LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/link/lastsdk";
    public static String BASIC_FUNCTION_SHARE_URL = "http://www.yy.com/share/i/";
    public static String REPORT_RESULT_STATISTIC = "http://statistics.yy.com/statistics/GarvatoSupervisionSuccessRateStatisticsAction.json";
    public static String SLIP_CHANNEL_CONFIG_URL = "http://res0.3g.yystatic.com/config/m/android/shake2.json";
    public static String DANMU_CHANNEL_CONFIG_URL = "https://yystatic.bs2cdn.yy.com/config/m/android/danmu.json";
    /**
     * Resolved through EnvUriSetting.Product when the class loads, so until init runs the three
     * shake2 addresses point at the Product data domain; all three init methods rebuild them from
     * their own domain.
     */
    public static String SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/search";
    public static String SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/trend";
    public static String SLIP_CHANNEL_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/recommend";
    /**
     * Only initProductUri and initTestUri reassign this; initDevUri leaves the current value in
     * place.
     */
    public static String SHARE_CONFIGURATION_URL = "http://res.3g.yystatic.com/config/m/android/share.json";
    public static String SHARE_INFO_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/share/info";
    public static String WEEK_CARD = "http://m.yy.com/earn/weekcard/mobile/index.html";
    public static String CHANNEL_BUY_TRUELOVE_URL = "http://m.yy.com/ents/cherish/InChannelIndex.action";
    public static String ARTIST_SIGN_CALENDER_FANS = "http://ws.3g.yy.com/signIn/records.html";
    public static String ARTIST_SIGN_CALENDER_ANCHOR = "http://ws.3g.yy.com/signIn/records4anchor.html";
    public static String ARTIST_SIGN_RANK_FANS = "http://ws.3g.yy.com/signIn/rankings.html";
    public static String ARTIST_SIGN_RANK_ANCHOR = "http://ws.3g.yy.com/signIn/rankings4anchor.html";
    /**
     * Like SHARE_CONFIGURATION_URL, only Product and Test set this, so under Dev it keeps the
     * initializer or the last Product or Test value.
     */
    public static String MEDIA_CONFIG_URL = "http://res.3g.yystatic.com/config/m/android/mediaconfig.json";
    public static String MEDIA_BROAD_CAST_GROUP_FILTER = "http://res.3g.yy.com/config/m/android/broadCastGroupFilter.json";
    public static String CHAT_FAST_SPEECH = "http://data.3g.yy.com/channel/words";
    /**
     * Not reassigned by initDevUri, so Dev keeps the initializer's host or whatever an earlier
     * Test or Product call set.
     */
    public static String ENCODER_RESOLUTION_CONFIG_URL = "http://res.3g.yystatic.com/config/m/android/resolutionConfig.json";
    public static String CONNECTIVITY_PROMPT_MODE_URL = "http://res.3g.yy.com/config/m/android/netPromptMode.json";
    public static String ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchor/tags";
    /**
     * Ends with the query key, so callers append the aid value directly; under initDevUri it is
     * built from the Test data domain, not the Dev one, as is ANCHOR_LABEL_REQUEST_URL.
     */
    public static String ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchorImpress/info?aid=";
    /**
     * Final, so no init method can change it; the uid value is appended after the trailing '='.
     */
    public static final String ME_PROFIT_URL_PREFIX = "http://m.yy.com/earn/myIncome/money.html?uid=";
    /**
     * Final and the same for every environment; the caller supplies the nowTime value after the
     * trailing '='.
     */
    public static final String ME_WALLET_URL_PREFIX = "https://web.yy.com/wallet/index.html?nowTime=";
    /**
     * Ends with '/', so a further path segment is appended by the caller; all three init methods
     * rebuild it from their own data domain.
     */
    public static String LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/live/offlinerecommend/";
    public static final String ANCHOR_OPENLIVE_FAILED = "http://order.yy.com/order/openlive/whynot.action?";
    public static final String RICHTOP_AD_URL = "http://ys.m.yy.com/getContributionAdConfig/";
    /**
     * initTestUri and initProductUri reassign this field; initDevUri leaves its last value.
     */
    public static String LIANMAI_SWITCH_URL = "http://res.3g.yy.com/config/m/android/mic2mic.json";
    public static String LIANMAI_AUTH_FAILURE = "http://order.yy.com/order/mobile/html/lianMai/boot.html#!/index";
    /**
     * The three schedule addresses start on the Test data domain at class load, unlike the shake2
     * ones, and each init method rebuilds all three from its own domain.
     */
    public static String OFFICIAL_PROGRAM_NEXT = "http://"+ EnvUriSetting.Test.getDataDomain() +"/schedule/next";
    public static String OFFICIAL_PROGRAM_LIST = "http://"+ EnvUriSetting.Test.getDataDomain() +"/schedule/list";
    public static String OFFICIAL_PROGRAM_OFFCH = "http://"+ EnvUriSetting.Test.getDataDomain() +"/schedule/offch";
    /**
     * Differs from LIVE_ROOM_MANAGE only by the vp=true query; the init methods move both to the
     * same host together.
     */
    public static String LIVE_ROOM_SETTING = "https://web.yy.com/order_manage_sy/index.html?vp=true";
    public static String LIVE_ROOM_MANAGE = "https://web.yy.com/order_manage_sy/index.html";
    /**
     * 133 at load and under Dev and Product; only initTestUri changes it, to 60108, so a later Dev
     * or Product call sets it back to 133.
     */
    public static int DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;
    //群荣誉相关
    public static String RICHGROUP_HOME="https://web.yy.com/hillbilly/#/index";
    /**
     * Ends with '/' so callers can append a path segment; like RICHGROUP_HOME, FREE_DATA_AREA and
     * the three protocol addresses below, no init method reassigns it.
     */
    public static String RICHGROUP_MY="https://web.yy.com/hillbilly/#/richer_groups/";
    public static String FREE_DATA_AREA = "https://web.yy.com/group_topic/freetraffic/index.html";
    // 天籁之爱
    public static String TURE_LOVE_NEW_ENTRY = "https://web.yy.com/cherish/?inChannel=true";
    //上传直播封面
    public static String UPLOAD_HDLOGO_URL = "https://uphdlogos.yy.com/hdlogo";
    //运营商授权页面
    public static String CMCC_PROTOCOL_URL = "http://wap.cmpassport.com/resources/html/contract.html";
    /**
     * Ends with 'appKey=', so the caller appends the key value after it.
     */
    public static String CTCC_PROTOCOL_URL = "https://ctaccount.21cn.com/agreementList.html?hidetop=true&appKey=";
    public static String CUCC_PROTOCOL_URL = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    //公会h5的页面
    public static String FORMAT_PAGE_H5_GUILD = "http://wap.yy.com/mobileweb/gu/%d#/index";
    //隐私政策页面
    public static String LOCAL_PRIVACY = "file:///android_asset/web/policy_android.html";

    //抽奖拦截信息
    public static String GET_INTERCEPT_INFO = "https://dmlottery.yy.com";


    /**
     * Compares by identity against the three constants; any other argument, null included, matches
     * no branch and leaves every field unchanged. Calling it again with another environment
     * overwrites only the fields that environment's method lists.
     */
    public static void init(EnvUriSetting value) {
        if (value == EnvUriSetting.Dev) {
            initDevUri();
        } else if (value == EnvUriSetting.Product) {
            initProductUri();
        } else if (value == EnvUriSetting.Test) {
            initTestUri();
        }
    }

    /**
     * Mixes hosts: several config files come from test hosts and the two anchor label addresses
     * use the Test data domain, while the other data-domain paths use Dev. It sets no value for
     * SHARE_CONFIGURATION_URL, MEDIA_CONFIG_URL or ENCODER_RESOLUTION_CONFIG_URL.
     */
    public static void initDevUri() {
        // The initializer holds only a scheme and host; each init method replaces it with a full
        // path, and Dev uses the same address as Test.
        GET_INTERCEPT_INFO = "https://wtest-dmlottery.yy.com/lottery/getInterceptInfo";

        KWORD_LIST_URL = "http://restest.3g.yy.com/config/m/android/sensitiveWords.json";
        SLIP_CHANNEL_CONFIG_URL = "http://resdev.3g.yy.com/config/m/android/shake2.json";
        DANMU_CHANNEL_CONFIG_URL = "http://restest.3g.yy.com/config/m/android/danmu.json";
        SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/shake2/search";
        SLIP_CHANNEL_RECOMMEND_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/shake2/recommend";
        SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/shake2/trend";
        ARTIST_SIGN_CALENDER_FANS = "http://wstest.3g.yy.com/signIn/records.html";
        ARTIST_SIGN_CALENDER_ANCHOR = "http://wstest.3g.yy.com/signIn/records4anchor.html";
        ARTIST_SIGN_RANK_FANS = "http://wstest.3g.yy.com/signIn/rankings.html";
        ARTIST_SIGN_RANK_ANCHOR = "http://wstest.3g.yy.com/signIn/rankings4anchor.html";
        CHAT_FAST_SPEECH = "http://datatest.3g.yy.com/channel/words";
        SHARE_INFO_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/share/info";
        CONNECTIVITY_PROMPT_MODE_URL = "http://resdev.3g.yy.com/config/m/android/netPromptMode.json";
        ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchor/tags";
        ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchorImpress/info?aid=";
        LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/live/offlinerecommend/";
        LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/link/lastsdk";
        OFFICIAL_PROGRAM_NEXT = "http://"+ EnvUriSetting.Dev.getDataDomain() +"/schedule/next";
        OFFICIAL_PROGRAM_LIST = "http://"+ EnvUriSetting.Dev.getDataDomain() +"/schedule/list";
        OFFICIAL_PROGRAM_OFFCH = "http://"+ EnvUriSetting.Dev.getDataDomain() +"/schedule/offch";
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://restest.3g.yy.com/config/m/android/broadCastGroupFilter.json";
        // Same as the initializer; writing it here restores 133 after an earlier initTestUri set
        // 60108.
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;
        TURE_LOVE_NEW_ENTRY = "https://webtest.yy.com/cherish/?inChannel=true";
        // Matches the initializer and Product; only initTestUri switches this to a separate upload
        // host.
        UPLOAD_HDLOGO_URL = "https://uphdlogos.yy.com/hdlogo";
        // String.format fills %d with an integer, so 42 gives the path segment gu/42 before
        // '#/index'; all three init methods write the same string.
        FORMAT_PAGE_H5_GUILD = "http://wap.yy.com/mobileweb/gu/%d#/index";
        LIVE_ROOM_SETTING = "https://webtest.yy.com/order_manage_sy/index.html?vp=true";
        LIVE_ROOM_MANAGE = "https://webtest.yy.com/order_manage_sy/index.html";
    }

    /**
     * This method does not fully restore the field initializers. ENCODER_RESOLUTION_CONFIG_URL and
     * CONNECTIVITY_PROMPT_MODE_URL get different hosts from their initial values.
     */
    public static void initProductUri(){
        GET_INTERCEPT_INFO = "https://w-dmlottery.yy.com/lottery/getInterceptInfo";
        // Setting this here undoes a value left by initDevUri, which a later initTestUri would not
        // touch.
        KWORD_LIST_URL = "http://res.3g.yystatic.com/config/m/android/sensitiveWords.json";
        SLIP_CHANNEL_CONFIG_URL = "http://res0.3g.yystatic.com/config/m/android/shake2.json";
        DANMU_CHANNEL_CONFIG_URL = "https://yystatic.bs2cdn.yy.com/config/m/android/danmu.json";
        SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/search";
        SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/trend";
        SLIP_CHANNEL_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/recommend";
        SHARE_CONFIGURATION_URL = "http://res.3g.yystatic.com/config/m/android/share.json";
        ARTIST_SIGN_CALENDER_FANS = "http://ws.3g.yy.com/signIn/records.html";
        ARTIST_SIGN_CALENDER_ANCHOR = "http://ws.3g.yy.com/signIn/records4anchor.html";
        ARTIST_SIGN_RANK_FANS = "http://ws.3g.yy.com/signIn/rankings.html";
        ARTIST_SIGN_RANK_ANCHOR = "http://ws.3g.yy.com/signIn/rankings4anchor.html";
        MEDIA_CONFIG_URL = "http://res.3g.yystatic.com/config/m/android/mediaconfig.json";
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://res.3g.yy.com/config/m/android/broadCastGroupFilter.json";
        CHAT_FAST_SPEECH = "http://data.3g.yy.com/channel/words";
        ENCODER_RESOLUTION_CONFIG_URL = "http://res.3g.yy.com/config/m/android/resolutionConfig.json";

        SHARE_INFO_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/share/info";
        CONNECTIVITY_PROMPT_MODE_URL = "http://res.3g.yystatic.com/config/m/android/netPromptMode.json";
        ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchor/tags";
        ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchorImpress/info?aid=";
        LIANMAI_SWITCH_URL = "http://res.3g.yy.com/config/m/android/mic2mic.json";
        LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/link/lastsdk";
        LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/live/offlinerecommend/";
        OFFICIAL_PROGRAM_NEXT = "http://"+ EnvUriSetting.Product.getDataDomain() +"/schedule/next";
        OFFICIAL_PROGRAM_LIST = "http://"+ EnvUriSetting.Product.getDataDomain() +"/schedule/list";
        OFFICIAL_PROGRAM_OFFCH = "http://"+ EnvUriSetting.Product.getDataDomain() +"/schedule/offch";
        // Restores 133 after an earlier initTestUri changed it.
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;
        TURE_LOVE_NEW_ENTRY = "https://web.yy.com/cherish/?inChannel=true";
        UPLOAD_HDLOGO_URL = "https://uphdlogos.yy.com/hdlogo";
        FORMAT_PAGE_H5_GUILD = "http://wap.yy.com/mobileweb/gu/%d#/index";
        LIVE_ROOM_SETTING = "https://web.yy.com/order_manage_sy/index.html?vp=true";
        LIVE_ROOM_MANAGE = "https://web.yy.com/order_manage_sy/index.html";
    }

    /**
     * Leaves KWORD_LIST_URL unchanged, so it keeps the initializer or whatever Dev or Product last
     * set; this is the only method that sets DIRECT_SEEDING_ROOM_STAYUS_APP_ID to something other
     * than 133 or moves UPLOAD_HDLOGO_URL to another host.
     */
    public static void initTestUri() {
        GET_INTERCEPT_INFO = "https://wtest-dmlottery.yy.com/lottery/getInterceptInfo";
        SLIP_CHANNEL_CONFIG_URL = "http://restest.3g.yy.com/config/m/android/shake2.json";
        DANMU_CHANNEL_CONFIG_URL = "http://restest.3g.yy.com/config/m/android/danmu.json";
        SLIP_CHANNEL_RECOMMEND_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/shake2/recommend";
        SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/shake2/trend";
        SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/shake2/search";
        SHARE_CONFIGURATION_URL = "http://restest.3g.yy.com/config/m/android/share.json";
        MEDIA_CONFIG_URL = "http://restest.3g.yy.com/config/m/android/mediaconfig.json";
        CHAT_FAST_SPEECH = "http://datatest.3g.yy.com/channel/words";
        ENCODER_RESOLUTION_CONFIG_URL = "http://restest.3g.yy.com/config/m/android/resolutionConfig.json";
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://restest.3g.yy.com/config/m/android/broadCastGroupFilter.json";

        // Together with the shake2, anchor, link-SDK, live and schedule fields here, every
        // data-domain address is rebuilt from the Test domain, unlike under initDevUri.
        SHARE_INFO_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/share/info";
        CONNECTIVITY_PROMPT_MODE_URL = "http://restest.3g.yy.com/config/m/android/netPromptMode.json";
        ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchor/tags";
        ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchorImpress/info?aid=";
        LIANMAI_SWITCH_URL = "http://restest.3g.yy.com/config/m/android/mic2mic.json";
        LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/link/lastsdk";
        LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/live/offlinerecommend/";
        OFFICIAL_PROGRAM_NEXT = "http://"+ EnvUriSetting.Test.getDataDomain() +"/schedule/next";
        OFFICIAL_PROGRAM_LIST = "http://"+ EnvUriSetting.Test.getDataDomain() +"/schedule/list";
        OFFICIAL_PROGRAM_OFFCH = "http://"+ EnvUriSetting.Test.getDataDomain() +"/schedule/offch";
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 60108;
        TURE_LOVE_NEW_ENTRY = "https://webtest.yy.com/cherish/?inChannel=true";
        UPLOAD_HDLOGO_URL = "https://test-uphdlogo.yy.com/hdlogo";
        FORMAT_PAGE_H5_GUILD = "http://wap.yy.com/mobileweb/gu/%d#/index";
        LIVE_ROOM_SETTING = "https://webtest.yy.com/order_manage_sy/index.html?vp=true";
        LIVE_ROOM_MANAGE = "https://webtest.yy.com/order_manage_sy/index.html";
    }

}
