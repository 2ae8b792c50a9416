/*
 * Full-screen hint dialog for video upload problems and review status, whose OK button only
 * dismisses. showHint picks a title, and for some types a second content line, from a numeric type
 * code. It writes straight into mBinding, so the binding must already exist when it is called.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogMyVideoHintBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;

public class MyVideoHintDialog extends BaseLifecycleDialog<UserDialogMyVideoHintBinding> {



    private int hintType = 0;


    public MyVideoHintDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);

    }


    public void showHint(int type){
        hintType = type;
        // Types 0 to 4 set only the title and never touch tvContent. Its visibility and text stay
        // as the layout or an earlier showHint call left them.
        if(hintType == 0){
            mBinding.tvTitle.setText(R.string.user_my_video_size_hint);
        }else if(hintType == 1){
            mBinding.tvTitle.setText(R.string.user_my_video_length_hint);
        }else if(hintType == 2){
            mBinding.tvTitle.setText(R.string.user_my_video_width_hint);
        }else if(hintType ==3){
            // Type 3 joins the upload-success text and the under-review text with a comma.
            mBinding.tvTitle.setText(mContext.getString(R.string.user_upload_video_succ)+","+mContext.getString(R.string.under_review));
        }else if(hintType == 4){
            mBinding.tvTitle.setText(R.string.user_my_video_verify_fail_hint);
        }
        // Types 5 to 8 also set tvContent: 5 and 7 hide it, while 6 and 8 show it with an extra
        // line. Any value outside 0 to 8 changes nothing on screen.
        if (hintType == 5) {
            mBinding.tvTitle.setText(mContext.getString(R.string.video_shorter_than));
            mBinding.tvContent.setVisibility(View.GONE);
        } else if (hintType == 6) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mContext.getString(R.string.video_too_long));
            mBinding.tvContent.setText(mContext.getString(R.string.keep_video_duration_between));
        } else if (hintType == 7) {
            mBinding.tvTitle.setText(R.string.user_my_video_width_hint);
            mBinding.tvContent.setVisibility(View.GONE);

        } else if (hintType == 8) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mContext.getString(R.string.video_capacity_big));
            mBinding.tvContent.setText(mContext.getString(R.string.video_capacity_cannot_exceed));
        }

    }
    @Override
    protected void initView() {
        layoutFull();
        mBinding.tvOK.setOnClickListener(v -> {
            dismiss();
        });
    }


}
