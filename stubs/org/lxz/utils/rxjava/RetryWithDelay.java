// Stand-in for org.lxz.utils.rxjava.RetryWithDelay (lxz utils library, not served): for retryWhen,
// resubscribes after delayMs up to maxRetries times, then passes the error on.
package org.lxz.utils.rxjava;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int delayMs;
    private int retries;

    public RetryWithDelay(int maxRetries, int delayMs) {
        this.maxRetries = maxRetries;
        this.delayMs = delayMs;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap((Throwable e) -> ++retries > maxRetries
                ? Observable.<Long>error(e) : Observable.timer(delayMs, TimeUnit.MILLISECONDS));
    }
}
