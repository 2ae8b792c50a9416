/*
 * Shows a full-view mask with the other call participant's avatar, blurred and darkened, then
 * hides itself after a 15-step countdown. The view starts hidden, and only show() makes it
 * visible. The countdown is tagged with an event key, so calling show() again while the mask is
 * visible cancels the running countdown before a new one starts. When the countdown reaches zero,
 * the mask hides and the optional dismiss listener is told. If the countdown fails, the mask hides
 * without telling the listener.
 */
package com.syrabex.applive.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewMaskBinding;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.server.entity.CallBean;

public class MaskView extends BaseRxView<LiveViewMaskBinding> {

    /**
     * Tag for the countdown subscription, so that unbindEvent can stop that countdown on its own
     * without touching other bindings.
     */
    private final String EVENT_SHOW_MASK = "tagEventShowMask";

    public MaskView(Context context) {
        super(context);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView getWaringTextView() {
        return mBinding.text;
    }

    @Override
    protected void initView() {
        setVisibility(GONE);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener onDismissListener;

    @SuppressLint("CheckResult")
    public void show(CallBean callBean) {
        // With no call or no other user the mask stays as it was, and so does a running countdown.
        if (callBean == null || callBean.getOtherUser() == null) {
            return;
        }
        // A visible mask still has its earlier countdown running; without this unbind, the old
        // countdown would hide the new mask early and fire the listener twice.
        if (getVisibility() == View.VISIBLE) {
            unbindEvent(EVENT_SHOW_MASK);
        }
        final String mHeadUrl = callBean.getOtherUser().getHeadUrl();
        setVisibility(View.VISIBLE);
        // A null or empty head URL falls back to the bundled drawable; both branches are cast to
        // Object so that a single load() call accepts either source.
        GlideApp.with(getContext()).load(TextUtils.isEmpty(mHeadUrl) ? (Object) R.drawable.flow2_3 : (Object) mHeadUrl)
                .blurBlack(20)
                .into(mBinding.img);
        // The subscription ends when the view detaches or when EVENT_SHOW_MASK is unbound,
        // whichever comes first.
        RxUtil.countdown(15L)
                .compose(bindUntilEventDetach())
                .compose(bindEvent(EVENT_SHOW_MASK))
                .subscribe(aLong -> {
                            // Only a tick value below 1 acts, so every earlier tick leaves the
                            // mask showing.
                            if (aLong < 1) {
                                setVisibility(View.GONE);
                                if (null != onDismissListener) {
                                    onDismissListener.onDismiss();
                                }
                            }
                        },
                        throwable ->
                                setVisibility(GONE));
    }

    /**
     * Holds a single listener that each call replaces; null is allowed, because the dismiss path
     * checks for it.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
