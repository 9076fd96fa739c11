/*
 * Form for a name, an age choice and a city, used to start a search. init asks the presenter for
 * the saved form. When the saved name is non-empty, getUserNormalFormSuc fills all three fields
 * and the stored age index, province, city and code. The age picker is built from the server's
 * age_config list, and the city picker from the "totalcity.json" asset as a two-level province and
 * city list. The find button needs a non-empty name and sends the current values through
 * getTestInfo. On success it shows the server message and opens FormerFindResultActivity.
 */
package com.zenverex.peaschat.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CityTotalBean;
import com.zenverex.peaschat.bean.NormalFormBean;
import com.zenverex.peaschat.bean.ProvinceTotalBean;
import com.zenverex.peaschat.mvp.contract.FormerContract;
import com.zenverex.peaschat.mvp.presenter.FormerPresenter;
import com.zenverex.peaschat.utils.GetJsonDataUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FormerActivity extends BaseMvpActivity<FormerPresenter> implements FormerContract.View {

    @BindView(R.id.ay_former_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_former_age_tv)
    TextView mAgeTv;

    @BindView(R.id.ay_former_city_tv)
    TextView mCityTv;

    //选项选择器
    private OptionsPickerView<String> starOptionPicker;
    private OptionsPickerView cityOptionPicker;
    private String ageChoose;
    //省市二级联动
    private String provincial,city,city_code;
    private ArrayList<ProvinceTotalBean> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<CityTotalBean>> cityItems =new ArrayList<>();
    /**
     * Comes from the server's age_config. It must be loaded before the age picker opens, because
     * the picker is built from it.
     */
    private List<String > ageList;
    /**
     * Stays -1 until a saved form or a picker choice sets it. It is sent as a string, so no choice
     * sends "-1".
     */
    private int ageIndex=-1;
    private NormalFormBean.FieldsBean fieldsBean;

    @Override
    protected void init() {
        super.init();
        initTitle("前任的前任");

        mPresenter.getUserNormalForm(mContext);
    }

    @Override
    public void getUserNormalFormSuc(NormalFormBean bean) {
        ageList=bean.getAge_config();
        fieldsBean=bean.getFields();
        if(fieldsBean!=null&&!TextUtils.isEmpty(fieldsBean.getName())){
            ageIndex=fieldsBean.getAge();
            provincial=fieldsBean.getProvincial();
            city=fieldsBean.getCity();
            city_code=fieldsBean.getCity_code();
            // Stored age is an index into age_config, or -1 when no age was picked.
            ageChoose=ageIndex>=0?ageList.get(ageIndex):null;

            mNameEt.setText(fieldsBean.getName());
            mAgeTv.setText(ageChoose);
            mCityTv.setText(provincial+city);
        }
    }

    @OnClick({R.id.ay_former_age_ll, R.id.ay_former_city_ll,R.id.ay_former_find_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_former_age_ll:
                hideSoftKeyBoard();
                // The picker is rebuilt on each tap from the current ageList.
                initStarPicker("",ageList);
                starOptionPicker.show();
                break;
            case R.id.ay_former_city_ll:
                hideSoftKeyBoard();
                // Parses the asset file again on each tap before the city picker is built.
                getOptionData();
                initCityOptionPicker();
                cityOptionPicker.show();
                break;
            case R.id.ay_former_find_bt:
                if(kingText(mNameEt).isEmpty()){
                    ToastUtil.toastInfo("请输入前任姓名");
                }else{
                    // Example: picking the third age sends "2", and picking no age sends "-1".
                    mPresenter.getTestInfo(kingText(mNameEt),String.valueOf(ageIndex),provincial,city,city_code,mContext);
                }
                break;
        }
    }

    private void initStarPicker(String star, List<String> stars) {
        //条件选择器
        starOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ageIndex=options1;
                // Takes the label from the list passed to this picker, so the index and the label
                // match the same ageList.
                ageChoose = stars.get(options1);
                mAgeTv.setText(ageChoose);
            }
        }).setLayoutRes(R.layout.pickerview_star_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView titleTV = (TextView) v.findViewById(R.id.picker_title_tv);
                        final TextView submitBt = (TextView) v.findViewById(R.id.picker_finish_tv);
                        final TextView cancelBt = (TextView) v.findViewById(R.id.picker_cancel_tv);
                        titleTV.setText("年龄");
                        //确认按钮
                        submitBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the wheel's current position to the select
                                // listener above, which updates ageIndex and the label.
                                starOptionPicker.returnData();//点击选择器的确定
                                starOptionPicker.dismiss();//关闭选择器
                            }
                        });

                        //取消按钮
                        cancelBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                starOptionPicker.dismiss();//关闭选择器
                            }
                        });

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        // Single-level picker: only options1 is meaningful in the listener.
        starOptionPicker.setPicker(stars);

        // Only runs when the picker has a dialog. It stretches the container to full width at the
        // bottom, slides it in, and dims the screen behind it to 30%.
        Dialog mDialog = starOptionPicker.getDialog();
        if (mDialog != null) {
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

    private void getOptionData() {
        // 选项1
        provinceItems = parseData(GetJsonDataUtil.getJson(this, "totalcity.json"));//获取assets目录下的json文件数据
        /**
         * 添加城市数据
         */
        for (int i = 0; i < provinceItems.size(); i++) {// 遍历省份
            // Each province's cities become the second wheel, kept at the same index as the
            // province in provinceItems.
            ArrayList<CityTotalBean> cities =new ArrayList<>(provinceItems.get(i).getCityList());
            cityItems.add(cities);
        }
    }

    /**
     * Each array element is parsed separately into a ProvinceTotalBean. On a JSONException the
     * stack trace is printed and the elements parsed so far are returned, which is an empty list
     * if the array itself was bad.
     */
    public ArrayList<ProvinceTotalBean> parseData(String result) {//Gson 解析

        ArrayList<ProvinceTotalBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceTotalBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceTotalBean.class);
                detail.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void initCityOptionPicker() {
        //条件选择器
        cityOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provincial = provinceItems.get(options1).getPickerViewText();
                // options1 picks the province and option2 picks the city within it. For example,
                // (3, 0) is the first city of the fourth province.
                city = cityItems.get(options1).get(option2).getName();
                city_code = cityItems.get(options1).get(option2).getCode();
                mCityTv.setText(provincial+city);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.line_bg))
                .setTextColorCenter(getResources().getColor(R.color.main_text))
                .setContentTextSize(18)
                .build();
        // Two-level linkage: the second wheel shows cityItems.get(i) for the selected province i.
        cityOptionPicker.setPicker(provinceItems, cityItems);//二级选择器
    }

    @Override
    public void getTestInfoSuc(BaseMsgBean msgBean) {
        ToastUtil.toastSystemInfo(msgBean.getMsg());
        Bundle bundle=new Bundle();
        // The result screen gets is_first as true and type 1.
        bundle.putBoolean("is_first", true);
        bundle.putInt("type",1);
        startAnimActivity(FormerFindResultActivity.class,bundle,this);
    }

    @Override
    protected FormerPresenter setPresenter() {
        return new FormerPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's subscription to the base activity, which keeps it alongside its
        // other disposables.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_former;
    }


}
