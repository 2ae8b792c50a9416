/*
 * Bottom dialog that lists the party room's audience from PartyManager. findView copies the
 * current audiences into mList and builds the adapter on it. initView attaches the adapter to the
 * recycler and calls setDialogHeight(421). show reads PartyManager again each time the dialog
 * appears and switches between the list and an empty view. Tapping a member posts that user on
 * RxBus with the tag tag_live_room_user_info_dialog and closes the dialog.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogLiveAudienceBinding;
import com.syrabex.applive.ui.adapter.PartyLiveAudienceDialogAdapter;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class LiveAudienceDialog extends BaseDialog<LiveDialogLiveAudienceBinding> {

    private List<PartyRoomUserBean> mList;
    private PartyLiveAudienceDialogAdapter mAdapter;

    public LiveAudienceDialog(@NonNull @NotNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void findView() {
        super.findView();
        // show later clears and refills this same list before notifying the adapter.
        mList = new ArrayList();
        mList.addAll(PartyManager.getInstance().getAudiences());
        mAdapter = new PartyLiveAudienceDialogAdapter(getContext(), mList);
        mAdapter.displayMode = 1;

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            PartyRoomUserBean userBean = mAdapter.getItem(position);
            // A null item is ignored: nothing is posted and the dialog stays open.
            if (userBean == null) {
                return;
            }

            // Receivers registered for this tag get the user; dismiss follows, so the dialog
            // closes after the hand-off.
            RxBus.get().post(userBean, "tag_live_room_user_info_dialog");
            dismiss();

        });

    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());

        setDialogHeight(421);

        mBinding.recyclerAudience.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recyclerAudience.setAdapter(mAdapter);
    }

    @Override
    public void show() {
        super.show();

        List<PartyRoomUserBean> listFirst = PartyManager.getInstance().getAudiences();
        // With zero audiences the recycler is hidden and the empty layout shown. Otherwise the
        // list is refilled and the adapter is told all data changed.
        if (listFirst.size() == 0) {
            mBinding.recyclerAudience.setVisibility(View.GONE);
            mBinding.emptyData.llEmptyData.setVisibility(View.VISIBLE);
        } else {
            mBinding.recyclerAudience.setVisibility(View.VISIBLE);
            mBinding.emptyData.llEmptyData.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(listFirst);
            mAdapter.notifyDataSetChanged();
        }
    }
}
