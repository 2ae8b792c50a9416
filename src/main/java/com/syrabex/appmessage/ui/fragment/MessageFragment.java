/*
 * Shows the message home list: session rows in a SessionAdapter under a MessageTopView header,
 * plus a banner, a call-record shortcut with a red-dot flag and a free-match strip. The presenter
 * loads sessions, customer ids, banners, user states and first-recharge ids and answers through
 * the SessionMessageView callbacks. ImManager pushes live sessions into onMessage, which merges
 * each one into the adapter list in timestamp order. findView must build the adapter and header
 * before initView and initListener use them, and the session listener added in initListener is
 * removed in onDestroy.
 */
package com.syrabex.appmessage.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.business.callrecord.CallRecordActivity;
import com.syrabex.appmessage.component.MessageTopView;
import com.syrabex.appmessage.databinding.MessageFragmentHomeBinding;
import com.syrabex.appmessage.server.api.MessageApiKt;
import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.appmessage.server.request.CallRecordRequest;
import com.syrabex.appmessage.server.result.CallRecordItemBean;
import com.syrabex.appmessage.ui.adapter.SessionAdapter;
import com.syrabex.appmessage.ui.dialog.FreeMatchDialog;
import com.syrabex.appmessage.ui.presenter.MessageSessionPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RecyclerViewUtils;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.result.ServerInfoBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.CallingCardService;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.refresh.AutoRefreshable;

import messaging.SessionMessageContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import sessions.SessionEventListener;

import account.UserManager;

