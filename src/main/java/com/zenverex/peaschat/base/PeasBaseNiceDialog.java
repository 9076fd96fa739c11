package com.zenverex.peaschat.base;

import com.xg.xroot.dialog.BaseNiceDialog;

/**
 * 应用内弹窗的基类
 */
public abstract class PeasBaseNiceDialog extends BaseNiceDialog {
}
