package com.zenverex.peaschat.base;

import com.xg.xroot.root.AbstractFragment;

/**
 * 应用内Fragment的基类
 */
public abstract class BaseFragment extends AbstractFragment {
}
