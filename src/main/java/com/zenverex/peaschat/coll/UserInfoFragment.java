/*
 * Shows a user's profile page and keeps it current. init reads the user bean and a self flag from
 * the arguments, then asks the presenter for full user info and for the tag catalogue; results
 * come back through the UserDetailContract.View callbacks. Each successful info load fills the
 * text fields and requests the impression and label lists, so those follow every info reload.
 * EventBus events re-request info, impressions or labels, but only on the viewer's own page. The
 * evaluate label opens a tag dialog whose chosen ids go to the presenter, and evalSuc reloads the
 * info to show the outcome.
 */
package com.zenverex.peaschat.coll;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.InfoActivity;
import com.zenverex.peaschat.adapter.PersonImpressionAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.ImpressionBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.TagsBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.dialog.ScreenDialog;
import com.zenverex.peaschat.event.ChooseLabEvent;
import com.zenverex.peaschat.event.ImpressionRefreshEvent;
import com.zenverex.peaschat.event.ModifyInfoEvent;
import com.zenverex.peaschat.mvp.contract.UserDetailContract;
import com.zenverex.peaschat.mvp.presenter.UserDetailPresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UserInfoFragment extends BaseMvpLazyFragment<UserDetailPresenter> implements UserDetailContract.View {

    @BindView(R.id.ft_user_impression_rv)
    RecyclerView mImpressionRv;
    @BindView(R.id.ft_user_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ft_user_add_time)
    TextView mAddTime;
    @BindView(R.id.ft_user_ship_ll)
    LinearLayout mShipLl;
    @BindView(R.id.ft_user_ship_tv)
    TextView mShipTv;
    @BindView(R.id.ft_user_home_tv)
    TextView mHomeTv;
    @BindView(R.id.ft_user_birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.ft_user_star_tv)
    TextView mStarTv;
    @BindView(R.id.ft_user_sign_tv)
    TextView mSignTv;
    @BindView(R.id.ft_user_degree_tv)
    TextView mDegreeTv;
    @BindView(R.id.ft_user_school_tv)
    TextView mSchoolTv;
    @BindView(R.id.ft_user_tips_tv)
    TextView mTipTv;
    @BindView(R.id.ft_user_impression_tv)
    TextView mImpressionTv;
    @BindView(R.id.ft_user_eva_tv)
    TextView mEvaTv;
    @BindView(R.id.ft_user_label_lv)
    LabelsView mLabelLv;
    @BindView(R.id.ft_user_eva_lv)
    LabelsView mEvaLv;
    @BindView(R.id.ft_user_empty_label)
    ImageView mEmptyLabel;
    @BindView(R.id.ft_user_empty_image)
    ImageView mEmptyImage;


    /**
     * Starts as the bean from the arguments and is replaced by each getInfoSuc result; its user id
     * keys every later presenter request.
     */
    private UserInfoBean infoBean;
    /**
     * Chooses between the own-page and other-user layouts and gates the event-driven reloads.
     */
    private boolean isMySelf;

    private List<UserLabelBean> myLabels;
    /**
     * Created on the first impression result and reused after that, so later results update the
     * same adapter.
     */
    private PersonImpressionAdapter impressionAdapter;

    /**
     * Stores the bean as a Parcelable under "bean" and the flag under "isMySelf"; init reads both
     * keys back.
     */
    public static Fragment newInstance(UserInfoBean userInfoBean, boolean isMySelf) {
        Fragment userFragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", userInfoBean);
        args.putBoolean("isMySelf", isMySelf);
        userFragment.setArguments(args);
        return userFragment;
    }

    @Override
    protected void init() {
        super.init();
        // The layout manager is set before any data arrives, so the adapter that initList attaches
        // later can lay out its rows.
        LinearLayoutManager impressionLayout = new LinearLayoutManager(getActivity());
        mImpressionRv.setLayoutManager(impressionLayout);
        if (getArguments() != null) {
            infoBean = getArguments().getParcelable("bean");
            // If the flag is missing, the page is treated as the viewer's own because the default
            // here is true.
            isMySelf = getArguments().getBoolean("isMySelf", true);
            // The two requests are independent: user info drives the impression and label loads,
            // while the tag catalogue only feeds the evaluate dialog. Without arguments neither
            // request is made.
            mPresenter.getUserInfo(infoBean.getUser_id(), mContext);
            mPresenter.getNearbyTags(mContext);
        }
    }

    @Subscribe
    public void onEventMainThread(ModifyInfoEvent event) {
        LogCat.e("===========更新用户信息成功=====UserFragment个人主页更新======");
        if (isMySelf) {
            mPresenter.getUserInfo(infoBean.getUser_id(), mContext);
        }

    }

    @Subscribe
    public void onEventMainThread(ImpressionRefreshEvent event) {
        LogCat.e("===========印象变化=====UserFragment个人主页更新======");
        if (isMySelf) {
            mPresenter.getUserImpression(infoBean.getUser_id(), mContext);
        }
    }

    @Subscribe
    public void onEventMainThread(ChooseLabEvent event) {
        LogCat.e("===========标签变化=====UserFragment个人主页更新======");
        if (isMySelf) {
            mPresenter.getUserLabel(infoBean.getUser_id(), mContext);
        }
    }

    @OnClick({R.id.ft_user_empty_label, R.id.ft_user_eva_tv, R.id.ft_user_empty_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_user_empty_label:
                //编辑自己的标签
                startAnimActivity(InfoActivity.class);
                break;
            case R.id.ft_user_eva_tv:
                //评价
                if (nearbyTagBean != null) {
                    showNoHeadDialog(nearbyTagBean, infoBean.getSex(), infoBean.getUser_id(), 0, 0);
                }
                break;
            case R.id.ft_user_empty_image:
                startAnimActivity(InfoActivity.class);
                break;
        }
    }

    /**
     * Tag catalogue stored by getTagsSuc; null until then.
     */
    private NearbyTagBean nearbyTagBean;

    /**
     * Shows a bottom sheet that tapping outside cannot dismiss. Only the choose callback sends
     * anything, passing the selected tag ids as one string to evalNearbyUser. The other two
     * callbacks just close the dialog.
     */
    private void showNoHeadDialog(final NearbyTagBean tagBean, final String gender, final String user_id, final int flag, int type) {
        BaseNiceDialog addTagDialog = ScreenDialog.newInstance(tagBean, gender, flag, type).setOnNormalClick(new ScreenDialog.ScreenClick() {
            @Override
            public void onChooseBack(View view, String tagIds, BaseNiceDialog dialog) {
                LogCat.e("======tagIds========" + tagIds);
                mPresenter.evalNearbyUser(user_id, tagIds, mContext);
                dialog.dismiss();
            }

            @Override
            public void onTodayNotTips(View view, BaseNiceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancelCheck(View view, BaseNiceDialog dialog) {
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(false);
        addTagDialog.show(getChildFragmentManager());
    }

    private void initMyLabel(List<UserLabelBean> list) {
        // Each label shows its label_name.
        mLabelLv.setLabels(list, new LabelsView.LabelTextProvider<UserLabelBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, UserLabelBean data) {
                return data.getLabel_name();
            }
        });
    }

    @Override
    public void getInfoSuc(UserInfoBean bean) {
        infoBean = bean;
        if (infoBean != null) {
            mNumberTv.setText(infoBean.getSystem_id());
            mAddTime.setText(infoBean.getAdd_time());
            if (isMySelf) {
                mShipLl.setVisibility(View.GONE);
                mEvaTv.setVisibility(View.GONE);
            } else {
                mShipLl.setVisibility(View.VISIBLE);
                mEvaTv.setVisibility(View.VISIBLE);
                mShipTv.setText(infoBean.getType_name());
            }
            mBirthdayTv.setText(infoBean.getBirthday());
            mStarTv.setText(infoBean.getConstellation());

            // Empty or null home, sign, degree and school values show a placeholder string instead
            // of blank text.
            mHomeTv.setText(TextUtils.isEmpty(infoBean.getHome()) ? "未设置" : infoBean.getHome());
            mSignTv.setText(TextUtils.isEmpty(infoBean.getSign()) ? "未设置" : infoBean.getSign());
            mDegreeTv.setText(TextUtils.isEmpty(infoBean.getDegree()) ? "未设置" : infoBean.getDegree());
            mSchoolTv.setText(TextUtils.isEmpty(infoBean.getUniversity()) ? "未设置" : infoBean.getUniversity());

            // Both lists are requested with the id from the fresh bean, so every info reload,
            // including the one in evalSuc, refreshes them.
            mPresenter.getUserImpression(infoBean.getUser_id(), mContext);

            mPresenter.getUserLabel(infoBean.getUser_id(), mContext);

            //渲染附近标签
            mEvaLv.setLabels(infoBean.getNearby_tags(), new LabelsView.LabelTextProvider<TagsBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagsBean data) {
                    return data.getContent();
                }
            });
        }
    }

    @Override
    public void getImpressionSuc(List<ImpressionBean> list) {
        initList(list);
        if (isMySelf) {
            if (list != null && list.size() > 0) {
                //显示印象列表
                mEmptyImage.setVisibility(View.GONE);
            } else {
                //显示空
                mEmptyImage.setVisibility(View.VISIBLE);
            }
        } else {
            mEmptyImage.setVisibility(View.GONE);
            if (list != null && list.size() > 0) {
                mImpressionTv.setVisibility(View.VISIBLE);
            } else {
                mImpressionTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getUserLabelSuc(List<UserLabelBean> list) {
        myLabels = list;
        //标签渲染
        initMyLabel(myLabels);
        if (isMySelf) {
            if (myLabels != null && myLabels.size() > 0) {
                mEmptyLabel.setVisibility(View.GONE);
            } else {
                mEmptyLabel.setVisibility(View.VISIBLE);
            }
        } else {
            mEmptyLabel.setVisibility(View.GONE);
            if (myLabels != null && myLabels.size() > 0) {
                mTipTv.setVisibility(View.VISIBLE);
            } else {
                mTipTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getTagsSuc(NearbyTagBean bean) {
        nearbyTagBean = bean;
    }

    @Override
    public void evalSuc(BaseMsgBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        mPresenter.getUserInfo(infoBean.getUser_id(), mContext);
    }

    private void initList(List<ImpressionBean> impressionBeans) {
        //印象流
        if (impressionAdapter == null) {
            impressionAdapter = new PersonImpressionAdapter(impressionBeans);
            mImpressionRv.setAdapter(impressionAdapter);
        } else {
            impressionAdapter.notifyForChange(impressionBeans);
        }
        // The listener is set again on every call, so the image preview captures the list from the
        // latest call.
        impressionAdapter.setItemManageListener(new PersonImpressionAdapter.OnItemCheckListener() {

            @Override
            public void onUserMainShow(View view, int position, String user_id) {

            }

            @Override
            public void onDynamicImgCheck(final View view, int position, final int imageIndex) {
                // Opens a full-screen preview of the images BitImageDataUtil collects from all
                // impressions, starting at imageIndex; dragging up or down closes it.
                ImagePreview.getInstance().setContext(getActivity())
                        .setIndex(imageIndex) //当前显示哪个
                        .setEnableDragClose(true) //是否启用拖拽关闭
                        .setEnableUpDragClose(true) //是否启用上拉关闭
                        .setImageInfoList(BitImageDataUtil.getUserImages(impressionBeans))
                        .start();
            }
        });
    }


    @Override
    protected int loadLayout() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected UserDetailPresenter setPresenter() {
        return new UserDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

}
