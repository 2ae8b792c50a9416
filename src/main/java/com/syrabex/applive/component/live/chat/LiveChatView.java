/*
 * Shows a scrolling list of chat messages and throttles how fast they reach it. A message is added
 * at once only if nothing is queued and at least 100 ms have passed since the previous call.
 * Otherwise it is queued, and a single main-thread timer flushes the queue in one batch. Both
 * paths trim old items from the front toward the 350-item cap. They then scroll to the end if the
 * user is idle near the bottom, or else raise a new-message count on a tip view supplied through
 * setChatTip. Tapping a row's translate child toggles between original and translated text, and
 * type 9 messages from other users in calls are translated as they arrive. When no translation is
 * stored, one is fetched, sometimes after a pay request that refreshes the current user's
 * balances.
 */
package com.syrabex.applive.component.live.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewLiveChatBinding;
import com.syrabex.applive.manager.LiveChatCache;
import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.applive.server.entiey.message.LiveChatMessage;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.helper.StringRxLifecycleHelper;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RecyclerViewUtils;
import com.syrabex.libservice.manager.app.TranslateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.entity.TranslateBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.TranslatePayRequest;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Description: 聊天视图
 */
public class LiveChatView extends BaseRxView<LiveViewLiveChatBinding> {
    /**
     * 消息发送的间隔时间, 单位:毫秒
     */
    private static final int SEND_MESSAGE_SPACE_TIME = 100;
    /**
     * 当前 RxJava 发射源的 tag
     */
    private static final String RX_TAG_SEND_MESSAGE = "rxTagSendMessage";
    /**
     * Holds the displayed messages. Both the direct path and the timed flush change it, and all of
     * them run on the main thread.
     */
    private LiveChatAdapter mAdapter;
    /**
     * Created in findView and installed in initView with stack-from-end, so a short list sits
     * against the bottom edge.
     */
    private MyLinearLayoutManager linearLayoutManager;
    RecyclerView mRecyclerView;
    /**
     * 刷新rv的tip标签
     */
    private TextView mTvChatTip;
    /**
     * 滑动状态
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * 缓存待发送的消息数据
     */
    private List<LiveChatMessage> mCacheDataSet;
    /**
     * 缓存的消息发送的最后时间
     */
    private long mLastTime;
    /**
     * 标识是否正在抛出缓存的消息
     */
    private boolean mIsPostMsg;
    /**
     * rv的聊天页面最大为350条消息
     */
    public static final int CHAT_MAX_NUMBER = 350;
    /**
     * 管理RxJava生命周期的类
     */
    private StringRxLifecycleHelper mRxLifecycleHelper;
    /**
     * Number of messages added while the user was away from the bottom. It is shown as "99+" past
     * 99 and set back to 0 only by hideChatTip.
     */
    private int mNewMessageCount;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_CALL = 2;
    /**
     * Set through setType. Only TYPE_CALL turns on automatic translation of incoming type 9
     * messages in addMsg.
     */
    private int mType;
    /**
     * Time of the last translate tap. It is updated on every tap, so a burst of taps each under
     * 500 ms apart keeps being ignored after the first.
     */
    private long mTranslateTime = 0;
    private CallBean mCallBean;

    public LiveChatView(@NonNull Context context) {
        super(context);
    }

    public LiveChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加消息
     *
     * @param message 需要添加的消息
     */
    public void addMessage(LiveChatMessage message) {
        // The message must be non-null, because checkMessage reads its type right away.
        if (!checkMessage(message)) {
            // 非法消息
            return;
        }

        long timeMills = System.currentTimeMillis();
        // Once anything is queued, later messages queue too, which keeps their order. For example,
        // with calls at t=0, t=40 and t=200, the first is added directly, the second is queued and
        // starts the timer, and the third is still queued if the cache has not yet been flushed.
        if (mCacheDataSet.isEmpty() && timeMills - mLastTime >= SEND_MESSAGE_SPACE_TIME) {
            // 未超出时间间隔
            addMsg(message);
        } else {
            // 超出间隔时间
            mCacheDataSet.add(message);
            postMsg();
        }
        // Updated on both paths, so a steady stream with gaps under 100 ms keeps feeding the
        // cache.
        mLastTime = timeMills;
    }

