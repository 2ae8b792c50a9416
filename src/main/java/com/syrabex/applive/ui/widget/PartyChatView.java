/*
 * Shows party or live-room chat as a bottom-anchored list, with a horizontal row of filter chips
 * above it. Every message goes into chatDataList, which holds at most 100 entries, filtered ones
 * included. The adapter shows only the messages that match the chosen filter, also capped at 100.
 * A small state machine tracks whether the list sits at its bottom. While it does, each new
 * message scrolls into view; while it doesn't, a counter tip counts the new messages, and tapping
 * the tip jumps to the end. The adapter is built in findView and used by every other method.
 */
package com.syrabex.applive.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewPartyChatBinding;
import com.syrabex.applive.ui.adapter.PartyChatAdapter;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.Decoration.SpacerDecoration;
import com.syrabex.libbase.widget.recyclerview.RecyclerViewUtils;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyChatFollowBean;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartyChatView extends BaseView<LiveViewPartyChatBinding> {


    /**
     * Caps both the full cache and the shown list; in each, the oldest entry is dropped first.
     */
    public static final int CHAT_MAX_NUMBER = 100;

    private static final int STATE_BOTTOM = 0; // 滚动到底部状态
    private static final int STATE_DRAG = 1; // 拖拽中
    private static final int STAT_NO_BOTTOM = 2; // 自动惯性滚动或惯性划走，状态不确定，只能确定当前不是底部

    /**
     * It starts at the bottom, so the first messages scroll into view without a tip.
     */
    private int mState = STATE_BOTTOM; // 记录当前列表状态

    private PartyChatAdapter mAdapter;

    private int mNewMessageCount; // 未读消息数

    // 缓存聊天数据（包含了消息被过滤的项）
    private List<PartyBasicChatBean> chatDataList = new ArrayList<>();

    // 聊天消息过滤类型
    private PartyChatFilterType chatFilterType = PartyChatFilterType.AllFilterType.Companion.getALL();

    // 2->直播间
    public int partyType;

    public PartyChatView(Context context) {
        super(context);
    }

    public PartyChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops parents from intercepting touches, so vertical drags on the chat list scroll the
        // list and not an enclosing scroller.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new PartyChatAdapter(getContext());
    }

    /**
     * 代表已关注用户
     */
    public void followed() {
        // 设置逻辑缓存数据的关注状态
        if (!ListUtil.isEmpty(chatDataList)) {
            for (int i = 0; i < chatDataList.size(); i++) {
                PartyBasicChatBean bean = chatDataList.get(i);
                if (bean instanceof PartyChatFollowBean) {
                    ((PartyChatFollowBean) bean).setFollowed(true);
                    // The break right after the remove keeps the loop from stepping over the
                    // shifted list; only the first follow entry is handled.
                    chatDataList.remove(bean);
                    break;
                }
            }
        }
        List<PartyBasicChatBean> mList = mAdapter.getData();
        if (!ListUtil.isEmpty(mList)) {
            // 查找关注用户数据
            for (int i = 0; i < mList.size(); i++) {
                PartyBasicChatBean bean = mList.get(i);
                if (bean instanceof PartyChatFollowBean) {
                    ((PartyChatFollowBean) bean).setFollowed(true);
                    //这里的设置followed为true会影响引用，已经被修改过的数据不需要再刷新了
                    mAdapter.getData().remove(bean);
                    // The index i was found before the removal, so it is the removed row's adapter
                    // position.
                    mAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initListener() {
        super.initListener();
        if (isInEditMode()) {
            return;
        }
        mBinding.partyChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Settling states leave mState unchanged. Only a drag or the final idle state
                // decides whether the list is at its bottom.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    setState(STATE_DRAG);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int endPosition = RecyclerViewUtils.getLastVisiblePosition(recyclerView);
                    // For example, with 20 items and last visible position 19, the list counts as
                    // at its bottom, and setState then hides the tip.
                    if (endPosition >= mAdapter.getItemCount() - 1) {
                        setState(STATE_BOTTOM);
                    } else {
                        setState(STAT_NO_BOTTOM);
                    }
                }
            }
        });
        // hideChatTip also sets STATE_BOTTOM, so the next messages keep auto-scrolling after the
        // jump.
        mBinding.tvChatNewCount.setOnClickListener(v -> {
            hideChatTip();
            scrollToPosition(mAdapter.getItemCount() - 1);
        });
    }

    private boolean isToBottom() {
        return mState == STATE_BOTTOM;
    }

    private void scrollToPosition(int position) {
        mBinding.partyChatRecyclerView.scrollToPosition(position);
    }

    private void smoothScrollToPosition(int position) {
        mBinding.partyChatRecyclerView.smoothScrollToPosition(position);
    }

    public PartyChatAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 重置翻译状态
     */
    public void resetTranslationState() {
        mAdapter.setUseRawContent(false);
    }

    public void setObjectId(String objectId){
        this.mAdapter.setObjectId(objectId);
    }
    public void setGameSourceType(int sourceType) {
        this.mAdapter.setSourceType(sourceType);
    }

    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }

        MyLinearLayoutManager filterLayoutManager = new MyLinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL);
        mBinding.rvFilterType.setLayoutManager(filterLayoutManager);
        PartyChatFilterTypeAdapter filterTypeAdapter = new PartyChatFilterTypeAdapter();
        filterTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The new filter is stored so later addData calls test against it; the shown list
                // is then rebuilt from the full cache, not from the adapter's current rows.
                chatFilterType = (PartyChatFilterType) filterTypeAdapter.getItem(position);
                filterTypeAdapter.setSelectedPosition(position);

                List<PartyBasicChatBean> showList = new ArrayList<>();
                for (PartyBasicChatBean chatData : chatDataList) {
                    if (chatFilterType.getFilterHandler().matches(mAdapter.currentPartyId, chatData)) {
                        showList.add(chatData);
                    }
                }

                mAdapter.setNewData(showList);
                scrollToPosition(mAdapter.getItemCount() - 1);

                // The tracking category follows partyType: 2 reports as live chat, any other value
                // as party chat.
                HcTracker.get()
                        .track(partyType == 2 ? "livechat" : "partychat", "click", "click", -1L, TrackUtils.getTrackExtJsonStr(
                                new TrackExtBean("type", String.valueOf(chatFilterType.getType()))
                        ));
            }
        });
        mBinding.rvFilterType.setAdapter(filterTypeAdapter);


        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        // Stacking from the end keeps a short chat pinned to the bottom edge, as a chat expects.
        linearLayoutManager.setStackFromEnd(true);
        mBinding.partyChatRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, the notifyDataSetChanged call in addData redraws without fade
        // animations.
        mBinding.partyChatRecyclerView.setItemAnimator(null);
        mBinding.partyChatRecyclerView.addItemDecoration(SpacerDecoration.create(4));
        mBinding.partyChatRecyclerView.setAdapter(mAdapter);
        // 添加默认消息
        defaultMessage();
    }

    /**
     * Type 4 marks the system notice. Its text depends on partyType at call time, so partyType
     * must be set before initView for the live-room notice to show.
     */
    private void defaultMessage() {
        PartyBasicChatBean defaultChatBean = new PartyBasicChatBean(4);
        defaultChatBean.setContent(getContext().getString(partyType == 2 ? R.string.live_live_room_system_notice : R.string.live_party_system_notice));
        addData(defaultChatBean);
    }

    /**
     * The notice goes back in through addData, so it is cached and filtered like any other
     * message.
     */
    public void reset() {
        mAdapter.clear();
        chatDataList.clear();
        defaultMessage();
        hideChatTip();
    }

    public void addData(PartyBasicChatBean item) {
        // 维护聊天数据池大小（包含了消息被过滤的项）
        if (chatDataList.size() >= CHAT_MAX_NUMBER) {
            chatDataList.remove(0);
        }
        chatDataList.add(item);

        // 维护当前聊天过滤类型下的消息数
        if (chatFilterType.getFilterHandler().matches(mAdapter.currentPartyId, item)) {
            // The shown list is trimmed only when the new item passes the filter, since only then
            // does it grow.
            if (mAdapter.getItemCount() >= CHAT_MAX_NUMBER) {
                mAdapter.remove(0);
            }

            mAdapter.addData(item);
            mAdapter.notifyDataSetChanged();
        }

        // This runs for every added message, so the tip also counts messages that the current
        // filter hides.
        if (isToBottom()) {
            scrollToPosition(mAdapter.getItemCount() - 1);
        } else {
            addChatTip(1);
        }
    }


    private void addChatTip(int newCount) {
        if (mBinding.tvChatNewCount.getVisibility() == View.GONE) {
            mBinding.tvChatNewCount.setVisibility(View.VISIBLE);
        }

        mNewMessageCount += newCount;
        String countStr;
        // The count keeps growing past 99; for example, 120 unread messages show as "99+".
        if (mNewMessageCount > 99) {
            countStr = "99+";
        } else {
            countStr = String.valueOf(mNewMessageCount);
        }

        // The count string fills the single placeholder in the new-message text, formatted for the
        // device locale.
        String countGroupStr = String.format(Locale.getDefault(), getContext().getString(R.string.live_room_new_message), countStr);
        mBinding.tvChatNewCount.setText(countGroupStr);
    }

    /**
     * hideChatTip and setState call each other; the early return here and the same-state check in
     * setState end that loop after one round.
     */
    private void hideChatTip() {
        if (mBinding.tvChatNewCount.getVisibility() == View.GONE)
            return;

        mBinding.tvChatNewCount.setVisibility(View.GONE);
        // The counter resets only when the tip actually hides, so counts build up for as long as
        // the tip stays visible.
        mNewMessageCount = 0;

        setState(STATE_BOTTOM);
    }

    private void setState(int state) {
        if (mState == state)
            return;

        mState = state;

        // Reaching the bottom through any path, whether scrolling or a tip tap, clears the tip and
        // its count.
        if (state == STATE_BOTTOM) {
            hideChatTip();
        }
    }


}
