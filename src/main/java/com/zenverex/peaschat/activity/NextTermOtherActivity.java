/*
 * Shows the user's preferences for a next partner and sends them back to the server. init asks the
 * presenter for the saved data, and getNextTermOtherInfoSuc then fills the height and age boxes
 * and the city text, checks saved options and builds six option grids. Education is a single
 * choice; the other five grids allow up to three choices each. Every tap rewrites the matching
 * comma-joined id string field. The submit button runs isInputError before matchNextPeople, and on
 * success a message is shown and FormerFindResultActivity is opened.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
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
import com.zenverex.peaschat.bean.NextTermOtherBean;
import com.zenverex.peaschat.bean.ProvinceTotalBean;
import com.zenverex.peaschat.bean.UserConfigBean;
import com.zenverex.peaschat.mvp.contract.NextTermOtherContract;
import com.zenverex.peaschat.mvp.presenter.NextTermOtherPresenter;
import com.zenverex.peaschat.utils.GetJsonDataUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the presenter's view contract: the presenter calls back getNextTermOtherInfoSuc after
 * loading and matchNextPeopleSuc after a successful submit, and can read the four range boxes
 * through the getters at the end.
 */
public class NextTermOtherActivity extends BaseMvpActivity<NextTermOtherPresenter> implements NextTermOtherContract.View {

    @BindView(R.id.ay_former_age_ll)
    LinearLayout ayFormerAgeLl;
    @BindView(R.id.ay_next_start_height)
    EditText mStartHeight;
    @BindView(R.id.ay_next_end_height)
    EditText mEndHeight;
    @BindView(R.id.ay_next_start_age)
    EditText mStartAge;
    @BindView(R.id.ay_next_end_age)
    EditText mEndAge;
    @BindView(R.id.ay_next_city_ll)
    LinearLayout mCityLl;
    @BindView(R.id.ay_next_city_tv)
    TextView mCityTv;
    @BindView(R.id.ay_next_education_gv)
    NoScrollGridView mEducationGv;
    @BindView(R.id.ay_next_job_gv)
    NoScrollGridView mJobGv;
    @BindView(R.id.ay_next_character_gv)
    NoScrollGridView mCharacterGv;
    @BindView(R.id.ay_next_hobby_gv)
    NoScrollGridView mHobbyGv;
    @BindView(R.id.ay_next_animals_gv)
    NoScrollGridView mAnimalsGv;
    @BindView(R.id.ay_next_constellation_gv)
    NoScrollGridView mConstellationGv;
    @BindView(R.id.ay_next_next_bt)
    Button mNextBt;
    /**
     * Each adapter is created on the first init call for its grid and reused after that, so later
     * refreshes go through notifyChanged instead of setting a new adapter.
     */
    private EducationAdapter educationAdapter;
    private UserConfigAdapter jobAdapter;
    private UserConfigAdapter characterAdapter;
    private UserConfigAdapter hobbyAdapter;
    private UserConfigAdapter animalsAdapter;
    private UserConfigAdapter constellationAdapter;
    /**
     * The lists come straight from the loaded bean. Selection state lives in each UserConfigBean's
     * check flag, which setChooseIds and the tap listeners change in place.
     */
    private List<String> educationList;
    private List<UserConfigBean> jobList;
    private List<UserConfigBean> characterList;
    private List<UserConfigBean> hobbyList;
    private List<UserConfigBean> animalsList;
    private List<UserConfigBean> constellationList;
    /**
     * Holds the last loaded response; fieldsBean is its saved-preferences part and may be null.
     */
    private NextTermOtherBean termMeBean;
    private NextTermOtherBean.FieldsBean fieldsBean;

    @Override
    protected NextTermOtherPresenter setPresenter() {
        return new NextTermOtherPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Passes each subscription the presenter reports to addDisposable from the base activity.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_next_term_other;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("我的下一任");
        // The grids stay empty until the presenter answers and getNextTermOtherInfoSuc runs.
        mPresenter.getNextTermOtherInfo(mContext);
    }

