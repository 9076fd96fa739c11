/*
 * Looks up DynamicDetailActivity's views inside a root view and stores them into the activity's
 * fields, stopping with an exception when an id is absent or its view has another type. Twelve of
 * these views also get a debouncing click listener that forwards to the activity's onViewClicked.
 * Each clickable view is also kept in a field of this class so that unbind can remove its
 * listener. unbind nulls the activity fields and the listeners, and it can run only once per
 * binding.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.DiscussionAvatarView;
import com.zenverex.peaschat.widget.ExpandTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds DynamicDetailActivity's views and sends the clicks of 12 of them to onViewClicked.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is nulled by unbind, which is how a second unbind is
   * detected.
   */
  private DynamicDetailActivity target;

  /**
   * The clickable views are held here as well as on the activity, so unbind can still reach them
   * to remove their listeners.
   */
  private View setIvView;

  private View msgLlView;

  private View headIvView;

  private View headAvView;

  private View zanLlView;

  private View proveTvView;

  /**
   * The only reference to the apply view, because the activity has no field for it.
   */
  private View applyTvView;

  private View realLlView;

  private View squareIvView;

  private View horIvView;

  private View verIvView;

  private View shareLlView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity layout.
   * The content view must already be set, or the required lookups fail.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with a message built from the quoted
   * description, when the id is absent from source. castView throws the same way when the view is
   * of another type. A layout that drops or retypes a view therefore fails here, at bind time,
   * rather than at first use.
   */
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view in turn: it is found, cast into the activity field,
    // remembered, and then given its listener.
    View view;
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mMsgNum = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_msg_num, "field 'mMsgNum'", TextView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_refresh_rl, "field 'mRefreshRl'", RefreshLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_age_tv, "field 'mAgeTv'", TextView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_is_vip, "field 'mIsVip'", ImageView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsProve = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_is_prove, "field 'mIsProve'", ImageView.class);
    target.mVoteLl = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_vote_ll, "field 'mVoteLl'", LinearLayout.class);
    target.mHelpLl = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_help_ll, "field 'mHelpLl'", LinearLayout.class);
    target.mRealPb = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_real_pb, "field 'mRealPb'", ProgressBar.class);
    target.mRealNumber = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_real_number, "field 'mRealNumber'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_content_tv, "field 'mContentTv'", ExpandTextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_address_tv, "field 'mAddressTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_time_tv, "field 'mTimeTv'", TextView.class);
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_label_lv, "field 'mLabelLv'", LabelsView.class);
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
    target.mZanNum = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_zan_num, "field 'mZanNum'", TextView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_dynamic_content_et, "field 'mContentEt'", EditText.class);
    // For clickable views, the lookup and the cast are done as separate steps so that the uncast
    // view can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ay_dynamic_set_iv, "field 'mSetIv' and method 'onViewClicked'");
    target.mSetIv = Utils.castView(view, R.id.ay_dynamic_set_iv, "field 'mSetIv'", ImageView.class);
    setIvView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset, posted to the view,
    // has run, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method, so the activity tells the views apart by the
        // View passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_msg_ll, "field 'mMsgLl' and method 'onViewClicked'");
    target.mMsgLl = Utils.castView(view, R.id.ay_dynamic_msg_ll, "field 'mMsgLl'", LinearLayout.class);
    msgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.ay_dynamic_head_iv, "field 'mHeadIv'", CircleImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_head_av, "field 'mHeadAv' and method 'onViewClicked'");
    target.mHeadAv = Utils.castView(view, R.id.ay_dynamic_head_av, "field 'mHeadAv'", DiscussionAvatarView.class);
    headAvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_zan_ll, "field 'mZanLl' and method 'onViewClicked'");
    target.mZanLl = Utils.castView(view, R.id.ay_dynamic_zan_ll, "field 'mZanLl'", LinearLayout.class);
    zanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_prove_tv, "field 'mProveTv' and method 'onViewClicked'");
    target.mProveTv = Utils.castView(view, R.id.ay_dynamic_prove_tv, "field 'mProveTv'", TextView.class);
    proveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a click listener but no activity field, so its description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.ay_dynamic_apply_tv, "method 'onViewClicked'");
    applyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_real_ll, "field 'mRealLl' and method 'onViewClicked'");
    target.mRealLl = Utils.castView(view, R.id.ay_dynamic_real_ll, "field 'mRealLl'", LinearLayout.class);
    realLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_square_iv, "field 'mSquareIv' and method 'onViewClicked'");
    target.mSquareIv = Utils.castView(view, R.id.ay_dynamic_square_iv, "field 'mSquareIv'", RoundedImageView.class);
    squareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_hor_iv, "field 'mHorIv' and method 'onViewClicked'");
    target.mHorIv = Utils.castView(view, R.id.ay_dynamic_hor_iv, "field 'mHorIv'", RoundedImageView.class);
    horIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_ver_iv, "field 'mVerIv' and method 'onViewClicked'");
    target.mVerIv = Utils.castView(view, R.id.ay_dynamic_ver_iv, "field 'mVerIv'", RoundedImageView.class);
    verIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dynamic_share_ll, "field 'mShareLl' and method 'onViewClicked'");
    target.mShareLl = Utils.castView(view, R.id.ay_dynamic_share_ll, "field 'mShareLl'", LinearLayout.class);
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any work, so a second call
    // reaches the throw.
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity field listed here reads as null; the activity must not touch these
    // views after unbind.
    target.mTitleLl = null;
    target.mListRv = null;
    target.mMsgNum = null;
    target.mMsgLl = null;
    target.mRefreshRl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mSetIv = null;
    target.mAgeTv = null;
    target.mIsVip = null;
    target.mGreenIv = null;
    target.mIsProve = null;
    target.mProveTv = null;
    target.mVoteLl = null;
    target.mHelpLl = null;
    target.mRealPb = null;
    target.mRealNumber = null;
    target.mHeadAv = null;
    target.mRealLl = null;
    target.mContentTv = null;
    target.mAddressTv = null;
    target.mTimeTv = null;
    target.mLabelLv = null;
    target.mSquareIv = null;
    target.mHorIv = null;
    target.mVerIv = null;
    target.mGridGv = null;
    target.mShareLl = null;
    target.mZanLl = null;
    target.mZanNum = null;
    target.mContentEt = null;

    // Setting each listener to null drops the listener's captured reference to the activity, so
    // the views no longer keep it reachable.
    setIvView.setOnClickListener(null);
    setIvView = null;
    msgLlView.setOnClickListener(null);
    msgLlView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    headAvView.setOnClickListener(null);
    headAvView = null;
    zanLlView.setOnClickListener(null);
    zanLlView = null;
    proveTvView.setOnClickListener(null);
    proveTvView = null;
    applyTvView.setOnClickListener(null);
    applyTvView = null;
    realLlView.setOnClickListener(null);
    realLlView = null;
    squareIvView.setOnClickListener(null);
    squareIvView = null;
    horIvView.setOnClickListener(null);
    horIvView = null;
    verIvView.setOnClickListener(null);
    verIvView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
  }
}
