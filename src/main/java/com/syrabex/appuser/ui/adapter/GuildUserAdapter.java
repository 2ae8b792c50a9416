/*
 * Binds guild member rows from GuildUserResult: number, nickname, online state, bonus, points and
 * a formatted time. Online state picks both the label and its color. The conditions flag switches
 * bonus and points between a highlight color and the same grey used for the name. Each branch sets
 * text and color together, so recycled holders never keep a previous member's styling.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.libbase.base.adapter.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     @desc   : 公会管理-成员列表适配器
 * </pre>
 */

public class GuildUserAdapter extends BaseAdapter<GuildUserResult, GuildUserAdapter.UserViewHolder> {

    public GuildUserAdapter(@NonNull Context context) {
        super(context, R.layout.user_item_guild);
    }

    @Override
    protected void bindView(UserViewHolder holder, GuildUserResult item) {
        holder.idText.setText(item.getUserNumber());
        holder.nameText.setText(item.getNickname());
        holder.nameText.setTextColor(Color.parseColor("#666666"));
        if (item.isOnline()) {
            holder.stateText.setText("online");
            holder.stateText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
        } else {
            holder.stateText.setText("offline");
            holder.stateText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
        }
        holder.bonusText.setText(String.valueOf(item.getBonus()));
        // isConditions true paints bonus "#FFBE58" and false paints it "#666666"; points follow
        // the same flag, so the two fields always match.
        holder.bonusText.setTextColor(item.isConditions() ? Color.parseColor("#FFBE58") : Color.parseColor("#666666"));
        holder.pointsText.setText(String.valueOf(item.getPoint()));
        holder.pointsText.setTextColor(item.isConditions() ? Color.parseColor("#FFBE58") : Color.parseColor("#666666"));
        //时间格式化 yy-MM-dd HH:mm
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm", Locale.getDefault());
        Date date = new Date();
        // getTime is read as epoch milliseconds.
        date.setTime(item.getTime());
        String format = sdf.format(date);
        holder.timeText.setText(format);
    }

    /**
     * Holds the six text views, looked up once per inflated row so bindView makes no findViewById
     * calls.
     */
    class UserViewHolder extends BaseViewHolder {
        TextView idText;    //ID
        TextView nameText;  //昵称
        TextView stateText; //状态
        TextView timeText;  //时间
        TextView bonusText; //奖励金
        TextView pointsText;//积分

        public UserViewHolder(View itemView) {
            super(itemView);
            idText = itemView.findViewById(R.id.tv_id);
            nameText = itemView.findViewById(R.id.tv_name);
            stateText = itemView.findViewById(R.id.tv_state);
            timeText = itemView.findViewById(R.id.tv_time);
            bonusText = itemView.findViewById(R.id.tv_bonus);
            pointsText = itemView.findViewById(R.id.tv_points);
        }
    }
}