    /**
     * These fields are the form state that matchNextPeople sends as they are. They are filled from
     * the saved data, from the picker and grid taps, or by isInputError from the text boxes.
     */
    private String min_height;
    private String max_height;
    private String min_age;
    private String max_age;
    private String provincial;
    private String city;
    private String city_code;
    /**
     * Minus one means no education chosen, and isInputError rejects it; otherwise it is the tapped
     * position in educationList, or the saved value from the server.
     */
    private int education = -1;
    private String profession;
    private String character;
    private String hobby;
    private String animals;
    private String constellation;

    @Override
    public void getNextTermOtherInfoSuc(NextTermOtherBean termMeBean) {
        this.termMeBean = termMeBean;
        fieldsBean = this.termMeBean.getFields();
        educationList = this.termMeBean.getEdu_config();
        jobList = this.termMeBean.getProfession_config();
        characterList = this.termMeBean.getCharacter_config();
        hobbyList = this.termMeBean.getHobby_config();
        animalsList = this.termMeBean.getAnimals_config();
        constellationList = this.termMeBean.getConstellation_config();

        // Saved values are applied only when fieldsBean exists and has a city code, so the city
        // code marks that preferences were saved before. Otherwise every field keeps its default
        // and education stays at minus one.
        if (fieldsBean != null && !TextUtils.isEmpty(fieldsBean.getCity_code())) {
            min_height = fieldsBean.getMin_height();
            max_height = fieldsBean.getMax_height();
            min_age = fieldsBean.getMin_age();
            max_age = fieldsBean.getMax_age();
            provincial = fieldsBean.getProvincial();
            city = fieldsBean.getCity();
            city_code = fieldsBean.getCity_code();
            education = fieldsBean.getEducation();
            profession = fieldsBean.getProfession();
            character = fieldsBean.getCharacter();
            hobby = fieldsBean.getHobby();
            animals = fieldsBean.getAnimals();
            constellation = fieldsBean.getConstellation();

            mStartHeight.setText(min_height);
            mEndHeight.setText(max_height);
            mStartAge.setText(min_age);
            mEndAge.setText(max_age);
            mCityTv.setText(provincial + city);
            // Here the five saved strings must be non-null, because split is called on each one.
            // For example, "3,7" becomes ["3", "7"].
            String[] split_profession = profession.split(",");
            String[] split_character = character.split(",");
            String[] split_hobby = hobby.split(",");
            String[] split_animals = animals.split(",");
            String[] split_constellation = constellation.split(",");
            // Flags are set before the grids are built below, so the adapters receive lists with
            // the saved choices already checked.
            setChooseIndex(split_profession, jobList);
            setChooseIndex(split_character, characterList);
            setChooseIndex(split_hobby, hobbyList);
            setChooseIndex(split_animals, animalsList);
            setChooseIndex(split_constellation, constellationList);
        }


        // The boolean passed to each adapter here is false for job and constellation and true for
        // the other three, while every refresh after a tap passes true.
        initEducationList(educationList, education);
        initJobList(jobList, false);
        initCharacterList(characterList, true);
        initHobbyList(hobbyList, true);
        initAnimalsList(animalsList, true);
        initConstellationList(constellationList, false);
    }

    // 按保存的id勾选对应选项
    private void setChooseIndex(String[] split_animals, List<UserConfigBean> animalsList) {
        // The parameter names say animals, but the method is called for all five lists. Ids are
        // compared as strings, so a saved "5" matches an item whose getId is 5.
        for (String split_index : split_animals) {
            if (!TextUtils.isEmpty(split_index)) {
                // Each saved entry is matched against item ids, and every item with that id is
                // checked. Empty pieces from the split are skipped, so a trailing comma adds nothing.
                for (UserConfigBean bean : animalsList) {
                    if (String.valueOf(bean.getId()).equals(split_index)) {
                        bean.setCheck(true);
                    }
                }
            }
        }
    }

    @Override
    public void matchNextPeopleSuc(BaseMsgBean baseMsgBean) {
        // Runs only after the server accepts the submitted preferences; the bundle tells the
        // result screen is_first true and type 2.
        ToastUtil.toastSystemInfo(baseMsgBean.getMsg());
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_first", true);
        bundle.putInt("type", 2);
        startAnimActivity(FormerFindResultActivity.class, bundle, this);
    }

