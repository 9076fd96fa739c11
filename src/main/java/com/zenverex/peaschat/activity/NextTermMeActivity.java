/*
 * Gathers the user's own profile for a matching step: the presenter loads the option lists and any
 * saved answers, and getNextTermMeInfoSuc restores them and builds the grids. Education is a
 * single choice held as a position. Job, character, hobby, animals and constellation allow up to
 * three choices each, and their state lives in the check flags of the UserConfigBean lists. The
 * city comes from a two-level province/city picker built from the totalcity.json asset. Next
 * validates the fields in order and submits them; on success a toast shows and
 * NextTermOtherActivity opens.
 */
package com.zenverex.peaschat.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.EducationAdapter;
import com.zenverex.peaschat.adapter.UserConfigAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CityTotalBean;
import com.zenverex.peaschat.bean.NextTermMeBean;
import com.zenverex.peaschat.bean.ProvinceTotalBean;
import com.zenverex.peaschat.bean.UserConfigBean;
import com.zenverex.peaschat.mvp.contract.NextTermMeContract;
import com.zenverex.peaschat.mvp.presenter.NextTermMePresenter;
import com.zenverex.peaschat.utils.GetJsonDataUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 我的下一任-第一步：填写自己的身高、年龄、城市、学历和喜好，提交后进入匹配他人的条件页
 */
public class NextTermMeActivity extends BaseMvpActivity<NextTermMePresenter> implements NextTermMeContract.View {

    @BindView(R.id.ay_next_me_height_et)
    EditText mHeightEt;
    @BindView(R.id.ay_next_me_age_et)
    EditText mAgeEt;
    @BindView(R.id.ay_next_me_city_ll)
    LinearLayout mCityLl;
    @BindView(R.id.ay_next_me_city_tv)
    TextView mCityTv;
    @BindView(R.id.ay_next_me_education_gv)
    NoScrollGridView mEducationGv;
    @BindView(R.id.ay_next_me_job_gv)
    NoScrollGridView mJobGv;
    @BindView(R.id.ay_next_me_character_gv)
    NoScrollGridView mCharacterGv;
    @BindView(R.id.ay_next_me_hobby_gv)
    NoScrollGridView mHobbyGv;
    @BindView(R.id.ay_next_me_animals_gv)
    NoScrollGridView mAnimalsGv;
    @BindView(R.id.ay_next_me_constellation_gv)
    NoScrollGridView mConstellationGv;
    @BindView(R.id.ay_next_me_next_bt)
    Button mNextBt;

    /**
     * Created once and refreshed afterwards; initEducationList sets its listener again on each
     * refresh.
     */
    private EducationAdapter educationAdapter;
    private List<String> educationList;
    /**
     * Check state lives on these beans, so restoring, tapping, validating and submitting all read
     * the same objects.
     */
    private List<UserConfigBean> jobList;
    private List<UserConfigBean> characterList;
    private List<UserConfigBean> hobbyList;
    private List<UserConfigBean> animalsList;
    private List<UserConfigBean> constellationList;

    /**
     * height and age are read from the edit texts only in isInputError. provincial, city and
     * city_code come from saved data or from the picker.
     */
    private String height;
    private String age;
    private String provincial;
    private String city;
    private String city_code;
    /**
     * -1: 还没有选择学历
     */
    private int education = -1;

    @Override
    protected NextTermMePresenter setPresenter() {
        return new NextTermMePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_next_term_me;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("我的下一任");
        // The reply arrives in getNextTermMeInfoSuc. Before it arrives the lists are null, and
        // getChooseIds treats null as nothing chosen, so Next only reports a missing field.
        mPresenter.getNextTermMeInfo(mContext);
    }

