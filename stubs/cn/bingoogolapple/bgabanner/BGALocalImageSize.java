package cn.bingoogolapple.bgabanner;

/**
 * Stand-in for BGABanner (not served here): the size range local banner images are decoded at.
 * A drawable is scaled down by halves while it is larger than the maximum and its half is still
 * at least the minimum.
 */
public class BGALocalImageSize {

    final int mMaxWidth;
    final int mMaxHeight;
    final float mMinWidth;
    final float mMinHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMinWidth = minWidth;
        mMinHeight = minHeight;
    }
}
