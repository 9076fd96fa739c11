package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Arrays;

/**
 * Stand-in for Android-PickerView (not served here): the part both pickers share. The picker is
 * a bottom dialog: a container holding the title bar (or the layout given to setLayoutRes) over
 * a row of android.widget.NumberPicker wheels. getDialog() hands the dialog out only in dialog
 * mode (isDialog(true)), as the callers style the window only then.
 */
public abstract class BasePickerView {

    protected Context context;
    protected PickerOptions mPickerOptions;
    protected LinearLayout wheelsLayout;//滚轮所在的一行

    private Dialog mDialog;
    private LinearLayout contentContainer;
    private View clickView;//show(View) 传入的 View，回调时带回

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        FrameLayout rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The custom layout is used whenever layoutRes is non-zero and only takes the title bar's
        // place, with the wheels still added below it; in the library the custom layout replaces
        // the whole content and must hold the wheel views itself.
        if (pickerOptions.layoutRes != 0) {
            View customView = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(customView);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(customView);
            }
        } else {
            contentContainer.addView(createTitleBar());
        }

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The picker is always shown in a Dialog, even when isDialog is false; outside dialog mode
        // the library instead attaches the picker to the activity's decor view, so here
        // getDialog() returns null although a dialog exists.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * 默认标题栏：取消、标题、确定
     */
    private View createTitleBar() {
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFFF5F5F5);

        TextView cancelView = createTitleText("取消", mPickerOptions.cancelColor);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        TextView titleView = createTitleText(mPickerOptions.titleText, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView submitView = createTitleText("确定", mPickerOptions.submitColor);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });

        int height = dp(44);
        titleBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, height, 1));
        titleBar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        return titleBar;
    }

    private TextView createTitleText(String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(15), 0, dp(15), 0);
        return textView;
    }

    /**
     * 新建一个滚轮，加到滚轮行里
     */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker has setTextColor and setTextSize only from Android 10 (API 29), so below
        // that contentTextSize and textColorCenter have no effect, while the library's wheels
        // apply them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.contentTextSize, context.getResources().getDisplayMetrics()));
        }
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * 给滚轮换一组数据：值从 min 到 max，labels[i] 是 min + i 的文字
     */
    protected static void setWheelData(NumberPicker wheel, int min, int max, String[] labels) {
        if (wheel.getMinValue() == min && wheel.getMaxValue() == max
                && Arrays.equals(wheel.getDisplayedValues(), labels)) {
            return;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
    }

    protected View getClickView() {
        return clickView;
    }

    /**
     * 确定：把当前滚轮的选择交给回调
     */
    protected abstract void returnData();

    public void show() {
        mDialog.show();
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mPickerOptions.isDialog ? mDialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
