package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's TTAdDislike (not served here): the user's answer to "not interested".
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {

        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
