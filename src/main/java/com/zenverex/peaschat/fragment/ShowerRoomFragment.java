/*
 * Draws a room scene from a HomeRoomBean: floor and wall backgrounds, two character images, and
 * twelve decoration slots, each with a cover view and a decoration view. Taps on these views
 * become GearCheckEvent posts. Data arrives either through the factory arguments read in init or
 * through a ChooseHomeGearEvent for room "3". Both paths set userId, roomType and homeRoomBean,
 * then call setShowTipsCheck before setHouseTotal, because both the drawing and the click handler
 * read showImageTips. setHouseTotal copies fourteen furniture entries into gear_31 to gear_44,
 * which the three drawing methods then read.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseFragment;
import com.zenverex.peaschat.bean.HomeDecorateBean;
import com.zenverex.peaschat.bean.HomeRoomBean;
import com.zenverex.peaschat.bean.RoomBean;
import com.zenverex.peaschat.event.ChooseHomeGearEvent;
import com.zenverex.peaschat.event.GearCheckEvent;
import com.zenverex.peaschat.utils.TokenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 淋浴室
 */
public class ShowerRoomFragment extends BaseFragment {
    /**
     * Floor background, drawn from gear_33; a tap posts "33".
     */
    @BindView(R.id.ft_shower_ground_iv)
    ImageView mGroundIv;
    /**
     * Wall background, drawn from gear_32; a tap posts "32".
     */
    @BindView(R.id.ft_shower_wall_iv)
    ImageView mWallIv;
    @BindView(R.id.ft_shower_center_rl)
    RelativeLayout mCenterRl;
    /**
     * Each numbered slot pairs a cover view, drawn from its gear's icon, with a decoration view,
     * drawn from the gear's img. Slot names don't follow gear numbers: one→31, two→34, eleven→35,
     * four→36, five→37, twelve→38, eight→39, seven→40, sex→41, nine→42, three→43, ten→44.
     */
    @BindView(R.id.ft_shower_one_cover)
    ImageView mOneCover;
    @BindView(R.id.ft_shower_one_iv)
    ImageView mOneIv;
    @BindView(R.id.ft_shower_two_cover)
    ImageView mTwoCover;
    @BindView(R.id.ft_shower_two_iv)
    ImageView mTwoIv;
    @BindView(R.id.ft_shower_eleven_cover)
    ImageView mElevenCover;
    @BindView(R.id.ft_shower_eleven_iv)
    ImageView mElevenIv;
    @BindView(R.id.ft_shower_four_cover)
    ImageView mFourCover;
    @BindView(R.id.ft_shower_four_iv)
    ImageView mFourIv;
    @BindView(R.id.ft_shower_five_cover)
    ImageView mFiveCover;
    @BindView(R.id.ft_shower_five_iv)
    ImageView mFiveIv;
    @BindView(R.id.ft_shower_twelve_cover)
    ImageView mTwelveCover;
    @BindView(R.id.ft_shower_twelve_iv)
    ImageView mTwelveIv;
    @BindView(R.id.ft_shower_eight_cover)
    ImageView mEightCover;
    @BindView(R.id.ft_shower_eight_iv)
    ImageView mEightIv;
    @BindView(R.id.ft_shower_seven_cover)
    ImageView mSevenCover;
    @BindView(R.id.ft_shower_seven_iv)
    ImageView mSevenIv;
    @BindView(R.id.ft_shower_sex_cover)
    ImageView mSexCover;
    @BindView(R.id.ft_shower_sex_iv)
    ImageView mSexIv;
    @BindView(R.id.ft_shower_nine_cover)
    ImageView mNineCover;
    @BindView(R.id.ft_shower_nine_iv)
    ImageView mNineIv;
    @BindView(R.id.ft_shower_three_cover)
    ImageView mThreeCover;
    @BindView(R.id.ft_shower_three_iv)
    ImageView mThreeIv;
    @BindView(R.id.ft_shower_ten_cover)
    ImageView mTenCover;
    @BindView(R.id.ft_shower_ten_iv)
    ImageView mTenIv;
    /**
     * The thirteen and fourteen image views show the left and right character photos from
     * homeRoomBean, not gear images.
     */
    @BindView(R.id.ft_shower_thirteen_cover)
    ImageView mThirteenCover;
    @BindView(R.id.ft_shower_thirteen_iv)
    ImageView mThirteenIv;
    @BindView(R.id.ft_shower_fourteen_cover)
    ImageView mFourteenCover;
    @BindView(R.id.ft_shower_fourteen_iv)
    ImageView mFourteenIv;


