/*
 * Lets the user pick profile labels and saves them as a "|"-joined id string. The labels already
 * chosen come from the "list" extra and are shown as chips at once; the full grouped label list
 * then arrives from the presenter. alreadyChoose and the check flags on the grouped list are kept
 * in step in both directions. Ticking a label rebuilds alreadyChoose from the flags, and removing
 * a chip re-marks the flags from alreadyChoose. After each change both adapters are refreshed.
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
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ChooseLabelAdapter;
import com.zenverex.peaschat.adapter.NewLabelAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LabelInBean;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.event.ChooseLabEvent;
import com.zenverex.peaschat.mvp.contract.NewLabelContract;
import com.zenverex.peaschat.mvp.presenter.NewLabelPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewLabelActivity extends BaseMvpActivity<NewLabelPresenter> implements NewLabelContract.View {
    @BindView(R.id.ay_new_save_tv)
    TextView mSaveTv;
    @BindView(R.id.ay_new_choose_gv)
    NoScrollGridView mChooseGv;
    @BindView(R.id.ay_new_label_lv)
    NoScrollListView mListLv;

    /**
     * The current selection, in chip order; it starts empty and is replaced wholesale from the
     * extras or from the check flags.
     */
    private List<UserLabelBean> alreadyChoose = new ArrayList<>();

    private ChooseLabelAdapter chooseLabelAdapter;

    private NewLabelAdapter labelAdapter;

    /**
     * Once initLabelChoose has run, outBeans is the same list object as baseOutBeans, so check
     * flags set through either are shared.
     */
    private List<LabelOutBean> baseOutBeans, outBeans;

    @Override
    protected int loadLayout() {
        return R.layout.activity_new_label;
    }

    @Override
    protected void initImmersionBar(int heightDp) {
        super.initImmersionBar(R.color.main_bg);
    }

    @Override
    protected NewLabelPresenter setPresenter() {
        return new NewLabelPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        // If the extras or the "list" entry are absent, the selection stays empty.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            ArrayList<UserLabelBean> userLabelBeanArrayList = bundle.getParcelableArrayList("list");
            if (userLabelBeanArrayList != null) {
                alreadyChoose = bundle.getParcelableArrayList("list");
            }
        }
        //默认加载已经选择的标签
        initChooseList(alreadyChoose);

        //初始化所有的标签列表
        mPresenter.getAllLabel(mContext);
    }

    @Override
    public void getAllLabelSuc(List<LabelOutBean> baseOutBeans) {
        // The list is kept so a later chip removal can re-mark the check flags.
        this.baseOutBeans = baseOutBeans;
        //处理所有的标签是否被选中，在加载列表
        initLabelChoose(baseOutBeans);
        // outBeans here is the list that initLabelChoose has just marked.
        initNewLabelList(outBeans);
    }

    @Override
    public void modifySuc(BaseBean baseBean) {
        ToastUtil.toastSystemInfo("标签保存成功");
        // A ChooseLabEvent carrying null is posted before closing the screen.
        EventBus.getDefault().post(new ChooseLabEvent(null));
        animFinish();
    }

    private void initChooseList(List<UserLabelBean> list) {
        if (chooseLabelAdapter == null) {
            chooseLabelAdapter = new ChooseLabelAdapter(list);
            mChooseGv.setAdapter(chooseLabelAdapter);
        } else {
            chooseLabelAdapter.notifyChanged(list);
        }
        // The listener is re-registered on every call, replacing the previous one on the adapter.
        chooseLabelAdapter.setItemCheckListener(new ChooseLabelAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View view, int position) {
                // The position is treated as an index into alreadyChoose, because the chip grid
                // was built from that list in the same order.
                alreadyChoose.remove(position);
                // Before the full list has loaded, only the chips are updated.
                if (baseOutBeans != null) {
                    initLabelChoose(baseOutBeans);
                    initNewLabelList(outBeans);
                }
                initChooseList(alreadyChoose);
            }
        });
    }

    private void initNewLabelList(List<LabelOutBean> list) {
        if (list != null) {
            if (labelAdapter == null) {
                labelAdapter = new NewLabelAdapter(list);
                mListLv.setAdapter(labelAdapter);
            } else {
                labelAdapter.notifyChanged(list);
            }
            labelAdapter.setItemCheckListener(new NewLabelAdapter.OnLabelCheckListener() {
                @Override
                public void onLabelCheck(View view, int outIndex, int inIndex, boolean isCheck) {
                    LogCat.e("===outIndex===" + outIndex + "===inIndex===" + inIndex + "===isCheck===" + isCheck);
                    // isCheck is the label's state before the tap, so the flag is flipped.
                    if (isCheck) {
                        outBeans.get(outIndex).getLabels().get(inIndex).setCheck(false);
                    } else {
                        outBeans.get(outIndex).getLabels().get(inIndex).setCheck(true);
                    }
                    initNewLabelList(outBeans);
                    // The selection is rebuilt in group-then-label order, not tap order. Example:
                    // ticking B in group 2 and then A in group 1 gives [A, B].
                    alreadyChoose = getAlreadyChoose(outBeans);
                    initChooseList(alreadyChoose);
                }
            });
        }
    }

    /**
     * 判断标签是否已经选择过了
     */
    private void initLabelChoose(List<LabelOutBean> baseOutBeans) {
        // For each label, alreadyChoose is scanned by name: the first match sets it checked, and
        // each non-match before that sets it unchecked. Example: with selection [A] and label B,
        // k=0 does not match, so B ends unchecked. With an empty selection, every label is
        // unchecked.
        outBeans = new ArrayList<>();

        for (int i = 0; i < baseOutBeans.size(); i++) {
            for (int j = 0; j < baseOutBeans.get(i).getLabels().size(); j++) {
                if (alreadyChoose != null && alreadyChoose.size() > 0) {
                    for (int k = 0; k < alreadyChoose.size(); k++) {
                        if (TextUtils.equals(alreadyChoose.get(k).getLabel_name(), baseOutBeans.get(i).getLabels().get(j).getLabel_name())) {
                            baseOutBeans.get(i).getLabels().get(j).setCheck(true);
                            break;
                        } else {
                            baseOutBeans.get(i).getLabels().get(j).setCheck(false);
                        }
                    }
                } else {
                    baseOutBeans.get(i).getLabels().get(j).setCheck(false);
                }
            }
        }

        // The fresh list made above is replaced by the caller's list, so the marked flags live in
        // baseOutBeans.
        outBeans = baseOutBeans;
    }

    /**
     * 通过所有的标签列表来判断选中的标签，返回choose
     */
    private List<UserLabelBean> getAlreadyChoose(List<LabelOutBean> outBeans) {
        // The new beans carry only the label name and id taken from each checked entry.
        List<UserLabelBean> alreadyChoose = new ArrayList<>();
        for (int i = 0; i < outBeans.size(); i++) {
            for (int j = 0; j < outBeans.get(i).getLabels().size(); j++) {
                if (outBeans.get(i).getLabels().get(j).isCheck()) {
                    UserLabelBean labelBean = new UserLabelBean();
                    labelBean.setLabel_name(outBeans.get(i).getLabels().get(j).getLabel_name());
                    labelBean.setLabel_id(outBeans.get(i).getLabels().get(j).getLabel_id());

                    alreadyChoose.add(labelBean);
                }
            }
        }

        return alreadyChoose;
    }

    private boolean chooseHave(List<UserLabelBean> choose, String label) {
        // A null list, or one without a matching name, gives false.
        if (choose != null) {
            for (int i = 0; i < choose.size(); i++) {
                if (TextUtils.equals(choose.get(i).getLabel_name(), label)) {
                    return true;
                }
            }
        }
        return false;
    }


    @OnClick(R.id.ay_new_save_tv)
    public void onViewClicked() {
        // An empty selection is not sent and shows a prompt instead.
        if (alreadyChoose.size() > 0) {
            mPresenter.modifyUserLabel(getUpdateLabels(alreadyChoose), mContext);
        } else {
            ToastUtil.toastSystemInfo("请至少选择一个标签");
        }
    }

    public String getUpdateLabels(List<UserLabelBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getLabel_id()).append("|");
        }

        // The trailing "|" is dropped. Example: ids 3 and 7 build "3|7|" and return "3|7". An
        // empty list builds "", which has length 0, so "" is returned.
        if (stringBuilder.toString().trim().length() > 1) {
            return stringBuilder.toString().trim().substring(0, stringBuilder.toString().trim().length() - 1);
        } else {
            return "";
        }
    }
}
