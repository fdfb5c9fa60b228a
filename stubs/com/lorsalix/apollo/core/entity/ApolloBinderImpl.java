// Stand-in for com.lorsalix.apollo.core.entity.ApolloBinderImpl (Apollo event bus): holds a bound object's subscriptions.
package com.lorsalix.apollo.core.entity;

import com.lorsalix.apollo.core.contract.ApolloBinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ApolloBinderImpl implements ApolloBinder {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Object object;

    public ApolloBinderImpl(Object object) {
        this.object = object;
    }

    public void add(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void unbind() {
        disposables.dispose();
    }

    @Override
    public boolean isUnbind() {
        return disposables.isDisposed();
    }
}
