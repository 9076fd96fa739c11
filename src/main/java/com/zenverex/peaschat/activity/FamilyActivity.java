/*
 * Runs a three-page form for a family surname and generation names. Page 1 takes the surname and
 * own generation, page 2 the father and children generations, and page 3 the grandfather and
 * grandson generations; only the current page's two inputs are shown. On start it asks
 * FamilyPresenter for saved values and fills all six inputs. The next button checks the current
 * page, caches its inputs and advances, and the search icon on page 3 sends everything to the
 * presenter, whose success opens FormerFindResultActivity with type 3.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FamilyNormalBean;
import com.zenverex.peaschat.mvp.contract.FamilyContract;
import com.zenverex.peaschat.mvp.presenter.FamilyPresenter;

import io.reactivex.disposables.Disposable;

/**
 * 家族势力
 */
public class FamilyActivity extends BaseMvpActivity<FamilyPresenter> implements FamilyContract.View {
    @BindView(R.id.ay_family_top_title)
    TextView mTopTitle;
    @BindView(R.id.ay_family_top_tips)
    TextView mTopTips;
    @BindView(R.id.ay_family_one_et)
    EditText mOneEt;
    @BindView(R.id.ay_family_two_et)
    EditText mTwoEt;
    @BindView(R.id.ay_family_three_et)
    EditText mThreeEt;
    @BindView(R.id.ay_family_four_et)
    EditText mFourEt;
    @BindView(R.id.ay_family_five_et)
    EditText mFiveEt;
    @BindView(R.id.ay_family_six_et)
    EditText mSixEt;
    @BindView(R.id.ay_family_bottom_title)
    TextView mBottomTitle;
    @BindView(R.id.ay_family_bottom_tips)
    TextView mBottomTips;
    @BindView(R.id.ay_family_next_tv)
    TextView mNextTv;
    @BindView(R.id.ay_family_search_iv)
    ImageView mSearchIv;
    @BindView(R.id.ay_family_page_tv)
    TextView mPageTv;
    @BindView(R.id.ay_family_center_ll)
    LinearLayout mCenterLl;
    /**
     * Last data received from getFamilyInfoSuc; only its fields part is read.
     */
    private FamilyNormalBean normalBean;
    private FamilyNormalBean.FieldsBean fieldsBean;
    private String surname;//姓
    private String self_generation;//字辈
    private String father_generation;//父辈
    private String children_generation;//子辈
    private String grandpa_generation;//祖辈
    private String grandson_generation;//孙辈
    /**
     * 1-based page; it only moves forward from 1 or 2, so it stays within 1 to 3.
     */
    private int currentPage = 1;

    @Override
    protected int loadLayout() {
        return R.layout.activity_family;
    }

    @Override
    protected FamilyPresenter setPresenter() {
        return new FamilyPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Passes presenter subscriptions to addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        initTitle("家族势力");
        // Page 1 is laid out before the request, so the form is usable even if the saved data
        // never arrives.
        setEditTextShow(currentPage);
        mPresenter.getFamilyNormalInfo(mContext);
    }

    @Override
    public void getFamilyInfoSuc(FamilyNormalBean data) {
        normalBean = data;
        fieldsBean = normalBean.getFields();
        // Each cached value is replaced only by a non-empty server value, so an empty one keeps
        // the earlier cache. getFields() must not return null, or this line throws.
        if (!TextUtils.isEmpty(fieldsBean.getSurname())) {
            surname = fieldsBean.getSurname();
        }
        if (!TextUtils.isEmpty(fieldsBean.getSelf_generation())) {
            self_generation = fieldsBean.getSelf_generation();
        }
        if (!TextUtils.isEmpty(fieldsBean.getFather_generation())) {
            father_generation = fieldsBean.getFather_generation();
        }
        if (!TextUtils.isEmpty(fieldsBean.getChildren_generation())) {
            children_generation = fieldsBean.getChildren_generation();
        }
        if (!TextUtils.isEmpty(fieldsBean.getGrandpa_generation())) {
            grandpa_generation = fieldsBean.getGrandpa_generation();
        }
        if (!TextUtils.isEmpty(fieldsBean.getGrandson_generation())) {
            grandson_generation = fieldsBean.getGrandson_generation();
        }
        // All six inputs are filled, hidden ones too, so later pages show saved values when
        // reached; a null cache shows as empty text.
        mOneEt.setText(surname);
        mTwoEt.setText(self_generation);
        mThreeEt.setText(father_generation);
        mFourEt.setText(children_generation);
        mFiveEt.setText(grandpa_generation);
        mSixEt.setText(grandson_generation);
    }

