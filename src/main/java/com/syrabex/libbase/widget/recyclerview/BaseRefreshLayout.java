/*
 * Adds a four-value load state (init, loading, normal, error) to a SmartRefreshLayout for
 * subclasses to display. The constructor calls findView, initView and initListener in that order
 * from inside the base constructor, before any subclass field initializers run. Until a 150 ms
 * timer started in initView fires, finishRefresh ignores its delay, and an auto refresh in the
 * init state runs with no rebound duration; the timer then sets the rebound duration to 250 ms.
 * All state changes go through internalState, which drops repeats, calls the state hook and then
 * the OnStateChangeListener.
 */
package com.syrabex.libbase.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.widget.recyclerview.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

public abstract class BaseRefreshLayout extends SmartRefreshLayout implements OnRefreshListener {
    protected final String TAG = getClass().getSimpleName();

    /**
     * 初始化状态
     */
    public static final int STATE_INIT = -2;
    /**
     * 刷新中
     */
    public static final int STATE_LOADING = -1;
    /**
     * 正常状态
     */
    public static final int STATE_NORMAL = 0;
    /**
     * 失败状态
     */
    public static final int STATE_ERROR = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_INIT, STATE_LOADING, STATE_NORMAL, STATE_ERROR})
    public @interface RefreshStateDef {

    }

    @Retention(RetentionPolicy.SOURCE)
    @RefreshStateDef
    public @interface StateDef {

    }

    /**
     * Private and written only in internalState; starts at STATE_INIT.
     */
    private @RefreshStateDef
    int mState = STATE_INIT;

    private OnStateChangeListener mOnStateChangeListener;

    /**
     * 初始化完成后的回弹时长（毫秒）
     */
    private static final int REBOUND_DURATION = 250;
    private static final int INIT_TIMEOUT = 150;

    protected boolean mInitTimeout;

    private MaterialHeader mHeader;

    public BaseRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        findView();
        initView();
        initListener();
    }

    /**
     * Skipped once the state has left STATE_INIT; timer errors are only logged.
     */
    private void initRefreshTime() {
        if (!isStateInit()) {
            return;
        }
        Observable.timer(INIT_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Observed on the main thread because it changes the layout's settings.
                    setReboundDuration(REBOUND_DURATION);
                    mInitTimeout = true;
                }, e -> {
                    L.e(TAG, e);
                });
    }

    protected void findView() {
    }

    /**
     * Overrides must call super, which installs the header and footer and starts the init timer.
     */
    @CallSuper
    protected void initView() {
        // 默认情况下不允许加载更多
        setEnableLoadMore(false);
        setEnableOverScrollBounce(false);
        setEnableOverScrollDrag(false);
        setEnableFooterTranslationContent(false);
        // The refresh triggers once the header is pulled to 0.75 of its height, and it can be
        // dragged to twice its height.
        setHeaderTriggerRate(0.75f);
        setHeaderMaxDragRate(2f);
        mHeader = new MaterialHeader(getContext());
        setRefreshHeader(mHeader);
        setRefreshFooter(new FalsifyFooter(getContext()));
        initRefreshTime();
    }

    public MaterialHeader getRefreshHeaderView() {
        return mHeader;
    }

    public void onRefreshFinish(boolean success) {

    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        // Before the timer fires, finishRefresh(500, true) finishes at once. The hook and listener
        // below run as soon as the finish is requested, even when the finish itself is delayed.
        super.finishRefresh(mInitTimeout ? delayed : 0, success);
        onRefreshFinish(success);
        if (this.mOnRefreshFinishListener != null) {
            mOnRefreshFinishListener.onFinish(success);
        }
        return this;
    }

    @CallSuper
    protected void initListener() {
        setOnRefreshListener(this);
    }

    /**
     * 初始化状态时不带延迟地自动刷新
     */
    @Override
    public boolean autoRefresh(int delayed, int durationToClose, float noMoreData) {
        // In the init state the requested delay and close duration become 0; before the timer
        // fires the rebound duration is 0 as well, so the first refresh starts without a rebound
        // animation.
        if (isStateInit()) {
            if (!mInitTimeout) {
                setReboundDuration(0);
            }
            return super.autoRefresh(0, 0, noMoreData);
        }
        return super.autoRefresh(delayed, durationToClose, noMoreData);
    }

    @Override
    public boolean isRefreshing() {
        // Any gesture state other than None counts, so a header still being pulled also returns
        // true.
        return getState() != RefreshState.None;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the first refresh moves the state; later ones leave NORMAL or ERROR in place until
        // a subclass changes it.
        if (isStateInit()) {
            internalState(STATE_LOADING);
        }
    }

    public int getStatus() {
        return mState;
    }

    public boolean isStateLoaded() {
        // True for NORMAL and ERROR, that is, once a first load has ended either way.
        return !isStateInit() && !isStateLoading();
    }

    public boolean isStateInit() {
        return mState == STATE_INIT;
    }

    public boolean isStateLoading() {
        return mState == STATE_LOADING;
    }

    public boolean isStateNormal() {
        return mState == STATE_NORMAL;
    }

    public boolean isStateError() {
        return mState == STATE_ERROR;
    }

    protected final void internalState(int state) {
        if (this.mState == state) {
            return;
        }
        this.mState = state;
        state(this.mState);

        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStateChanged(state);
        }
    }

    /**
     * Called by internalState after mState is updated and before the listener; implementations
     * apply the state to their views.
     */
    protected abstract void state(int state);

    /**
     * 设置状态改变监听器
     */
    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        mOnStateChangeListener = onStateChangeListener;
    }

    /**
     * 当前状态改变监听器
     */
    public interface OnStateChangeListener {

        /**
         * 当状态被改变时会被触发
         */
        void onStateChanged(@RefreshStateDef int status);
    }

    private OnRefreshFinishListener mOnRefreshFinishListener;

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        mOnRefreshFinishListener = onRefreshFinishListener;
    }

    public interface OnRefreshFinishListener {

        void onFinish(boolean succese);
    }
}
