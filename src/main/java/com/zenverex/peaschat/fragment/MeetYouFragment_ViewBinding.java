/*
 * Connects the fragment's layout to 23 of its fields and routes 8 clickable views to
 * onViewClicked. The constructor first binds 16 views by id and type with no listener. For each
 * clickable view it then casts the view into the fragment field where there is one, keeps it in a
 * private View field and attaches a forwarding DebouncingOnClickListener. unbind, allowed once,
 * clears target, nulls the 23 fields, then detaches the 8 listeners.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.LabelsView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenverex.peaschat.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MeetYouFragment's views and sends the clicks of 8 of them to onViewClicked.
 */
public class MeetYouFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, a second unbind throws.
   */
  private MeetYouFragment target;

  /**
   * Held so unbind can remove each listener after the fragment's fields have been nulled.
   */
  private View headIvView;

  private View startRlView;

  private View helloIvView;

  private View followIvView;

  private View retryTvView;

  private View chatIvView;

  private View moreLlView;

  private View passIvView;

  /**
   * target is final so the anonymous listeners can capture it. A missing id or a mismatched type
   * throws from this constructor, and the fields bound before that point stay set.
   */
  public MeetYouFragment_ViewBinding(final MeetYouFragment target, View source) {
    this.target = target;

    View view;
    // mUserTop through mIsVip are bound by type only and never receive clicks from this class.
    target.mUserTop = Utils.findRequiredViewAsType(source, R.id.ft_meet_user_top, "field 'mUserTop'", RelativeLayout.class);
    // ft_meet_star_rl here and ft_meet_start_rl below are separate ids, bound to mStarRl and
    // mStartRl respectively. Only the second one is clickable.
    target.mStarRl = Utils.findRequiredViewAsType(source, R.id.ft_meet_star_rl, "field 'mStarRl'", RelativeLayout.class);
    target.mGlideLl = Utils.findRequiredViewAsType(source, R.id.ft_meet_glide_ll, "field 'mGlideLl'", LinearLayout.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_meet_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mTipsRl = Utils.findRequiredViewAsType(source, R.id.ft_meet_tips_rl, "field 'mTipsRl'", RelativeLayout.class);
    target.mNormalRl = Utils.findRequiredViewAsType(source, R.id.ft_meet_normal_rl, "field 'mNormalRl'", RelativeLayout.class);
    target.mErrorLl = Utils.findRequiredViewAsType(source, R.id.ft_meet_error_ll, "field 'mErrorLl'", LinearLayout.class);
    // Library widgets are cast like platform ones. The layout must hold a DiscreteScrollView here
    // and a LabelsView at ft_meet_label_lv, or binding throws.
    target.mCardSv = Utils.findRequiredViewAsType(source, R.id.ft_meet_card_sv, "field 'mCardSv'", DiscreteScrollView.class);
    target.mTipsIv = Utils.findRequiredViewAsType(source, R.id.ft_meet_tips_iv, "field 'mTipsIv'", ImageView.class);
    target.mStarIv = Utils.findRequiredViewAsType(source, R.id.ft_meet_star_iv, "field 'mStarIv'", ImageView.class);
    target.mOpenIv = Utils.findRequiredViewAsType(source, R.id.ft_meet_open_iv, "field 'mOpenIv'", ImageView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.ft_meet_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.ft_meet_label_lv, "field 'mLabelLv'", LabelsView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ft_meet_age_tv, "field 'mAgeTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ft_meet_name_tv, "field 'mNameTv'", TextView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.ft_meet_is_vip, "field 'mIsVip'", ImageView.class);
    // The head image is cast to CircleImageView, so a plain ImageView at this id would fail the
    // cast.
    view = Utils.findRequiredView(source, R.id.ft_meet_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.ft_meet_head_iv, "field 'mHeadIv'", CircleImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, which is how
        // onViewClicked tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_meet_start_rl, "field 'mStartRl' and method 'onViewClicked'");
    target.mStartRl = Utils.castView(view, R.id.ft_meet_start_rl, "field 'mStartRl'", RelativeLayout.class);
    startRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_meet_hello_iv, "field 'mHelloIv' and method 'onViewClicked'");
    target.mHelloIv = Utils.castView(view, R.id.ft_meet_hello_iv, "field 'mHelloIv'", ImageView.class);
    helloIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_meet_follow_iv, "field 'mFollowIv' and method 'onViewClicked'");
    target.mFollowIv = Utils.castView(view, R.id.ft_meet_follow_iv, "field 'mFollowIv'", ImageView.class);
    followIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_meet_retry_tv, "field 'mRetryTv' and method 'onViewClicked'");
    target.mRetryTv = Utils.castView(view, R.id.ft_meet_retry_tv, "field 'mRetryTv'", TextView.class);
    retryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_meet_chat_iv, "field 'mChatIv' and method 'onViewClicked'");
    target.mChatIv = Utils.castView(view, R.id.ft_meet_chat_iv, "field 'mChatIv'", ImageView.class);
    chatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has no fragment field: the description names only the method, and moreLlView is the
    // only reference kept to this view.
    view = Utils.findRequiredView(source, R.id.ft_meet_more_ll, "method 'onViewClicked'");
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_meet_pass_iv, "field 'mPassIv' and method 'onViewClicked'");
    target.mPassIv = Utils.castView(view, R.id.ft_meet_pass_iv, "field 'mPassIv'", ImageView.class);
    passIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs once after construction. It clears the fragment fields first and the listeners second.
   */
  @Override
  public void unbind() {
    MeetYouFragment target = this.target;
    // A second call throws here instead of reaching the View fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Covers all 23 fragment fields, including the seven clickable ones. ft_meet_more_ll has no
    // fragment field to clear.
    target.mUserTop = null;
    target.mStarRl = null;
    target.mGlideLl = null;
    target.mTopLl = null;
    target.mTipsRl = null;
    target.mNormalRl = null;
    target.mStartRl = null;
    target.mErrorLl = null;
    target.mCardSv = null;
    target.mTipsIv = null;
    target.mStarIv = null;
    target.mPassIv = null;
    target.mOpenIv = null;
    target.mChatIv = null;
    target.mHelloIv = null;
    target.mFollowIv = null;
    target.mGreenIv = null;
    target.mLabelLv = null;
    target.mAgeTv = null;
    target.mNameTv = null;
    target.mIsVip = null;
    target.mRetryTv = null;
    target.mHeadIv = null;

    // Each listener is removed before its reference is dropped. Without this step the views would
    // keep listeners that capture the fragment.
    headIvView.setOnClickListener(null);
    headIvView = null;
    startRlView.setOnClickListener(null);
    startRlView = null;
    helloIvView.setOnClickListener(null);
    helloIvView = null;
    followIvView.setOnClickListener(null);
    followIvView = null;
    retryTvView.setOnClickListener(null);
    retryTvView = null;
    chatIvView.setOnClickListener(null);
    chatIvView = null;
    // moreLlView is cleaned up like the others, even though no fragment field ever pointed at it.
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    passIvView.setOnClickListener(null);
    passIvView = null;
  }
}
