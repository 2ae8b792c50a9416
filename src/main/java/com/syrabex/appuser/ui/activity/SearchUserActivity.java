/*
 * Looks up a user by the numeric ID typed into the search box, shows the match in a result card,
 * and keeps up to ten recently found IDs as tappable history chips. A search starts from the IME
 * search key, the done button or a history chip, and each of these calls the presenter's
 * searchUser. The answers come back through showUserId, showUserInfo or showUserHomeLoading.
 * History lives in the adapter's list: it is read from key-value storage in initListeners and
 * written back as JSON after each new entry, on pause and on clear. Tapping the result card opens
 * the user home with the ID last given to showUserId.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivitySearchUserBinding;
import com.syrabex.appuser.server.entity.SearchUserBean;
import com.syrabex.appuser.ui.adapter.SearchUserHistoryAdapter;
import com.syrabex.appuser.ui.presenter.UserHomePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import app.contract.UserHomeContract;

import java.util.List;

@Route(path = "/user/searchUser")
public class SearchUserActivity extends BasePresenterActivity<UserActivitySearchUserBinding, UserHomePresenter> implements UserHomeContract.UserHomeView {
    /**
     * Holds the history list; it is created in initComponents, so every other method relies on
     * that having run first.
     */
    private SearchUserHistoryAdapter historyAdapter;
    /**
     * ID last pushed through showUserId and passed on when the result card is tapped; it stays 0
     * until the first call.
     */
    private long pendingUserId;

    /**
     * Linear scan that parses each stored entry as a long and compares it with the given ID.
     * Entries are written from getUserNumber, so they parse. An empty list returns false.
     */
    private boolean isUserInHistory(long userId){
        boolean ishad=false;
        List<SearchUserBean> data = historyAdapter.getData();
        int size = data.size();
        for (int index=0;index<size;index++){
            String user = data.get(index).getUser();
           if (userId == Long.parseLong(user)){
               ishad=true;
               break;
           }
        }
        return ishad;
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        historyAdapter = new SearchUserHistoryAdapter(this);
    }

    @Override
    public void showUserId(long userId) {
        this.pendingUserId = userId;
    }

    @Override
    public void showUserInfo(UserBean data) {
        // A null result leaves the screen as it was.
        if (data == null) {
            return;
        }
        GlideImageUtils.loadCircleImage(binding.imgUserPortrait, data.getHeadUrl());
        binding.tvUserName.setText(data.getNickname());
        binding.tvUserID.setText("ID:" + data.getUserNumber());
        binding.layoutSearchResult.setVisibility(View.VISIBLE);
        // Clears the input and hides the keyboard once a match is shown.
        binding.edSearchUser.setText("");
        binding.edSearchUser.clearFocus();
        KeyboardUtils.hideSoftInput(this);

        // IDs already in history are neither added again nor moved, so a repeat search keeps the
        // old order.
        if (isUserInHistory(data.getUserNumber())){
            return;
        }
        // Caps the list at ten: at exactly ten the last, oldest entry is dropped before the new
        // one goes to the front, e.g. 10 entries become 9, then 10 again.
        if (historyAdapter.getData().size() == 10) {
            int size = historyAdapter.getData().size() - 1;
            historyAdapter.getData().remove(size);
            historyAdapter.notifyItemRemoved(size);
        }
        SearchUserBean bean = new SearchUserBean();
        bean.setUser(String.valueOf(data.getUserNumber()));
        historyAdapter.getData().add(0, bean);
        historyAdapter.notifyItemInserted(0);

        // Persists right away, so the new entry is stored without waiting for onPause.
        KVUtil.put("tagUserSearchHistory", GsonUtil.toJson(historyAdapter.getData()));
    }

    @Override
    public void showUserHomeLoading() {
        // Handles the no-match answer: hides the keyboard, shows a centered toast and hides any
        // earlier result card.
        KeyboardUtils.hideSoftInput(this);
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(R.string.search_user_is_empty);
       binding.layoutSearchResult.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the list on every pause, which also stores deletions made with a chip's delete
        // icon, since those do not save by themselves.
        KVUtil.put("tagUserSearchHistory", GsonUtil.toJson(historyAdapter.getData()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Restores history saved as a JSON array; an empty or missing value leaves the adapter's
        // default list.
        String str = KVUtil.get("tagUserSearchHistory", "");
        if (!TextUtils.isEmpty(str)) {
            List<SearchUserBean> historyList = GsonUtil.fromJsonArray(str, SearchUserBean.class);
            historyAdapter.setNewData(historyList);
        }

    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    @Override
    protected void initData() {
        super.initData();
        // Toggles the clear button with the text; the subscription is bound to the activity's
        // destroy.
        RxTextView.textChanges(binding.edSearchUser)
                .compose(bindUntilDestroy())
                .subscribe(this::onSearchTextChanged);
        binding.imgCleanContent.setOnClickListener(this::onCleanContentClick);
        binding.layoutSearchContent.setOnClickListener(this::onSearchContentClick);
        binding.imgCleanHistory.setOnClickListener(this::onClearHistoryClick);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        historyAdapter.setOnItemChildClickListener(this::onHistoryChildClick);
        binding.edSearchUser.setOnEditorActionListener(this::onSearchEditorAction);
        binding.tvDone.setOnClickListener(this::onSearchDoneClick);
        binding.tvFinish.setOnClickListener(this::onFinishClick);
    }

    private void onSearchDoneClick(View view) {
        // The trimmed text is passed to Long.parseLong, which throws on anything other than a
        // decimal long; empty text is ignored.
        String userId = binding.edSearchUser.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        getPresenter().searchUser(Long.parseLong(userId));
    }

    private void onSearchContentClick(View view) {
        // Uses pendingUserId rather than the typed text, which showUserInfo has already cleared,
        // then hides the card.
        ARouter.getInstance()
                .build("/user/home")
                .withLong("userId", pendingUserId)
                .navigation();
        binding.layoutSearchResult.setVisibility(View.GONE);
    }

    private void onSearchTextChanged(CharSequence charSequence) throws Exception {
        // INVISIBLE rather than GONE keeps the clear button's space, so the input does not shift
        // as text appears.
        if (TextUtils.isEmpty(charSequence.toString())) {
            binding.imgCleanContent .setVisibility(View.INVISIBLE);
        } else {
            binding.imgCleanContent.setVisibility(View.VISIBLE);
        }

    }

    private void onCleanContentClick(View view) {
        binding.edSearchUser.setText("");
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a lookup; returning false in every case leaves the
        // action unconsumed, so default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String userId = binding.edSearchUser.getText().toString().trim();
            if (TextUtils.isEmpty(userId)) {
                return false;
            }
            getPresenter().searchUser(Long.parseLong(userId));
        }
        return false;
    }

    @Override
    protected void initViews() {
        //历史记录布局
        binding.historyRecyclerView.setAdapter(historyAdapter);
        // Flexbox with wrapping rows lays the history IDs out as chips that flow left to right and
        // onto new lines.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mFlexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.historyRecyclerView.setLayoutManager(mFlexboxLayoutManager);

        // Focuses the search box as soon as the screen opens.
        binding.edSearchUser.setFocusable(true);
        binding.edSearchUser.requestFocus();

    }

    private void onClearHistoryClick(View view) {
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.confirm_delete_search_history))
                .setCancelable(false)
                .setNegativeListener(getString(R.string.cancel))
                .setPositiveListener(getString(R.string.confirm), (dialog, which) -> {
                    // Clears memory and storage together; initListeners skips the emptied stored
                    // value through its isEmpty check on the next launch.
                    historyAdapter.getData().clear();
                    historyAdapter.notifyDataSetChanged();
                    KVUtil.put("tagUserSearchHistory", "");
                    dialog.dismiss();
                })
                .build()
                .show();
    }


    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Fills the box with the chip's ID, puts the cursor at its end and searches for it at
        // once.
        String user = historyAdapter.getData().get(position).getUser();
        binding.edSearchUser.setText(user);
        binding.edSearchUser.setSelection(user.length());
        getPresenter().searchUser(Long.parseLong(user));
    }
    private void onHistoryChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon inside a chip removes it; the change is stored on the next pause.
        if (view.getId() == R.id.imgDeleteHistory) {
            historyAdapter.getData().remove(position);
            historyAdapter.notifyItemRemoved(position);
        }

    }

    private void onFinishClick(View view) {
        finish();
    }
}
