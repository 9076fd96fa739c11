/*
 * Wires the fragment's layout to its fields when constructed and removes that wiring in unbind.
 * The constructor resolves each view by resource id inside source, casts it to the field's
 * declared type and writes it straight into target. Each clickable view is also kept in one of
 * this class's own View fields and given a listener that forwards to target.onViewClicked. unbind
 * must follow the constructor exactly once: it drops target, nulls all 35 fragment fields it
 * filled, then detaches each listener through the kept views, and a second call throws
 * IllegalStateException.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds KitchenFragment's views and sends the clicks of 30 of them to onViewClicked.
 */
public class KitchenFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind treats a
   * null here as proof that it already ran.
   */
  private KitchenFragment target;

  /**
   * Each private View field keeps one clickable view so unbind can still remove its listener after
   * the fragment's own field for that view has been nulled.
   */
  private View oneIvView;

  private View twoIvView;

  private View threeIvView;

  private View fourIvView;

  private View fiveIvView;

  private View sexIvView;

  private View sevenIvView;

  private View eightIvView;

  private View nineIvView;

  private View tenIvView;

  private View elevenIvView;

  private View twelveIvView;

  private View thirteenIvView;

  private View fourteenIvView;

  /**
   * The wall and ground images are clickable as well, so they get kept references like the
   * numbered images.
   */
  private View wallIvView;

  private View groundIvView;

  /**
   * Cover views, held here for the same reason as the image views above: only so unbind can detach
   * their listeners.
   */
  private View oneCoverView;

  private View twoCoverView;

  private View threeCoverView;

  private View fourCoverView;

  private View fiveCoverView;

  private View sexCoverView;

  private View sevenCoverView;

  private View eightCoverView;

  private View nineCoverView;

  private View tenCoverView;

  private View elevenCoverView;

  private View twelveCoverView;

  private View thirteenCoverView;

  private View fourteenCoverView;

  /**
   * Any lookup that fails throws from inside this constructor, and nothing is undone. Fields
   * assigned before the failure stay set, while later fields stay null and get no listener.
   */
  public KitchenFragment_ViewBinding(final KitchenFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view. It holds the untyped lookup until the view is
    // cast, stored and given its listener.
    View view;
    // These five views are found and typed in one call and get no listener. No View of theirs is
    // kept here, so unbind only nulls the fragment fields.
    target.mFifteenIv = Utils.findRequiredViewAsType(source, R.id.ft_kitchen_fifteen_iv, "field 'mFifteenIv'", ImageView.class);
    target.mSixteenIv = Utils.findRequiredViewAsType(source, R.id.ft_kitchen_sixteen_iv, "field 'mSixteenIv'", ImageView.class);
    target.mFifteenCover = Utils.findRequiredViewAsType(source, R.id.ft_kitchen_fifteen_cover, "field 'mFifteenCover'", ImageView.class);
    target.mSixteenCover = Utils.findRequiredViewAsType(source, R.id.ft_kitchen_sixteen_cover, "field 'mSixteenCover'", ImageView.class);
    // mCenterLl is the only binding typed as LinearLayout; every other one here is an ImageView. A
    // layout holding a different type at this id makes the lookup throw.
    target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.ft_kitchen_center_ll, "field 'mCenterLl'", LinearLayout.class);
    // Clickable views are first found untyped, because the same object is needed both as a plain
    // View for the listener and cast for the field. The description names both field and method,
    // so a failure message identifies both.
    view = Utils.findRequiredView(source, R.id.ft_kitchen_one_iv, "field 'mOneIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch.
    target.mOneIv = Utils.castView(view, R.id.ft_kitchen_one_iv, "field 'mOneIv'", ImageView.class);
    // Stored before the listener is attached; unbind reaches this view only through this
    // reference.
    oneIvView = view;
    // The anonymous listener captures the constructor's final target, not this.target. It
    // therefore keeps calling the fragment even after unbind clears this.target, unless the
    // listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view as p0, which is its only clue to which of the 30
        // sources fired. Butter Knife's debounce flag is shared by every
        // DebouncingOnClickListener, so one click blocks all of them until the main thread posts
        // the reset.
        target.onViewClicked(p0);
      }
    });
    // The same steps repeat for each remaining image: find it untyped, cast it into target's
    // field, keep the View, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ft_kitchen_two_iv, "field 'mTwoIv' and method 'onViewClicked'");
    target.mTwoIv = Utils.castView(view, R.id.ft_kitchen_two_iv, "field 'mTwoIv'", ImageView.class);
    twoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this fixed order. A layout missing several ids therefore reports only the
    // first missing one in this sequence.
    view = Utils.findRequiredView(source, R.id.ft_kitchen_three_iv, "field 'mThreeIv' and method 'onViewClicked'");
    target.mThreeIv = Utils.castView(view, R.id.ft_kitchen_three_iv, "field 'mThreeIv'", ImageView.class);
    threeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_four_iv, "field 'mFourIv' and method 'onViewClicked'");
    target.mFourIv = Utils.castView(view, R.id.ft_kitchen_four_iv, "field 'mFourIv'", ImageView.class);
    fourIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_five_iv, "field 'mFiveIv' and method 'onViewClicked'");
    target.mFiveIv = Utils.castView(view, R.id.ft_kitchen_five_iv, "field 'mFiveIv'", ImageView.class);
    fiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_sex_iv, "field 'mSexIv' and method 'onViewClicked'");
    target.mSexIv = Utils.castView(view, R.id.ft_kitchen_sex_iv, "field 'mSexIv'", ImageView.class);
    sexIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_seven_iv, "field 'mSevenIv' and method 'onViewClicked'");
    target.mSevenIv = Utils.castView(view, R.id.ft_kitchen_seven_iv, "field 'mSevenIv'", ImageView.class);
    sevenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_eight_iv, "field 'mEightIv' and method 'onViewClicked'");
    target.mEightIv = Utils.castView(view, R.id.ft_kitchen_eight_iv, "field 'mEightIv'", ImageView.class);
    eightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_nine_iv, "field 'mNineIv' and method 'onViewClicked'");
    target.mNineIv = Utils.castView(view, R.id.ft_kitchen_nine_iv, "field 'mNineIv'", ImageView.class);
    nineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_ten_iv, "field 'mTenIv' and method 'onViewClicked'");
    target.mTenIv = Utils.castView(view, R.id.ft_kitchen_ten_iv, "field 'mTenIv'", ImageView.class);
    tenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_eleven_iv, "field 'mElevenIv' and method 'onViewClicked'");
    target.mElevenIv = Utils.castView(view, R.id.ft_kitchen_eleven_iv, "field 'mElevenIv'", ImageView.class);
    elevenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_twelve_iv, "field 'mTwelveIv' and method 'onViewClicked'");
    target.mTwelveIv = Utils.castView(view, R.id.ft_kitchen_twelve_iv, "field 'mTwelveIv'", ImageView.class);
    twelveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_thirteen_iv, "field 'mThirteenIv' and method 'onViewClicked'");
    target.mThirteenIv = Utils.castView(view, R.id.ft_kitchen_thirteen_iv, "field 'mThirteenIv'", ImageView.class);
    thirteenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the fourteenth and last numbered image. The wall and ground images follow, then the
    // covers.
    view = Utils.findRequiredView(source, R.id.ft_kitchen_fourteen_iv, "field 'mFourteenIv' and method 'onViewClicked'");
    target.mFourteenIv = Utils.castView(view, R.id.ft_kitchen_fourteen_iv, "field 'mFourteenIv'", ImageView.class);
    fourteenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wall image goes to the same onViewClicked as the numbered images, and so does the ground
    // image below.
    view = Utils.findRequiredView(source, R.id.ft_kitchen_wall_iv, "field 'mWallIv' and method 'onViewClicked'");
    target.mWallIv = Utils.castView(view, R.id.ft_kitchen_wall_iv, "field 'mWallIv'", ImageView.class);
    wallIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_ground_iv, "field 'mGroundIv' and method 'onViewClicked'");
    target.mGroundIv = Utils.castView(view, R.id.ft_kitchen_ground_iv, "field 'mGroundIv'", ImageView.class);
    groundIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, covers one through fourteen are bound the same way. The fifteenth and sixteenth
    // covers were bound earlier without a listener.
    view = Utils.findRequiredView(source, R.id.ft_kitchen_one_cover, "field 'mOneCover' and method 'onViewClicked'");
    target.mOneCover = Utils.castView(view, R.id.ft_kitchen_one_cover, "field 'mOneCover'", ImageView.class);
    oneCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_two_cover, "field 'mTwoCover' and method 'onViewClicked'");
    target.mTwoCover = Utils.castView(view, R.id.ft_kitchen_two_cover, "field 'mTwoCover'", ImageView.class);
    twoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_three_cover, "field 'mThreeCover' and method 'onViewClicked'");
    target.mThreeCover = Utils.castView(view, R.id.ft_kitchen_three_cover, "field 'mThreeCover'", ImageView.class);
    threeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_four_cover, "field 'mFourCover' and method 'onViewClicked'");
    target.mFourCover = Utils.castView(view, R.id.ft_kitchen_four_cover, "field 'mFourCover'", ImageView.class);
    fourCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_five_cover, "field 'mFiveCover' and method 'onViewClicked'");
    target.mFiveCover = Utils.castView(view, R.id.ft_kitchen_five_cover, "field 'mFiveCover'", ImageView.class);
    fiveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_sex_cover, "field 'mSexCover' and method 'onViewClicked'");
    target.mSexCover = Utils.castView(view, R.id.ft_kitchen_sex_cover, "field 'mSexCover'", ImageView.class);
    sexCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_seven_cover, "field 'mSevenCover' and method 'onViewClicked'");
    target.mSevenCover = Utils.castView(view, R.id.ft_kitchen_seven_cover, "field 'mSevenCover'", ImageView.class);
    sevenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_eight_cover, "field 'mEightCover' and method 'onViewClicked'");
    target.mEightCover = Utils.castView(view, R.id.ft_kitchen_eight_cover, "field 'mEightCover'", ImageView.class);
    eightCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_nine_cover, "field 'mNineCover' and method 'onViewClicked'");
    target.mNineCover = Utils.castView(view, R.id.ft_kitchen_nine_cover, "field 'mNineCover'", ImageView.class);
    nineCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_ten_cover, "field 'mTenCover' and method 'onViewClicked'");
    target.mTenCover = Utils.castView(view, R.id.ft_kitchen_ten_cover, "field 'mTenCover'", ImageView.class);
    tenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_eleven_cover, "field 'mElevenCover' and method 'onViewClicked'");
    target.mElevenCover = Utils.castView(view, R.id.ft_kitchen_eleven_cover, "field 'mElevenCover'", ImageView.class);
    elevenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_twelve_cover, "field 'mTwelveCover' and method 'onViewClicked'");
    target.mTwelveCover = Utils.castView(view, R.id.ft_kitchen_twelve_cover, "field 'mTwelveCover'", ImageView.class);
    twelveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_kitchen_thirteen_cover, "field 'mThirteenCover' and method 'onViewClicked'");
    target.mThirteenCover = Utils.castView(view, R.id.ft_kitchen_thirteen_cover, "field 'mThirteenCover'", ImageView.class);
    thirteenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable binding. After it every private View field is non-null, which
    // unbind relies on when it calls setOnClickListener on each one.
    view = Utils.findRequiredView(source, R.id.ft_kitchen_fourteen_cover, "field 'mFourteenCover' and method 'onViewClicked'");
    target.mFourteenCover = Utils.castView(view, R.id.ft_kitchen_fourteen_cover, "field 'mFourteenCover'", ImageView.class);
    fourteenCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor and is valid at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fragment's fields are reset.
    KitchenFragment target = this.target;
    // A second unbind finds target null and throws here, rather than failing later on the View
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call stops at the check above.
    this.target = null;

    // Nulls all 35 fragment fields set in the constructor, clickable or not. The order differs
    // from the binding order and does not matter, since each write is independent.
    target.mWallIv = null;
    target.mGroundIv = null;
    target.mFifteenIv = null;
    target.mSixteenIv = null;
    target.mOneIv = null;
    target.mOneCover = null;
    target.mTwoIv = null;
    target.mTwoCover = null;
    target.mThirteenIv = null;
    target.mThirteenCover = null;
    target.mFourteenIv = null;
    target.mFourteenCover = null;
    target.mFifteenCover = null;
    target.mSixteenCover = null;
    target.mSevenIv = null;
    target.mSevenCover = null;
    target.mElevenIv = null;
    target.mElevenCover = null;
    target.mTwelveIv = null;
    target.mTwelveCover = null;
    target.mFiveIv = null;
    target.mFiveCover = null;
    target.mSexIv = null;
    target.mSexCover = null;
    target.mFourIv = null;
    target.mFourCover = null;
    target.mThreeIv = null;
    target.mThreeCover = null;
    target.mNineIv = null;
    target.mNineCover = null;
    target.mTenIv = null;
    target.mTenCover = null;
    target.mEightIv = null;
    target.mEightCover = null;
    target.mCenterLl = null;

    // Listeners are removed through the kept references, because the fragment's fields were nulled
    // above. Removing them lets the views drop listeners that still capture the fragment.
    oneIvView.setOnClickListener(null);
    oneIvView = null;
    twoIvView.setOnClickListener(null);
    twoIvView = null;
    threeIvView.setOnClickListener(null);
    threeIvView = null;
    fourIvView.setOnClickListener(null);
    fourIvView = null;
    fiveIvView.setOnClickListener(null);
    fiveIvView = null;
    sexIvView.setOnClickListener(null);
    sexIvView = null;
    sevenIvView.setOnClickListener(null);
    sevenIvView = null;
    eightIvView.setOnClickListener(null);
    eightIvView = null;
    nineIvView.setOnClickListener(null);
    nineIvView = null;
    tenIvView.setOnClickListener(null);
    tenIvView = null;
    elevenIvView.setOnClickListener(null);
    elevenIvView = null;
    twelveIvView.setOnClickListener(null);
    twelveIvView = null;
    thirteenIvView.setOnClickListener(null);
    thirteenIvView = null;
    fourteenIvView.setOnClickListener(null);
    fourteenIvView = null;
    wallIvView.setOnClickListener(null);
    wallIvView = null;
    groundIvView.setOnClickListener(null);
    groundIvView = null;
    // The covers get the same treatment. Each reference is nulled right after its listener is
    // removed, so this binding holds no view once unbind returns.
    oneCoverView.setOnClickListener(null);
    oneCoverView = null;
    twoCoverView.setOnClickListener(null);
    twoCoverView = null;
    threeCoverView.setOnClickListener(null);
    threeCoverView = null;
    fourCoverView.setOnClickListener(null);
    fourCoverView = null;
    fiveCoverView.setOnClickListener(null);
    fiveCoverView = null;
    sexCoverView.setOnClickListener(null);
    sexCoverView = null;
    sevenCoverView.setOnClickListener(null);
    sevenCoverView = null;
    eightCoverView.setOnClickListener(null);
    eightCoverView = null;
    nineCoverView.setOnClickListener(null);
    nineCoverView = null;
    tenCoverView.setOnClickListener(null);
    tenCoverView = null;
    elevenCoverView.setOnClickListener(null);
    elevenCoverView = null;
    twelveCoverView.setOnClickListener(null);
    twelveCoverView = null;
    thirteenCoverView.setOnClickListener(null);
    thirteenCoverView = null;
    fourteenCoverView.setOnClickListener(null);
    fourteenCoverView = null;
  }
}
