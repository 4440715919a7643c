/*
 * Groups int and string constants: request codes, list refresh events, a long run of car and
 * auction event codes, preference-style keys, font sizes, coupon types and WeChat pay result
 * codes. The values only matter because senders and receivers compare against them, so each code
 * in one group must stay distinct from the others in that group.
 */
package com.pririvio.jianpro.common;

//FlagBase中定义的常量值是用于标签和广播区分的
public class FlagBase {
    /**
     * 10091 lies outside every other numeric range in this class.
     */
    public static final int TRADING_HALL_FILTER_FLAG = 10091;

    /**
     * The request codes 2, 3, 4, 7 and 5 are distinct but not in order, so check a new code
     * against all five rather than taking the next number.
     */
    public static final int BRAND_REQUESTCODE = 2;
    public static final int REGION_REQUESTCOD = 3;
    public static final int REGISTER_REQUESTCOD = 4;//注册
    public static final int SUBSCRIBE_REQUESTCODE = 7;//订阅
    public static final int STORE_REQUESTCOD = 5;

    public static final String NOTICE_DIALOG_ID = "NOTICE_DIALOG_ID";


    public static final String SPM = "spm";
    //下拉刷新事件
    public static final int PULL_TO_REFRESH = 50001;
    //滚动加载
    public static final int SCROLL_LOAD_MORE = 50002;

    /**
     * Each font size constant holds exactly the number in its name, from 12 up to 32.
     */
    public static final int FONT_SIZE_12 = 12;
    public static final int FONT_SIZE_14 = 14;
    public static final int FONT_SIZE_16 = 16;
    public static final int FONT_SIZE_18 = 18;
    public static final int FONT_SIZE_19 = 19;
    public static final int FONT_SIZE_20 = 20;
    public static final int FONT_SIZE_22 = 22;
    public static final int FONT_SIZE_24 = 24;
    public static final int FONT_SIZE_26 = 26;
    public static final int FONT_SIZE_32 = 32;
    /**
     * 优惠券 - 满减
     */
    public static final int COUPONTYPE_FULL = 10;

    /**
     * 优惠券 - 减免
     */
    public static final int COUPONTYPE_REDUCING = 20;

    /**
     * 优惠券 - 打折
     */
    public static final int COUPONTYPE_DISCOUNT = 30;

    //大厅筛选
    /**
     * 商业车大厅
     */
    public static final int CAR_TYPE_COMMON = 10;

    /**
     * 网络请求成功状态码
     */
    public static final String NETWORK_SUCCESS_STRING = "200";

    //大厅PUSH最新车源推送
    //新增车源
    public static final int HALL_PUSH_NEW_CAR = 40003;

    /**
     * 车源，图片关注
     */
    public static final int CAR_FOCUS = 70001;

    /**
     * 车辆出价
     */
    public static final int CAR_OFFER = 70002;

    /**
     * 车辆优选出价
     */
    public static final int CAR_OPTIMIZATION_OFFER = 70003;

    /**
     * 车辆出价
     */
    public static final int CAR_OUT = 70005;

    /**
     * 更新底价和竞币
     */
    public static final int CAR_BASEPRICE_UPDATE = 70006;

    /**
     * 出价判断是否有实名认证
     */
    public static final int USER_ISAUTHEN = 70007;

    /**
     * 跳转回到我要卖车页面
     */
    public static final int CAR_OFFER_SELF = 70008;
    /**
     * 预展提交成功
     */
    public static final int CAR_UPCAR = 70009;

    /**
     * 预展拍卖中车辆下架
     */
    public static final int CAR_PRIVIEW_CARDOWN = 700011;

    /**
     * 车辆正在拍卖中
     */
    public static final int CAR_OFTHE_AUCTION = 700012;

    /**
     * 车辆拍卖过程中开始倒计时
     */
    public static final int CAR_COUNT_DOWN_START = 700013;

    //车辆拍卖过程中暂停倒计时
    public static final int CAR_COUNT_DOWN_SUSPENDED = 700014;

    //车辆拍卖过程中重新获取轮次以后恢复计时
    public static final int CAR_COUNT_DOWN_RESTORE = 700015;

    //车辆拍卖过程中，竞价通知刷新列表
    public static final int BIDDING_PRICE = 700016;

    /**
     * The six-digit event codes run from 700011 to 700051 with no repeats; 70012 and 70013 further
     * down are different values from 700012 and 700013, so match by constant, never by reading
     * digits.
     */
    public static final int AUCTIONNER_BID = 700017;

    //通知刷新房间状态
    public static final int ROUND_STATUS = 700018;

    //通知房间状态变更，刷新里面的指定内容
    public static final int CAR_RESULT = 700019;

    //通知关闭拍卖的车辆的详情页
    public static final int CAR_CLOSE_DETAIL = 700020;

