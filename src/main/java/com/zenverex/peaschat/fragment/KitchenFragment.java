/*
 * Renders one room of a decorated house from a HomeRoomBean: a wall and floor background, a left
 * and right character photo, and fourteen furniture slots. Each slot is an image view paired with
 * a cover view. Data arrives through the fragment arguments built by newInstance and read in init,
 * or through a ChooseHomeGearEvent carrying room id "2". Both paths first recompute the
 * editability flag and then call setHouseTotal, which copies the sixteen furniture entries into
 * gear fields and redraws the characters, the slots and the background in that order. The
 * editability flag decides whether empty slots show their icon and whether a tap posts a
 * GearCheckEvent naming that slot's furniture number, so it must be set before any redraw.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * Slot views are named by word (one, two, three and so on), but the gear field that feeds each
 * pair does not follow the same numbering; for example gear_29 drives the three pair and gear_22
 * drives the five pair. Read setGearImageShow and onViewClicked together before moving or renaming
 * a slot, or a tap will select a different item than the one shown.
 */
public class KitchenFragment extends BaseFragment {
    @BindView(R.id.ft_kitchen_wall_iv)
    ImageView mWallIv;  //墙体
    @BindView(R.id.ft_kitchen_ground_iv)
    ImageView mGroundIv;  //地板
    @BindView(R.id.ft_kitchen_fifteen_iv)
    ImageView mFifteenIv; //角色左脸
    @BindView(R.id.ft_kitchen_sixteen_iv)
    ImageView mSixteenIv;  //角色右脸
    /**
     * Each furniture slot has an _iv view that shows the placed item's img and a _cover view that
     * shows the item's icon while no img is set. setGearImageShow never leaves both views of one
     * pair visible at the same time.
     */
    @BindView(R.id.ft_kitchen_one_iv)
    ImageView mOneIv;
    @BindView(R.id.ft_kitchen_one_cover)
    ImageView mOneCover;
    @BindView(R.id.ft_kitchen_two_iv)
    ImageView mTwoIv;
    @BindView(R.id.ft_kitchen_two_cover)
    ImageView mTwoCover;
    @BindView(R.id.ft_kitchen_thirteen_iv)
    ImageView mThirteenIv;
    @BindView(R.id.ft_kitchen_thirteen_cover)
    ImageView mThirteenCover;
    @BindView(R.id.ft_kitchen_fourteen_iv)
    ImageView mFourteenIv;
    @BindView(R.id.ft_kitchen_fourteen_cover)
    ImageView mFourteenCover;
    @BindView(R.id.ft_kitchen_fifteen_cover)
    ImageView mFifteenCover;
    @BindView(R.id.ft_kitchen_sixteen_cover)
    ImageView mSixteenCover;

    @BindView(R.id.ft_kitchen_seven_iv)
    ImageView mSevenIv;
    @BindView(R.id.ft_kitchen_seven_cover)
    ImageView mSevenCover;
    @BindView(R.id.ft_kitchen_eleven_iv)
    ImageView mElevenIv;
    @BindView(R.id.ft_kitchen_eleven_cover)
    ImageView mElevenCover;
    @BindView(R.id.ft_kitchen_twelve_iv)
    ImageView mTwelveIv;
    @BindView(R.id.ft_kitchen_twelve_cover)
    ImageView mTwelveCover;
    @BindView(R.id.ft_kitchen_five_iv)
    ImageView mFiveIv;
    @BindView(R.id.ft_kitchen_five_cover)
    ImageView mFiveCover;
    @BindView(R.id.ft_kitchen_sex_iv)
    ImageView mSexIv;
    @BindView(R.id.ft_kitchen_sex_cover)
    ImageView mSexCover;
    @BindView(R.id.ft_kitchen_four_iv)
    ImageView mFourIv;
    @BindView(R.id.ft_kitchen_four_cover)
    ImageView mFourCover;
    @BindView(R.id.ft_kitchen_three_iv)
    ImageView mThreeIv;
    @BindView(R.id.ft_kitchen_three_cover)
    ImageView mThreeCover;

