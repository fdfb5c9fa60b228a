// Stand-in for org.wangchenlong.datescroller.widget.data.Type (DateScroller, not served): which wheels the dialog shows.
package org.wangchenlong.datescroller.widget.data;

public enum Type {
    YEAR_MONTH_DAY,
    YEAR_MONTH
}
