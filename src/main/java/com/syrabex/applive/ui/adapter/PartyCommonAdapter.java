/*
 * Binds party room cards showing a cover, the online count, the host's flag and name, a label
 * image and the mic users. A compact flag chosen at construction hides the label and mic users and
 * sets a 4 dp left margin on the flag-and-name block. No setter exists for that flag, so the mode
 * stays fixed for the adapter's lifetime.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemHomePartyBinding;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.PartyHomeHostBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.utils.GlideImageUtils;

public class PartyCommonAdapter extends BaseViewBindingAdapter<PartyHomeBean, PartyCommonAdapter.CommonHolder> {

    /**
     * Set only by the two-argument constructor; false gives the full card.
     */
    private boolean compactMode = false;

    public PartyCommonAdapter(@NonNull @NotNull Context context) {
        super(context);
    }


    public PartyCommonAdapter(@NonNull @NotNull Context context, boolean compact) {
        super(context);
        this.compactMode = compact;
    }


    @Override
    protected void bindView(CommonHolder holder, PartyHomeBean bean) {

        // Poster taps are reported to the host's listener as child clicks.
        holder.addOnClickListener(R.id.imgPoster);
        // Label 0 hides the image; values 1 to 4 each pick their own drawable.
        holder.binding.imgLabel.setVisibility(bean.getPartyLabel() == 0 ? View.GONE : View.VISIBLE);
        if (bean.getPartyLabel() == 1) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_one);
        }
        if (bean.getPartyLabel() == 2) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_two);
        }
        if (bean.getPartyLabel() == 3) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_three);
        }
        if (bean.getPartyLabel() == 4) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_popular);
        }

        GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPoster, bean.getCoverUrl(), 8);
        holder.binding.tvPeopleNum.setText(String.valueOf(bean.getOnlineUsers()));

        PartyHomeHostBean userBasic = bean.getUserBasic();
        // Host flag and name are set only when host info is present.
        if (userBasic != null) {
            holder.binding.imgFlag.setFlag(userBasic.getCountry());
            holder.binding.tvName.setText(userBasic.getNickname());
        }

        holder.binding.partyPeopleView.setData(bean.getMicUserList());

        // Runs after the label and mic-user views have been set up, so compact mode overrides
        // their visibility.
        if (compactMode){
            holder.binding.imgLabel.setVisibility(View.GONE);
            holder.binding.partyPeopleView.setVisibility(View.GONE);
            ViewUtil.setLeftMargin(holder.binding.flagNameLayout, SizeUtils.dp2px(4));
        }

    }

    @Override
    protected CommonHolder createHolder(ViewGroup parent, int viewType) {

        LiveItemHomePartyBinding binding = LiveItemHomePartyBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new CommonHolder(binding);
    }


    static class CommonHolder extends BaseViewHolder {
        private final LiveItemHomePartyBinding binding;

        public CommonHolder(LiveItemHomePartyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
