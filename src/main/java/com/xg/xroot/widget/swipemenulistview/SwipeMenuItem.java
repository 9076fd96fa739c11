package com.xg.xroot.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单项
 * One button of a swipe menu: its background, width in pixels, title, title size in sp and title
 * colour.
 */
public class SwipeMenuItem {

    /**
     * May be null, which leaves the button without a background.
     */
    private Drawable background;
    /**
     * Used as the button's LayoutParams width, so 0 hides the button and the widths add up to the
     * menu width.
     */
    private int width;
    private String title;
    /**
     * 0 or less keeps the TextView's default size.
     */
    private int titleSize;
    /**
     * An ARGB colour value, not a resource id. The default 0 is fully transparent.
     */
    private int titleColor;

    /**
     * The context is not kept; the menu's own context builds the button views.
     */
    public SwipeMenuItem(Context context) {
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
