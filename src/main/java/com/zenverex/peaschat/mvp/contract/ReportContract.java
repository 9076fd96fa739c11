/*
 * Declares reporting of users, topics and posts, each with its own success callback carrying a
 * BaseBean, plus a getNormalInfo request whose SystemInfoBean arrives in getNormalInfoSuc.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class ReportContract {
    public interface View extends BaseView {
        void reportUserSuc(BaseBean baseBean);

        void reportTopicSuc(BaseBean baseBean);

        void reportDynamicSuc(BaseBean baseBean);

        /**
         * The result is a SystemInfoBean even though the parameter is named baseBean.
         */
        void getNormalInfoSuc(SystemInfoBean baseBean);
    }

    /**
     * reason is the report reason string and is sent unchanged for users, topics and posts.
     */
    public interface Presenter {
        void reportUser(String targetUserId, String reason, Context context);

        void reportTopic(String topicId, String reason, Context context);

        void reportDynamic(String dynamicId, String reason, Context context);

        void getNormalInfo(Context context);
    }
}