@Route(path = "/message/messageHome")
public class MessageFragment extends BasePresenterFragment<MessageFragmentHomeBinding, MessageSessionPresenter> implements SessionMessageContract.SessionMessageView, AutoRefreshable
        , SessionEventListener {

    /**
     * Filled from the route argument of the same name. When true, the page is a dialog: rounded
     * top background, no status-bar margin, no call-record icon, no calling-card float view and no
     * free-match strip. The flag is also forwarded to the stranger and chat pages.
     */
    @Autowired(name = "isDialogStyle")
    boolean isDialogStyle = false;

    private SessionAdapter mAdapter;
    private MessageTopView mMessageTopView;
    /**
     * Resolved by route path when the fragment is constructed. It may be null, so every use is
     * guarded by a null check.
     */
    private CallingCardService callingCardService = (CallingCardService) ARouter.getInstance()
            .build("/app/user/callingCardService").navigation();

    /**
     * Set only when not in dialog style and the service exists; onFragmentAppear refreshes it only
     * when it is non-null.
     */
    private View callingCardFloatView;

    /**
     * Used with the current user id as a prefix, so each account on the device has its own
     * first-visit flag.
     */
    private static final String STORE_KEY_FIRST_ENTER_MESSAGE_PAGE = "store_key_first_enter_message_page"; //会话页是否第一次进入

    @Override
    protected void initData() {
        // Visitors get no session list, but customer ids and banners are still requested.
        if (!UserManager.getInstance().isVisitor2()){
            getPresenter().loadSessionList();
        }
        getPresenter().loadCustomerIdList();
        getPresenter().loadBanners();
    }

    @Override
    protected void initListener() {
        ImManager.getInstance().addSessionListener(this);
        // The delete button removes the session through the presenter. Any other child click opens
        // either the stranger summary page or, for "singleMessage" sessions, a chat carrying the
        // recipient id, unread count and draft. Other actions do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SessionMessage item = mAdapter.getItem(position);
            if (item == null) return;
            if (view.getId() == R.id.tvDelete) {
                getPresenter().deleteSession(position, item);
            } else {
                if (item.isShowStrangerSession()) {
                    ARouter.getInstance()
                            .build("/message/strange")
                            .withBoolean("isDialogStyle", isDialogStyle)
                            .navigation();
                } else if ("singleMessage".equals(item.getAction())) {
                    ARouter.getInstance()
                            .build("/message/chat")
                            .withBoolean("isDialogStyle", isDialogStyle)
                            .withLong("userId", item.getRecipient())
                            .withParcelable("friendBean", new BaseUserMessage(item))
                            .withBoolean("otherChatToll", item.isChatToll())
                            .withInt("unreadNumber", item.getNewCount())
                            .withString("draft", item.getDraft())
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Dialog style gets a rounded white top; full-page style pushes the title below the status
        // bar instead.
        if (isDialogStyle) {
            mBinding.getRoot().setBackgroundResource(R.drawable.round_top_white_16);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.title);
            mBinding.getRoot().setBackgroundResource(R.color.white);
        }

        if (!isDialogStyle) {
            mBinding.ivCallRecord.setVisibility(View.VISIBLE);
            mBinding.ivCallRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int searchType = UserUtil.isFemaleUser() ? MessageApiKt.getCALL_SEARCH_TYPE_RECEIVE() : MessageApiKt.getCALL_SEARCH_TYPE_SEND();
                    CallRecordActivity.navigate(requireActivity(), searchType);
                }
            });
        } else {
            mBinding.ivCallRecord.setVisibility(View.GONE);
            mBinding.ivCallRecordFlag.setVisibility(View.GONE);
        }
        mAdapter.addHeaderView(mMessageTopView);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recycler.setItemAnimator(null);
        // Anchors the float view to the parent's bottom-end corner. setMargins takes left, top,
        // right, bottom, so it sits dp_3 from the right edge and dp_85 from the bottom.
        if (!isDialogStyle && callingCardService != null) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.setMargins(0, 0,
                    mContext.getResources().getDimensionPixelSize(R.dimen.dp_3),
                    mContext.getResources().getDimensionPixelSize(R.dimen.dp_85));
            callingCardFloatView = callingCardService.showCallingCardFloatView(mBinding.getRoot(), layoutParams);
        }
    }

    @Override
    protected void findView() {
        super.findView();
        // Created here rather than in initView because initView adds mMessageTopView as the header
        // and initListener attaches click handling to mAdapter.
        mAdapter = new SessionAdapter(getContext());
        mMessageTopView = new MessageTopView(getActivity());
        mMessageTopView.setDialogStyle(isDialogStyle);
    }

    @Override
    public void initSessionList(List<SessionMessage> sessionMessages) throws Exception {
        Log.d("MessageFragment", "initSessionList=>" + GsonUtil.toJson(sessionMessages));
        // Rebuilds the list from scratch. Inserting each item at index 0 from the last element to
        // the first keeps the input order: for [A,B,C], C goes in first, then B before it, then A,
        // giving [A,B,C].
        mAdapter.clear();
        if (!sessionMessages.isEmpty()) {
            List<SessionMessage> sliceList = new ArrayList<>();
            for (int i = sessionMessages.size() - 1; i >= 0; --i) {
                mAdapter.addData(0, sessionMessages.get(i));
            }
            mAdapter.notifyDataSetChanged();
            List<SessionMessage> adapterList = mAdapter.getData();
            // Only female users ask the presenter which sessions belong to today's first-recharge
            // users; the answer arrives in onFirstRechargeUser.
            if (UserUtil.isFemaleUser()) {
                getPresenter().checkFirstRechargeUsers(adapterList);
            }
            if (adapterList.isEmpty()) {
                return;
            }
            // Takes at most the first 30 sessions; with 45 sessions, indices 0 to 29 are passed
            // on.
            int messageSize = adapterList.size();
            for (int i = 0; i < 30 && i < messageSize; i++) {
                sliceList.add(adapterList.get(i));
            }
            updateSessionMessages(sliceList);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void iViewShowSystemMessage(SessionMessage sessionMessage) {
        mMessageTopView.updateSystemMessage(sessionMessage);
    }

    /**
     * Collects sessions around the visible area that have not been picked in the last seconds*1000
     * ms. Scanning starts 15 rows above the first visible position, clamped at 0: first visible 20
     * gives a start of 5, and first visible 8 gives 0. Each picked message gets its lastUpdateTime
     * stamped with now, so it is skipped on the next call within that window. The size check runs
     * before each add, so up to 31 items can be returned, and scanning stops once the position
     * passes getItemCount().
     */
    private List<SessionMessage> getCurrentSessionMessages(int seconds) {
        int firstPosition = RecyclerViewUtils.getFirstVisiblePosition(mBinding.recycler);
        firstPosition -= 15;//向上预加载
        firstPosition = firstPosition < 0 ? 0 : firstPosition;
        int itemCount = mAdapter.getItemCount();
        List<SessionMessage> messageList = new ArrayList<>();
        long nowTime = System.currentTimeMillis();
        while (messageList.size() <= 30 && firstPosition <= itemCount) {
            SessionMessage message = mAdapter.getItem(firstPosition++);
            if (message != null && (nowTime - message.lastUpdateTime >= seconds * 1000)) {
                message.lastUpdateTime = nowTime;
                messageList.add(message);
            }
        }
        return messageList;
    }

    private void updateSessionMessages(List<SessionMessage> messages) {
        if (messages.isEmpty()){
            return;
        }
    }

    @Override
    public void onMessage(SessionMessage sessionMessage) {
        Log.d("MessageFragment", "onMessage=>" + GsonUtil.toJson(sessionMessage));
        // System sessions only update the header view and never enter the list. Non-official
        // stranger sessions are ignored here.
        if (ImMessageUtils.isSystemSession(sessionMessage)) {
            iViewShowSystemMessage(sessionMessage);
            return;
        }
        if (!sessionMessage.isOfficialSession() && sessionMessage.isStranger()) {
            return;
        }
        int index = searchMessage(sessionMessage);
        // An existing row is taken out, merged with the new data through form(), and re-inserted
        // by timestamp, so it moves to its new place. An unknown session goes straight to the top.
        if (index >= 0) {
            SessionMessage message = mAdapter.getData().remove(index);
            message.form(sessionMessage);
            insertMessage(message);
        } else {
            mAdapter.addData(0, sessionMessage);
        }
        List<SessionMessage> messages = new ArrayList<>();
        messages.add(sessionMessage);
        if (UserUtil.isFemaleUser()) {
            getPresenter().checkFirstRechargeUsers(messages);
        }

        // Asks for the online state of the other party only. The result updates rows in
        // iViewRequestUserStateListSuccess.
        List<Long> ids = new ArrayList<>();
        ids.add(sessionMessage.getOtherId());
        getPresenter().loadUserStateMap(ids);
        //更新第一条消息
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the list in descending timestamp order by inserting before the first entry with a
     * strictly smaller timestamp. For [50,40,30], inserting 40 lands at index 2, giving
     * [50,40,40,30], so equal timestamps go after existing ones. If no entry is older, the message
     * is appended at the end. Only the backing list changes, so the caller must notify the
     * adapter.
     */
    public void insertMessage(SessionMessage message) {
        List<SessionMessage> messages = mAdapter.getData();
        for (int i = 0; i < messages.size(); i++) {
            SessionMessage oldMessage = messages.get(i);
            if (message.getTimestamp() > oldMessage.getTimestamp()) {
                messages.add(i, message);
                return;
            }
        }
        messages.add(message);
    }

    /**
     * Returns the first index whose entry matches either by id or by recipient. Both checks run on
     * each element before moving on, so the earliest element matching either one wins. Returns -1
     * when nothing matches.
     */
    private int searchMessage(SessionMessage sessionMessage) {
        List<SessionMessage> filterBeans = mAdapter.getData();
        int count = filterBeans.size();
        for (int i = 0; i < count; i++) {
            SessionMessage message = filterBeans.get(i);
            if (message.getId() == sessionMessage.getId()) {
                return i;
            }
            if (message.getRecipient() == sessionMessage.getRecipient()) {
                return i;
            }
        }
        return -1;
    }


    @Subscribe(mode = ThreadMode.MAIN, tag = "tagServerInfo")
    public void onBusServerInfo(ServerInfoBean serverInfoBean) {
        mMessageTopView.setServerInfo(serverInfoBean);
    }

    /**
     * The sticky variant also delivers a server info posted before this subscriber registered, so
     * the header gets it on first display.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagServerInfo", sticky = true)
    public void onBusStickyServerInfo(ServerInfoBean serverInfoBean) {
        mMessageTopView.setServerInfo(serverInfoBean);
    }

    @Override
    public void onAutoRefresh() {
        isCreated();
    }

    @ Override
    public void onCustomerList(List<Long> ids) {
        // The customer ids are handed to the adapter, which decides how those rows show; a full
        // redraw applies them.
        mAdapter.setTopUserIds(ids);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void iViewRequestUserStateListSuccess(Map<Long, MainListBean> listBeans) {
        // The state map is keyed by recipient id. Rows with no entry keep their previous state.
        List<SessionMessage> filterBeans = mAdapter.getData();
        if (filterBeans.isEmpty()) {
            return;
        }
        int length = filterBeans.size();
        for (int i = 0; i < length; i++) {
            SessionMessage sessionMessage = filterBeans.get(i);
            MainListBean userStateBean = listBeans.get(sessionMessage.getRecipient());
            if (userStateBean != null) {
                sessionMessage.setState(userStateBean.getState());
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 删除消息
     */
    @Override
    public void onDelete(SessionMessage entity) throws Exception {
        deleteSessionMessage(entity);
    }

    /**
     * Parses a comma-separated id list: "12,,34" gives [12, 0, 34], because empty tokens become 0.
     * Trailing empty tokens are dropped by split, so "12,34," gives [12, 34]. A non-numeric token
     * throws NumberFormatException. Matching rows, compared by other id, are flagged as today's
     * first recharge.
     */
    @Override
    public void onFirstRechargeUser(String text) {
        List<Long> ids = new ArrayList<>();
        String[] idArray = text.split(",");
        for (String id : idArray) {
            if (!TextUtils.isEmpty(id)) {
                ids.add(Long.valueOf(id));
            } else {
                ids.add(0L);
            }
        }

        if (!ids.isEmpty()) {
            for (SessionMessage message : mAdapter.getData()) {
                if (ids.contains(message.getOtherId())) {
                    message.setTodayFirstRecharge(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void iViewRequestBannersSuccess(List<BannerBean> datas) {
        mBinding.bannerView.setBannerRequestEnum(BannerRequestEnum.BannerSingleChatList.INSTANCE);
        mBinding.bannerView.setData(datas);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_message_stranger_update")
    public void updateStrangerSession(SessionMessage sessionMessage) {
        //陌生人消息
        onMessage(sessionMessage);
    }

    /**
     * 删除成功
     * 删除会话，删除对应的消息
     */
    private void deleteSessionMessage(SessionMessage entity) {
        // Removes only the first row whose id matches, then stops. Nothing changes if no row
        // matches.
        if (mAdapter == null) return;
        List<SessionMessage> list = mAdapter.getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SessionMessage message = list.get(i);
            if (message.getId() == entity.getId()) {
                mAdapter.remove(i);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        KVUtil.put("baseTagCallSource", 1);
        if (!isDialogStyle) {
            // Only male users with no free calls left today get the recommend view refreshed.
            if (UserUtil.getCurrentUser().getTodayFreeCallCount() == 0 && UserUtil.isMaleUser()) {
                mBinding.recommendView.refresh();
            }
        }
        if (mAdapter != null) {
            List<SessionMessage> list = mAdapter.getData();
            // An empty list returns here, so the free-match strip, the calling-card refresh and
            // the red-dot check below are skipped on that appearance.
            if (ListUtil.isEmpty(list)) {
                return;
            }
            List<Long> userIds = new ArrayList<>();
            // Requests states for at most the first 50 rows, skipping official and
            // stranger-summary rows. With 70 rows, including one official row in the first 50, 49
            // ids are sent.
            int count = Math.min(50, list.size());
            for (int i = 0; i < count; i++) {
                SessionMessage message = list.get(i);
                //客服、陌生人不请求
                if (message.isOfficialSession() || message.isShowStrangerSession()) {
                    continue;
                }
                userIds.add(list.get(i).getRecipient());
            }
            getPresenter().loadUserStateMap(userIds);
        }
        initFreeMatchLayout();
        if (!isDialogStyle && callingCardService != null) {
            //停留在消息列表页时，刷新
            if (callingCardFloatView != null) {
                callingCardService.refreshCallingCardFloatingView((AppCompatActivity) requireActivity(), callingCardFloatView);
            }
        }

        //处理消息页是否显示红点
        if (mBinding.ivCallRecord.getVisibility() == View.VISIBLE) {
            // Read before the flag is cleared at the end of this block. The subscribers below use
            // this captured value, so the first appearance still counts as first even though the
            // stored flag turns false right away.
            boolean isFirstEnter = KVUtil.get(UserUtil.getUserId2() + "_" + STORE_KEY_FIRST_ENTER_MESSAGE_PAGE, true);
            //主动呼叫列表
            Observable<List<CallRecordItemBean>> sendCallListSingle = MessageApiRepo.get().requestCallRecord(
                    new CallRecordRequest(MessageApiKt.getCALL_SEARCH_TYPE_SEND())
            ).compose(bindUntilEventDestroyView());
            //接收来电列表
            Observable<List<CallRecordItemBean>> receiveCallListSingle = MessageApiRepo.get().requestCallRecord(
                    new CallRecordRequest(MessageApiKt.getCALL_SEARCH_TYPE_RECEIVE())
            ).compose(bindUntilEventDestroyView());

            //未接来电列表
            Observable<List<CallRecordItemBean>> missCallListSingle = MessageApiRepo.get().requestCallRecord(
                    new CallRecordRequest(MessageApiKt.getCALL_SEARCH_TYPE_MISSED())
            ).compose(bindUntilEventDestroyView());

            if (UserUtil.isFemaleUser()) {
                // zip waits until both the received-call and missed-call requests have emitted,
                // then decides the red dot. Any missed call with ifRead null or 0 shows the dot.
                // Otherwise, on the first visit only, a non-empty received list shows it, and in
                // every other case it is hidden.
                Observable.zip(receiveCallListSingle, missCallListSingle, new BiFunction<List<CallRecordItemBean>, List<CallRecordItemBean>, Boolean>() {
                    @Override
                    public Boolean apply(List<CallRecordItemBean> callReceiveList, List<CallRecordItemBean> callMissList) throws Exception {
                        //有未读消息红点，优先级肯定最高
                        boolean hasUnread = false;
                        if (callMissList != null && !callMissList.isEmpty()) {
                            for (CallRecordItemBean itemBean : callMissList) {
                                if (itemBean.getIfRead() == null || itemBean.getIfRead() == 0) {
                                    //有未读，直接显示
                                    hasUnread = true;
                                    break;
                                }
                            }
                        }
                        //显示
                        if (hasUnread) {
                            return Boolean.TRUE;
                        } else if (isFirstEnter && callReceiveList != null && !callReceiveList.isEmpty()) {
                            return Boolean.TRUE;
                        } else {
                            return Boolean.FALSE;
                        }
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean showFlag) throws Exception {
                        if (showFlag) {
                            mBinding.ivCallRecordFlag.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.ivCallRecordFlag.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                //男用户只判断有无主动呼叫列表
                if (isFirstEnter) {
                    sendCallListSingle.subscribe(new Consumer<List<CallRecordItemBean>>() {
                        @Override
                        public void accept(List<CallRecordItemBean> sendVoList) throws Exception {
                            //显示
                            if (sendVoList != null && !sendVoList.isEmpty()) {
                                mBinding.ivCallRecordFlag.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivCallRecordFlag.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    //不显示
                    mBinding.ivCallRecordFlag.setVisibility(View.GONE);
                }
            }
            // Cleared for this user whether or not the requests succeed, so the first-visit rule
            // applies only once per user.
            KVUtil.put(UserUtil.getUserId2() + "_" + STORE_KEY_FIRST_ENTER_MESSAGE_PAGE, false);
        }
    }

    private void initFreeMatchLayout() {
        // Shown with today's free call count only in full-page style and only when that count is
        // above zero.
        if (!isDialogStyle && UserUtil.getCurrentUser().getTodayFreeCallCount() > 0) {
            mBinding.messageHeadFreeMatchLayout.setVisibility(View.VISIBLE);
            mBinding.messageHeadFreeMatchLayout.setFreeCardNum(UserUtil.getCurrentUser().getTodayFreeCallCount());
        } else {
            mBinding.messageHeadFreeMatchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A money update can change the free call count, so the strip is recomputed.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateUserMoney")
    public void busUpdateUserInfo(String uid) {
        initFreeMatchLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().removeSessionListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //遍历当前显示的条目
        if (isVisibleToUser && mBinding.recycler != null) {
            // When the page becomes visible, sessions not picked in the last 15 seconds near the
            // visible area are gathered and passed on.
            List<SessionMessage> messages = getCurrentSessionMessages(15);
            updateSessionMessages(messages);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initFreeMatchLayout();

        // The free-match dialog appears once per user, for an account that has not recharged and
        // still has free calls. The stored per-user flag is set before showing, so it is not shown
        // again.
        if (!UserUtil.getCurrentUser().isRecharged() &&
                UserUtil.getCurrentUser().getTodayFreeCallCount() > 0 && !KVUtil.getUser("message_free_match_hint", false)) {
            KVUtil.putUser("message_free_match_hint", true);
            new FreeMatchDialog(mContext).show();
        }
    }
}
