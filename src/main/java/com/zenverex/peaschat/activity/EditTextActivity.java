/*
 * Edits one profile text: a nickname when the "type" extra is 1, a signature otherwise. init sets
 * the title, hint, length limit and field height from that type. The confirm button in the title
 * bar posts an EditInfoEvent with the type and the entered text, then closes the page. Cancel
 * closes it without posting.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.event.EditInfoEvent;
import com.zenverex.peaschat.widget.DensityUtil;

import org.greenrobot.eventbus.EventBus;

public class EditTextActivity extends BaseActivity {
    @BindView(R.id.ay_edit_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_edit_spec_tv)
    TextView mSpecTv;
    /**
     * 1 selects nickname. Any other value, including the 0 left when no extras arrive, takes the
     * signature branch.
     */
    private int editType;
    private String content;

    @Override
    protected int loadLayout() {
        return R.layout.activity_edit_text;
    }

    @Override
    protected void init() {
        super.init();
        initImmersionBar(R.color.main_bg);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            editType = bundle.getInt("type");
            LogCat.e("===============" + editType);
            // A missing "content" key yields "".
            content = bundle.getString("content", "");
            mContentEt.setText(TextUtils.isEmpty(content) ? "" : content);
            // The cursor moves to the end only for non-empty content of at most 10 characters.
            // Longer text keeps the cursor where setText left it.
            if (!TextUtils.isEmpty(content) && content.length() <= 10) {
                mContentEt.setSelection(content.length());
            }
            if (editType == 1) {
                initTitle("更改昵称");
                mContentEt.setHint("请输入昵称");
                // Filters are installed after setText, so they limit later edits without
                // shortening the prefilled text. The limit is 10 characters here and 80 for the
                // signature.
                mContentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                mSpecTv.setText("可以使用中文、英文、表情等10个字符以内");

                // New LinearLayout params replace the field's existing ones, fixing its height at
                // 50 dp converted to pixels. Width stays match-parent.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(mContext, 50));
                mContentEt.setLayoutParams(params);
            } else {
                initTitle("更改个性签名");
                mContentEt.setHint("请输入个性签名");
                mContentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
                mSpecTv.setText("可以使用中文、英文、表情等80个字符以内");

                // Same replacement as the nickname branch, but twice as tall at 100 dp for the
                // longer signature.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(mContext, 100));
                mContentEt.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void initTitleBar(RelativeLayout bar,
                                TextView tvLeft,
                                ImageView ivLeft,
                                TextView tvTitle,
                                ImageView ivRight,
                                TextView tvRight) {
        // The left text replaces the back icon, and tapping it finishes without posting any event.
        tvLeft.setText("取消");
        tvLeft.setTextColor(getResources().getColor(R.color.minor_text));
        ivLeft.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animFinish();
            }
        });
        tvRight.setText("确定");
        tvRight.setTextColor(getResources().getColor(R.color.third_blue_color));
        tvRight.setVisibility(View.VISIBLE);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogCat.e("============" + mContentEt.getText().toString());
                // Empty input gets a toast that depends on editType, and the page stays open.
                // Otherwise the event carries editType so the receiver can tell which field
                // changed.
                if (kingText(mContentEt).isEmpty()) {
                    if (editType == 1) {
                        ToastUtil.toastSystemInfo("请输入昵称");
                    } else {
                        ToastUtil.toastSystemInfo("请输入个性签名");
                    }
                } else {
                    EventBus.getDefault().post(new EditInfoEvent(editType, kingText(mContentEt)));
                    animFinish();
                }
            }
        });
    }
}
