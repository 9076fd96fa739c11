/*
 * Lets the signed-in user edit their profile and album. On start it asks the presenter for the
 * user record, the system option lists, the user's labels and the user's impressions; each success
 * callback fills local fields and views. Edits arrive from pickers, from EventBus events posted by
 * child screens, and from the image chooser. Each edit updates a working field and marks the form
 * dirty through setChangeInfo or setChangeImage. Album photos are downloaded on a background
 * thread, saved as JPEG files and passed back through a Handler before the drag grid is bound.
 * Saving sends the working fields and album list to the presenter, whose success callbacks post
 * events and close the screen.
 */
package com.zenverex.peaschat.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.JsonUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.MyImpressionAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.HeadAlbums;
import com.zenverex.peaschat.bean.ImpressionBean;
import com.zenverex.peaschat.bean.ProvinceBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.dialog.BackTipsDialog;
import com.zenverex.peaschat.dialog.DelImageDialog;
import com.zenverex.peaschat.event.ChooseLabEvent;
import com.zenverex.peaschat.event.ChooseSchoolEvent;
import com.zenverex.peaschat.event.EditInfoEvent;
import com.zenverex.peaschat.event.ImpressionRefreshEvent;
import com.zenverex.peaschat.event.ModifyHeadEvent;
import com.zenverex.peaschat.event.ModifyInfoEvent;
import com.zenverex.peaschat.mvp.contract.InfoContract;
import com.zenverex.peaschat.mvp.presenter.InfoPresenter;
import com.zenverex.peaschat.utils.FilePathUtils;
import com.zenverex.peaschat.utils.FileUtil;
import com.zenverex.peaschat.utils.GetJsonDataUtil;
import com.zenverex.peaschat.utils.MyGlideEngine;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.widget.dragview.DragScrollView;
import com.zenverex.peaschat.widget.dragview.DragView;
import com.zenverex.peaschat.widget.dragview.MyDragAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the InfoContract view: the presenter reports every network result back through the
 * overridden success and failure callbacks below, which always run UI updates on this activity's
 * views.
 */
public class InfoActivity extends BaseMvpActivity<InfoPresenter> implements InfoContract.View {

    /**
     * Request codes that tell onActivityResult which screen is returning: the Matisse image
     * chooser, or the crop screen it leads to for album photos.
     */
    private static final int REQUEST_HEAD_CHOOSE = 1001;
    private static final int REQUEST_CROP_BACK = 1002;

    @BindView(R.id.ay_info_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_info_sign_tv)
    TextView mSignTv;
    @BindView(R.id.ay_info_birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.ay_info_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ay_info_code_tv)
    TextView mCodeTv;
    @BindView(R.id.ay_info_star_tv)
    TextView mStarTv;
    @BindView(R.id.ay_info_drag_sv)
    DragScrollView mDragSv;
    @BindView(R.id.ay_info_drag_dv)
    DragView mDragDv;
    @BindView(R.id.ay_info_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ay_info_school_tv)
    TextView mSchoolTv;
    @BindView(R.id.ay_info_education_tv)
    TextView mEducationTv;
    @BindView(R.id.ay_info_label_lv)
    LabelsView mLabelLv;
    @BindView(R.id.ay_info_list_lv)
    NoScrollListView mListLv;
    @BindView(R.id.ay_info_save_tv)
    TextView mSaveTv;


    /**
     * Working copies of the profile fields, seeded by getInfoSuc and overwritten by edits;
     * updateChange sends all of them in one request whether or not each one changed, and trueName
     * stays null because no code here assigns it.
     */
    private String birthday, sex, constellation, photo,
            nickname, trueName, occupation, sign, home, address, universityName, universityId, degree;

    private UserInfoBean userInfoBean;
    private SystemInfoBean systemInfoBean;

    /**
     * The grid shows myAlbums followed by addAlbums; addLastAddData sizes addAlbums so the two
     * lists together fill five slots.
     */
    private List<HeadAlbums> originalAlbums = new ArrayList<>();//从网络获取到的原始数据数组
    private List<HeadAlbums> myAlbums = new ArrayList<>();//最终显示的数组
    private List<HeadAlbums> addAlbums = new ArrayList<>();//最后一张加号数组
    private MyDragAdapter dragAdapter;

    private List<UserLabelBean> myLabels;
    /**
     * Impression rows shown in the list view; replaced on each refresh from getUserImpressionsSuc.
     */
    private List<ImpressionBean> impressionBeans;
    private MyImpressionAdapter impressionAdapter;

