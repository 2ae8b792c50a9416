/*
 * Shows the current user's call discount cards in a list and switches a StateView between loading,
 * empty and content as the view model's state flow emits. initView sets up the StateView and the
 * list spacing, initListener collects the state, and onResume asks the view model to load again,
 * so every return to the screen starts a new load. A Content state carries no list: the cards are
 * read from UserUtil's current user.
 */
package com.syrabex.mobile.ui.discountcard

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.CallDiscountCardEmptyBinding
import com.syrabex.mobile.databinding.CallDiscountCardFragmentBinding
import com.syrabex.mobile.widget.AdaptiveSpacingItemDecoration
import com.syrabex.widget.stateview.StateView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/app/user/CallDiscountCard")
class CallDiscountCardFragment :
    Hilt_CallDiscountCardFragment<CallDiscountCardFragmentBinding>() {

    private val viewModel: CallDiscountCardViewModel by viewModels()
    private var mStateView: StateView? = null


    private var adapter: CallDiscountCardAdapter? = null

    /**
     * A Content state with a null or empty card list shows the empty layout; otherwise a new
     * adapter is built and set on each Content emission. An Error state also shows the empty
     * layout.
     */
    private fun onNewState(state: CallDiscountCardState) {
        if (state is CallDiscountCardState.Content) {
            val list = UserUtil.getCurrentUser().getCallDiscountCard()
            if (list.isNullOrEmpty()) {
                mStateView?.showEmpty()
            } else {
                mStateView?.showContent()
                adapter = CallDiscountCardAdapter(UserUtil.getCurrentUser().getCallDiscountCard())
                mBinding.discountCardList.adapter = adapter
            }
        }
        if (state is CallDiscountCardState.Loading) {
            mStateView?.showLoading()
        }

        if (state is CallDiscountCardState.Error) {
            mStateView?.showEmpty()
        }
    }

    override fun initListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED, stops when the view is destroyed
            // and starts again if the view is recreated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { onNewState(it) }
            }
        }
    }

    override fun initView() {
        mStateView = StateView.inject(mBinding.root)
        mStateView?.setEmptyResource(R.layout.call_discount_card_empty)

        mStateView?.setOnInflateListener(object : StateView.OnInflateListener {
            override fun onInflate(layoutResource: Int, view: View) {
                // Runs when the StateView inflates the empty layout, so the button's visibility
                // reads hasCard as it is at that moment.
                if (layoutResource == R.layout.call_discount_card_empty){
                    val stateViewBinding = CallDiscountCardEmptyBinding.bind(view)
                    stateViewBinding.receiveBtn.visibility = if (viewModel.hasCard) View.VISIBLE else View.GONE
                    stateViewBinding.receiveBtn.setOnClickListener {
                        ARouter.getInstance().build("/app/user/WeeklyCard").navigation()
                    }
                }
            }
        })

        val spacing = resources.getDimensionPixelSize(R.dimen.space_dimens_13)
        mBinding.discountCardList.addItemDecoration(AdaptiveSpacingItemDecoration(spacing))
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first, so the data is loaded again each time.
        viewModel.loadData()
    }
}
