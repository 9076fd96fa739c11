/*
 * Connects NormalPersonFragment to its inflated layout. The constructor finds each view by id and
 * assigns twelve of them to fragment fields. Seven views get a debounced click listener forwarding
 * to the fragment's onViewClicked. unbind nulls the twelve fields and detaches the seven
 * listeners, and it throws if called after the bindings were already cleared.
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

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.card.XCardSlide;

public class NormalPersonFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private NormalPersonFragment target;

  /**
   * Listener-bearing views, held so unbind can remove their listeners after the fragment's fields
   * are gone.
   */
  private View passIvClickView;
  private View helloIvClickView;
  private View oneTvClickView;
  private View twoTvClickView;
  private View threeIvClickView;
  private View fourTvClickView;
  private View seeIvClickView;

  public NormalPersonFragment_ViewBinding(final NormalPersonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and checks the class in one call, throwing
    // IllegalStateException with the quoted description if the view is missing or of the wrong
    // type.
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.ft_normal_out_rl, "field 'mOutRl'", RelativeLayout.class);
    target.mCardCs = Utils.findRequiredViewAsType(source, R.id.ft_normal_card_cs, "field 'mCardCs'", XCardSlide.class);
    // Views with a click handler are first fetched as a plain View so the same reference can be
    // cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.ft_normal_pass_iv, "field 'mPassIv' and method 'onViewClicked'");
    target.mPassIv = Utils.castView(view, R.id.ft_normal_pass_iv, "field 'mPassIv'", ImageView.class);
    passIvClickView = view;
    // The debounced listener ignores a click that arrives before the previous one has finished
    // being handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the one handler, which distinguishes the source by the view
        // it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_normal_hello_iv, "field 'mHelloIv' and method 'onViewClicked'");
    target.mHelloIv = Utils.castView(view, R.id.ft_normal_hello_iv, "field 'mHelloIv'", ImageView.class);
    helloIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHelloRl = Utils.findRequiredViewAsType(source, R.id.ft_normal_hello_rl, "field 'mHelloRl'", RelativeLayout.class);
    target.mHelloTip = Utils.findRequiredViewAsType(source, R.id.ft_normal_hello_tip, "field 'mHelloTip'", ImageView.class);
    target.mNextIv = Utils.findRequiredViewAsType(source, R.id.ft_normal_next_iv, "field 'mNextIv'", ImageView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ft_normal_bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ft_normal_one_tv, "field 'ftNormalOneTv' and method 'onViewClicked'");
    target.ftNormalOneTv = Utils.castView(view, R.id.ft_normal_one_tv, "field 'ftNormalOneTv'", TextView.class);
    oneTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_normal_two_tv, "field 'ftNormalTwoTv' and method 'onViewClicked'");
    target.ftNormalTwoTv = Utils.castView(view, R.id.ft_normal_two_tv, "field 'ftNormalTwoTv'", TextView.class);
    twoTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_normal_three_iv, "field 'ftNormalThreeIv' and method 'onViewClicked'");
    // ftNormalThreeIv is bound as a TextView, so the view with this id must be a TextView or a
    // subclass of one.
    target.ftNormalThreeIv = Utils.castView(view, R.id.ft_normal_three_iv, "field 'ftNormalThreeIv'", TextView.class);
    threeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_normal_four_tv, "field 'ftNormalFourTv' and method 'onViewClicked'");
    target.ftNormalFourTv = Utils.castView(view, R.id.ft_normal_four_tv, "field 'ftNormalFourTv'", TextView.class);
    fourTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is only a click target with no field in the fragment, so unbind detaches its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.ft_normal_see_iv, "method 'onViewClicked'");
    seeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NormalPersonFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the old view hierarchy while the fragment instance may be kept.
    target.mOutRl = null;
    target.mCardCs = null;
    target.mPassIv = null;
    target.mHelloIv = null;
    target.mHelloRl = null;
    target.mHelloTip = null;
    target.mNextIv = null;
    target.mBottomLl = null;
    target.ftNormalOneTv = null;
    target.ftNormalTwoTv = null;
    target.ftNormalThreeIv = null;
    target.ftNormalFourTv = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    passIvClickView.setOnClickListener(null);
    passIvClickView = null;
    helloIvClickView.setOnClickListener(null);
    helloIvClickView = null;
    oneTvClickView.setOnClickListener(null);
    oneTvClickView = null;
    twoTvClickView.setOnClickListener(null);
    twoTvClickView = null;
    threeIvClickView.setOnClickListener(null);
    threeIvClickView = null;
    fourTvClickView.setOnClickListener(null);
    fourTvClickView = null;
    seeIvClickView.setOnClickListener(null);
    seeIvClickView = null;
  }
}
