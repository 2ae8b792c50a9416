/*
 * Shows party room users as circular avatars with a rich-level badge, and opens a user info dialog
 * when a row is tapped. bindView converts each user's rich value into a level, sets the avatar and
 * the level, and then attaches a click handler that builds the dialog. The dialog gets host
 * controls only when the current user is the party host and the tapped user is someone else.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemPartyRichBinding;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.utils.AccountUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PartyAudienceAdapter extends BaseViewBindingAdapter<PartyRoomUserBean, PartyAudienceAdapter.PartyAudienceViewHolder> {

    public PartyAudienceAdapter(@NonNull @NotNull Context context, @NonNull @NotNull List<PartyRoomUserBean> list) {
        super(context, list);
    }

    @Override
    protected void bindView(PartyAudienceViewHolder helper, PartyRoomUserBean basicUserBean) {
        // Raw rich value is mapped to a level through LevelRuleManager before drawing the badge.
        int interRichLevel = LevelRuleManager.getInstance().getRichLevel(basicUserBean.getRichs());
        helper.binding.imgRichAvatar.loadCircleImage(basicUserBean.getHeadUrl());
        helper.binding.imgRichAvatar.setPartyLevel(interRichLevel);

        // The listener is replaced on every bind, so a recycled row opens the dialog for the user
        // it currently shows.
        helper.itemView.setOnClickListener(v -> {
            showUserInfoDialog(basicUserBean, v);
        });
    }

    private void showUserInfoDialog(PartyRoomUserBean basicUser, View v) {
        PartyUserInfoDialog partyUserInfoDialog = new PartyUserInfoDialog(mContext);
        partyUserInfoDialog.setBasicData(basicUser);

        // Host status comes from the shared PartyManager. The self check compares the tapped
        // user's id with the logged-in account's id, so a host who taps their own avatar gets the
        // plain dialog.
        boolean isOwner = PartyManager.getInstance().isHost();
        boolean isSelf = basicUser.getUserId() == AccountUtils.getUserId();

        if (isOwner && !isSelf) {
            partyUserInfoDialog.setPartyHost(true);
        }
        partyUserInfoDialog.show();

    }

    @Override
    protected PartyAudienceViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemPartyRichBinding binding = LiveItemPartyRichBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PartyAudienceViewHolder(binding);
    }

    static class PartyAudienceViewHolder extends BaseViewHolder {
        private LiveItemPartyRichBinding binding;

        public PartyAudienceViewHolder(LiveItemPartyRichBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
