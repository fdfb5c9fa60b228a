/*
 * Turns a view's clicks into an Observable that emits the clicked view at most once per 500 ms,
 * and removes the listener when the subscription is disposed.
 */
package com.cn.milezo.doctor.base;

import android.os.SystemClock;
import android.view.View;

import io.reactivex.Observable;

/**
 * 点击事件转为 Observable：在主线程发出，500 毫秒内的重复点击被忽略。
 */
public class DefaultClick {

    public static Observable<Object> clicks(final View view) {
        return Observable.create(emitter -> {
            // Starting at Long.MIN_VALUE / 2 lets the first click through, because now minus it
            // stays a large positive long; Long.MIN_VALUE itself would overflow to a negative
            // difference and drop that click.
            final long[] last = {Long.MIN_VALUE / 2};
            // Replaces any listener already on the view, so only the latest subscriber receives
            // clicks.
            view.setOnClickListener(v -> {
                long now = SystemClock.uptimeMillis();
                if (now - last[0] >= 500) {
                    last[0] = now;
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
