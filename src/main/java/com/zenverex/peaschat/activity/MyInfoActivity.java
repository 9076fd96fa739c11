/*
 * Profile editing screen for the signed-in user. On start it asks the presenter for the user's
 * info, the server's option lists and the user's labels, and each answer comes back through a View
 * callback that fills the fields and controls. Text fields are edited in a separate screen and
 * return here by event. Birthday, constellation, occupation and home city are set with pickers.
 * The album grid (at most 8 entries, with a trailing add slot) supports drag, delete and add,
 * where add runs permission, then picker, then crop, then compression. Two dirty flags decide what
 * Save sends and whether leaving asks first, and each success posts an event and closes the
 * screen.
 */
package com.zenverex.peaschat.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.utils.JsonUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.MyInfoImageAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.HeadAlbums;
import com.zenverex.peaschat.bean.ProvinceBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.dialog.BackTipsDialog;
import com.zenverex.peaschat.dialog.DelImageDialog;
import com.zenverex.peaschat.drag.DividerGridItemDecoration;
import com.zenverex.peaschat.drag.MyItemTouchHelperCallback;
import com.zenverex.peaschat.drag.OnRecyclerItemClickListener;
import com.zenverex.peaschat.event.ChooseLabEvent;
import com.zenverex.peaschat.event.EditInfoEvent;
import com.zenverex.peaschat.event.ModifyHeadEvent;
import com.zenverex.peaschat.event.ModifyInfoEvent;
import com.zenverex.peaschat.mvp.contract.MyInfoContract;
import com.zenverex.peaschat.mvp.presenter.MyInfoPresenter;
import com.zenverex.peaschat.utils.FilePathUtils;
import com.zenverex.peaschat.utils.FileUtil;
import com.zenverex.peaschat.utils.GetJsonDataUtil;
import com.zenverex.peaschat.utils.MyGlideEngine;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements MyInfoContract.View so the presenter can deliver results to getInfoSuc,
 * getNormalInfoSuc, getUserLabelSuc, modifyInfoSuc and updateImageSuc.
 */
public class MyInfoActivity extends BaseMvpActivity<MyInfoPresenter> implements MyInfoContract.View {

    @BindView(R.id.ay_my_number_tv)
    TextView    mNumberTv;
    @BindView(R.id.ay_my_code_tv)
    TextView    mCodeTv;
    @BindView(R.id.ay_my_level_tv)
    TextView    mLevelTv;
    @BindView(R.id.ay_my_vip_type)
    TextView    mVipType;
    @BindView(R.id.ay_my_name_tv)
    TextView    mNameTv;
    @BindView(R.id.ay_my_sign_tv)
    TextView    mSignTv;
    @BindView(R.id.ay_my_birthday_tv)
    TextView    mBirthdayTv;
    @BindView(R.id.ay_my_star_tv)
    TextView    mStarTv;
    @BindView(R.id.ay_my_gender_tv)
    TextView    mGenderTv;
    @BindView(R.id.ay_my_job_tv)
    TextView    mJobTv;
    @BindView(R.id.ay_my_address_tv)
    TextView    mAddressTv;
    @BindView(R.id.ay_my_register_time)
    TextView    mRegisterTime;
    /**
     * Grid of album entries; its adapter, decoration and drag helper are attached on the first
     * initImageAdapter call.
     */
    @BindView(R.id.ay_my_image_rv)
    RecyclerView mImageRv;
    /**
     * Save button; its background shows whether there are unsaved changes (see setChangeInfo and
     * setChangeImage).
     */
    @BindView(R.id.ay_my_save_tv)
    TextView    mSaveTv;
    /**
     * Shown only while the album list has more than one entry.
     */
    @BindView(R.id.ay_my_head_tips)
    TextView    mHeadTips;
    @BindView(R.id.ay_my_label_lv)
    LabelsView  mLabelLv;

    /**
     * Shared by the constellation and occupation choices; it is rebuilt on every click by
     * initStarPicker, so it is null until the first such click.
     */
    private OptionsPickerView<String> starOptionPicker;
    /**
     * Rebuilt on every address click, after getOptionData has filled the lists it binds.
     */
    private OptionsPickerView cityOptionPicker;

