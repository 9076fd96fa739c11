/*
 * Sets a coupon button's background by type: 0 gets the free-coupon drawable, and every other
 * value, negatives included, gets the discount drawable.
 */
package com.zenverex.peaschat.utils;

import android.view.View;

import com.zenverex.peaschat.R;

public class CouponTypeUtil {

    /*
    * 优惠券的类型
    * @param couponType 优惠券类型 0.免费优惠券  其他.价格优惠券
    * */
    public static void setCouponType(View btnToCash, int couponType) {
        if (couponType == 0) {
            btnToCash.setBackgroundResource(R.drawable.third_business_free);
        } else {
            btnToCash.setBackgroundResource(R.drawable.third_business_discount);
        }
    }
}
