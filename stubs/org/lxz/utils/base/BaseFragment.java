// Stand-in for org.lxz.utils.base.BaseFragment (lxz utils library, not served):
// inflates the @LayoutId layout, binds ButterKnife and Apollo, calls afterOnCreate once the view exists.
package org.lxz.utils.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    private ApolloBinder apolloBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutId id = getClass().getAnnotation(LayoutId.class);
        View v = id == null ? null : inflater.inflate(id.value(), container, false);
        if (v != null) unbinder = ButterKnife.bind(this, v);
        apolloBinder = Apollo.bind(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterOnCreate(savedInstanceState);
    }

    protected abstract void afterOnCreate(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        if (apolloBinder != null) apolloBinder.unbind();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
