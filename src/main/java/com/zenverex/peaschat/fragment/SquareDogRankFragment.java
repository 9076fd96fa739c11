/*
 * Shows the top three entries of a ranking on the square screen. The first time the fragment
 * becomes visible, it asks the presenter for the list. getListSuc fills slots one to three from
 * the list's first three items, giving each an avatar, a nickname and income_total followed by 元.
 * Tapping the outer layout opens TotalRankingActivity. Failures are ignored, so on an error the
 * slots keep what the layout shows.
 */
package com.zenverex.peaschat.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.TotalRankingActivity;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.mvp.contract.SquareDogRankContract;
import com.zenverex.peaschat.mvp.presenter.SquareDogRankPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 广场上的遛狗收益榜前三名，点击进入完整排行
 */
public class SquareDogRankFragment extends BaseMvpLazyFragment<SquareDogRankPresenter> implements SquareDogRankContract.View {

    @BindView(R.id.ft_square_two_iv)
    CircleImageView mTwoIv;
    @BindView(R.id.ft_square_one_iv)
    CircleImageView mOneIv;
    @BindView(R.id.ft_square_three_iv)
    CircleImageView mThreeIv;
    @BindView(R.id.ft_square_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_square_two_name)
    TextView mTwoName;
    @BindView(R.id.ft_square_one_name)
    TextView mOneName;
    @BindView(R.id.ft_square_three_name)
    TextView mThreeName;
    @BindView(R.id.ft_square_center_ll)
    LinearLayout mCenterLl;
    @BindView(R.id.ft_square_two_number)
    TextView mTwoNumber;
    @BindView(R.id.ft_square_one_number)
    TextView mOneNumber;
    @BindView(R.id.ft_square_three_number)
    TextView mThreeNumber;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_square_dog_rank;
    }

    @Override
    protected SquareDogRankPresenter setPresenter() {
        return new SquareDogRankPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Sends type 1 and page 3; the page size (0) is not sent.
        mPresenter.getMoneyRank(1, 3, 0, false, false, mContext);
    }

    @Override
    public void getListSuc(List<DogMoneyRankBean> list, boolean isRefresh) {
        // A null list leaves all three slots untouched.
        if (list == null) {
            return;
        }
        // Each slot is filled only if the list reaches that index: a list of two fills slots one
        // and two and leaves slot three as it was; extra items past the third are ignored.
        if (list.size() > 0) {
            setRank(list.get(0), mOneIv, mOneName, mOneNumber);
        }
        if (list.size() > 1) {
            setRank(list.get(1), mTwoIv, mTwoName, mTwoNumber);
        }
        if (list.size() > 2) {
            setRank(list.get(2), mThreeIv, mThreeName, mThreeNumber);
        }
    }

    /**
     * Each bean must carry a non-null user, since getUser() is dereferenced twice without a check.
     */
    private void setRank(DogMoneyRankBean bean, CircleImageView headIv, TextView nameTv, TextView numberTv) {
        GlideUtils.glide(bean.getUser().getPhoto(), headIv);
        nameTv.setText(bean.getUser().getNickname());
        // The number text is income_total concatenated with 元; for example, an income of 12.5
        // shows as "12.5元".
        numberTv.setText(bean.getIncome_total() + "元");
    }

    /**
     * Errors leave the display unchanged and show nothing to the user.
     */
    @Override
    public void onFail(int code, String msg) {

    }

    /**
     * The click target ft_square_out_ll is bound only for this click, not as a field.
     */
    @OnClick(R.id.ft_square_out_ll)
    public void onViewClicked() {
        startAnimActivity(TotalRankingActivity.class);
    }
}
