/*
 * Shows each party-room user as an audience row with avatar and frame, country flag, nickname,
 * charm and wealth level badges, a gender-age tag and a medal. createHolder inflates the row
 * layout into a holder that keeps its binding, and bindView fills that binding from one
 * PartyRoomUserBean. The public displayMode field, read only inside bindView, decides whether both
 * level badges are filled or only one chosen by the user's sex.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemPartyLiveAudienceExpendedBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 观众列表适配器
 * </pre>
 */
public class PartyLiveAudienceDialogAdapter extends BaseViewBindingAdapter<PartyRoomUserBean, PartyLiveAudienceDialogAdapter.AudienceViewHolder> {

    /**
     * A value of 1 shows a single badge picked by sex, and any other value fills both badges.
     * Because it is read at bind time, a change reaches only rows bound after it.
     */
    public int displayMode = 0; //0 魅力 财富 1性别区分

    public PartyLiveAudienceDialogAdapter(@NonNull @NotNull Context context, @NonNull @NotNull List<PartyRoomUserBean> data) {
        super(context, data);
    }

    @Override
    protected void bindView(AudienceViewHolder holder, PartyRoomUserBean item) {
        // The placeholder drawable is used while the head image loads or when it is missing.
        holder.binding.imgAvatar.loadCircleImage(item.getHeadUrl(), R.drawable.ic_placeholder_avatar, 0);
        holder.binding.imgAvatar.setFrameData(item.getAvatarFrame());
        holder.binding.flagView.setFlag(item.getCountry());
        holder.binding.tvName.setText(item.getNickname());
        // In mode 1, sex 1 shows only the charm level and any other sex value shows only the
        // wealth level. Both visibilities are set in each branch because a recycled holder may
        // still carry the other case's state.
        if (displayMode == 1) {
            if (item.getSex() == 1) {
                holder.binding.attrCharm.setVisibility(View.VISIBLE);
                holder.binding.attrRich.setVisibility(View.GONE);
                // LevelRuleManager turns the raw charm total into a level before it is shown, and
                // the wealth total is handled the same way below.
                holder.binding.attrCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(item.getCharms()));
            } else {
                holder.binding.attrCharm.setVisibility(View.GONE);
                holder.binding.attrRich.setVisibility(View.VISIBLE);
                holder.binding.attrRich.setValue(LevelRuleManager.getInstance().getRichLevel(item.getRichs()));
            }
        } else {
            // Outside mode 1, both levels are computed and set without changing either badge's
            // visibility.
            holder.binding.attrCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(item.getCharms()));
            holder.binding.attrRich.setValue(LevelRuleManager.getInstance().getRichLevel(item.getRichs()));
        }

        holder.binding.genderAgeView.setData(item.getSex(), item.getBirthday());
        holder.binding.imgMedal.setMedalUrl(item.getMedal());
    }


    @Override
    protected AudienceViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AudienceViewHolder(LiveItemPartyLiveAudienceExpendedBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Keeps the generated binding so bindView can reach the row's views directly.
     */
    static class AudienceViewHolder extends BaseViewHolder {
        private final LiveItemPartyLiveAudienceExpendedBinding binding;

        public AudienceViewHolder(LiveItemPartyLiveAudienceExpendedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
