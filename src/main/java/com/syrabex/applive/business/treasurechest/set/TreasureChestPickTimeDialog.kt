/*
 * Popup list of integer options that passes the tapped value to a caller-supplied listener and
 * then closes. initView builds the RecyclerView with its adapter and submitPickTimes supplies the
 * values. The height wraps the content, so the popup grows with the list. The width is the screen
 * width minus twice dp_48; if that resolves to 144 px, a 1080 px screen gives 792 px.
 */
package com.syrabex.applive.business.treasurechest.set

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveTreasureChestPopupwindowPickTimeBinding
import com.syrabex.libbase.base.dialog.BasePopupWindow
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager

/**
 * 选择时间列表
 */
class TreasureChestPickTimeDialog(context: Context) : BasePopupWindow<LiveTreasureChestPopupwindowPickTimeBinding>(context,
    ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(R.dimen.dp_48) * 2, ViewGroup.LayoutParams.WRAP_CONTENT) {


    private var itemClickListener: ((Int) -> Unit)? = null
    /**
     * Set only in initView; calling submitPickTimes before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TreasureChestPickTimeAdapter

    override fun initView() {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true

        mBinding.rvCondition.layoutManager = MyLinearLayoutManager(context)
        adapter = TreasureChestPickTimeAdapter().apply {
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

    override fun getViewBinding(inflater: LayoutInflater): LiveTreasureChestPopupwindowPickTimeBinding {
        return LiveTreasureChestPopupwindowPickTimeBinding.inflate(inflater)
    }

    /**
     * Replaces any earlier listener, so only the latest one receives taps.
     */
    fun setItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.itemClickListener = onItemClickListener
    }

    fun submitPickTimes(pickTimeList: List<Int>) {
        adapter.submitList(pickTimeList)
    }
}