    //省市区
    private ArrayList<ProvinceBean> provinceItems = new ArrayList<>();
    /**
     * Indexed in step with provinceItems: cityItems.get(i) holds the city names of
     * provinceItems.get(i), which is how the two-level city picker pairs its columns.
     */
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();

    private TimePickerView pickerView;//时间选择器
    private OptionsPickerView cityOptionPicker;
    private OptionsPickerView<String> starOptionPicker;
    /**
     * Shared bundle reused by the nickname and signature cases of onViewClicked, which build a new
     * one each time before starting the editor.
     */
    private Bundle bundle;
    /**
     * Year, month (1-based) and day of the last birthday pick; only written and logged, the saved
     * value is the formatted birthday string.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;
    /**
     * Dirty flags for text fields and album photos; either one being true makes back navigation
     * ask whether to save first.
     */
    private boolean isChangeInfo;//信息是否做出了改变
    private boolean isChangeImage;//图片是否做出了改变

    private File imageFile;

    /**
     * Chooses where the next compressed image goes: true sends it to the impression with
     * impTypeId, false adds it to the album grid.
     */
    private boolean isImpressionChange;//所选图片是否用于印象
    private String impTypeId;

    @Override
    protected void initImmersionBar(int color) {
        // The colour argument is ignored so this screen always uses the main background colour for
        // its status bar.
        super.initImmersionBar(R.color.main_bg);
    }

    @Override
    protected void init() {
        // The time picker is built before any request so it exists for the first birthday click;
        // the four presenter requests run independently and their results come back through the
        // contract callbacks in any order.
        super.init();
        initTitle("个人资料");
        initTimePicker();
        mPresenter.getUserInfo(TokenUtil.getUserId(), mContext);
        mPresenter.getNormalInfo(mContext);
        mPresenter.getUserLabel(TokenUtil.getUserId(), mContext);
        mPresenter.getUserImpressions(mContext);
    }

    /**
     * Receives the result of EditTextActivity, which onViewClicked starts with type 1 for the
     * nickname and type 2 for the signature; any type other than 1 is treated as the signature.
     */
    @Subscribe
    public void onEventMainThread(EditInfoEvent event) {
        LogCat.e("==========="+event.getType()+ "==========="+event.getContent());
        if(event.getType() == 1) {
            nickname = event.getContent();
            mNameTv.setText(nickname);
        } else {
            sign = event.getContent();
            mSignTv.setText(sign);
        }
        setChangeInfo(true);
    }

    /**
     * Reloads the label list from the server after the label screen reports a change instead of
     * reading labels from the event.
     */
    @Subscribe
    public void onEventMainThread(ChooseLabEvent event) {
        mPresenter.getUserLabel(TokenUtil.getUserId(), mContext);
    }

    /**
     * Takes the school chosen on SchoolActivity; both the id and the name are kept because
     * updateChange sends the id while the view shows the name.
     */
    @Subscribe
    public void onEventMainThread(ChooseSchoolEvent event) {
        universityId = event.getId();
        universityName = event.getName();
        mSchoolTv.setText(universityName);
        setChangeInfo(true);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands each presenter request's subscription to the base class so it can be disposed with
        // the activity.
        addDisposable(disposable);
    }

    /**
     * Seeds every working field from the server record before filling the views, so later edits
     * start from the current values rather than nulls.
     */
    @Override
    public void getInfoSuc(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        birthday = this.userInfoBean.getBirthday();
        sex = this.userInfoBean.getSex();
        constellation = this.userInfoBean.getConstellation();
        photo = this.userInfoBean.getPhoto();
        nickname = this.userInfoBean.getNickname();
        occupation = this.userInfoBean.getOccupation();
        sign = this.userInfoBean.getSign();
        home = this.userInfoBean.getHome();
        address = this.userInfoBean.getAddress();
        universityName = this.userInfoBean.getUniversity();
        universityId = this.userInfoBean.getUniversity_id();
        degree = this.userInfoBean.getDegree();

        mCodeTv.setText(this.userInfoBean.getCode());
        mEducationTv.setText(degree);
        mNumberTv.setText(userInfoBean.getSystem_id());
        mNameTv.setText(nickname);
        mSignTv.setText(sign);
        mBirthdayTv.setText(birthday);
        mStarTv.setText(constellation);
        mAddressTv.setText(home);
        mSchoolTv.setText(universityName);

        originalAlbums = this.userInfoBean.getUserAlbums();

        // The grid holds five photos at most: with seven albums only the first five are copied
        // into myAlbums; with five or fewer the fetched list itself becomes myAlbums.
        if (originalAlbums.size() > 5) {
            for (int i = 0; i < 5; i++) {
                myAlbums.add(originalAlbums.get(i));
            }
        } else {
            myAlbums = originalAlbums;
        }
        // Converts the album URLs into local files before the grid is bound; the adapter is
        // created only after that finishes.
        getNetImgToBitmap(myAlbums);
    }

