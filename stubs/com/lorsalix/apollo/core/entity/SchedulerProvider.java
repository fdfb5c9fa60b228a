// Stand-in for com.lorsalix.apollo.core.entity.SchedulerProvider (Apollo event bus). Schedulers are
// looked up on each call, so a test can swap IO with RxJavaPlugins.setIoSchedulerHandler.
package com.lorsalix.apollo.core.entity;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {
    public enum Tag {MAIN, IO, NEW, COMPUTATION, TRAMPOLINE, SINGLE}

    private final Scheduler main;

    public SchedulerProvider(Scheduler main) {
        this.main = main;
    }

    public Scheduler get(Tag tag) {
        switch (tag) {
            case MAIN:
                return main;
            case IO:
                return Schedulers.io();
            case NEW:
                return Schedulers.newThread();
            case COMPUTATION:
                return Schedulers.computation();
            case SINGLE:
                return Schedulers.single();
            default:
                return Schedulers.trampoline();
        }
    }
}
