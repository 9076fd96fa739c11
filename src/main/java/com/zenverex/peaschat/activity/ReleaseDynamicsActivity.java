/*
 * Builds and sends a post made of text, picked images, an optional topic, an optional mission to
 * prove and an optional location. init seeds the topic and mission from the intent extras, reads
 * the stored location, wires the image grid and asks the presenter for the provable missions.
 * After that, getListSuc, the two EventBus handlers and onActivityResult update the shared fields
 * topicId, topicName, userMissionLogId, imgPaths and showAddress. The send tap reads those fields
 * and hands everything to the presenter. releaseSuc then announces success with a ReleaseSucEvent
 * and closes the page.
 */
package com.zenverex.peaschat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ReleaseImgAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.bean.ProveBean;
import com.zenverex.peaschat.bean.ReleaseDynamicBean;
import com.zenverex.peaschat.event.ChooseProveEvent;
import com.zenverex.peaschat.event.ChooseTopicEvent;
import com.zenverex.peaschat.event.ReleaseSucEvent;
import com.zenverex.peaschat.mvp.contract.ReleaseDynamicContract;
import com.zenverex.peaschat.mvp.presenter.ReleaseDynamicsPresenter;
import com.zenverex.peaschat.utils.MyGlideEngine;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布动态：文字、最多9张图片、话题、位置，以及要证明的任务。
 * 话题页带着"topicId"/"topicName"打开，任务中心带着"userMissionLogId"/"userMissionName"打开。
 */
public class ReleaseDynamicsActivity extends BaseMvpActivity<ReleaseDynamicsPresenter> implements ReleaseDynamicContract.View {

    @BindView(R.id.ay_release_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_release_img_gv)
    NoScrollGridView mImgGv;
    @BindView(R.id.ay_release_topic_tv)
    TextView mTopicTv;
    @BindView(R.id.ay_release_prove_tv)
    TextView mProveTv;
    @BindView(R.id.ay_release_address_tv)
    TextView mAddressTv;

    /**
     * 选择图片requestCode
     */
    private static final int REQUEST_IMG_CHOOSE = 1001;
    private static final int MAX_IMAGES = 9;

    /**
     * Paths of the chosen images, in pick order. The adapter is given this list and is notified
     * after every change, and the send step turns the paths into Files in the same order.
     */
    private List<String> imgPaths = new ArrayList<>();
    private ReleaseImgAdapter imgAdapter;

    /**
     * An empty string means none. These values reach the presenter as they are, so an unset topic
     * or mission is sent as an empty value rather than null.
     */
    private String topicId = "";
    private String topicName = "";
    private String userMissionLogId = "";
    /**
     * Stays empty when the stored location has no address; in that case setAddress shows the
     * no-location label whatever showAddress is.
     */
    private String address = "";
    /**
     * The location is sent only while it is shown; a tap on it hides it.
     */
    private boolean showAddress = true;

    @Override
    protected int loadLayout() {
        return R.layout.activity_release_dynamics;
    }

    @Override
    protected ReleaseDynamicsPresenter setPresenter() {
        return new ReleaseDynamicsPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        initTitle("发布动态");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to empty strings, which keeps the fields non-null for the
            // checks below and for the send call.
            topicId = bundle.getString("topicId", "");
            topicName = bundle.getString("topicName", "");
            userMissionLogId = bundle.getString("userMissionLogId", "");
            mProveTv.setText(bundle.getString("userMissionName", ""));
        }
        if (!TextUtils.isEmpty(topicName)) {
            mTopicTv.setText("#" + topicName + "#");
        }
        // A mission chosen by the caller is shown at once; otherwise the entry shows only when
        // there are missions to prove.
        mProveTv.setVisibility(TextUtils.isEmpty(userMissionLogId) ? View.GONE : View.VISIBLE);

        // Only a non-empty address replaces the default, so a stored location without an address
        // leaves the post without a location.
        LocationBean location = TokenUtil.getAMapLocation();
        if (location != null && !TextUtils.isEmpty(location.getAddress())) {
            address = location.getAddress();
        }
        setAddress();

