/*
 * A transparent popup that lists gift batch quantities with an "Other" entry first and passes the
 * tapped entry to one listener. initView creates the adapter with only the sentinel in it. setData
 * replaces the whole list on each call and uses the lateinit adapter, so it works only after
 * initView has run.
 */
package com.syrabex.libservice.component.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.libbase.base.dialog.BasePopupWindow
import com.syrabex.libservice.databinding.PopupwindowMyGiftNumberBinding
import com.syrabex.libservice.manager.database.entity.BatchNumListBean

class MyGIftNumberPopupWindow(context: Context) :
    BasePopupWindow<PopupwindowMyGiftNumberBinding>(
        context,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ) {

    private lateinit var myGIftNumberAdapter: MyGIftNumberAdapter
    private var onNumberClickListener: OnNumberClickListener? = null

    override fun initView() {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A non-null background together with outside touch lets a tap outside the popup close it.
        isOutsideTouchable = true
        isFocusable = true

        mBinding.rvNumber.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        myGIftNumberAdapter =
            MyGIftNumberAdapter(mutableListOf<BatchNumListBean>(MyGIftNumberAdapter.ITEM_CUSTOM))
        // The position maps straight to the list, so position 0 is the sentinel; getItem with !!
        // throws if the position is out of range.
        myGIftNumberAdapter.setOnItemClickListener { adapter, view, position ->
            onNumberClickListener?.onNumberClick(myGIftNumberAdapter.getItem(position)!!)
        }
        mBinding.rvNumber.adapter = myGIftNumberAdapter
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun getViewBinding(inflater: LayoutInflater): PopupwindowMyGiftNumberBinding {
        return PopupwindowMyGiftNumberBinding.inflate(inflater)
    }

    fun setData(dataList: List<BatchNumListBean>) {
        val full = mutableListOf<BatchNumListBean>()
        full.add(MyGIftNumberAdapter.ITEM_CUSTOM)
        // The input is copied in reverse, so [1, 10, 99] becomes [Other, 99, 10, 1]; the caller's
        // list is not changed.
        full.addAll(dataList.reversed())
        myGIftNumberAdapter.setNewData(full)
    }


    interface OnNumberClickListener {
        fun onNumberClick(item: BatchNumListBean)
    }

    /**
     * Only one listener is kept, and each call replaces the one before.
     */
    fun setOnNumberClickListener(onNumberClickListener: OnNumberClickListener) {
        this.onNumberClickListener = onNumberClickListener
    }
}
