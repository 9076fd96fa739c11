/*
 * Shows the surname choice screen and sets only its layout and title; it loads no data and returns
 * no result.
 */
package com.zenverex.peaschat.activity;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;

/**
 * 选择姓氏
 */
public class ChooseSurnameActivity extends BaseActivity{

    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_surname;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("姓氏选择");
    }

}
