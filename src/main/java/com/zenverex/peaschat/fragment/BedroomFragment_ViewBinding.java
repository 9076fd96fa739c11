/*
 * Binds the bedroom layout's ImageViews found under source onto BedroomFragment's fields and sends
 * clicks on 26 of them to target.onViewClicked. Each clickable view is also kept in a field of
 * this binding so that unbind can later detach exactly those listeners. The constructor runs once
 * against the inflated root. unbind then clears every target field and listener, and it can be
 * called only once: a second call finds target null and throws. The thirteen and fourteen images
 * and covers are bound as fields only, with no click handler.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class BedroomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it once, nulls it to mark the binding as
   * cleared, and then works through its local copy.
   */
  private BedroomFragment target;

  /**
   * Each of the 26 view fields below keeps the raw View that was given a click listener: 14 images
   * and 12 covers. unbind uses them to detach exactly those listeners. The thirteen and fourteen
   * images and covers have no field here because they get no listener.
   */
  private View wallIvView;

  private View groundIvView;

  private View nineIvView;

  private View elevenIvView;

  private View tenIvView;

  private View twelveIvView;

  private View threeIvView;

  private View twoIvView;

  private View eightIvView;

  private View sevenIvView;

  private View fourIvView;

  private View oneIvView;

  private View sixIvView;

  private View fiveIvView;

  private View nineCoverView;

  private View elevenCoverView;

  private View tenCoverView;

  private View twelveCoverView;

  private View threeCoverView;

  private View twoCoverView;

  private View eightCoverView;

  private View sevenCoverView;

  private View fourCoverView;

  private View oneCoverView;

  private View sixCoverView;

  private View fiveCoverView;

  /**
   * target is final because the anonymous click listeners capture it. source is the root that is
   * searched. Every lookup below must succeed or the constructor throws, and any target fields
   * assigned before the failing lookup stay set.
   */
  public BedroomFragment_ViewBinding(final BedroomFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is found once, cast into the
    // target field, saved into its own field and then given the listener.
    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description, if the id is not under source. A layout missing this image therefore fails at
    // bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.ft_bed_wall_iv, "field 'mWallIv' and method 'onViewClicked'");
    // castView checks that the same view is an ImageView and throws IllegalStateException
    // otherwise. The field and the clickable view are one object.
    target.mWallIv = Utils.castView(view, R.id.ft_bed_wall_iv, "field 'mWallIv'", ImageView.class);
    wallIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable post from an
    // earlier click on any of these listeners has run on the main thread. This keeps a quick
    // double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 26 listeners pass the clicked view to the same target.onViewClicked, so that method
        // tells the views apart by id. Adding a clickable view here means that method needs a case
        // for its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_ground_iv, "field 'mGroundIv' and method 'onViewClicked'");
    target.mGroundIv = Utils.castView(view, R.id.ft_bed_ground_iv, "field 'mGroundIv'", ImageView.class);
    groundIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_nine_iv, "field 'mNineIv' and method 'onViewClicked'");
    target.mNineIv = Utils.castView(view, R.id.ft_bed_nine_iv, "field 'mNineIv'", ImageView.class);
    nineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_eleven_iv, "field 'mElevenIv' and method 'onViewClicked'");
    target.mElevenIv = Utils.castView(view, R.id.ft_bed_eleven_iv, "field 'mElevenIv'", ImageView.class);
    elevenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_ten_iv, "field 'mTenIv' and method 'onViewClicked'");
    target.mTenIv = Utils.castView(view, R.id.ft_bed_ten_iv, "field 'mTenIv'", ImageView.class);
    tenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_twelve_iv, "field 'mTwelveIv' and method 'onViewClicked'");
    target.mTwelveIv = Utils.castView(view, R.id.ft_bed_twelve_iv, "field 'mTwelveIv'", ImageView.class);
    twelveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Thirteen and fourteen are bound with findRequiredViewAsType, which looks up and casts in one
    // step. They get no listener and no saved view field, so clicks on them never reach
    // onViewClicked.
    target.mThirteenIv = Utils.findRequiredViewAsType(source, R.id.ft_bed_thirteen_iv, "field 'mThirteenIv'", ImageView.class);
    target.mFourteenIv = Utils.findRequiredViewAsType(source, R.id.ft_bed_fourteen_iv, "field 'mFourteenIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ft_bed_three_iv, "field 'mThreeIv' and method 'onViewClicked'");
    target.mThreeIv = Utils.castView(view, R.id.ft_bed_three_iv, "field 'mThreeIv'", ImageView.class);
    threeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_two_iv, "field 'mTwoIv' and method 'onViewClicked'");
    target.mTwoIv = Utils.castView(view, R.id.ft_bed_two_iv, "field 'mTwoIv'", ImageView.class);
    twoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_eight_iv, "field 'mEightIv' and method 'onViewClicked'");
    target.mEightIv = Utils.castView(view, R.id.ft_bed_eight_iv, "field 'mEightIv'", ImageView.class);
    eightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_seven_iv, "field 'mSevenIv' and method 'onViewClicked'");
    target.mSevenIv = Utils.castView(view, R.id.ft_bed_seven_iv, "field 'mSevenIv'", ImageView.class);
    sevenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_four_iv, "field 'mFourIv' and method 'onViewClicked'");
    target.mFourIv = Utils.castView(view, R.id.ft_bed_four_iv, "field 'mFourIv'", ImageView.class);
    fourIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_one_iv, "field 'mOneIv' and method 'onViewClicked'");
    target.mOneIv = Utils.castView(view, R.id.ft_bed_one_iv, "field 'mOneIv'", ImageView.class);
    oneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_six_iv, "field 'mSixIv' and method 'onViewClicked'");
    target.mSixIv = Utils.castView(view, R.id.ft_bed_six_iv, "field 'mSixIv'", ImageView.class);
    sixIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_five_iv, "field 'mFiveIv' and method 'onViewClicked'");
    target.mFiveIv = Utils.castView(view, R.id.ft_bed_five_iv, "field 'mFiveIv'", ImageView.class);
    fiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Covers follow the same pattern as the images and share onViewClicked. For example,
    // ft_bed_nine_cover and ft_bed_nine_iv reach the same handler and are told apart only by their
    // ids.
    view = Utils.findRequiredView(source, R.id.ft_bed_nine_cover, "field 'mNineCover' and method 'onViewClicked'");
    target.mNineCover = Utils.castView(view, R.id.ft_bed_nine_cover, "field 'mNineCover'", ImageView.class);
    nineCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_eleven_cover, "field 'mElevenCover' and method 'onViewClicked'");
    target.mElevenCover = Utils.castView(view, R.id.ft_bed_eleven_cover, "field 'mElevenCover'", ImageView.class);
    elevenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_ten_cover, "field 'mTenCover' and method 'onViewClicked'");
    target.mTenCover = Utils.castView(view, R.id.ft_bed_ten_cover, "field 'mTenCover'", ImageView.class);
    tenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_twelve_cover, "field 'mTwelveCover' and method 'onViewClicked'");
    target.mTwelveCover = Utils.castView(view, R.id.ft_bed_twelve_cover, "field 'mTwelveCover'", ImageView.class);
    twelveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with the images, the thirteen and fourteen covers are fields only. unbind still nulls
    // them but has no listener of theirs to remove.
    target.mThirteenCover = Utils.findRequiredViewAsType(source, R.id.ft_bed_thirteen_cover, "field 'mThirteenCover'", ImageView.class);
    target.mFourteenCover = Utils.findRequiredViewAsType(source, R.id.ft_bed_fourteen_cover, "field 'mFourteenCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ft_bed_three_cover, "field 'mThreeCover' and method 'onViewClicked'");
    target.mThreeCover = Utils.castView(view, R.id.ft_bed_three_cover, "field 'mThreeCover'", ImageView.class);
    threeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_two_cover, "field 'mTwoCover' and method 'onViewClicked'");
    target.mTwoCover = Utils.castView(view, R.id.ft_bed_two_cover, "field 'mTwoCover'", ImageView.class);
    twoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_eight_cover, "field 'mEightCover' and method 'onViewClicked'");
    target.mEightCover = Utils.castView(view, R.id.ft_bed_eight_cover, "field 'mEightCover'", ImageView.class);
    eightCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_seven_cover, "field 'mSevenCover' and method 'onViewClicked'");
    target.mSevenCover = Utils.castView(view, R.id.ft_bed_seven_cover, "field 'mSevenCover'", ImageView.class);
    sevenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_four_cover, "field 'mFourCover' and method 'onViewClicked'");
    target.mFourCover = Utils.castView(view, R.id.ft_bed_four_cover, "field 'mFourCover'", ImageView.class);
    fourCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_one_cover, "field 'mOneCover' and method 'onViewClicked'");
    target.mOneCover = Utils.castView(view, R.id.ft_bed_one_cover, "field 'mOneCover'", ImageView.class);
    oneCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_six_cover, "field 'mSixCover' and method 'onViewClicked'");
    target.mSixCover = Utils.castView(view, R.id.ft_bed_six_cover, "field 'mSixCover'", ImageView.class);
    sixCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_bed_five_cover, "field 'mFiveCover' and method 'onViewClicked'");
    target.mFiveCover = Utils.castView(view, R.id.ft_bed_five_cover, "field 'mFiveCover'", ImageView.class);
    fiveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's 30 view fields and removes the 26 listeners. It can be called once; a
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BedroomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so from this point the binding counts as
    // cleared even if a later step throws.
    this.target = null;

    // All 30 fields are set to null, including the thirteen and fourteen ones that have no
    // listener, so the fragment holds no views after unbind. Fragment code that reads them
    // afterwards gets null.
    target.mWallIv = null;
    target.mGroundIv = null;
    target.mNineIv = null;
    target.mElevenIv = null;
    target.mTenIv = null;
    target.mTwelveIv = null;
    target.mThirteenIv = null;
    target.mFourteenIv = null;
    target.mThreeIv = null;
    target.mTwoIv = null;
    target.mEightIv = null;
    target.mSevenIv = null;
    target.mFourIv = null;
    target.mOneIv = null;
    target.mSixIv = null;
    target.mFiveIv = null;
    target.mNineCover = null;
    target.mElevenCover = null;
    target.mTenCover = null;
    target.mTwelveCover = null;
    target.mThirteenCover = null;
    target.mFourteenCover = null;
    target.mThreeCover = null;
    target.mTwoCover = null;
    target.mEightCover = null;
    target.mSevenCover = null;
    target.mFourCover = null;
    target.mOneCover = null;
    target.mSixCover = null;
    target.mFiveCover = null;

    // Removing each listener breaks the chain from view to listener to target, since each
    // anonymous listener holds the fragment. The saved view is then nulled so this binding holds
    // no views either.
    wallIvView.setOnClickListener(null);
    wallIvView = null;
    groundIvView.setOnClickListener(null);
    groundIvView = null;
    nineIvView.setOnClickListener(null);
    nineIvView = null;
    elevenIvView.setOnClickListener(null);
    elevenIvView = null;
    tenIvView.setOnClickListener(null);
    tenIvView = null;
    twelveIvView.setOnClickListener(null);
    twelveIvView = null;
    threeIvView.setOnClickListener(null);
    threeIvView = null;
    twoIvView.setOnClickListener(null);
    twoIvView = null;
    eightIvView.setOnClickListener(null);
    eightIvView = null;
    sevenIvView.setOnClickListener(null);
    sevenIvView = null;
    fourIvView.setOnClickListener(null);
    fourIvView = null;
    oneIvView.setOnClickListener(null);
    oneIvView = null;
    sixIvView.setOnClickListener(null);
    sixIvView = null;
    fiveIvView.setOnClickListener(null);
    fiveIvView = null;
    nineCoverView.setOnClickListener(null);
    nineCoverView = null;
    elevenCoverView.setOnClickListener(null);
    elevenCoverView = null;
    tenCoverView.setOnClickListener(null);
    tenCoverView = null;
    twelveCoverView.setOnClickListener(null);
    twelveCoverView = null;
    threeCoverView.setOnClickListener(null);
    threeCoverView = null;
    twoCoverView.setOnClickListener(null);
    twoCoverView = null;
    eightCoverView.setOnClickListener(null);
    eightCoverView = null;
    sevenCoverView.setOnClickListener(null);
    sevenCoverView = null;
    fourCoverView.setOnClickListener(null);
    fourCoverView = null;
    oneCoverView.setOnClickListener(null);
    oneCoverView = null;
    sixCoverView.setOnClickListener(null);
    sixCoverView = null;
    fiveCoverView.setOnClickListener(null);
    fiveCoverView = null;
  }
}