    /**
     * Null until the arguments or an event supply one; while it is null, setHouseTotal leaves the
     * gear fields as they were.
     */
    private HomeRoomBean homeRoomBean;
    private RoomBean roomBean;
    private RoomBean.FurnitureBean furnitureBean;
    /**
     * Furniture entries numbered the same as the ids posted in GearCheckEvent: 32 and 33 back the
     * wall and floor, and the rest back the twelve slots.
     */
    private HomeDecorateBean gear_31;
    private HomeDecorateBean gear_32;
    private HomeDecorateBean gear_33;
    private HomeDecorateBean gear_34;
    private HomeDecorateBean gear_35;
    private HomeDecorateBean gear_36;
    private HomeDecorateBean gear_37;
    private HomeDecorateBean gear_38;
    private HomeDecorateBean gear_39;
    private HomeDecorateBean gear_40;
    private HomeDecorateBean gear_41;
    private HomeDecorateBean gear_42;
    private HomeDecorateBean gear_43;
    private HomeDecorateBean gear_44;

    /**
     * Together with userId, this decides showImageTips; 1 enables tips for any user.
     */
    private int roomType;
    private String userId;
    /**
     * When true, empty slots show their cover icon and taps post events. Only setShowTipsCheck
     * writes it.
     */
    private boolean showImageTips;

    /**
     * Stores userId, roomType and the room bean under the keys "userId", "roomType" and "bean",
     * which init reads back.
     */
    public static ShowerRoomFragment newInstance(String userId, int roomType,HomeRoomBean homeRoomBean) {
        Bundle args = new Bundle();
        ShowerRoomFragment fragment = new ShowerRoomFragment();
        args.putString("userId", userId);
        args.putInt("roomType", roomType);
        args.putParcelable("bean",homeRoomBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to an empty userId and roomType 0, so the tips flag then
            // depends only on the user id comparison.
            userId = bundle.getString("userId", "");
            roomType = bundle.getInt("roomType", 0);
            homeRoomBean = bundle.getParcelable("bean");
        }
        // Must run before setHouseTotal, because setGearImageShow reads showImageTips when it
        // decides whether covers are visible.
        setShowTipsCheck();
        setHouseTotal();
    }

    /**
     * roomType 1 always enables tips; any other type enables them only when userId equals the
     * current user's id from TokenUtil. Example: roomType 2 with another user's id gives false, so
     * covers stay hidden and taps post nothing.
     */
    private void setShowTipsCheck() {
        if (roomType == 1) {
            showImageTips = true;
        } else {
            if (TextUtils.equals(userId, TokenUtil.getUserId())) {
                showImageTips = true;
            } else {
                showImageTips = false;
            }
        }
    }

    /**
     * Rebuilds the scene from an event instead of from the arguments, replacing all three inputs
     * before redrawing.
     */
    @Subscribe
    public void onEventMainThread(ChooseHomeGearEvent event) {
        LogCat.e("======刷新对应的 装饰=====");
        // Only room id "3" is handled here; events for other rooms leave this fragment as it is.
        if (TextUtils.equals("3", event.getRoom_id())) {
            LogCat.e("======刷新对应的 装饰===111==");
            homeRoomBean = event.getBean();
            userId = event.getUser_id();
            roomType = event.getRoomType();
            // Same order as init: the tips flag first, then the drawing that reads it.
            setShowTipsCheck();
            setHouseTotal();
            LogCat.e("======刷新对应的 装饰==222===");
        }
    }

