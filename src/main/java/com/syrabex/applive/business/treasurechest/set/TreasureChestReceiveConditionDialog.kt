/*
 * Lets the user pick a receive condition from a popup list; the chosen
 * TreasureChestReceiveConditionBean goes to the listener and the popup closes. Setup happens in
 * initView and items arrive through submitConditions. The window wraps its content height, and its
 * width is the screen minus two dp_48 margins. It keeps one nullable listener and a lateinit
 * adapter, so only the latest listener set receives taps.
 */
package com.syrabex.applive.business.treasurechest.set

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveTreasureChestPopupwindowReceiveConditionBinding
import com.syrabex.applive.server.result.TreasureChestReceiveConditionBean
import com.syrabex.libbase.base.dialog.BasePopupWindow
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager

class TreasureChestReceiveConditionDialog(context: Context) : BasePopupWindow<LiveTreasureChestPopupwindowReceiveConditionBinding>(context,
    ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(R.dimen.dp_48) * 2, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var itemClickListener: ((TreasureChestReceiveConditionBean) -> Unit)? = null
    private lateinit var adapter: TreasureChestReceiveConditionAdapter

    override fun initView() {
        // The transparent background lets the popup draw nothing behind its layout, and with
        // focusable and outside touchable set, a tap outside or the back key can close it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true

        mBinding.rvCondition.layoutManager = MyLinearLayoutManager(context)
        adapter = TreasureChestReceiveConditionAdapter().apply {
            setOnItemClickListener {
                itemClickListener?.invoke(it)
                dismiss()
            }
        }
        mBinding.rvCondition.adapter = adapter
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun getViewBinding(inflater: LayoutInflater): LiveTreasureChestPopupwindowReceiveConditionBinding {
        return LiveTreasureChestPopupwindowReceiveConditionBinding.inflate(inflater)
    }

    /**
     * Must follow initView, because adapter is lateinit and is only assigned there.
     */
    fun submitConditions(conditionList: List<TreasureChestReceiveConditionBean>) {
        adapter.submitList(conditionList)
    }

    fun setItemClickListener(onItemClickListener: (TreasureChestReceiveConditionBean) -> Unit) {
        this.itemClickListener = onItemClickListener
    }
}
