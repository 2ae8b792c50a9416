/*
 * Binds recharge price items into one shared row layout that has two display styles. In dialog
 * mode each row shows a compact coin count and price, and tapping a row makes it the selected row.
 * Otherwise each row shows either a promotional picture that opens a web page, or a full card with
 * discount, bonus and card extras. In AUTO_SELECT_DEFAULT_MODE, binding a row flagged as default
 * records it as a fallback. getSelectedPosition and getSelectedBean use that fallback while
 * nothing has been tapped. Taps are reported to the listener set with setItemClickListener and
 * tracked as "select_gear" under trackSource. setNewData clears both stored positions.
 */
package com.syrabex.libservice.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogRechargeItemBinding;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import java.util.List;

/**
 * 金额充值
 *
 */
public class RechargeAdapter extends BaseViewBindingAdapter<RechargeItemBean, RechargeAdapter.ViewHolder> {

    /**
     * Only AUTO_SELECT_DEFAULT_MODE is checked in this adapter; any other mode value behaves like
     * manual selection.
     */
    public static final int MANUAL_SELECT_MODE = 1; // 手动选中模式
    public static final int AUTO_SELECT_DEFAULT_MODE = 2; // 绑定时选中默认项

    private String trackSource;

    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    /**
     * True unless the four-argument constructor passes false; it picks between the compact dialog
     * style and the full card style for every row.
     */
    private boolean dialogMode = true;



    /**
     * Compared in bindView to decide whether a default-flagged row becomes the fallback selection.
     */
    private int mode;
    /**
     * 默认选中的位置
     */
    private int defaultPosition = -1;

    /**
     * 选中的位置
     */
    private int selectedPosition = -1;