    /**
     * Maps each tapped view to the gear number of its slot and posts that number as a
     * GearCheckEvent. A slot's cover and decoration post the same number, and the wall and floor
     * have one view each.
     */
    @OnClick({R.id.ft_shower_one_iv, R.id.ft_shower_one_cover,
            R.id.ft_shower_two_iv, R.id.ft_shower_two_cover,
            R.id.ft_shower_eleven_iv, R.id.ft_shower_eleven_cover,
            R.id.ft_shower_four_iv, R.id.ft_shower_four_cover,
            R.id.ft_shower_five_iv, R.id.ft_shower_five_cover,
            R.id.ft_shower_twelve_iv, R.id.ft_shower_twelve_cover,
            R.id.ft_shower_eight_iv, R.id.ft_shower_eight_cover,
            R.id.ft_shower_seven_iv, R.id.ft_shower_seven_cover,
            R.id.ft_shower_sex_iv, R.id.ft_shower_sex_cover,
            R.id.ft_shower_nine_iv, R.id.ft_shower_nine_cover,
            R.id.ft_shower_three_iv, R.id.ft_shower_three_cover,
            R.id.ft_shower_ten_iv, R.id.ft_shower_ten_cover,
            R.id.ft_shower_wall_iv, R.id.ft_shower_ground_iv,})
    public void onViewClicked(View view) {
        // With tips off, every tap is dropped, e.g. when viewing another user's room whose
        // roomType is not 1.
        if (showImageTips) {
            switch (view.getId()) {
                case R.id.ft_shower_one_iv:
                case R.id.ft_shower_one_cover:
                    EventBus.getDefault().post(new GearCheckEvent("31"));
                    break;
                case R.id.ft_shower_two_iv:
                case R.id.ft_shower_two_cover:
                    EventBus.getDefault().post(new GearCheckEvent("34"));
                    break;
                case R.id.ft_shower_eleven_iv:
                case R.id.ft_shower_eleven_cover:
                    EventBus.getDefault().post(new GearCheckEvent("35"));
                    break;
                case R.id.ft_shower_four_iv:
                case R.id.ft_shower_four_cover:
                    EventBus.getDefault().post(new GearCheckEvent("36"));
                    break;
                case R.id.ft_shower_five_iv:
                case R.id.ft_shower_five_cover:
                EventBus.getDefault().post(new GearCheckEvent("37"));
                    break;
                case R.id.ft_shower_twelve_iv:
                case R.id.ft_shower_twelve_cover:
                    EventBus.getDefault().post(new GearCheckEvent("38"));
                    break;
                case R.id.ft_shower_eight_iv:
                case R.id.ft_shower_eight_cover:
                    EventBus.getDefault().post(new GearCheckEvent("39"));
                    break;
                case R.id.ft_shower_seven_iv:
                case R.id.ft_shower_seven_cover:
                    EventBus.getDefault().post(new GearCheckEvent("40"));
                    break;
                case R.id.ft_shower_sex_iv:
                case R.id.ft_shower_sex_cover:
                    EventBus.getDefault().post(new GearCheckEvent("41"));
                    break;
                case R.id.ft_shower_nine_iv:
                case R.id.ft_shower_nine_cover:
                    EventBus.getDefault().post(new GearCheckEvent("42"));
                    break;
                case R.id.ft_shower_three_iv:
                case R.id.ft_shower_three_cover:
                    EventBus.getDefault().post(new GearCheckEvent("43"));
                    break;
                case R.id.ft_shower_ten_iv:
                case R.id.ft_shower_ten_cover:
                    EventBus.getDefault().post(new GearCheckEvent("44"));
                    break;
                // The wall and floor post 32 and 33, matching gear_32 and gear_33 drawn in
                // setWallShow.
                case R.id.ft_shower_wall_iv:
                    EventBus.getDefault().post(new GearCheckEvent("32"));
                    break;
                case R.id.ft_shower_ground_iv:
                    EventBus.getDefault().post(new GearCheckEvent("33"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * When homeRoomBean is null, the gear fields keep their earlier values, so the calls below
     * redraw the previous gear using the current tips flag. On a first call with no bean, every
     * gear field is null, so all slots and both characters end up hidden.
     */
    private void setHouseTotal() {
        if (homeRoomBean != null) {
            roomBean = homeRoomBean.getRoom();
            // Expects the room and its furniture to be present whenever homeRoomBean is set.
            furnitureBean = roomBean.getFurniture();

            // Each F_n getter fills the gear field with the same number, and that number is also
            // what the slot posts in onViewClicked.
            gear_31 = furnitureBean.getF_31();
            gear_32 = furnitureBean.getF_32();
            gear_33 = furnitureBean.getF_33();
            gear_34 = furnitureBean.getF_34();
            gear_35 = furnitureBean.getF_35();
            gear_36 = furnitureBean.getF_36();
            gear_37 = furnitureBean.getF_37();
            gear_38 = furnitureBean.getF_38();
            gear_39 = furnitureBean.getF_39();
            gear_40 = furnitureBean.getF_40();
            gear_41 = furnitureBean.getF_41();
            gear_42 = furnitureBean.getF_42();
            gear_43 = furnitureBean.getF_43();
            gear_44 = furnitureBean.getF_44();
        }
        // These three touch separate views (characters, slots, wall and floor), so their order
        // among themselves does not change the result.
        setCharacterShow();
        setGearImageShow();
        setWallShow();

    }

    /**
     * Each character view is shown only when its photo URL is non-empty; otherwise it is
     * INVISIBLE, which keeps its layout space so the other views do not shift.
     */
    private void setCharacterShow() {
        if (homeRoomBean != null && !TextUtils.isEmpty(homeRoomBean.getRole_left_photo())) {
            //设置角色样式
            GlideUtils.glide(homeRoomBean.getRole_left_photo(), mThirteenIv);
            mThirteenIv.setVisibility(View.VISIBLE);
        } else {
            mThirteenIv.setVisibility(View.INVISIBLE);
        }
        if (homeRoomBean != null && !TextUtils.isEmpty(homeRoomBean.getRole_right_photo())) {
            //设置角色样式
            GlideUtils.glide(homeRoomBean.getRole_right_photo(), mFourteenIv);
            mFourteenIv.setVisibility(View.VISIBLE);
        } else {
            mFourteenIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads only when an img is present. With no img, the view is left untouched and keeps what it
     * showed before, unlike the slots, which are hidden.
     */
    private void setWallShow() {
        if (gear_33 != null && !TextUtils.isEmpty(gear_33.getImg())) {
            //加载地板函数
            GlideUtils.glideNoCenter(gear_33.getImg(), mGroundIv, R.mipmap.bg_home_floor);
        }

        if (gear_32 != null && !TextUtils.isEmpty(gear_32.getImg())) {
            //加载背景墙函数
            GlideUtils.glideNoCenter(gear_32.getImg(), mWallIv, R.mipmap.bg_home_wall);
        }
    }

    /**
     * Each slot is drawn in two steps, in a fixed order. First the cover shows the icon, but only
     * with tips on; then the decoration shows img and, when it does, hides the cover again.
     * Results for one slot: icon and img → decoration only; icon only with tips on → cover only;
     * icon only with tips off, or neither → nothing visible. Swapping the two steps would let a
     * cover show on top of a placed decoration.
     */
    private void setGearImageShow() {
        //cover
        if (gear_31 != null && !TextUtils.isEmpty(gear_31.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_31.getIcon(), mOneCover);
            mOneCover.setVisibility(View.VISIBLE);
        } else {
            mOneCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_31 != null && !TextUtils.isEmpty(gear_31.getImg())) {
            GlideUtils.glide(gear_31.getImg(), mOneIv);
            mOneIv.setVisibility(View.VISIBLE);
            mOneCover.setVisibility(View.INVISIBLE);
        } else {
            mOneIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_34 != null && !TextUtils.isEmpty(gear_34.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_34.getIcon(), mTwoCover);
            mTwoCover.setVisibility(View.VISIBLE);
        } else {
            mTwoCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_34 != null && !TextUtils.isEmpty(gear_34.getImg())) {
            GlideUtils.glide(gear_34.getImg(), mTwoIv);
            mTwoIv.setVisibility(View.VISIBLE);
            mTwoCover.setVisibility(View.INVISIBLE);
        } else {
            mTwoIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_35 != null && !TextUtils.isEmpty(gear_35.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_35.getIcon(), mElevenCover);
            mElevenCover.setVisibility(View.VISIBLE);
        } else {
            mElevenCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_35 != null && !TextUtils.isEmpty(gear_35.getImg())) {
            GlideUtils.glide(gear_35.getImg(), mElevenIv);
            mElevenIv.setVisibility(View.VISIBLE);
            mElevenCover.setVisibility(View.INVISIBLE);
        } else {
            mElevenIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_36 != null && !TextUtils.isEmpty(gear_36.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_36.getIcon(), mFourCover);
            mFourCover.setVisibility(View.VISIBLE);
        } else {
            mFourCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_36 != null && !TextUtils.isEmpty(gear_36.getImg())) {
            GlideUtils.glide(gear_36.getImg(), mFourIv);
            mFourIv.setVisibility(View.VISIBLE);
            mFourCover.setVisibility(View.INVISIBLE);
        } else {
            mFourIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_37 != null && !TextUtils.isEmpty(gear_37.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_37.getIcon(), mFiveCover);
            mFiveCover.setVisibility(View.VISIBLE);
        } else {
            mFiveCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_37 != null && !TextUtils.isEmpty(gear_37.getImg())) {
            GlideUtils.glide(gear_37.getImg(), mFiveIv);
            mFiveIv.setVisibility(View.VISIBLE);
            mFiveCover.setVisibility(View.INVISIBLE);
        } else {
            mFiveIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_38 != null && !TextUtils.isEmpty(gear_38.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_38.getIcon(), mTwelveCover);
            mTwelveCover.setVisibility(View.VISIBLE);
        } else {
            mTwelveCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_38 != null && !TextUtils.isEmpty(gear_38.getImg())) {
            GlideUtils.glide(gear_38.getImg(), mTwelveIv);
            mTwelveIv.setVisibility(View.VISIBLE);
            mTwelveCover.setVisibility(View.INVISIBLE);
        } else {
            mTwelveIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_39 != null && !TextUtils.isEmpty(gear_39.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_39.getIcon(), mEightCover);
            mEightCover.setVisibility(View.VISIBLE);
        } else {
            mEightCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_39 != null && !TextUtils.isEmpty(gear_39.getImg())) {
            GlideUtils.glide(gear_39.getImg(), mEightIv);
            mEightIv.setVisibility(View.VISIBLE);
            mEightCover.setVisibility(View.INVISIBLE);
        } else {
            mEightIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_40 != null && !TextUtils.isEmpty(gear_40.getIcon()) && showImageTips) {
            GlideUtils.glideNoCenter(gear_40.getIcon(), mSevenCover);
            mSevenCover.setVisibility(View.VISIBLE);
        } else {
            mSevenCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_40 != null && !TextUtils.isEmpty(gear_40.getImg())) {
            GlideUtils.glideNoCenter(gear_40.getImg(), mSevenIv);
            mSevenIv.setVisibility(View.VISIBLE);
            mSevenCover.setVisibility(View.INVISIBLE);
        } else {
            mSevenIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_41 != null && !TextUtils.isEmpty(gear_41.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_41.getIcon(), mSexCover);
            mSexCover.setVisibility(View.VISIBLE);
        } else {
            mSexCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_41 != null && !TextUtils.isEmpty(gear_41.getImg())) {
            GlideUtils.glide(gear_41.getImg(), mSexIv);
            mSexIv.setVisibility(View.VISIBLE);
            mSexCover.setVisibility(View.INVISIBLE);
        } else {
            mSexIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_42 != null && !TextUtils.isEmpty(gear_42.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_42.getIcon(), mNineCover);
            mNineCover.setVisibility(View.VISIBLE);
        } else {
            mNineCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_42 != null && !TextUtils.isEmpty(gear_42.getImg())) {
            GlideUtils.glide(gear_42.getImg(), mNineIv);
            mNineIv.setVisibility(View.VISIBLE);
            mNineCover.setVisibility(View.INVISIBLE);
        } else {
            mNineIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_43 != null && !TextUtils.isEmpty(gear_43.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_43.getIcon(), mThreeCover);
            mThreeCover.setVisibility(View.VISIBLE);
        } else {
            mThreeCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_43 != null && !TextUtils.isEmpty(gear_43.getImg())) {
            GlideUtils.glide(gear_43.getImg(), mThreeIv);
            mThreeIv.setVisibility(View.VISIBLE);
            mThreeCover.setVisibility(View.INVISIBLE);
        } else {
            mThreeIv.setVisibility(View.INVISIBLE);
        }

        //cover
        if (gear_44 != null && !TextUtils.isEmpty(gear_44.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_44.getIcon(), mTenCover);
            mTenCover.setVisibility(View.VISIBLE);
        } else {
            mTenCover.setVisibility(View.INVISIBLE);
        }
        //装饰
        if (gear_44 != null && !TextUtils.isEmpty(gear_44.getImg())) {
            GlideUtils.glide(gear_44.getImg(), mTenIv);
            mTenIv.setVisibility(View.VISIBLE);
            mTenCover.setVisibility(View.INVISIBLE);
        } else {
            mTenIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_shower_room;
    }
}
