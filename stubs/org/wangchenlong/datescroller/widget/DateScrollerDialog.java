// Stand-in for org.wangchenlong.datescroller.widget.DateScrollerDialog (DateScroller, not served): a dialog fragment
// with year / month (/ day) wheels kept inside [min, max], opening on the current time; 确定 hands the picked date (time
// of day kept from the current time) to the callback, 取消 closes.
package org.wangchenlong.datescroller.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.wangchenlong.datescroller.widget.data.Type;
import org.wangchenlong.datescroller.widget.listener.OnDateSetListener;

import java.util.Calendar;

public class DateScrollerDialog extends DialogFragment {
    private Type type = Type.YEAR_MONTH_DAY;
    private String title = "";
    private long min = 0;
    private long max = 4102444800000L;
    private long cur = System.currentTimeMillis();
    private OnDateSetListener callback;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context ctx = getActivity();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(ctx);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(title == null || title.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        root.addView(titleView);
        LinearLayout wheels = new LinearLayout(ctx);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, "年");
        month = wheel(wheels, "月");
        day = wheel(wheels, "日");
        if (type == Type.YEAR_MONTH) {
            day.setVisibility(TextView.GONE);
            wheels.getChildAt(wheels.getChildCount() - 1).setVisibility(TextView.GONE);
        }
        root.addView(wheels);
        Calendar c = calendar(Math.max(min, Math.min(max, cur)));
        year.setMinValue(calendar(min).get(Calendar.YEAR));
        year.setMaxValue(calendar(max).get(Calendar.YEAR));
        year.setValue(c.get(Calendar.YEAR));
        month.setMaxValue(12);
        month.setValue(c.get(Calendar.MONTH) + 1);
        day.setMaxValue(31);
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        ranges();
        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> ranges();
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        LinearLayout buttons = new LinearLayout(ctx);
        Button cancel = new Button(ctx);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(ctx);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDateSet(this, picked());
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static NumberPicker wheel(LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(1);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        TextView label = new TextView(parent.getContext());
        label.setText(unit);
        parent.addView(label);
        return picker;
    }

    /** Limits the month and day wheels to the days inside [min, max]. */
    private void ranges() {
        Calendar lo = calendar(min), hi = calendar(max);
        int y = year.getValue();
        month.setMinValue(y == lo.get(Calendar.YEAR) ? lo.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(y == hi.get(Calendar.YEAR) ? hi.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue() - 1;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m, 1);
        boolean loMonth = y == lo.get(Calendar.YEAR) && m == lo.get(Calendar.MONTH);
        boolean hiMonth = y == hi.get(Calendar.YEAR) && m == hi.get(Calendar.MONTH);
        day.setMinValue(loMonth ? lo.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(hiMonth ? hi.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private long picked() {
        Calendar c = calendar(cur);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year.getValue());
        c.set(Calendar.MONTH, month.getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return Math.max(min, Math.min(max, c.getTimeInMillis()));
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static class Builder {
        private final DateScrollerDialog dialog = new DateScrollerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMinMilliseconds(long min) {
            dialog.min = min;
            return this;
        }

        public Builder setMaxMilliseconds(long max) {
            dialog.max = max;
            return this;
        }

        public Builder setCurMilliseconds(long cur) {
            dialog.cur = cur;
            return this;
        }

        public Builder setCallback(OnDateSetListener callback) {
            dialog.callback = callback;
            return this;
        }

        public DateScrollerDialog build() {
            return dialog;
        }
    }
}
