/*
 * Every method builds its URL at call time instead of storing a constant, so it returns whatever
 * WebUrls or ApiUrls gives at that moment. Task names and WebUrls getter names do not always
 * match, so check the getter called here before changing a mapping.
 */
package com.rd.common;

import com.rd.config.ApiUrls;
import com.rd.config.WebUrls;

/**
 * The task layer's (com.rd.task) URLs: each is the WebUrls URL that the request class for the same
 * method uses, so the host and port come from the settings rd.api.host and rd.api.port. The three
 * with no request class (paycard, techlist, searchfriendbyinfo) are built on ApiUrls as WebUrls
 * builds its own.
 */
public class URLs {

    public static String getActivity() {
        return WebUrls.getActivityPageUrl();
    }

    public static String getAppointment() {
        return WebUrls.getOrderPageUrl();
    }

    public static String getCar() {
        return WebUrls.getCarBrandUrl();
    }

    public static String getCard() {
        return WebUrls.getCardPageUrl();
    }

    public static String getCardorder() {
        return WebUrls.getCardOrderUrl();
    }

    public static String getErpmembercard() {
        return WebUrls.getErpMemberCardUrl();
    }

    /**
     * getStoreItem returns this same URL, so both task names reach one endpoint.
     */
    public static String getErpservice() {
        return WebUrls.getErpServiceUrl();
    }

    public static String getFeedback() {
        return WebUrls.getFeedbackUrl();
    }

    public static String getGoodDetail() {
        // This returns the goods list URL, while getStoreGood is the one that returns the goods
        // detail URL.
        return WebUrls.getGoodsListUrl();
    }

    public static String getGoods() {
        return WebUrls.getGoodsUrl();
    }

    public static String getHeader() {
        return WebUrls.getHeaderFileUrl();
    }

    public static String getImfriend() {
        return WebUrls.getImFriendUrl();
    }

    public static String getImgroup() {
        return WebUrls.getImGroupUrl();
    }

    public static String getImgroupmember() {
        return WebUrls.getImGroupMemberUrl();
    }

    public static String getImlabel() {
        return WebUrls.getImLabelUrl();
    }

    public static String getLogin() {
        // Login goes to the mobile login URL.
        return WebUrls.getMobileLoginUrl();
    }

    public static String getMember() {
        return WebUrls.getMemberUrl();
    }

    public static String getMemberOrder() {
        return WebUrls.getMemberOrderUrl();
    }

    public static String getMyFootPrint() {
        // This returns the store page URL, not the store URL that getStore gives.
        return WebUrls.getStorePageUrl();
    }

    public static String getNotice() {
        return WebUrls.getNoticeUrl();
    }

    public static String getOrder() {
        return WebUrls.getOrderUrl();
    }

    public static String getOrderFreeze() {
        return WebUrls.getOrderFreezeUrl();
    }

    public static String getPay() {
        return WebUrls.getPayUrl();
    }

    public static String getPayCard() {
        // The path is joined to ApiUrls.getApiUrl() with a single slash, so that base must not end
        // in a slash or the URL would carry a double slash.
        return String.format("%s/paycard.html", ApiUrls.getApiUrl());
    }

    public static String getProvince() {
        // Province data comes from the general common URL.
        return WebUrls.getCommonUrl();
    }

    public static String getRemark() {
        return WebUrls.getRemarkPageUrl();
    }

    public static String getRonggroup() {
        return WebUrls.getRongGroupUrl();
    }

    public static String getRongsearchfriendbynameortel() {
        return WebUrls.getRongSearchFriendUrl();
    }

    public static String getRongtoken() {
        return WebUrls.getRongTokenUrl();
    }

    public static String getSearchfriendbyinfo() {
        // This is built the same way as getPayCard and keeps its slash rule.
        return String.format("%s/searchfriendbyinfo.html", ApiUrls.getApiUrl());
    }

    public static String getSelectfriend() {
        return WebUrls.getSelectFriendUrl();
    }

    public static String getService() {
        // This maps to the customer service URL, while getErpservice is a different endpoint.
        return WebUrls.getCustomerServiceUrl();
    }

    public static String getShoppingcart() {
        return WebUrls.getShoppingCartUrl();
    }

    public static String getSms() {
        return WebUrls.getSmsUrl();
    }

    public static String getStaff() {
        return WebUrls.getStaffUrl();
    }

    public static String getStore() {
        return WebUrls.getStoreUrl();
    }

    public static String getStoreCoupons() {
        // Store coupons come from the activity coupon URL.
        return WebUrls.getActivityCouponUrl();
    }

    public static String getStoreGood() {
        return WebUrls.getGoodsDetailUrl();
    }

    public static String getStoreItem() {
        return WebUrls.getErpServiceUrl();
    }

    public static String getTechList() {
        // This is built the same way as getPayCard and keeps its slash rule.
        return String.format("%s/techlist.html", ApiUrls.getApiUrl());
    }
}
