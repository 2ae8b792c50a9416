/*
 * Retry policy in the shape RxJava's retryWhen expects. Each error from the attempts stream
 * becomes either a timer, whose emission triggers a resubscribe, or the error itself once the
 * limit is passed. retryCount lives on the instance and is never reset, so reusing one instance
 * across subscriptions shares the count.
 */
package com.syrabex.libbase.utils.rx;

import androidx.annotation.IntRange;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 带延时的重试策略
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    public final static int INFINITE_RETRY = -1;
    /** 最大重试次数，-1 表示一直重试 */
    private final int maxRetries;
    /** 重试间隔时间 */
    private final int retryDelayMillis;
    /** 当前重试次数 */
    private int retryCount;


    public RetryWithDelay(@IntRange(from = INFINITE_RETRY) final int maxRetries) {
        this(maxRetries, 3 * 1000);
    }

    public RetryWithDelay(@IntRange(from = INFINITE_RETRY) final int maxRetries,
                          @IntRange(from = 1) final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // Unlimited mode (-1) never advances retryCount, so it waits retryDelayMillis each time.
            if (maxRetries != -1 && ++retryCount > maxRetries) {
                return Observable.error(throwable);
            }
            // With maxRetries 3 and 3000 ms, the waits are 3000, 6000 and 9000 ms, and the fourth
            // error is passed on.
            return Observable.timer(maxRetries == INFINITE_RETRY ? retryDelayMillis : retryCount * retryDelayMillis, TimeUnit.MILLISECONDS);
        });
    }

}
