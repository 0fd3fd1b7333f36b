/*
 * Builds page and endpoint URLs by formatting a fixed page name onto one of four bases taken from
 * ApiUrls: the api prefix, the static prefix, the server root and the payment path. It keeps no
 * state of its own, so every result follows whatever ApiUrls built when it loaded. Most getters
 * use the api base, and several pairs format the same page and so return equal strings.
 */
package com.rd.config;

/**
 * 用于配置APP的Web URL信息，用于管理web页面
 */
@SuppressWarnings("ALL")
public class WebUrls {

    /**
     * 获取文件地址
     */
    public static String getHeaderFileUrl() {
        return String.format("%s/header.file", getApiUrl());
    }

    /**
     * 获取版本升级的h5页
     *
     * @return
     */
    public static String getVersionPageUrl() {
        // All three query values are fixed; %s renders the Integer 2 as the text 2, so the query
        // reads appType=2&osType=APhone&marketType=2.
        return String.format("%s/version.html?appType=%s&osType=%s&marketType=%s", getApiUrl(), "2", "APhone", Integer.valueOf(2));
    }

    /**
     * 活动h5
     *
     * @return
     */
    public static String getActivityPageUrl() {
        return String.format("%s/activity.html", getApiUrl());
    }

    /**
     * 空白页
     *
     * @return
     */
    public static String getBlankUrl() {
        return String.format("", getApiUrl());
    }

    /**
     * 车辆：品牌、车系、车型与会员车辆
     *
     * @return
     */
    public static String getCarBrandUrl() {
        return String.format("%s/car.html", getApiUrl());
    }

    /**
     * 消息详情
     *
     * @return
     */
    public static String getRemarkPageUrl() {
        return String.format("%s/remark.html", getApiUrl());
    }

    /**
     * 协议页
     * @return
     */
    public static String getAgreementUrl() {
        return String.format("%s/html/agreement.htm", getStaticUrl());
    }

    /**
     * 切换门店好礼页
     * @return
     */
    public static String getActivityViewUrl(){
        // Uses getHeaderUrl, which here resolves to the server root, not to the api/data/header
        // path that ApiUrls.getHeaderUrl returns.
        return String.format("%s/activityview.html",getHeaderUrl());
    }

    /**
     * 门店相关信息
     * @return
     */
    public static String getStorePageUrl(){
        return String.format("%s/store.html",getApiUrl());
    }
    /**
     *erp 服务配置地址
     * @return
     */
    public static String getErpServiceUrl(){
        return String.format("%s/erpservice.html",getApiUrl());
    }

    /**
     * 商品详情
     * @return
     */
    public static String getGoodsDetailUrl(){
        // getGoodsListUrl and getGoodsUrl format the same goods.html address, so all three return
        // equal strings.
        return String.format("%s/goods.html",getApiUrl());
    }
    /**
     * 激活与助力的优惠券
     * @return
     */
    public static String getActivityCouponUrl(){
        return String.format("%s/activitycoupon.html",getApiUrl());
    }

    /**
     * 我的订单列表
     * @return
     */
    public static String getOrderPageUrl(){
        // Returns the same string as getOrderUrl; likewise getAwcOrderUrl matches
        // getAwcOrderPageUrl, and getStorePageUrl matches getStoreUrl.
        return String.format("%s/order.html",getApiUrl());
    }
    /**
     * 自定义工单检查或故障单
     * @return
     */
    public static String getAwcOrderUrl(){
        return String.format("%s/awcorder.html",getApiUrl());
    }


    /**
     * 商品列表
     * @return
     */
    public static String getGoodsListUrl(){
        return String.format("%s/goods.html",getApiUrl());
    }

    public static String getCardPageUrl(){
        return String.format("%s/card.html",getApiUrl());
    }
    public static String getShoppingCartUrl(){
        return String.format("%s/shoppingcart.html",getApiUrl());
    }

    /**
     *  冻结账户
     * @return
     */
    public static String getOrderFreezeUrl(){
        return String.format("%s/orderFreeze.html",getApiUrl());
    }

    public static String getDoAppPayingUrl(){
        return String.format("%s/doAppPaying.html",getPayUrl());
    }

    /**
     * 自定义售后服务开启工单
     * @return
     */
    public static String getCustomerServiceUrl(){
        return String.format("%s/customerservice.html",getApiUrl());
    }
    public static String getAutoWorkCategoryUrl(){
        return String.format("%s/autoworkcategory.html",getApiUrl());
    }

