/*
 * Shows the claim record for one treasure chest: who sent it, the amount this user received,
 * overall claim progress and the list of claims. It is opened through ARouter with a chest id,
 * which `initData` passes to the view model after it starts collecting `uiState`. `renderState`
 * maps each Loading, Error or Content state onto the views. The return-gift button hands the
 * sender to a gift dialog over RxBus and then closes the screen.
 */
package com.syrabex.applive.business.treasurechest.record

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveTreasureChestActivityPickRecordBinding
import com.syrabex.applive.server.result.TreasureChestPickRecordBean
import com.syrabex.libbase.utils.BarUtil
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import com.syrabex.libservice.router.RouterNavigator
import com.syrabex.libservice.server.entity.PartyBasicUserBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil
import com.dalrivel.rxbus.RxBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 领取宝箱记录
 */
@Route(path = TreasureChestPickRecordActivity.PATH)
@AndroidEntryPoint
class TreasureChestPickRecordActivity : Hilt_TreasureChestPickRecordActivity<LiveTreasureChestActivityPickRecordBinding>() {

    companion object {
        const val PATH = "/live/treasureChestPickRecord"

        private const val EXTRA_CHEST_ID = "extra_chest_id"

        /**
         * Puts the chest id into the route extras under the same key that `chestId` is autowired
         * from.
         */
        fun start(context: Context, chestId: Long) {
            ARouter.getInstance()
                .build(PATH)
                .withLong(EXTRA_CHEST_ID, chestId)
                .navigation(context)
        }
    }

    /**
     * 宝箱id
     */
    @Autowired(name = EXTRA_CHEST_ID)
    @JvmField
    var chestId: Long = 0

    private val viewModel: TreasureChestPickRecordViewModel by viewModels()

    /**
     * Assigned in `initViews`, and must be set before `renderState` reaches `submitList`.
     */
    private lateinit var pickDetailAdapter: TreasureChestPickDetailAdapter

    override fun initData() {
        super.initData()
        // The collector is started before `loadData` is called, and it runs while the activity is
        // at least CREATED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
        viewModel.loadData(chestId)
    }

    override fun initListeners() {
        super.initListeners()
        binding.ivBack.setOnClickListener(::onBackClick)
    }

    override fun initViews() {
        BarUtil.execStatusBarTranslucent(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        // 设置布局大小
        binding.viewBg.layoutParams = binding.viewBg.layoutParams.apply {
            // The background is drawn under the translucent status bar, so its height is the 227dp
            // design height plus the status bar height.
            height = resources.getDimensionPixelSize(R.dimen.dp_227) + BarUtils.getStatusBarHeight()
        }
        binding.rvDetail.layoutManager = MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false)
        pickDetailAdapter = TreasureChestPickDetailAdapter()
        binding.rvDetail.adapter = pickDetailAdapter
    }

