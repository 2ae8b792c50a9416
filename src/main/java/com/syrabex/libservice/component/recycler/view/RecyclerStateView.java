/*
 * Covers a list with either a shimmer loading placeholder or an error/empty state layout.
 * setEmptyViewData stores the image, button label and click listener that showStateView reads
 * later, so it must be called first for these to appear. startShimmer hides the state layout
 * before showing the shimmer, so these calls never leave both visible.
 */
package com.syrabex.libservice.component.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewRecyclerStateBinding;

/**
 * 列表加载占位与异常状态View
 */
public class RecyclerStateView extends BaseView<ViewRecyclerStateBinding> {

    /**
     * When true, showStateView returns at once and shows nothing.
     */
    private boolean mDisableEmptyView;
    private String mRefreshEmptyText;
    /**
     * Drawable resource id; 0 leaves the image view showing whatever image it already has.
     */
    private int mRefreshEmptyImage;
    private String mRefreshEmptyButton;
    private View.OnClickListener mOnRefreshEmptyButtonClickListener;

    public RecyclerStateView(Context context) {
        this(context, null);
    }

    @Override
    protected void initView() {
    }

    public RecyclerStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置空状态View的数据
     *
     * @param disableEmptyView     禁用空状态
     * @param refreshEmptyText     空状态提示文字
     * @param refreshEmptyImage    空状态显示图片
     * @param refreshEmptyButton   空状态按钮文字
     * @param buttonClickListener  空状态按钮点击监听器
     */
    public void setEmptyViewData(boolean disableEmptyView,
                                 String refreshEmptyText,
                                 int refreshEmptyImage,
                                 String refreshEmptyButton,
                                 View.OnClickListener buttonClickListener) {
        mDisableEmptyView = disableEmptyView;
        mRefreshEmptyText = refreshEmptyText;
        mRefreshEmptyImage = refreshEmptyImage;
        mRefreshEmptyButton = refreshEmptyButton;
        mOnRefreshEmptyButtonClickListener = buttonClickListener;
    }

    /**
     * The message is taken from the throwable, falling back to a generic string when it is null or
     * empty. e itself must not be null, because getMessage is called on it. The button is shown
     * only when both a label and a listener are set.
     */
    public void showStateView(Throwable e) {
        if (mDisableEmptyView) {
            return;
        }
        String hintMessage = e.getMessage();
        if (!TextUtils.isEmpty(hintMessage)) {
            mBinding.tvState.setText(hintMessage);
        } else {
            mBinding.tvState.setText(getContext().getString(R.string.server_exception_unknown));
        }
        if (mRefreshEmptyImage != 0) {
            mBinding.imgState.setImageResource(mRefreshEmptyImage);
        }
        if (!TextUtils.isEmpty(mRefreshEmptyButton) && mOnRefreshEmptyButtonClickListener != null) {
            mBinding.btnState.setText(mRefreshEmptyButton);
            mBinding.btnState.setOnClickListener(mOnRefreshEmptyButtonClickListener);
            mBinding.btnState.setVisibility(VISIBLE);
        } else {
            mBinding.btnState.setVisibility(GONE);
        }
        mBinding.stateLayout.setVisibility(View.VISIBLE);
    }

    public void hideStateView() {
        mBinding.stateLayout.setVisibility(View.GONE);
    }

    /**
     * 开始加载占位
     */
    public void startShimmer() {
        hideStateView();
        mBinding.shimmerLayout.setVisibility(VISIBLE);
        mBinding.shimmerLayout.startShimmer();
    }

    /**
     * 停止加载占位
     */
    public void stopShimmer() {
        // Hides the placeholder and also stops its animation, so the shimmer does not keep running
        // while invisible.
        mBinding.shimmerLayout.setVisibility(GONE);
        mBinding.shimmerLayout.stopShimmer();
    }
}
