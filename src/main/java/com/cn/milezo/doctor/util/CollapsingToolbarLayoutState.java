package com.cn.milezo.doctor.util;

/**
 * Toolbar states. INTERNEDTATE is the state between expanded and collapsed.
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,       //展开状态
    COLLAPSED,      //折叠状态
    INTERNEDTATE    //中间状态
}