    @Override
    public void getNormalInfoSuc(SystemInfoBean systemInfoBean) {
        this.systemInfoBean = systemInfoBean;
    }

    @Override
    public void modifyInfoSuc(UserInfoBean bean) {
        // Other screens receive the updated user through ModifyInfoEvent; this callback and
        // updateImageSuc each finish the screen on their own.
        EventBus.getDefault().post(new ModifyInfoEvent(bean));
        ToastUtil.toastSystemInfo("资料更新成功");
        finishActivity();
    }

    @Override
    public void updateImageSuc(UpdateFileBean bean) {
        LogCat.e("=======更新 用户头像成功========");
        // The first returned album is taken as the user's head image and cached locally before
        // other screens are told to refresh.
        if (null != bean.getUserAlbums() && bean.getUserAlbums().size() > 0) {
            TokenUtil.saveUserHead(bean.getUserAlbums().get(0).getUrl());
        }
        EventBus.getDefault().post(new ModifyHeadEvent());
        ToastUtil.toastSystemInfo("资料更新成功");
        finishActivity();
    }

    @Override
    public void getUserLabelSuc(List<UserLabelBean> myLabels) {
        this.myLabels = myLabels;
        initMyLabel(this.myLabels);
    }

    @Override
    public void getUserImpressionsSuc(List<ImpressionBean> impressionBeans) {
        this.impressionBeans = impressionBeans;
        initList(this.impressionBeans);
    }

    @Override
    public void updateImpImageSuc(BaseBean bean) {
        // After an impression image upload or deletion the list is fetched again here and other
        // screens are told through ImpressionRefreshEvent.
        mPresenter.getUserImpressions(mContext);
        EventBus.getDefault().post(new ImpressionRefreshEvent());
    }

    @Override
    public void delImpressionSuc(BaseBean bean) {
        mPresenter.getUserImpressions(mContext);
        EventBus.getDefault().post(new ImpressionRefreshEvent());
    }

    @Override
    public void updateImpImageFail(int code, String msg) {
        // Only upload failures for impression images are reported to the user, using the server's
        // message.
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_info;
    }

    @Override
    protected InfoPresenter setPresenter() {
        return new InfoPresenter();
    }

    /**
     * The adapter is created on the first call and only updated afterwards; the item listener is
     * set again on every call, replacing the earlier one.
     */
    private void initList(List<ImpressionBean> list) {
        if (impressionAdapter == null) {
            impressionAdapter = new MyImpressionAdapter(list);
            mListLv.setAdapter(impressionAdapter);
        } else {
            impressionAdapter.notifyChanged(list);
        }

        impressionAdapter.setItemManageListener(new MyImpressionAdapter.OnItemCheckListener() {
            @Override
            public void onImageCheck(View v, int position, String typeId) {
                // Marks the upcoming chooser result as an impression image so onActivityResult
                // skips cropping and compresses it straight away for upload under this type id.
                isImpressionChange = true;
                impTypeId = typeId;
                chooseImg();
            }

            @Override
            public void onDelCheck(View v, int position, String impressionId) {
                // Deletion goes straight to the server with no confirmation; the list is refreshed
                // in delImpressionSuc.
                mPresenter.delImpression(impressionId, mContext);
            }
        });

    }

