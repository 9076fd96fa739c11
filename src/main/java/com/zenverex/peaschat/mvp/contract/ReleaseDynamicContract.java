package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.ProveBean;
import com.zenverex.peaschat.bean.ReleaseDynamicBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Contract for publishing a post, including loading the proof types offered in the picker.
 */
public class ReleaseDynamicContract {
    public interface View extends BaseView {
        void getListSuc(List<ProveBean> list);

        void releaseSuc(ReleaseDynamicBean bean);
    }

    public interface Presenter {
        void getProveList(Context context);

        /**
         * Location, topic and mission log id are all passed as strings; files holds the
         * media to upload with the post.
         */
        void releaseDynamics(String longitude, String latitude, ArrayList<File> files, String content, String address, String topicId, String topicName, String userMissionLogId, Context context);
    }
}