    @OnClick({R.id.ay_next_city_ll, R.id.ay_next_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_next_city_ll:
                // Each tap on the city row parses the JSON asset again, builds a new picker and
                // shows it.
                hideSoftKeyBoard();
                getOptionData();
                initCityOptionPicker();
                cityOptionPicker.show();
                break;
            case R.id.ay_next_next_bt:
                // isInputError also copies the four text box values into the min and max fields,
                // so it has to run first. Education is sent as text, for example position 2
                // becomes "2".
                if (!isInputError()) {
                    mPresenter.matchNextPeople(min_height, max_height, min_age, max_age, provincial, city, city_code, String.valueOf(education), profession, character, hobby, animals, constellation, mContext);
                }
                break;
        }
    }

    /**
     * Single choice: a tap stores the tapped position in education and calls this method again,
     * which sends the new position to the existing adapter through notifyChanged. The listener is
     * set again on every call.
     */
    private void initEducationList(List<String> educationList, int education) {
        if (educationAdapter == null) {
            educationAdapter = new EducationAdapter(educationList, education);
            mEducationGv.setAdapter(educationAdapter);
        } else {
            educationAdapter.notifyChanged(educationList, education);
        }
        educationAdapter.setItemCheckListener(new EducationAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position, String labelName) {
                NextTermOtherActivity.this.education = position;
                initEducationList(NextTermOtherActivity.this.educationList, NextTermOtherActivity.this.education);
            }
        });

    }

    /**
     * Job grid with a limit of three choices. Example: with two items checked, tapping an
     * unchecked one checks it and the count becomes three. With three checked, tapping an
     * unchecked item only shows the toast, while tapping a checked one unchecks it. After every
     * tap, profession is rebuilt from the flags, so a rejected tap leaves it unchanged.
     */
    private void initJobList(List<UserConfigBean> userConfigBeanList, boolean isCheck) {
        if (jobAdapter == null) {
            jobAdapter = new UserConfigAdapter(userConfigBeanList, isCheck);
            mJobGv.setAdapter(jobAdapter);
        } else {
            jobAdapter.notifyChanged(userConfigBeanList, isCheck);
        }
        jobAdapter.setItemCheckListener(new UserConfigAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position) {
                if (alreadyChooseNum(jobList) < 3) {
                    if (jobList.get(position).isCheck()) {
                        jobList.get(position).setCheck(false);
                    } else {
                        jobList.get(position).setCheck(true);
                    }
                    initJobList(jobList, true);
                } else {
                    if (jobList.get(position).isCheck()) {
                        jobList.get(position).setCheck(false);
                        initJobList(jobList, true);
                    } else ToastUtil.toastInfo("最多选择3项");
                }
                profession = getChooseIds(jobList);
            }
        });

    }

    /**
     * Same three-choice rule as the job grid, applied to the character list; after each tap the
     * character id string is rebuilt from the flags.
     */
    private void initCharacterList(List<UserConfigBean> userConfigBeanList, boolean isCheck) {
        if (characterAdapter == null) {
            characterAdapter = new UserConfigAdapter(userConfigBeanList, isCheck);
            mCharacterGv.setAdapter(characterAdapter);
        } else {
            characterAdapter.notifyChanged(userConfigBeanList, isCheck);
        }
        characterAdapter.setItemCheckListener(new UserConfigAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position) {
                if (alreadyChooseNum(characterList) < 3) {
                    if (characterList.get(position).isCheck()) {
                        characterList.get(position).setCheck(false);
                    } else {
                        characterList.get(position).setCheck(true);
                    }
                    initCharacterList(characterList, true);
                } else {
                    if (characterList.get(position).isCheck()) {
                        characterList.get(position).setCheck(false);
                        initCharacterList(characterList, true);
                    } else ToastUtil.toastInfo("最多选择3项");
                }
                character = getChooseIds(characterList);
            }
        });

    }

    /**
     * Same three-choice rule as the job grid, applied to the hobby list; after each tap the hobby
     * id string is rebuilt.
     */
    private void initHobbyList(List<UserConfigBean> userConfigBeanList, boolean isCheck) {
        if (hobbyAdapter == null) {
            hobbyAdapter = new UserConfigAdapter(userConfigBeanList, isCheck);
            mHobbyGv.setAdapter(hobbyAdapter);
        } else {
            hobbyAdapter.notifyChanged(userConfigBeanList, isCheck);
        }
        hobbyAdapter.setItemCheckListener(new UserConfigAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position) {
                if (alreadyChooseNum(hobbyList) < 3) {
                    if (hobbyList.get(position).isCheck()) {
                        hobbyList.get(position).setCheck(false);
                    } else {
                        hobbyList.get(position).setCheck(true);
                    }
                    initHobbyList(hobbyList, true);
                } else {
                    if (hobbyList.get(position).isCheck()) {
                        hobbyList.get(position).setCheck(false);
                        initHobbyList(hobbyList, true);
                    } else ToastUtil.toastInfo("最多选择3项");
                }
                hobby = getChooseIds(hobbyList);
            }
        });

    }

    /**
     * Same three-choice rule as the job grid, applied to the animals list; after each tap the
     * animals id string is rebuilt.
     */
    private void initAnimalsList(List<UserConfigBean> userConfigBeanList, boolean isCheck) {
        if (animalsAdapter == null) {
            animalsAdapter = new UserConfigAdapter(userConfigBeanList, isCheck);
            mAnimalsGv.setAdapter(animalsAdapter);
        } else {
            animalsAdapter.notifyChanged(userConfigBeanList, isCheck);
        }
        animalsAdapter.setItemCheckListener(new UserConfigAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position) {
                if (alreadyChooseNum(animalsList) < 3) {
                    if (animalsList.get(position).isCheck()) {
                        animalsList.get(position).setCheck(false);
                    } else {
                        animalsList.get(position).setCheck(true);
                    }
                    initAnimalsList(animalsList, true);
                } else {
                    if (animalsList.get(position).isCheck()) {
                        animalsList.get(position).setCheck(false);
                        initAnimalsList(animalsList, true);
                    } else ToastUtil.toastInfo("最多选择3项");
                }
                animals = getChooseIds(animalsList);
            }
        });

    }

    /**
     * Same three-choice rule as the job grid, applied to the constellation list; after each tap
     * the constellation id string is rebuilt.
     */
    private void initConstellationList(List<UserConfigBean> userConfigBeanList, boolean isCheck) {
        if (constellationAdapter == null) {
            constellationAdapter = new UserConfigAdapter(userConfigBeanList, isCheck);
            mConstellationGv.setAdapter(constellationAdapter);
        } else {
            constellationAdapter.notifyChanged(userConfigBeanList, isCheck);
        }
        constellationAdapter.setItemCheckListener(new UserConfigAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View v, int position) {
                if (alreadyChooseNum(constellationList) < 3) {
                    if (constellationList.get(position).isCheck()) {
                        constellationList.get(position).setCheck(false);
                    } else {
                        constellationList.get(position).setCheck(true);
                    }
                    initConstellationList(constellationList, true);
                } else {
                    if (constellationList.get(position).isCheck()) {
                        constellationList.get(position).setCheck(false);
                        initConstellationList(constellationList, true);
                    } else ToastUtil.toastInfo("最多选择3项");
                }
                constellation = getChooseIds(constellationList);
            }
        });
    }

    /**
     * Joins the ids of the checked items in list order and then cuts off the trailing comma.
     * Example: with items 3 and 7 checked, the builder holds "3,7," and the result is "3,7". A
     * single checked id 5 gives "5,", which has length 2 and returns "5". With nothing checked the
     * result is "", which isInputError reports as missing.
     */
    private String getChooseIds(List<UserConfigBean> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                sb.append(list.get(i).getId());
                sb.append(",");
            }
        }
        if(sb.toString().trim().length() > 1) {
            return sb.toString().trim().substring(0, sb.toString().trim().length() - 1);
        }
        return "";
    }

    /**
     * Counts the checked flags. The tap listeners compare this count with three before they allow
     * a new check.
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
     * provinceItems and cityItems are parallel: cityItems at index i holds the cities of the
     * province at index i, and the picker relies on that to turn its two indexes into a province
     * and a city.
     */
    private OptionsPickerView cityOptionPicker;
    private ArrayList<ProvinceTotalBean> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<CityTotalBean>> cityItems = new ArrayList<>();

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its toast and
     * returning true. The height and age checks turn the text into ints and reject only an end
     * value smaller than the start. For example, 170 to 160 fails, while 170 to 170 passes.
     */
    private boolean isInputError() {
        if (getStartHeight().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入身高起始值");
            return true;
        } else {
            min_height = getStartHeight();
        }
        if (getEndHeight().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入身高结束值");
            return true;
        } else {
            max_height = getEndHeight();
            if (Integer.parseInt(max_height) < Integer.parseInt(min_height)) {
                ToastUtil.toastSystemInfo("身高起始值应小于结束值");
                return true;
            }
        }

        if (getStartAge().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入年龄起始值");
            return true;
        } else {
            min_age = getStartAge();
        }
        if (getEndAge().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入年龄结束值");
            return true;
        } else {
            max_age = getEndAge();
            if (Integer.parseInt(max_age) < Integer.parseInt(min_age)) {
                ToastUtil.toastSystemInfo("年龄起始值应小于结束值");
                return true;
            }
        }
        // city_code comes from the saved data or from a picker selection; typing in the boxes
        // never sets it.
        if (TextUtils.isEmpty(city_code)) {
            ToastUtil.toastSystemInfo("请选择生活的城市");
            return true;
        }
        // Education is checked against minus one rather than for emptiness, because it is an int
        // position.
        if (education == -1) {
            ToastUtil.toastSystemInfo("请选择学历");
            return true;
        }
        // Each id string is null if it was neither loaded nor tapped, and "" if all its items were
        // unchecked; TextUtils.isEmpty catches both.
        if (TextUtils.isEmpty(profession)) {
            ToastUtil.toastSystemInfo("请选择职业");
            return true;
        }
        if (TextUtils.isEmpty(character)) {
            ToastUtil.toastSystemInfo("请选择性格");
            return true;
        }
        if (TextUtils.isEmpty(hobby)) {
            ToastUtil.toastSystemInfo("请选择兴趣");
            return true;
        }
        if (TextUtils.isEmpty(animals)) {
            ToastUtil.toastSystemInfo("请选择喜欢的小动物");
            return true;
        }
        if (TextUtils.isEmpty(constellation)) {
            ToastUtil.toastSystemInfo("请选择星座");
            return true;
        }
        return false;
    }

    /**
     * Reads the bundled city asset into provinces, then copies each province's city list into
     * cityItems in the same order, so the two lists keep matching indexes.
     */
    private void getOptionData() {
        provinceItems = parseData(GetJsonDataUtil.getJson(this, "totalcity.json"));

        for (int i = 0; i < provinceItems.size(); i++) {//遍历省份
            ArrayList<CityTotalBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            cityList.addAll(provinceItems.get(i).getCityList());
            cityItems.add(cityList);
        }
    }

    /**
     * Turns each element of the JSON array into a ProvinceTotalBean with Gson. If the text is not
     * a valid JSON array, the JSONArray constructor throws, the error is printed and an empty list
     * is returned.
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

    /**
     * Builds a two-level province and city picker. Picking sets provincial, city and city_code
     * together and updates the city text. The new values are only sent when the user submits.
     */
    private void initCityOptionPicker() {//条件选择器初始化
        cityOptionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                provincial = provinceItems.get(options1).getPickerViewText();
                // Both indexes are needed: options1 selects the province's city list and option2
                // selects the city in it, which supplies the name and the code.
                city = cityItems.get(options1).get(option2).getName();
                city_code = cityItems.get(options1).get(option2).getCode();
                mCityTv.setText(provincial + city);
            }
        }).setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.line_bg))
                .setTextColorCenter(getResources().getColor(R.color.main_text)) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        // Passes the two parallel lists; the picker shows the cities of whichever province is
        // currently selected.
        cityOptionPicker.setPicker(provinceItems, cityItems);//省市二级选择器
    }

    /**
     * Each of the four getters reads its text box through kingText; isInputError uses them to
     * validate the ranges and to copy the values into the form fields.
     */
    @Override
    public String getStartHeight() {
        return kingText(mStartHeight);
    }

    @Override
    public String getEndHeight() {
        return kingText(mEndHeight);
    }

    @Override
    public String getStartAge() {
        return kingText(mStartAge);
    }

    @Override
    public String getEndAge() {
        return kingText(mEndAge);
    }
}
