/*
 * Binds each ProxyUserBean into a row showing avatar, nickname, country name with flag, and
 * message and WhatsApp icons. The holder looks up its views once when it is constructed, and
 * bindView fills them on every bind. The WhatsApp icon is shown only when the bean carries a
 * WhatsApp value. Taps on the two icons are reported as child clicks to the listener the owner
 * sets on the adapter.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.server.entity.ProxyUserBean;
import com.syrabex.libservice.utils.GlideImageUtils;

public class ProxyUserAdapter extends BaseAdapter<ProxyUserBean, ProxyUserAdapter.ProxyUserViewHolder> {

    public ProxyUserAdapter(@NonNull Context context) {
        super(context, R.layout.user_item_proxy_user);
    }

    @Override
    protected void bindView(ProxyUserViewHolder holder, ProxyUserBean data) {
        GlideImageUtils.loadCircleImage(holder.avatarView, data.getHeadUrl());
        holder.nameView.setText(data.getNickName());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the icon. Both branches
        // set visibility because a recycled holder keeps the state from its last bind.
        if (!TextUtils.isEmpty(data.getWhatsApp())) {
            holder.whatsAppView.setVisibility(View.VISIBLE);
        } else {
            holder.whatsAppView.setVisibility(View.GONE);
        }
        // Registered even while the WhatsApp icon is GONE, in which case it simply cannot be
        // tapped.
        holder.addOnClickListener(R.id.ivWhatApp);
        holder.addOnClickListener(R.id.ivMessage);
        // The same country string feeds both the text and the flag view.
        holder.countryView.setText(data.getCountry());
        holder.flagView.setFlag(data.getCountry());
    }

    static class ProxyUserViewHolder extends BaseViewHolder {

        ImageView avatarView;

        TextView nameView;

        FlagRectView flagView;

        TextView countryView;

        ImageView messageView;

        ImageView whatsAppView;

        public ProxyUserViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ivAvatar);
            nameView = itemView.findViewById(R.id.tvName);
            flagView = itemView.findViewById(R.id.ivFlag);
            countryView = itemView.findViewById(R.id.tvCountry);
            messageView = itemView.findViewById(R.id.ivMessage);
            whatsAppView = itemView.findViewById(R.id.ivWhatApp);
        }
    }
}
