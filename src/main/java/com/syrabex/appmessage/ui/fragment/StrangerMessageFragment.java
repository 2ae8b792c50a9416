/*
 * Shows the stranger chat sessions in a recycler whose pages come from StrangerSessionPresenter,
 * used as the list data source, and keeps that list in step with live session updates from
 * ImManager. findView registers this fragment as a session listener and creates the adapter that
 * initListener and initView then use. After each successful load, initView's callback asks the
 * presenter for user states. Presenter callbacks then pin top users, set online states and remove
 * deleted rows. onMessage and iViewSuccessListSort share topUserBeanList: its size marks where the
 * pinned block ends, so new or updated stranger rows land right after it.
 */
package com.syrabex.appmessage.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.databinding.MessageFragmentStrangerListBinding;
import com.syrabex.appmessage.server.entity.SetTopUserBean;
import com.syrabex.appmessage.ui.adapter.SessionAdapter;
import com.syrabex.appmessage.ui.presenter.StrangerSessionPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.entity.MainListBean;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;

import messaging.MessageContract;

import app.listdata.DataSource;
import app.listdata.StateListener;
import app.listdata.StateListenerDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sessions.SessionEventListener;

@Route(path = "/message/strangeFragment")
public class StrangerMessageFragment extends BasePresenterFragment<MessageFragmentStrangerListBinding, StrangerSessionPresenter> implements MessageContract.MessageView, SessionEventListener {

    /**
     * Filled from the arguments by the injector; it picks the background and is forwarded to the
     * chat screen.
     */
    @Autowired(name = "isDialogStyle")
    boolean isDialogStyle;

    private RecyclerDataHelper<SessionMessage> mDataHelper;
    private SessionAdapter mSessionAdapter;
    /**
     * Empty until iViewSuccessListSort runs. onMessage reads its size for stranger messages,
     * so a stranger message that arrives before the sort result is placed with no pinned rows.
     */
    private List<SetTopUserBean> topUserBeanList = new ArrayList<>();

    @Override
    protected int getCallSource() {
        return 32;
    }