    @BindView(R.id.ft_kitchen_nine_iv)
    ImageView mNineIv;
    @BindView(R.id.ft_kitchen_nine_cover)
    ImageView mNineCover;
    @BindView(R.id.ft_kitchen_ten_iv)
    ImageView mTenIv;
    @BindView(R.id.ft_kitchen_ten_cover)
    ImageView mTenCover;
    @BindView(R.id.ft_kitchen_eight_iv)
    ImageView mEightIv;
    @BindView(R.id.ft_kitchen_eight_cover)
    ImageView mEightCover;


    //中间布局
    @BindView(R.id.ft_kitchen_center_ll)
    LinearLayout mCenterLl;

    /**
     * Compared with the signed-in id from TokenUtil to decide editability whenever roomType is not
     * 1.
     */
    private String userId;//数据归属人
    /**
     * A value of 1 makes the room editable whoever owns it. Any other value, including the default
     * 0 used when the argument is missing, falls back to the owner check.
     */
    private int roomType;//系统房间
    /**
     * Read by setGearImageShow and onViewClicked. When it is false, empty slots stay blank and
     * taps on slot views do nothing.
     */
    private boolean showImageTips;//显示配饰点亮待添加状态
    private HomeRoomBean homeRoomBean;

    /**
     * Cached by setHouseTotal on the way to the furniture data; after that step only
     * furnitureBean's getters are read.
     */
    private RoomBean roomBean;
    private RoomBean.FurnitureBean furnitureBean;

    /**
     * Sixteen entries, gear_15 to gear_30, each copied from the matching getF_ getter. gear_16 and
     * gear_17 feed the wall and floor, and each of the other fourteen feeds exactly one slot pair.
     */
    private HomeDecorateBean gear_15;
    private HomeDecorateBean gear_16;  //墙
    private HomeDecorateBean gear_17;  //地板
    private HomeDecorateBean gear_18;
    private HomeDecorateBean gear_19;
    private HomeDecorateBean gear_20;
    private HomeDecorateBean gear_21;
    private HomeDecorateBean gear_22;
    private HomeDecorateBean gear_23;
    private HomeDecorateBean gear_24;
    private HomeDecorateBean gear_25;
    private HomeDecorateBean gear_26;
    private HomeDecorateBean gear_27;
    private HomeDecorateBean gear_28;
    private HomeDecorateBean gear_29;
    private HomeDecorateBean gear_30;

