/*
 * Screen for creating or editing a meet place. The user enters a name and a description, picks a
 * location and a cover image, chooses personal or business type, and confirms from the title bar.
 * When opened with an "id" extra, it loads the existing place through the presenter and fills the
 * form, including downloading the cover into a local file. Without an id it defaults to personal
 * and looks up the current position. Image choice runs picker, crop screen and compression in
 * sequence through onActivityResult, while location picks arrive as EventBus events; both write
 * into the shared fields that the confirm handler validates and sends.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.CreateAddressBean;
import com.zenverex.peaschat.bean.NearbyAddressBean;
import com.zenverex.peaschat.dialog.ChatWithUsDialog;
import com.zenverex.peaschat.event.ChooseAddressEvent;
import com.zenverex.peaschat.event.NewMeetAddressEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.mvp.contract.CreateMeetAddressContract;
import com.zenverex.peaschat.mvp.presenter.CreateMeetAddressPresenter;
import com.zenverex.peaschat.utils.FilePathUtils;
import com.zenverex.peaschat.utils.MyGlideEngine;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Description: 创建相遇地
 **/
public class CreateMeetAddressActivity extends BaseMvpActivity<CreateMeetAddressPresenter> implements CreateMeetAddressContract.View {



    /************************************控件**************************************/
    @BindView(R.id.ay_create_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_create_spec_et)
    EditText mSpecEt;
    @BindView(R.id.ay_create_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ay_create_image_iv)
    ImageView mImageIv;
    @BindView(R.id.ay_create_person_tv)
    TextView mPersonTv;
    @BindView(R.id.ay_create_business_tv)
    TextView mBusinessTv;
    @BindView(R.id.ay_create_ticket_one)
    ImageView mTicketOne;
    @BindView(R.id.ay_create_two_iv)
    ImageView mTwoIv;
    @BindView(R.id.ay_create_ticket_ll)
    LinearLayout mTicketLl;
    /*******************************成员变量***********************************/
    private String addressId;//地址标志
    private int addressType;//地址类型，1个人，2商家
    private String longitude;  //经度
    private String latitude;   //纬度
    /**
     * Passed unchanged to the presenter's address lookup; nothing in this class reassigns it.
     */
    private int searchType = 0;  //搜索类型
    private String chooseAddress;//点击列表的地址
    /**
     * The nearby entry last applied to the form, either from a ChooseAddressEvent or the first
     * result of the automatic lookup.
     */
    private NearbyAddressBean addressBean;
    /**
     * Record loaded in edit mode; stays null when creating a new place.
     */
    private CreateAddressBean detailBean;
    private String  p_name; //省份名称
    private String city_name;//城市名
    private String city_code;//城市名编码
    /**
     * Cached permission dialog so later denials re-show the same instance instead of building a
     * new one.
     */
    private BaseNiceDialog dialog;
    /*******************************常量***********************************/
    private static final int REQUEST_HEAD_CHOOSE = 1001;
    private static final int REQUEST_CROP_BACK = 1002; //裁切回调标志
    /**
     * The file that will be uploaded, set either by a successful compression or by the downloaded
     * cover; while it is null, confirm is refused.
     */
    private File imageFile;

