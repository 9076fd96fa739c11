/*
 * Shows the splash tips text from a string resource with two tappable ranges, each of which opens
 * HelpDetailActivity with a title and an id. Cancel and agree buttons are forwarded to the
 * OnCheckClick listener. Neither button dismisses the dialog, so closing it and acting on the
 * choice belong to the listener. The linked ranges are fixed character offsets, so any change to
 * the resource text must be matched by the offsets below.
 */
package com.zenverex.peaschat.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.HelpDetailActivity;

public class SplashTipsDialog extends BaseNiceDialog {

    private TextView mTipsTv;

    private OnCheckClick click;
    public static SplashTipsDialog newInstance() {
        Bundle bundle = new Bundle();
        SplashTipsDialog fragment = new SplashTipsDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_splash_tips;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTipsTv = holder.getView(R.id.dialog_splash_tips);

        SpannableStringBuilder tip = new SpannableStringBuilder();
        tip.append(getResources().getString(R.string.splash_tips));
        // Opens HelpDetailActivity with id "2"; the second span does the same with a different
        // title and id "3".
        ClickableSpan userPrivary = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title","用户协议");
                bundle.putString("id", "2");
                startAnimActivity(HelpDetailActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super sets only the color, so the default underline
                // of a ClickableSpan is not drawn.
                ds.setColor(Color.parseColor("#5AB2FF"));
            }
        };
        ClickableSpan xieyi = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("id", "3");
                startAnimActivity(HelpDetailActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5AB2FF"));
            }
        };
        // Span ends are exclusive, so characters 113 to 118 and 120 to 125 are linked and
        // character 119 stays plain. The resource text must be at least 126 characters long or
        // setSpan throws IndexOutOfBoundsException.
        tip.setSpan(userPrivary, 113, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip.setSpan(xieyi, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTipsTv.setText(tip);
        ForegroundColorSpan greenSpan1 = new ForegroundColorSpan(Color.parseColor("#4DEBBB"));
        ForegroundColorSpan greenSpan2 = new ForegroundColorSpan(Color.parseColor("#4DEBBB"));
        // Color spans cover the same ranges as the clickable spans above.
        tip.setSpan(greenSpan1, 113, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip.setSpan(greenSpan2, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps are delivered only through LinkMovementMethod; without it the ranges
        // would be colored but not clickable.
        mTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTipsTv.setText(tip);
        // Sets the color drawn behind a link while it is pressed.
        mTipsTv.setHighlightColor(Color.parseColor("#B3000000"));

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener neither button does anything, and the dialog cannot be closed
                // from them.
                if (click != null) {
                    click.onCancelBack(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onAgreeBack(v, dialog);
                }
            }
        });
    }

    public SplashTipsDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onCancelBack(View v, BaseNiceDialog dialog);
        void onAgreeBack(View v, BaseNiceDialog dialog);
    }
}
