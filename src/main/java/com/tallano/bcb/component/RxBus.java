/*
 * Process-wide event bus: post pushes any object to every current subscriber, and toFlowable
 * filters the stream by class.
 */
package com.tallano.bcb.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 基于RxJava的事件总线
 */
public class RxBus {

    /**
     * toSerialized lets post be called from several threads at once, and PublishProcessor drops
     * events that no one is subscribed to.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    /**
     * The holder class delays creating the instance until getDefault is first called.
     */
    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只接收指定类型的事件
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
