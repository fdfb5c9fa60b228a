// Stand-in for com.lorsalix.apollo.core.Apollo (Apollo event bus, JitPack only): a single-process
// RxJava 2 bus. Events go through one serialized PublishProcessor; the generated router subscribes per tag.
package com.lorsalix.apollo.core;

import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public final class Apollo {
    private static final FlowableProcessor<Event> BUS = PublishProcessor.<Event>create().toSerialized();
    private static final Serializer SERIALIZER = new Serializer();
    private static SchedulerProvider schedulerProvider;
    private static ApolloBinderGenerator generator;
    private static Object context;

    private Apollo() {
    }

    /** Single process: no receiver is registered, events stay in this process. */
    public static void init(Scheduler main, ApolloBinderGenerator binderGenerator, Object ctx) {
        schedulerProvider = new SchedulerProvider(main);
        generator = binderGenerator;
        context = ctx;
    }

    public static ApolloBinder bind(Object o) {
        if (generator == null) throw new IllegalStateException("Apollo.init was not called");
        return generator.generate(o);
    }

    public static void emit(String tag) {
        emit(tag, new Object());
    }

    public static void emit(String tag, Object data) {
        BUS.onNext(new Event(tag, data == null ? new Object() : data, android.os.Process.myPid()));
    }

    /** Events of one tag, not sticky: an event nobody is bound to is lost. */
    public static Flowable<Object> toFlowable(final String tag) {
        return BUS.filter(e -> tag.equals(e.tag)).map(e -> e.data).onBackpressureBuffer();
    }

    /** Delivers an event that came from another process. */
    public static void post(Event event) {
        BUS.onNext(event);
    }

    public static SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public static Object getContext() {
        return context;
    }

    public static Serializer getSerializer() {
        return SERIALIZER;
    }

    /** Java serialization of events for the "apollo" broadcast. */
    public static final class Serializer {
        public byte[] serialize(Event event) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ObjectOutputStream os = new ObjectOutputStream(out);
                os.writeObject(event);
                os.close();
                return out.toByteArray();
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }

        public Event deserialize(byte[] bytes) {
            try {
                return (Event) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
