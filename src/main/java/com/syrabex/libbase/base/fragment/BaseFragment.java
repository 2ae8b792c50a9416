/*
 * Base fragment that inflates its view binding by reflection, runs a fixed setup sequence once per
 * created view, and turns the lifecycle, hidden state and user-visible hint into onFragmentAppear
 * and onFragmentDisappear callbacks. The created view is cached in mView until onDestroyView, so a
 * repeated onCreateView returns it without setup. Loading indicators are forwarded to the host
 * context when it implements BaseView2, and the instance registers with RxBus on view creation
 * unless disabled. On each appearance a non-zero getCallSource() value is saved in key-value
 * storage.
 */
package com.syrabex.libbase.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ReflectInstance;
import com.syrabex.libbase.utils.logger.L;
import com.symeto.tracker.HcTracker;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.dalrivel.rxbus.RxBus;

import app.base.mvp.BaseView2;

public abstract class BaseFragment<VB extends ViewBinding> extends RxFragment implements BaseView2 {
    /**
     * Simple class name of the concrete subclass, for logging.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach; used for string lookup and to reach the host's loading UI.
     */
    protected Context mContext;
    protected View mView;
    /**
     * 判断是否在前台
     */
    private boolean isStop;
    /**
     * 判断是否需要懒加载
     */
    private boolean mIsInitLazy = false;
    /**
     * Must be set before onCreateView, because the same flag decides both the register there and
     * the unregister in onDestroy.
     */
    private boolean isDisableRxBus = false;
    protected VB mBinding;

    @Override
    public void iBaseViewHideLoading() {
        // Hiding and showing loading do nothing when the host context does not implement
        // BaseView2.
        if (mContext instanceof BaseView2) {
            ((BaseView2) mContext).iBaseViewHideLoading();
        }
    }

    @Override
    public void iBaseViewShowLoading() {
        if (mContext instanceof BaseView2) {
            ((BaseView2) mContext).iBaseViewShowLoading();
        }
    }

    @Override
    public void iBaseViewShowToast(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void iBaseViewShowToast(@StringRes int message) {
        ToastUtils.showLong(mContext.getString(message));
    }

    protected void initLazy() {
        // initData runs once per created view: onCreateView arms the flag, and the first call that
        // also sees a true user-visible hint clears it, whether from onCreateView itself or a
        // later setUserVisibleHint(true).
        if (mIsInitLazy && getUserVisibleHint()) {
            initData();
            mIsInitLazy = false;
        }
    }

    public boolean isVisibleHint() {
        Fragment parentFragment = getParentFragment();
        // A child counts as visible only if every BaseFragment ancestor is too; the recursion
        // stops at the first parent that is not a BaseFragment.
        if (parentFragment instanceof BaseFragment) {
            return getUserVisibleHint()
                    && !isHidden()
                    && ((BaseFragment) parentFragment).isVisibleHint();
        } else {
            return getUserVisibleHint()
                    && !isHidden();
        }

    }

    protected void notAllowBack() {
        if (mView == null) {
            return;
        }
        // The view needs focus to receive key events, so the listener below would see nothing
        // without these calls.
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        mView.setFocusable(true);
        // Consumes only the release of the back key; its press returns false and passes on.
        mView.setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_UP
                && keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @NonNull ViewGroup container,
                             @NonNull Bundle savedInstanceState) {
        L.print(getClass().getSimpleName());
        // Reusing the cached view skips inflation and the whole setup sequence, so setup runs once
        // per view until onDestroyView clears mView.
        if (mView != null) {
            return mView;
        }
        // The binding class comes from the first generic argument of the concrete class.
        mBinding = (VB) ReflectInstance.getBinding(this.getClass(), 0, inflater);
        if (mBinding == null) {
            // When reflection gives no binding, the fragment's and its activity's class names are
            // reported to the tracker.
            HcTracker.get().track("CallFlowPage", "base_fragment_view_bug1", "CallFlowState", 0, this.getClass().getSimpleName());
            HcTracker.get().track("CallFlowPage", "base_fragment_view_bug2", "CallFlowState", 0, this.requireActivity().getClass().getSimpleName());
        }
        mView = mBinding.getRoot();
        // Setup order: saved state, ARouter injection and subclass lookups in findView, view
        // setup, listeners, then the lazy-data check.
        restoreState(savedInstanceState);
        findView();
        initView();
        initListener();
        mIsInitLazy = true;
        initLazy();
        if (!isDisableRxBus) {
            RxBus.get().register(this);
        }
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isDisableRxBus) {
            RxBus.get().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes the next onCreateView inflate a fresh binding and rerun setup.
        mView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isVisibleHint()) {
            onFragmentAppear();
            setCallSource();
        } else {
            onFragmentDisappear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports disappearance, whatever the visibility.
        onFragmentDisappear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isStop is cleared here and set in onStop, so isFragmentShowing is false between onStop
        // and the next onResume.
        isStop = false;
        if (isVisibleHint()) {
            onFragmentAppear();
            setCallSource();
        } else {
            onFragmentDisappear();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    public void setCallSource() {
        int tagCallSource = getCallSource();
        // Zero means no source, so the value stored by another fragment is kept; a source of 3
        // overwrites baseTagCallSource with 3.
        if (tagCallSource == 0) {
            return;
        }
        KVUtil.put("baseTagCallSource", tagCallSource);
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible may run the pending initData before the appear callback.
        initLazy();
        if (isVisibleHint()) {
            onFragmentAppear();
            setCallSource();
        } else {
            onFragmentDisappear();
        }
    }

    /**
     * @return 请求渠道来源
     */
    protected int getCallSource() {
        return 0;
    }

    /**
     * 不建议的方式 建议使用ReflectInstance创建
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     */
    @Deprecated
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 不建议的方式 建议使用ReflectInstance创建
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     */
    @Deprecated
    protected VB getViewBinding(@NonNull LayoutInflater inflater,
                                @NonNull ViewGroup container,
                                @NonNull boolean attachToRoot) {
        return null;
    }

    public VB getBinding() {
        return mBinding;
    }

    /**
     * 恢复数据
     *
     */
    protected void restoreState(Bundle savedState) {
    }

    /**
     * 找到子View
     *
     */
    @CallSuper
    protected void findView() {
        // Subclasses overriding findView must call super, or ARouter injection and the presenter
        // and subject creation in the subclasses below are skipped.
        ARouter.getInstance().inject(this);
    }

    /**
     * 初始化View
     */
    protected void initView() {
    }

    /**
     * 初始化监听
     */
    protected void initListener() {

    }

    /**
     * 模拟懒加载
     */
    protected void initData() {

    }

    /**
     * 判断View是否被创建
     */
    public boolean isCreated() {
        return mView != null;
    }

    /**
     * Fragment 出现（ViewPager下会被频繁回调）
     */
    public void onFragmentAppear() {

    }

    /**
     * Fragment 隐藏
     */
    public void onFragmentDisappear() {

    }

    /**
     * 判断Fragment 是否展示
     *
     */
    public boolean isFragmentShowing() {
        return isVisibleHint() && !isStop;
    }

    public void setDisableRxBus(boolean disableRxBus) {
        isDisableRxBus = disableRxBus;
    }
}