    /**
     * The keys "userId", "roomType" and "bean" must match the keys init reads. The bean is stored
     * as a Parcelable so it stays in the fragment's arguments bundle.
     */
    public static KitchenFragment newInstance(String user_id, int roomType, HomeRoomBean homeRoomBean) {
        Bundle bundle = new Bundle();
        KitchenFragment fragment = new KitchenFragment();
        bundle.putString("userId", user_id);
        bundle.putInt("roomType", roomType);
        bundle.putParcelable("bean", homeRoomBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int loadLayout() {
        // Every id named in the @BindView and @OnClick annotations of this class must exist in
        // this layout.
        return R.layout.fragment_kitchen;
    }

    @Override
    protected void init() {
        super.init();
        // Without arguments the fields keep their defaults: a null userId, roomType 0 and a null
        // bean. On the first draw every slot and character view is then hidden and no background
        // is loaded.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
            roomType = bundle.getInt("roomType", 0);
            homeRoomBean = bundle.getParcelable("bean");
        }
        // This must run before setHouseTotal, because setGearImageShow reads showImageTips when
        // deciding whether to show the cover icons.
        setShowTipsCheck();
        setHouseTotal();
    }

    /**
     * 设置提示效果显示
     */
    private void setShowTipsCheck() {
        // For example, a room of another user with roomType 2 gives false, while the same room
        // with roomType 1 gives true.
        if (roomType == 1) {
            showImageTips = true;
        } else {
            // TextUtils.equals tolerates null, so two null ids count as equal and a room with one
            // null id and one non-null id counts as someone else's.
            if (TextUtils.equals(userId, TokenUtil.getUserId())) { //是自己的房间
                showImageTips = true;
            } else {
                showImageTips = false;
            }
        }
    }

    /**
     * 更新装饰信息
     */
    @Subscribe
    public void onEventMainThread(ChooseHomeGearEvent event) {
        LogCat.e("======刷新对应的 装饰=====");
        // Only events for room id "2" are applied. The comparison is an exact string match, so
        // "02" or a null id is ignored and the views are left unchanged.
        if (TextUtils.equals("2", event.getRoom_id())) {
            LogCat.e("======刷新对应的 装饰===111==");
            // All three inputs are replaced from the event before recomputing, in the same way as
            // init. A refresh can therefore switch the fragment to another user's room and change
            // whether it is editable.
            homeRoomBean = event.getBean();
            userId = event.getUser_id();
            roomType = event.getRoomType();
            setShowTipsCheck();
            setHouseTotal();
            LogCat.e("======刷新对应的 装饰==222===");
        }
    }


    @OnClick({R.id.ft_kitchen_one_iv, R.id.ft_kitchen_two_iv, R.id.ft_kitchen_three_iv, R.id.ft_kitchen_four_iv,
            R.id.ft_kitchen_five_iv, R.id.ft_kitchen_sex_iv, R.id.ft_kitchen_seven_iv, R.id.ft_kitchen_eight_iv,
            R.id.ft_kitchen_nine_iv, R.id.ft_kitchen_ten_iv, R.id.ft_kitchen_eleven_iv, R.id.ft_kitchen_twelve_iv,
            R.id.ft_kitchen_thirteen_iv, R.id.ft_kitchen_fourteen_iv, R.id.ft_kitchen_wall_iv, R.id.ft_kitchen_ground_iv,
            R.id.ft_kitchen_one_cover, R.id.ft_kitchen_two_cover,
            R.id.ft_kitchen_three_cover, R.id.ft_kitchen_four_cover, R.id.ft_kitchen_five_cover, R.id.ft_kitchen_sex_cover, R.id.ft_kitchen_seven_cover,
            R.id.ft_kitchen_eight_cover, R.id.ft_kitchen_nine_cover, R.id.ft_kitchen_ten_cover, R.id.ft_kitchen_eleven_cover, R.id.ft_kitchen_twelve_cover,
            R.id.ft_kitchen_thirteen_cover, R.id.ft_kitchen_fourteen_cover})
    public void onViewClicked(View view) {
        // Each iv and its cover post the same number, which is the index of the gear field that
        // drives that pair in setGearImageShow. For example, the four pair posts "27" and is drawn
        // from gear_27. The wall and ground views have no cover and post 16 and 17.
        if (showImageTips) { //只有可编辑的房屋才有点击
            switch (view.getId()) {
                case R.id.ft_kitchen_one_iv:
                case R.id.ft_kitchen_one_cover:
                    EventBus.getDefault().post(new GearCheckEvent("15"));
                    break;
                case R.id.ft_kitchen_two_iv:
                case R.id.ft_kitchen_two_cover:
                    EventBus.getDefault().post(new GearCheckEvent("18"));
                    break;
                case R.id.ft_kitchen_three_iv:
                case R.id.ft_kitchen_three_cover:
                    EventBus.getDefault().post(new GearCheckEvent("29"));
                    break;
                case R.id.ft_kitchen_four_iv:
                case R.id.ft_kitchen_four_cover:
                    EventBus.getDefault().post(new GearCheckEvent("27"));
                    break;
                case R.id.ft_kitchen_five_iv:
                case R.id.ft_kitchen_five_cover:
                    EventBus.getDefault().post(new GearCheckEvent("22"));
                    break;
                case R.id.ft_kitchen_sex_iv:
                case R.id.ft_kitchen_sex_cover:
                    EventBus.getDefault().post(new GearCheckEvent("19"));
                    break;
                case R.id.ft_kitchen_seven_iv:
                case R.id.ft_kitchen_seven_cover:
                    EventBus.getDefault().post(new GearCheckEvent("28"));
                    break;
                case R.id.ft_kitchen_eight_iv:
                case R.id.ft_kitchen_eight_cover:
                    EventBus.getDefault().post(new GearCheckEvent("23"));
                    break;
                case R.id.ft_kitchen_nine_iv:
                case R.id.ft_kitchen_nine_cover:
                    EventBus.getDefault().post(new GearCheckEvent("21"));
                    break;
                case R.id.ft_kitchen_ten_iv:
                case R.id.ft_kitchen_ten_cover:
                    EventBus.getDefault().post(new GearCheckEvent("20"));
                    break;
                case R.id.ft_kitchen_eleven_iv:
                case R.id.ft_kitchen_eleven_cover:
                    EventBus.getDefault().post(new GearCheckEvent("26"));
                    break;
                case R.id.ft_kitchen_twelve_iv:
                case R.id.ft_kitchen_twelve_cover:
                    EventBus.getDefault().post(new GearCheckEvent("24"));
                    break;
                case R.id.ft_kitchen_thirteen_iv:
                case R.id.ft_kitchen_thirteen_cover:
                    EventBus.getDefault().post(new GearCheckEvent("25"));
                    break;
                case R.id.ft_kitchen_fourteen_iv:
                case R.id.ft_kitchen_fourteen_cover:
                    EventBus.getDefault().post(new GearCheckEvent("30"));
                    break;
                case R.id.ft_kitchen_wall_iv:
                    //16  墙体
                    EventBus.getDefault().post(new GearCheckEvent("16"));
                    break;
                case R.id.ft_kitchen_ground_iv:
                    //17  地面
                    EventBus.getDefault().post(new GearCheckEvent("17"));
                    break;
            }
        }
    }

    /**
     * When homeRoomBean is null the gear fields are not reassigned, so the redraw below reuses
     * whatever the previous bean supplied. On first use they are all null, and every slot ends up
     * hidden.
     */
    private void setHouseTotal() {
        if (homeRoomBean != null) {
            roomBean = homeRoomBean.getRoom();
            // Once a bean is present, getRoom() and getFurniture() are dereferenced directly, so
            // both are expected to return an object.
            furnitureBean = roomBean.getFurniture();
            //设置房屋信息
            gear_15 = furnitureBean.getF_15();
            gear_16 = furnitureBean.getF_16();
            gear_17 = furnitureBean.getF_17();
            gear_18 = furnitureBean.getF_18();
            gear_19 = furnitureBean.getF_19();
            gear_20 = furnitureBean.getF_20();
            gear_21 = furnitureBean.getF_21();
            gear_22 = furnitureBean.getF_22();
            gear_23 = furnitureBean.getF_23();
            gear_24 = furnitureBean.getF_24();
            gear_25 = furnitureBean.getF_25();
            gear_26 = furnitureBean.getF_26();
            gear_27 = furnitureBean.getF_27();
            gear_28 = furnitureBean.getF_28();
            gear_29 = furnitureBean.getF_29();
            gear_30 = furnitureBean.getF_30();
        }

        // The three redraws write to separate views. Only the slot step depends on showImageTips,
        // which setShowTipsCheck has already set in both callers.
        setCharacterShow(); //设置人物展示
        setGearImageShow(); //设置其他装饰物展示
        setWallShow();  //设置墙 ， 地板
    }

    /**
     * 设置人物头像信息显示
     */
    private void setCharacterShow() {
        // A null bean or an empty photo URL hides the view with INVISIBLE rather than GONE. The
        // view keeps its layout space, so the surrounding views do not shift when a photo is
        // missing.
        if (homeRoomBean != null && !TextUtils.isEmpty(homeRoomBean.getRole_left_photo())) {
            GlideUtils.glide(homeRoomBean.getRole_left_photo(), mFifteenIv);
            mFifteenIv.setVisibility(View.VISIBLE);
        } else {
            mFifteenIv.setVisibility(View.INVISIBLE);
        }

        // The right photo is checked on its own, so a room can show one character photo without
        // the other.
        if (homeRoomBean != null && !TextUtils.isEmpty(homeRoomBean.getRole_right_photo())) {
            GlideUtils.glide(homeRoomBean.getRole_right_photo(), mSixteenIv);
            mSixteenIv.setVisibility(View.VISIBLE);
        } else {
            mSixteenIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置墙体和地板图片
     */
    private void setWallShow() {
        // Unlike the slot views, the background views are never hidden. A null or empty entry
        // skips the load and leaves the image that was already there. The third argument is a
        // drawable resource passed to GlideUtils along with the URL.
        if (gear_17 != null && !TextUtils.isEmpty(gear_17.getImg())) { //设置地板
            GlideUtils.glideNoCenter(gear_17.getImg(), mGroundIv, R.mipmap.bg_home_floor);
        }

        // The wall is checked separately from the floor, so an update that carries only one of
        // them changes only that view.
        if (gear_16 != null && !TextUtils.isEmpty(gear_16.getImg())) { //显示墙体
            GlideUtils.glideNoCenter(gear_16.getImg(), mWallIv, R.mipmap.bg_home_wall);
        }
    }

    /**
     * 设置其他装饰图片显示
     */
    private void setGearImageShow() {
        // For example, with icon "a.png", an empty img and showImageTips true, the cover is
        // visible and the iv is hidden. If img is set to "b.png", the second block shows the iv
        // and hides the cover again. With showImageTips false and no img, both views stay
        // invisible.
        if (gear_15 != null && !TextUtils.isEmpty(gear_15.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_15.getIcon(), mOneCover);
            mOneCover.setVisibility(View.VISIBLE);
        } else {
            mOneCover.setVisibility(View.INVISIBLE);
        }
        // This block must come after the cover block, because its INVISIBLE on the cover is what
        // overrides a cover the previous block has just shown.
        if (gear_15 != null && !TextUtils.isEmpty(gear_15.getImg())) {
            GlideUtils.glide(gear_15.getImg(), mOneIv);
            mOneIv.setVisibility(View.VISIBLE);
            mOneCover.setVisibility(View.INVISIBLE);
        } else {
            mOneIv.setVisibility(View.INVISIBLE);
        }

        // The remaining pairs repeat the same two steps, icon on the cover and then img on the iv,
        // for the gear field named in each condition.
        if (gear_18 != null && !TextUtils.isEmpty(gear_18.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_18.getIcon(), mTwoCover);
            mTwoCover.setVisibility(View.VISIBLE);
        } else {
            mTwoCover.setVisibility(View.INVISIBLE);
        }
        if (gear_18 != null && !TextUtils.isEmpty(gear_18.getImg())) {
            GlideUtils.glide(gear_18.getImg(), mTwoIv);
            mTwoIv.setVisibility(View.VISIBLE);
            mTwoCover.setVisibility(View.INVISIBLE);
        } else {
            mTwoIv.setVisibility(View.INVISIBLE);
        }

        // gear_19 feeds the sex pair, which onViewClicked maps back to "19".
        if (gear_19 != null && !TextUtils.isEmpty(gear_19.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_19.getIcon(), mSexCover);
            mSexCover.setVisibility(View.VISIBLE);
        } else {
            mSexCover.setVisibility(View.INVISIBLE);
        }
        if (gear_19 != null && !TextUtils.isEmpty(gear_19.getImg())) {
            GlideUtils.glide(gear_19.getImg(), mSexIv);
            mSexIv.setVisibility(View.VISIBLE);
            mSexCover.setVisibility(View.INVISIBLE);
        } else {
            mSexIv.setVisibility(View.INVISIBLE);
        }

        // gear_20 feeds the ten pair and gear_21 the nine pair; they are reversed compared with
        // the word order of the views.
        if (gear_20 != null && !TextUtils.isEmpty(gear_20.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_20.getIcon(), mTenCover);
            mTenCover.setVisibility(View.VISIBLE);
        } else {
            mTenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_20 != null && !TextUtils.isEmpty(gear_20.getImg())) {
            GlideUtils.glide(gear_20.getImg(), mTenIv);
            mTenIv.setVisibility(View.VISIBLE);
            mTenCover.setVisibility(View.INVISIBLE);
        } else {
            mTenIv.setVisibility(View.INVISIBLE);
        }

        if (gear_21 != null && !TextUtils.isEmpty(gear_21.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_21.getIcon(), mNineCover);
            mNineCover.setVisibility(View.VISIBLE);
        } else {
            mNineCover.setVisibility(View.INVISIBLE);
        }
        if (gear_21 != null && !TextUtils.isEmpty(gear_21.getImg())) {
            GlideUtils.glide(gear_21.getImg(), mNineIv);
            mNineIv.setVisibility(View.VISIBLE);
            mNineCover.setVisibility(View.INVISIBLE);
        } else {
            mNineIv.setVisibility(View.INVISIBLE);
        }

        if (gear_22 != null && !TextUtils.isEmpty(gear_22.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_22.getIcon(), mFiveCover);
            mFiveCover.setVisibility(View.VISIBLE);
        } else {
            mFiveCover.setVisibility(View.INVISIBLE);
        }
        if (gear_22 != null && !TextUtils.isEmpty(gear_22.getImg())) {
            GlideUtils.glide(gear_22.getImg(), mFiveIv);
            mFiveIv.setVisibility(View.VISIBLE);
            mFiveCover.setVisibility(View.INVISIBLE);
        } else {
            mFiveIv.setVisibility(View.INVISIBLE);
        }

        if (gear_23 != null && !TextUtils.isEmpty(gear_23.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_23.getIcon(), mEightCover);
            mEightCover.setVisibility(View.VISIBLE);
        } else {
            mEightCover.setVisibility(View.INVISIBLE);
        }
        if (gear_23 != null && !TextUtils.isEmpty(gear_23.getImg())) {
            GlideUtils.glide(gear_23.getImg(), mEightIv);
            mEightIv.setVisibility(View.VISIBLE);
            mEightCover.setVisibility(View.INVISIBLE);
        } else {
            mEightIv.setVisibility(View.INVISIBLE);
        }

        // Only this pair loads through glideNoCenter instead of glide, for both its icon and its
        // img.
        if (gear_24 != null && !TextUtils.isEmpty(gear_24.getIcon()) && showImageTips) {
            GlideUtils.glideNoCenter(gear_24.getIcon(), mTwelveCover);
            mTwelveCover.setVisibility(View.VISIBLE);
        } else {
            mTwelveCover.setVisibility(View.INVISIBLE);
        }
        if (gear_24 != null && !TextUtils.isEmpty(gear_24.getImg())) {
            GlideUtils.glideNoCenter(gear_24.getImg(), mTwelveIv);
            mTwelveIv.setVisibility(View.VISIBLE);
            mTwelveCover.setVisibility(View.INVISIBLE);
        } else {
            mTwelveIv.setVisibility(View.INVISIBLE);
        }

        // gear_25 feeds the thirteen pair and gear_26 the eleven pair, matching "25" and "26" in
        // onViewClicked.
        if (gear_25 != null && !TextUtils.isEmpty(gear_25.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_25.getIcon(), mThirteenCover);
            mThirteenCover.setVisibility(View.VISIBLE);
        } else {
            mThirteenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_25 != null && !TextUtils.isEmpty(gear_25.getImg())) {
            GlideUtils.glide(gear_25.getImg(), mThirteenIv);
            mThirteenIv.setVisibility(View.VISIBLE);
            mThirteenCover.setVisibility(View.INVISIBLE);
        } else {
            mThirteenIv.setVisibility(View.INVISIBLE);
        }

        if (gear_26 != null && !TextUtils.isEmpty(gear_26.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_26.getIcon(), mElevenCover);
            mElevenCover.setVisibility(View.VISIBLE);
        } else {
            mElevenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_26 != null && !TextUtils.isEmpty(gear_26.getImg())) {
            GlideUtils.glide(gear_26.getImg(), mElevenIv);
            mElevenIv.setVisibility(View.VISIBLE);
            mElevenCover.setVisibility(View.INVISIBLE);
        } else {
            mElevenIv.setVisibility(View.INVISIBLE);
        }

        // gear_27, gear_28 and gear_29 feed the four, seven and three pairs respectively.
        if (gear_27 != null && !TextUtils.isEmpty(gear_27.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_27.getIcon(), mFourCover);
            mFourCover.setVisibility(View.VISIBLE);
        } else {
            mFourCover.setVisibility(View.INVISIBLE);
        }
        if (gear_27 != null && !TextUtils.isEmpty(gear_27.getImg())) {
            GlideUtils.glide(gear_27.getImg(), mFourIv);
            mFourIv.setVisibility(View.VISIBLE);
            mFourCover.setVisibility(View.INVISIBLE);
        } else {
            mFourIv.setVisibility(View.INVISIBLE);
        }

        if (gear_28 != null && !TextUtils.isEmpty(gear_28.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_28.getIcon(), mSevenCover);
            mSevenCover.setVisibility(View.VISIBLE);
        } else {
            mSevenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_28 != null && !TextUtils.isEmpty(gear_28.getImg())) {
            GlideUtils.glide(gear_28.getImg(), mSevenIv);
            mSevenIv.setVisibility(View.VISIBLE);
            mSevenCover.setVisibility(View.INVISIBLE);
        } else {
            mSevenIv.setVisibility(View.INVISIBLE);
        }

        if (gear_29 != null && !TextUtils.isEmpty(gear_29.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_29.getIcon(), mThreeCover);
            mThreeCover.setVisibility(View.VISIBLE);
        } else {
            mThreeCover.setVisibility(View.INVISIBLE);
        }
        if (gear_29 != null && !TextUtils.isEmpty(gear_29.getImg())) {
            GlideUtils.glide(gear_29.getImg(), mThreeIv);
            mThreeIv.setVisibility(View.VISIBLE);
            mThreeCover.setVisibility(View.INVISIBLE);
        } else {
            mThreeIv.setVisibility(View.INVISIBLE);
        }

        // gear_30 feeds the fourteen pair, the last slot, which matches the "30" posted when
        // either of its views is tapped.
        if (gear_30 != null && !TextUtils.isEmpty(gear_30.getIcon()) && showImageTips) {
            GlideUtils.glide(gear_30.getIcon(), mFourteenCover);
            mFourteenCover.setVisibility(View.VISIBLE);
        } else {
            mFourteenCover.setVisibility(View.INVISIBLE);
        }
        if (gear_30 != null && !TextUtils.isEmpty(gear_30.getImg())) {
            GlideUtils.glide(gear_30.getImg(), mFourteenIv);
            mFourteenIv.setVisibility(View.VISIBLE);
            mFourteenCover.setVisibility(View.INVISIBLE);
        } else {
            mFourteenIv.setVisibility(View.INVISIBLE);
        }
    }
}
