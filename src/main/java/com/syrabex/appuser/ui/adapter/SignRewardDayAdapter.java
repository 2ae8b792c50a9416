/*
 * Draws a seven-day sign-in reward strip using view binding, one SignDailyVoList per day. Each
 * bind takes the day label from the adapter position and picks the prize image whose picture type
 * matches the day's sign status. It fills both a regular layout group and a day-seven group but
 * shows only one of them. The sign status then sets the background, the check mark and the text
 * colors.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserItemSignRewardBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.server.entity.MySignBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.List;

public class SignRewardDayAdapter extends BaseViewBindingAdapter<MySignBean.SignDailyVoList, SignRewardDayAdapter.SignRewardDayViewHolder> {

    public SignRewardDayAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected SignRewardDayViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SignRewardDayViewHolder(UserItemSignRewardBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(SignRewardDayViewHolder holder, MySignBean.SignDailyVoList data) {
        // getPrizeInfoVo() is dereferenced without a check, so each day must carry prize info. If
        // no picture matches, "" is passed to the image loader.
        String signPic = findPrizePic(data.getSignDailyStatus(), data.getPrizeInfoVo().getPrizePicList());

        // The label comes from the position, not the bean, so items must be in day order starting
        // at position 0.
        holder.binding.tvSignDay.setText(getDayName(holder.getAbsoluteAdapterPosition()));
        GlideImageUtils.loadGifImage(holder.binding.imgSignIcon, signPic);
        holder.binding.tvRewardNumber.setText(String.valueOf(data.getPrizeNum()));

        holder.binding.tvSevenSignDay.setText(getDayName(holder.getAbsoluteAdapterPosition()));
        GlideImageUtils.loadGifImage(holder.binding.imgSevenSignIcon, signPic);
        holder.binding.tvSevenRewardNumber.setText(String.valueOf(data.getPrizeNum()));

        // Both groups are filled above so either one can be shown; only position 6 shows the
        // day-seven group.
        if (holder.getAbsoluteAdapterPosition() == 6) {
            holder.binding.groupSevenSign.setVisibility(View.VISIBLE);
            holder.binding.groupSign.setVisibility(View.GONE);
        } else {
            holder.binding.groupSevenSign.setVisibility(View.GONE);
            holder.binding.groupSign.setVisibility(View.VISIBLE);
        }

        // Positions 3 and 6 get no right margin and all other positions get 9 dp, converted to
        // pixels.
        if (holder.getAbsoluteAdapterPosition() == 3 || holder.getAbsoluteAdapterPosition() == 6) {
            ViewUtil.setRightMargin(holder.binding.layoutSignRewardBg, SizeUtils.dp2px(0));
        } else {
            ViewUtil.setRightMargin(holder.binding.layoutSignRewardBg, SizeUtils.dp2px(9));
        }


        // Status 0 uses the selected background with white text. Status 1 shows the check mark
        // with gray_3 text. Statuses 2 and 3 share gray_7 text without the mark. Any other value
        // changes none of these, so a recycled row keeps its previous styling.
        if (data.getSignDailyStatus() == 0) {
            holder.binding.layoutSignRewardBg.setBackgroundResource(R.drawable.user_shape_sign_reward_select);
            holder.binding.imgSelectSign.setVisibility(View.GONE);

            holder.binding.tvSignDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.binding.tvRewardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.binding.tvSevenSignDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.binding.tvSevenRewardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (data.getSignDailyStatus() == 1) {
            holder.binding.layoutSignRewardBg.setBackgroundResource(R.drawable.user_shape_sign_reward);
            holder.binding.imgSelectSign.setVisibility(View.VISIBLE);

            holder.binding.tvSignDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
            holder.binding.tvRewardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
            holder.binding.tvSevenSignDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
            holder.binding.tvSevenRewardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
        } else if (data.getSignDailyStatus() == 2 || data.getSignDailyStatus() == 3) {
            holder.binding.layoutSignRewardBg.setBackgroundResource(R.drawable.user_shape_sign_reward);
            holder.binding.imgSelectSign.setVisibility(View.GONE);

            holder.binding.tvSignDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_7));
            holder.binding.tvRewardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.gray_7));
            holder.binding.tvSevenSignDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_7));
            holder.binding.tvSevenRewardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.gray_7));
        }

    }


    /**
     * Maps positions 0 to 6 to the seven day-name strings; any other index, such as 7, returns "".
     */
    private String getDayName(int index) {
        String dayName = "";
        if (index == 0) {
            dayName = mContext.getString(R.string.one_day);
        }
        if (index == 1) {
            dayName = mContext.getString(R.string.two_day);
        }
        if (index == 2) {
            dayName = mContext.getString(R.string.three_day);
        }
        if (index == 3) {
            dayName = mContext.getString(R.string.four_day);
        }
        if (index == 4) {
            dayName = mContext.getString(R.string.five_day);
        }
        if (index == 5) {
            dayName = mContext.getString(R.string.six_day);
        }
        if (index == 6) {
            dayName = mContext.getString(R.string.seven_day);
        }
        return dayName;
    }

    /**
     * A linear scan that returns the picture of the first entry whose picType equals the status.
     * For example, status 1 with types [0,1,1] returns the second entry's picture. No match
     * returns "".
     */
    private String findPrizePic(int signDailyStatus, List<MySignBean.SignDailyVoList.PrizeInfoVo.PrizePicList> prizePicList) {
        String picUrl = "";
        for (int i = 0, size = prizePicList.size(); i < size; i++) {
            if (prizePicList.get(i).getPicType() == signDailyStatus) {
                picUrl = prizePicList.get(i).getPrizePic();
                break;
            }
        }
        return picUrl;
    }

    /**
     * Holds the inflated binding so bindView reaches views as binding fields without findViewById.
     */
    static class SignRewardDayViewHolder extends BaseViewHolder {

        private final UserItemSignRewardBinding binding;

        public SignRewardDayViewHolder(UserItemSignRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
