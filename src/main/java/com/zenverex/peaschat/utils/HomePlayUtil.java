/*
 * Puts one of three payment icons at the left of a TextView according to a payment type code,
 * first sizing each icon to its minimum bounds so that setCompoundDrawables can draw it.
 */
package com.zenverex.peaschat.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.xg.xroot.root.BaseApplication;
import com.zenverex.peaschat.R;

public class HomePlayUtil {
    public static void setTextLeft(TextView textView, int type){
        final Drawable coin_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_home_buy_coin);
        coin_drawable.setBounds(0,0,coin_drawable.getMinimumWidth(),coin_drawable.getMinimumHeight());
        final Drawable pear_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_home_buy_pear);
        pear_drawable.setBounds(0,0,pear_drawable.getMinimumWidth(),pear_drawable.getMinimumHeight());
        final Drawable like_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_home_buy_like);
        like_drawable.setBounds(0,0,like_drawable.getMinimumWidth(),like_drawable.getMinimumHeight());
        // Only 1 and 2 have their own icons. Every other int, including the -1 listed above, falls
        // to default and gets like_drawable, so the view always ends up with an icon.
        switch (type){
//                -1无支付
//                        1梨类支付
//                        2觅类支付
            case 1:
                textView.setCompoundDrawables(pear_drawable, null, null, null);

                break;
            case 2:
                textView.setCompoundDrawables(coin_drawable, null, null, null);
                break;
            default:
                textView.setCompoundDrawables(like_drawable, null, null, null);

                break;
        }
    }
}