    /**
     *  自定义售后服务开启工单
     * @return
     */
    public static String getAutoWorkUrl(){
        return String.format("%s/autowork.html",getApiUrl());
    }

    /**
     * 服务获取分类
     * @return
     */
    public static String getGoodsCategoryUrl(){
        return String.format("%s/goodscategory.html",getApiUrl());
    }
    /**
     * 服务获取订单
     * @return
     */
    public static String getAwcOrderPageUrl(){
        return String.format("%s/awcorder.html",getApiUrl());
    }

    public static String getMemberQueryUrl(){
        return String.format("%s/memberquery.html",getApiUrl());
    }

    /**
     * 优惠券分享的H5地址
     * @param sId 店铺ID
     * @param cId 优惠券ID
     * @return
     */
    public static String getCouponShareUrl(String sId, String cId) {
        // sId and cId are inserted verbatim with no URL encoding, and a null argument becomes the
        // text null in the query.
        return String.format("%s/share.html?method=doCoupon&sId=%s&cId=%s", getHeaderUrl(), sId, cId);
    }


        /**
         * 前缀 + api
         */
    public static String getApiUrl() {
        // The four base getters read the ApiUrls buffers on every call, so the first call also
        // triggers the ApiUrls static initialisation.
        return ApiUrls.getApiUrl();
    }
    /**
     * 前缀 + static
     */
    public static String getStaticUrl() {
        return ApiUrls.getStaticUrl();
    }

    /**
     * 前缀
     */
    public static String getHeaderUrl() {
        return ApiUrls.getRootUrl();
    }

    /**
     * 前缀 + payment/app/paying
     */
    public static String getPayUrl() {
        // Maps to the payment path, the one base that is not under api or static.
        return ApiUrls.getPayingUrl();
    }

    /**
     * 商品页面
     */
    public static String getGoodsUrl(){
        return String.format("%s/goods.html",getApiUrl());
    }

    public static String getErpMemberCardUrl(){
        return String.format("%s/erpmembercard.html",getApiUrl());
    }
    public static String getSmsUrl(){
        return String.format("%s/sms.html",getApiUrl());
    }
    public static String getRongTokenUrl(){
        return String.format("%s/rongtoken.html",getApiUrl());
    }
    public static String getRongGroupUrl(){
        return String.format("%s/ronggroup.html",getApiUrl());
    }

    public static String getStaffUrl(){
        return String.format("%s/staff.html",getApiUrl());
    }
    public static String getMobileLoginUrl(){
        return String.format("%s/mlogin.html",getApiUrl());
    }
    public static String getMemberUrl(){
        return String.format("%s/member.html",getApiUrl());
    }
    public static String getMemberOrderUrl(){
        return String.format("%s/memberorder.html",getApiUrl());
    }
    public static String getCommonUrl(){
        return String.format("%s/common.html",getApiUrl());
    }
    public static String getOrderUrl(){
        return String.format("%s/order.html",getApiUrl());
    }
    public static String getCardOrderUrl(){
        return String.format("%s/cardorder.html",getApiUrl());
    }
    public static String getFeedbackUrl(){
        return String.format("%s/feedback.html",getApiUrl());
    }
    public static String getStoreUrl(){
        return String.format("%s/store.html",getApiUrl());
    }
    public static String getNoticeUrl(){
        return String.format("%s/notice.html",getApiUrl());
    }
    public static String getStoreCollectUrl(){
        return String.format("%s/storecollect.html",getApiUrl());
    }
    /**
     * Nothing is cached here; each call formats a fresh string from the current api prefix.
     */
    public static String getImFriendUrl(){
        return String.format("%s/imfriend.html",getApiUrl());
    }
    public static String getImGroupUrl(){
        return String.format("%s/imgroup.html",getApiUrl());
    }
    public static String getRongSearchFriendUrl(){
        return String.format("%s/rongsearchfriendbynameortel.html",getApiUrl());
    }
    public static String getImGroupMemberUrl(){
        return String.format("%s/imgroupmember.html",getApiUrl());
    }
    public static String getSelectFriendUrl(){
        return String.format("%s/selectfriend.html",getApiUrl());
    }
    public static String getImLabelUrl(){
        return String.format("%s/imlabel.html",getApiUrl());
    }
}