        // The adapter is given the same cap of nine that chooseImg uses to limit new picks.
        imgAdapter = new ReleaseImgAdapter(imgPaths, MAX_IMAGES);
        mImgGv.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new ReleaseImgAdapter.OnItemClickListener() {
            @Override
            public void onItemDelClick(View v, int position) {
                // Removing by the tapped position keeps imgPaths and the grid cells aligned; the
                // adapter is then refreshed with the same list.
                imgPaths.remove(position);
                imgAdapter.notifyDataSetChanged(imgPaths);
            }
        });
        mImgGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell after the last image is the add cell.
                if (position == imgPaths.size()) {
                    // With 3 images the add cell is at position 3, so only a tap there opens the
                    // picker and taps on positions 0 to 2 do nothing here.
                    chooseImg();
                }
            }
        });

        // The result matters only when no mission came from the caller (see getListSuc).
        mPresenter.getProveList(mContext);
    }

    private void setAddress() {
        if (showAddress && !TextUtils.isEmpty(address)) {
            mAddressTv.setText(address);
        } else {
            mAddressTv.setText("不显示位置");
        }
    }

    private void chooseImg() {
        // The selection limit is the space left. With 3 images already chosen, maxSelectable is 9
        // - 3 = 6, so this picker cannot push imgPaths past nine.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .maxSelectable(MAX_IMAGES - imgPaths.size())
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_IMG_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored. New picks are
        // appended after the images already chosen, which keeps the earlier order.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMG_CHOOSE) {
            imgPaths.addAll(Matisse.obtainPathResult(data));
            imgAdapter.notifyDataSetChanged(imgPaths);
        }
    }

    @Override
    public void getListSuc(List<ProveBean> list) {
        // A mission passed in by the caller keeps its name. An empty or null list leaves the entry
        // in whatever state init gave it.
        if (TextUtils.isEmpty(userMissionLogId) && list != null && list.size() > 0) {
            mProveTv.setText("选择要证明的任务");
            mProveTv.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEventMainThread(ChooseTopicEvent event) {
        // A new topic replaces the previous one, and its id is the one the send step uses.
        topicId = event.getTopic_id();
        topicName = event.getName();
        mTopicTv.setText("#" + topicName + "#");
    }

    @Subscribe
    public void onEventMainThread(ChooseProveEvent event) {
        // Replaces any mission passed in by the caller, so only the latest choice is sent.
        userMissionLogId = event.getUser_mission_log_id();
        mProveTv.setText(event.getTitle());
    }

    @OnClick({R.id.ay_release_topic_tv, R.id.ay_release_prove_tv, R.id.ay_release_address_tv, R.id.ay_release_send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_release_topic_tv:
                startAnimActivity(ChooseTopicActivity.class);
                break;
            case R.id.ay_release_prove_tv:
                startAnimActivity(ChooseProveActivity.class);
                break;
            case R.id.ay_release_address_tv:
                // Toggling switches between the stored address and the no-location label without
                // reading the location again.
                showAddress = !showAddress;
                setAddress();
                break;
            case R.id.ay_release_send_tv:
                String content = kingText(mContentEt);
                // A post needs text or at least one image; either one alone is enough.
                if (content.isEmpty() && imgPaths.isEmpty()) {
                    ToastUtil.toastSystemInfo("请输入内容或选择图片");
                    return;
                }
                // Files are built in imgPaths order, so the images are sent in the order the grid
                // shows. A hidden location is sent as an empty address.
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < imgPaths.size(); i++) {
                    files.add(new File(imgPaths.get(i)));
                }
                // The presenter forwards these by position as long, lat, images, content,
                // add_address, topicId, topicName and user_mission_log_id.
                mPresenter.releaseDynamics(TokenUtil.getLon(), TokenUtil.getLat(), files, content,
                        showAddress ? address : "", topicId, topicName, userMissionLogId, mContext);
                break;
        }
    }

    @Override
    public void releaseSuc(ReleaseDynamicBean bean) {
        // Posts ReleaseSucEvent for any subscriber, then closes this page with its exit animation.
        ToastUtil.toastSystemInfo("发布成功");
        EventBus.getDefault().post(new ReleaseSucEvent());
        animFinish();
    }
}
