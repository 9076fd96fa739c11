/*
 * Lets the user filter a school list by typed keyword and returns the chosen school through
 * EventBus before closing. Every text change calls getList, which asks the presenter for schools
 * matching the current keyword. getListSuc stores the result and fills the RecyclerView. Tapping a
 * school posts a ChooseSchoolEvent with its name and code, then finishes the activity. No request
 * is made until the text first changes.
 */
package com.zenverex.peaschat.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.SchoolAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.UniversityBean;
import com.zenverex.peaschat.event.ChooseSchoolEvent;
import com.zenverex.peaschat.mvp.contract.SchoolContract;
import com.zenverex.peaschat.mvp.presenter.SchoolPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学校选择
 */
public class SchoolActivity extends BaseMvpActivity<SchoolPresenter> implements SchoolContract.View, TextWatcher {

    @BindView(R.id.ay_school_edit_et)
    EditText mEditEt;
    @BindView(R.id.ay_school_list_lv)
    RecyclerView mListLv;

    private List<UniversityBean> universityBeans;
    private SchoolAdapter schoolAdapter;
    /**
     * null when the field is empty, otherwise the trimmed text; e.g. typing "  abc " gives "abc".
     */
    private String keyword;

    @Override
    protected int loadLayout() {
        return R.layout.activity_school;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("学校选择");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mListLv.setLayoutManager(layoutManager);

        mEditEt.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text becomes null rather than ""; whitespace-only text passes this check and
        // becomes "" after trimming.
        if (TextUtils.isEmpty(s)) {
            keyword = null;
            getList();
        } else {
            keyword = s.toString().trim();
            getList();
        }
    }

    /**
     * 获取学校列表
     */
    private void getList() {
        mPresenter.getList(keyword, mContext);
    }

    @Override
    public void getListSuc(List<UniversityBean> data) {
        universityBeans = data;

        initRv(universityBeans);
    }

    /**
     * 初始化列表
     *
     * @param universityBeans
     */
    private void initRv(final List<UniversityBean> universityBeans) {
        // The first result creates the adapter; later ones hand it the new list.
        if (schoolAdapter == null) {
            schoolAdapter = new SchoolAdapter(universityBeans);
            mListLv.setAdapter(schoolAdapter);
        } else {
            schoolAdapter.notifyForChange(universityBeans);
        }

        // Set again for every result, replacing the previous listener.
        schoolAdapter.setItemManageListener(new SchoolAdapter.OnItemCheckListener() {
            @Override
            public void onOutCheck(View v, int position, String schoolCode, String schoolName) {   //学校点击

                EventBus.getDefault().post(new ChooseSchoolEvent(schoolName, schoolCode));
                animFinish();
            }
        });
    }

    @Override
    public String getKeywords() {
        // Reads the edit field through the base class's kingText, separately from the keyword
        // field.
        return kingText(mEditEt);
    }

    /**
     * A failure leaves the current list and screen as they are.
     */
    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    protected SchoolPresenter setPresenter() {
        return new SchoolPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }
}
