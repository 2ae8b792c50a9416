/*
 * Shows a popup list of games and reports the one the user taps. initView sets up the RecyclerView
 * and its adapter, submitGameList fills it, and a tap calls the stored listener before dismissing.
 * The window is the screen width minus two dp_48 margins wide and a fixed dp_140 tall.
 */
package com.syrabex.applive.business.treasurechest.set

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveTreasureChestPopupwindowGameChooseBinding
import com.syrabex.libbase.base.dialog.BasePopupWindow
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import com.syrabex.libservice.server.entity.GameBean

/**
 * 选择游戏列表
 */
class TreasureChestGameChooseDialog(context: Context) : BasePopupWindow<LiveTreasureChestPopupwindowGameChooseBinding>(context,
    ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(R.dimen.dp_48) * 2, context.resources.getDimensionPixelSize(R.dimen.dp_140)) {


    private var itemClickListener: ((GameBean) -> Unit)? = null
    /**
     * Assigned only in initView, so calling submitGameList before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TreasureChestGameChooseAdapter

    override fun initView() {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true

        mBinding.rvGame.layoutManager = MyLinearLayoutManager(context)
        adapter = TreasureChestGameChooseAdapter().apply {
            setOnItemClickListener {
                // The listener is read at tap time, so it may be set after initView; with none
                // set, a tap only closes the popup.
                itemClickListener?.invoke(it)
                dismiss()
            }
        }
        mBinding.rvGame.adapter = adapter
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun getViewBinding(inflater: LayoutInflater): LiveTreasureChestPopupwindowGameChooseBinding {
        return LiveTreasureChestPopupwindowGameChooseBinding.inflate(inflater)
    }

    fun submitGameList(gameList: List<GameBean>) {
        adapter.submitList(gameList)
    }

    fun setItemClickListener(onItemClickListener: (GameBean) -> Unit) {
        this.itemClickListener = onItemClickListener
    }
}
