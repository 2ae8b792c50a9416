/*
 * Shows a sign-in reward popup near the top of the screen, with the won prizes as animated images
 * and a link to the full reward page. The constructor positions the window; callers then pass
 * prizes to showPrizes, which reveals a one-prize or two-prize layout. Tapping the more-rewards
 * text opens the sign-in route, closes the popup and logs the tap.
 */
package com.syrabex.libservice.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.LiveDialogSignSuccessBinding;
import com.syrabex.libservice.server.entity.SignInPrizeList;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.symeto.tracker.HcTracker;

import java.util.List;

public class SignInSuccessDialog extends BaseLifecycleDialog<LiveDialogSignSuccessBinding> {


    public SignInSuccessDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        setWindowPosition();
    }

    @Override
    protected void initView() {

    }

    /**
     * Pins the window to the top centre and moves it down by a seventh of the screen height, e.g.
     * a 2100 px screen gives y = 300 px.
     */
    private void setWindowPosition() {

        int offsetY = ScreenUtils.getScreenHeight() / 7;
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        attributes.y = offsetY;
        window.setAttributes(attributes);
    }

    public void showPrizes(List<SignInPrizeList> prizeList) {
        // Null or empty input leaves both prize groups in their layout state.
        if (prizeList == null || prizeList.size() == 0) {
            return;
        }

        // Exactly one prize uses the centred frame.
        if (prizeList.size() == 1) {
            //只获得一个
            mBinding.groupListOne.setVisibility(View.VISIBLE);

            GlideImageUtils.loadGifImage(mBinding.imgFrameCenter, prizeList.get(0).getPrizePic());
        } else {
            //获得多个
            mBinding.groupListTwo.setVisibility(View.VISIBLE);

            // Two or more prizes fill the start and end frames; entries after the second are not
            // shown.
            GlideImageUtils.loadGifImage(mBinding.imgFrameStart, prizeList.get(0).getPrizePic());
            GlideImageUtils.loadGifImage(mBinding.imgFrameEnd, prizeList.get(1).getPrizePic());
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The tap goes through onViewClick, which tells views apart by id.
        mBinding.tvMoreSignReward.setOnClickListener(this::onViewClick);

    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.tvMoreSignReward) {
            ARouter.getInstance().build("/user/signIn")
                    .navigation();
            // Closes the popup after starting navigation, then logs the see_more_award click.
            dismiss();

            HcTracker.get().trackFinalClick(this, "see_more_award");
        }
    }
}