    @Override
    public void getTestInfoSuc(BaseMsgBean data) {
        // Shows the server message, then opens the result screen flagged as a first visit with
        // type 3.
        ToastUtil.toastSystemInfo(data.getMsg());
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_first", true);
        bundle.putInt("type", 3);
        startAnimActivity(FormerFindResultActivity.class, bundle, this);
    }

    /**
     * Mapping for the six getters: One, Two and Three are pages 1 to 3, and Top and Bottom are
     * each page's upper and lower inputs.
     */
    @Override
    public String getOneTop() {
        return kingText(mOneEt);
    }

    @Override
    public String getOneBottom() {
        return kingText(mTwoEt);
    }

    @Override
    public String getTwoTop() {
        return kingText(mThreeEt);
    }

    @Override
    public String getTwoBottom() {
        return kingText(mFourEt);
    }

    @Override
    public String getThreeTop() {
        return kingText(mFiveEt);
    }

    @Override
    public String getThreeBottom() {
        return kingText(mSixEt);
    }

    @OnClick({R.id.ay_family_next_tv, R.id.ay_family_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_family_next_tv:
                // Next is visible only on pages 1 and 2. It advances only when the validator
                // returns false, and by then the validator has cached that page's values.
                if (currentPage == 1) {
                    if (!isPageOneInputError()) {
                        currentPage++;
                        setEditTextShow(currentPage);
                    }
                } else if (currentPage == 2) {
                    if (!isPageTwoInputError()) {
                        currentPage++;
                        setEditTextShow(currentPage);
                    }
                }
                break;
            case R.id.ay_family_search_iv:
                // Pages 1 and 2 are sent from the cached fields; page 3 (grandpa and grandson) is
                // read from its inputs here.
                mPresenter.getTestInfo(surname, self_generation, father_generation, children_generation, getThreeTop(), getThreeBottom(), mContext);
                break;
        }
    }
    /**
     * 具体修改某一页
     */
    private void setEditTextShow(int pageIndex) {
        // Any index other than 2 or 3 falls back to the page 1 titles.
        switch (pageIndex) {
            case 1:
                mTopTitle.setText("你的姓氏");
                mBottomTitle.setText("你的字辈");
                break;
            case 2:
                mTopTitle.setText("父辈字辈");
                mBottomTitle.setText("子辈字辈");
                break;
            case 3:
                mTopTitle.setText("祖父辈字辈");
                mBottomTitle.setText("孙辈字辈");
                break;
            default:
                mTopTitle.setText("你的姓氏");
                mBottomTitle.setText("你的字辈");
                break;
        }
        // Visibility depends only on pageIndex, so an index outside 1 to 3 hides all six inputs,
        // the tips, next and search.
        mOneEt.setVisibility(pageIndex == 1 ? View.VISIBLE : View.GONE);
        mTwoEt.setVisibility(pageIndex == 1 ? View.VISIBLE : View.GONE);
        mThreeEt.setVisibility(pageIndex == 2 ? View.VISIBLE : View.GONE);
        mFourEt.setVisibility(pageIndex == 2 ? View.VISIBLE : View.GONE);
        mFiveEt.setVisibility(pageIndex == 3 ? View.VISIBLE : View.GONE);
        mSixEt.setVisibility(pageIndex == 3 ? View.VISIBLE : View.GONE);
        mTopTips.setVisibility((pageIndex == 1 || pageIndex == 2) ? View.VISIBLE : View.GONE);
        mBottomTips.setVisibility((pageIndex == 1 || pageIndex == 2) ? View.VISIBLE : View.GONE);
        mNextTv.setVisibility((pageIndex == 1 || pageIndex == 2) ? View.VISIBLE : View.GONE);
        // For example, page 2 shows "2/3".
        mPageTv.setText(pageIndex + "/3");
        mSearchIv.setVisibility(pageIndex == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 第一页输入内容是否出错
     */
    private boolean isPageOneInputError() {
        // Checking stops at the first empty input. A non-empty surname is cached even if the
        // generation check then fails.
        if (getOneTop().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入你的姓氏");
            return true;
        } else {
            surname = getOneTop();
        }
        if (getOneBottom().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入你的字辈");
            return true;
        } else {
            self_generation = getOneBottom();
            return false;
        }
    }

    /**
     * 第二页输入内容是否出错
     */
    private boolean isPageTwoInputError() {
        // Same pattern as page 1: the father generation is cached before the children generation
        // is checked.
        if (getTwoTop().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入父辈字辈");
            return true;
        } else {
            father_generation = getTwoTop();
        }
        if (getTwoBottom().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入子辈字辈");
            return true;
        } else {
            children_generation = getTwoBottom();
            return false;
        }
    }
}