    /**
     * Leaves dialogMode at its default of true.
     */
    public RechargeAdapter(@NonNull Context context, int mode, String trackSource) {
        super(context);
        this.mode = mode;
        this.trackSource = trackSource;
    }
    /**
     * The only way to choose the full card style is to pass dialogMode false here.
     */
    public RechargeAdapter(@NonNull Context context,int mode,boolean dialogMode, String trackSource) {
        super(context);
        this.mode = mode;
        this.dialogMode=dialogMode;
        this.trackSource = trackSource;
    }
    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        DialogRechargeItemBinding binding = DialogRechargeItemBinding.inflate(LayoutInflater.from(mContext));
        return new ViewHolder(binding);
    }

    @Override
    protected void bindView(ViewHolder holder, RechargeItemBean data) {
        // This position is captured by the click lambdas below, so a tap reports the index the row
        // had when it was last bound.
        int position = holder.getAbsoluteAdapterPosition();
        // The fallback is only recorded once the default row is bound; if several rows are
        // flagged, the last one bound wins.
        if (data.getIsDefault() == 1 && mode == AUTO_SELECT_DEFAULT_MODE) {
            defaultPosition = position;
        }
        // Runs after the line above, so a default row bound in auto mode highlights itself even
        // before any tap.
        holder.itemView.setSelected(position == getSelectedPosition());
        // Each style sets the visibility of the other style's containers, so a recycled view never
        // shows both.
        if (dialogMode) {
            holder.binding.flOffHint.setVisibility(View.GONE);
            holder.binding.ivMockContent.setVisibility(View.GONE);
            holder.binding.clContent.setVisibility(View.GONE);
            holder.binding.clContentDialog.setVisibility(View.VISIBLE);
            holder.binding.tvDialogCount.setText(String.format("%s", data.getCoin()));
            holder.binding.tvDialogPrice.setText(String.format("$%s", data.getPrice()));
            // A bonus above 10000 uses the second reward background; for example 12000 gets
            // ic_recharge_reward_2 and 500 gets ic_recharge_reward_1. INVISIBLE keeps the badge's
            // space when there is no bonus.
            if (data.getGiveAmount() > 0) {
                holder.binding.tvGiveToken.setVisibility(View.VISIBLE);
                if (data.getGiveAmount() > 10000){
                    holder.binding.tvGiveToken.setBackgroundResource(R.drawable.ic_recharge_reward_2);
                }else {
                    holder.binding.tvGiveToken.setBackgroundResource(R.drawable.ic_recharge_reward_1);
                }
                holder.binding.tvGiveToken.setText("+" + data.getGiveAmount());
            } else {
                holder.binding.tvGiveToken.setVisibility(View.INVISIBLE);
            }
            // Card extras are shown only to male users, as judged by UserUtil.
            if (data.getCallCardCount() > 0 && UserUtil.isMaleUser()) {
                holder.binding.tvDialogCallCard.setVisibility(View.VISIBLE);
                holder.binding.tvDialogCallCard.setText("+" + data.getCallCardCount());
            } else {
                holder.binding.tvDialogCallCard.setVisibility(View.INVISIBLE);
            }
            // In dialog mode a tap changes the selection, tracks it and notifies the listener.
            holder.binding.clContentDialog.setOnClickListener(v -> {
                onItemSelected(position, v);
            });
            // buyType 1 shows the match card icon; any other value shows diamonds.
            if (data.getBuyType()==1){
                holder.binding.ivDialogCountIcon.setImageResource(R.drawable.recharge_dialog_match_card);
            }else {
                holder.binding.ivDialogCountIcon.setImageResource(R.drawable.diamonds_pink1);
            }
        }else {
            // A row carrying a mock picture bean shows only that image, and none of the price
            // fields are bound.
            if (data.getMockPicRechargeItemBean()!=null){
                holder.binding.ivMockContent.setVisibility(View.VISIBLE);
                holder.binding.clContent.setVisibility(View.GONE);
                holder.binding.clContentDialog.setVisibility(View.GONE);
                GlideImageUtils.loadImage(holder.binding.ivMockContent,data.getMockPicRechargeItemBean().getPicUrl());
                holder.binding.ivMockContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the web route with the picture bean's skip url.
                        ARouter.getInstance()
                                .build("/service/web")
                                .withString("url", data.getMockPicRechargeItemBean().getSkipUrl())
                                .navigation();
                    }
                });
            }else {
                holder.binding.ivMockContent.setVisibility(View.GONE);
                holder.binding.clContent.setVisibility(View.VISIBLE);
                holder.binding.clContentDialog.setVisibility(View.GONE);
                // The shown count adds the bonus to the base coins; coin 100 with giveAmount 20
                // displays "120".
                holder.binding.tvCount.setText(String.format("%s", data.getCoin() + data.getGiveAmount()));
                holder.binding.tvPrice.setText(String.format("$%s", data.getPrice()));

                // A non-empty discount replaces the reward area with the discount hint.
                if (!TextUtils.isEmpty(data.getDiscount())) {
                    holder.binding.flOffHint.setVisibility(View.VISIBLE);
                    holder.binding.llReward.setVisibility(View.GONE);
                    holder.binding.tvOffInfo.setText(data.getDiscount());
                    // The struck-through original count appears only when originalCoin is nonzero.
                    if (data.getOriginalCoin() != 0) {
                        holder.binding.ivOldCountIcon.setVisibility(View.VISIBLE);
                        holder.binding.tvOldCount.setVisibility(View.VISIBLE);
                        holder.binding.tvOldCount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.tvOldCount.getPaint().setAntiAlias(true);
                        holder.binding.tvOldCount.setText(data.getOriginalCoin() + "");
                    } else {
                        holder.binding.ivOldCountIcon.setVisibility(View.GONE);
                        holder.binding.tvOldCount.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.flOffHint.setVisibility(View.GONE);
                    holder.binding.tvOldCount.setVisibility(View.GONE);
                    holder.binding.ivOldCountIcon.setVisibility(View.GONE);
                    holder.binding.llReward.setVisibility(View.VISIBLE);

                }
                // In right-to-left layouts both the hint frame and its text get a horizontal scale
                // of -1.
                if (!ActivityUtil.isLTR()) {
                    holder.binding.flOffHint.setScaleX(-1);
                    holder.binding.tvOffInfo.setScaleX(-1);
                }
                // The limited reward text pairs the amount with its rate, e.g. 50 and "10%" give
                // "50(10%)".
                if (data.getRewardCoin() > 0) {
                    holder.binding.llLimitReword.setVisibility(View.VISIBLE);
                    holder.binding.tvLimitReward.setText(data.getRewardCoin() + "(" + data.getRewardRate() + ")");
                } else {
                    holder.binding.llLimitReword.setVisibility(View.GONE);
                }
                // Both bonus slots are hidden first, so at most one is shown below.
                holder.binding.llReward1.setVisibility(View.GONE);
                holder.binding.llReward2.setVisibility(View.GONE);
                // Depends on the visibility set just above: when the limited reward is showing,
                // the bonus goes to the first slot, otherwise to the second.
                if (data.getGiveAmount() > 0) {
                    if (holder.binding.llLimitReword.getVisibility() == View.VISIBLE) {
                        holder.binding.llReward1.setVisibility(View.VISIBLE);
                        holder.binding.tvReward1.setText("" + data.getGiveAmount());
                    } else {
                        holder.binding.llReward2.setVisibility(View.VISIBLE);
                        holder.binding.tvReward2.setText("" + data.getGiveAmount());
                    }
                }
                if (data.getCallCardCount() > 0 && UserUtil.isMaleUser()) {
                    holder.binding.llCard.setVisibility(View.VISIBLE);
                    holder.binding.tvCallCard.setText("+" + data.getCallCardCount());
                } else {
                    holder.binding.llCard.setVisibility(View.GONE);
                }
                if (data.getBuyType()==1){
                    holder.binding.ivCountIcon.setImageResource(R.drawable.user_wallet_call_card);
                }else {
                    holder.binding.ivCountIcon.setImageResource(R.drawable.diamonds_pink1);
                }
                // Unlike dialog rows, a card tap tracks this item directly and leaves
                // selectedPosition unchanged.
                holder.binding.clContent.setOnClickListener(v -> {
                    onNormalItemClick(data, position, v);
                });
            }
        }

    }

    /**
     * 切换选中的位置
     */
    private void onItemSelected(int position, View v) {
        // Redrawing every row moves the selected state, and tracking reads the new selection
        // through getSelectedBean.
        selectedPosition = position;
        notifyDataSetChanged();
        trackSelectedGear();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, v, position);
        }
    }

    /**
     * 每个item点击
     */
    private void onNormalItemClick(RechargeItemBean data, int position, View v) {
        // Tracks the tapped item itself rather than the stored selection.
        trackGearSelection(data);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, v, position);
        }
    }

    /**
     * A tapped selection takes priority over the default fallback; with neither set this returns
     * null.
     */
    public RechargeItemBean getSelectedBean() {
        RechargeItemBean result = null;
        if (selectedPosition >= 0) {
            result = getData().get(selectedPosition);
        } else if (defaultPosition >= 0) {
            result = getData().get(defaultPosition);
        }
        return result;
    }

    /**
     * 获得选中的位置
     */
    public int getSelectedPosition() {
        // Returns -1 when no row has been tapped and no default row has been bound in auto mode.
        int selectedPos = selectedPosition >= 0 ? selectedPosition : defaultPosition;
        return selectedPos;
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sends nothing when there is no selected or default item.
     */
    public void trackSelectedGear() {
        RechargeItemBean bean = getSelectedBean();
        if (bean == null) {
            return;
        }
        trackGearSelection(bean);
    }

    /**
     * Sends the item's priceId as the event's extra data, under the trackSource given at
     * construction.
     */
    public void trackGearSelection(RechargeItemBean bean) {
        HcTracker.get().track(trackSource, "select_gear", "click", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("priceId", bean.getPriceId())));
    }

    public String getTrackSource() {
        return trackSource;
    }

    @Override
    public void setNewData(@Nullable List<RechargeItemBean> data) {
        // Both positions are cleared before new data arrives, so an index from the old list is
        // never looked up in the new one.
        selectedPosition = -1;
        defaultPosition = -1;
        super.setNewData(data);
    }
    public static class ViewHolder extends BaseViewHolder {
        DialogRechargeItemBinding binding;

        public ViewHolder(DialogRechargeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
