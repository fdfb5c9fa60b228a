/*
 * Turns an EditText into a masked password field that accepts only ASCII letters and digits. It
 * does this by appending a character filter after the field's existing filters.
 */
package com.cn.milezo.doctor.helper;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import java.util.Arrays;

public class EditTextInputTypeUtils {

    /**
     * 密码输入框：隐藏输入，只收字母和数字（保留已有的过滤器，如长度限制）
     */
    public static void inPutType(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        InputFilter[] old = editText.getFilters();
        // One slot longer than the old array, so existing filters such as a length limit keep
        // running.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            String s = source.subSequence(start, end).toString();
            String ok = s.replaceAll("[^A-Za-z0-9]", "");
            // Returning null accepts the input as typed. Otherwise the stripped text replaces it,
            // so pasting "ab-12" inserts "ab12".
            return ok.equals(s) ? null : ok;
        };
        editText.setFilters(filters);
    }
}