    /**
     * Built once in init so the birthday row can show it at any time after start.
     */
    private TimePickerView pickerView;
    private int     chooseYear;
    private int     chooseMonth;
    /**
     * chooseMonth is stored 1-based, unlike Calendar.MONTH.
     */
    private int     chooseDay;

    /**
     * Parallel lists: cityItems.get(i) holds the city names of provinceItems.get(i), which is the
     * pairing the two-level city picker relies on.
     */
    private ArrayList<ProvinceBean> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();

    /**
     * Dirty flags. If either is true, Save sends requests and back prompts before leaving.
     */
    private boolean isChangeInfo;
    private boolean isChangeImage;

    private File imageFile;
    /**
     * Request codes for the image picker and the crop screen; both are matched in
     * onActivityResult.
     */
    private static final int REQUEST_HEAD_CHOOSE = 1001;
    private static final int REQUEST_CROP_BACK = 1002;

    private MyInfoImageAdapter imageAdapter;
    private List<UserLabelBean> myLabels;
    /**
     * Working album list shared with the adapter. Entries with showType 0 carry a URL, 1 a local
     * file, and a trailing HeadAlbums(2) is the add slot, kept only while there are fewer than 8
     * entries.
     */
    private List<HeadAlbums> myAlbums = new ArrayList<>();

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the color argument and always passes the screen background color.
        super.initImmersionBar(R.color.main_bg);
    }

    @Override
    protected void init() {
        // The time picker is built before any request so the birthday row works at once; the three
        // requests are independent and answer in any order.
        super.init();
        initTimePicker();
        mPresenter.getUserInfo(TokenUtil.getUserId(),mContext);
        mPresenter.getNormalInfo(mContext);
        mPresenter.getUserLabel(TokenUtil.getUserId(), mContext);
    }

    /**
     * Answer from EditTextActivity. Type 1 matches the nickname row's bundle and any other type is
     * treated as the signature.
     */
    @Subscribe
    public void onEventMainThread(EditInfoEvent event){
        LogCat.e("==========="+event.getType()+"==========="+event.getContent());
        if(event.getType() == 1){
            nickname = event.getContent();
            mNameTv.setText(nickname);
        }else {
            sign = event.getContent();
            mSignTv.setText(sign);
        }
        setChangeInfo(true);
    }

    /**
     * Labels were changed elsewhere, so the list is fetched again rather than updated locally.
     */
    @Subscribe
    public void onEventMainThread(ChooseLabEvent event){
        mPresenter.getUserLabel(TokenUtil.getUserId(), mContext);
    }

    /**
     * Copies the server values into the activity's working fields. Those fields, not the views,
     * are what updateChange sends, so unedited values go back unchanged.
     */
    @Override
    public void getInfoSuc(UserInfoBean infoBean) {
        userInfoBean = infoBean;
        birthday = userInfoBean.getBirthday();
        sex = userInfoBean.getSex();
        constellation = userInfoBean.getConstellation();
        photo = userInfoBean.getPhoto();
        nickname = userInfoBean.getNickname();
        occupation = userInfoBean.getOccupation();
        sign = userInfoBean.getSign();
        home = userInfoBean.getHome();
        address = userInfoBean.getAddress();

        mCodeTv.setText(userInfoBean.getCode());
        mNumberTv.setText(userInfoBean.getSystem_id());
        mRegisterTime.setText(userInfoBean.getAdd_time());

        mNameTv.setText(nickname);
        mSignTv.setText(sign);
        mBirthdayTv.setText(birthday);
        mStarTv.setText(constellation);
        mJobTv.setText(occupation);
        mAddressTv.setText(home);
        // Shows the first label only when sex is exactly "1"; any other value, including null,
        // shows the second.
        mGenderTv.setText(TextUtils.equals("1",userInfoBean.getSex())?"男":"女");
        // The album list is replaced by the server's list, then converted to local files in the
        // background before the grid is built.
        myAlbums = infoBean.getUserAlbums();
        getNetImgToBitmap(myAlbums);
    }

    /**
     * Both this and modifyInfoSuc finish the screen. When Save sent both requests, whichever
     * success arrives first closes it.
     */
    @Override
    public void updateImageSuc(UpdateFileBean data) {
        LogCat.e("=======更新 用户头像成功========");
        EventBus.getDefault().post(new ModifyHeadEvent());
        ToastUtil.toastSystemInfo("资料更新成功");
        finishActivity();
    }

    /**
     * Kept so the label row can pass the current labels to NewLabelActivity.
     */
    @Override
    public void getUserLabelSuc(List<UserLabelBean> myLabels) {
        this.myLabels = myLabels;
        initMyLabel(this.myLabels);
    }

    private void initMyLabel(List<UserLabelBean> myLabels) {
        mLabelLv.setLabels(myLabels, new LabelsView.LabelTextProvider<UserLabelBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, UserLabelBean data) {
                // Each chip shows the label's label_name.
                return data.getLabel_name();
            }
        });
    }

    /**
     * Stays null until getNormalInfoSuc runs; until then the constellation and occupation rows do
     * nothing when clicked.
     */
    private SystemInfoBean systemInfoBean;
    @Override
    public void getNormalInfoSuc(SystemInfoBean infoBean) {
        systemInfoBean = infoBean;
    }

    @Override
    public void modifyInfoSuc(UserInfoBean userInfoBean) {
        // Posts the bean returned by the server so other screens can refresh with it.
        EventBus.getDefault().post(new ModifyInfoEvent(userInfoBean));
        ToastUtil.toastSystemInfo("资料更新成功");
        finishActivity();
    }

    @OnClick({R.id.ay_my_name_ll, R.id.ay_my_sign_ll, R.id.ay_my_birthday_ll, R.id.ay_my_star_ll,
                R.id.ay_my_copy_tv, R.id.ay_my_job_ll, R.id.ay_my_address_ll,R.id.ay_my_label_ll,
                R.id.ay_my_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_my_name_ll://昵称
                // Types 1 and 2 here are the same codes onEventMainThread(EditInfoEvent) checks
                // when the edit comes back.
                bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("content", nickname);
                startAnimActivity(EditTextActivity.class,bundle);
                break;
            case R.id.ay_my_sign_ll://个性签名
                bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("content", sign);
                startAnimActivity(EditTextActivity.class,bundle);
                break;
            case R.id.ay_my_birthday_ll://出生日期
                pickerView.show(view);
                break;
            case R.id.ay_my_star_ll://星座
                // The option lists come from the system info request, so there is nothing to pick
                // before it answers.
                if(systemInfoBean==null){
                    break;
                }
                // Type 1 makes the picker write its choice into constellation; type 2 below writes
                // occupation.
                initStarPicker(constellation,1,systemInfoBean.getConstellation());
                starOptionPicker.show();
                break;
            case R.id.ay_my_copy_tv://豆友号复制
                // Copies only after user info has loaded and only when the code is non-empty; the
                // toast appears only if the clipboard service was found.
                if(userInfoBean!=null&&!TextUtils.isEmpty(userInfoBean.getCode())){
                    ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("text", userInfoBean.getCode());
                    if(clipboardManager!=null){
                        clipboardManager.setPrimaryClip(data);
                        ToastUtil.toastSystemInfo("复制成功");
                    }
                }
                break;
            case R.id.ay_my_job_ll://职业
                if(systemInfoBean==null){
                    break;
                }
                initStarPicker(occupation,2,systemInfoBean.getOccupation());
                starOptionPicker.show();
                break;
            case R.id.ay_my_address_ll://所在地
                // The data has to be loaded first, because initCityOptionPicker hands
                // provinceItems and cityItems to the picker when it builds it.
                getOptionData();
                initCityOptionPicker();
                cityOptionPicker.show();
                break;
            case R.id.ay_my_save_tv://资料保存
                updateChange();
                break;
            case R.id.ay_my_label_ll://管理标签
                // A local Bundle that shadows the bundle field; it is passed even when empty.
                Bundle bundle = new Bundle();
                if(myAlbums!=null&&myAlbums.size()>0){
                    bundle.putParcelableArrayList("list", (ArrayList) myLabels);
                }
                startAnimActivity(NewLabelActivity.class,bundle);
                break;
        }
    }

    public static void CopyToClipboard(Context context, String copy) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(copy);
    }
    private ArrayList<String> getChange(List<String> list) {
        // Returns a new ArrayList with the same elements, or null for null input.
        return list!=null? new ArrayList<>(list):null;
    }

    /**
     * Working copy of the profile fields sent by updateChange. trueName and email are not assigned
     * anywhere in this class, so they go out as null.
     */
    private Bundle bundle;
    private UserInfoBean userInfoBean;
    private String photo;
    private String nickname;
    private String trueName;
    private String sex;
    private String sign;
    private String birthday;
    private String occupation;
    private String constellation;
    private String home;
    private String address;
    private String email;

    /**
     * Sends profile data and album changes as two separate requests, each only if its flag is set.
     * With neither flag set it does nothing.
     */
    private void updateChange() {
        if(isChangeInfo){
            mPresenter.modifyUserInfo(birthday,sex,constellation,photo,nickname,trueName,occupation,sign,home,address,email,mContext);
        }
        if(isChangeImage){
            mPresenter.updateImage(myAlbums,mContext);
        }
    }

    /**
     * Requires a non-empty list, since the last entry's showType is read. The first call builds
     * the adapter, a 4-column grid, the divider and the drag helper; later calls only refresh the
     * adapter and tell the drag callback the new last showType.
     */
    private void initImageAdapter(List<HeadAlbums> dataList) {
        // Example: one image plus the add slot is 2 entries, so the tip is shown; a lone add slot
        // hides it.
        if(dataList.size()>1){
            mHeadTips.setVisibility(View.VISIBLE);
        }else {
            mHeadTips.setVisibility(View.GONE);
        }
        if(imageAdapter == null){
            imageAdapter = new MyInfoImageAdapter(mContext,dataList,true);
            StaggeredGridLayoutManager staggerManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
            mImageRv.addItemDecoration(new DividerGridItemDecoration(this));
            mImageRv.setLayoutManager(gridLayoutManager);
            // The last entry's showType is passed so the callback can treat a trailing add slot
            // differently from an image.
            itemTouchHelperCallback = new MyItemTouchHelperCallback(imageAdapter,false,true,
                    dataList.get(dataList.size()-1).getShowType());
            itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
            itemTouchHelper.attachToRecyclerView(mImageRv);
            mImageRv.setAdapter(imageAdapter);
        }else {
            imageAdapter.notifyForChange(dataList);
            itemTouchHelperCallback.notifyDate(dataList.get(dataList.size()-1).getShowType());
        }
        // Set again on every call so the callbacks work with the current adapter state.
        imageAdapter.setItemManageListener(new MyInfoImageAdapter.OnItemCheckListener() {
            @Override
            public void onAddCheck(View view, int position) {
                LogCat.e("======adapter方法添加图片=====");
                checkPermissions();
            }

            @Override
            public void onLocalImageCheck(View view, int position, int type) {
                LogCat.e("======本地图片====="+position);
                // When the adapter reports type 2 only a toast is shown; any other type asks to
                // delete the entry at position.
                if(type == 2){
                    ToastUtil.toastSystemInfo("至少需要保留一张作为头像");
                }else {
                    delImageDialog(position);
                }
            }

            @Override
            public void onNetImageCheck(View view, int position) {
                LogCat.e("======网络图片=====");
            }

            @Override
            public void onDataChange(List<HeadAlbums> dataList) {
                LogCat.e("======图片移动完成后回调=====");
                LogCat.e("======getDataList======" + dataList.toString());
                setChangeImage(true);
                myAlbums = dataList;
            }
        });

        mImageRv.addOnItemTouchListener(new OnRecyclerItemClickListener(mImageRv) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                viewHolder.getLayoutPosition();
                dataList.size();
            }

            // Drag rules: with fewer than 8 entries the last one is the add slot and is not
            // draggable. Example: 4 images plus slot, so a long press at position 4 does nothing.
            // With exactly 8, position 7 is locked only if it is the slot (showType 2). Otherwise
            // any entry can be dragged.
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                LogCat.e("=====================长按事件============");
                if(dataList.size()<8){
                    if(vh.getLayoutPosition() != dataList.size()-1){
                        itemTouchHelper.startDrag(vh);
                    }
                }else if(dataList.size()==8){
                    if(myAlbums.get(7).getShowType()==2){
                        if(vh.getLayoutPosition()!=7){
                            itemTouchHelper.startDrag(vh);
                        }
                    }else {
                        itemTouchHelper.startDrag(vh);
                    }
                }else {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    /**
     * Created on the first initImageAdapter call and reused afterwards.
     */
    ItemTouchHelper itemTouchHelper;
    MyItemTouchHelperCallback itemTouchHelperCallback;

    /**
     * After confirmation, removes the entry at position and rebuilds the grid. Example: a full
     * list of 8 images has no add slot, so after removing one a slot is appended, giving 7 images
     * plus the slot. If the list already ends with a slot, removal alone leaves it in place.
     */
    private void delImageDialog(int position) {
        DelImageDialog.newInstance().setOnNormalClick(new DelImageDialog.NameClick() {
            @Override
            public void onDelBack(View view, BaseNiceDialog baseNiceDialog) {
                if(myAlbums.size()==8){
                    if(myAlbums.get(7).getShowType()==2){
                        myAlbums.remove(position);
                    }else {
                        myAlbums.remove(position);
                        addLastAddData();
                    }
                }else {
                    myAlbums.remove(position);
                }
                setChangeImage(true);
                initImageAdapter(myAlbums);
                baseNiceDialog.dismiss();
            }
        }).setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Created during construction, so the no-argument Handler is bound to the main thread's
     * Looper. Background work posts here so the list and views are changed on that thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1001 turns the entry at index arg1 into a local-file entry (showType 1) holding the
            // given file. 1000 marks the end of the pass: the add slot is appended and the grid is
            // built.
            if(msg.what == 1001){
                File file = (File) msg.obj;
                myAlbums.get(msg.arg1).setChooseFile(file);
                myAlbums.get(msg.arg1).setShowType(1);
                LogCat.e("======文件地址====="+file.getAbsolutePath());
            }else if(msg.what == 1000){
                addLastAddData();
                initImageAdapter(myAlbums);
            }
        }
    };
    /**
     * Converts every album entry to a local file so that all entries can be handled as files. On a
     * worker thread each showType 0 entry is downloaded and saved as a JPEG, each showType 1 entry
     * re-posts its file, and after the last index a 1000 message follows. The messages are handled
     * in posting order, so 1000 comes after every 1001.
     */
    public void getNetImgToBitmap(List<HeadAlbums> myAlbums){
        if(myAlbums.size()>0){
            Thread netThread = new Thread(){
                @Override
                public void run() {
                    for(int i = 0;i<myAlbums.size();i++){
                        try {
                            if(myAlbums.get(i).getShowType()==0){
                                Bitmap loadedBitmap;
                                Bitmap roundedBmp;
                                // Glide's submit().get() blocks until the bitmap is loaded, which
                                // is why this runs on the worker thread; the image is requested at
                                // 300 by 300.
                                loadedBitmap = Glide.with(mContext)
                                        .asBitmap()
                                        .load(myAlbums.get(i).getUrl())
                                        .submit(300, 300)
                                        .get();
                                roundedBmp = Bitmap.createBitmap(
                                        loadedBitmap, 0, 0, loadedBitmap.getWidth(), loadedBitmap.getHeight());
                                File file = addJpgSignatureToGallery(roundedBmp);

                                Message message = new Message();
                                message.what = 1001;
                                message.arg1 = i;
                                message.obj = file;
                                handler.sendMessage(message);
                            }else if(myAlbums.get(i).getShowType()==1){
                                Message message = new Message();
                                message.what = 1001;
                                message.arg1 = i;
                                message.obj = myAlbums.get(i).getChooseFile();
                                handler.sendMessage(message);
                            }
                            // This end check also appears in the catch block, so the grid is still
                            // built when the last entry fails.
                            if(i == myAlbums.size()-1){
                                Message message1 = new Message();
                                message1.what = 1000;
                                handler.sendMessage(message1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if(i == myAlbums.size()-1){
                                Message message1 = new Message();
                                message1.what = 1000;
                                handler.sendMessage(message1);
                            }
                        }
                    }
                }
            };
            netThread.start();
        }else {
            // An empty list gets only the add slot, built right away without a thread.
            addLastAddData();
            initImageAdapter(this.myAlbums);
        }

    }

    /**
     * Appends the add slot only below 8 entries, which keeps the list at 8 or fewer.
     */
    private void addLastAddData(){
        if(myAlbums.size()<8) {
            myAlbums.add(new HeadAlbums(2));
        }
    }
    /**
     * Drops the last entry whatever it is; the caller uses it only when the slot has been pushed
     * past the 8-entry limit.
     */
    private void delLastAddData(){
        myAlbums.remove(myAlbums.size()-1);
    }

    /**
     * Names the file with the current time in milliseconds, such as dounetimage_<millis>.jpg,
     * under Pictures/doudou/head. On an IOException the File is still returned, although writing
     * may not have finished.
     */
    public File addJpgSignatureToGallery(Bitmap bitmap) {
        File photo = null;
        try {
            photo = new File(getAlbumStorageDir("doudou/head"), String.format(
                    "dounetimage_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(bitmap, photo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photo;
    }

    /**
     * Draws the bitmap onto a white ARGB_8888 canvas first so transparent pixels turn white in the
     * JPEG, then writes it at quality 80.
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

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the file's Uri so the media scanner picks it
     * up.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * mkdirs also returns false when the directory already exists, so the log line does not mean
     * failure; the path is returned either way.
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
     * Asks for camera permission through PermissionUtil using RxPermissions. If granted, the image
     * picker opens; a denial of either kind shows the settings dialog.
     */
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        if (t instanceof UnknownHostException) {
                        }
                    }
                })
                .build();

        PermissionUtil.requestCamera(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        chooseImg();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        showDialog();
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        showDialog();
                    }
                }
                , rxPermissions, rxErrorHandler);
    }


    /**
     * Confirm sends the user to the app's settings through PermissionUtil.toSetOpen with
     * REQUEST_HEAD_CHOOSE; cancel only closes the dialog.
     */
    public void showDialog() {
        PermissionDialog.newInstance("您需要在设置中打开权限(相机)").setOnNormalClick(new PermissionDialog.NormalClick() {
            @Override
            public void onCancel(View view, BaseNiceDialog baseNiceDialog) {
                baseNiceDialog.dismiss();
            }
            @Override
            public void onConfirm(View view, BaseNiceDialog baseNiceDialog) {
                PermissionUtil.toSetOpen(MyInfoActivity.this, REQUEST_HEAD_CHOOSE);
                baseNiceDialog.dismiss();
            }
        })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Opens Matisse for a single image with in-picker camera capture, which uses the given
     * FileProvider authority. The chosen path comes back to onActivityResult under
     * REQUEST_HEAD_CHOOSE.
     */
    public void chooseImg(){
        Matisse.from(MyInfoActivity.this)
                // 选择 mime 的类型
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zenverex.peaschat.provider", "peas"))
                // 图片选择的最多数量
                .maxSelectable(1)
                // 网格中缩略图的期望尺寸
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.font120))
                // 选择界面的屏幕方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 缩放比例
                .thumbnailScale(0.85f)
                // 设置图片加载引擎
                .imageEngine(new MyGlideEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList,
                                           List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_HEAD_CHOOSE);
    }

    /**
     * Two-step flow: a picked path goes to CutImgActivity under "image", and the cropped result's
     * "path" extra goes to compression. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode == REQUEST_HEAD_CHOOSE){
                List<String> mSelected = Matisse.obtainPathResult(data);
                // Only the first path is used, matching maxSelectable(1).
                String path = mSelected.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("image", path);
                Intent intent = new Intent(mContext, CutImgActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CROP_BACK);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            if(requestCode == REQUEST_CROP_BACK){
                String localPath = data.getStringExtra("path");
                if(TextUtils.isEmpty(localPath)){
                    ToastUtil.toastSystemInfo("图片路径出错");
                }else {
                    luBanSingle(localPath);
                }
            }
        }
    }
    /**
     * Compresses with Luban into FilePathUtils.getPath, skipping files of 100 KB or less (ignoreBy
     * is in KB) and any empty or .gif path. Errors are only logged, so the album is left
     * unchanged.
     */
    private void luBanSingle(String path) {
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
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
                        // Inserted before the last entry, which is the add slot. Example: 7 images
                        // plus the slot is 8, the insert makes 9, and removing the last entry
                        // leaves 8 images and no slot.
                        myAlbums.add(myAlbums.size()-1, new HeadAlbums(imageFile,1));
                        if(myAlbums.size()>8){
                            delLastAddData();
                        }
                        LogCat.e("====选择图片之后  数组===="+ myAlbums.toString());
                        initImageAdapter(myAlbums);

                        setChangeImage(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogCat.e("=========出现问题=========");
                    }
                }).launch();

    }

    /**
     * Two-level picker over provinceItems and cityItems. The chosen province text and city name
     * are joined with no separator into home; for province "A" and city "B" home is "AB".
     */
    private void initCityOptionPicker() {
        cityOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                home = provinceItems.get(options1).getPickerViewText()+
                        cityItems.get(options1).get(options2);

                mAddressTv.setText(home);
                setChangeInfo(true);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.line_bg))
                .setTextColorCenter(getResources().getColor(R.color.main_text)) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        cityOptionPicker.setPicker(provinceItems,cityItems);
    }

    /**
     * Reads province.json from assets and parses it twice. The parseData result becomes
     * provinceItems, and the JsonUtil result is only used for the log line. The city names of each
     * province are then appended to cityItems in the same order.
     */
    private void getOptionData() {
        //解析数据
        String json = GetJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<ProvinceBean> jsonBean = parseData(json);//用Gson 转成实体
        ArrayList<ProvinceBean> jsonBean1 = (ArrayList<ProvinceBean>) JsonUtil.strToBean(json, ProvinceBean.class);//转成实体

        int size = jsonBean1.size();
        LogCat.e("==========="+size+"===="+jsonBean1.get(0).getProvince());

        provinceItems = jsonBean;
        //循环获取 城市列表
        for(int i = 0;i<provinceItems.size();i++){
            ArrayList<String> strings = new ArrayList<>(provinceItems.get(i).getCities());
            cityItems.add(strings);
        }
    }

    /**
     * Builds a one-column picker over bean from a custom layout. Finish calls returnData, which
     * fires the select listener, then dismisses; cancel only dismisses. The listener reads the
     * chosen index from systemInfoBean's list, the same list the callers pass as bean.
     */
    private void initStarPicker(String code,final int type,List<String> bean) {
        starOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if(type == 1){
                    constellation = systemInfoBean.getConstellation().get(options1);
                    mStarTv.setText(constellation);
                }else {
                    occupation = systemInfoBean.getOccupation().get(options1);
                    mJobTv.setText(occupation);
                }
                setChangeInfo(true);
            }
        })
                .setLayoutRes(R.layout.pickerview_star_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView title = v.findViewById(R.id.picker_title_tv);
                        final TextView finish = v.findViewById(R.id.picker_finish_tv);
                        final TextView cancel = v.findViewById(R.id.picker_cancel_tv);
                        title.setText(type==1?"星座选择":"职业选择");
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                starOptionPicker.returnData();
                                starOptionPicker.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                starOptionPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .build();

        starOptionPicker.setPicker(bean);

        // Preselects the entry equal to the current value. The loop does not stop at a match, so
        // with duplicates the last match wins; an empty value leaves the default.
        if(!TextUtils.isEmpty(code)){
            for(int i=0;i<bean.size();i++){
                if(TextUtils.equals(code,bean.get(i))){
                    starOptionPicker.setSelectOptions(i);
                }
            }
        }

        Dialog mDialog = starOptionPicker.getDialog();
        if (mDialog != null) {
            // Full-width container pinned to the bottom, with the dialog window sliding in from
            // the bottom over a 30 percent dim.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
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
     * Year, month and day only, starting at 1990-01-01 and limited to 1900-01-01 through
     * 2001-01-28; Calendar months count from 0, so 0 here is January.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1990, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2001, 0, 28);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar now = Calendar.getInstance();
                now.setTime(date);
                int year = now.get(Calendar.YEAR);
                // Example: picking 15 March 1995 gives MONTH 2, so chooseMonth is 3 and birthday
                // becomes "1995-03-15".
                int month = now.get(Calendar.MONTH);
                int day = now.get(Calendar.DAY_OF_MONTH);
                chooseYear = year;
                chooseMonth = month+1;
                chooseDay = day;
                birthday = getTime(date);
                mBirthdayTv.setText(birthday);
                setChangeInfo(true);

                LogCat.e(chooseYear+"================"+chooseMonth+"================"+chooseDay+"================");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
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

        // Same bottom-sheet window setup as initStarPicker.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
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
     * Both setters write the same button background, so the last call decides it; in this class
     * both are only called with true.
     */
    private void setChangeInfo(boolean isChangeInfo) {
        this.isChangeInfo = isChangeInfo;
        mSaveTv.setBackgroundResource(isChangeInfo?R.drawable.btn_save_change:R.drawable.btn_save_normal);
    }
    private void setChangeImage(boolean isChangeImage) {
        this.isChangeImage = isChangeImage;
        mSaveTv.setBackgroundResource(isChangeImage?R.drawable.btn_save_change:R.drawable.btn_save_normal);
    }

    /**
     * Formats as yyyy-MM-dd in the default time zone, which is the form stored in birthday and
     * sent on save.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Parses a JSON array and maps each element to a ProvinceBean with Gson. On a JSONException it
     * returns what was parsed so far, which may be an empty list.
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

    /**
     * Confirm saves and leaves this dialog open, because the screen closes only when a success
     * callback arrives. Cancel discards the edits and finishes.
     */
    public void updateDialog() {
        BackTipsDialog.newInstance().setOnCheckClick(new BackTipsDialog.OnCheckClick() {
            @Override
            public void onConfirmBack(View view, BaseNiceDialog baseNiceDialog) {
                updateChange();
            }

            @Override
            public void onCancelBack(View view, BaseNiceDialog baseNiceDialog) {
                baseNiceDialog.dismiss();
                finishActivity();
            }
        }).setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(true)
                .setMargin(20)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Same rule as onBack: pending changes prompt first, otherwise the screen closes at once.
        if(isChangeInfo||isChangeImage){
            updateDialog();
        }else finishActivity();
    }

    @Override
    public void onBack(View view) {
        if(isChangeInfo||isChangeImage){
            updateDialog();
        }else finishActivity();
    }

    /**
     * Deletes the local files behind showType 1 entries and logs each result.
     */
    private void delImageFile(List<HeadAlbums> myAlbums) {
        if(myAlbums!=null&&myAlbums.size()>0){
            for(int i=0;i<myAlbums.size();i++){
                if(myAlbums.get(i).getShowType()==1){
                    LogCat.e("============删除文件是否成功======"+ FileUtil.delFile(myAlbums.get(i).getChooseFile(),mContext));
                }
            }
        }
    }

    /**
     * Clears the directory from FilePathUtils.getHeadPath before the animated finish; every close
     * path in this screen goes through here.
     */
    private void finishActivity() {
        FileUtil.delDirectory(FilePathUtils.getHeadPath(mContext),mContext);
        animFinish();
    }

    @Override
    protected MyInfoPresenter setPresenter() {
        return new MyInfoPresenter();
    }

    /**
     * Hands request subscriptions to the base class to manage.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_my_info;
    }

}
