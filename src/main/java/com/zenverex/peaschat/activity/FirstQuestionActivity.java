/*
 * Full-screen chooser for one question, passed in as the "bean" parcelable extra. The parent
 * supplies the title and two descriptions, and the children fill the option list. Picking an
 * option posts a FirstQuestionEvent on EventBus with the chosen child and the parent's question
 * id, then closes with the bottom animation. The cancel icon, the back key and onBack close the
 * screen the same way without posting anything. A guide overlay is shown over mGlideLl while the
 * stored "GUIDE_COUNT_MOOD" count is 0, and dismissing it saves 1 so it stops appearing.
 */
package com.zenverex.peaschat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.MoodAdapter;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionChildrenBean;
import com.zenverex.peaschat.bean.QuestionParentBean;
import com.zenverex.peaschat.event.FirstQuestionEvent;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.MoolComponent;
import com.zenverex.peaschat.utils.CountUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FirstQuestionActivity extends BaseActivity {


    @BindView(R.id.ay_first_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ay_first_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_first_mood_lv)
    ListView mMoodLv;

    @BindView(R.id.ay_first_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.ay_first_cancel_iv)
    ImageView mCancelIv;

    @BindView(R.id.ay_first_glide_ll)
    LinearLayout mGlideLl;

    private List<QuestionChildrenBean> childrenBeans;
    private QuestionParentBean parentBean;
    private QuestionBean questionBean;
    private MoodAdapter moodAdapter;

    @Override
    protected void init() {
        super.init();
        setFullScreen();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            questionBean=bundle.getParcelable("bean");
            if(questionBean!=null){
                // parentBean is set only when the extra and its bean are present, yet the lines
                // below dereference it. Callers must always supply a bean with a parent.
                parentBean=questionBean.getParent();
                childrenBeans=questionBean.getChildren();
            }
        }


        mTitleTv.setText(parentBean.getTitle());
        mSpecTv.setText(parentBean.getDesc1());
        mTipsTv.setText(parentBean.getDesc2());

        initList(childrenBeans);

        if(CountUtil.getGuideShowCount("GUIDE_COUNT_MOOD")==0){
            // Posted 400 ms later on the target view's queue, so the guide is built after init has
            // returned.
            mGlideLl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGuideView(mGlideLl,R.mipmap.icon_way_guide_mool);
                }
            },400);
        }
    }

    private void showGuideView(View scannerLL, int iconRes) {
        GuideBuilder builder = new GuideBuilder();
        // Alpha 200 dims the rest of the screen. The highlight gets a 10 px corner and 20 px
        // padding, and outside touches do not pass through.
        builder.setTargetView(scannerLL)
                .setAlpha(200)
                .setHighTargetGraphStyle(0)
                .setHighTargetCorner(10)
                .setHighTargetPadding(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // The count is saved only on dismiss, so a guide that is never dismissed shows
                // again next time.
                CountUtil.saveGuideShowCount("GUIDE_COUNT_MOOD",1);
            }
        });
        builder.addComponent(new MoolComponent(iconRes));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((Activity) mContext);
    }

    private void initList(List<QuestionChildrenBean> childrenBeans) {
        if(moodAdapter==null){
            moodAdapter=new MoodAdapter(childrenBeans);
            mMoodLv.setAdapter(moodAdapter);
        }else{
            moodAdapter.notifyChanged(childrenBeans);
        }
        // Set again on each initList call. The callback closes the screen right after posting, so
        // only one choice is sent per screen.
        moodAdapter.setItemManageListener(new MoodAdapter.OnMoodItemChoose() {
            @Override
            public void onMoodCheck(View view, QuestionChildrenBean bean, int position) {
                EventBus.getDefault().post(new FirstQuestionEvent(bean,parentBean.getQuestion_id()));
                animBottomFinish();
            }
        });
    }

    @OnClick(R.id.ay_first_cancel_iv)
    public void onViewClicked() {
        animBottomFinish();
    }

    @Override
    public void onBackPressed() {
        animBottomFinish();
    }

    @Override
    public void onBack(View view) {
        animBottomFinish();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_first_question;
    }

}
