/*
 * Builds only year, month and day wheels on platform NumberPickers, reading just the first three
 * type flags, so hour, minute and second wheels never appear and every date handed to the
 * listeners falls at 00:00.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView (not served here): a bottom dialog with year, month and day
 * wheels (those setType turns on), kept within setRangDate (default 1900 to 2100) and starting
 * at setDate (default today). onTimeSelectChanged is called while a wheel turns; confirm calls
 * onTimeSelect(date, view) with that day at 00:00.
 */
public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private NumberPicker wheelYear;
    private NumberPicker wheelMonth;
    private NumberPicker wheelDay;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheelYear = addWheel();
        wheelMonth = addWheel();
        wheelDay = addWheel();
        boolean[] type = pickerOptions.type;
        wheelYear.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        wheelMonth.setVisibility(type[1] ? View.VISIBLE : View.GONE);
        wheelDay.setVisibility(type[2] ? View.VISIBLE : View.GONE);

        int startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
        int endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;
        setWheelData(wheelYear, startYear, endYear, labels(startYear, endYear, 0, "年"));

        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        setTime(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setTime(wheelYear.getValue(), wheelMonth.getValue(), wheelDay.getValue());
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            }
        };
        wheelYear.setOnValueChangedListener(changeListener);
        wheelMonth.setOnValueChangedListener(changeListener);
        wheelDay.setOnValueChangedListener(changeListener);
    }

    /**
     * 按起止日期限定月、日滚轮的范围，再选中这一天（month 从 0 开始）
     */
    private void setTime(int year, int month, int day) {
        Calendar startDate = mPickerOptions.startDate;
        Calendar endDate = mPickerOptions.endDate;
        year = Math.max(wheelYear.getMinValue(), Math.min(year, wheelYear.getMaxValue()));
        wheelYear.setValue(year);

        boolean isStartYear = startDate != null && year == startDate.get(Calendar.YEAR);
        boolean isEndYear = endDate != null && year == endDate.get(Calendar.YEAR);
        int minMonth = isStartYear ? startDate.get(Calendar.MONTH) : 0;
        int maxMonth = isEndYear ? endDate.get(Calendar.MONTH) : 11;
        month = Math.max(minMonth, Math.min(month, maxMonth));
        setWheelData(wheelMonth, minMonth, maxMonth, labels(minMonth, maxMonth, 1, "月"));
        wheelMonth.setValue(month);

        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month, 1);
        int minDay = isStartYear && month == minMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = isEndYear && month == maxMonth ? endDate.get(Calendar.DAY_OF_MONTH)
                : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(minDay, Math.min(day, maxDay));
        setWheelData(wheelDay, minDay, maxDay, labels(minDay, maxDay, 0, "日"));
        wheelDay.setValue(day);
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheelYear.getValue(), wheelMonth.getValue(), wheelDay.getValue());
        return calendar.getTime();
    }

    /**
     * 滚轮文字：值 from 到 to，显示为 值 + offset + 单位
     */
    private static String[] labels(int from, int to, int offset, String unit) {
        String[] labels = new String[to - from + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (from + i + offset) + unit;
        }
        return labels;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), getClickView());
        }
    }
}
