/*
 * Shows blocked users from RelationBean items, one row per user. Each row has the nickname, gender
 * and age, the date the user was added, an avatar with a frame and a country-flag border, and a
 * remove button. Rows are inflated from user_item_blacklist, their views are looked up once in
 * BlacklistHolder, and bindView fills them in.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.server.entity.RelationBean;

public class BlacklistAdapter extends BaseAdapter<RelationBean, BlacklistAdapter.BlacklistHolder> {
    @Override
    protected void bindView(BlacklistHolder holder, RelationBean data) {
        holder.nameView.setText(data.getNickname());
        // The birthday goes through String.valueOf and NumberUtil.parseLong, so the age view
        // always receives a long whatever type the bean returns.
        holder.ageView.setGenderAndAge(data.getSex(), NumberUtil.parseLong(String.valueOf(data.getBirthday())));
        // Only the day part of the creation time is shown, in year-month-day order.
        holder.timeView.setText(DateUtils.formatTime(data.getCreateTime(),"yyyy-MM-dd"));
        holder.avatarView.loadCircleImage(data.getHeadUrl());
        holder.avatarView.setFrameData(data.getUserPropInfo());
        holder.avatarView.setCircleBorderCountryImage(CountryFlagHelper.getInstance().getCountryImage(data.getCountry()));
        // Registers the remove button's id for child clicks, so a tap on it is reported apart from
        // a tap on the row itself.
        holder.addOnClickListener(R.id.imgRemove);
    }

    public BlacklistAdapter(@NonNull Context context) {
        super(context, R.layout.user_item_blacklist);
    }

    static class BlacklistHolder extends BaseViewHolder {

        PortraitImageView avatarView;
        TextView nameView;
        AttributionView ageView;
        TextView timeView;
        ImageView removeView;

        /**
         * Finds each child view once per holder, so bindView only has to set values.
         */
        public BlacklistHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.img_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            ageView = itemView.findViewById(R.id.tv_age);
            timeView = itemView.findViewById(R.id.tv_time);
            removeView = itemView.findViewById(R.id.imgRemove);
        }
    }

}
