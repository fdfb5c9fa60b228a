// Stand-in for org.wangchenlong.datescroller.widget.listener.OnDateSetListener (DateScroller, not served): gets the
// confirmed date.
package org.wangchenlong.datescroller.widget.listener;

import org.wangchenlong.datescroller.widget.DateScrollerDialog;

public interface OnDateSetListener {
    void onDateSet(DateScrollerDialog timePickerView, long milliseconds);
}
