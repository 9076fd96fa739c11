/*
 * Lets the user pick up to six tags from a system list and returns them to the opener. On start it
 * reads the tags chosen earlier from the intent and asks the presenter for system info. When that
 * arrives it fills the selectable tag view, preselects the matching tags, and copies the current
 * selection into a second tag view with a count. Saving posts the selection on the EventBus and
 * closes the page.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.event.ChooseLabEvent;
import com.zenverex.peaschat.mvp.contract.ChooseLabelContract;
import com.zenverex.peaschat.mvp.presenter.ChooseLabelPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseLabelActivity extends BaseMvpActivity<ChooseLabelPresenter> implements ChooseLabelContract.View {

    @BindView(R.id.ay_choose_num_tv)
    TextView mNumTv;
    @BindView(R.id.ay_choose_label_lv)
    LabelsView mLabelLv;
    @BindView(R.id.ay_choose_class_lv)
    LabelsView mClassLv;

    private SystemInfoBean systemInfoBean;

    /**
     * Count of selected system tags, refreshed from mClassLv on each click and in getChooseLabel,
     * and shown as the first number in mNumTv.
     */
    private int systemChooseNum;

    /**
     * Tags chosen before opening. When extras exist it is replaced by the "list" string array
     * extra, which may leave it null.
     */
    private List<String> alreadyChoose = new ArrayList<>();
    /**
     * Current selection that Save posts; getChooseLabel replaces it with a new list rather than
     * changing it in place.
     */
    private List<String> allChoose = new ArrayList<>();

    /**
     * Positions in the system tag list that match alreadyChoose, used to preselect them.
     */
    private List<Integer> totalIndex = new ArrayList<>();

    private int maxNum = 6;//最大选择标签

    @Override
    protected void initImmersionBar(int statusResId) {
        super.initImmersionBar(R.color.main_bg);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_label;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("选择标签");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getStringArrayList returns null when the key is absent, and initClassLabel checks
            // for that.
            alreadyChoose = bundle.getStringArrayList("list");
        }

        mPresenter.getNormalInfo(mContext);

        mPresenter.getAllLabel(mContext);

        mLabelLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });
    }

    @Override
    public void getNormalInfoSuc(SystemInfoBean bean) {
        systemInfoBean = bean;
        initClassLabel(systemInfoBean.getLabel());
    }

    @Override
    public void getAllLabelSuc(List<LabelOutBean> stringList) {

    }

    private void initClassLabel(List<String> list) {
        mClassLv.setMaxSelect(6);
        mClassLv.setLabels(list, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        mClassLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Counts the selections after this click has toggled the label. Above six, the
                // label is deselected and removed again and a toast is shown, and the copied
                // selection is not updated.
                systemChooseNum = mClassLv.getSelectLabelDatas().size();

                LogCat.e("=============" + position+"==="+label.isSelected()+"==num=="+systemChooseNum);

                if (systemChooseNum > 6) {
                    label.setSelected(false);
                    mClassLv.removeTest(label);
                    ToastUtil.toastSystemInfo("最多可选择6个标签");
                } else {
                    getChooseLabel();
                }
            }
        });

        // Example: alreadyChoose [A, C] against list [A, B, C] gives the indices [0, 2]. A tag
        // that appears twice in list adds both of its positions.
        if (alreadyChoose != null && alreadyChoose.size() > 0) {
            for (int i = 0; i < alreadyChoose.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (TextUtils.equals(alreadyChoose.get(i), list.get(j))) {
                        totalIndex.add(j);
                    }
                }
            }
        }

        // Preselects the matches and refreshes the copy and the count, so a reopened page starts
        // from the earlier choice.
        if (totalIndex.size() > 0) {
            mClassLv.setSelects(totalIndex);
            getChooseLabel();
        }
    }

    @OnClick(R.id.ay_choose_save_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_choose_save_tv:
                // With nothing selected the page stays open and shows a prompt instead of posting.
                if (allChoose.size() > 0) {
                    EventBus.getDefault().post(new ChooseLabEvent(allChoose));
                    animFinish();
                } else {
                    ToastUtil.toastSystemInfo("请选择或添加标签");
                }
                break;
        }
    }

    private void getChooseLabel() {
        // Copies the selection into a new list, so allChoose is a separate list from the one
        // getSelectLabelDatas returns. With two tags the count reads (2/6).
        List<String> tempChoose = new ArrayList<>();
        List<String> systemChoose = mClassLv.getSelectLabelDatas();
        systemChooseNum = systemChoose.size();
        LogCat.e("========系统的======" + systemChoose.size());
        tempChoose.clear();
        tempChoose.addAll(systemChoose);
        allChoose = tempChoose;

        initChooseLabel(allChoose);
    }

    private void initChooseLabel(List<String> list) {
        mLabelLv.setMaxSelect(6);
        mLabelLv.setLabels(list);
        mNumTv.setText("(" + systemChooseNum + "/" + maxNum + ")");
    }

    @Override
    protected ChooseLabelPresenter setPresenter() {
        return new ChooseLabelPresenter();
    }

    @Override
    public void checkDisposable(Disposable mDisposable) {
        addDisposable(mDisposable);
    }
}
