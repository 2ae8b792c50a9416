/*
 * Builds treasure-box item cards for a RecyclerView in one of two layouts chosen by setMode. The
 * reward layout shows the box's gain description and its first prop price. The using layout shows
 * remaining validity, the use, cancel and renew actions, and a selected background. In the using
 * layout, a box with less than a day left gets a one-second CountDownTimer. That timer is held
 * both on its ViewHolder and in a holder-keyed map, and is cancelled when the holder is rebound to
 * static text, detached or recycled. When a timer runs out, the registered CountdownListener is
 * notified, and the adapter itself leaves the text as it is.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.time.DateFormatter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserItemTreasureBoxBinding;
import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.HashMap;

public class TreasureBoxAdapter extends BaseViewBindingAdapter<TreasureBoxBean, TreasureBoxAdapter.ViewHolder> {
    public static final int MODE_REWARD = 1;
    public static final int MODE_USING = 2;
    public static final int STATE_IDLE = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_EXPIRED = 3;

    /**
     * Display mode, MODE_REWARD or MODE_USING, read on every bind. It stays 0 until setMode is
     * called, and then bindView fills only the shared level icon, picture, name and click targets.
     * Rows already on screen change only when they are bound again.
     */
    private int mode;
    /**
     * Timers started by startCountdown, keyed by the holder whose text they drive, so destroy can
     * reach every running one; cancelCountdown removes an entry when it stops that timer.
     */
    private HashMap<ViewHolder, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Notified when a countdown reaches zero; while it is null, finished timers notify nobody.
     */
    public CountdownListener countdownListener;

    public TreasureBoxAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(UserItemTreasureBoxBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(ViewHolder holder, TreasureBoxBean item) {
        // Reward layout: the gain-type icon is removed and the label made INVISIBLE, so the label
        // still keeps its space in the card.
        if (mode == MODE_REWARD) {
            holder.binding.imgGiftGetType.setVisibility(View.GONE);
            holder.binding.layoutLabel.setVisibility(View.INVISIBLE);
            holder.binding.tvRewardDescribe.setText(item.getGainTypeDescribe());
            TextView usingView = holder.binding.tvUsing;
            ViewGroup usingLayout = holder.binding.layoutUsing;
            // With no prices the use area is hidden. Otherwise only the first entry of the price
            // list is shown, as white text on the choose-use background.
            if (ListUtil.isEmpty(item.getPropPriceList())) {
                usingLayout.setVisibility(View.GONE);
            } else {
                TreasureBoxBean.PropPriceList price = (TreasureBoxBean.PropPriceList) item.getPropPriceList().get(0);
                //可用道具
                usingLayout.setVisibility(View.VISIBLE);
                usingLayout.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
                usingView.setText(String.valueOf(price.getPrice()));
                usingView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
        // Using layout. The action buttons, the label and the background get a value in every path
        // below, so a reused holder does not keep another box's state.
        if (mode == MODE_USING) {
            holder.binding.tvUsing.setVisibility(View.VISIBLE);
            holder.binding.layoutLabel.setVisibility(View.VISIBLE);
            holder.binding.imgGiftGetType.setVisibility(View.GONE);
            holder.binding.imgUsing.setVisibility(View.GONE);
            // Permanent boxes show fixed text. Any timer left on this holder from an earlier
            // binding is cancelled so it cannot overwrite that text.
            if (item.getIsPermanent() == 1) {
                cancelCountdown(holder);
                holder.binding.tvRewardDescribe.setText(mContext.getString(R.string.permanent_validity));
            } else {
                long remainTime = item.getRemainTime();
                // Splits the remaining time into whole days and hours. For example, a map of day 2
                // and hour 5 shows day_hours filled with 2 and 5 as static text, while day 0 or a
                // missing day falls through to a live countdown.
                ArrayMap<String, Long> map = DateFormatter.toDayHourMap(remainTime);
                Long day = map.get("day");
                Long hour = map.get("hour");
                String daysHours = String.format(mContext.getString(R.string.day_hours), String.valueOf(day), String.valueOf(hour));
                // 剩余时间不少于1天时，静态显示天数和小时
                if (day != null && day >= 1) {
                    holder.binding.tvRewardDescribe.setText(daysHours);
                    // Needed when this holder last showed a box with under a day left, since that
                    // timer would otherwise keep rewriting tvRewardDescribe.
                    cancelCountdown(holder);
                } else {
                    // 不足1天时启动倒计时
                    startCountdown(holder, remainTime, holder.binding.tvRewardDescribe);
                }
            }
            // With no price list the box has one action. tvUsing switches between use and
            // cancel-use by isUsed, the in-use label shows only while the box is used, and
            // tvCancelUse is hidden.
            if (ListUtil.isEmpty(item.getPropPriceList())) {
                if (item.getIsUsed() == 0) {
                    // tvUsing 显示"使用"
                    holder.binding.layoutLabel.setVisibility(View.GONE);
                    holder.binding.tvUsing.setText(mContext.getString(R.string.use));
                    holder.binding.tvUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    holder.binding.layoutLabel.setVisibility(View.VISIBLE);
                    holder.binding.tvUsingState.setText(mContext.getString(R.string.in_use));
                    // tvUsing 显示"取消使用"
                    holder.binding.tvUsing.setText(mContext.getString(R.string.cancel_use));
                    holder.binding.tvUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
                holder.binding.tvCancelUse.setVisibility(View.GONE);
            }

            // With prices, both buttons show. An unused box offers use and renew; a box in use
            // offers renew on tvUsing and cancel on tvCancelUse. The label is hidden in both
            // cases.
            if (!ListUtil.isEmpty(item.getPropPriceList())) {
                holder.binding.tvCancelUse.setVisibility(View.VISIBLE);
                if (item.getIsUsed() == 0) {
                    // tvUsing 显示"使用"
                    holder.binding.layoutLabel.setVisibility(View.GONE);
                    holder.binding.tvUsing.setText(mContext.getString(R.string.use));
                    holder.binding.tvUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                    // tvCancelUse 显示"续期"
                    holder.binding.tvCancelUse.setVisibility(View.VISIBLE);
                    holder.binding.tvCancelUse.setText(mContext.getString(R.string.renew));
                } else {
                    holder.binding.layoutLabel.setVisibility(View.GONE);
                    holder.binding.tvUsing.setText(mContext.getString(R.string.renew));
                    holder.binding.tvUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.binding.tvCancelUse.setVisibility(View.VISIBLE);
                    holder.binding.tvCancelUse.setText(mContext.getString(R.string.cancel_to_use));
                }
            }
            // isUsed 1 gets the selected card background; any other value gets the plain one.
            if (item.getIsUsed() == 1) {
                holder.binding.rootLayout.setBackgroundResource(R.drawable.user_shape_item_treasure_box_select_bg);
            } else {
                holder.binding.rootLayout.setBackgroundResource(R.drawable.user_shape_item_treasure_box_bg);
            }

            // The gain-type icon shows only when a URL exists; otherwise it becomes INVISIBLE and
            // keeps its space. Either way this overrides the GONE set at the top of this branch.
            String url = item.getGainTypeIcon();
            if (!TextUtils.isEmpty(url)) {
                holder.binding.imgGiftGetType.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageWithPlaceholder(holder.binding.imgGiftGetType, url);
            } else {
                holder.binding.imgGiftGetType.setVisibility(View.INVISIBLE);
            }
        }

        // Shared by every mode: level icon, prop picture and name.
        String levelUrl = item.getLevelIcon();
        if (!TextUtils.isEmpty(levelUrl)) {
            holder.binding.imgLevel.setVisibility(View.VISIBLE);
            GlideImageUtils.loadImageWithPlaceholder(holder.binding.imgLevel, levelUrl);
        } else {
            holder.binding.imgLevel.setVisibility(View.INVISIBLE);
        }
        holder.binding.imgGoods.loadWithTransparent(item.getPropSmallPic());
        holder.binding.tvRewardName.setText(item.getPropName());
        // Registers the three action views as child click targets of the holder; the adapter sets
        // no handler for them itself.
        holder.addOnClickListener(R.id.tvUsing);
        holder.addOnClickListener(R.id.tvCancelUse);
        holder.addOnClickListener(R.id.layoutUsing);
    }

    // 启动倒计时
    private void startCountdown(ViewHolder holder, long remainTime, TextView tvRewardDescribe) {
        // Any earlier timer on this holder is stopped first, so a rebound holder never has two
        // timers writing into the same view.
        cancelCountdown(holder);
        // Counts remainTime milliseconds down in 1000 ms steps. For example, 90000 gives about
        // ninety left_time updates before onFinish. The same builder is handed to every
        // formatDuration call of this timer.
        CountDownTimer countDownTimer = new CountDownTimer(remainTime, 1000) {
            final StringBuilder builder = new StringBuilder();

            @Override
            public void onTick(long millisUntilFinished) {
                String textTime = DateFormatter.formatDuration(mContext.getString(R.string.left_time), millisUntilFinished, builder);
                tvRewardDescribe.setText(textTime);
            }

            // Leaves the text at its last tick value; any refresh of the row is up to the
            // listener.
            @Override
            public void onFinish() {
                if (countdownListener != null) {
                    countdownListener.onCountdownFinished();
                }
            }
        };
        // Stored on the holder so cancelCountdown can find it from the holder alone, and in the
        // map so destroy can reach it.
        holder.timer = countDownTimer;
        countDownTimer.start();
        countDownTimers.put(holder, countDownTimer);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // Stops the ticks once the row leaves the window.
        cancelCountdown((ViewHolder) holder);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Recycling hands the holder to another item, so its timer has to stop before the views
        // show different data.
        cancelCountdown((ViewHolder) holder);
        super.onViewRecycled(holder);
    }

    /**
     * Does nothing for a holder without a timer. Otherwise it stops the timer and drops both
     * references to it.
     */
    public void cancelCountdown(ViewHolder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
            countDownTimers.remove(holder);
        }
    }

    /**
     * Cancels every timer still in the map, whichever holder owns it.
     */
    public void destroy() {
        for (CountDownTimer timer : countDownTimers.values()) {
            timer.cancel();
        }
    }

    public void setCountdownListener(TreasureBoxAdapter.CountdownListener listener) {
        this.countdownListener = listener;
    }

    // Callback interface to notify when the countdown finishes
    public interface CountdownListener {
        void onCountdownFinished();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Keeps the item binding and the countdown currently driving its description text, which is
     * null when there is none.
     */
    public static class ViewHolder extends BaseViewHolder {
        private final UserItemTreasureBoxBinding binding;
        private CountDownTimer timer;

        public ViewHolder(UserItemTreasureBoxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
