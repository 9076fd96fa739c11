/*
 * Declares the requests of a user's main page: profile info with a refresh flag, recommended
 * users, follow, blacklisting, and a planting flow of seeds, plant pushes and a boom, each with
 * the View callbacks it answers to. The planting calls carry the target ImageView and
 * LottieAnimationView, together with landNum, through the request, and getSeedsSuc and
 * pushPlantSuc take those same widgets and landNum back. Follow and planting also have failure
 * callbacks that carry a code and a message.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.PlantBean;
import com.zenverex.peaschat.bean.PlantBoomBean;
import com.zenverex.peaschat.bean.PlantGiftBean;
import com.zenverex.peaschat.bean.PlantSucBean;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class UserMainContract {
    public interface Presenter {
        /**
         * isRefresh reappears as the first argument of getInfoSuc.
         */
        void getUserInfo(String userId, boolean isRefresh, Context context);

        void getRecommendUser(String userId, int page, int pageSize, Context context);

        void followUser(int type, String userId, int position, Context context);

        /**
         * plantBean travels with the widgets and reappears in getSeedsSuc beside the PlantGiftBean
         * result.
         */
        void getPlantSeeds(int landNum, PlantBean plantBean, ImageView imageView, LottieAnimationView lottieAnimationView, Context context);

        /**
         * isGuideCancel marks the plant sent when the guide is dismissed; it comes back in
         * pushPlantSuc and onLandFail.
         */
        void pushPlants(boolean isGuideCancel, int landNum, int currentStatus, String plantId, String userId, String giftId, ImageView imageView, LottieAnimationView lottieAnimationView, Context context);

        void addToBlack(String userId, Context context);

        /**
         * plantBoom takes only a userId, and its PlantBoomBean result arrives in plantBoomSuc.
         */
        void plantBoom(String userId, Context context);
    }

    public interface View extends BaseView {
        void getInfoSuc(boolean isRefresh, UserInfoBean data);

        void addBlackSuc(BaseBean data);

        /**
         * type and position are echoed so the view can update the follow state of the matching
         * recommendation row.
         */
        void followSuc(int type, int position, FollowResultBean data);

        void followFail(int code, String msg);

        void getSeedsSuc(int landNum, PlantBean plantBean, ImageView imageView, LottieAnimationView lottieAnimationView, PlantGiftBean data);

        void getRecommendUserSuc(List<RecommendUserBean> data);

        void onLandFail(boolean isGuideCancel, int code, String msg);

        void plantBoomSuc(PlantBoomBean data);

        void pushPlantSuc(boolean isGuideCancel, PlantSucBean data, int landNum, int currentStatus, String giftId, ImageView imageView, LottieAnimationView lottieAnimationView);
    }
}
