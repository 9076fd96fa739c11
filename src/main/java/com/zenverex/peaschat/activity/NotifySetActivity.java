/*
 * Shows six notification switches and keeps them in step with the server. On start it asks the
 * presenter for the current flags. On success it ticks the switches and only then attaches the
 * change listeners. After that, each toggle updates one local 0/1 flag and sends all six flags
 * back together.
 */
package com.zenverex.peaschat.activity;

import android.widget.CompoundButton;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NotifySetBean;
import com.zenverex.peaschat.mvp.contract.NotifySetContract;
import com.zenverex.peaschat.mvp.presenter.NotifySetPresenter;

import io.reactivex.disposables.Disposable;

public class NotifySetActivity extends BaseMvpActivity<NotifySetPresenter> implements CompoundButton.OnCheckedChangeListener, NotifySetContract.View {
    @BindView(R.id.ay_notify_dynamic_sb)
    SwitchButton mDynamicSb;
    @BindView(R.id.ay_notify_eva_sb)
    SwitchButton mEvaSb;
    @BindView(R.id.ay_notify_zan_sb)
    SwitchButton mZanSb;
    @BindView(R.id.ay_notify_back_sb)
    SwitchButton mBackSb;
    @BindView(R.id.ay_notify_plant_sb)
    SwitchButton mPlantSb;
    @BindView(R.id.ay_notify_strange_sb)
    SwitchButton mStrangeSb;
    /**
     * Stays null until the initial fetch succeeds, and changeSet uses that to decide whether
     * sending is allowed.
     */
    private NotifySetBean notifySetBean;
    /**
     * These six flags use 1 for on and 0 for off, matching the bean's getters, and they are always
     * sent together as a full set.
     */
    private int praised;
    private int commented;
    private int replied;
    private int friendDynamic;
    private int plantNotify;
    private int strangerPlantNotify;

     protected void init() {
        super.init();
        initTitle("通知提醒设置");
         // The result arrives through notifyInfoSuc or initNotifyFail, and the switches have no
         // listeners until one of them runs.
         mPresenter.getNotifySetInfo(mContext);
    }

    @Override
    public void notifyInfoSuc(NotifySetBean bean) {
        notifySetBean=bean;
        praised=notifySetBean.getPraised();
        commented=notifySetBean.getCommented();
        replied=notifySetBean.getReplied();
        friendDynamic=notifySetBean.getFriend_dynamic();
        plantNotify=notifySetBean.getPlant_notify();
        strangerPlantNotify=notifySetBean.getStranger_plant_notify();
        // Any value other than 1 shows as off.
        mDynamicSb.setChecked(friendDynamic==1);
        mEvaSb.setChecked(commented==1);
        mZanSb.setChecked(praised==1);
        mBackSb.setChecked(replied==1);
        mPlantSb.setChecked(plantNotify==1);
        mStrangeSb.setChecked(strangerPlantNotify==1);
        // Listeners are attached after the setChecked calls, so setting the initial state does not
        // fire onCheckedChanged and echo the server's own values back to it.
        setChangeListener();
    }

    @Override
    public void initNotifyFail(int code, String msg) {
            ToastUtil.toastSystemInfo(msg);
            // On failure the listeners still go on, but nothing is sent while the server state is
            // unknown, so the untouched flags are never sent as zeros.
            setChangeListener();
    }

    private void setChangeListener(){
        mDynamicSb.setOnCheckedChangeListener(this);
        mEvaSb.setOnCheckedChangeListener(this);
        mZanSb.setOnCheckedChangeListener(this);
        mBackSb.setOnCheckedChangeListener(this);
        mPlantSb.setOnCheckedChangeListener(this);
        mStrangeSb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the flag for the toggled switch changes, and the other five keep their last known
        // values. For example, turning off the praise switch with everything else on sends 0 for
        // praised and 1 for each other flag.
        switch (buttonView.getId()) {
            case R.id.ay_notify_dynamic_sb:
                friendDynamic=isChecked?1:0;
                changeSet();
                break;
            case R.id.ay_notify_eva_sb:
                commented=isChecked?1:0;
                changeSet();
                break;
            case R.id.ay_notify_zan_sb:
                praised=isChecked?1:0;
                changeSet();
                break;
            case R.id.ay_notify_back_sb:
                replied=isChecked?1:0;
                changeSet();
                break;
            case R.id.ay_notify_plant_sb:
                plantNotify=isChecked?1:0;
                changeSet();
                break;
            case R.id.ay_notify_strange_sb:
                strangerPlantNotify=isChecked?1:0;
                changeSet();
                break;
        }
    }

    /**
     * The null check is the guard the failure path depends on; toggles made after a failed fetch
     * change the local flags but send nothing.
     */
    private void changeSet() {
            if (notifySetBean == null) {
                return;
            }
            // The argument order must match the presenter's parameter order, since all six are
            // ints and a swap would not be caught by the compiler.
            mPresenter.notifySet(praised,commented,replied,friendDynamic,plantNotify,strangerPlantNotify,mContext);
    }

    @Override
    protected NotifySetPresenter setPresenter() {
        return new NotifySetPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_notify_set;
    }

    @Override
    public void setInfoSuc(BaseBean bean) {

    }
}
