package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator (not served here): what MagicIndicator hands the pager's events to.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Builds the titles and indicator again from the adapter. */
    void notifyDataSetChanged();
}
