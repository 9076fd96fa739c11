/*
 * Holds the chosen gender in one string that the two choice views set and the next button checks.
 * The other extras pass through untouched to SetHeadImgActivity under the same keys. This page
 * closes itself when SetInfoEvent or LoginRongFailEvent arrives, not on the next tap, so it stays
 * behind the next page until one of those events comes.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.event.LoginRongFailEvent;
import com.zenverex.peaschat.event.SetInfoEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册资料第二步：选择性别（"1"男，"2"女），带着昵称、生日和登录信息进入设置头像
 */
public class SetGenderActivity extends BaseActivity {

    @BindView(R.id.ay_gender_man_tv)
    TextView mManTv;
    @BindView(R.id.ay_gender_woman_tv)
    TextView mWomanTv;

    /**
     * Null when the page opens without extras; the values are forwarded as they are.
     */
    private String nickname, birthday;
    private LoginBean loginBean;
    /**
     * An empty value means no choice has been made yet, which blocks the next step.
     */
    private String gender = "";

    @Override
    protected int loadLayout() {
        return R.layout.activity_set_gender;
    }

    @Override
    protected void init() {
        super.init();
        initImmersionBar(R.color.main_bg);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nickname = bundle.getString("nickname", "");
            birthday = bundle.getString("birthday", "");
            loginBean = bundle.getParcelable("bean");
        }
    }

    /**
     * Closes this page when the head image page finishes the setup, as SetInfoActivity does.
     */
    @Subscribe
    public void onEventMainThread(SetInfoEvent msg) {
        animFinish();
    }

    @Subscribe
    public void onEventMainThread(LoginRongFailEvent msg) {
        // A LoginRongFailEvent closes this page too, in the same way as SetInfoEvent.
        animFinish();
    }

    @OnClick({R.id.ay_gender_man_tv, R.id.ay_gender_woman_tv, R.id.ay_gender_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_gender_man_tv:
                // Both views are set on each tap, so exactly one is highlighted, and tapping the
                // chosen one again changes nothing.
                gender = "1";
                mManTv.setSelected(true);
                mWomanTv.setSelected(false);
                break;
            case R.id.ay_gender_woman_tv:
                gender = "2";
                mManTv.setSelected(false);
                mWomanTv.setSelected(true);
                break;
            case R.id.ay_gender_next_bt:
                if (gender.isEmpty()) {
                    ToastUtil.toastSystemInfo("请选择性别");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("nickname", nickname);
                    bundle.putString("birthday", birthday);
                    bundle.putString("gender", gender);
                    bundle.putParcelable("bean", loginBean);
                    // This page is not finished here, so Back from the head image page returns to
                    // it with the choice kept.
                    startAnimActivity(SetHeadImgActivity.class, bundle);
                }
                break;
        }
    }
}
