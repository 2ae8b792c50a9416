/*
 * Shows weekly card rewards as a list in a bottom-anchored dialog, with this week's items usable
 * and next week's items disabled. show() puts a result into the arguments. onViewCreated unpacks
 * it, merges both groups into one adapter list, wires each row's button and collects the view
 * model's states. The button switches props of type 3 or 4 through the view model, and Loading,
 * Content and Error states then find that row by detailId, update its flags and redraw only it.
 */
package com.syrabex.mobile.ui.weeklycardaward

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.common.ext.toast
import com.syrabex.common.network.Errors
import com.syrabex.common.utils.viewBinding
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.WeeklyCardSuccessDialogFragmentBinding
import com.syrabex.mobile.widget.bindItemClickListener
import com.syrabex.mobile.widget.ItemClickSupport
import com.syrabex.modernize.api.model.WeeklyCardReceiveItem
import com.syrabex.modernize.api.model.WeeklyCardReceiveResult
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogWindowHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WeeklyCardSuccessDialogFragment : Hilt_WeeklyCardSuccessDialogFragment(R.layout.weekly_card_success_dialog_fragment) {
    // 获取bingding
    private val binding by viewBinding(WeeklyCardSuccessDialogFragmentBinding::bind)

    // 获取viewModel
    private val viewModel: WeeklyCardSuccessViewModel by viewModels()

    // 适配器
    private var adapter : WeeklyCardSuccessAdapter? = null
    override fun onStart() {
        super.onStart()
        // Window settings go here because the dialog's window exists by onStart; the y offset
        // shifts the window by the negated dimension.
        DialogWindowHelper.setGravity(this, Gravity.BOTTOM)
        dialog?.run {
            window?.apply {
                attributes.apply {
                    y = -resources.getDimensionPixelSize(R.dimen.space_dimens_74)
                    // Writing the edited attributes back to the window is what makes the new
                    // offset take effect.
                    window?.attributes = this
                }
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the adapter recycles the rows, so their countdowns stop with the dialog.
        view?.findViewById<RecyclerView>(R.id.gift_list)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 动态获取参数并转发
        arguments?.getParcelable<WeeklyCardReceiveResult>(DATA_KEY)?.let { it ->
            val list = arrayListOf<WeeklyCardReceiveItem>()

            // Current items are enabled and next items disabled. With 2 current and 3 next,
            // positions 0–1 are enabled and 2–4 are disabled; a null group adds nothing.
            it.current?.forEach {
                it.disable = false
            }

            it.next?.forEach {
                it.disable = true
            }

            list.addAll(it.current ?: emptyList())
            list.addAll(it.next ?: emptyList())

            adapter = WeeklyCardSuccessAdapter(list)
            binding.giftList.adapter = adapter
        }
        // With no item animator, notifyItemChanged redraws a row in place each time its loading or
        // used flag flips.
        binding.giftList.itemAnimator = null

        binding.giftList.bindItemClickListener(
            this,
            R.id.gift_use_btn,
            object : ItemClickSupport.OnItemChildClickListener {
                override fun onItemChildClick(parent: RecyclerView?, position: Int, v: View?) {

                    // The clicked position indexes adapter.data directly; without an adapter there
                    // is no item and nothing happens.
                    val item = adapter?.data?.get(position)
                    if (item?.type == 3 || item?.type == 4) {
                        // The flag is 1 only when used is false, and 0 otherwise; a missing
                        // detailId returns before anything is posted.
                        viewModel.postSwitchPropStatus(item?.detailId ?: return, if (item?.used == false) 1 else 0)
                    }

                    if (item?.type == 6 || item?.type == 2) {
                        dismissAllowingStateLoss()
                        // Female users get the call dialog and all other users go to call
                        // matching, after the dialog is closed.
                        if(UserUtil.isFemaleUser()){
                            LiveRoomNavigator.showCallDialog()
                        }else{
                            SpeedCallManager.getInstance().navigateCallMatch()
                        }

                    }
                }
            })

        // 监听状态
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, so states that arrive while
            // the dialog is stopped still update the rows.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlow.collect { onNewState(it) }
            }
        }

    }

    /**
     * Each state carries a prop id, and only the first row whose detailId matches it is changed.
     */
    private fun onNewState(state: WeeklyCardSuccessState) {

        if (state is WeeklyCardSuccessState.Content) {


            // 刷新列表
            val innerIntigal = adapter?.data?.firstOrNull {
                it.detailId == state.id
            }
            // Used flips locally: false becomes true, while true or null becomes false. The toast
            // below reads the flipped value.
            innerIntigal?.used = innerIntigal?.used == false

            val index = adapter?.data?.indexOfFirst {
                it.detailId == state.id
            }

            innerIntigal?.loading = false

            index?.also {
                adapter?.notifyItemChanged(index)
            }


            val messageId = if (innerIntigal?.used == true) {
                R.string.weekly_card_use_success
            } else {
                R.string.weekly_card_use_cancel
            }
            toast(activity?.getString(messageId))
        }

        if(state is WeeklyCardSuccessState.Loading){

            // 刷新列表
            val innerIntigal = adapter?.data?.firstOrNull {
                it.detailId == state.id
            }

            // While the request is pending, the matching row is marked loading and redrawn.
            innerIntigal?.loading = true

            val index = adapter?.data?.indexOfFirst {
                it.detailId == state.id
            }

            index?.also {
                adapter?.notifyItemChanged(index)
            }


        }

        if (state is WeeklyCardSuccessState.Error) {
            // A network error shows its desc and any other error shows its message. Loading is
            // cleared, but used is left as it was.
            when (val err = state.error) {
                is Errors.NetworkError -> toast(err.desc)
                else -> toast(err.message)
            }


            // 刷新列表
            val innerIntigal = adapter?.data?.firstOrNull {
                it.detailId == state.id
            }

            innerIntigal?.loading = false

            val index = adapter?.data?.indexOfFirst {
                it.detailId == state.id
            }
            index?.also {
                adapter?.notifyItemChanged(index)
            }
        }

    }

    companion object {
        private const val DATA_KEY = "WeeklyCardAwardList"
        /**
         * Returns the activity it was given. With null data, onViewCreated builds no adapter and
         * the list stays empty.
         */
        fun show(
            activity: AppCompatActivity,
            data: WeeklyCardReceiveResult?
        ): AppCompatActivity {
            WeeklyCardSuccessDialogFragment().apply {
                Bundle().apply {
                    putParcelable(DATA_KEY, data)
                    arguments = this
                }
            }.show(
                activity.supportFragmentManager,
                "WeeklyCardSuccessDialogFragment"
            )
            return activity
        }
    }
}