    @Override
    public void getNextTermMeInfoSuc(NextTermMeBean bean) {
        NextTermMeBean.FieldsBean fieldsBean = bean.getFields();
        educationList = bean.getEdu_config();
        jobList = bean.getProfession_config();
        characterList = bean.getCharacter_config();
        hobbyList = bean.getHobby_config();
        animalsList = bean.getAnimals_config();
        constellationList = bean.getConstellation_config();

        // Saved info is shown only when it has a city code, as on the partner screen.
        if (fieldsBean != null && !TextUtils.isEmpty(fieldsBean.getCity_code())) {
            height = fieldsBean.getHeight();
            age = fieldsBean.getAge();
            provincial = fieldsBean.getProvincial();
            city = fieldsBean.getCity();
            city_code = fieldsBean.getCity_code();
            // The saved education is a position into educationList, the same form the
            // single-choice listener stores.
            education = fieldsBean.getEducation();
            mHeightEt.setText(height);
            mAgeEt.setText(age);
            mCityTv.setText(provincial + city);
            // The saved choices are ids of the options, joined with ",".
            setChooseIndex(fieldsBean.getProfession(), jobList);
            setChooseIndex(fieldsBean.getCharacter(), characterList);
            setChooseIndex(fieldsBean.getHobby(), hobbyList);
            setChooseIndex(fieldsBean.getAnimals(), animalsList);
            setChooseIndex(fieldsBean.getConstellation(), constellationList);
        }

        // The grids are built after restoring, so saved checks show; they are built even when
        // nothing is saved.
        initEducationList();
        initConfigList(mJobGv, jobList);
        initConfigList(mCharacterGv, characterList);
        initConfigList(mHobbyGv, hobbyList);
        initConfigList(mAnimalsGv, animalsList);
        initConfigList(mConstellationGv, constellationList);
    }

    // 按保存的id勾选对应选项
    private void setChooseIndex(String saved, List<UserConfigBean> list) {
        // An empty saved string or a null list leaves every item unchecked.
        if (TextUtils.isEmpty(saved) || list == null) {
            return;
        }
        // Example: "3,,7" splits into "3", "" and "7"; the empty part is skipped, and the items
        // with ids 3 and 7 are checked. Ids match by their string form, so "03" would not match id
        // 3. Checks are only ever set here, never cleared, and the three-item cap is not applied.
        for (String index : saved.split(",")) {
            if (!TextUtils.isEmpty(index)) {
                for (UserConfigBean item : list) {
                    if (String.valueOf(item.getId()).equals(index)) {
                        item.setCheck(true);
                    }
                }
            }
        }
    }

    @Override
    public void updateSuc(BaseMsgBean bean) {
        // Shows the server's message.
        ToastUtil.toastSystemInfo(bean.getMsg());
        // 第二步：填写对下一任的要求
        startAnimActivity(NextTermOtherActivity.class, this);
    }

    @OnClick({R.id.ay_next_me_city_ll, R.id.ay_next_me_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_next_me_city_ll:
                // The keyboard is hidden so it does not cover the picker.
                hideSoftKeyBoard();
                // The asset is parsed again and a new picker is built on every tap.
                getOptionData();
                initCityOptionPicker();
                cityOptionPicker.show();
                break;
            case R.id.ay_next_me_next_bt:
                // Besides validating, isInputError copies the current height and age from the
                // inputs, so it must run before the update reads them.
                if (!isInputError()) {
                    // The presenter forwards these by position to height, age, provincial, city,
                    // city_code, education, profession, character, hobby, animals, constellation.
                    mPresenter.updateSelfInfo(height, age, provincial, city, city_code, String.valueOf(education),
                            getChooseIds(jobList), getChooseIds(characterList), getChooseIds(hobbyList),
                            getChooseIds(animalsList), getChooseIds(constellationList), mContext);
                }
                break;
        }
    }

