/*
 * Shows the options on platform NumberPicker wheels instead of the library's own wheel view, with
 * at most two linked levels, so the third index passed to onOptionsSelect is always 0.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for Android-PickerView (not served here): a bottom dialog with one wheel over the
 * list given to setPicker, or two linked wheels (the second shows the list belonging to the
 * first wheel's item). An item shows its getPickerViewText() when it has one, else toString().
 * On confirm it calls OnOptionsSelectListener.onOptionsSelect(options1, options2, 0, view).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private NumberPicker wheelOption1;
    private NumberPicker wheelOption2;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheelOption1 = addWheel();
        wheelOption2 = addWheel();
        wheelOption2.setVisibility(View.GONE);
        wheelOption1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mOptions2Items != null) {
                    setOptions2Data(newVal);
                    wheelOption2.setValue(0);
                }
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions2Items = options2Items;
        setItems(wheelOption1, options1Items);
        wheelOption1.setValue(0);
        wheelOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null) {
            setOptions2Data(0);
            wheelOption2.setValue(0);
        }
    }

    public void setSelectOptions(int option1) {
        wheelOption1.setValue(option1);
        if (mOptions2Items != null) {
            setOptions2Data(wheelOption1.getValue());
            wheelOption2.setValue(0);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int options2 = mOptions2Items == null ? 0 : wheelOption2.getValue();
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheelOption1.getValue(), options2, 0, getClickView());
        }
    }

    private void setOptions2Data(int option1) {
        setItems(wheelOption2, option1 < mOptions2Items.size() ? mOptions2Items.get(option1) : null);
    }

    private void setItems(NumberPicker wheel, List<T> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = getItemText(items.get(i));
        }
        setWheelData(wheel, 0, labels.length - 1, labels);
    }

    /**
     * 条目的文字：有 getPickerViewText() 就用它（如省份实体），否则 toString()
     */
    private static String getItemText(Object item) {
        if (item == null) {
            return "";
        }
        // Any item with a public no-argument getPickerViewText() is labelled by it through
        // reflection, whereas the library checks for its IPickerViewData interface.
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }
}
