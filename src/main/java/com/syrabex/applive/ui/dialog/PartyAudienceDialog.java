/*
 * Bottom sheet listing the party's current audience, taken from PartyManager, where tapping a user
 * opens their info dialog. findView builds the list and the adapter, and initListener and initView
 * both rely on that adapter. Each show copies the latest audience into the list again and notifies
 * the adapter, so the sheet reflects the audience at the time it opens.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyAudienceBinding;
import com.syrabex.applive.ui.adapter.PartyAudienceDialogAdapter;
import com.syrabex.libbase.base.dialog.BaseBottomDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PartyAudienceDialog extends BaseBottomDialog<LiveDialogPartyAudienceBinding> {
    private PartyAudienceDialogAdapter mAdapter;
    private List<PartyRoomUserBean> mList;

    public PartyAudienceDialog(@NonNull @NotNull Context context) {
        super(context,R.style.dialogStyle);
    }

    @Override
    protected void findView() {
        super.findView();
        mList = new ArrayList<>();
        mList.addAll(PartyManager.getInstance().getAudiences());
        mAdapter = new PartyAudienceDialogAdapter(getContext(), mList);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PartyUserInfoDialog dialog = new PartyUserInfoDialog(getContext());
            // Any host gets host controls here, even on their own entry. The audience avatar
            // adapter, by contrast, leaves out the host's own user.
            dialog.setBasicData(mAdapter.getData().get(position));
            if(PartyManager.getInstance().isHost()){
                dialog.setPartyHost(true);
            }
            dialog.show();
        });
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
        setDialogHeight(320);

        mBinding.recyclerAudience.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recyclerAudience.setAdapter(mAdapter);
    }

    @Override
    public void show() {
        super.show();
        // Clearing before refilling drops users who left since the last opening and keeps users
        // already listed from being added twice.
        mList.clear();
        mList.addAll(PartyManager.getInstance().getAudiences());
        mAdapter.notifyDataSetChanged();
    }
}
