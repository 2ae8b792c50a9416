package com.syrabex.appmessage.business.callrecord

import android.content.Context
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.appmessage.R
import com.syrabex.appmessage.databinding.MessageActivityCallRecordBinding
import com.syrabex.appmessage.server.api.MessageApiKt
import com.syrabex.appmessage.server.request.CallRecordReadMarkRequest
import com.syrabex.appmessage.server.result.CallRecordItemBean
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 通话记录列表页面（最近通话和未接来电）。
 */
@AndroidEntryPoint
@Route(path = CallRecordActivity.ROUTE_PATH)
class CallRecordActivity : Hilt_CallRecordActivity<MessageActivityCallRecordBinding>() {

    companion object {
        const val ROUTE_PATH = "/message/callRecord"
        const val EXTRA_SEARCH_TYPE = "extra_search_type"

        @JvmStatic
        fun navigate(context: Context, searchType: Int) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .withInt(EXTRA_SEARCH_TYPE, searchType)
                .navigation(context)
        }
    }

    private val viewModel: CallRecordViewModel by viewModels()

    @Autowired(name = EXTRA_SEARCH_TYPE)
    @JvmField
    var searchType: Int = MessageApiKt.CALL_SEARCH_TYPE_SEND

    private lateinit var callRecordAdapter: CallRecordAdapter


    override fun onResume() {
        super.onResume()
        if (searchType == MessageApiKt.CALL_SEARCH_TYPE_RECEIVE) {
            // Runs on every resume, so the unread flag is refreshed after returning from the
            // missed-call page; isRefresh is false here.
            viewModel.requestCallRecord(isRefresh = false, MessageApiKt.CALL_SEARCH_TYPE_MISSED)
        }
    }

    /**
     * 按查询类型返回当前页面对应的来源编号。
     */
    override fun getCallSource(): Int {
        // Send and receive share source 50, missed uses 51, and any other type gives 0.
        return when (searchType) {
            MessageApiKt.CALL_SEARCH_TYPE_SEND,
            MessageApiKt.CALL_SEARCH_TYPE_RECEIVE -> 50

            MessageApiKt.CALL_SEARCH_TYPE_MISSED -> 51
            else -> 0
        }
    }

    override fun initData() {
        super.initData()
        val callRecordState = viewModel.getState()
        lifecycleScope.launch {
            // Collection starts at CREATED, so states that arrive while the page is stopped still
            // update the list and the flag.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                callRecordState.collect { state ->
                    when (state) {

                        is CallRecordViewState.Loading -> {
                            showLoadingDialog()
                        }

                        is CallRecordViewState.Content -> {
                            dismissLoadingDialog()
                            val resultSearchType = state.searchTypeValue
                            val dataList = state.dataList
                            // Every Content state goes through this one flow, including the
                            // missed-call request fired from onResume on the receive page; only
                            // results whose type matches this page's searchType replace the list.
                            if (resultSearchType == searchType) {
                                // Submitting a new list, even an empty one, keeps the empty view
                                // in step with the adapter contents.
                                val callRecordItemBeans = ArrayList<CallRecordItemBean>()
                                if (!dataList.isNullOrEmpty()) {
                                    callRecordItemBeans.addAll(dataList)
                                }
                                callRecordAdapter.submitList(callRecordItemBeans)
                                binding.emptyData.root.isVisible = callRecordItemBeans.isEmpty()
                                // Opening the missed-call list marks every shown record as read,
                                // which is what clears the flag on the receive page when it
                                // resumes.
                                if (searchType == MessageApiKt.CALL_SEARCH_TYPE_MISSED) {
                                    val callIds = ArrayList<Long>()
                                    for (bean in callRecordItemBeans) {
                                        // A null callId is sent as 0, so the request carries one
                                        // id per listed item, e.g. three rows give three ids.
                                        callIds.add(bean.callId ?: 0L)
                                    }
                                    viewModel.markCallRecordRead(CallRecordReadMarkRequest(callIds))
                                }
                            }
                            // On the receive page a missed-call result never fills the list; it
                            // only decides whether the unread flag on the missed-call entry shows,
                            // and a null ifRead counts as unread.
                            if (searchType == MessageApiKt.CALL_SEARCH_TYPE_RECEIVE && resultSearchType == MessageApiKt.CALL_SEARCH_TYPE_MISSED) {
                                val missedCallUnread = dataList?.any {
                                    (it.ifRead ?: 0) == 0
                                } ?: false
                                binding.ivMissedCallRecordFlag.isVisible = missedCallUnread
                            }
                        }

                        is CallRecordViewState.Error -> {
                            dismissLoadingDialog()
                            val exceptionMessage = state.throwable.message
                            ToastUtils.showShort(
                                if (TextUtils.isEmpty(exceptionMessage)) {
                                    getString(R.string.server_exception_unknown)
                                } else {
                                    exceptionMessage
                                }
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
        // The first load for this page's own type is requested only after the collector is
        // launched.
        viewModel.requestCallRecord(isRefresh = true, searchType)
    }

    override fun initViews() {
        if (searchType == MessageApiKt.CALL_SEARCH_TYPE_SEND ||
            searchType == MessageApiKt.CALL_SEARCH_TYPE_RECEIVE) {
            binding.titleBar.setTitle(getString(R.string.message_recent_call))
        } else {
            binding.titleBar.setTitle(getString(R.string.message_missed_call))
        }
        binding.titleBar.setLeftListener {
            finish()
        }
        if (searchType == MessageApiKt.CALL_SEARCH_TYPE_RECEIVE) {
            binding.ivMissedCallRecord.isVisible = true
            binding.ivMissedCallRecord.setOnClickListener {
                // Opens a new instance of this page in missed-call mode instead of switching the
                // current one.
                navigate(this@CallRecordActivity, MessageApiKt.CALL_SEARCH_TYPE_MISSED)
            }
            binding.ivMissedCallRecordFlag.isVisible = false
        } else {
            binding.ivMissedCallRecord.isVisible = false
            binding.ivMissedCallRecordFlag.isVisible = false
        }
        binding.rvCallRecord.layoutManager = MyLinearLayoutManager(this)
        // The adapter is created here; initData uses it on the first Content state, so this is
        // expected to run before any state arrives.
        callRecordAdapter = CallRecordAdapter()
        callRecordAdapter.setSearchType(searchType)
        binding.rvCallRecord.adapter = callRecordAdapter
    }
}
