/*
 * Shows the party chat list, keeping it pinned to the newest message unless the user has scrolled
 * away. A scroll listener tracks one of three states: at the bottom, dragging, or idle above the
 * bottom. addData auto-scrolls only in the bottom state; otherwise it counts the message in a "new
 * messages" tip, and tapping the tip jumps to the end. The list keeps at most CHAT_MAX_NUMBER
 * entries, and reset clears it back to a single system notice.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

/**
 * @desc：聊天区域
 */

public class PartyChatView extends BaseView<LiveViewPartyChatBinding> {

    /**
     * Created in findView and attached in initView, so findView must run before initView.
     */
    private PartyChatAdapter mAdapter;

    /**
     * Recycler view 的状态
     */
    private int mState = STATE_BOTTOM;
    /**
     * 收到新的消息
     */
    private int mNewMessageCount;

    private static final int STATE_BOTTOM = 0;
    private static final int STATE_DRAG = 1;
    private static final int STAT_NO_BOTTOM = 2;
    // 聊天室最大的消息数
    public static final int CHAT_MAX_NUMBER = 100;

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
    protected void findView() {
        super.findView();
        mAdapter = new PartyChatAdapter(getContext());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.partyChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 拖动状态
                    setState(STATE_DRAG);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 静止状态
                    if (RecyclerViewUtils.getLastVisiblePosition(recyclerView.getLayoutManager()) >= mAdapter.getItemCount() - 1) {
                        setState(STATE_BOTTOM);
                    } else {
                        setState(STAT_NO_BOTTOM);
                    }
                }
            }

        });

        mBinding.tvChatNewCount.setOnClickListener(v -> {
            hideChatTip();
            // Hiding the tip sets the bottom state before the jump, so the next messages
            // auto-scroll again.
            scrollToPosition(mAdapter.getItemCount() - 1);
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext());
        // Stacking from the end keeps a short chat aligned to the bottom of the view.
        layoutManager.setStackFromEnd(true);
        mBinding.partyChatRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, the frequent full data-set refreshes in addData redraw without
        // animating items.
        mBinding.partyChatRecyclerView.setItemAnimator(null);
        mBinding.partyChatRecyclerView.addItemDecoration(SpacerDecoration.create(4));
        mBinding.partyChatRecyclerView.setAdapter(mAdapter);
        defaultMessage();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asks every ancestor not to intercept touches on this view, so drags inside the chat
        // scroll the list rather than a parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 默认信息
     */
    private void defaultMessage() {
        // The constructor argument selects the item type the adapter renders for this system
        // notice.
        PartyBasicChatBean bean = new PartyBasicChatBean(4);
        bean.setContent(getContext().getString(R.string.live_party_system_notice));
        mAdapter.addData(bean);
        mAdapter.notifyItemRangeInserted(0, mAdapter.getItemCount());
    }

    /**
     * 重置聊天室信息
     */
    public void reset() {
        // 重置数据
        mAdapter.clear();
        // 默认信息
        defaultMessage();
        // 隐藏提示内容
        hideChatTip();
    }

    /**
     * 添加消息
     *
     * @param bean 消息内容
     */
    public void addData(PartyBasicChatBean bean) {
        // At 100 items the oldest message is dropped before appending, so the count never goes
        // above CHAT_MAX_NUMBER.
        if (mAdapter.getItemCount() >= CHAT_MAX_NUMBER) {
            mAdapter.remove(0);
        }
        mAdapter.addData(bean);
        mAdapter.notifyDataSetChanged();

        // 判断是否在最下面
        if (isToBottom()) {
            scrollToPosition(mAdapter.getItemCount() - 1);
        } else {//显示状态和提示
            addChatTip(1);
        }
    }

    /**
     * 关注
     */
    public void followed() {
        List<PartyBasicChatBean> beans = mAdapter.getData();
        if (ListUtil.isEmpty(beans)) {
            return;
        }
        // Only the first follow item found is marked followed and removed, with its index sent to
        // the adapter. The loop stops right after the removal, so indices are not reused on the
        // changed list.
        for (int index = 0; index < beans.size(); index++) {
            PartyBasicChatBean model = beans.get(index);
            if (model instanceof PartyChatFollowBean) {
                ((PartyChatFollowBean) model).setFollowed(true);
                mAdapter.getData().remove(model);
                mAdapter.notifyItemRemoved(index);
                // 只通知一次
                break;
            }
        }
    }

    /**
     * 更新状态
     */
    private void setState(int stat) {
        // Repeated states are ignored. This also ends the loop when hideChatTip calls back into
        // setState with the bottom state.
        if (mState == stat) {
            return;
        }
        mState = stat;
        // Reaching the bottom by scrolling clears the new-message tip.
        if (stat == STATE_BOTTOM) {
            hideChatTip();
        }

    }

    private void addChatTip(int count) {
        if (mBinding.tvChatNewCount.getVisibility() == View.GONE) {
            mBinding.tvChatNewCount.setVisibility(View.VISIBLE);
        }
        mNewMessageCount += count;
        // The number shown is capped, so 150 unread messages show as "99+". The real count keeps
        // growing until the tip is hidden.
        String countStr = mNewMessageCount > 99 ? "99+" : String.valueOf(mNewMessageCount);
        String content =
                String.format(Locale.getDefault(), getContext().getString(R.string.live_room_new_message), countStr);
        mBinding.tvChatNewCount.setText(content);
    }

    private void hideChatTip() {
        // Returning early when the tip is already gone avoids resetting the state. Since
        // visibility is set to GONE before setState runs, the nested call into hideChatTip stops
        // here.
        if (mBinding.tvChatNewCount.getVisibility() == View.GONE) {
            return;
        }
        mBinding.tvChatNewCount.setVisibility(View.GONE);
        mNewMessageCount = 0;
        setState(STATE_BOTTOM);

    }

    private boolean isToBottom() {
        return mState == STATE_BOTTOM;
    }

    /**
     * 滑动到指定位置
     */
    private void scrollToPosition(int position) {
        mBinding.partyChatRecyclerView.scrollToPosition(position);
    }

    /**
     * 滑动到指定位置
     */
    private void smoothScrollToPosition(int position) {
        mBinding.partyChatRecyclerView.smoothScrollToPosition(position);
    }
}
