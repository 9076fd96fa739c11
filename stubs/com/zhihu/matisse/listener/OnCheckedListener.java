package com.zhihu.matisse.listener;

/**
 * Stand-in for Matisse (not served here): told when "original image" is checked or unchecked.
 */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
