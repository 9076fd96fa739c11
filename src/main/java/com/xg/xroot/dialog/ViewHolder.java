/*
 * Wraps one inflated view and lets callers look up its children by id to set text, colors,
 * backgrounds and click listeners. Every lookup goes through getView, which keeps found views in a
 * SparseArray so that findViewById runs once per id.
 */
package com.xg.xroot.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ViewHolder {
    private SparseArray<View> views;
    private View convertView;

    /**
     * Private, so instances come only from create.
     */
    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<View>();

    }

    public static ViewHolder create(View itemView) {
        return new ViewHolder(itemView);

    }

    public <T extends View> T getView(int viewResId) {
        View view = views.get(viewResId);
        // A missing id is stored as null and so is searched again on every call; the setters then
        // throw on the null view.
        if (view == null) {
            view = convertView.findViewById(viewResId);
            views.put(viewResId, view);
        }
        // The cast is unchecked; a wrong type surfaces as a ClassCastException where the caller
        // assigns the result, as in setBtnText on a non-Button.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setEditText(int viewId, String text) {
        EditText editText = getView(viewId);
        editText.setText(text);
    }

    public void setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setBtnText(int viewId, String text) {
        Button button = getView(viewId);
        button.setText(text);
    }

    /**
     * This overload takes a string resource id rather than text.
     */
    public void setText(int viewId, int resId) {
        TextView textView = getView(viewId);
        textView.setText(resId);
    }

    public void setTextColor(int viewId, int textColor) {
        TextView textView = getView(viewId);
        textView.setTextColor(textColor);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    public void setBackgroundResource(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }
}
