// Stand-in for org.lxz.utils.http.ApolloSubscribe (lxz utils library, not served): an Observer that
// emits each value and the error to an Apollo tag.
package org.lxz.utils.http;

import com.lorsalix.apollo.core.Apollo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApolloSubscribe<T> implements Observer<T> {
    private final String tag;

    public ApolloSubscribe(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        Apollo.emit(tag, t);
    }

    @Override
    public void onError(Throwable e) {
        Apollo.emit(tag, HttpCore.error(e));
    }

    @Override
    public void onComplete() {
    }
}
