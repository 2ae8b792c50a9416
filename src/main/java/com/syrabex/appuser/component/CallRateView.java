/*
 * Custom view that shows call statistics as paired progress bars, average against the user's own
 * value, for connection rate, effective chats and duration. setData fills all six bars in one
 * call, and a question icon opens a CallRateDialog.
 */
package com.syrabex.appuser.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.appuser.databinding.UserViewCallRateBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.component.dialog.CallRateDialog;

public class CallRateView extends BaseView<UserViewCallRateBinding> {

    public CallRateView(Context context) {
        this(context, null);
    }

    public CallRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initListener() {
        // Calls super before adding the listener. Each tap creates and shows a new CallRateDialog.
        super.initListener();
        mBinding.imgQuestion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallRateDialog(getContext()).show();
            }
        });
    }

    /**
     * Connection and effective values go to their bars unchanged. Each duration becomes progress
     * duration*100/10 and is also passed raw as the second argument, so 7 gives progress 70 with
     * value 7. Multiplying before dividing keeps the integer result exact.
     */
    public void setData(int averageConnection,
                        int myConnection,
                        int averageEffective,
                        int myEffective,
                        int averageDuration,
                        int myDuration) {
        // 平均接通率
        mBinding.averageConnectionProgress.setProgress(averageConnection);
        // 我的接通率
        mBinding.myConnectionProgress.setProgress(myConnection);

        // 平均有效聊天
        mBinding.averageEffectiveProgress.setProgress(averageEffective);
        // 我的有效聊天
        mBinding.myEffectiveProgress.setProgress(myEffective);


        // 平均时长
        mBinding.averageDurationProgress.setProgress(averageDuration*100/10, averageDuration);
        // 我的时长
        mBinding.myDurationProgress.setProgress(myDuration*100/10, myDuration);
    }

}
