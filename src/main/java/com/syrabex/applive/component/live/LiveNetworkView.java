/*
 * Shows a room network status message. The view starts hidden and is shown only while the message
 * is non-empty.
 */
package com.syrabex.applive.component.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syrabex.applive.databinding.LiveNetworkViewBinding;
import com.syrabex.libbase.base.view.BaseView;

/**
 * 显示房间网络状态
 */
public class LiveNetworkView extends BaseView<LiveNetworkViewBinding> {
    public LiveNetworkView(Context context) {
        super(context);
    }

    public LiveNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        setVisibility(GONE);
    }

    public void setContentMessage(String message) {
        // null and "" both hide the view. The text is still set in either case.
        if (TextUtils.isEmpty(message)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        mBinding.toastView.setText(message);
    }
}