    /**
     * 添加消息
     *
     * @param message 需要添加的消息
     */
    private void addMsg(LiveChatMessage message) {
        // Drops the oldest row before adding, so this path never grows the list past 350.
        if (mAdapter.getItemCount() >= CHAT_MAX_NUMBER) {
            mAdapter.remove(0);
        }

        mAdapter.addData(message);
        mAdapter.notifyDataSetChanged();

        // 最后几个item显示时, RecyclerView自动滑动到底部
        if (isToBottom()) {
            // Scrolls to getItemCount(), one past the last index.
            mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        } else {
            mTvChatTip.setVisibility(TextView.VISIBLE);
            mNewMessageCount++;
            // For example, a count of 100 shows as "99+", while 42 shows as "42".
            String sizeStr = mNewMessageCount > 99 ? "99+" : String.valueOf(mNewMessageCount);
            mTvChatTip.setText(String.format(Locale.getDefault(),
                    getResources().getString(R.string.live_room_new_message), sizeStr));
        }

        if (mType == TYPE_CALL
                && message.getType() == 9) {
            // Messages the current user sent are not translated. The user bean is non-null here
            // because checkMessage requires one for type 9.
            if (message.getUserBean().getUserId() != UserUtil.getUserId2()) {
                translateChat(mAdapter, mAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * 是否滑动到最底部
     *
     * @return 是否滑动到最底部
     */
    private boolean isToBottom() {
        // 只拿最后3条消息的index判断
        return mScrollState == RecyclerView.SCROLL_STATE_IDLE && getLastPosition() >= (mAdapter.getItemCount() - 3);
    }

    /**
     * 获取显示的最后一个消息位置
     *
     * @return 最后一个消息的下标值
     */
    private int getLastPosition() {
        // getLayoutManager为空时先设置一个
        if (mRecyclerView.getLayoutManager() == null) {
            // RecyclerViewUtils needs a layout manager to report the last visible position, so a
            // fallback is installed if none is set.
            mRecyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        }
        return RecyclerViewUtils.getLastVisiblePosition(mRecyclerView);
    }

    /**
     * 清空缓存并取消消息发射, 防止内存泄漏
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the cache and cancelling the pending timer means no flush touches the adapter
        // after detach.
        mCacheDataSet.clear();
        // 防止内存泄漏
        mRxLifecycleHelper.unbindEvent(RX_TAG_SEND_MESSAGE);
    }

    @Override
    protected void findView() {
        super.findView();
        // findView creates the adapter, cache list and lifecycle helper. initView, initListener
        // and every public method depend on them, so it must run first.
        linearLayoutManager = new MyLinearLayoutManager(getContext());
        mAdapter = new LiveChatAdapter(getContext());
        mCacheDataSet = new ArrayList<>();
        mRxLifecycleHelper = new StringRxLifecycleHelper();
        mRecyclerView = mBinding.recycler;
    }

    @Override
    protected void initData() {
        showSystemMessage();
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem may return null for a position outside the data.
            LiveChatMessage message = mAdapter.getItem(position);
            if (message == null) {
                return;
            }
            // Type 11 rows post on the "tagLiveWxCard" tag instead of opening user info.
            if(message.getType()==11){
                RxBus.get().post(0,"tagLiveWxCard");
                return;
            }
            LiveUserBean userBean = message.getUserBean();
            if (userBean == null) {
                return;
            }
            // Other rows post their sender to the user-info dialog tag. Notice messages without a
            // user do nothing.
            RxBus.get().post(userBean, "tagLiveUserInfoDialog");
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.translate) {
                long now = System.currentTimeMillis();
                if (now - mTranslateTime > 500) {
                    translateChat(adapter, position);
                }
                mTranslateTime = now;
            }
        });
        // 滑动事件的监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The state is stored before isToBottom runs, because isToBottom reads
                // mScrollState.
                mScrollState = newState;
                if (isToBottom()) {
                    hideChatTip();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // New rows appear at the bottom, the way chat content normally grows.
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, the frequent notifyDataSetChanged and notifyItemChanged calls
        // redraw rows without change animations.
        mRecyclerView.setItemAnimator(null);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_view_live_chat;
    }


    /**
     * 发射缓存消息
     */
    private void postMsg() {
        // Only one timer is pending at a time, and messages that arrive meanwhile simply join the
        // cache.
        if (mIsPostMsg) {
            // 正在进行缓存消息发射, 不作操作
            return;
        }
        mIsPostMsg = true;
        // The timer fires 100 ms later on the main thread and is tied to RX_TAG_SEND_MESSAGE, so
        // reset and detach can cancel it. doFinally clears the flag whether the timer completes or
        // is disposed, which lets the next queued message start a new timer.
        Observable.timer(SEND_MESSAGE_SPACE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mRxLifecycleHelper.bindUntilEvent(RX_TAG_SEND_MESSAGE))
                .doFinally(() -> mIsPostMsg = false)
                .subscribe(aLong -> {
                    int cacheSize = mCacheDataSet.size();
                    // The cache may already be empty, for example after reset cleared it.
                    if (cacheSize <= 0) {
                        return;
                    }

                    // 单次就超过外设消息总量, 直接清空
                    if (cacheSize > CHAT_MAX_NUMBER) {
                        // A batch larger than the cap empties the list completely before the whole
                        // batch is added.
                        mAdapter.clear();
                    } else {
                        // 照常添加, 先移除超出上限的旧消息
                        int initSize = mAdapter.getItemCount();
                        int willAddSize = cacheSize + initSize;
                        // Example: with 340 rows shown and 20 queued, 360 - 350 gives 10 oldest
                        // rows removed. A negative result skips the loop.
                        int needRemove = willAddSize - CHAT_MAX_NUMBER;
                        for (int index = 0; index < needRemove; index++) {
                            mAdapter.remove(0);
                        }
                    }

                    // 是否应该滑动到底部
                    boolean anim = isToBottom();

                    // 添加数据并滑动到最底部
                    mAdapter.addData(mCacheDataSet);
                    mCacheDataSet.clear();
                    mAdapter.notifyDataSetChanged();

                    if (anim) {
                        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount());
                    }
                });
    }

    /**
     * 重置数据
     */
    public void reset() {
        // 初始化信息
        mRxLifecycleHelper.unbindEvent(RX_TAG_SEND_MESSAGE);
        mCacheDataSet.clear();
        mLastTime = 0;
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();

        showSystemMessage();
    }

    /**
     * 检查消息的合法性
     *
     * @param message 需要检查的消息
     * @return true:合法 false:不合法
     */
    private boolean checkMessage(LiveChatMessage message) {
        // Types not listed pass unchecked. Type 0 needs only content, types 1, 2, 7 and 8 need
        // only a user, and types 3 to 6 and 9 need both.
        boolean isContent;
        boolean isUserBean;
        switch (message.getType()) {
            case 0:
                return !TextUtils.isEmpty(message.getContent());
            case 1:
            case 2:
            case 7:
            case 8:
                return checkUserBean(message.getUserBean());
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
                isContent = !TextUtils.isEmpty(message.getContent());
                isUserBean = checkUserBean(message.getUserBean());
                return isContent && isUserBean;
        }
        return true;
    }

    /**
     * 判断user bean 是否合法
     *
     * @param userBean 需要检查合法性的bean类
     * @return true:不为空 false:为空
     */
    private boolean checkUserBean(LiveUserBean userBean) {
        // Only checks for null. No field inside the bean is inspected.
        return userBean != null;
    }

    /**
     * 隐藏掉消息提示
     */
    private void hideChatTip() {
        // The tip view is optional until setChatTip is called.
        if (mTvChatTip == null) {
            return;
        }

        if (mTvChatTip.getVisibility() == GONE) {
            return;
        }

        mTvChatTip.setVisibility(GONE);
        mNewMessageCount = 0;
    }

    /**
     * 设置新消息提示控件
     *
     * @param tvChatTip tip设置
     */
    public void setChatTip(TextView tvChatTip) {
        // addMsg shows this view without a null check whenever the user is away from the bottom,
        // so it should be set before messages arrive.
        mTvChatTip = tvChatTip;
        // 点击会直接滑动到倒数第一条信息处
        mTvChatTip.setOnClickListener(v -> {
            hideChatTip();
            mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        });
    }

    /**
     * 发送一条通知消息
     *
     * @param content 通知文字内容
     */
    public void addNotifyMessage(String content) {
        // Builds a type 0 message, which passes checkMessage as long as content is non-empty.
        addMessage(new LiveChatMessage(0, content));
    }

    /**
     * 系统消息
     */
    private void showSystemMessage() {
        if (isInEditMode()) {
            return;
        }
    }

    public int getNewCount() {
        return mNewMessageCount;
    }

    public void setType(int type) {
        mType = type;
    }


    @Override
    protected LiveViewLiveChatBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull boolean attachToRoot) {
        return LiveViewLiveChatBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch, the parent is asked not to intercept, so drags inside the chat scroll
        // the list rather than an outer container.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    private void translateChat(BaseQuickAdapter adapter, int position) {
        // Items that are not LiveChatMessage are ignored.
        Object o = adapter.getItem(position);
        if (o instanceof LiveChatMessage) {
            LiveChatMessage chatMessage = (LiveChatMessage) o;


            // If a translation is currently shown, it switches back by rewriting content with
            // itself and setting the flag to 0. The stored translation is kept for the next
            // toggle.
            if (chatMessage.getIsTranslate() == 1
                    && !TUtils.isEmpty(chatMessage.getTranslateContent())) {
                updateMessage(chatMessage.getContent(), position, 0);
            } else {
                translate(position, chatMessage);
            }
        }
    }

    private void translate(int position, LiveChatMessage chatMessage) {
        String translateContent = chatMessage.getTranslateContent();
        // A translation already stored while the original is showing is displayed without any
        // request.
        if (translateContent != null && !translateContent.isEmpty() && chatMessage.getIsTranslate() == 0) {
            updateMessage(translateContent, position, 1);
        } else {
            // Type 12 is passed through unchanged. In requestServerPay it is not 7, so the manager
            // is asked about 2.
            requestServerPay(chatMessage, 12, position);
        }
    }

    /**
     * 消费并翻译
     */
    private void requestServerPay(LiveChatMessage chatMessage, int type, int position) {

        // When the manager returns false, the pay request is skipped and the text is translated
        // directly.
        if (!TranslateManager.getInstance().isTranslateEnabled(type == 7 ? 1 : 2)) {
            sendTranslate(position, chatMessage);
            return;
        }
        // The request is tied to the view's detach. On success, balances are updated before
        // translating; on failure, only a toast is shown and the text is not translated.
        ServiceApiRepo.get().translatePay(new TranslatePayRequest(chatMessage.getUserBean().getUserId(), type))
                .compose(bindUntilEventDetach())
                .subscribe(costResultBean -> {
                    updateMoney(costResultBean);
                    sendTranslate(position, chatMessage);
                }, throwable -> showToast(throwable.getMessage()));
    }

    /**
     * 发送翻译
     */
    private void sendTranslate(int position, LiveChatMessage chatMessage) {
        TranslateManager.getInstance().translate(chatMessage.getContent())
                .subscribe(strings -> {
                    // Only the first translation result is used. The message is looked up again
                    // when the result arrives, since items may have shifted in the meantime.
                    int index = mAdapter.getData().indexOf(chatMessage);
                    if (index >= 0) {
                        updateMessage(((TranslateBean.DataBean.TranslationsBean) strings.get(0)).getTranslatedText(), index, 1);
                    }
                }, throwable -> showToast(throwable.getMessage()));

    }

    /**
     * 修改聊天的内容展示或者翻译后的展示
     */
    private void updateMessage(String message, int position, int isTranslate) {
        // The position may be stale, and getItem returns null when it falls outside the data, so
        // the update is skipped.
        LiveChatMessage item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Flag 0 writes the text into content, and flag 1 writes it into translateContent. Only
        // the affected row is redrawn.
        if (isTranslate == 0) {
            item.setContent(message);
        } else {
            item.setTranslateContent(message);
        }
        item.setIsTranslate(isTranslate);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 更新用户余额
     */
    private void updateMoney(CostResultBean costResultBean) {
        if (costResultBean != null) {
            // Copies all four balance fields from the response onto the current user, then posts
            // "tagUpdateUserMoney" so other screens can refresh.
            UserBean currentUser = UserUtil.getCurrentUser();
            currentUser.setSendRechargeCoin(costResultBean.getSendRechargeCoin());
            currentUser.setSendGainCoin(costResultBean.getSendGainCoin());
            currentUser.setRechargeCoin(costResultBean.getRechargeCoin());
            currentUser.setGainCoin(costResultBean.getGainCoin());
            RxBus.get().post("", "tagUpdateUserMoney");
        }
    }

    public void initData(CallBean callBean) {
        this.mCallBean = callBean;
        // Cached messages are appended directly, with no throttling and no trimming to the 350
        // cap. The list then jumps without animation so the last item sits at the top edge of the
        // list at offset 0. If the cache is empty, only the call bean is stored.
        if (!LiveChatCache.getInstance().isEmpty()) {
            mAdapter.addData(LiveChatCache.getInstance().getMessages());
            mAdapter.notifyDataSetChanged();
            L.e(TAG, "需要滚动到的位置：" + mAdapter.getItemCount());
            linearLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
        }
    }
}
