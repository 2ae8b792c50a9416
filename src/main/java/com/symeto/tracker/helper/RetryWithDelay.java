/*
 * Retry policy for RxJava retryWhen: each upstream error either schedules a resubscription after a
 * delay or is passed on as an error once the retry budget is used up.
 */
package com.symeto.tracker.helper;

import androidx.annotation.IntRange;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Description : 自定义重试
 */

class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    //表示无限重试
    protected static final int INFINITE_RETRY = -1;

    //最大重试次数
    private final int maxRetries;
    //重试延时
    private final int retryDelayMillis;
    //已重试次数
    private int retryCount;

    protected RetryWithDelay(@IntRange(from = INFINITE_RETRY) int maxRetries) {
        // Defaults the delay to 3000 ms.
        this(maxRetries, 3000);
    }

    protected RetryWithDelay(@IntRange(from = INFINITE_RETRY) int maxRetries, @IntRange(from = 1) int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        // The counter lives on the instance, so a reused instance keeps counting. With maxRetries
        // 3 and delay 3000, the waits are 3000, 6000 and 9000 ms, and the fourth error goes
        // downstream. In infinite mode the short-circuit skips the increment, so every wait is the
        // fixed delay.
        return observable.flatMap((Function<Throwable, Observable<?>>) throwable -> {
            // 进行重试操作
            if (maxRetries == INFINITE_RETRY || ++retryCount <= maxRetries) {
                // 简单delay
                return Observable.timer(maxRetries == INFINITE_RETRY ? retryDelayMillis : retryCount * retryDelayMillis, TimeUnit.MILLISECONDS);
            }else{
                //超过最大重试次数，报错
                return Observable.error(throwable);
            }
        });
    }
}
