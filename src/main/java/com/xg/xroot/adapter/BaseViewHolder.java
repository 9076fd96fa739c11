/*
 * Binds a subclass's annotated view fields from the given root view via ButterKnife.
 */
package com.xg.xroot.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder {
    public BaseViewHolder(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
