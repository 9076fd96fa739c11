package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Stand-in for MagicIndicator (not served here): the edge of the title's text a badge rule
 * measures from.
 */
public enum BadgeAnchor {
    /**
     * The library has many more anchors; this stub keeps two.
     */
    CONTENT_RIGHT,
    CONTENT_TOP
}