    private void initMyLabel(List<UserLabelBean> list) {
        // Labels are displayed by their label_name; a new list replaces all shown labels.
        mLabelLv.setLabels(list, new LabelsView.LabelTextProvider<UserLabelBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, UserLabelBean data) {
                return data.getLabel_name();
            }
        });
    }


    @OnClick({R.id.ay_info_birthday_ll, R.id.ay_info_star_ll, R.id.ay_info_address_ll,
            R.id.ay_info_school_ll, R.id.ay_info_name_ll, R.id.ay_info_sign_ll, R.id.ay_info_copy_tv,
            R.id.ay_info_save_tv, R.id.ay_info_education_ll, R.id.ay_info_label_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_info_birthday_ll://选择日期
                pickerView.show(view);
                break;
            case R.id.ay_info_star_ll://星座
                // Until getNormalInfoSuc has delivered the option lists the constellation and
                // degree rows ignore clicks.
                if (null == systemInfoBean) break;
                // The option picker is rebuilt on every click with type 1 for constellation or 2
                // for degree, so one picker field serves both rows.
                initStarPicker(constellation, 1, systemInfoBean.getConstellation());
                starOptionPicker.show();
                break;
            case R.id.ay_info_address_ll:
                // The province data is read and parsed from assets again on each click before the
                // picker is built.
                getOptionData();
                initCityOptionPicker();
                cityOptionPicker.show();
                break;
            case R.id.ay_info_education_ll:
                if (null == systemInfoBean) break;
                initStarPicker(degree, 2, systemInfoBean.getDegree());
                starOptionPicker.show();
                break;
            case R.id.ay_info_school_ll://选择学校
                startAnimActivity(SchoolActivity.class);
                break;
            // The braces give this case its own local bundle, separate from the bundle field used
            // by the name and signature cases.
            case R.id.ay_info_label_ll: {//添加标签
                Bundle bundle = new Bundle();
                if (null != myLabels && myLabels.size() > 0) {
                    // The current labels are only passed when there is at least one, so the label
                    // screen gets an empty bundle for a user with no labels.
                    bundle.putParcelableArrayList("list", (ArrayList) myLabels);
                }
                startAnimActivity(NewLabelActivity.class, bundle);
                break;
            }
            case R.id.ay_info_name_ll://昵称
                bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("content", nickname);
                startAnimActivity(EditTextActivity.class, bundle);
                break;
            case R.id.ay_info_sign_ll://签名
                bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("content", sign);
                startAnimActivity(EditTextActivity.class, bundle);
                break;
            case R.id.ay_info_copy_tv://复制
                // Copies the user's code only after the user record has loaded and the code is
                // non-empty; the toast shows only when the clipboard service is available.
                if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.getCode())) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", userInfoBean.getCode());
                    // 将ClipData内容放到系统剪贴板里。
                    if (null != cm) {
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.toastSystemInfo("复制成功");
                    }
                }
                break;
            case R.id.ay_info_save_tv:
                updateChange();
                break;
        }
    }

    /**
     * Sends text edits and photo changes as two independent requests; with neither flag set
     * nothing is sent and the screen stays open.
     */
    private void updateChange() {
        //更新资料
        if (isChangeInfo) {
            mPresenter.modifyUserInfo(birthday, sex, constellation, photo, nickname, trueName, occupation,
                    sign, home, address, null, universityId, degree, mContext);
        }

        //上传图片
        if (isChangeImage) {
            mPresenter.updateImage(myAlbums, mContext);
        }
    }

    //初始化list适配器
    private void initAdapter() {
        // Binds the drag grid to myAlbums plus placeholders; the adapter object is created once,
        // but it is set on the view and given a new listener on each call.
        LogCat.e("=========头像======" + myAlbums.size());
        LogCat.e("=========加号======" + addAlbums.size());
        if (null == dragAdapter) {
            dragAdapter = new MyDragAdapter(this, myAlbums, addAlbums);
        }
        mDragDv.setAdapter(dragAdapter);
        dragAdapter.setItemCheckListener(new MyDragAdapter.OnCheckListener() {
            @Override
            public void onHeadCheck(View view, int position) {
                // A photo may only be removed while at least two remain, so the album always keeps
                // one image to serve as the head.
                if (myAlbums.size() <= 1) {
                    ToastUtil.toastSystemInfo("至少需要保留一张作为头像");
                } else {
                    delImageDialog(view, position);
                }
            }

            @Override
            public void onAddCheck(View v, int i) {
                // Clears the impression flag so the chosen image goes through cropping and into
                // the album grid.
                isImpressionChange = false;
                chooseImg();
            }

            @Override
            public void onChangeCheck() {
                // Any change the adapter reports, such as moving a photo, counts as an image
                // change to be uploaded on save.
                setChangeImage(true);
            }
        });
    }

    //删除头像弹窗
    private void delImageDialog(View v, int position) {
        // Asks for confirmation, then lets DragView remove the tapped photo's view and marks the
        // album changed.
        DelImageDialog.newInstance()
                .setOnNormalClick(new DelImageDialog.NameClick() {
                    @Override
                    public void onDelBack(View view, BaseNiceDialog dialog) {
                        mDragDv.onDelHeadImage(v);
                        setChangeImage(true);
                        dialog.dismiss();
                    }
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    //头像转换
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1001 attaches a downloaded file to the album at index arg1 and switches it to
            // show type 1, the local-file form; what 1000 means the loop is done.
            if (msg.what == 1001) {
                File file = (File) msg.obj;
                myAlbums.get(msg.arg1).setChooseFile(file);
                myAlbums.get(msg.arg1).setShowType(1);
                LogCat.e("======文件地址=====" + file.getAbsolutePath());
            } else if (msg.what == 1000) {
                addLastAddData();
                initAdapter();
            }
        }
    };

    /**
     * 把网络图片转化为file存至本地
     */
    public void getNetImgToBitmap(List<HeadAlbums> url) {
        if (url.size() > 0) {
            new Thread() {
                @Override
                public void run() {
                    //使用Glide框架获取bitmap对象
                    for (int i = 0; i < url.size(); i++) {
                        Bitmap bitmap;
                        Bitmap bitmap1;
                        try {
                            if (url.get(i).getShowType() == 0) {
                                // The blocking get() waits for Glide on this background thread,
                                // loading the image at 300 by 300.
                                bitmap = Glide.with(mContext).asBitmap().load(url.get(i).getUrl()).submit(300, 300).get();
                                // A copy of the loaded bitmap is what gets written to disk.
                                bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                File file = addJpgSignatureToGallery(bitmap1);
                                Message msg = new Message();
                                msg.what = 1001;
                                msg.arg1 = i;
                                msg.obj = file;
                                handler.sendMessage(msg);
                            } else if (url.get(i).getShowType() == 1) {
                                Message msg = new Message();
                                msg.what = 1001;
                                msg.obj = url.get(i).getChooseFile();
                                handler.sendMessage(msg);
                            }

                            // The finish message is sent after the last item; if the last item
                            // throws, the catch block sends 1000 instead so the adapter is still
                            // bound.
                            if (i == url.size() - 1) {
                                Message msg = new Message();
                                msg.what = 1000;
                                handler.sendMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (i == url.size() - 1) {
                                handler.sendEmptyMessage(1000);
                            }
                        }

                    }
                }
            }.start();
        } else {
            addLastAddData();
            initAdapter();
        }
    }

    /**
     * Recomputes placeholders from scratch so repeated calls do not stack them: three photos give
     * two placeholders (5 - 3), while five or more give none because the loop never runs.
     */
    private void addLastAddData() {
        addAlbums.clear();
        for (int i = 0; i < 5 - myAlbums.size(); i++) {
            addAlbums.add(new HeadAlbums(2));
        }
    }

    /**
     * Saves the bitmap under a name built from the current time in milliseconds inside the public
     * Pictures subfolder; a failed write is only logged and the path is still returned.
     */
    public File addJpgSignatureToGallery(Bitmap signature) {
        File file = null;
        try {
            file = new File(getAlbumStorageDir("doudou/head"), String.format("dounetimage_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Draws the bitmap over a white ARGB_8888 canvas first because JPEG has no alpha, so
     * transparent pixels come out white; the result is written at quality 80.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * mkdirs also returns false when the folder already exists, so the log line appears on every
     * call after the first as well.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            LogCat.i("===============文件不存在或者没有创建====现在创建");
        }
        return file;
    }

    /**
     * Opens the Matisse gallery for a single image with original-size output allowed up to a
     * maxOriginalSize of 10; the path comes back in onActivityResult under REQUEST_HEAD_CHOOSE.
     */
    public void chooseImg() {
        Matisse.from(this)
                .choose(MimeType.ofImage())//只显示图片
                .theme(R.style.Matisse_Dracula)
                .countable(false)//不显示选择序号
                .maxSelectable(1)//最大选择数量为1
                .imageEngine(new MyGlideEngine())        //自定义MyGlideEngine图片加载方式
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(REQUEST_HEAD_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving any state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_HEAD_CHOOSE) {//选图返回
                // Only one image can be selected, so the first path is the chosen one.
                String image = Matisse.obtainPathResult(data).get(0);

                //跳到裁剪界面
                Bundle bundle = new Bundle();
                bundle.putString("image", image);
                // Impression images skip the crop screen and go straight to compression; album
                // images go to CutImgActivity first and come back under REQUEST_CROP_BACK.
                if (isImpressionChange) {
                    if (TextUtils.isEmpty(image)) {
                        ToastUtil.toastSystemInfo("图片路径出错");
                    } else {
                        luBanSingle(image);
                    }
                } else {
                    Intent intent = new Intent(mContext, CutImgActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CROP_BACK);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }

            if (requestCode == REQUEST_CROP_BACK) {//裁剪返回后压缩
                // The crop screen returns the cropped file's path in the path extra; an empty path
                // shows an error toast and stops there.
                String path = data.getStringExtra("path");
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.toastSystemInfo("图片路径出错");
                } else {
                    luBanSingle(path);
                }
            }
        }
    }

    /**
     * Compresses the image with Luban into the app's file path; files under 100 KB are left as
     * they are, and the filter skips GIFs and empty paths.
     */
    private void luBanSingle(String path) {
        Luban.with(this).load(path).ignoreBy(100)
                .setTargetDir(FilePathUtils.getPath(mContext))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogCat.e("=========开始前调用=========");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogCat.e("=========压缩成功后调用=========" + file.getAbsolutePath());
                        imageFile = file;

                        // The compressed file either replaces the chosen impression's image on the
                        // server, or joins the album locally and waits for save.
                        if(isImpressionChange) {
                            mPresenter.changeImpressionImg(impTypeId, imageFile, mContext);
                        } else {
                            myAlbums.add(new HeadAlbums(imageFile, 1));
                            LogCat.e("====选择图片之后  数组====" + myAlbums.toString());
                            // Placeholders shrink by one as the new photo takes a slot before
                            // DragView is told a photo was added.
                            addLastAddData();

                            setChangeImage(true);
                            mDragDv.onAddHeadImage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression errors are only logged, so the user sees no change when
                        // compression fails.
                        LogCat.e("=========出现问题=========");
                    }
                }).launch();
    }

    private void initCityOptionPicker() {
        // Only the first two columns are used: choosing province index 2 and city index 1 gives
        // province 2's text followed by cityItems.get(2).get(1), stored as home and shown in the
        // address view.
        cityOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinceItems.get(options1).getPickerViewText()
                        + cityItems.get(options1).get(option2);

                home = tx;
                mAddressTv.setText(tx);

                setChangeInfo(true);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.line_bg))
                .setTextColorCenter(getResources().getColor(R.color.main_text))
                .setContentTextSize(18)
                .build();

        cityOptionPicker.setPicker(provinceItems, cityItems);//二级选择器
    }

    /**
     * The asset JSON is parsed twice; the parseData result feeds the picker while the JsonUtil
     * result is only used for a log line.
     */
    private void getOptionData() {
        String JsonData = GetJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        ArrayList beans = (ArrayList) JsonUtil.strToBean(JsonData, ProvinceBean.class);

        int size = beans.size();
        ProvinceBean bean = (ProvinceBean) beans.get(0);
        LogCat.e("==========="+size+"===="+bean.getProvince());

        /**
         * 添加省份数据
         */
        provinceItems = jsonBean;

        // Copies each province's cities into cityItems at the same index so the picker can show
        // the right cities for each province.
        for (int i = 0; i < provinceItems.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>(provinceItems.get(i).getCities());
            cityItems.add(CityList);
        }
    }

    /**
     * Builds a one-column picker from the given list; type 1 writes the choice to constellation
     * and type 2 to degree, each taken from the system option list by the selected index.
     */
    private void initStarPicker(String value, int type, List<String> list) {
        starOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {

                if(type ==1) {
                    constellation = systemInfoBean.getConstellation().get(option1);
                    mStarTv.setText(constellation);
                } else if(type == 2) {
                    degree = systemInfoBean.getDegree().get(option1);
                    mEducationTv.setText(degree);
                }


                setChangeInfo(true);
            }
        })
                .setLayoutRes(R.layout.pickerview_star_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView titleView = v.findViewById(R.id.picker_title_tv);
                        TextView finishView = v.findViewById(R.id.picker_finish_tv);
                        TextView cancelView = v.findViewById(R.id.picker_cancel_tv);
                        titleView.setText(type ==1 ? "星座选择":"学历选择");

                        //立即设置
                        finishView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                starOptionPicker.returnData();
                                starOptionPicker.dismiss();
                            }
                        });
                        //返回
                        cancelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                starOptionPicker.dismiss();
                            }
                        });
                    }
                }).isDialog(false)
                .setOutSideCancelable(true)
                .build();

        starOptionPicker.setPicker(list);//添加数据源
        // Preselects the row whose text equals the current value so the picker opens on the saved
        // choice; with no saved value it opens on the first row.
        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(value, list.get(i))) {
                    starOptionPicker.setSelectOptions(i);
                }
            }
        }

        // The bottom-sheet styling is applied only when the picker exposes a dialog: full width,
        // bottom gravity, slide animation and a 30 percent dim.
        Dialog mDialog = starOptionPicker.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            starOptionPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        /*
         * @desc 因系统 Calendar.MONTH 是从0开始的，所以月份全部显示完整的情况下要减1，
         * 否则设置的时间不正确(如：12月只是11月)
         * */
        Calendar selectedDate = Calendar.getInstance();//默认选中日期
        // Default pick is 1 January 1990 and the allowed range runs from 1 January 1900 to 28
        // January 2001; both use month index 0 for January.
        selectedDate.set(1990, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2001, 0, 28);
        //时间选择器
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DATE);

                chooseYear = year;
                // Calendar months count from zero, so a March pick gives MONTH 2 and chooseMonth
                // 3.
                chooseMonth = month + 1;
                chooseDay = day;

                // The stored birthday is the yyyy-MM-dd text, for example 1995-03-07, and that
                // string is what updateChange sends.
                birthday = getTime(date);
                mBirthdayTv.setText(birthday);

                setChangeInfo(true);

                LogCat.e(chooseYear + "================" + chooseMonth + "================" + chooseDay + "================");

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        LogCat.i("======onTimeSelectChanged");
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogCat.i("======onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setTitleText("生日选择")
                .isAlphaGradient(true)
                .build();

        // Applies the same bottom-sheet styling as the option picker when this dialog-mode picker
        // provides its dialog.
        Dialog mDialog = pickerView.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Both flags share the save button; each setter picks the background from its own flag alone.
     */
    private void setChangeInfo(boolean b) {
        isChangeInfo = b;
        mSaveTv.setBackgroundResource(isChangeInfo ? R.drawable.third_btn_save_change : R.drawable.third_btn_save_normal);
    }

    private void setChangeImage(boolean b) {
        isChangeImage = b;
        mSaveTv.setBackgroundResource(isChangeImage ? R.drawable.third_btn_save_change : R.drawable.third_btn_save_normal);
    }


    /*
     * @desc 格式化日期
     * */
    private String getTime(Date date) {
        // Formats with the default locale in year-month-day order with zero padding.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return format.format(date);
    }

    /**
     * Converts each element of the JSON array into a ProvinceBean with Gson; malformed JSON is
     * logged and whatever was parsed up to that point is returned, possibly an empty list.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail;
    }

    public void updateDialog() {
        // Confirm saves through updateChange and leaves closing to the success callbacks; cancel
        // drops the edits and closes the screen at once.
        BackTipsDialog.newInstance()
                .setOnCheckClick(new BackTipsDialog.OnCheckClick() {
                    @Override
                    public void onConfirmBack(View v, BaseNiceDialog dialog) {
                        //保存修改的信息
                        updateChange();
                    }

                    @Override
                    public void onCancelBack(View v, BaseNiceDialog dialog) {
                        dialog.dismiss();
                        finishActivity();
                    }
                })
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(true)
                .setMargin(20)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the title bar back button ask before leaving when either
        // dirty flag is set, and otherwise close straight away.
        if (isChangeInfo || isChangeImage) {
            updateDialog();
        } else {
            finishActivity();
        }
    }

    @Override
    public void onBack(View v) {
        if (isChangeInfo || isChangeImage) {
            updateDialog();
        } else {
            finishActivity();
        }
    }

    /**
     * Deletes the two local head image directories before the closing animation, so files saved or
     * compressed on this screen do not outlive it.
     */
    private void finishActivity() {
        FileUtil.delDirectory(FilePathUtils.getHeadPath(mContext), mContext);
        FileUtil.delDirectory(FilePathUtils.getHeadPathLocal(mContext), mContext);
        animFinish();
    }

}
