/*
 * Draws a bedroom scene from a HomeRoomBean into bound ImageViews with GlideUtils: twelve
 * furniture cover/image pairs, a floor and a wall (fourteen F_ entries in all), plus left and
 * right role photos. Data arrives through the newInstance arguments read in init, or later through
 * a ChooseHomeGearEvent. Both paths set userId and roomType, recompute showImageTips, then call
 * setHouseTotal, which copies the furniture entries into the gear fields and redraws every view.
 * showImageTips decides whether empty slots show icon placeholders and whether taps post a
 * GearCheckEvent naming the tapped slot.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseFragment;
import com.zenverex.peaschat.bean.HomeDecorateBean;
import com.zenverex.peaschat.bean.HomeRoomBean;
import com.zenverex.peaschat.bean.HomeRoomUserBean;
import com.zenverex.peaschat.bean.RoomBean;
import com.zenverex.peaschat.event.ChooseHomeGearEvent;
import com.zenverex.peaschat.event.GearCheckEvent;
import com.zenverex.peaschat.utils.TokenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BedroomFragment extends BaseFragment {
    /**
     * Compared with TokenUtil.getUserId() in setShowTipsCheck; read as "" when the arguments omit
     * it.
     */
    private String userId;
    /**
     * A value of 1 turns showImageTips on for any userId; read as 0 when the arguments omit it.
     */
    private int roomType;
    /**
     * Source of all drawn content; when null, the role photos are hidden and the gear fields keep
     * whatever they held before.
     */
    private HomeRoomBean homeRoomBean;
    private RoomBean roomBean;
    private RoomBean.FurnitureBean furnitureBean;
    private HomeRoomUserBean userBeanOne, userBeanTwo;
    /**
     * Gates both the placeholder icons and click handling, so it must be recomputed before
     * setHouseTotal, whose redraw reads it.
     */
    private boolean showImageTips;

    /**
     * One field per furniture entry F_1 to F_14, copied by setHouseTotal: gear_4 feeds the floor,
     * gear_5 the wall, and each other gear_N feeds one cover/image pair whose click posts the
     * string N.
     */
    private HomeDecorateBean gear_1, gear_2, gear_3, gear_4, gear_5,
            gear_6, gear_7, gear_8, gear_9, gear_10, gear_11, gear_12,
            gear_13,gear_14;

    /**
     * Cover views show a slot's icon as a placeholder while that slot has no image; the number in
     * a view's name is not its gear slot, e.g. mThreeCover belongs to gear_1.
     */
    @BindView(R.id.ft_bed_eight_cover)
    ImageView mEightCover;
    @BindView(R.id.ft_bed_eleven_cover)
    ImageView mElevenCover;
    @BindView(R.id.ft_bed_five_cover)
    ImageView mFiveCover;
    @BindView(R.id.ft_bed_four_cover)
    ImageView mFourCover;
    @BindView(R.id.ft_bed_nine_cover)
    ImageView mNineCover;
    @BindView(R.id.ft_bed_one_cover)
    ImageView mOneCover;
    @BindView(R.id.ft_bed_seven_cover)
    ImageView mSevenCover;
    @BindView(R.id.ft_bed_six_cover)
    ImageView mSixCover;
    @BindView(R.id.ft_bed_twelve_cover)
    ImageView mTwelveCover;
    @BindView(R.id.ft_bed_ten_cover)
    ImageView mTenCover;
    @BindView(R.id.ft_bed_thirteen_cover)
    ImageView mThirteenCover;
    @BindView(R.id.ft_bed_three_cover)
    ImageView mThreeCover;
    @BindView(R.id.ft_bed_two_cover)
    ImageView mTwoCover;
    @BindView(R.id.ft_bed_fourteen_cover)
    ImageView mFourteenCover;

    /**
     * Image views show a slot's placed furniture image, except mThirteenIv and mFourteenIv, which
     * show the left and right role photos.
     */
    @BindView(R.id.ft_bed_twelve_iv)
    ImageView mTwelveIv;
    @BindView(R.id.ft_bed_ten_iv)
    ImageView mTenIv;
    @BindView(R.id.ft_bed_thirteen_iv)
    ImageView mThirteenIv;
    @BindView(R.id.ft_bed_two_iv)
    ImageView mTwoIv;
    @BindView(R.id.ft_bed_three_iv)
    ImageView mThreeIv;
    @BindView(R.id.ft_bed_six_iv)
    ImageView mSixIv;
    @BindView(R.id.ft_bed_one_iv)
    ImageView mOneIv;
    @BindView(R.id.ft_bed_five_iv)
    ImageView mFiveIv;
    @BindView(R.id.ft_bed_eleven_iv)
    ImageView mElevenIv;
    @BindView(R.id.ft_bed_seven_iv)
    ImageView mSevenIv;
    @BindView(R.id.ft_bed_eight_iv)
    ImageView mEightIv;
    @BindView(R.id.ft_bed_nine_iv)
    ImageView mNineIv;
    @BindView(R.id.ft_bed_four_iv)
    ImageView mFourIv;
    @BindView(R.id.ft_bed_fourteen_iv)
    ImageView mFourteenIv;
    //地板
    @BindView(R.id.ft_bed_ground_iv)
    ImageView mGroundIv;
    //墙壁
    @BindView(R.id.ft_bed_wall_iv)
    ImageView mWallIv;

    public BedroomFragment() {
    }

    /**
     * Stores the arguments under the keys init reads back, so both sides must use the same keys;
     * putParcelable requires HomeRoomBean to be Parcelable.
     */
    public static BedroomFragment newInstance(String userId, int roomType, HomeRoomBean bean) {
        Bundle args = new Bundle();
        BedroomFragment fragment = new BedroomFragment();
        args.putString("userId", userId);
        args.putInt("roomType", roomType);
        args.putParcelable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_bedroom;
    }

    @Override
    protected void init() {
        super.init();
        // Without arguments the fields keep their defaults, so the redraw hides the role photos,
        // hides every cover/image pair through the null gear checks, and leaves floor and wall
        // untouched.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
            roomType = bundle.getInt("roomType", 0);
            homeRoomBean = bundle.getParcelable("bean");
        }
        // Tips flag first, because setHouseTotal's redraw reads it.
        setShowTipsCheck();
        setHouseTotal();
    }

    private void setShowTipsCheck() {
        // Example: roomType 1 gives true for any userId; roomType 0 with userId equal to the token
        // id gives true; roomType 0 with another id gives false. TextUtils.equals also treats two
        // nulls as equal.
        if (roomType == 1) {
            showImageTips = true;
        } else if (TextUtils.equals(userId, TokenUtil.getUserId())) {
            showImageTips = true;
        } else {
            showImageTips = false;
        }
    }

    /**
     * Acts only on events whose room id is "1" and ignores the rest. Fields are updated in the
     * same order as in init, so the redraw sees the new tips flag.
     */
    @Subscribe
    public void onEventMainThread(ChooseHomeGearEvent event) {
        LogCat.e("======刷新对应的 装饰=====" + event.getRoomType());
        if (TextUtils.equals("1", event.getRoom_id())) {
            userId = event.getUser_id();
            roomType = event.getRoomType();
            setShowTipsCheck();
            LogCat.e("======刷新对应的 装饰===111==");
            // The event's bean replaces the current one wholesale; a null bean hides the role
            // photos but leaves the gear fields as they were.
            homeRoomBean = event.getBean();
            setHouseTotal();
            LogCat.e("======刷新对应的 装饰==222===");
        }
    }

    /**
     * A cover and its image view share one case, so tapping either posts the same id: the gear
     * slot number drawn there. For example, mEightCover and mEightIv show gear_9 and post "9".
     * Floor posts "4" and wall posts "5", matching gear_4 and gear_5.
     */
    @OnClick({R.id.ft_bed_two_cover, R.id.ft_bed_six_cover, R.id.ft_bed_one_cover, R.id.ft_bed_ten_cover
            , R.id.ft_bed_five_cover, R.id.ft_bed_eleven_cover, R.id.ft_bed_seven_cover, R.id.ft_bed_three_cover
            , R.id.ft_bed_nine_cover, R.id.ft_bed_twelve_cover, R.id.ft_bed_ground_iv, R.id.ft_bed_four_cover
            , R.id.ft_bed_eight_cover, R.id.ft_bed_two_iv, R.id.ft_bed_six_iv, R.id.ft_bed_one_iv, R.id.ft_bed_ten_iv
            , R.id.ft_bed_five_iv, R.id.ft_bed_eleven_iv, R.id.ft_bed_seven_iv, R.id.ft_bed_three_iv, R.id.ft_bed_nine_iv
            , R.id.ft_bed_twelve_iv, R.id.ft_bed_four_iv, R.id.ft_bed_eight_iv, R.id.ft_bed_wall_iv})
    public void onViewClicked(View view) {
        // With tips off, taps are ignored and nothing is posted.
        if (showImageTips) {
            switch (view.getId()) {
                case R.id.ft_bed_eight_cover:
                case R.id.ft_bed_eight_iv:
                    EventBus.getDefault().post(new GearCheckEvent("9"));
                    break;
                case R.id.ft_bed_eleven_cover:
                case R.id.ft_bed_eleven_iv:
                    EventBus.getDefault().post(new GearCheckEvent("7"));
                    break;
                case R.id.ft_bed_five_cover:
                case R.id.ft_bed_five_iv:
                    EventBus.getDefault().post(new GearCheckEvent("6"));
                    break;
                case R.id.ft_bed_four_cover:
                case R.id.ft_bed_four_iv:
                    EventBus.getDefault().post(new GearCheckEvent("11"));
                    break;
                case R.id.ft_bed_nine_cover:
                case R.id.ft_bed_nine_iv:
                    EventBus.getDefault().post(new GearCheckEvent("10"));
                    break;
                case R.id.ft_bed_one_cover:
                case R.id.ft_bed_one_iv:
                    EventBus.getDefault().post(new GearCheckEvent("3"));
                    break;
                case R.id.ft_bed_seven_cover:
                case R.id.ft_bed_seven_iv:
                    EventBus.getDefault().post(new GearCheckEvent("8"));
                    break;
                case R.id.ft_bed_six_cover:
                case R.id.ft_bed_six_iv:
                    EventBus.getDefault().post(new GearCheckEvent("2"));
                    break;
                case R.id.ft_bed_ten_cover:
                case R.id.ft_bed_ten_iv:
                    EventBus.getDefault().post(new GearCheckEvent("13"));
                    break;
                case R.id.ft_bed_three_cover:
                case R.id.ft_bed_three_iv:
                    EventBus.getDefault().post(new GearCheckEvent("1"));
                    break;
                case R.id.ft_bed_twelve_cover:
                case R.id.ft_bed_twelve_iv:
                    EventBus.getDefault().post(new GearCheckEvent("14"));
                    break;
                case R.id.ft_bed_two_cover:
                case R.id.ft_bed_two_iv:
                    EventBus.getDefault().post(new GearCheckEvent("12"));
                    break;
                case R.id.ft_bed_ground_iv:
                    EventBus.getDefault().post(new GearCheckEvent("4"));
                    break;
                case R.id.ft_bed_wall_iv:
                    EventBus.getDefault().post(new GearCheckEvent("5"));
                    break;
            }
        }
    }

    private void setHouseTotal() {
        // Requires the bean's room and that room's furniture to be non-null, since both are
        // dereferenced without checks.
        if (homeRoomBean != null) {
            roomBean = homeRoomBean.getRoom();
            furnitureBean = roomBean.getFurniture();
            userBeanOne = homeRoomBean.getUser1();
            userBeanTwo = homeRoomBean.getUser2();

            gear_1 = furnitureBean.getF_1();
            gear_2 = furnitureBean.getF_2();
            gear_3 = furnitureBean.getF_3();
            gear_4 = furnitureBean.getF_4();
            gear_5 = furnitureBean.getF_5();
            gear_6 = furnitureBean.getF_6();
            gear_7 = furnitureBean.getF_7();
            gear_8 = furnitureBean.getF_8();
            gear_9 = furnitureBean.getF_9();
            gear_10 = furnitureBean.getF_10();
            gear_11 = furnitureBean.getF_11();
            gear_12 = furnitureBean.getF_12();
            gear_13 = furnitureBean.getF_13();
            gear_14 = furnitureBean.getF_14();
        }
        // The redraw runs even when homeRoomBean is null, using whatever the gear fields already
        // hold.
        setCharacterShow();
        setGearImageShow();
        setWallShow();
    }

    private void setCharacterShow() {
        // A missing or empty photo URL hides the view with INVISIBLE, so it keeps its layout
        // space.
        if (homeRoomBean != null && !TextUtils.isEmpty(homeRoomBean.getRole_left_photo())) {
            GlideUtils.glide(homeRoomBean.getRole_left_photo(), mThirteenIv);
            mThirteenIv.setVisibility(View.VISIBLE);
        } else {
            mThirteenIv.setVisibility(View.INVISIBLE);
        }
        if (homeRoomBean != null && !TextUtils.isEmpty(homeRoomBean.getRole_right_photo())) {
            GlideUtils.glide(homeRoomBean.getRole_right_photo(), mFourteenIv);
            mFourteenIv.setVisibility(View.VISIBLE);
        } else {
            mFourteenIv.setVisibility(View.INVISIBLE);
        }
    }

    private void setWallShow() {
        // Floor and wall are only loaded and never hidden: with no image, the view keeps its
        // previous or layout-defined content. The third argument passes a bundled drawable along
        // with the URL.
        if (gear_4 != null && !TextUtils.isEmpty(gear_4.getImg())) {
            GlideUtils.glideNoCenter(gear_4.getImg(), mGroundIv, R.mipmap.bg_home_floor);
        }
        if (gear_5 != null && !TextUtils.isEmpty(gear_5.getImg())) {
            GlideUtils.glideNoCenter(gear_5.getImg(), mWallIv, R.mipmap.bg_home_wall);
        }
    }

    private void setGearImageShow() {
        // Each slot takes two steps in this order. The cover shows the icon only when tips are on;
        // then a non-empty image shows the image view and hides the cover again. Example: icon and
        // image both set gives cover INVISIBLE and image VISIBLE; icon only with tips on gives
        // cover VISIBLE and image INVISIBLE; tips off and no image hides both. Swapping the steps
        // would leave a placeholder over a placed image.
        if (gear_1 != null && !TextUtils.isEmpty(gear_1.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_1.getIcon(), mThreeCover);
            mThreeCover.setVisibility(View.VISIBLE);
        } else {
            mThreeCover.setVisibility(View.INVISIBLE);
        }
        if (gear_1 != null && !TextUtils.isEmpty(gear_1.getImg())) {
            GlideUtils.glide(gear_1.getImg(), mThreeIv);
            mThreeIv.setVisibility(View.VISIBLE);
            mThreeCover.setVisibility(View.INVISIBLE);
        } else {
            mThreeIv.setVisibility(View.INVISIBLE);
        }

        if (gear_2 != null && !TextUtils.isEmpty(gear_2.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_2.getIcon(), mSixCover);
            mSixCover.setVisibility(View.VISIBLE);
        } else {
            mSixCover.setVisibility(View.INVISIBLE);
        }
        if (gear_2 != null && !TextUtils.isEmpty(gear_2.getImg())) {
            GlideUtils.glide(gear_2.getImg(), mSixIv);
            mSixIv.setVisibility(View.VISIBLE);
            mSixCover.setVisibility(View.INVISIBLE);
        } else {
            mSixIv.setVisibility(View.INVISIBLE);
        }


        if (gear_3 != null && !TextUtils.isEmpty(gear_3.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_3.getIcon(), mOneCover);
            mOneCover.setVisibility(View.VISIBLE);
        } else {
            mOneCover.setVisibility(View.INVISIBLE);
        }
        if (gear_3 != null && !TextUtils.isEmpty(gear_3.getImg())) {
            GlideUtils.glide(gear_3.getImg(), mOneIv);
            mOneIv.setVisibility(View.VISIBLE);
            mOneCover.setVisibility(View.INVISIBLE);
        } else {
            mOneIv.setVisibility(View.INVISIBLE);
        }


        if (gear_6 != null && !TextUtils.isEmpty(gear_6.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_6.getIcon(), mFiveCover);
            mFiveCover.setVisibility(View.VISIBLE);
        } else {
            mFiveCover.setVisibility(View.INVISIBLE);
        }
        if (gear_6 != null && !TextUtils.isEmpty(gear_6.getImg())) {
            GlideUtils.glide(gear_6.getImg(), mFiveIv);
            mFiveIv.setVisibility(View.VISIBLE);
            mFiveCover.setVisibility(View.INVISIBLE);
        } else {
            mFiveIv.setVisibility(View.INVISIBLE);
        }


        if (gear_7 != null && !TextUtils.isEmpty(gear_7.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_7.getIcon(), mElevenCover);
            mElevenCover.setVisibility(View.VISIBLE);
        } else {
            mElevenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_7 != null && !TextUtils.isEmpty(gear_7.getImg())) {
            GlideUtils.glide(gear_7.getImg(), mElevenIv);
            mElevenIv.setVisibility(View.VISIBLE);
            mElevenCover.setVisibility(View.INVISIBLE);
        } else {
            mElevenIv.setVisibility(View.INVISIBLE);
        }


        if (gear_8 != null && !TextUtils.isEmpty(gear_8.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_8.getIcon(), mSevenCover);
            mSevenCover.setVisibility(View.VISIBLE);
        } else {
            mSevenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_8 != null && !TextUtils.isEmpty(gear_8.getImg())) {
            GlideUtils.glide(gear_8.getImg(), mSevenIv);
            mSevenIv.setVisibility(View.VISIBLE);
            mSevenCover.setVisibility(View.INVISIBLE);
        } else {
            mSevenIv.setVisibility(View.INVISIBLE);
        }

        if (gear_9 != null && !TextUtils.isEmpty(gear_9.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_9.getIcon(), mEightCover);
            mEightCover.setVisibility(View.VISIBLE);
        } else {
            mEightCover.setVisibility(View.INVISIBLE);
        }
        if (gear_9 != null && !TextUtils.isEmpty(gear_9.getImg())) {
            GlideUtils.glide(gear_9.getImg(), mEightIv);
            mEightIv.setVisibility(View.VISIBLE);
            mEightCover.setVisibility(View.INVISIBLE);
        } else {
            mEightIv.setVisibility(View.INVISIBLE);
        }


        // gear_10 loads both its icon and its image through glideNoCenter, unlike the other
        // furniture slots.
        if (gear_10 != null && !TextUtils.isEmpty(gear_10.getIcon()) && showImageTips) {
            GlideUtils.glideNoCenter(gear_10.getIcon(), mNineCover);
            mNineCover.setVisibility(View.VISIBLE);
        } else {
            mNineCover.setVisibility(View.INVISIBLE);
        }
        if (gear_10 != null && !TextUtils.isEmpty(gear_10.getImg())) {
            GlideUtils.glideNoCenter(gear_10.getImg(), mNineIv);
            mNineIv.setVisibility(View.VISIBLE);
            mNineCover.setVisibility(View.INVISIBLE);
        } else {
            mNineIv.setVisibility(View.INVISIBLE);
        }


        if (gear_11 != null && !TextUtils.isEmpty(gear_11.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_11.getIcon(), mFourCover);
            mFourCover.setVisibility(View.VISIBLE);
        } else {
            mFourCover.setVisibility(View.INVISIBLE);
        }
        if (gear_11 != null && !TextUtils.isEmpty(gear_11.getImg())) {
            GlideUtils.glide(gear_11.getImg(), mFourIv);
            mFourIv.setVisibility(View.VISIBLE);
            mFourCover.setVisibility(View.INVISIBLE);
        } else {
            mFourIv.setVisibility(View.INVISIBLE);
        }


        if (gear_12 != null && !TextUtils.isEmpty(gear_12.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_12.getIcon(), mTwoCover);
            mTwoCover.setVisibility(View.VISIBLE);
        } else {
            mTwoCover.setVisibility(View.INVISIBLE);
        }
        if (gear_12 != null && !TextUtils.isEmpty(gear_12.getImg())) {
            GlideUtils.glide(gear_12.getImg(), mTwoIv);
            mTwoIv.setVisibility(View.VISIBLE);
            mTwoCover.setVisibility(View.INVISIBLE);
        } else {
            mTwoIv.setVisibility(View.INVISIBLE);
        }


        if (gear_13 != null && !TextUtils.isEmpty(gear_13.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_13.getIcon(), mTenCover);
            mTenCover.setVisibility(View.VISIBLE);
        } else {
            mTenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_13 != null && !TextUtils.isEmpty(gear_13.getImg())) {
            GlideUtils.glide(gear_13.getImg(), mTenIv);
            mTenIv.setVisibility(View.VISIBLE);
            mTenCover.setVisibility(View.INVISIBLE);
        } else {
            mTenIv.setVisibility(View.INVISIBLE);
        }
        // gear_14 is the last slot and draws into the twelve views, because the thirteen and
        // fourteen image views hold the role photos.
        if (gear_14 != null && !TextUtils.isEmpty(gear_14.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_14.getIcon(), mTwelveCover);
            mTwelveCover.setVisibility(View.VISIBLE);
        } else {
            mTwelveCover.setVisibility(View.INVISIBLE);
        }
        if (gear_14 != null && !TextUtils.isEmpty(gear_14.getImg())) {
            GlideUtils.glide(gear_14.getImg(), mTwelveIv);
            mTwelveIv.setVisibility(View.VISIBLE);
            mTwelveCover.setVisibility(View.INVISIBLE);
        } else {
            mTwelveIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets img on every slot whose furniture id equals furnitureId, so duplicate ids all change;
     * the floor and wall slots are not checked. Only the beans change: setGearImageShow must run
     * again to show the new image. Every gear field here is dereferenced, so all must be non-null,
     * which holds after setHouseTotal only when every F_ entry exists.
     */
    private void refreshGearImageShow(String furnitureId, String img) {
        if (TextUtils.equals(gear_1.getFurniture_id(), furnitureId)) {
            gear_1.setImg(img);
        }

        if (TextUtils.equals(gear_2.getFurniture_id(), furnitureId)) {
            gear_2.setImg(img);
        }

        if (TextUtils.equals(gear_3.getFurniture_id(), furnitureId)) {
            gear_3.setImg(img);
        }

        if (TextUtils.equals(gear_6.getFurniture_id(), furnitureId)) {
            gear_6.setImg(img);
        }
        if (TextUtils.equals(gear_7.getFurniture_id(), furnitureId)) {
            gear_7.setImg(img);
        }
        if (TextUtils.equals(gear_8.getFurniture_id(), furnitureId)) {
            gear_8.setImg(img);
        }
        if (TextUtils.equals(gear_9.getFurniture_id(), furnitureId)) {
            gear_9.setImg(img);
        }
        if (TextUtils.equals(gear_10.getFurniture_id(), furnitureId)) {
            gear_10.setImg(img);
        }
        if (TextUtils.equals(gear_11.getFurniture_id(), furnitureId)) {
            gear_11.setImg(img);
        }
        if (TextUtils.equals(gear_12.getFurniture_id(), furnitureId)) {
            gear_12.setImg(img);
        }
        if (TextUtils.equals(gear_13.getFurniture_id(), furnitureId)) {
            gear_13.setImg(img);
        }
        if (TextUtils.equals(gear_14.getFurniture_id(), furnitureId)) {
            gear_14.setImg(img);
        }
    }
}
