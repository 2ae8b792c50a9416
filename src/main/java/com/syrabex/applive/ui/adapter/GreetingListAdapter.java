/*
 * Shows SendGreetListBean users with avatar, frame, flag, gender and age. Each row also has a send
 * button whose state follows whether a greeting was already sent. Taps on that button are
 * registered as child clicks on the holder, so the adapter's child-click handling receives them.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemGreetingListBinding;
import com.syrabex.applive.server.entiey.SendGreetListBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.component.image.CountryFlagHelper;

public class GreetingListAdapter extends BaseViewBindingAdapter<SendGreetListBean, GreetingListAdapter.ViewHolder> {

    public static class ViewHolder extends BaseViewHolder {
        LiveItemGreetingListBinding binding;

        public ViewHolder(LiveItemGreetingListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public GreetingListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemGreetingListBinding binding = LiveItemGreetingListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void bindView(ViewHolder holder, SendGreetListBean bean) {
        LiveItemGreetingListBinding binding = holder.binding;
        // Unsent rows get an enabled button with the send label in white. Sent rows disable the
        // button and switch to the sent label in grey, so this row cannot send again.
        if (!bean.isSend()) {
            binding.tvSend.setEnabled(true);
            binding.tvSend.setText(R.string.live_greet_send);
            binding.tvSend.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvSend.setEnabled(false);
            binding.tvSend.setText(R.string.live_greet_sent);
            binding.tvSend.setTextColor(mContext.getResources().getColor(R.color.gray_9));
        }
        // Age is computed from the birthday and shown together with the sex indicator.
        binding.atGender.setData(bean.getSex(), DateUtils.computeAge(bean.getBirthday()));
        binding.tvNickName.setText(bean.getNickname());
        int drawable = CountryFlagHelper.getInstance().getFlagResId(bean.getCountry());
        binding.ivFlag.setImageResource(drawable);
        binding.ivHead.loadCircleImage(bean.getHeadUrl());
        binding.ivHead.setFrameData(bean.getUserPropInfo());
        // Registered on every bind so that taps on the send button reach the adapter's child-click
        // handling.
        holder.addOnClickListener(R.id.tvSend);
    }

}
