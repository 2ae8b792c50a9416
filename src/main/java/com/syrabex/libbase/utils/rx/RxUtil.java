package com.syrabex.libbase.utils.rx;

import android.os.Looper;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

/**
 * RxJava 常用操作
 */
public class RxUtil {

    /**
     * 在 io 线程订阅，主线程接收
     */
    @CheckResult
    public static <T> ObservableTransformer<T, T> applyScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 出错后延时重试
     *
     * @param maxRetries       最大重试次数
     * @param retryDelayMillis 重试间隔
     */
    @CheckResult
    public static <T> ObservableTransformer<T, T> retry(int maxRetries, int retryDelayMillis) {
        return upstream -> upstream.retryWhen(new RetryWithDelay(maxRetries, retryDelayMillis));
    }

    /**
     * 订阅时执行，返回值发给订阅者，异常作为 onError 发出；不能返回 null
     */
    @CheckResult
    public static <T> Observable<T> wrap(@NonNull Callable<T> callable) {
        return Observable.fromCallable(callable);
    }

    /**
     * 同 {@link #wrap}，返回值可以为 null，包装成 {@link Steam}
     */
    @CheckResult
    public static <T> Observable<Steam<T>> wrapSteam(@NonNull Callable<T> callable) {
        return Observable.fromCallable(() -> Steam.ofNullable(callable.call()));
    }

    /**
     * 不关心结果地执行一个请求：io 线程执行，忽略结果和错误
     */
    public static void runNotObservable(@NonNull Observable<?> observable) {
        observable.subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * 在主线程执行：当前就是主线程时直接执行
     */
    public static void doOnMainThread(@NonNull IDoOnMain doOnMain) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doOnMain.doIt();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(doOnMain::doIt);
        }
    }

    /**
     * 延时后在主线程发出 0
     */
    @CheckResult
    public static Observable<Long> waitMain(long delayMillis) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    /**
     * 每隔 period 秒在主线程发出 0, 1, 2...
     */
    @CheckResult
    public static Observable<Long> countUp(long period) {
        return countUp(period, TimeUnit.SECONDS);
    }

    @CheckResult
    public static Observable<Long> countUp(long period, TimeUnit unit) {
        return Observable.interval(period, period, unit, AndroidSchedulers.mainThread());
    }

    /**
     * 倒计时：1 秒后开始，每秒在主线程发出剩余秒数 count - 1 ... 0
     */
    @CheckResult
    public static Observable<Long> countdown(long count) {
        return countdown(1, count);
    }

    /**
     * 倒计时：initialDelay 秒后开始，每秒在主线程发出剩余秒数 count - 1 ... 0
     */
    @CheckResult
    public static Observable<Long> countdown(long initialDelay, final long count) {
        return Observable.interval(initialDelay, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(count)
                .map(tick -> count - 1 - tick);
    }

    /**
     * 点击事件，seconds 秒内只取第一次
     */
    @CheckResult
    public static Observable<Object> throttle(@NonNull View view, long seconds) {
        return RxView.clicks(view).throttleFirst(seconds, TimeUnit.SECONDS);
    }

    /**
     * subject 存在且还没有结束
     */
    public static boolean hasSubject(Subject<?> subject) {
        return subject != null && !subject.hasComplete() && !subject.hasThrowable();
    }
}
