/*
 * Dialog that fills seven circular avatar views from the cached string list and shows today's free
 * call count. Tapping the match area starts call matching and then closes the dialog.
 */
package com.syrabex.appmessage.ui.dialog

import android.content.Context
import com.syrabex.appmessage.R
import com.syrabex.appmessage.databinding.MessageDialogFreeMatchBinding
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.StringCache
import com.syrabex.libservice.utils.UserUtil

class FreeMatchDialog(context: Context) :
    BaseDialog<MessageDialogFreeMatchBinding>(context, R.style.dialogStyle) {

    override fun initView() {

        val strings = StringCache.stringList
        // With an empty cache the avatars are left unloaded, and indexing into the list is
        // avoided.
        if(strings.isNotEmpty()){
            var index=0
            for (view in arrayListOf(
                mBinding.ivAvatar1,mBinding.ivAvatar2,mBinding.ivAvatar3,mBinding.ivAvatar4,
                mBinding.ivAvatar5,mBinding.ivAvatar6,mBinding.ivAvatar7
            )){
                GlideImageUtils.loadCircleImage(view, StringCache.stringList[index++])
                // The index wraps to reuse the list; with 3 strings the seven avatars get entries
                // 0, 1, 2, 0, 1, 2, 0.
                if(index>=StringCache.stringList.size){
                    index=0
                }
            }
        }


        // The count is formatted into the description string resource as text.
        mBinding.tvDes.text=mContext.getString(R.string.message_free_match_des,UserUtil.getCurrentUser().todayFreeCallCount.toString())

        mBinding.llFreeMatch.setOnClickListener {
            SpeedCallManager.getInstance().navigateCallMatch()
            dismiss()
        }
    }
}
