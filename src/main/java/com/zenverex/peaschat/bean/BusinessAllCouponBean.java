package com.zenverex.peaschat.bean;

/**
 * 店铺全部优惠券中的一项
 */
public class BusinessAllCouponBean {
}
