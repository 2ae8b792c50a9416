/*
 * Shows the message home screen: a list of chat sessions with a header view for official, stranger
 * and system messages, plus a free-call card. The presenter loads sessions, and onSessionsLoaded
 * fills the adapter. IM callbacks then insert, move, update or remove single rows, keeping pinned
 * sessions ahead of the others. The fragment registers with ImMessageManager in initListener and
 * unregisters in onDestroy. The online states of sessions are fetched in batches through the
 * presenter and applied in onUserStatesUpdated.
 */
package com.syrabex.appmessage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.MessageTopView;
import com.syrabex.appmessage.databinding.MessageFragmentHomeBinding;
import com.syrabex.appmessage.ui.adapter.SessionAdapter;
import com.syrabex.appmessage.ui.dialog.FreeMatchDialog;
import com.syrabex.appmessage.ui.presenter.MessagePresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RecyclerViewUtils;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.im.ImMessageManager;
import com.syrabex.libservice.manager.message.im.session.entity.SessionCount;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.result.ServerInfoBean;
import com.syrabex.libservice.utils.AccountUtils;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import callback.MessageUpdateListener;
import contract.MessageContract;
import listener.MessageListener;
import login.LoginManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/message/messageHome")
public class MessageFragment extends BasePresenterFragment<MessageFragmentHomeBinding, MessagePresenter>
        implements MessageContract.View, MessageListener, MessageUpdateListener {

    // 为true时收到的会话归入官方频道
    public static boolean officialChannelMode = false;

    /**
     * The adapter's data list holds sessions only; the top view is a header, so data indexes get
     * getHeaderLayoutCount added before notifyItemChanged.
     */
    private SessionAdapter sessionAdapter;
    RecyclerView recyclerView;
    private MessageTopView topView;

    @Override
    protected void findView() {
        super.findView();
        sessionAdapter = new SessionAdapter(getContext());
        topView = new MessageTopView(getActivity());
        recyclerView = mBinding.recycler;
    }

    @Override
    protected void initData() {
        // While a login is in progress no sessions are loaded here; the stranger count is still
        // shown.
        if (!LoginManager.getInstance().isLoggingIn()) {
            getPresenter().loadSessions();
        }
        long strangerCount = ImMessageManager.getSessionManager().getStrangerNewCount();
        topView.updateStrangerMessageCount(strangerCount);
    }

    @Override
    protected void initListener() {
        ImMessageManager.getInstance().registerListener(this);

        // The delete button removes the session through the presenter. Any other child click opens
        // a chat, but only for the "singleMessage" action; other actions do nothing.
        sessionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SessionMessage msg = sessionAdapter.getItem(position);
            if (msg == null){
                return;
            }
            if(view.getId() == R.id.tvDelete) {
                getPresenter().deleteSession(position,msg);
            }else{
                switch (msg.getAction()) {
                    case "singleMessage":
                        ARouter.getInstance().build("/message/chat")
                                .withLong("userId", msg.getRecipient())
                                .withParcelable("friendBean", new BaseUserMessage(msg))
                                .withBoolean("otherChatToll", msg.isChatToll())
                                .withInt("unreadNumber", msg.getNewCount())
                                .withString("draft", msg.getDraft())
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    protected void initView() {
        //沉浸式状态栏margin
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.title);

        //配置顶部View
        sessionAdapter.addHeaderView(topView);

        recyclerView.setAdapter(sessionAdapter);

        recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));

        // With no item animator, the frequent notifyDataSetChanged and move updates redraw without
        // change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        KVUtil.put("baseTagCallSource", 1);

        // The recommendation view is refreshed only when the user has no free calls left today and
        // recommendations are enabled.
        if (AccountUtils.getUserInfo().getTodayFreeCallCount() == 0 && AccountUtils.isRecommendEnabled()) {
            mBinding.recommendView.refresh();
        }

        BaseQuickAdapter baseQuickAdapter = sessionAdapter;
        if (baseQuickAdapter != null) {
            List dataList = baseQuickAdapter.getData();
            // An empty list returns here, so on this path updateFreeCallCard is not reached.
            if (ListUtil.isEmpty(dataList)) {
                return;
            }
            List<Long> recipientIds = new ArrayList<>();
            // Queries states for at most the first 50 sessions, e.g. 80 sessions send 50 recipient
            // IDs.
            int count = Math.min(50, dataList.size());
            for (int i = 0; i < count; i++) {
                SessionMessage sessionMessage = (SessionMessage) dataList.get(i);
                recipientIds.add(sessionMessage.getRecipient());
            }
            getPresenter().queryUserStates(recipientIds);
        }
        updateFreeCallCard();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before findView has set recyclerView, so the refresh runs
        // only once the view exists. Sessions refreshed within the last 15 seconds are skipped.
        if (isVisibleToUser && recyclerView != null) {
            // 刷新状态
            loadSessionStates(collectStaleSessions(15));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the static flag whenever this screen resumes, so later incoming sessions are no
        // longer tagged as official.
        officialChannelMode = false;
        //其他地方回退的时候都刷新
        updateFreeCallCard();

        // 如果是免费通话用户且未充值，首次显示提示弹窗
        if (!AccountUtils.getUserInfo().isRecharged() && AccountUtils.getUserInfo().getTodayFreeCallCount() > 0) {
            // The per-user flag makes the free-match dialog appear only the first time the
            // condition holds for that user.
            if (!KVUtil.getUser("message_free_match_hint", false)) {
                KVUtil.putUser("message_free_match_hint", true);
                new FreeMatchDialog(mContext).show();
            }
        }
    }

    private void updateFreeCallCard() {
        // The card shows the number of free calls left today and is hidden when none remain.
        if (AccountUtils.getUserInfo().getTodayFreeCallCount() > 0) {
            mBinding.messageHeadFreeMatchLayout.setVisibility(View.VISIBLE);
            mBinding.messageHeadFreeMatchLayout.setFreeCardNum(AccountUtils.getUserInfo().getTodayFreeCallCount());
        } else {
            mBinding.messageHeadFreeMatchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks sessions whose state is older than the given number of seconds, starting 15 rows above
     * the first visible position, clamped at 0. Each picked session is stamped with the current
     * time, so it will not be picked again within the window.
     */
    private List<SessionMessage> collectStaleSessions(int seconds) {
        int visible = RecyclerViewUtils.getVisiblePosition(recyclerView) - 15;
        if (visible < 0) visible = 0;
        int end = sessionAdapter.getItemCount();
        List<SessionMessage> queue = new ArrayList<>();
        long now = System.currentTimeMillis();
        int cursor = visible;
        // The scan stops when the cursor passes the item count or the queue has grown beyond 30
        // entries. Positions with no item return null and are skipped.
        while (queue.size() <= 30 && cursor <= end) {
            SessionMessage msg = (SessionMessage) sessionAdapter.getItem(cursor++);
            // With seconds = 15 the threshold is 15000 ms: a session stamped 20 s ago qualifies,
            // while one stamped 10 s ago does not.
            if (msg != null && now - msg.lastUpdateTime >= seconds * 1000) {
                msg.lastUpdateTime = now;
                queue.add(msg);
            }
        }
        return queue;
    }

    private void loadSessionStates(List<SessionMessage> queue) {
        // An empty batch sends no request to the presenter.
        if (queue.isEmpty()) return;
        getPresenter().refreshSessionStates(queue);
    }

    @Override
    public void onUserStatesUpdated(Map<Long, MainListBean> states) {
        // Only sessions whose recipient appears in the map get a new state; the rest keep their
        // previous one.
        List<SessionMessage> messages = sessionAdapter.getData();
        if (messages.isEmpty()) return;
        for (int i = 0, total = messages.size(); i < total; i++) {
            SessionMessage msg = messages.get(i);
            MainListBean bean = states.get(msg.getRecipient());
            if (bean != null) {
                msg.setState(bean.getState());
            }
        }
        sessionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSessionsLoaded(List<SessionMessage> sessions) throws Exception {
        this.sessionAdapter.clear();
        if (sessions.isEmpty()) {
            sessionAdapter.notifyDataSetChanged();
            return;
        }
        List<SessionMessage> refreshList = new ArrayList();

        //官方会话显示在顶部View中
        for (int i = sessions.size() - 1; i >= 0; i--) {
            SessionMessage messageSession = sessions.get(i);
            if (messageSession.getMsgChannelType() == 1) {
                topView.updateOfficialMessage(messageSession);
                break;
            }
        }
        // Non-official sessions are walked backwards and each is inserted at index 0, so the final
        // order matches the loaded order with channel type 1 sessions left out.
        for (int i = sessions.size() - 1; i >= 0; i--) {
            SessionMessage messageSession = sessions.get(i);
            if (messageSession.getMsgChannelType() == 1) {
                continue;
            }
            this.sessionAdapter.insertItem(messageSession, 0);
        }
        this.sessionAdapter.notifyDataSetChanged();

        List allData = sessionAdapter.getData();
        if (allData.isEmpty()) {
            return;
        }
        int total = allData.size();
        // The first 30 sessions are queued for a state refresh directly, without the staleness
        // check used by collectStaleSessions.
        for (int i = 0; i < 30 && i < total; i++) {
            SessionMessage sessionMessage = (SessionMessage) allData.get(i);
            refreshList.add(sessionMessage);
        }
        loadSessionStates(refreshList);
    }

 
    @Subscribe(tag = "tagUpdateUserMoney")
    public void onUserMoneyUpdated(String event) {
        updateFreeCallCard();
    }
    

    @Subscribe(tag = "tagMessageSessionNumber", mode = ThreadMode.MAIN)
    public void onSessionCountChanged(SessionCount sessionCount) {
        if (sessionCount.isStranger()) {
            topView.updateStrangerMessageCount(sessionCount.getNewCount());
        }
    }

    @Override
    public void onMessageReceived(SessionMessage message) throws Exception {
        // While the static flag is set, every incoming session is tagged channel type 1.
        if (officialChannelMode) {
            message.setMsgChannelType(1);
        }
        // Sessions the presenter says to hide are taken out of the list rather than updated.
        if (getPresenter().shouldHideSession(message)) {
            removeSession(message);
            return;
        }
        getPresenter().syncSession(message, true);
        //如果是新增则插入到置顶会话之后
        int pos = indexOfSession(message);
        // The index of the first unpinned row is where new or updated unpinned sessions go, right
        // after the pinned block.
        int topIndex = findFirstNonTopIndex();
        List<SessionMessage> data = this.sessionAdapter.getData();
        if (pos != -1) {
            SessionMessage msg = data.get(pos);
            msg.form(message);
            // With a single row there is nothing to reorder, so only that row is redrawn.
            if (data.size() <= 1) {
                this.sessionAdapter.notifyItemChanged(pos + this.sessionAdapter.getHeaderLayoutCount());
                return;
            }
            // topIndex is found again after the removal, since the pinned state may have changed.
            data.remove(pos);
            topIndex = findFirstNonTopIndex();
            // The comparison row is the head of the list for a pinned session, or else the first
            // unpinned row. If every remaining row is pinned, it is the session itself, which is
            // never newer than itself, so the session moves.
            SessionMessage top = msg.isTop() ? data.get(0) : (topIndex < data.size() ? data.get(topIndex) : msg);
            // The session keeps its place only when the comparison row is newer and the session is
            // still in its own block. Example: data [A pinned, B, C, D] and C becomes newest;
            // after removal the list is [A, B, D] with topIndex 1. B is not newer, so C goes to
            // index 1, giving [A, C, B, D].
            if (top.getTimestamp() > msg.getTimestamp() && (msg.isTop() ? pos <= topIndex : pos >= topIndex)) {
                data.add(pos, msg);
                this.sessionAdapter.notifyItemChanged(pos + this.sessionAdapter.getHeaderLayoutCount());
                return;
            }
            if (msg.isTop()) {
                data.add(0, msg);
            } else {
                data.add(topIndex, msg);
            }
            this.sessionAdapter.notifyDataSetChanged();
            return;
        }
        // A session not yet listed is inserted just after the pinned sessions.
        this.sessionAdapter.addData(topIndex, message);
    }

    @Override
    public void onStrangerMessageUpdated(SessionMessage message) {
        topView.updateStrangerMessage(message);
    }


    @Override
    public void onMessageDeleted(SessionMessage message) throws Exception {
        getPresenter().syncSession(message, false);
        removeSession(message);
    }

    /**
     * Matches only by session ID and removes at most the first match.
     */
    private void removeSession(SessionMessage sessionMessage) {
        if (sessionAdapter == null) return;
        List<SessionMessage> messages = sessionAdapter.getData();
        int total = messages.size();
        for (int i = 0; i < total; i++) {
            SessionMessage locate = messages.get(i);
            if (locate.getId() == sessionMessage.getId()) {
                sessionAdapter.removeItem(i);
                sessionAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * A row matches if it has the same ID or the same recipient, so a new session for an existing
     * chat partner updates that row instead of adding another.
     */
    private int indexOfSession(SessionMessage sessionMessage) {
        List<SessionMessage> messages = sessionAdapter.getData();
        int total = messages.size();
        for (int i = 0; i < total; i++) {
            SessionMessage item = messages.get(i);
            if (item.getId() == sessionMessage.getId()) {
                return i;
            }
            if (item.getRecipient() == sessionMessage.getRecipient()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onSessionChanged(SessionMessage message) {
        int i = indexOfSession(message);
        if (i < 0) {
            // Unknown sessions go just after the pinned block; known ones are only redrawn, not
            // moved.
            sessionAdapter.addData(findFirstNonTopIndex(), message);
        } else {
            sessionAdapter.notifyItemChanged(i + sessionAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImMessageManager.getInstance().unregisterListener(this);
    }

    /**
     * Returns the index of the first unpinned row, or the list size when every row is pinned or
     * the list is empty. For example, [pinned, pinned, normal] gives 2.
     */
    private int findFirstNonTopIndex() {
        List<SessionMessage> messages = sessionAdapter.getData();
        for (int i = 0, total = messages.size(); i < total; i++) {
            if (!messages.get(i).isTop()) {
                return i;
            }
        }
        return messages.size();
    }


    /**
     * The event is sticky, so the header gets the most recently posted server info even if it was
     * posted before this fragment subscribed.
     */
    @Subscribe(tag = "tagServerInfo", sticky = true)
    public void onServerInfoReceived(ServerInfoBean serverInfoBean) {
        topView.setServerInfo(serverInfoBean);
    }

    @Override
    public void onViewReady() {
        this.isCreated();
    }

    @Override
    public void onStrangerCountChanged(long count) {
        topView.updateStrangerMessageCount(count);
    }

    @Override
    public void onOfficialMessageUpdated(SessionMessage officialMessage) {
        topView.updateOfficialMessage(officialMessage);
    }

    @Override
    public void removeSessionAt(int pos) {
        sessionAdapter.removeItem(pos);
    }

    @Override
    public void onSystemMessageUpdated(SessionMessage officialMessage) {
        topView.updateSystemMessage(officialMessage);
    }
}
