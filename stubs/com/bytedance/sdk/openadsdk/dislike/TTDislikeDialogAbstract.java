package com.bytedance.sdk.openadsdk.dislike;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for Pangle's TTDislikeDialogAbstract (not served here): the base of an app's own
 * "not interested" dialog.
 */
public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