    private fun renderState(state: TreasureChestPickRecordUiState) {
        if (state is TreasureChestPickRecordUiState.Loading) {
            showLoadingDialog()
            return
        }
        dismissLoadingDialog()
        // A null or empty error message falls back to the generic unknown-server-error text.
        if (state is TreasureChestPickRecordUiState.Error) {
            ToastUtils.showShort(state.throwable.message.let {
                if (TextUtils.isEmpty(it)) {
                    getString(R.string.server_exception_unknown)
                } else {
                    it
                }
            })
            return
        }
        if (state !is TreasureChestPickRecordUiState.Content) {
            return
        }
        // Content with null data leaves the views as they are, apart from the dismissed loading
        // dialog.
        val data = state.data ?: return
        // 按宝箱类型设置背景
        if (data.bagType != 1) {
            binding.viewBg.setBackgroundResource(R.drawable.live_treasure_chest_bg_gold_detail)
        } else {
            binding.viewBg.setBackgroundResource(R.drawable.live_treasure_chest_bg_diamond_detail)
        }
        GlideImageUtils.loadImageWithPlaceholder(binding.ivAvatar, data.sendHeadUrl)
        val bagTypeStr = getString(if (data.bagType != 0) R.string.live_treasure_chest_nickname_diamond_chest else R.string.live_treasure_chest_nickname_gold_chest)
        // 发送者昵称
        binding.tvNickname.text = String.format(bagTypeStr, data.sendNickname?.let {
            if (it.length > 10) {
                "${it.substring(0, 10)}..."
            } else {
                it
            }
        })
        // A null received amount counts as 0, so it takes the branch that hides the token views
        // and shows the chest status instead.
        if ((data.currentReceiveAmount ?: 0) > 0) {
            // 领取到了金额
            binding.tvPickToken.visibility = View.VISIBLE
            binding.tvPickToken.text = "${data.currentReceiveAmount}"
            binding.ivPickToken.visibility = View.VISIBLE
            binding.tvBackSendGift.visibility = View.VISIBLE
            // 回礼按钮背景
            if (data.bagType != 1) {
                binding.tvBackSendGift.setBackgroundResource(R.drawable.live_treasure_chest_bg_btn_gold_return_gift)
            } else {
                binding.tvBackSendGift.setBackgroundResource(R.drawable.live_treasure_chest_bg_btn_diamond_return_gift)
            }
            binding.tvBackSendGift.setOnClickListener { onReturnGiftClick(data, it) }
            binding.tvChestStatus.visibility = View.GONE
        } else {
            binding.tvPickToken.visibility = View.GONE
            binding.ivPickToken.visibility = View.GONE
            binding.tvBackSendGift.visibility = View.GONE
            // 显示宝箱状态
            binding.tvChestStatus.visibility = View.VISIBLE
            // The sold-out check runs before the expiry check. With receiveNum 5 and totalNum 5
            // the text reads "ended" even when expire is true, and when both counts are null 0 >=
            // 0 also gives "ended". If neither case holds, the status is blank.
            binding.tvChestStatus.text = if ((data.receiveNum ?: 0) >= (data.totalNum ?: 0)) {
                // 结束--领取完
                getString(R.string.live_treasure_chest_status_end)
            } else if (data.expire == true) {
                // 领取过期
                getString(R.string.live_treasure_chest_status_expired)
            } else {
                ""
            }
        }
        // 领取情况
        binding.tvPickCountDetail.text = String.format(getString(R.string.live_treasure_chest_pick_count_detail),
                data.receiveNum ?: 0, data.totalNum ?: 0, data.receiveAmount ?: 0, data.amount ?: 0)

        // A null list submits an empty list, which clears any rows shown earlier.
        pickDetailAdapter.submitList(data.list ?: listOf())
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 打开送礼弹窗
     */
    private fun onReturnGiftClick(data: TreasureChestPickRecordBean, view: View) {
        // Blocks gifting when the current user is the chest sender.
        if (UserUtil.getUserId2() == data.sendId) {
            // 不能给自己送礼物
            ToastUtils.showShort(getString(R.string.base_can_not_send_gift_to_yourself))
            return
        }
        val partyUser = PartyBasicUserBean().apply {
            // Null sender fields become 0 or an empty string, so the dialog never gets null
            // values.
            userId = data.sendId ?: 0L
            nickname = data.sendNickname ?: ""
            headUrl = data.sendHeadUrl ?: ""
        }
        // Either event, both or neither may be posted, depending on the two call-service checks.
        // The activity then closes in every case, so the dialog opens on the screen beneath it.
        if (RouterNavigator.getCallRouteService().isAvailable()) {
            RxBus.get().post(partyUser, "tagPartyUserInfoDialogGift")
        }
        if (RouterNavigator.getCallRouteService().isRinging()) {
            RxBus.get().post(partyUser, "tagLiveRoomUserInfoDialogGift")
        }
        finish()
    }
}
