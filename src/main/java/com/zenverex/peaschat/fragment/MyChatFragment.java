/*
 * Chat conversation screen that reads targetId from the conversation URI and hides the input
 * extension bar when that id contains "idou".
 */
package com.zenverex.peaschat.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenverex.peaschat.R;

import io.rong.imkit.fragment.ConversationFragment;

public class MyChatFragment extends ConversationFragment {
    private String targetId;

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        if(uri != null) {
            targetId = uri.getQueryParameter("targetId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // targetId is assigned only when initFragment received a non-null uri; contains matches
        // "idou" anywhere in the id.
        if (targetId.contains("idou")) {
            view.findViewById(R.id.rc_extension).setVisibility(View.GONE);
        }
    }
}
