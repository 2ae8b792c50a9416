/*
 * Shows the message history of the fixed conversation 99999, pages it in from the local chat
 * database, and adds live messages from ImManager. findView builds the adapter and a database
 * helper that reports back to this fragment. initData loads the newest page. onLoadMessage appends
 * each page, and loadMore asks for the next older page using the oldest shown message's timestamp
 * and seqId as a cursor. initView enters the chat, and onDestroy exits it and unregisters the chat
 * listener.
 */
package com.syrabex.appmessage.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.databinding.MessageFragmentSystemBinding;
import com.syrabex.appmessage.helper.ChatMessageDispatcher;
import com.syrabex.appmessage.ui.adapter.LoadMoreAdapter;
import com.syrabex.appmessage.ui.adapter.SystemMessageAdapter;
import com.syrabex.libbase.base.fragment.BaseRxFragment;
import com.syrabex.libbase.helper.StackFromEndHelper;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.manager.app.BehaviorUploadManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatShareMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.helper.ChatMessageProcess;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.utils.UserUtil;

import java.util.List;

import app.chat.db.ChatMessageDbHelper;
import app.chat.db.MessageLoadCallback;

@Route(path = "/message/systemMsgFragment")
public class SystemMessageFragment extends BaseRxFragment<MessageFragmentSystemBinding> implements MessageLoadCallback<ChatMessage>, ChatMessageProcess.ChatMessageListener {

    @Autowired(name = "isDialogStyle")
    boolean isDialogStyle;

    /**
     * The fixed conversation id used for database paging, for filtering live messages, and for
     * entering and exiting the chat.
     */
    private final long mRecipient = 99999L;
    private final long mUserId = UserUtil.getUserId2();
    private SystemMessageAdapter mAdapter;
    private ChatMessageDbHelper mMessageHelper;
    /**
     * True when the last page was full, which makes the next page keep the scroll position instead
     * of jumping.
     */
    private boolean mIsPullLoadEnable;
    private StackFromEndHelper mStackFromEndHelper;
    private ChatMessageDispatcher mHandleMessageHelper;

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new SystemMessageAdapter(mContext);
        // Page size 30; onLoadMessage compares each page against the same number to decide whether
        // more pages may exist.
        mMessageHelper = new ChatMessageDbHelper(mRecipient, 30, this);
        mHandleMessageHelper = new ChatMessageDispatcher<>();
        mStackFromEndHelper = new StackFromEndHelper(mBinding.recycler);
        if (isDialogStyle) {
            mBinding.getRoot().setBackgroundResource(R.drawable.round_top_white_16);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.barView);
            mBinding.getRoot().setBackgroundResource(R.color.white);
        }
    }

    @Override
    protected void initData() {
        BehaviorUploadManager.Companion.recordBanner(100005, "");
        // A null cursor loads the newest page, while loadMore passes a cursor built from the
        // oldest shown message.
        mMessageHelper.loadHistory(null);
    }

    @Override
    protected void initListener() {
        ImManager.getInstance().addChatListener(this);
        mAdapter.setLoadMoreListener(view -> loadMore());
        // Only share messages react to taps. Linkage event 2 is ignored entirely; otherwise a
        // non-empty link opens the web route, and the click is recorded even when there is no
        // link.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (!(item instanceof ChatShareMessage)) {
                return;
            }
            ChatShareMessage shareMessage = (ChatShareMessage) item;
            if (shareMessage.getLinkageEvent() == 2) {
                return;
            }
            String url = shareMessage.getExtLink();
            if (url != null && !TUtils.isEmpty(url)) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", url)
                        .withInt("type", 0)
                        .withLong("clickSource", 7L)
                        .navigation();
            }
            BehaviorUploadManager.Companion.recordBanner(100006, shareMessage.getMsgId());
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        linearLayoutManager.setReverseLayout(false);
        linearLayoutManager.setStackFromEnd(false);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        // With no item animator, inserts and range updates redraw without animation.
        mBinding.recycler.setItemAnimator(null);
        mBinding.recycler.setAdapter(mAdapter);
        // Paired with exitChat in onDestroy for the same recipient.
        ImManager.getSessionManager().enterChat("singleMessage", mRecipient);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().removeChatListener(this);
        ImManager.getSessionManager().exitChat("singleMessage", mRecipient);
    }

    @Override
    public void onLoadFailure(Throwable e) {
        // A failure with nothing shown is surfaced as a toast; otherwise the load-more row is set
        // to its end state.
        if (mAdapter.isEmpty()) {
            ToastUtils.showShort(getResources().getString(R.string.error_server_request_date_fail));
        } else {
            mAdapter.updateState(LoadMoreAdapter.STATE_END);
        }
        L.e(TAG, e);
    }

    @Override
    public void onLoadMessage(List<ChatMessage> list) {
        int length = list.size();
        if (mAdapter.isEmpty()) {
            // When the adapter is empty, a null entry is added before any message rows are
            // appended.
            mAdapter.addData((ChatUserMessage) null);
        }
        for (ChatMessage item : list) {
            mAdapter.addData(mHandleMessageHelper.convert(item));
        }
        mAdapter.setState(0);
        // The range starts right after the rows that were there before; for example, 61 items
        // after a 30-message page gives first = 30.
        int first = mAdapter.getItemCount() - 1 - length;
        mAdapter.notifyItemRangeChanged(first, length);
        // The first page, or any page after a short one, scrolls; after a full page the holder at
        // first is remembered so the view stays on the old rows.
        if (!mIsPullLoadEnable) {
            toPositionBottom();
        } else {
            mStackFromEndHelper.rememberHolder(first);
        }
        // Only a full page of 30 allows another pull. For example, a page of 12 sets this to
        // false.
        mIsPullLoadEnable = length >= 30;
    }

    @Override
    public void onMessage(ChatMessage message) {
        // Drops messages that are neither sent by nor sent to the system id 99999.
        if (mRecipient != message.getSender() && mRecipient != message.getRecipient()) {
            return;
        }
        ChatUserMessage bean = mHandleMessageHelper.convert(message);
        // The dispatcher may return null for a message it cannot convert, and such messages are
        // dropped.
        if (bean == null) {
            return;
        }
        // Live messages go in at index 0, the same position toPositionBottom scrolls to.
        mAdapter.addData(0, bean);
        toPositionBottom();
    }

    private void loadMore() {
        // Ignores taps while a page is already loading, so only one history request is in flight.
        if (mAdapter.getState() == LoadMoreAdapter.STATE_LOADING) {
            return;
        }
        // The item before the last is read as the oldest shown message; if it is null, no request
        // is made and the state is left as it was.
        ChatUserMessage chatMessage = (ChatUserMessage) mAdapter.getItem(mAdapter.getItemCount() - 2);
        if (chatMessage == null) {
            return;
        }
        mAdapter.updateState(LoadMoreAdapter.STATE_LOADING);
        ChatMessage bean = new ChatMessage();
        bean.setTimestamp(chatMessage.getTimestamp());
        bean.setSeqId(chatMessage.getSeqId());
        mMessageHelper.loadHistory(bean);
    }

    private void toPositionBottom() {
        // Posting defers the scroll until after the pending layout has run.
        mBinding.recycler.post(() -> mBinding.recycler.scrollToPosition(0));
    }
}
