/*
 * Butter Knife binding for ShowerRoomFragment: the constructor finds 31 views in the inflated
 * layout and assigns them to the fragment's fields, and for 26 of them it also keeps the View here
 * and installs a debouncing click listener that forwards to target.onViewClicked(View). unbind
 * undoes both halves: it nulls the 31 fragment fields, then detaches each listener through the
 * kept View and drops that reference. The kept references let unbind reach the listeners once the
 * fragment's own fields are cleared. The binding is single-use, and a second unbind throws.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds ShowerRoomFragment's views and sends the clicks of 26 of them to onViewClicked.
 */
public class ShowerRoomFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShowerRoomFragment target;

  /**
   * Same View as mOneIv, kept so unbind can remove its click listener.
   */
  private View oneIvView;

  /**
   * Same View as mOneCover; unbind removes its listener through this reference.
   */
  private View oneCoverView;

  /**
   * Held for mTwoIv's listener until unbind clears it.
   */
  private View twoIvView;

  /**
   * Held for mTwoCover's listener until unbind clears it.
   */
  private View twoCoverView;

  /**
   * View behind mElevenIv, kept for detaching its listener.
   */
  private View elevenIvView;

  /**
   * View behind mElevenCover, kept for detaching its listener.
   */
  private View elevenCoverView;

  /**
   * Reference to mFourIv's view used only by unbind.
   */
  private View fourIvView;

  /**
   * Reference to mFourCover's view used only by unbind.
   */
  private View fourCoverView;

  /**
   * Kept for mFiveIv so its listener can be removed.
   */
  private View fiveIvView;

  /**
   * Kept for mFiveCover so its listener can be removed.
   */
  private View fiveCoverView;

  /**
   * mTwelveIv's view, kept for unbinding its listener.
   */
  private View twelveIvView;

  /**
   * mTwelveCover's view, kept for unbinding its listener.
   */
  private View twelveCoverView;

  /**
   * Listener owner for mEightIv, cleared in unbind.
   */
  private View eightIvView;

  /**
   * Listener owner for mEightCover, cleared in unbind.
   */
  private View eightCoverView;

  /**
   * mSevenIv's view; unbind detaches its listener here.
   */
  private View sevenIvView;

  /**
   * mSevenCover's view; unbind detaches its listener here.
   */
  private View sevenCoverView;

  /**
   * Kept for mSexIv's listener removal.
   */
  private View sexIvView;

  /**
   * Kept for mSexCover's listener removal.
   */
  private View sexCoverView;

  /**
   * View of mNineIv held for unbind.
   */
  private View nineIvView;

  /**
   * View of mNineCover held for unbind.
   */
  private View nineCoverView;

  /**
   * mThreeIv's view, kept so its listener can be cleared.
   */
  private View threeIvView;

  /**
   * mThreeCover's view, kept so its listener can be cleared.
   */
  private View threeCoverView;

  /**
   * Held for mTenIv's listener until unbind.
   */
  private View tenIvView;

  /**
   * Held for mTenCover's listener until unbind.
   */
  private View tenCoverView;

  /**
   * Clickable wall image; it has no cover partner, unlike the numbered pairs.
   */
  private View wallIvView;

  /**
   * Clickable ground image, also without a cover partner; it is the last listener unbind removes.
   */
  private View groundIvView;

  public ShowerRoomFragment_ViewBinding(final ShowerRoomFragment target, View source) {
    this.target = target;

    // One local is reused by every clickable block: each block looks the view up, casts it into
    // the fragment field, stores it in its kept field and attaches the listener, so the local
    // always refers to the block currently running.
    View view;
    // These five are bound as fields only, with no listener, so taps on mCenterRl and the thirteen
    // and fourteen images never reach onViewClicked; findRequiredViewAsType throws
    // IllegalStateException if an id is missing or the view has the wrong type.
    target.mCenterRl = Utils.findRequiredViewAsType(source, R.id.ft_shower_center_rl, "field 'mCenterRl'", RelativeLayout.class);
    target.mThirteenCover = Utils.findRequiredViewAsType(source, R.id.ft_shower_thirteen_cover, "field 'mThirteenCover'", ImageView.class);
    target.mThirteenIv = Utils.findRequiredViewAsType(source, R.id.ft_shower_thirteen_iv, "field 'mThirteenIv'", ImageView.class);
    target.mFourteenCover = Utils.findRequiredViewAsType(source, R.id.ft_shower_fourteen_cover, "field 'mFourteenCover'", ImageView.class);
    target.mFourteenIv = Utils.findRequiredViewAsType(source, R.id.ft_shower_fourteen_iv, "field 'mFourteenIv'", ImageView.class);
    // findRequiredView throws if the id is absent from this layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.ft_shower_one_iv, "field 'mOneIv' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not an ImageView.
    target.mOneIv = Utils.castView(view, R.id.ft_shower_one_iv, "field 'mOneIv'", ImageView.class);
    oneIvView = view;
    // Butter Knife's DebouncingOnClickListener uses one flag shared by every such listener, so
    // after a click each debounced view ignores taps until the main thread runs the re-enable
    // step; a quick tap on a second image in that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is passed through, and it is all onViewClicked has to tell the 26
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    // The cover of pair one uses the same lookup, cast, store and forwarding as the image above.
    view = Utils.findRequiredView(source, R.id.ft_shower_one_cover, "field 'mOneCover' and method 'onViewClicked'");
    target.mOneCover = Utils.castView(view, R.id.ft_shower_one_cover, "field 'mOneCover'", ImageView.class);
    oneCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair two, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_two_iv, "field 'mTwoIv' and method 'onViewClicked'");
    target.mTwoIv = Utils.castView(view, R.id.ft_shower_two_iv, "field 'mTwoIv'", ImageView.class);
    twoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair two, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_two_cover, "field 'mTwoCover' and method 'onViewClicked'");
    target.mTwoCover = Utils.castView(view, R.id.ft_shower_two_cover, "field 'mTwoCover'", ImageView.class);
    twoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair eleven, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_eleven_iv, "field 'mElevenIv' and method 'onViewClicked'");
    target.mElevenIv = Utils.castView(view, R.id.ft_shower_eleven_iv, "field 'mElevenIv'", ImageView.class);
    elevenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair eleven, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_eleven_cover, "field 'mElevenCover' and method 'onViewClicked'");
    target.mElevenCover = Utils.castView(view, R.id.ft_shower_eleven_cover, "field 'mElevenCover'", ImageView.class);
    elevenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair four, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_four_iv, "field 'mFourIv' and method 'onViewClicked'");
    target.mFourIv = Utils.castView(view, R.id.ft_shower_four_iv, "field 'mFourIv'", ImageView.class);
    fourIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair four, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_four_cover, "field 'mFourCover' and method 'onViewClicked'");
    target.mFourCover = Utils.castView(view, R.id.ft_shower_four_cover, "field 'mFourCover'", ImageView.class);
    fourCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair five, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_five_iv, "field 'mFiveIv' and method 'onViewClicked'");
    target.mFiveIv = Utils.castView(view, R.id.ft_shower_five_iv, "field 'mFiveIv'", ImageView.class);
    fiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair five, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_five_cover, "field 'mFiveCover' and method 'onViewClicked'");
    target.mFiveCover = Utils.castView(view, R.id.ft_shower_five_cover, "field 'mFiveCover'", ImageView.class);
    fiveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair twelve, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_twelve_iv, "field 'mTwelveIv' and method 'onViewClicked'");
    target.mTwelveIv = Utils.castView(view, R.id.ft_shower_twelve_iv, "field 'mTwelveIv'", ImageView.class);
    twelveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair twelve, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_twelve_cover, "field 'mTwelveCover' and method 'onViewClicked'");
    target.mTwelveCover = Utils.castView(view, R.id.ft_shower_twelve_cover, "field 'mTwelveCover'", ImageView.class);
    twelveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair eight, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_eight_iv, "field 'mEightIv' and method 'onViewClicked'");
    target.mEightIv = Utils.castView(view, R.id.ft_shower_eight_iv, "field 'mEightIv'", ImageView.class);
    eightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair eight, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_eight_cover, "field 'mEightCover' and method 'onViewClicked'");
    target.mEightCover = Utils.castView(view, R.id.ft_shower_eight_cover, "field 'mEightCover'", ImageView.class);
    eightCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair seven, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_seven_iv, "field 'mSevenIv' and method 'onViewClicked'");
    target.mSevenIv = Utils.castView(view, R.id.ft_shower_seven_iv, "field 'mSevenIv'", ImageView.class);
    sevenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair seven, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_seven_cover, "field 'mSevenCover' and method 'onViewClicked'");
    target.mSevenCover = Utils.castView(view, R.id.ft_shower_seven_cover, "field 'mSevenCover'", ImageView.class);
    sevenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair sex, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_sex_iv, "field 'mSexIv' and method 'onViewClicked'");
    target.mSexIv = Utils.castView(view, R.id.ft_shower_sex_iv, "field 'mSexIv'", ImageView.class);
    sexIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair sex, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_sex_cover, "field 'mSexCover' and method 'onViewClicked'");
    target.mSexCover = Utils.castView(view, R.id.ft_shower_sex_cover, "field 'mSexCover'", ImageView.class);
    sexCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair nine, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_nine_iv, "field 'mNineIv' and method 'onViewClicked'");
    target.mNineIv = Utils.castView(view, R.id.ft_shower_nine_iv, "field 'mNineIv'", ImageView.class);
    nineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair nine, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_nine_cover, "field 'mNineCover' and method 'onViewClicked'");
    target.mNineCover = Utils.castView(view, R.id.ft_shower_nine_cover, "field 'mNineCover'", ImageView.class);
    nineCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair three, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_three_iv, "field 'mThreeIv' and method 'onViewClicked'");
    target.mThreeIv = Utils.castView(view, R.id.ft_shower_three_iv, "field 'mThreeIv'", ImageView.class);
    threeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair three, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_three_cover, "field 'mThreeCover' and method 'onViewClicked'");
    target.mThreeCover = Utils.castView(view, R.id.ft_shower_three_cover, "field 'mThreeCover'", ImageView.class);
    threeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair ten, image: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_ten_iv, "field 'mTenIv' and method 'onViewClicked'");
    target.mTenIv = Utils.castView(view, R.id.ft_shower_ten_iv, "field 'mTenIv'", ImageView.class);
    tenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pair ten, cover: same pattern.
    view = Utils.findRequiredView(source, R.id.ft_shower_ten_cover, "field 'mTenCover' and method 'onViewClicked'");
    target.mTenCover = Utils.castView(view, R.id.ft_shower_ten_cover, "field 'mTenCover'", ImageView.class);
    tenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wall image is bound and forwarded like the pairs.
    view = Utils.findRequiredView(source, R.id.ft_shower_wall_iv, "field 'mWallIv' and method 'onViewClicked'");
    target.mWallIv = Utils.castView(view, R.id.ft_shower_wall_iv, "field 'mWallIv'", ImageView.class);
    wallIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ground image is last; once it is bound, all 26 listeners are in place.
    view = Utils.findRequiredView(source, R.id.ft_shower_ground_iv, "field 'mGroundIv' and method 'onViewClicked'");
    target.mGroundIv = Utils.castView(view, R.id.ft_shower_ground_iv, "field 'mGroundIv'", ImageView.class);
    groundIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowerRoomFragment target = this.target;
    // A binding can be cleared only once; the second call finds target null and throws before
    // touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the local copy above is what the rest of the method
    // writes through.
    this.target = null;

    // All 31 fragment fields are nulled, including the five that never had listeners, so the
    // fragment holds no views from this layout afterwards.
    target.mGroundIv = null;
    target.mWallIv = null;
    target.mCenterRl = null;
    target.mOneCover = null;
    target.mOneIv = null;
    target.mTwoCover = null;
    target.mTwoIv = null;
    target.mElevenCover = null;
    target.mElevenIv = null;
    target.mFourCover = null;
    target.mFourIv = null;
    target.mFiveCover = null;
    target.mFiveIv = null;
    target.mTwelveCover = null;
    target.mTwelveIv = null;
    target.mEightCover = null;
    target.mEightIv = null;
    target.mSevenCover = null;
    target.mSevenIv = null;
    target.mSexCover = null;
    target.mSexIv = null;
    target.mNineCover = null;
    target.mNineIv = null;
    target.mThreeCover = null;
    target.mThreeIv = null;
    target.mTenCover = null;
    target.mTenIv = null;
    target.mThirteenCover = null;
    target.mThirteenIv = null;
    target.mFourteenCover = null;
    target.mFourteenIv = null;

    // Listeners are detached through the kept Views because the fragment fields are already null;
    // each kept View is dropped right after its listener.
    oneIvView.setOnClickListener(null);
    oneIvView = null;
    oneCoverView.setOnClickListener(null);
    oneCoverView = null;
    twoIvView.setOnClickListener(null);
    twoIvView = null;
    twoCoverView.setOnClickListener(null);
    twoCoverView = null;
    elevenIvView.setOnClickListener(null);
    elevenIvView = null;
    elevenCoverView.setOnClickListener(null);
    elevenCoverView = null;
    fourIvView.setOnClickListener(null);
    fourIvView = null;
    fourCoverView.setOnClickListener(null);
    fourCoverView = null;
    fiveIvView.setOnClickListener(null);
    fiveIvView = null;
    fiveCoverView.setOnClickListener(null);
    fiveCoverView = null;
    twelveIvView.setOnClickListener(null);
    twelveIvView = null;
    twelveCoverView.setOnClickListener(null);
    twelveCoverView = null;
    eightIvView.setOnClickListener(null);
    eightIvView = null;
    eightCoverView.setOnClickListener(null);
    eightCoverView = null;
    sevenIvView.setOnClickListener(null);
    sevenIvView = null;
    sevenCoverView.setOnClickListener(null);
    sevenCoverView = null;
    sexIvView.setOnClickListener(null);
    sexIvView = null;
    sexCoverView.setOnClickListener(null);
    sexCoverView = null;
    nineIvView.setOnClickListener(null);
    nineIvView = null;
    nineCoverView.setOnClickListener(null);
    nineCoverView = null;
    threeIvView.setOnClickListener(null);
    threeIvView = null;
    threeCoverView.setOnClickListener(null);
    threeCoverView = null;
    tenIvView.setOnClickListener(null);
    tenIvView = null;
    tenCoverView.setOnClickListener(null);
    tenCoverView = null;
    wallIvView.setOnClickListener(null);
    wallIvView = null;
    groundIvView.setOnClickListener(null);
    groundIvView = null;
  }
}
