package com.cn.milezo.doctor.base;

import org.lxz.utils.base.BaseFragment;

/**
 * 项目内 Fragment 的基类。
 */
public abstract class BaseLangFragment extends BaseFragment {
}