    private void initEducationList() {
        if (educationAdapter == null) {
            educationAdapter = new EducationAdapter(educationList, education);
            mEducationGv.setAdapter(educationAdapter);
        } else {
            educationAdapter.notifyChanged(educationList, education);
        }
        educationAdapter.setItemCheckListener(new EducationAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position, String labelName) {
                // 学历单选
                education = position;
                initEducationList();
            }
        });
    }

    /**
     * 多选的选项，最多选择3项
     */
    private void initConfigList(NoScrollGridView gridView, final List<UserConfigBean> list) {
        // A new adapter is created for each grid; taps change the shared list and then refresh the
        // adapter.
        final UserConfigAdapter adapter = new UserConfigAdapter(list, true);
        gridView.setAdapter(adapter);
        adapter.setItemCheckListener(new UserConfigAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position) {
                // Example with 3 checked: tapping a checked item unchecks it, while tapping an
                // unchecked one shows the toast and returns without a refresh. With 2 checked, the
                // tapped item becomes the third.
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);
                } else if (alreadyChooseNum(list) < 3) {
                    list.get(position).setCheck(true);
                } else {
                    ToastUtil.toastInfo("最多选择3项");
                    return;
                }
                adapter.notifyChanged(list, true);
            }
        });
    }

    /**
     * Ids of the checked items joined with ",", or "" when none is checked.
     */
    private String getChooseIds(List<UserConfigBean> list) {
        // Example: ids 2, 5 and 9 with 5 and 9 checked give "5,9"; a comma is added only before
        // the second id and after.
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(list.get(i).getId());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Counts the checked items; only the tap handler calls it, with a list that has an adapter.
     */
    private int alreadyChooseNum(List<UserConfigBean> list) {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                num++;
            }
        }
        return num;
    }

    /**
     * Returns true on the first failing check, in form order, so only one toast shows; false means
     * every field is filled. Height and age are checked only for being empty, not for being
     * numbers.
     */
    private boolean isInputError() {
        height = kingText(mHeightEt);
        age = kingText(mAgeEt);
        if (height.isEmpty()) {
            ToastUtil.toastSystemInfo("请输入身高");
            return true;
        }
        if (age.isEmpty()) {
            ToastUtil.toastSystemInfo("请输入年龄");
            return true;
        }
        // city_code, not the displayed text, shows that a city has been chosen.
        if (TextUtils.isEmpty(city_code)) {
            ToastUtil.toastSystemInfo("请选择生活的城市");
            return true;
        }
        if (education == -1) {
            ToastUtil.toastSystemInfo("请选择学历");
            return true;
        }
        if (getChooseIds(jobList).isEmpty()) {
            ToastUtil.toastSystemInfo("请选择职业");
            return true;
        }
        if (getChooseIds(characterList).isEmpty()) {
            ToastUtil.toastSystemInfo("请选择性格");
            return true;
        }
        if (getChooseIds(hobbyList).isEmpty()) {
            ToastUtil.toastSystemInfo("请选择兴趣");
            return true;
        }
        if (getChooseIds(animalsList).isEmpty()) {
            ToastUtil.toastSystemInfo("请选择喜欢的小动物");
            return true;
        }
        if (getChooseIds(constellationList).isEmpty()) {
            ToastUtil.toastSystemInfo("请选择星座");
            return true;
        }
        return false;
    }

    private OptionsPickerView cityOptionPicker;
    private ArrayList<ProvinceTotalBean> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<CityTotalBean>> cityItems = new ArrayList<>();

    private void getOptionData() {
        // Province i's cities go into cityItems at index i, and the picker relies on this
        // alignment to map its pair of indexes.
        provinceItems = parseData(GetJsonDataUtil.getJson(this, "totalcity.json"));
        cityItems = new ArrayList<>();
        for (int i = 0; i < provinceItems.size(); i++) {//遍历省份
            ArrayList<CityTotalBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            cityList.addAll(provinceItems.get(i).getCityList());
            cityItems.add(cityList);
        }
    }

    /**
     * Each array element is turned back into JSON text and parsed by Gson into a
     * ProvinceTotalBean. On a JSONException, the provinces parsed before it are returned, or an
     * empty list if the text is not an array.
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

    private void initCityOptionPicker() {//条件选择器初始化
        cityOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 selects the province and option2 the city within it; the third index is
                // unused with two levels. Example: 2 and 0 give the third province's first city,
                // whose code is stored as city_code.
                provincial = provinceItems.get(options1).getPickerViewText();
                city = cityItems.get(options1).get(option2).getName();
                city_code = cityItems.get(options1).get(option2).getCode();
                mCityTv.setText(provincial + city);
            }
        }).setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.line_bg))
                .setTextColorCenter(getResources().getColor(R.color.main_text)) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        // The two lists make a two-level picker; index i of cityItems holds the cities of province
        // i.
        cityOptionPicker.setPicker(provinceItems, cityItems);//省市二级选择器
    }
}