    @Override
    protected void findView() {
        super.findView();
        // Paired with removeSessionListener in onDestroy, so onMessage calls arrive only between
        // the two.
        ImManager.getInstance().addSessionListener(this);
        mSessionAdapter = new SessionAdapter(mContext);
        // Dialog style uses a rounded-top background; otherwise the bar view is pushed below the
        // status bar on a white background.
        if (isDialogStyle) {
            mBinding.getRoot().setBackgroundResource(R.drawable.round_top_white_16);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.barView);
            mBinding.getRoot().setBackgroundResource(R.color.white);
        }
    }

    @Override
    protected void initListener() {
        mBinding.barView.setRightImage(R.drawable.message_clean_stranger_chat);

        // Asks for confirmation before marking every listed session read; the tracking call below
        // runs as soon as the dialog is shown, whatever the user then chooses.
        mBinding.barView.setRightListener(view -> {
            MyDialog.Builder.create(mContext).setCancelable(false)
                    .setContent(getString(R.string.message_ignore_chat))
                    .setPositiveListener(getString(R.string.confirm), (dialog, which) -> {
                        cleanUnReadChat();
                        dialog.dismiss();
                    }).setNegativeListener((dialog, which) -> dialog.dismiss())
                    .build().show();

            HcTracker.get().trackClick(StrangerMessageFragment.this, "have_read");
        });

        // A tap on tvDelete deletes the row through the presenter. Taps on other child views open
        // a chat only for "singleMessage" sessions, and all other actions are ignored.
        mSessionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SessionMessage sessionMessage = mSessionAdapter.getItem(position);
            if (sessionMessage == null) {
                return;
            }
            if (view.getId() == R.id.tvDelete) {
                getPresenter().deleteSession(position, sessionMessage);
                return;
            }
            switch (sessionMessage.getAction()) {
                case "singleMessage":
                    // Passes the recipient id, a user wrapper built from the session, the toll
                    // flag, the unread count, the draft and the dialog style to the chat route.
                    ARouter.getInstance()
                            .build("/message/chat")
                            .withLong("userId", sessionMessage.getRecipient())
                            .withParcelable("friendBean", new BaseUserMessage(sessionMessage))
                            .withBoolean("otherChatToll", sessionMessage.isChatToll())
                            .withInt("unreadNumber", sessionMessage.getNewCount())
                            .withString("draft", sessionMessage.getDraft())
                            .withBoolean("isDialogStyle", isDialogStyle)
                            .navigation();
                    break;

                default:
                    break;
            }
        });
    }

    @Override
    protected void initView() {
        // The presenter is cast to DataSource, so it must implement that interface or the build
        // fails with a ClassCastException.
        mDataHelper = new RecyclerDataHelper.Builder<SessionMessage>()
                .bindView(mBinding.strangerChatRecyclerView)
                .setLayoutManager2(new MyLinearLayoutManager(mContext))
                .setAdapter2(mSessionAdapter)
                .setListDataListener((DataSource) getPresenter())
                .setLoadCallback(new StateListener() {
                    @Override
                    public void onStart() {
                        StateListenerDefaults.onStart(this);
                    }

                    @Override
                    public void onSuccess() {
                        // Gathers the sender id of every loaded row and asks the presenter for
                        // their user states.
                        List<SessionMessage> data = mDataHelper.getAdapter().getData();
                        List<Long> ids = new ArrayList<>();
                        for (SessionMessage item : data) {
                            ids.add(item.getSender());
                        }
                        getPresenter().fetchUserStates(ids);
                    }

                    @Override
                    public void onError(Throwable error) {
                        StateListenerDefaults.onError(this, error);
                    }

                    @Override
                    public void onComplete() {
                        StateListenerDefaults.onComplete(this);
                    }

                    @Override
                    public void onDataEmpty() {
                        StateListenerDefaults.onDataEmpty(this);
                    }

                    @Override
                    public void onDataLoaded() {
                        StateListenerDefaults.onDataLoaded(this);
                    }

                    @Override
                    public void onErrorHandled(Throwable throwable) {
                        StateListenerDefaults.onErrorHandled(this, throwable);
                    }

                    @Override
                    public void onProgress(int percent) {
                        StateListenerDefaults.onProgress(this, percent);
                    }
                })
                .build();
        // Starts the first page load, then separately requests the customer id list that
        // onCustomerList receives.
        mDataHelper.reloadData();
        getPresenter().loadCustomerIdList();
    }

    /**
     * 加载客服列表
     *
     * @param listCustomerId ids
     */
    @Override
    public void onCustomerList(List<Long> listCustomerId) {
        // Customer ids go to the adapter as top user ids, followed by a full redraw.
        mSessionAdapter.setTopUserIds(listCustomerId);
        mSessionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(SessionMessage sessionMessage) {
        List<SessionMessage> data = mSessionAdapter.getData();
        // Matches rows by id and removes only the first match through the data helper; if nothing
        // matches, the list is left unchanged.
        for (int i = 0, size = data.size(); i < size; i++) {
            SessionMessage item = data.get(i);
            if (item.getId() == sessionMessage.getId()) {
                mDataHelper.removeItem(i);
                break;
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().removeSessionListener(this);
    }

    @Override
    public void onFragmentAppear() {
        // The adapter is null until findView has run, so an early appear does nothing.
        BaseQuickAdapter adapter = mSessionAdapter;
        if (adapter == null) {
            return;
        }
        List<SessionMessage> data = mSessionAdapter.getData();

        if (ListUtil.isEmpty(data)) {
            return;
        }

        List<Long> ids = new ArrayList<>();

        // Only the first 50 rows are inspected. For example, with 80 rows of which 3 official or
        // summary rows fall in the first 50, 47 recipient ids are sent.
        int length = Math.min(50, data.size());
        for (int i = 0; i < length; i++) {
            SessionMessage sessionMessage = data.get(i);
            // 过滤官方消息和陌生人首页消息
            if (sessionMessage.isOfficialSession() || sessionMessage.isShowStrangerSession()) {
                continue;
            }
            ids.add(data.get(i).getRecipient());
        }

        getPresenter().loadUserStateMap(ids);
    }

    @Override
    public void onMessage(SessionMessage message) {
        // A session that is no longer a stranger leaves this list. If it is found, it is removed,
        // and a new stranger summary built from the new first row (or from null when the list is
        // now empty) is posted under "tag_message_stranger_update".
        if (!message.isStranger()) {
            int search = searchMessage(message);
            if (search != -1) {
                mDataHelper.removeItem(search);
                List<SessionMessage> data = mDataHelper.getAdapter().getData();
                SessionMessage messageModel;
                if (data != null && data.size() > 0) {
                    messageModel = ImManager.getSessionManager().buildStrangerSession(data.get(0));
                } else {
                    messageModel = ImManager.getSessionManager().buildStrangerSession(null);
                }

                RxBus.get().post(messageModel, "tag_message_stranger_update");
            }
        } else {
            int search = searchMessage(message);
            List<SessionMessage> sessionMessages = mSessionAdapter.getData();
            if (search != -1) {
                // 新消息是陌生人消息，原消息也是陌生人消息
                SessionMessage sessionMessage = sessionMessages.get(search);
                // form merges the incoming message into the existing row object, so the row keeps
                // its place in the adapter's list.
                sessionMessage.form(message);

                // Rows past the pinned block move to just after it. With 2 pinned users, a match
                // at index 3 is moved to index 2. A match at index 2 is not greater than 2, so it
                // is only refreshed in place.
                if (search > topUserBeanList.size()) {
                    if (sessionMessages.size() <= 1) {
                        mSessionAdapter.notifyItemChanged(search + mSessionAdapter.getHeaderLayoutCount());
                    } else {
                        sessionMessages.remove(search);
                        sessionMessages.add(topUserBeanList.size(), sessionMessage);
                        mSessionAdapter.notifyDataSetChanged();
                    }
                } else {
                    mSessionAdapter.notifyItemChanged(search);
                }

            } else {
                // An unseen stranger session is inserted at the index just after the pinned rows,
                // which is 0 before any sort result arrives.
                mSessionAdapter.addData(topUserBeanList.size(), message);
            }
        }
    }

    /**
     * Returns the index of the first row whose id or recipient equals the message's, checking both
     * on each row in list order, or -1 when none does.
     */
    private int searchMessage(SessionMessage message) {
        List<SessionMessage> data = mSessionAdapter.getData();
        int length = data.size();
        for (int i = 0; i < length; i++) {
            SessionMessage sessionMessage = data.get(i);
            if (sessionMessage.getId() == message.getId()) {
                return i;
            }

            if (sessionMessage.getRecipient() == message.getRecipient()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Subscribes with no callbacks, so the presenter refresh runs only for its side effects.
        getPresenter().refresh().subscribe();
    }

    @Override
    public void iViewRemoveSessionSuccess(int position) {
        mDataHelper.removeItem(position);
    }

    /**
     * 获取到在线状态列表
     *
     * @param mapMainListBean key 为userId
     */
    @Override
    public void iViewRequestUserStateListSuccess(Map<Long, MainListBean> mapMainListBean) {
        // States are matched by recipient id. Rows missing from the map keep their current state,
        // and an empty list returns before any redraw.
        List<SessionMessage> data = mSessionAdapter.getData();
        if (data.isEmpty()) {
            return;
        }

        for (int i = 0, size = data.size(); i < size; i++) {
            SessionMessage sessionMessage = data.get(i);
            MainListBean mainListBean = mapMainListBean.get(sessionMessage.getRecipient());
            if (mainListBean != null) {
                sessionMessage.setState(mainListBean.getState());
            }
        }
        mSessionAdapter.notifyDataSetChanged();
    }

    /**
     * 构造陌生人列表与用户排序id列表比对打标签
     */
    @Override
    public void iViewSuccessListSort(List<SetTopUserBean> topUserBeans) {
        // Stored for onMessage, which uses its size as the end of the pinned block.
        this.topUserBeanList = topUserBeans;
        //自定义排序
        mSessionAdapter = (SessionAdapter) mDataHelper.getAdapter();
        List<SessionMessage> data = mSessionAdapter.getData();
        // For each pinned user i, the first row whose sender matches is labelled and moved to
        // index i. Example: pins [A,B] and rows [C,B,A] give [A,C,B] after i=0 and [A,B,C] after
        // i=1.
        for (int i = 0; i < topUserBeans.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                SessionMessage sessionMessage = data.get(j);
                if (data.get(j).getSender() == topUserBeans.get(i).getUserId()) {
                    sessionMessage.setTopUserLabel(topUserBeans.get(i).getSubscript());
                    //j和i不一定相等，不能删做插入同位置数据
                    data.remove(sessionMessage);
                    mSessionAdapter.notifyItemRemoved(j);
                    data.add(i, sessionMessage);
                    mSessionAdapter.notifyItemInserted(i);
                    break;
                }
            }
        }
        // Scrolls to the top only when there are rows.
        if (data.size() == 0) {
            return;
        }
        mBinding.strangerChatRecyclerView.getRecyclerView().smoothScrollToPosition(0);
    }

    /**
     * 消息置为已读
     */
    private void cleanUnReadChat() {
        // Marks each row's recipient read through the session manager; the adapter itself is not
        // redrawn here.
        List<SessionMessage> strangerSessions = mSessionAdapter.getData();
        if (strangerSessions.size() == 0) {
            return;
        }
        for (SessionMessage message : strangerSessions) {
            ImManager.getSessionManager().markRead("singleMessage", message.getRecipient());
        }
    }
}
