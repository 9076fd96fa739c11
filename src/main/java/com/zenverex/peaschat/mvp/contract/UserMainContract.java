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

/**
 * Contract for a user's main page: profile, recommendations, follow, blacklist and planting
 * actions.
 */
public class UserMainContract {
    public interface Presenter {
        void getUserInfo(String uId, boolean isSelf, Context context);

        void getRecommendUser(String userId, int page, int pageSize, Context context);

        void followUser(int status, String uId, int position, Context context);

        /**
         * The ImageView and LottieAnimationView are handed back in getSeedsSuc so the view can
         * animate the same widgets that started the request.
         */
        void getPlantSeeds(int status, PlantBean plantBean, ImageView imageView, LottieAnimationView lottieAnimationView, Context context);

        /**
         * isSelf separates acting on one's own land from a friend's; it comes back in pushPlantSuc
         * and onLandFail.
         */
        void pushPlants(boolean isSelf, int type, int plantId, String userId, String friendId, String body, ImageView imageView, LottieAnimationView lottieAnimationView, Context context);

        void addToBlack(String uId, Context context);

        void plantBoom(String plantId, Context context);
    }

    public interface View extends BaseView {
        void getInfoSuc(boolean isSelf, UserInfoBean data);

        void addBlackSuc(BaseBean data);

        /**
         * status and position are echoed so the view can update the follow state of the matching
         * recommendation row.
         */
        void followSuc(int status, int position, FollowResultBean data);

        void followFail(int code, String msg);

        void getSeedsSuc(int status, PlantBean plantBean, ImageView imageView, LottieAnimationView lottieAnimationView, PlantGiftBean data);

        void getRecommendUserSuc(List<RecommendUserBean> data);

        void onLandFail(boolean isSelf, int code, String msg);

        void plantBoomSuc(PlantBoomBean data);

        void pushPlantSuc(boolean isSelf, PlantSucBean data, int amount, int landId, String friendId, ImageView imageView, LottieAnimationView lottieAnimationView);
    }
}
