/*
 * Shows two privacy switches and keeps them in step with the server through PowerSetPresenter.
 * init registers this activity as the listener for both switches and requests the current
 * settings. notifyInfoSuc copies the two flags and sets the switches from them. Every toggle
 * updates one flag and sends both flags back through notifySet. setPowerSuc ignores the reply.
 */
package com.zenverex.peaschat.activity;

import android.widget.CompoundButton;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NotifySetBean;
import com.zenverex.peaschat.mvp.contract.PowerSetContract;
import com.zenverex.peaschat.mvp.presenter.PowerSetPresenter;

import io.reactivex.disposables.Disposable;

/**
 * @FileName : PowerSetActivity.java
 * @Description : 权限设置
 */
public class PowerSetActivity extends BaseMvpActivity<PowerSetPresenter> implements PowerSetContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.ay_power_person_sb)
    SwitchButton mPersonSb;
    @BindView(R.id.ay_power_dynamic_sb)
    SwitchButton mDynamicSb;

    private int nearbyAppearInfo;//在附近显示,0代表否，1代表是
    private int nearbyAppearDynamic;//允许在他人的附近的动态推荐中出现我发布的动态,0代表否，1代表是

    /**
     * Last settings object received; the two int fields below hold the working values that are
     * actually sent.
     */
    private NotifySetBean notifySetBean;

    @Override
    protected void init() {
        super.init();
        initTitle("隐私设置");
        mDynamicSb.setOnCheckedChangeListener(this);
        mPersonSb.setOnCheckedChangeListener(this);
        mPresenter.getNotifySetInfo(mContext);
    }

    @Override
    public void setPowerSuc(BaseBean result) {

    }

    @Override
    public void notifyInfoSuc(NotifySetBean data) {
        this.notifySetBean = data;
        // Both flags are copied into fields so that a later toggle of one switch can resend the
        // other switch's current value.
        nearbyAppearInfo = notifySetBean.getNearby_appear_info();
        nearbyAppearDynamic = notifySetBean.getNearby_appear_dynamic();
        // Only the value 1 shows as on; 0 or any other number shows as off.
        mPersonSb.setChecked(nearbyAppearInfo==1);
        mDynamicSb.setChecked(nearbyAppearDynamic==1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch updates only its own flag and then sends both. Example: with
        // nearbyAppearInfo 0, turning the dynamic switch on sends (0, 1).
        switch (buttonView.getId()){
            case R.id.ay_power_dynamic_sb:
                this.nearbyAppearDynamic = isChecked?1:0;
                changeSet();
                break;
            case R.id.ay_power_person_sb:
                this.nearbyAppearInfo = isChecked?1:0;
                changeSet();
                break;
        }
    }

    private void changeSet() {
        // Arguments go in the order info flag, then dynamic flag.
        mPresenter.notifySet(nearbyAppearInfo,nearbyAppearDynamic,mContext);
    }

    @Override
    protected PowerSetPresenter setPresenter() {
        return new PowerSetPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_power_set;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }


}
