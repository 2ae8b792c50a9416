/*
 * Lets the user pick a greeting message from a horizontal strip and send it to users shown in a
 * paged two-column grid. The presenter supplies the messages through showMessages and may set
 * selectedIndex. A tap on a grid item's send button pairs that user with the message at
 * selectedIndex and asks the presenter to send it. onSendSuccess later marks the same grid
 * position as sent. Buttons on the message strip open the message editor for a result, and a
 * delete event on the bus reloads the templates.
 */
package com.syrabex.applive.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityGreetingSendBinding;
import com.syrabex.applive.server.entiey.GreetMessageBean;
import com.syrabex.applive.server.entiey.SendGreetListBean;
import com.syrabex.applive.ui.adapter.GreetingListAdapter;
import com.syrabex.applive.ui.adapter.GreetingMessageAdapter;
import com.syrabex.applive.ui.presenter.GreetTemplatePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.listdata.ListDataHelper;

import java.util.List;

import app.presenter.GreetContract;

@Route(path = "/live/greetingSend")
public class GreetingSendActivity extends BasePresenterActivity<LiveActivityGreetingSendBinding, GreetTemplatePresenter> implements GreetContract.GreetView {
    /**
     * Request code used when opening the message editor; onActivityResult finishes this screen
     * only when both the request code and the result code equal this value.
     */
    public static final int REQUEST_CODE = 999;

    private GreetingMessageAdapter messageAdapter;
    private GreetingListAdapter listAdapter;
    /**
     * Owns the user grid's adapter and paging, so initComponents must build it before taking
     * listAdapter from it.
     */
    private ListDataHelper<GreetingListAdapter, SendGreetListBean> pagingHelper;

    /**
     * Position of the selected message in messageAdapter; sendGreet reads it, and the strip's tap
     * handler keeps it in step with the beans' select flags.
     */
    private int selectedIndex = 0;

    /**
     * Only the send button reacts, and the grid position is passed on so the presenter can hand it
     * back to onSendSuccess.
     */
    private void onListChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tvSend) {
            sendGreet((UserCommonBean) adapter.getItem(position), position);
        }
    }

    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ivAdd) {
            // 创建问候语
            ARouter.getInstance()
                    .build("/live/greetingMessage")
                    .withParcelable("greetMessage", null)
                    .navigation(this, REQUEST_CODE);
        } else if (id == R.id.ivEdit) {
            // 编辑
            ARouter.getInstance()
                    .build("/live/greetingMessage")
                    .withParcelable("greetMessage", (GreetMessageBean) adapter.getItem(position))
                    .navigation(this, REQUEST_CODE);
        } else if (id == R.id.clNormal) {
            // A null entry in the data does not count as a message, so both [m1, null] and [m1]
            // hold a single message and the tap is ignored.
            List data = adapter.getData();
            // 只有一条问候语时不切换选中
            if ((data.contains(null) && data.size() == 2) || (!data.contains(null) && data.size() == 1)) {
                return;
            }
            // Tapping the current selection toggles its flag. Tapping another entry selects it and
            // clears the old one, which needs a full refresh because two rows change.
            if (position == selectedIndex) {
                GreetMessageBean bean = (GreetMessageBean) adapter.getItem(position);
                bean.setIsSelect(!bean.isIsSelect());
                adapter.notifyItemChanged(position);
            } else {
                ((GreetMessageBean) adapter.getItem(position)).setIsSelect(true);
                ((GreetMessageBean) adapter.getItem(selectedIndex)).setIsSelect(false);
                adapter.notifyDataSetChanged();
            }

            // Set in both branches, so after a toggle the index still points at the same entry.
            selectedIndex = position;
        }
    }

    private void sendGreet(UserCommonBean bean, int position) {
        // Stops without sending when no message sits at selectedIndex, for example when it points
        // at the null entry.
        GreetMessageBean selected = messageAdapter.getItem(selectedIndex);
        if (selected == null)
            return;
        getPresenter().sendGreetMessage(bean.getUserId(), selected.getId(), position);
    }

    @Override
    public void showEmptyAndFinish() {
        showToastMessage(getString(R.string.data_empty));
        finish();
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        BarUtil.setStatusBarColor(this, Color.parseColor("#F5F5F5"));
        // Gives the helper the grid view, the adapter class and the presenter, and the grid
        // adapter is then taken from the helper.
        pagingHelper = new ListDataHelper<>(binding.recyclerList, GreetingListAdapter.class, getPresenter());
        messageAdapter = new GreetingMessageAdapter(this);
        listAdapter = pagingHelper.getListAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CODE && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    @Override
    protected void initData() {
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onListChildClick(adapter, view, position));
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> onMessageChildClick(adapter, view, position));
    }

    @Override
    protected void initViews() {
        binding.barView.setBackgroundColor(0);
        binding.recycler.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.HORIZONTAL));
        // The first item gets 16dp of space on its left, and every item gets 12dp on its right.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0)
                    outRect.left = SizeUtils.dp2px(16);
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        messageAdapter.bindToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(messageAdapter);

        binding.recyclerList.setLayoutManager(new MyGridLayoutManager(this, 2));
        binding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // With two columns, even positions sit in the left column: position 4 gets a 12dp
                // right gap and position 5 none, so the gap appears only between the columns.
                // Every row also gets 12dp below it.
                if (position % 2 == 0) {
                    outRect.right = SizeUtils.dp2px(12);
                } else {
                    outRect.right = 0;
                }
                outRect.bottom = SizeUtils.dp2px(12);
            }
        });
        binding.recyclerList.setAdapter(listAdapter);

        // Turns on showing an error when a load-more request fails.
        pagingHelper.setShowErrorOnLoadMore(true);
    }

    @Override
    public void onSendSuccess(int adapterPosition) {
        // The position comes from sendGreet by way of the presenter; a position that holds no item
        // is skipped.
        SendGreetListBean item = listAdapter.getItem(adapterPosition);
        if (item == null)
            return;
        item.setSend(true);
        listAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void setSelectedIndex(int selectIndex) {
        selectedIndex = selectIndex;
    }

    @Override
    public void showMessages(List<GreetMessageBean> greetMessages) {
        messageAdapter.setNewData(greetMessages);
    }

    /**
     * Runs on the main thread for events tagged tagDeleteGreetMessage. It ignores the string
     * payload and reloads the message strip.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagDeleteGreetMessage")
    public void onDeleteMessage(String s) {
        getPresenter().loadGreetTemplates();
    }

    @Override
    protected void initListeners() {
        // Starts the grid's refresh once the listeners are set, which begins the first load.
        binding.recyclerList.autoRefresh();
    }
}
