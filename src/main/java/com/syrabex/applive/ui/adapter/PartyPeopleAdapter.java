/*
 * Shows the avatars of party users as a row of bordered images. createHolder inflates the item
 * layout into a holder that keeps its binding, and bindView loads one PartyHomeUserBean's head
 * image into it.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemHomePartyPeopleBinding;
import com.syrabex.applive.server.entiey.PartyHomeUserBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * <pre>
 *     desc   : 派对头像
 * </pre>
 */
public class PartyPeopleAdapter extends BaseViewBindingAdapter<PartyHomeUserBean, PartyPeopleAdapter.PartyPeopleViewHolder> {

    @Override
    protected PartyPeopleViewHolder createHolder(ViewGroup parent, int viewType) {
        return new PartyPeopleViewHolder(LiveItemHomePartyPeopleBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    public PartyPeopleAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(PartyPeopleViewHolder holder, PartyHomeUserBean item) {
        // GlideImageUtils loads the head URL into the avatar view with a border, and 1 is passed
        // as its size argument.
        GlideImageUtils.loadBorderImageWithSize(holder.binding.imgAvatar, item.getHeadUrl(), 1);
    }

    /**
     * Keeps the generated binding so bindView can reach the avatar view without looking it up
     * again.
     */
    static class PartyPeopleViewHolder extends BaseViewHolder {

        private LiveItemHomePartyPeopleBinding binding;

        public PartyPeopleViewHolder(LiveItemHomePartyPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
