/*
 * Drives the home screen: a three-page pager under a tab indicator, a header avatar and buttons
 * that open other screens. init builds the pager and indicator, starts on page 1, loads the avatar
 * and asks the presenter for the operable land count. Push, page-change and refresh events ask for
 * the count again. The presenter answers through getPlantNumSuc, which stores the count in
 * pushPlantNum, broadcasts it when it changed and makes the indicator rebuild its titles so the
 * page-2 badge shows it. Selecting a page switches which header controls are visible.
 */
package com.zenverex.peaschat.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.activity.ReleaseDynamicsActivity;
import com.zenverex.peaschat.activity.TotalRankingActivity;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.base.BaseMvpTopFragment;
import com.zenverex.peaschat.bean.HaveNewPlantBean;
import com.zenverex.peaschat.event.CanPushEvent;
import com.zenverex.peaschat.event.MainChangeEvent;
import com.zenverex.peaschat.event.ModifyHeadEvent;
import com.zenverex.peaschat.event.PlantEvent;
import com.zenverex.peaschat.event.PushMsgEvent;
import com.zenverex.peaschat.event.PushPlantEvent;
import com.zenverex.peaschat.event.RefreshPlantEvent;
import com.zenverex.peaschat.mvp.contract.IndexContract;
import com.zenverex.peaschat.mvp.presenter.IndexPresenter;
import com.zenverex.peaschat.utils.TokenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexFragment extends BaseMvpTopFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.ft_index_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ft_index_test_rl)
    RelativeLayout mTestRl;
    @BindView(R.id.ft_index_dog_rl)
    RelativeLayout mDogRl;
    @BindView(R.id.ft_index_top_rl)
    RelativeLayout mTopRl;
    @BindView(R.id.ft_index_rank_ll)
    LinearLayout mRankLl;
    @BindView(R.id.ft_index_new_tv)
    ImageView mNewTv;
    @BindView(R.id.ft_index_top_mi)
    MagicIndicator mTopMi;
    @BindView(R.id.ft_index_pager_vp)
    ViewPager mPagerVp;
    @BindView(R.id.ft_index_test_iv)
    ImageView mTestIv;

    private int screenType;
    private int pushPlantNum = 0;//可操作土地数量
    /**
     * Starts at 0, so a first result of 0 posts no RefreshPlantEvent and only a nonzero first
     * result is broadcast.
     */
    private int tempPushNum = 0;//上次通知的可操作土地数量

    /**
     * Page instances in pager order; their positions must match TITLES, since the adapter and the
     * indicator index both by position.
     */
    private ArrayList<Fragment> fragments;
    private final static String[] TITLES = {"动态", "找呀找", "花园"};

    @Override
    protected int loadLayout() {
        // The page list is built here because MyPagerAdapter, attached in initMagic, reads
        // fragments and needs it filled first.
        initFragment();
        return R.layout.fragment_index;
    }

    @Override
    protected void init() {
        super.init();

        // Lets ImmersionBar adjust the top bar so it sits clear of the status bar.
        ImmersionBar.setTitleBar(mActivity, mTopRl);

        initMagic();

        //设置当前页为 找呀找
        mTopMi.onPageSelected(1);
        // Both the indicator and the pager are moved to page 1 so the highlighted tab matches the
        // page shown from the start.
        mPagerVp.setCurrentItem(1);
        GlideUtils.glide(TokenUtil.getUserHead(), mHeadIv);

        // The result arrives later through getPlantNumSuc, not as a return value.
        mPresenter.getPushPlantNum(mContext);
    }

    //收到推送 重新获取可操作土地数量
    @Subscribe
    public void onEventMainThread(PushMsgEvent event) {
        LogCat.e("====重新获取 可操作土地数量====");

        mPresenter.getPushPlantNum(mContext);
    }

    //获取花园可操作土地数量成功
    @Override
    public void getPlantNumSuc(HaveNewPlantBean data) {
        // The count is kept in a field because the indicator's getTitleView reads it whenever
        // titles are rebuilt.
        pushPlantNum = data.getNum();

        // Posts only on a change: for example, with 0 stored a result of 3 posts
        // RefreshPlantEvent(3) and stores 3, and a later result of 3 posts nothing.
        if (pushPlantNum != tempPushNum) {
            EventBus.getDefault().post(new RefreshPlantEvent(pushPlantNum));

            tempPushNum = pushPlantNum;
        }

        // Rebuilding the navigator calls getTitleView again for each tab, which is what adds,
        // updates or drops the page-2 badge.
        mTopMi.getNavigator().notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(PushPlantEvent event) {
        // Logs only; the count is not fetched again here.
        LogCat.e("====重新获取 首页可操作土地数====");
    }

    //重新获取可操作土地数量
    @Subscribe
    public void onEventMainThread(CanPushEvent event) {
        LogCat.e("====重新获取 首页可操作土地数====");

        mPresenter.getPushPlantNum(mContext);
    }

    //切换到首页时重新获取可操作土地数量
    @Subscribe
    public void onEventMainThread(MainChangeEvent event) {
        // Only a switch to page 0 triggers a new fetch; other pages are ignored.
        if (event.getPage() == 0) {
            LogCat.e("====重新获取 首页可操作土地数====");

            mPresenter.getPushPlantNum(mContext);
        }
    }

    //切换到指定页面
    @Subscribe
    public void onEventMainThread(PlantEvent event) {
        LogCat.e("====相遇====");

        // The indicator and pager are moved together, as in init; the index must lie from 0 to 2
        // to match the three pages.
        mTopMi.onPageSelected(event.getShowIndex());
        mPagerVp.setCurrentItem(event.getShowIndex());
    }

    //用户头像修改后刷新
    @Subscribe
    public void onEventMainThread(ModifyHeadEvent event) {
        LogCat.e("===========更新用户头像信息成功==========");

        GlideUtils.glide(TokenUtil.getUserHead(), mHeadIv);
    }


    @OnClick({R.id.ft_index_head_iv,
            R.id.ft_index_rank_ll,
            R.id.ft_index_new_tv,
            R.id.ft_index_test_iv,
            R.id.ft_index_del_iv})
    public void onViewClicked(View view) {
        // Each id maps to one action; the delete icon has no field of its own and only hides
        // mDogRl.
        switch (view.getId()) {
            case R.id.ft_index_head_iv:
                startAnimActivity(UserMainActivity.class);
                break;
            case R.id.ft_index_rank_ll:
                startAnimActivity(TotalRankingActivity.class);
                break;
            case R.id.ft_index_new_tv:
                startAnimActivity(ReleaseDynamicsActivity.class);
                break;
            case R.id.ft_index_test_iv:
                startAnimActivity(DogMainActivity.class);
                break;
            case R.id.ft_index_del_iv:
                mDogRl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds three new page instances each time it runs, so calling it again replaces the list the
     * adapter reads.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new NearbyDynamicFragment());     //动态
        fragments.add(new NearbyPersonFragment());      //相遇
        fragments.add(new PushLandFragment());          //花园
    }

    private void initMagic() {
        // The child fragment manager is used so the pages belong to this fragment, not to the
        // activity.
        mPagerVp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // A limit of 3 covers both neighbours of any page in a three-page pager, so no page is
        // torn down when the user swipes.
        mPagerVp.setOffscreenPageLimit(TITLES.length);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is wrapped in a badge container so a badge can be attached; tabs with
                // no badge just hold the plain title.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TITLES[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.LTGRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab only moves the pager; the page-change listener below then
                        // moves the indicator.
                        mPagerVp.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                //设置红点（在花园 页面）
                if (index == 2 && pushPlantNum > 0) {
                    // The badge appears only on tab 2 with a positive count; the text is capped,
                    // so 7 shows as 7 and 150 shows as 99+.
                    TextView numTv = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_red_dot_layout, null);
                    if (pushPlantNum > 99)
                        numTv.setText("99+");
                    else
                        numTv.setText(String.valueOf(pushPlantNum));
                    badgePagerTitleView.setBadgeView(numTv);
                    // Shifts the badge 12dp left of the title text's right edge.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 12)));
                    // This offset is a raw -18 pixels from the title text's top, not converted
                    // from dp like the horizontal one.
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -18));
                }

                // Keeps the badge shown when the tab is selected; it goes away only when a rebuild
                // finds the count back at 0.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(80);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(Color.parseColor("#4DEBBB"));
                return indicator;
            }
        });
        mTopMi.setNavigator(commonNavigator);
        // Forwards every pager callback to the indicator so the tab highlight follows swipes as
        // well as taps.
        mPagerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTopMi.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTopMi.onPageSelected(position);

                LogCat.e("==========2222==========" + position);

                // Page 1 hides all three controls, page 0 shows only the new-post button, and any
                // other page (2) shows only the ranking entry; mDogRl is hidden on every page
                // change.
                if (position == 1) {
                    mNewTv.setVisibility(View.GONE);
                    mDogRl.setVisibility(View.GONE);
                    mRankLl.setVisibility(View.GONE);
                } else if (position == 0) {
                    mNewTv.setVisibility(View.VISIBLE);
                    mDogRl.setVisibility(View.GONE);
                    mRankLl.setVisibility(View.GONE);
                } else {
                    mNewTv.setVisibility(View.GONE);
                    mDogRl.setVisibility(View.GONE);
                    mRankLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTopMi.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 沉浸状态栏、键盘属性初始化
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.main_bg)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected IndexPresenter setPresenter() {
        return new IndexPresenter();
    }

    /**
     * Hands each subscription to the base class's tracking through addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void onFail(int flag, String err_str) {
    }

    /**
     * FragmentPagerAdapter
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance on every call rather than creating a page.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Uses the list size while the indicator uses TITLES.length; both are 3 and must stay
            // equal.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
