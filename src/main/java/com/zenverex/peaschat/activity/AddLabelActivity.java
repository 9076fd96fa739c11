/*
 * Screen where the user types a custom label; the title bar's save action checks the text, then
 * posts it as an AddLabEvent on the default EventBus and closes, so whichever subscriber is
 * registered receives the new label.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.event.AddLabEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 添加自定义标签
 */
public class AddLabelActivity extends BaseActivity {

    @BindView(R.id.ay_add_lab_et)
    EditText mLabEt;

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the passed color and always tints the bar with main_bg.
        super.initImmersionBar(R.color.main_bg);
    }

    @Override
    protected void init() {
        super.init();

        initTitle("自定义标签");
    }

    @Override
    protected void initTitleBar(RelativeLayout titleBar, TextView titleView, ImageView backIb, TextView space, ImageView menuIv, TextView menuTv) {
        menuTv.setText("保存");
        menuTv.setVisibility(View.VISIBLE);
        menuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read through kingText twice, once to check and once to post; an
                // empty value only shows a toast asking for a hobby or skill and keeps the screen
                // open.
                if(kingText(mLabEt).isEmpty()){
                    ToastUtil.toastSystemInfo("请输入自己的爱好或者特长");
                }else {
                    EventBus.getDefault().post(new AddLabEvent(kingText(mLabEt)));
                    animFinish();
                }
            }
        });

    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_add_label;
    }

}
