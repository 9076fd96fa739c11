package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for DiscreteScrollView (not served here): changes an item by its distance from the
 * centre, in item widths (0 at the centre, -1 one item to the left, 1 one to the right).
 */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
