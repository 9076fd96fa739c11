/*
 * Hosts three tabs (walk, ranking, earnings) whose fragments are swapped inside the content frame
 * by a CommonTabLayout. init picks whose data to show from the userId extra, builds the fragments
 * with that id, sets up the tabs and loads a sound clip. Tab changes and EventBus messages move
 * the static currentIndex and post a refresh event for the page shown. Back navigation first
 * returns to tab 0, and only then posts DogBackEvent and leaves. The sound plays on PushShitEvent,
 * pauses in onPause and stops in onStop.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.socialize.UMShareAPI;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.event.CheckUserDogEvent;
import com.zenverex.peaschat.event.DogBackEvent;
import com.zenverex.peaschat.event.DogMainEvent;
import com.zenverex.peaschat.event.FirstMoneyEvent;
import com.zenverex.peaschat.event.PushShitEvent;
import com.zenverex.peaschat.event.RefreshExpEvent;
import com.zenverex.peaschat.event.RefreshListEvent;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.fragment.DogMainFragment;
import com.zenverex.peaschat.fragment.DogMoneyFragment;
import com.zenverex.peaschat.fragment.DogRankingFragment;
import com.zenverex.peaschat.sound.SoundPoolPlayer;
import com.zenverex.peaschat.utils.TokenUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DogMainActivity extends BaseActivity {

    @BindView(R.id.ay_dog_content_fl)
    FrameLayout mContentFl;
    @BindView(R.id.ay_dog_tab_ctl)
    CommonTabLayout mTabCtl;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] texts = {"遛狗", "排行榜", "收益"};

    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares the value; back handling reads it to
     * choose between jumping to tab 0 and leaving.
     */
    public static int currentIndex;
    private SoundPoolPlayer mPlayer;

    /**
     * The selected and normal icons are index-aligned with texts; all three arrays must keep the
     * same length for addTab.
     */
    private int[] pIconsSelect = new int[]{R.mipmap.dog_icon1_select, R.mipmap.dog_icon2_select, R.mipmap.dog_icon3_select};
    private int[] pIcons = new int[]{R.mipmap.dog_icon1_normal, R.mipmap.dog_icon2_normal, R.mipmap.dog_icon3_normal};
    private String userId;

    @Override
    protected int loadLayout() {
        return R.layout.activity_dog_main;
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the userId extra is missing, this falls back to the logged-in user's id, as the
            // else branch does when there are no extras at all.
            userId = extras.getString("userId", TokenUtil.getUserId());//带进来的id
        } else {
            userId = TokenUtil.getUserId();//没带id 自己的ID
        }

        // Order matters: userId must be set before the main fragment is created with it, and the
        // fragments must exist before addTab hands them to the tab layout.
        fragments = initFragment();
        addTab();
        initSoundPlay(R.raw.shit);
    }

    @Subscribe
    public void onEventMainThread(DogMainEvent mainEvent) {
        animFinish();
    }

    @Subscribe
    public void onEventMainThread(PushShitEvent shitEvent) {
        // Relies on init having already created mPlayer when this event arrives.
        mPlayer.play();
    }

    /**
     * 跳转到事件指定的页面
     */
    @Subscribe
    public void onEventMainThread(ToInviteDogEvent dogEvent) {
        //指定页面跳转
        currentIndex = dogEvent.getShowPage();
        // Switches to the page the event names without a tap.
        mTabCtl.setCurrentTab(currentIndex);
        if (!TextUtils.isEmpty(dogEvent.getUserId())) {

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // With no extras, page stays 0 and tab 0 is shown. With extras but no "page" key it is -1
        // and the tab is left unchanged. For example, {page: 2} selects earnings.
        int page = 0;
        String userId = null;
        if (extras != null) {
            page = extras.getInt("page", -1);//默认值为-1
            userId = extras.getString("userId", null);//默认值为null

        }
        //显示当前页面
        currentIndex = page;
        if (page >= 0) {
            mTabCtl.setCurrentTab(currentIndex);
        }
        // A non-empty id is posted as CheckUserDogEvent so a subscriber can load that user.
        if (!TextUtils.isEmpty(userId)) {
            //需要查询
            EventBus.getDefault().post(new CheckUserDogEvent(userId));
        }
    }

    /**
     * Appends to the field's list and returns that same list: main page at 0, ranking at 1,
     * earnings at 2.
     */
    public ArrayList<Fragment> initFragment() {
        fragments.add(DogMainFragment.newInstance(userId));
        fragments.add(new DogRankingFragment());
        fragments.add(new DogMoneyFragment());
        return fragments;
    }

    private void addTab() {
        for (int i = 0; i < texts.length; i++) {
            // Copies the loop index into a final local so each anonymous tab entry keeps its own
            // position.
            final int finalI = i;
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return texts[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return pIconsSelect[finalI];
                }

                @Override
                public int getTabUnselectedIcon() {
                    return pIcons[finalI];
                }
            });
        }

        // The tab layout takes over showing the fragments inside ay_dog_content_fl, with tab i
        // showing fragments.get(i).
        mTabCtl.setTabData(tabs, this, R.id.ay_dog_content_fl, fragments);

        mTabCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
                LogCat.e("=========当前显示======页码=====" + currentIndex);
                // Each tab posts its own refresh event when selected: 0 posts RefreshListEvent, 1
                // posts RefreshExpEvent and 2 posts FirstMoneyEvent.
                if (currentIndex == 0) {
                    EventBus.getDefault().post(new RefreshListEvent());
                }
                if (currentIndex == 1) {
                    EventBus.getDefault().post(new RefreshExpEvent());
                }

                if (currentIndex == 2) {//收益页面刷新
                    EventBus.getDefault().post(new FirstMoneyEvent());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK so share flows started from this
        // screen can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack(View view) {
        // Same rule as onBackPressed: from any tab other than 0, back returns to tab 0, and only
        // on tab 0 does it post DogBackEvent and close.
        if (currentIndex != 0) {
            currentIndex = 0;
            mTabCtl.setCurrentTab(currentIndex);
        } else {
            EventBus.getDefault().post(new DogBackEvent());
            super.onBack(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (currentIndex != 0) {
            currentIndex = 0;
            mTabCtl.setCurrentTab(currentIndex);
        } else {
            EventBus.getDefault().post(new DogBackEvent());
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();//暂停音频
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.stop();//页面隐藏时停止播放
        }
    }

    private void initSoundPlay(int resId) {
        // Creates the player for the given raw resource; the completion listener only logs.
        mPlayer = SoundPoolPlayer.create(mContext, resId, 1);
        //设置媒体播放结束 回调
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogCat.e("==========播放完成 回调 completed======");
            }
        });
    }
}
