package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView (not served here): hands over the layout given to
 * setLayoutRes once it is inflated, so the caller can wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
