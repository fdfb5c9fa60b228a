// Stand-in for org.lxz.utils.http.SuchObsever (lxz utils library, not served): an Observer that hands
// each value to accept; a throw from accept and any error go to onError, which by default shows the message.
package org.lxz.utils.http;

import org.lxz.utils.log.D;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SuchObsever<T> implements Observer<T> {
    public abstract void accept(T t) throws Exception;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            accept(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        D.show(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
