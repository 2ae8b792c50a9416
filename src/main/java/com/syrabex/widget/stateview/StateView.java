package com.syrabex.widget.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.syrabex.widget.R;

/**
 * 页面状态View：在目标View之上显示加载中、空数据布局，showContent 时移除遮盖。
 * The state layouts are inflated on first use into a container that can stack children (the target
 * itself when it is a FrameLayout, RelativeLayout, ConstraintLayout or CoordinatorLayout, otherwise
 * a FrameLayout that takes the target's place in its parent and holds it).
 */
public class StateView extends View {

    /**
     * Called once for each layout when it is first inflated, with the layout resource and its root
     * view.
     */
    public interface OnInflateListener {
        void onInflate(int layoutResource, View view);
    }

    private int mEmptyResource = R.layout.state_base_empty;
    private int mLoadingResource = R.layout.state_base_loading;

    private View mEmptyView;
    private View mLoadingView;

    @Nullable
    private OnInflateListener mInflateListener;

    public StateView(Context context) {
        super(context);
        // The view itself draws nothing and takes no room; it only marks where state layouts go.
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    /**
     * Adds a StateView over the given view: inside it when it can stack children, otherwise by
     * wrapping it; a view with no parent yet (a fragment's root in onCreateView) gets it inside,
     * or inside its only child for a scroll view.
     */
    @NonNull
    public static StateView inject(@NonNull View view) {
        boolean scrolling = view instanceof ScrollView || view instanceof NestedScrollView
                || view instanceof HorizontalScrollView;
        if (scrolling && view.getParent() == null && ((ViewGroup) view).getChildCount() > 0) {
            return inject(((ViewGroup) view).getChildAt(0));
        }
        if (view instanceof ViewGroup && ((!scrolling && canStack((ViewGroup) view)) || view.getParent() == null)) {
            ViewGroup parent = (ViewGroup) view;
            StateView stateView = new StateView(view.getContext());
            parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return stateView;
        }
        return wrap(view);
    }

    @NonNull
    public static StateView attach(@NonNull View view) {
        return inject(view);
    }

    @NonNull
    public static StateView create(@NonNull View view) {
        return inject(view);
    }

    @NonNull
    public static StateView getInstance(@NonNull View view) {
        return inject(view);
    }

    /**
     * Puts a FrameLayout in the view's place (same index and layout params) holding the view and a
     * StateView on top of it. The view must have a parent.
     */
    @NonNull
    public static StateView wrap(@NonNull View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            throw new IllegalStateException("StateView.wrap needs a view that has a parent");
        }
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);

        FrameLayout container = new FrameLayout(view.getContext());
        // The wrapped view keeps its id on the container's child, so findViewById still finds it.
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        StateView stateView = new StateView(view.getContext());
        container.addView(stateView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
        return stateView;
    }

    private static boolean canStack(ViewGroup group) {
        return group instanceof FrameLayout || group instanceof RelativeLayout
                || group instanceof ConstraintLayout || group instanceof CoordinatorLayout;
    }

    public void setEmptyResource(@LayoutRes int emptyResource) {
        if (emptyResource != mEmptyResource) {
            removeStateView(mEmptyView);
            mEmptyView = null;
            mEmptyResource = emptyResource;
        }
    }

    public void setLoadingResource(@LayoutRes int loadingResource) {
        if (loadingResource != mLoadingResource) {
            removeStateView(mLoadingView);
            mLoadingView = null;
            mLoadingResource = loadingResource;
        }
    }

    public void setOnInflateListener(@Nullable OnInflateListener inflateListener) {
        mInflateListener = inflateListener;
    }

    public View showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflateStateView(mEmptyResource);
        }
        show(mEmptyView);
        return mEmptyView;
    }

    public View showLoading() {
        if (mLoadingView == null) {
            mLoadingView = inflateStateView(mLoadingResource);
        }
        show(mLoadingView);
        return mLoadingView;
    }

    public void showContent() {
        setStateVisibility(mEmptyView, GONE);
        setStateVisibility(mLoadingView, GONE);
    }

    private void show(View view) {
        setStateVisibility(mEmptyView, view == mEmptyView ? VISIBLE : GONE);
        setStateVisibility(mLoadingView, view == mLoadingView ? VISIBLE : GONE);
    }

    private static void setStateVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private View inflateStateView(@LayoutRes int layoutResource) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            throw new IllegalStateException("StateView must be added to a parent before showing a state");
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        // Added right after this StateView with its layout params, so it stacks over the content.
        int index = parent.indexOfChild(this);
        ViewGroup.LayoutParams params = view.getLayoutParams() != null ? view.getLayoutParams() : getLayoutParams();
        if (parent instanceof ConstraintLayout) {
            // Pinned to the parent's edges so it covers the whole container.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params = lp;
        }
        // The state layout takes clicks so they do not reach the content below it.
        view.setClickable(true);
        parent.addView(view, index + 1, params);
        if (mInflateListener != null) {
            mInflateListener.onInflate(layoutResource, view);
        }
        return view;
    }

    private void removeStateView(@Nullable View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