    //拍卖倒计时结束重新获取轮次后获取下一辆车
    public static final int CAR_GET_NEXT = 700021;
    //车辆拍卖中更改暗价出价
    public static final int DARK_PRICE_USER = 700022;
    //车辆暗拍出价
    public static final int DARK_AUCTION_PRICE = 700023;
    //拍卖结果通知所有车辆详情的弹窗关闭
    public static final int CAR_CLOSE_ALL_MODLE = 700024;
    //拍卖结果通知所有车辆详情的弹窗关闭
    public static final int CAR_EDIT_PRICE = 700025;
    //暗拍结束后隐藏加价和自动调价
    public static final int CAR_SEALED_PRICE = 700026;
    //轮次更新车辆数量
    public static final int ROUND_UPDATENUM = 700027;
    //监听车辆审核通过
    public static final int CAR_RESULT_PASS = 700028;
    //袋袋熊弹窗监听
    public static final int CAR_PROMISETAG = 700029;
    //查看门店
    public static final int CAR_VIEWSTORE = 700030;
    //监听车况页车况状态
    public static final int CAR_STATUS_CHANGE = 700031;
    //暗拍自己添加车辆
    public static final int CAR_ADD = 700032;
    //车源详情出价后状态页面刷新
    public static final int CAR_DETAIL_OFFER_REFRESH = 700033;
    //通知攥牌最后结果的判断
    public static final int CAR_DETAIL_RESULT_ERROR = 700034;
    //结果页通知跳转到车辆列表
    public static final int CAR_DETAIL_RESULT_TOLIST = 700035;
    //立即拍或接受自动调价出价成功后在app来源通知自优惠券弹窗予以展示
    public static final int CAR_BID_COUPONINFO = 700036;
    /**
     * A handler matching this code does not catch STORE_FOCUS_EVENT (700047) or
     * STORE_FOCUS_CANCEL_EVENT (700048); each is a separate value.
     */
    public static final int STORE_FOCUS_ACTION = 700037;
    //修改底价,判断是否还有起拍价
    public static final int CAR_UPDATE_BASE_PRICE = 700038;
    //自动调价状况
    public static final int CAR_UPDATE_TIME_PRICE = 700039;

    //确认邀约打发到预约看车列表
    public static final int CAR_YKJ_UPCAR = 700040;
    //车辆详情的剩余天数
    public static final int CAR_LEFT_TIME_STOP = 700041;
    /**
     * Follows CAR_LEFT_TIME_STOP directly, at 700042 against 700041.
     */
    public static final int CAR_LEFT_TIME_RECOVERY = 700042;
    //车辆详情的竞价框是否显示
    public static final int CAR_DETAIL_OPEN_BID = 700043;
    //车辆详情的截拍时间
    public static final int CAR_DETAIL_BID_STEP_UPDATE = 700044;
    /**
     * These two codes, 700045 and 700046, use the same words in a different order, so compare
     * against the constant, not the name text.
     */
    public static final int CAR_DETAIL_BID_STEP_UPDATE_REFRESH = 700045;
    public static final int CAR_DETAIL_STEP_UPDATE_BID_REFRESH = 700046;
    //脱脱车源关注动作
    public static final int STORE_FOCUS_EVENT = 700047;
    public static final int STORE_FOCUS_CANCEL_EVENT = 700048;
    /**
     * 70049 has five digits, so it sits beside 70001 to 70013 rather than in the 7000xx series,
     * and it equals no other code here.
     */
    public static final int CAR_PREVIEW_OFFER = 70049;
    //竞价成功回调判断
    public static final int CAR_PREVIEW_BID_SUCCESS_REFRESH = 700050;
    //上架成功需要刷新
    public static final int CAR_TO_REFRESH = 700051;
    //有机筛选
    public static final int ORGANIC_FILTER_PUSH_NEW_CAR = 40012;


    //有机筛选-品牌回调
    public static final int CAR_HOME_EXPOSURE = 70012;
    //任务中心检测新人
    public static final int HOME_NEW_PERSON_CHECK = 70013;
    //替代任务补贴券消息
    public static final int HOME_VOUCHER_OUT_TIPS = 40013;

    /**
     * Each key string matches its constant name, in snake case for the first two.
     */
    public static final String IS_VERSION_NEW = "is_version_new";
    public static final String IS_CONFIRM_PRICE = "is_confirm_price";
    public static final String showedHomeIndicatorNewTag = "showedHomeIndicatorNewTag";
    /**
     * These match the WeChat pay response codes 0, -1 and -2, so the callback's result code can be
     * compared against them directly.
     */
    public static final int WECHAT_PAY_RESULT_SUCCESS_CODE = 0;//微信支付支付成功
    public static final int WECHAT_PAY_RESULT_CANCEL_CODE = -2;//微信支付用户取消
    public static final int WECHAT_PAY_RESULT_ABNORMAL_CODE = -1;//微信支付普遍错误
}
