/*
 * Displays a blurred, full-size mask over the other user's avatar during a call and hides it again
 * after a countdown. show loads the head image, or a bundled drawable when the URL is empty,
 * through Glide with a dark blur. It then subscribes to a 15-step countdown that is tagged with an
 * event name and bound to detach. When the countdown reaches zero the mask hides and the
 * registered DismissListener fires; a countdown error only hides it.
 */
package com.syrabex.applive.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewMaskBinding;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.server.entity.CallBean;

public class MaskView extends BaseRxView<LiveViewMaskBinding> {

    /**
     * Tag used both to bind the countdown subscription and to cancel it in unbindEvent.
     */
    private final String EVENT_SHOW_MASK = "tagEventShowMask";

    private DismissListener onDismissListener;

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
        // The mask starts hidden and appears only through show.
        setVisibility(GONE);
    }

    /**
     * 设置消失回调
     */
    public void setOnDismissListener(DismissListener l) {
        this.onDismissListener = l;
    }

    @SuppressLint("CheckResult")
    public void show(CallBean callBean) {
        // A missing bean or otherUser leaves the mask in its current visibility, and so does a
        // running countdown.
        if (null == callBean || callBean.getOtherUser() == null) {
            return;
        }
        // If the mask is already showing, the earlier countdown is cancelled so the new call
        // restarts a full 15-step timer instead of running two timers.
        if (getVisibility() == VISIBLE) {
            unbindEvent(EVENT_SHOW_MASK);
        }
        String url = callBean.getOtherUser().getHeadUrl();
        setVisibility(VISIBLE);

        GlideApp.with(getContext())
                .load(TextUtils.isEmpty(url) ? R.drawable.flow2_3 : url)
                .blurBlack(20).into(mBinding.img);

        // bindUntilEventDetach ends the subscription when the view detaches, so no hide or
        // callback happens after that.
        RxUtil.countdown(15L)
                .compose(bindUntilEventDetach())
                .compose(bindEvent(EVENT_SHOW_MASK))
                .subscribe(it -> {
                    // Only a value below 1 ends the mask. Earlier emissions do nothing.
                    if (it < 1) {
                        setVisibility(GONE);
                        if (null != onDismissListener) {
                            onDismissListener.onDismiss();
                        }
                    }
                }, throwable -> {
                    // On error the mask is hidden, but the dismiss listener is not called.
                    setVisibility(GONE);
                });
    }


    /**
     * mask消失的回调监听
     */
    public interface DismissListener {
        /**
         * mask消失的回调
         */
        void onDismiss();
    }

}