    @Override
    protected void initTitleBar(RelativeLayout rl_title, TextView agree, ImageView bank, TextView tv_title, ImageView emoji, TextView tv_right) {
        tv_right.setText("确定");
        tv_right.setTextColor(getResources().getColor(R.color.third_address_color));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first empty field is toasted and nothing is sent; addressId is null when
                // creating and the loaded id when editing.
                if(!isInputError()){
                    mPresenter.addMeetAddress(addressId,addressType,longitude,latitude,getEditText(),getSpecText(),imageFile,p_name,city_name,city_code,chooseAddress,mContext);
                }
            }
        });
    }

    @Override
    public void onFail(int code, String msg) {

    }


    @Override
    protected int loadLayout() {
        return R.layout.activity_create_meet_address ;
    }

    @Override
    protected CreateMeetAddressPresenter setPresenter() {
        return new CreateMeetAddressPresenter() ;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("创建相遇地");
        Bundle bundle =  getIntent().getExtras() ;
        if(bundle!=null){
            addressId = bundle.getString("id",null);
        }
        // The presence of an id selects edit mode, where the form is filled from getDetailSuc
        // instead of the current location.
        if(!TextUtils.isEmpty(addressId)){
            mPresenter.getMeetAddressDetail(addressId,mContext);
        }else {
            setTypeCheck(1);//默认先创建个人地址
            initLocation();
        }
    }


    @Subscribe
    public void onEventMainThread(ChooseAddressEvent event) {
        LogCat.e("======选择地址返回=====");
        addressBean = event.getBean();
        latitude = addressBean.getLat();
        longitude = addressBean.getLongX() ;
        chooseAddress = addressBean.getName();
        p_name = addressBean.getPname();
        city_name = addressBean.getCityname() ;
        city_code = addressBean.getCitycode();
        mAddressTv.setTextColor(getResources().getColor(R.color.main_text));
        mAddressTv.setText(chooseAddress);
    }
    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void getDetailSuc(CreateAddressBean bean) {
        detailBean = bean;
        // The record's type drives the toggle; a value other than 1 or 2 leaves both buttons
        // unhighlighted and hides the ticket row.
        setTypeCheck(detailBean.getType());
        // The download finishes asynchronously, so imageFile is only set later by the handler, and
        // confirming before that fails the image check.
        getNetImgToBitmap(detailBean.getImages().getCover());
        mNameEt.setText(detailBean.getName());
        mSpecEt.setText(detailBean.getDesc());
        chooseAddress = detailBean.getPlace() ;
        p_name  = detailBean.getP_name();
        city_name = detailBean.getCity_name() ;
        city_code = detailBean.getCity_code();
        // Coordinates are read as longitude at index 0 and latitude at index 1, so [116.4, 39.9]
        // gives longitude "116.4" and latitude "39.9".
        longitude  = String.valueOf(detailBean.getSp().getCoordinates().get(0));
        latitude = String.valueOf(detailBean.getSp().getCoordinates().get(1));
        mAddressTv.setText(chooseAddress);
    }

    @Override
    public void getCommentSuc(List<NearbyAddressBean> list) {
        // Only the first result is used; a null or empty list leaves the address unset, so confirm
        // will toast "请选择定位".
        if(list!=null && list.size()>0){
            addressBean = list.get(0);
            chooseAddress = addressBean.getName();
            mAddressTv.setText(chooseAddress);
            latitude = addressBean.getLat();
            longitude = addressBean.getLongX() ;
            p_name = addressBean.getPname();
            city_name = addressBean.getCityname() ;
            city_code = addressBean.getCitycode();
        }
    }

    @Override
    public void addAddressSuc(CreateAddressBean bean, int addressType) {
        // Posted for both types before the screen reacts, so it is sent even when the dialog is
        // dismissed without closing.
        EventBus.getDefault().post(new NewMeetAddressEvent());
        if(addressType==1){
            ToastUtil.toastInfo("创建成功");
            animFinish();
        }else {
            // Business places show the dialog with type 2, whose confirm button also closes this
            // screen.
            chatWithUsDialog(addressType);
        }

    }

    @Override
    public void addFail(int code, String msg,int addressType) {
        ToastUtil.toastSystemInfo(msg);
    }


    @OnClick({R.id.ay_create_address_ll,R.id.ay_create_image_iv,R.id.ay_create_person_tv,
            R.id.ay_create_business_tv,R.id.ay_create_ticket_one,R.id.ay_create_two_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_create_address_ll:
                Bundle bundle = new Bundle();
                bundle.putBoolean("searchChangeAll",true);
                startAnimActivity(ChooseAddressActivity.class,bundle);
                break;
            case R.id.ay_create_image_iv:
                chooseImg();//选择图片
                break;
            case  R.id.ay_create_person_tv://个人地址
                setTypeCheck(1);
                break;
            case   R.id.ay_create_business_tv://商家地址
                setTypeCheck(2);
                break;
            case R.id.ay_create_ticket_one:
            case R.id.ay_create_two_iv:
                // The dialog opens only once both name and description are filled; it is passed -1
                // so its confirm just dismisses it.
                if(!imageTips()){
                    chatWithUsDialog(-1);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in the order name, description, location, image; the first failure toasts and
     * returns true, so an empty name with no image only shows "请输入名称".
     */
    private boolean isInputError() {
        if (getEditText().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入名称");
            return true;
        }
       if (getSpecText().isEmpty()) {
            ToastUtil.toastSystemInfo("介绍下地点");
            return true;
        }
        if(TextUtils.isEmpty(chooseAddress)){
            ToastUtil.toastSystemInfo("请选择定位");
            return true;
        }
        if(imageFile==null){
            ToastUtil.toastSystemInfo("请选择图片");
            return true;
        }
        return false;
    }

    //图片提示问题
    private boolean imageTips() {
        if (getEditText().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入名称");
            return true;
        }
        if (getSpecText().isEmpty()) {
            ToastUtil.toastSystemInfo("介绍下地点");
            return true;
        }
        return false;
    }

    /*
     * 获取当前位置
     * */
    private void initLocation() {
        // Uses the cached position; only latitude is tested for emptiness before deciding.
        latitude = TokenUtil.getLat();
        longitude = TokenUtil.getLon();
        if(TextUtils.isEmpty(latitude)){
            // With no cached position, a permission request runs instead; on grant it only posts
            // RequestLocationEvent and starts no lookup here.
            checkPermissions();
        }else {
            mPresenter.getAddress(longitude,latitude,1,1,searchType,mContext);
        }
        LogCat.e("====longitude===="+longitude+"======latitude====="+latitude);
    }

    /*
     * 设置类型切换
     * */
    private void setTypeCheck(int type) {
        // Type 1 highlights the personal button, type 2 the business button; the other button gets
        // the grey background and minor text colour.
        addressType = type;
        mPersonTv.setTextColor(type==1?getResources().getColor(R.color.white):getResources().getColor(R.color.minor_text));
        mBusinessTv.setTextColor(type==2?getResources().getColor(R.color.white):getResources().getColor(R.color.minor_text));
        mPersonTv.setBackgroundResource(type==1?R.drawable.third_btn_address:R.drawable.third_bg_gray_arc);
        mBusinessTv.setBackgroundResource(type==2?R.drawable.third_btn_address:R.drawable.third_bg_gray_arc);
        if(type==2){
            mTicketLl.setVisibility(View.VISIBLE);
        }else {
            mTicketLl.setVisibility(View.GONE);
        }
    }


    /**************************************上传图片*****************************************/
    /**
     * 选择图片
     */
    public void chooseImg(){
        // Single image only, with originals allowed up to the size limit of 10 MB.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .imageEngine(new MyGlideEngine())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(REQUEST_HEAD_CHOOSE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择图片完毕回调
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_HEAD_CHOOSE){
                //先裁切
                List<String> Paths = Matisse.obtainPathResult(data);
                // maxSelectable(1) means the picker returns exactly one path, so index 0 is taken.
                String filePath = Paths.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("image",filePath);
                bundle.putInt("cropMode",2);
                Intent intent = new Intent(mContext,CutImgActivity.class);
                intent.putExtras(bundle);
                // The cropped path comes back through the REQUEST_CROP_BACK branch below.
                startActivityForResult(intent,REQUEST_CROP_BACK);
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
            }

            if(requestCode == REQUEST_CROP_BACK){
                // The crop screen returns its output in the "path" extra; an empty value toasts
                // and keeps the previous image.
                String path = data.getStringExtra("path");
                if(TextUtils.isEmpty(path)){
                    ToastUtil.toastSystemInfo("图片路径出错");
                }else {
                    //开始压缩
                    luBanSingle(path);
                }
            }
        }
    }

    //图片单个压缩
    private void luBanSingle(String filePath) {
        // Files below 100 KB are returned without compression, and the filter also skips GIFs and
        // empty paths; output goes to the directory from FilePathUtils.
        Luban.with(this)
                .load(filePath)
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
                        LogCat.e("=========压缩成功后调用========="+file.getAbsolutePath());
                        // Only a successful compression replaces imageFile; onError just logs, so
                        // the previous image stays selected.
                        imageFile = file;
                        GlideUtils.glide(imageFile,mImageIv);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogCat.e("=========出现问题=========");
                    }
                }).launch();
    }


    public void chatWithUsDialog(int addressType){
        ChatWithUsDialog.newInstance().setOnCheckClick(new ChatWithUsDialog.OnCheckClick() {
            @Override
            public void onConfirmBack(View view, BaseNiceDialog niceDialog) {
                // Type 2 dismisses the dialog and closes the screen; any other value, such as -1
                // from the ticket images, only dismisses it.
                if(addressType==2){
                    niceDialog.dismiss();
                    animFinish();
                }else {
                    niceDialog.dismiss();
                }


            }
        }).setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(true)
                .setMargin(30)
                .show(getSupportFragmentManager());
    }



    /************************************位置权限请求********************************/
    private void checkPermissions() {
        LogCat.e("==========请求 位置权限定位===========");
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler mRxErrorHandler = RxErrorHandler
                .builder()
                .with(mContext)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        if (t instanceof UnknownHostException) {
                        }
                    }
                }).build();
        // A granted permission posts RequestLocationEvent; both a plain denial and "never ask
        // again" show the same settings dialog.
        PermissionUtil.externalLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                EventBus.getDefault().post(new RequestLocationEvent());

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                permissionDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                permissionDialog();
            }
        }, rxPermissions, mRxErrorHandler);
    }

    public void permissionDialog() {
        // Built once and cached, so later calls only re-show it.
        if(dialog==null){
            dialog =  PermissionDialog.newInstance("位置权限未开，建议您在设置中开启位置权限").setOnNormalClick(new PermissionDialog.NormalClick() {
                @Override
                public void onCancel(View view, BaseNiceDialog niceDialog) {
                    niceDialog.dismiss();
                }

                @Override
                public void onConfirm(View view, BaseNiceDialog niceDialog) {
                    // The confirm button opens the app settings page for the user to enable
                    // location.
                    PermissionUtil.toSetOpen(CreateMeetAddressActivity.this,REQUEST_HEAD_CHOOSE);
                    niceDialog.dismiss();
                }
            }) .setMargin(40).setOutCancel(false)
                    .show(getSupportFragmentManager());
        }else {
            dialog.show(getSupportFragmentManager());
        }

    }


    @Override
    public String getEditText() {
        return kingText(mNameEt);
    }

    @Override
    public String getSpecText() {
        return kingText(mSpecEt);
    }



    /*网络图片转存为文件后显示*/
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The tag matches the one set in getNetImgToBitmap; a null file from a failed save is
            // skipped.
            if(msg.what ==REQUEST_HEAD_CHOOSE && msg.obj!=null){
                File compressFile =(File)msg.obj;
                imageFile = compressFile;
                GlideUtils.glide(imageFile,mImageIv);
                LogCat.e("======文件地址====="+compressFile.getAbsolutePath());
            }
        }
    };
    /**
     * Glide's submit().get() blocks until the bitmap is ready, so it runs on a new thread at a
     * 300x300 target size; any exception is printed and no message is sent.
     */
    public void getNetImgToBitmap(final String url){
        if(!TextUtils.isEmpty(url)){
            new Thread(){
                @Override
                public void run() {
                    try {
                        String bmUrl = url;
                        Bitmap bitmap = Glide.with(mContext).asBitmap().load(bmUrl).submit(300,300).get();
                        // Copies the bitmap into a new one before saving.
                        Bitmap newBit = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight());
                        // addJpgSignatureToGallery returns null if saving failed; the handler
                        // ignores a null file.
                        File mCompressFie =  addJpgSignatureToGallery(newBit);
                        Message message = new Message();
                        message.what = REQUEST_HEAD_CHOOSE;
                        message.obj = mCompressFie;
                        handler.sendMessage(message);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }.start();
        }
    }
    public File addJpgSignatureToGallery(Bitmap signature)
    {
        File photo = null ;
        try
        {
            // Each download gets a distinct name from the current milliseconds under the public
            // Pictures/doudou/head directory.
            photo = new File(getAlbumStorageDir("doudou/head"), String.format("dounetimage_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
        }
        catch(IOException e)
        {
            e.printStackTrace();
            photo = null;
        }
        return photo;
    }
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException
    {

        // Drawn onto a white ARGB canvas because JPEG has no alpha, so transparent pixels become
        // white; saved at quality 80.
        Bitmap newBitmap = Bitmap.createBitmap( bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }
    public File getAlbumStorageDir(String albumName) {

        //如果要存在手机而不是sd卡就使用Environment.getDataDirectory()
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the directory already exists; only a log line follows,
        // and the path is returned either way.
        if (!file.mkdirs()) {
            LogCat.i("===============文件不存在或者没有创建====现在创建");
        }
        return file;
    }
}
