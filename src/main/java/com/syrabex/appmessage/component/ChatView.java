/*
 * Shows one conversation as a reversed RecyclerView and keeps it in sync with local history and
 * live events. setRecipient creates a ChatMessageDbHelper that reports back through the
 * MessageLoadCallback methods. Each ChatMessage passes through the ChatEventListener to become a
 * ChatUserMessage and is added to ChatMessageAdapter. New messages go in at index 0, the newest
 * slot. History pages are added before a trailing null placeholder. Scrolling near the oldest end
 * calls loadMore, which asks for the page older than the oldest shown item. RxBus subscribers and
 * the public update methods locate one message by msgId, change it in place and refresh its row.
 */
package com.syrabex.appmessage.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.db.ChatMessageDbHelper;
import app.chat.db.MessageLoadCallback;

import chat.ChatEventListener;

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.databinding.MessageViewChatViewBinding;
import com.syrabex.appmessage.server.result.TranslateChangeResult;
import com.syrabex.appmessage.ui.adapter.ChatMessageAdapter;
import com.syrabex.appmessage.ui.adapter.LoadMoreAdapter;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.helper.StackFromEndHelper;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.LoaderRecyclerView;
import com.syrabex.libbase.widget.recyclerview.RecyclerViewUtils;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatAckMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatImagePremiumMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatVoiceMessage;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ChatView extends BaseRxView<MessageViewChatViewBinding> implements LoaderRecyclerView.OnLoaderListener, MessageLoadCallback<ChatMessage> {
    private ChatMessageAdapter mAdapter;
    /**
     * False until a page of 30 or more messages arrives. It gates scroll-triggered history loads
     * and decides whether a finished load scrolls to the newest message or keeps the current
     * position.
     */
    private boolean mIsPullLoadEnable;
    private ChatMessageDbHelper mMessageHelper;
    private ChatEventListener mOnChatHandleListener;
    private MessageLoadListener mOnLoadMessageListener;
    private long mRecipient;
    public StackFromEndHelper mStackFromEndHelper;
    /**
     * Mirrors RecyclerView's scroll state: 0 idle, 1 dragging, 2 settling.
     */
    private int mScrollState = 0;
    /**
     * When set, loaded history is deduplicated against the messages that were already shown.
     */
    private boolean isServerMessage = false;
    /**
     * Snapshot of the msgIds shown when a server-mode load starts. It is refilled only while
     * empty, so resetMsgIdList forces a new snapshot.
     */
    private List<String> msgIdList = new ArrayList<>();
    private boolean isDialogStyle = false;

    public ChatView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ChatView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Without a listener every message converts to null, so onLoadMessage adds nothing.
     */
    private ChatUserMessage handleMessage(ImDbMessage imDbMessage) {
        if (this.mOnChatHandleListener != null) {
            return this.mOnChatHandleListener.onHandleMessage(imDbMessage);
        }
        return null;
    }

    private void loadMore() {
        // Skipped while a load is running, so the repeated onScrolled calls near the end issue
        // only one request.
        if (this.mAdapter.getState() != LoadMoreAdapter.STATE_LOADING) {
            // The item two from the end of the adapter count is used as the anchor. Its timestamp
            // and seqId tell the helper where older history starts. A null item means there is no
            // anchor, so nothing is requested.
            ChatUserMessage item = this.mAdapter.getItem(this.mAdapter.getItemCount() - 2);
            if (item == null) {
                return;
            }
            this.mAdapter.updateState(LoadMoreAdapter.STATE_LOADING);
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setTimestamp(item.getTimestamp());
            chatMessage.setSeqId(item.getSeqId());
            this.mMessageHelper.loadHistory(chatMessage);
        }
    }

    public void addCallMsg(ChatUserMessage chatUserMessage) {
        this.mAdapter.addData(0, chatUserMessage);
        this.mAdapter.notifyItemChanged(0);
        // Unlike addMsg, this always jumps to the newest message.
        scrollToBottom();
    }

    public void addMsg(ChatUserMessage chatUserMessage) {
        this.mAdapter.addData(0, chatUserMessage);
        this.mAdapter.notifyItemChanged(0);
        // Auto-scroll only when the user is idle at the newest message or sent this message.
        // Otherwise an incoming message leaves a user reading older history where they are.
        if (isToBottom() || chatUserMessage.isSend()) {
            scrollToBottom();
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_chat_translate_text")
    public void busAutoTranslateResult(TranslateChangeResult translateChangeResult) {
        String msgId = translateChangeResult.getMsgId();
        int size = this.mAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            ChatUserMessage chatUserMessage = this.mAdapter.getData().get(i);
            // Only the first matching message whose type carries flag 1 is updated. That flag is
            // what allows the cast to ChatTextMessage.
            if (chatUserMessage != null && msgId.equals(chatUserMessage.getMsgId()) && ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 1L)) {
                ChatTextMessage chatTextMessage = (ChatTextMessage) chatUserMessage;
                chatTextMessage.setTranslateContent(translateChangeResult.getTranslateText());
                chatTextMessage.setTranslateState(translateChangeResult.getTranslating());
                chatTextMessage.setTranslateTextTimestamp(translateChangeResult.getTimestamp());
                // Offsets the data index by the header count to get the adapter position.
                this.mAdapter.notifyItemChanged(getAdapter().getHeaderLayoutCount() + i);
                if (i == 0) {
                    // At index 0 the newest bubble may grow with the translation. Posting the
                    // scroll lets layout finish first, so the whole bubble stays visible.
                    post(() -> {
                        scrollToBottom();
                    });
                    return;
                }
                return;
            }
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagMessageAck")
    public void busMessageAck(ChatMessage chatMessage) {
        for (int i = 0; i < this.mAdapter.getData().size(); i++) {
            // Both type flags must be set on the ack before the matching item is cast to
            // ChatImagePremiumMessage.
            if (this.mAdapter.getData().get(i) != null && chatMessage.getAckMsgId().equals(this.mAdapter.getData().get(i).getMsgId()) && ImMessageUtils.hasFlag(chatMessage.getType(), 33554432L) && ImMessageUtils.hasFlag(chatMessage.getType(), 512L)) {
                ChatImagePremiumMessage chatImagePremiumMessage = (ChatImagePremiumMessage) this.mAdapter.getData().get(i);
                ChatAckMessage chatAckMessage = GsonUtil.fromJson(chatMessage.getExt(), ChatAckMessage.class);
                // If the ext JSON does not parse, the item is left unchanged and the search still
                // stops.
                if (chatAckMessage != null) {
                    chatImagePremiumMessage.setPay(true);
                    chatImagePremiumMessage.setEarnings(NumberUtil.parseLong(chatAckMessage.getValue()));
                    this.mAdapter.setData(i, chatImagePremiumMessage);
                    this.mAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }

    @Override
    protected void findView() {
        super.findView();
        // The adapter is created here, so findView must run before initListener and initView,
        // which both use it.
        this.mAdapter = new ChatMessageAdapter(getContext());
    }

    @Override
    protected void initListener() {
        this.mAdapter.setLoadMoreListener(view -> {
            loadMore();
        });
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int lastVisiblePosition = RecyclerViewUtils.getLastVisiblePosition(((MessageViewChatViewBinding) ChatView.this.mBinding).chatRecyclerView);
                // Loads more only when paging is enabled, the last visible position is within two
                // of the adapter count (the oldest end), and the list is being dragged or
                // settling. onScrolled calls made while idle do not trigger a load.
                if (ChatView.this.mIsPullLoadEnable && lastVisiblePosition >= ChatView.this.mAdapter.getItemCount() - 2 && (ChatView.this.mScrollState == 2 || ChatView.this.mScrollState == 1)) {
                    ChatView.this.loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                ChatView.this.mScrollState = newState;
            }
        });
    }

    @Override
    protected void initView() {
        this.mStackFromEndHelper = new StackFromEndHelper(((MessageViewChatViewBinding) this.mBinding).chatRecyclerView);
        ((MessageViewChatViewBinding) this.mBinding).chatRecyclerView.setItemAnimator(null);
        LinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getContext());
        // Reverse layout plus stack-from-end puts index 0 at the bottom and keeps a short list
        // against the bottom edge, the usual chat arrangement.
        myLinearLayoutManager.setReverseLayout(true);
        myLinearLayoutManager.setStackFromEnd(true);
        ((MessageViewChatViewBinding) this.mBinding).chatRecyclerView.setLayoutManager(myLinearLayoutManager);
        this.mAdapter.bindToRecyclerView(((MessageViewChatViewBinding) this.mBinding).chatRecyclerView);
        ((MessageViewChatViewBinding) this.mBinding).chatRecyclerView.setAdapter(this.mAdapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Asks every ancestor not to intercept, so vertical drags reach this list even inside a
        // scrolling parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public void onLoadFailure(Throwable error) {
        // With nothing shown, the user gets a toast. Otherwise the adapter is set to STATE_END so
        // the footer stops offering more.
        if (this.mAdapter.isEmpty()) {
            showToast(getContext().getResources().getString(R.string.error_server_request_date_fail));
        } else {
            this.mAdapter.updateState(LoadMoreAdapter.STATE_END);
        }
        L.e(this.TAG, error);
    }

    @Override
    public void onLoadMessage(List<ChatMessage> list) {
        // Takes the snapshot once, skipping null placeholders. Later pages are checked against the
        // same snapshot until resetMsgIdList clears it.
        if (this.isServerMessage && this.msgIdList.size() == 0) {
            List<ChatUserMessage> data = this.mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == null) {
                    continue;
                }
                this.msgIdList.add(data.get(i).getMsgId());
            }
        }
        int size = list.size();
        if (this.mAdapter.isEmpty()) {
            // The first load adds a null placeholder as the last item. History then goes in at
            // getItemCount() - 1, just before it, so the placeholder stays last.
            this.mAdapter.addData((ChatUserMessage) null);
        }
        if (this.mOnLoadMessageListener != null) {
            // The listener receives the raw ChatMessage list before conversion and deduplication.
            this.mOnLoadMessageListener.onMessagesLoaded(list);
        }
        for (ChatMessage chatMessage : list) {
            ChatUserMessage handleMessage = handleMessage(chatMessage);
            if (handleMessage != null && (!this.isServerMessage || !this.msgIdList.contains(handleMessage.getMsgId()))) {
                handleMessage.setAnimator(false);
                this.mAdapter.addData(this.mAdapter.getItemCount() - 1, handleMessage);
            }
        }
        this.mAdapter.setState(0);
        // Counts the rows that were there before this page. For example, 11 rows before and a page
        // of 30 gives 41 - 1 - 30 = 10. This assumes every message in the list was added.
        int itemCount = (this.mAdapter.getItemCount() - 1) - size;
        this.mAdapter.notifyDataSetChanged();
        // mIsPullLoadEnable still holds its value from before this load. On the first page it is
        // false, so the view jumps to the newest message. On later pages the remembered holder
        // keeps the old rows in place.
        if (!this.mIsPullLoadEnable) {
            scrollToBottom();
        } else {
            this.mStackFromEndHelper.rememberHolder(itemCount);
        }
        // Uses the raw list size, so a page of 30 re-enables paging even if some items were
        // dropped as duplicates.
        this.mIsPullLoadEnable = size >= 30;
    }

    @Override
    public void onLoader() {
        if (this.mAdapter.getState() != LoadMoreAdapter.STATE_LOADING) {
            this.mAdapter.updateState(LoadMoreAdapter.STATE_LOADING);
            // A null anchor asks the helper for the newest page.
            this.mMessageHelper.loadHistory(null);
        }
    }

    public void setDialogStyle(boolean isDialogStyle) {
        this.isDialogStyle = isDialogStyle;
        this.mAdapter.muted = this.isDialogStyle;
    }

    public void setRecipient(long recipient) {
        this.mRecipient = recipient;
        // Replaces the helper. Loading, loadMore and updateTranslateMessage all use
        // mMessageHelper, so this must be called before them.
        this.mMessageHelper = new ChatMessageDbHelper(recipient, this);
    }

    public void setSendAckMessage(boolean state, String msgId, long value, String content) {
        for (int i = 0; i < this.mAdapter.getData().size(); i++) {
            if (this.mAdapter.getData().get(i) == null) {
                continue;
            }
            String itemMsgId = this.mAdapter.getData().get(i).getMsgId();
            if (msgId.equals(itemMsgId)) {
            }
        }
    }

    public void updateBlock(String msgId, long blockState) {
        int size = this.mAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            ChatUserMessage chatUserMessage = this.mAdapter.getData().get(i);
            // Only the first message with this id and type 2, 4 or 6 is changed.
            if (chatUserMessage != null && msgId.equals(chatUserMessage.getMsgId()) && (chatUserMessage.getType() == 2 || chatUserMessage.getType() == 6 || chatUserMessage.getType() == 4)) {
                chatUserMessage.setBlockState(blockState);
                this.mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void updateNoMoney(String msgId, boolean noMoney) {
        int size = this.mAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            ChatUserMessage chatUserMessage = this.mAdapter.getData().get(i);
            if (chatUserMessage != null && msgId.equals(chatUserMessage.getMsgId()) && chatUserMessage.getType() == 2) {
                chatUserMessage.setNoMoney(noMoney);
                this.mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void updateSendStatus(String msgId, int status, int chargeCoin, int hotLevel, boolean chargeSelf) {
        updateSendStatus(msgId, status, chargeCoin, hotLevel, chargeSelf, null);
    }

    public void updateTranslateMessage(ChatTextMessage chatTextMessage) {
        // Only stores a non-empty translation in the database. The row on screen is not refreshed
        // here.
        if (!TextUtils.isEmpty(chatTextMessage.getTranslateContent())) {
            this.mMessageHelper.updateTranslation(chatTextMessage.getMsgId(), chatTextMessage.getTranslateContent());
        }
    }

    public void updateVoiceMsg(String msgId) {
        int size = this.mAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            ChatUserMessage chatUserMessage = this.mAdapter.getData().get(i);
            if ((chatUserMessage instanceof ChatVoiceMessage) && msgId.equals(chatUserMessage.getMsgId())) {
                ((ChatVoiceMessage) chatUserMessage).setPlayed(true);
                this.mAdapter.notifyItemChanged(i);
                // After updating the in-memory item, the stored record is rewritten too: its ext
                // JSON is decoded, played is set and it is encoded again. A null record or ext
                // that does not parse is returned unchanged.
                ImManager.getChatMessageProcess().updateMessage(msgId, chatMessage -> {
                    if (chatMessage != null) {
                        ChatVoiceMessage chatVoiceMessage = GsonUtil.fromJson(chatMessage.getExt(), ChatVoiceMessage.class);
                        if (chatVoiceMessage != null) {
                            chatVoiceMessage.setPlayed(true);
                            chatMessage.setExt(GsonUtil.toJson(chatVoiceMessage));
                        }
                    }
                    return chatMessage;
                });
                return;
            }
        }
    }

    public void updateSendStatus(String msgId, int status, int chargeCoin, int hotLevel, boolean chargeSelf, ChatUserMessage sentMessage) {
        Log.d("ChatMessageAdapter", msgId + "<=44===>" + this.mAdapter.getData().size());
        int size = this.mAdapter.getData().size();
        for (int index = 0; index < size; index++) {
            ChatUserMessage item = this.mAdapter.getData().get(index);
            if (item == null) {
                continue;
            }
            Log.d("ChatMessageAdapter", msgId + "<====>" + item.getMsgId());
            // Only the first matching item is updated, even if the id appears more than once.
            if (msgId.equals(item.getMsgId())) {
                item.setChargeCoin(chargeCoin);
                item.setStatus(status);
                item.setHotLevel(hotLevel);
                item.setAnimator(true);
                item.setChargeSelf(chargeSelf);
                Log.d("ChatMessageAdapter", "onSendMessageSuccess=>" + GsonUtil.toJson(sentMessage));
                // The extra charge, free-count, greet and gift-guide fields are copied only when
                // the sent message is given. The five-argument overload passes null and skips
                // them.
                if (sentMessage != null) {
                    item.setPayChargeCoin(sentMessage.getPayChargeCoin());
                    item.setRemainFreeCount(sentMessage.getRemainFreeCount());
                    item.setPayGainCoin(sentMessage.getPayGainCoin());
                    item.setOrgChargeCoin(sentMessage.getOrgChargeCoin());
                    item.setOrgPayGainCoin(sentMessage.getOrgPayGainCoin());
                    item.setGreet(sentMessage.isGreet());
                    item.setGiftGuideList(sentMessage.getGiftGuideList());
                }
                this.mAdapter.notifyItemChanged(index);
                return;
            }
        }
    }

    private int getLastPosition() {
        // In the reversed layout the first visible position is the bottom-most row, so 0 means the
        // newest message is on screen.
        return RecyclerViewUtils.getFirstVisiblePosition(((MessageViewChatViewBinding) this.mBinding).chatRecyclerView);
    }

    private boolean isToBottom() {
        return this.mScrollState == 0 && getLastPosition() == 0;
    }

    // The layout is reversed, so position 0 holds the newest message.
    public void scrollToBottom() {
        ((MessageViewChatViewBinding) this.mBinding).chatRecyclerView.scrollToPosition(0);
    }

    public ChatMessageAdapter getAdapter() {
        return this.mAdapter;
    }

    public ChatMessageDbHelper getMessageHelper() {
        return this.mMessageHelper;
    }

    public RecyclerView getRecyclerView() {
        return ((MessageViewChatViewBinding) this.mBinding).chatRecyclerView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void resetMsgIdList() {
        this.msgIdList.clear();
    }

    public void setAccountBan() {
        this.mAdapter.disableClick();
    }

    public void setAccountCancel() {
        this.mAdapter.markAccountCancelled();
    }

    public void setOnChatHandleListener(ChatEventListener chatEventListener) {
        this.mOnChatHandleListener = chatEventListener;
    }

    public void setOnLoadMessageListener(MessageLoadListener messageLoadListener) {
        this.mOnLoadMessageListener = messageLoadListener;
    }

    public void setServerMessage() {
        this.isServerMessage = true;
    }

    public interface MessageLoadListener {
        void onMessagesLoaded(List<ChatMessage> list);
    }
}
