/*
 * Lets the user edit their label set and save it. The selection (alreadyChoose) starts from the
 * "list" extra and shows as chips in a grid, while the full catalog loads through the presenter
 * into outBeans and shows as a checkable list. The two views are kept in step: removing a chip
 * re-marks the catalog from the selection, and toggling a catalog label rebuilds the selection
 * from every checked entry. Saving sends the joined ids, and on success it posts a ChooseLabEvent
 * and closes.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ChooseLabelAdapter;
import com.zenverex.peaschat.adapter.NewLabelAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.event.ChooseLabEvent;
import com.zenverex.peaschat.mvp.contract.ConfirmLabelContract;
import com.zenverex.peaschat.mvp.presenter.ConfirmLabelPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认标签：打开时带着推荐的标签("list")，用户可在全部标签中增删后保存，标签id用"|"连接
 */
public class ConfirmLabelActivity extends BaseMvpActivity<ConfirmLabelPresenter> implements ConfirmLabelContract.View {
    @BindView(R.id.ay_confirm_save_tv)
    TextView mSaveTv;
    @BindView(R.id.ay_confirm_choose_gv)
    NoScrollGridView mChooseGv;
    @BindView(R.id.ay_confirm_label_lv)
    NoScrollListView mListLv;

    /**
     * The selection shown in the grid and sent on save; catalog marks are derived from it, and
     * after a catalog toggle it is rebuilt from those marks.
     */
    private List<UserLabelBean> alreadyChoose = new ArrayList<>();

    private ChooseLabelAdapter chooseLabelAdapter;

    private NewLabelAdapter labelAdapter;

    /**
     * Catalog groups, each holding labels with a check flag; null until getAllLabelSuc runs, which
     * is why the chip listener tests it.
     */
    private List<LabelOutBean> outBeans;

    @Override
    protected int loadLayout() {
        return R.layout.activity_confirm_label;
    }

    @Override
    protected ConfirmLabelPresenter setPresenter() {
        return new ConfirmLabelPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        initTitle("确认标签");
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // If the extra is missing or null, alreadyChoose keeps its empty list and the grid
            // starts empty.
            ArrayList<UserLabelBean> list = bundle.getParcelableArrayList("list");
            if (list != null) {
                alreadyChoose = list;
            }
        }
        //默认加载推荐的标签
        initChooseList(alreadyChoose);

        //初始化所有的标签列表
        mPresenter.getAllLabel(mContext);
    }

    @Override
    public void getAllLabelSuc(List<LabelOutBean> result) {
        // Marks are applied before the list adapter is built, so the first render already shows
        // which labels are chosen.
        outBeans = result;
        initLabelChoose();
        initNewLabelList();
    }

    @Override
    public void modifySuc(BaseBean result) {
        ToastUtil.toastSystemInfo("标签保存成功");
        // The event carries null instead of the saved labels.
        EventBus.getDefault().post(new ChooseLabEvent(null));
        animFinish();
    }

    /**
     * Builds the grid adapter on the first call and refreshes it with the given list afterwards;
     * the chip listener is attached again on every call.
     */
    private void initChooseList(List<UserLabelBean> list) {
        if (chooseLabelAdapter == null) {
            chooseLabelAdapter = new ChooseLabelAdapter(list);
            mChooseGv.setAdapter(chooseLabelAdapter);
        } else {
            chooseLabelAdapter.notifyChanged(list);
        }
        chooseLabelAdapter.setItemCheckListener(new ChooseLabelAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View view, int position) {
                // Removing a chip unchecks it in the full list too.
                alreadyChoose.remove(position);
                initChooseList(alreadyChoose);
                if (outBeans != null) {
                    initLabelChoose();
                    initNewLabelList();
                }
            }
        });
    }

    private void initNewLabelList() {
        if (labelAdapter == null) {
            labelAdapter = new NewLabelAdapter(outBeans);
            mListLv.setAdapter(labelAdapter);
        } else {
            labelAdapter.notifyChanged(outBeans);
        }
        labelAdapter.setItemCheckListener(new NewLabelAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View view, int outIndex, int inIndex, boolean isCheck) {
                // The adapter reports the state before the tap, so the flag is flipped; tapping a
                // checked label passes isCheck true and stores false.
                outBeans.get(outIndex).getLabels().get(inIndex).setCheck(!isCheck);
                initNewLabelList();
                // The selection is rebuilt in catalog order, so chips may reorder after a toggle,
                // and a preset label whose name is absent from the catalog drops out here.
                alreadyChoose = getAlreadyChoose();
                initChooseList(alreadyChoose);
            }
        });
    }

    /**
     * 按名称标记全部标签中已经选择的
     */
    private void initLabelChoose() {
        // Every catalog label is reset, not only set, so a label removed from the selection loses
        // its check; the cost is groups × labels × selections.
        for (int i = 0; i < outBeans.size(); i++) {
            for (int j = 0; j < outBeans.get(i).getLabels().size(); j++) {
                boolean check = false;
                for (int k = 0; k < alreadyChoose.size(); k++) {
                    if (TextUtils.equals(alreadyChoose.get(k).getLabel_name(), outBeans.get(i).getLabels().get(j).getLabel_name())) {
                        check = true;
                        break;
                    }
                }
                outBeans.get(i).getLabels().get(j).setCheck(check);
            }
        }
    }

    /**
     * 全部标签中选中的标签
     */
    private List<UserLabelBean> getAlreadyChoose() {
        List<UserLabelBean> choose = new ArrayList<>();
        for (int i = 0; i < outBeans.size(); i++) {
            for (int j = 0; j < outBeans.get(i).getLabels().size(); j++) {
                if (outBeans.get(i).getLabels().get(j).isCheck()) {
                    // Only the name and id are copied into fresh UserLabelBean objects.
                    UserLabelBean labelBean = new UserLabelBean();
                    labelBean.setLabel_name(outBeans.get(i).getLabels().get(j).getLabel_name());
                    labelBean.setLabel_id(outBeans.get(i).getLabels().get(j).getLabel_id());
                    choose.add(labelBean);
                }
            }
        }
        return choose;
    }

    @OnClick(R.id.ay_confirm_save_tv)
    public void onViewClicked() {
        if (alreadyChoose.size() > 0) {
            // Ids joined with "|", e.g. "3|7".
            StringBuilder labels = new StringBuilder();
            // The ids follow alreadyChoose order, that is, the order of the chips in the grid.
            for (int i = 0; i < alreadyChoose.size(); i++) {
                if (i > 0) {
                    labels.append("|");
                }
                labels.append(alreadyChoose.get(i).getLabel_id());
            }
            mPresenter.modifyUserInfo(labels.toString(), mContext);
        } else {
            ToastUtil.toastSystemInfo("请至少选择一个标签");
        }
    }
}
