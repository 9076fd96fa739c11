/*
 * Switches a like label between its liked and unliked looks by swapping the left drawable and the
 * text color, both loaded through the application context.
 */
package com.zenverex.peaschat.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.xg.xroot.root.BaseApplication;
import com.zenverex.peaschat.R;

public class PraiseUtil {

    public static void setPraise(TextView praiseTv, boolean isPraise) {
        Resources res = BaseApplication.getAppContext().getResources();
        Drawable normal = BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_zan_normal);
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // dimensions.
        normal.setBounds(0, 0, normal.getMinimumWidth(),normal.getMinimumHeight());
        Drawable select  = BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_zan_choose);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        praiseTv.setCompoundDrawables( isPraise?select:normal,null,null,null);
        praiseTv.setTextColor(res.getColor(isPraise?R.color.zan_color:R.color.main_three_text));
    }


}
