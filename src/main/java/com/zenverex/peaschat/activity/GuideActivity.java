/*
 * Shows a swipe-through guide of four local images and reveals an enter button only while the last
 * image is in view; tapping it moves on to LoginPhoneActivity. init calls setFullScreen and then
 * fills the banner, whose page listener switches the button's visibility as the user scrolls.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.ay_guide_img_banner)
    BGABanner mImgBanner;
    @BindView(R.id.ay_guide_enter_bt)
    TextView mEnterBt;

    @Override
    protected void init() {
        super.init();
        setFullScreen();
        // Relies on mImgBanner and mEnterBt being bound by the time init runs.
        processLogic();
    }

    private void processLogic() {
        // Size bounds the banner uses when decoding the local drawables: 720x1280 upper, 320x640
        // lower.
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        mImgBanner.setData(localImageSize, ImageView.ScaleType.FIT_START, R.drawable.bg_guide_one, R.drawable.bg_guide_two, R.drawable.bg_guide_three, R.drawable.bg_guide_four);
        mImgBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Index 3 is the fourth and last drawable set above, so adding or removing an
                // image means changing this number. Because this runs on every scroll step,
                // swiping back off the last page hides the button again.
                if (position==3){
                    mEnterBt.setVisibility(View.VISIBLE);
                }else {
                    mEnterBt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int loadLayout() {
        return R.layout.activity_guide;
    }


    @OnClick(R.id.ay_guide_enter_bt)
    public void onViewClicked() {
        startAnimActivity(LoginPhoneActivity.class,mActivity);
    }
}
