// Stand-in for org.lxz.utils.base.BaseActivity (lxz utils library, not served):
// sets the @LayoutId layout, binds ButterKnife and Apollo, then calls afterOnCreate.
package org.lxz.utils.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private ApolloBinder apolloBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutId id = getClass().getAnnotation(LayoutId.class);
        if (id != null) setContentView(id.value());
        unbinder = ButterKnife.bind(this);
        apolloBinder = Apollo.bind(this);
        afterOnCreate(savedInstanceState);
    }

    protected abstract void afterOnCreate(Bundle savedInstanceState);

    /** 收起软键盘 */
    public void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (imm != null && v != null) imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onDestroy() {
        if (apolloBinder != null) apolloBinder.unbind();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
