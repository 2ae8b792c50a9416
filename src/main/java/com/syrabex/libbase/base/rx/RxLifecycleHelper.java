package com.syrabex.libbase.base.rx;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 按当前生命周期选择结束事件：在某个事件之后订阅的流，在与它对应的事件发生时结束
 */
public class RxLifecycleHelper {

    private static final Function<LifecycleEvent, LifecycleEvent> LIFECYCLE = event -> {
        switch (event) {
            case CREATE:
                return LifecycleEvent.DESTROY;
            case START:
                return LifecycleEvent.STOP;
            case RESUME:
                return LifecycleEvent.PAUSE;
            case PAUSE:
                return LifecycleEvent.STOP;
            case STOP:
                return LifecycleEvent.DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to lifecycle when outside of it.");
        }
    };

    private static final Function<LifecycleEvent2, LifecycleEvent2> VIEW = event -> {
        if (event == LifecycleEvent2.ATTACH) {
            return LifecycleEvent2.DETACH;
        }
        throw new OutsideLifecycleException("Cannot bind to View lifecycle when outside of it.");
    };

    @NonNull
    @CheckResult
    public static <T> LifecycleTransformer<T> bindLifecycle(@NonNull Observable<LifecycleEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, LIFECYCLE);
    }

    @NonNull
    @CheckResult
    public static <T> LifecycleTransformer<T> bindView(@NonNull Observable<LifecycleEvent2> lifecycle) {
        return RxLifecycle.bind(lifecycle, VIEW);
    }
}
