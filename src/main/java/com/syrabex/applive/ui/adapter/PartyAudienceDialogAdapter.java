/*
 * Binds party room users into the rows of the audience list dialog, with one row binding per
 * holder. Each bind fills the avatar, frame, country flag, name, charm and rich levels, gender and
 * age view, and medal from the same PartyRoomUserBean. The adapter can be built empty or with an
 * initial list, and both are passed on to BaseViewBindingAdapter.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemPartyAudienceBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PartyAudienceDialogAdapter extends BaseViewBindingAdapter<PartyRoomUserBean, PartyAudienceDialogAdapter.PartyAudienceDialogViewHolder> {

    public PartyAudienceDialogAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    public PartyAudienceDialogAdapter(@NonNull @NotNull Context context, @NonNull @NotNull List<PartyRoomUserBean> list) {
        super(context, list);
    }

    @Override
    protected void bindView(PartyAudienceDialogViewHolder helper, PartyRoomUserBean basicUserBean) {
        helper.binding.imgAvatar.loadCircleImage(basicUserBean.getHeadUrl());
        helper.binding.imgAvatar.setFrameData(basicUserBean.getAvatarFrame());
        helper.binding.flagView.setFlag(basicUserBean.getCountry());
        helper.binding.tvName.setText(basicUserBean.getNickname());
        // Charm and rich arrive as raw values and are turned into levels by LevelRuleManager
        // before display, the same conversion the audience avatar adapter uses for its badge.
        helper.binding.attrCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(basicUserBean.getCharms()));
        helper.binding.attrRich.setValue(LevelRuleManager.getInstance().getRichLevel(basicUserBean.getRichs()));
        helper.binding.genderAgeView.setData(basicUserBean.getSex(), basicUserBean.getBirthday());
        helper.binding.imgMedal.setMedalUrl(basicUserBean.getMedal());
    }

    @Override
    protected PartyAudienceDialogViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemPartyAudienceBinding binding = LiveItemPartyAudienceBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PartyAudienceDialogViewHolder(binding);
    }

    static class PartyAudienceDialogViewHolder extends BaseViewHolder {
        /**
         * Final and set once from the inflated row, so bindView can reach the row's views
         * directly.
         */
        private final LiveItemPartyAudienceBinding binding;

        public PartyAudienceDialogViewHolder(LiveItemPartyAudienceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
