/*
 * Shows the top three entries of a ranking on the square page. The first time the fragment becomes
 * visible it calls the presenter's getNumberList with 0, 1 and 3. The presenter answers through
 * getNumberListBean, which copies the first entries into the avatar, nickname and gold-bean slots
 * in rank order. Tapping the outer layout opens TotalRankingActivity with "page" set to 0.
 * Disposables from the presenter are handed to the base fragment through checkDisposable.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.TotalRankingActivity;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.LogsBean;
import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.mvp.contract.SquareRankContract;
import com.zenverex.peaschat.mvp.presenter.SquareRankPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 广场排行榜
 */
public class SquareRankFragment extends BaseMvpLazyFragment<SquareRankPresenter> implements SquareRankContract.View {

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
    /**
     * Latest list from getNumberListBean; logsOne to logsThree are its first three entries and are
     * reassigned on each result.
     */
    private List<LogsBean> logsBeans;
    private LogsBean logsOne;
    private LogsBean logsTwo;
    private LogsBean logsThree;

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("========第一次显示===========");
        // Loading happens only here, so the ranking is fetched once per fragment and is not
        // refreshed when visibility later changes.
        getRankDate();
    }

    private void getRankDate() {
        // The presenter reports back asynchronously through getNumberListBean or onFail.
        mPresenter.getNumberList(0, 1, 3, mContext);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====广场=====可见=========");
        } else {
            LogCat.e("=====广场=====不可见=========");
        }
    }

    @Override
    protected SquareRankPresenter setPresenter() {
        return new SquareRankPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_square_rank;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @OnClick({R.id.ft_square_out_ll})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The "page" value is read by TotalRankingActivity.
        bundle.putInt("page", 0);
        startAnimActivity(TotalRankingActivity.class, bundle);
    }

    @Override
    public void getNumberListBean(NumberListBean bean) {
        logsBeans = bean.getLogs();
        // A null or empty list leaves every slot showing what it showed before.
        if (logsBeans != null && logsBeans.size() > 0) {
            // Three entries fill all slots and two fill the first two. Any other size, including
            // more than three, fills only the first slot: with 5 entries, slots two and three stay
            // unchanged. Slots that are not filled keep text and images from an earlier result.
            if (logsBeans.size() == 3) {
                logsOne = logsBeans.get(0);
                logsTwo = logsBeans.get(1);
                logsThree = logsBeans.get(2);

                GlideUtils.glide(logsOne.getPhoto(), mOneIv);
                GlideUtils.glide(logsTwo.getPhoto(), mTwoIv);
                GlideUtils.glide(logsThree.getPhoto(), mThreeIv);

                mOneName.setText(logsOne.getNickname());
                mTwoName.setText(logsTwo.getNickname());
                mThreeName.setText(logsThree.getNickname());

                // Each label is "获得金豆：" (gold beans obtained) followed by the entry's total_num,
                // for example "获得金豆：120".
                mOneNumber.setText("获得金豆："+logsOne.getTotal_num());
                mTwoNumber.setText("获得金豆："+logsTwo.getTotal_num());
                mThreeNumber.setText("获得金豆："+logsThree.getTotal_num());

            } else if (logsBeans.size() == 2) {
                logsOne = logsBeans.get(0);
                logsTwo = logsBeans.get(1);

                GlideUtils.glide(logsOne.getPhoto(), mOneIv);
                GlideUtils.glide(logsTwo.getPhoto(), mTwoIv);

                mOneName.setText(logsOne.getNickname());
                mTwoName.setText(logsTwo.getNickname());

                mOneNumber.setText("获得金豆："+logsOne.getTotal_num());
                mTwoNumber.setText("获得金豆："+logsTwo.getTotal_num());

            } else {
                logsOne = logsBeans.get(0);
                GlideUtils.glide(logsOne.getPhoto(), mOneIv);
                mOneName.setText(logsOne.getNickname());
                mOneNumber.setText("获得金豆："+logsOne.getTotal_num());
            }
        }
    }

    /**
     * Failures are ignored, so the slots keep their previous content.
     */
    @Override
    public void onFail(int code, String errorMsg) {
    }
}
