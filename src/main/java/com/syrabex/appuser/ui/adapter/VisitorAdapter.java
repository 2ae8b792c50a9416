/*
 * Binds one visitor to each user_item_visitor row: head image and optional country, nickname,
 * distance, gender and age, and how long ago the visit was. Each bind registers rlContent for
 * child clicks, which VisitorActivity uses to open the visitor's home page. Items are dereferenced
 * without null checks, so the list must hold only non-null visitors.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import app.time.DateFormatter;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.HeadView;

import java.util.Locale;

public class VisitorAdapter extends BaseAdapter<VisitorBean, VisitorAdapter.ViewHolder> {

    public VisitorAdapter(@NonNull Context context) {
        super(context, R.layout.user_item_visitor);
    }

    @Override
    protected void convert(ViewHolder holder, VisitorBean item) {
        holder.headView.setHead(item.getHeadUrl());
        // isEmpty also covers null; hiding the view stops a recycled row from keeping the previous
        // visitor's country.
        if (!TextUtils.isEmpty(item.getCountry())) {
            holder.headView.setCountryVisible(View.VISIBLE);
            holder.headView.setCountry(item.getCountry());
        } else {
            holder.headView.setCountryVisible(View.GONE);
        }
        holder.nameView.setText(item.getNickname());
        // A distance of exactly 0.0 shows the user_secret string. Any other distance gets two
        // decimals under an English locale, so 3.456 becomes 3.46km with a dot separator.
        if (item.getDistance() == 0.0) {
            holder.distanceView.setText(mContext.getString(R.string.user_secret));
        } else {
            holder.distanceView.setText(String.format(new Locale("en"), "%.2fkm", item.getDistance()));
        }
        holder.attributionView.setGenderAndAge(item.getSex(), item.getBirthday());
        String value = DateFormatter.formatAgeInYears(item.getBirthday());
        // The age string is parsed back to an int, so it must hold a plain integer or
        // Integer.valueOf throws NumberFormatException.
        holder.attributionView.setValue(Integer.valueOf(value));
        // Visit time is shown relative to the server's current time, not the device clock.
        holder.descView.setText(DateFormatter.getTimeAgo(item.getAccessTime(), mContext));
        holder.addOnClickListener(R.id.rlContent);
    }

    public static class ViewHolder extends BaseViewHolder {
        HeadView headView;
        TextView nameView;
        AttributionView attributionView;
        TextView descView;
        TextView distanceView;

        public ViewHolder(View view) {
            super(view);
            headView = view.findViewById(R.id.home_relation_head);
            nameView = view.findViewById(R.id.home_relation_name);
            attributionView = view.findViewById(R.id.home_relation_attr);
            descView = view.findViewById(R.id.home_relation_des);
            distanceView = view.findViewById(R.id.tvDistance);
        }
    }
}
