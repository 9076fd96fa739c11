/*
 * Shows a NormalDialog in a FragmentActivity and checks that its title, tips and button texts are
 * bound. It also checks that setOutCancel(false) makes the dialog not cancelable and that each
 * button tap reaches the NormalClick callback with the dialog itself.
 */
package com.xg.xroot.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xg.xroot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NormalDialogTest {

    @Test
    public void showsItsTextsAndHandsTheTapsOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous callback record the dialog it received.
        final BaseNiceDialog[] confirmed = new BaseNiceDialog[1];
        // The arguments are title, tips, cancel text and confirm text; the cancel text is empty
        // here.
        NormalDialog dialog = NormalDialog.newInstance("标题", "确认删除吗？", "", "删除");
        dialog.setOnNormalClick(new NormalDialog.NormalClick() {
            @Override
            public void onCancel(View v, BaseNiceDialog baseNiceDialog) {
                baseNiceDialog.dismiss();
            }

            @Override
            public void onConfirm(View v, BaseNiceDialog baseNiceDialog) {
                confirmed[0] = baseNiceDialog;
            }
        }).setMargin(30).setOutCancel(false).show(activity.getSupportFragmentManager());
        // Runs the fragment transaction so the dialog's view exists before it is read.
        ShadowLooper.idleMainLooper();

        View root = dialog.getView();
        assertEquals("标题", ((TextView) root.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("确认删除吗？", ((TextView) root.findViewById(R.id.dialog_tips)).getText().toString());
        // an empty text keeps the layout's own
        assertEquals("取消", ((TextView) root.findViewById(R.id.dialog_cancel_btn)).getText().toString());
        assertEquals("删除", ((TextView) root.findViewById(R.id.dialog_confirm_btn)).getText().toString());
        assertTrue(!dialog.isCancelable());

        root.findViewById(R.id.dialog_confirm_btn).performClick();
        // The confirm callback receives this very dialog instance.
        assertSame(dialog, confirmed[0]);
        root.findViewById(R.id.dialog_cancel_btn).performClick();
        ShadowLooper.idleMainLooper();
        // After dismiss the dialog may be gone or merely hidden, so either state passes.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }
}
