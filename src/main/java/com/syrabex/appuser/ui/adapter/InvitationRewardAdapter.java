/*
 * Serves one list in two modes over the same row layout: income records when incomeList is given,
 * otherwise invited users from userList. getItemCount and onBindViewHolder both pick the mode by
 * whether incomeList is non-null. Each bind toggles the ID, income and type views, so a row shows
 * only the fields of its mode. Rows are striped by position, and dates use one shared yy/MM/dd
 * formatter.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserItemInvitationRewardBinding;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * <pre>
 *     @desc   :邀请奖励适配器
 * </pre>
 */

public class InvitationRewardAdapter extends RecyclerView.Adapter<InvitationRewardAdapter.RewardViewHolder> {

    private Context context;
    private List<InvitationIncomeBean> incomeList;
    private List<InvitationUserBean> userList;

    /**
     * One formatter is shared by all rows; createTime is printed as year/month/day with a
     * two-digit year, in the default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd");

    /**
     * Both lists are stored by reference. When incomeList is null, userList must be non-null, or
     * getItemCount and binding throw.
     */
    public InvitationRewardAdapter(Context context, List<InvitationIncomeBean> incomeList, List<InvitationUserBean> userList) {
        this.context = context;
        this.incomeList = incomeList;
        this.userList = userList;
    }

    @Override
    public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
        // Even positions get cornk and odd ones white, so positions 0 and 2 are cornk and 1 is
        // white. Both colors are set explicitly so a recycled row never keeps the other stripe.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.cornk));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        if (incomeList != null) {
            InvitationIncomeBean item = incomeList.get(position);
            holder.binding.tvId.setVisibility(View.GONE);
            holder.binding.flIncome.setVisibility(View.VISIBLE);
            holder.binding.tvType.setVisibility(View.VISIBLE);
            holder.binding.tvTime.setText(dateFormat.format(item.getCreateTime()));
            holder.binding.tvName.setText(item.getInviteNickName());
            holder.binding.tvIncome.setText(item.getReward());

            // rewardType 0 shows the invite label; any other value shows the recharge label.
            if (item.getRewardType() == 0) {
                holder.binding.tvType.setText(context.getString(R.string.live_invite));
            } else {
                holder.binding.tvType.setText(context.getString(R.string.dialog_consumption_options_recharge));
            }
        } else {
            // User mode shows the ID and hides the income and type views that income mode shows.
            InvitationUserBean item = userList.get(position);
            holder.binding.tvId.setVisibility(View.VISIBLE);
            holder.binding.flIncome.setVisibility(View.GONE);
            holder.binding.tvType.setVisibility(View.GONE);

            holder.binding.tvTime.setText(dateFormat.format(item.getCreateTime()));
            holder.binding.tvName.setText(item.getInviteNickName());
            // Appending "" converts the numeric user number to its decimal text before setText.
            holder.binding.tvId.setText(item.getUserNumber() + "");
        }

    }

    @Override
    public int getItemCount() {
        // Uses the same null check as binding, so the reported size always belongs to the list
        // being bound.
        return incomeList != null ? incomeList.size() : userList.size();
    }

    @NonNull
    @Override
    public RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so layout params match the
        // RecyclerView.
        return new RewardViewHolder(UserItemInvitationRewardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    static class RewardViewHolder extends BaseViewHolder {
        private UserItemInvitationRewardBinding binding;

        public RewardViewHolder(UserItemInvitationRewardBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
