/*
 * Shows a sign-in success dialog placed near the top of the screen. The constructor positions the
 * window. A caller then passes the prize list to setSignSuccess, which reveals one or two prize
 * images. Tapping tvMoreSignReward opens the sign-in page and closes the dialog.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogSignSuccessBinding;
import com.syrabex.libbase.base.dialog.TrackBaseDialog;
import com.syrabex.libservice.server.entity.SignInPrizeList;
import com.syrabex.libservice.utils.ImageBindUtil;
import com.symeto.tracker.HcTracker;

import java.util.List;

/**
 * 签到成功
 */
public class SignSuccessDialog extends TrackBaseDialog<LiveDialogSignSuccessBinding> {

    public SignSuccessDialog(@NonNull Context context) {
        super(context,R.style.dialogStyle);
        initWindows();
    }
    private void initWindows(){
        // The top offset is one seventh of the screen height; on a screen 2100 px tall, lp.y
        // becomes 300 px. With TOP gravity, y is measured down from the top edge.
        int horiRate = ScreenUtils.getScreenHeight() / 7;
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);//设置顶部居中
        lp.y = horiRate;
        dialogWindow.setAttributes(lp);//将属性设置给窗体
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvMoreSignReward.setOnClickListener(v -> onViewClick(v));
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if(v.getId()==R.id.tvMoreSignReward){
            ARouter.getInstance().build("/user/signIn").navigation();
            dismiss();
            // The click is tracked after dismiss, with this dialog passed as the source.
            HcTracker.get().trackFinalClick(this,"see_more_award");
        }
    }

    public void setSignSuccess(List<SignInPrizeList> list){
        // Null or empty input returns early and leaves both groups as the layout set them.
        if(list==null||list.size()==0){
            return;
        }
        if(list.size()==1){
            mBinding.groupListOne.setVisibility(View.VISIBLE);
            ImageBindUtil.loadImage(mBinding.imgFrameCenter, list.get(0).getPrizePic());
        }else{
            mBinding.groupListTwo.setVisibility(View.VISIBLE);
            ImageBindUtil.loadImage(mBinding.imgFrameStart, list.get(0).getPrizePic());
            ImageBindUtil.loadImage(mBinding.imgFrameEnd, list.get(1).getPrizePic());
        }
    }
}
