/*
 * Picks the credit badge image for a user level, giving each of levels 1 through 5 its own icon.
 */
package com.zenverex.peaschat.utils;

import android.widget.ImageView;

import com.zenverex.peaschat.R;

public class UserCreditUtil {

    public static void setPraise(ImageView creditImg, int level) {
        switch (level){
            case 1:
                creditImg.setImageResource(R.mipmap.icon_value_one);
                break;
            case 2:
                creditImg.setImageResource(R.mipmap.icon_value_two);
                break;
            case 3:
                creditImg.setImageResource(R.mipmap.icon_value_three);
                break;
            case 4:
                creditImg.setImageResource(R.mipmap.icon_value_four);
                break;
            case 5:
                creditImg.setImageResource(R.mipmap.icon_value_five);
                break;
            // Any other level, such as 0, -1 or 6, shows the zero badge.
            default:
                creditImg.setImageResource(R.mipmap.icon_value_zero);
        }
    }


}
