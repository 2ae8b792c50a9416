/*
 * Renders each discover card in a recycler list from a DiscoverBean. The base adapter creates a
 * LiveDiscoverHolder from the inflated binding and calls bindView, which hands off to fillItem.
 * fillItem sets the call button look and delegates country, gender/age and level badges to
 * bindUserInfo. It then fills the name, state, price text, rate badge, bottom margin, poster and
 * click ids. Prices become display text through LevelRuleManager and CallChargeFormatter, while
 * the bottom margin depends on the current user from UserUtil, so it is the same for every card.
 * fillItem is public, so a single holder can also be refreshed outside the normal bind.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemDiscoverBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.utils.CallChargeFormatter;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;

import java.util.Locale;

public class LiveDiscoverAdapter extends BaseViewBindingAdapter<DiscoverBean, LiveDiscoverAdapter.LiveDiscoverHolder> {

    public LiveDiscoverAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(LiveDiscoverHolder holder, DiscoverBean bean) {
        fillItem(holder, bean);
    }

    @Override
    protected LiveDiscoverHolder createHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the recycler view attaches the row itself; the parent is
        // passed only so the root's layout params are resolved against it.
        return new LiveDiscoverHolder(LiveItemDiscoverBinding.inflate(
                LayoutInflater.from(mContext), parent, false));
    }

    public void fillItem(LiveDiscoverHolder holder, DiscoverBean bean) {
        // A null bean returns at once, leaving the holder showing whatever it was last bound to.
        if (bean == null) {
            return;
        }
        // Only when both the price and the discount percent are positive does the button get the
        // first drawable and ring colours; a zero price or a zero percent falls to the other
        // drawable and ring.
        if(bean.getCallVideoPrice() > 0 && bean.getCallVideoDiscountPercent() > 0){
            holder.binding.callLiveButton.setCallRes(R.drawable.live_discover_call);
            holder.binding.callLiveButton.setRingColor(Color.parseColor("#F99634"),Color.parseColor("#FF2794"));
        }else{
            holder.binding.callLiveButton.setCallRes(R.drawable.live_call_free);
            holder.binding.callLiveButton.setRingColor(Color.parseColor("#77FF7F"),Color.parseColor("#00A812"));
        }
        holder.binding.callLiveButton.startAnim();
        bindUserInfo(holder, bean);
        if (TextUtils.isEmpty(bean.getNickname())) {
            holder.binding.tvName.setText("");
        } else {
            holder.binding.tvName.setText(bean.getNickname());
        }
        holder.binding.stateView.setState(bean.getState());
        // A discount below 100 percent on a paid call shows the converted price struck through
        // next to the reduced one, e.g. getCharmPrice giving 55 with percent 75 yields 55 * 0.75 =
        // 41.25, truncated to 41 by the int cast; a percent of 0 gives 0.
        if (bean.getCallVideoDiscountPercent() < 100 && bean.getCallVideoPrice() > 0) {
            holder.binding.tvOldToken.setVisibility(View.VISIBLE);
            int oldToken = LevelRuleManager.getCharmPrice(bean.getCallVideoPrice());
            holder.binding.tvOldToken.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvOldToken.setText(CallChargeFormatter.formatRawMinutes(oldToken, mContext));
            int newToken = (int) (oldToken * (((double) bean.getCallVideoDiscountPercent()) / 100));
            holder.binding.tvToken.setText(CallChargeFormatter.formatRawMinutes(newToken, mContext));
        } else {
            // Without a discount the raw call price goes straight to formatCallMinutes, unlike the
            // discounted branch, which converts it through getCharmPrice and formats it with
            // formatRawMinutes.
            holder.binding.tvOldToken.setVisibility(View.GONE);
            holder.binding.tvToken.setText(CallChargeFormatter.formatCallMinutes(bean.getCallVideoPrice(), mContext));
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift between
        // rated and unrated cards.
        holder.binding.imgExcellent.setVisibility(bean.getRate() == 1 ? View.VISIBLE : View.INVISIBLE);

        ViewGroup.LayoutParams layoutParams = holder.binding.layoutItem.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // The margin follows the current user's free-call count rather than the bean, so every
            // card gets 45dp while that count is above zero and 35dp otherwise; the instanceof
            // check skips this when the params carry no margins.
            if (UserUtil.getCurrentUser().getTodayFreeCallCount() > 0){
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = ConvertUtils.dp2px(45);
            }else{
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = ConvertUtils.dp2px(35);
            }
        }

        GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPoster,bean.getShowUrl(),12);
        // Child click ids are registered again on every bind; each id must exist in the item
        // layout.
        holder.addOnClickListener(R.id.imgCall);
        holder.addOnClickListener(R.id.layoutItem);
        holder.addOnClickListener(R.id.tvName);


        // 显示 rating 与 bonus
        if (!CallFeatureFlags.isCallFeatureEnabled()) {
            // Shown only when the call feature flag is off; the text joins rating and bonus with a
            // full-width colon, e.g. 4.5：20.
            holder.binding.tvTest.setVisibility(View.VISIBLE);
            holder.binding.tvTest.setText(String.format(Locale.getDefault(), "%s：%s", bean.getRating(), String.valueOf(bean.getBonus())));
        }
    }

    /**
     * Hides the flag view with GONE when the country is empty so it takes no space. The birthday
     * is turned into a string and parsed back to a long by NumberUtil before reaching the gender
     * view.
     */
    private void bindUserInfo(LiveDiscoverHolder holder, DiscoverBean bean) {
        if (TextUtils.isEmpty(bean.getCountry())) {
            holder.binding.ivCountry.setVisibility(View.GONE);
        } else {
            holder.binding.ivCountry.setVisibility(View.VISIBLE);
            holder.binding.ivCountry.setFlag(bean.getCountry());
        }
        holder.binding.atGender.setGenderAndAge(bean.getSex(), NumberUtil.parseLong(String.valueOf(bean.getBirthday())));

        //魅力等级
        holder.binding.atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(bean.getCharms()));

        //贵族等级
        holder.binding.atRich.setValue(LevelRuleManager.getInstance().getCharmLevel(bean.getRichs()));
    }

    /**
     * Keeps the generated binding so the bind code reaches views through fields instead of lookups
     * by id.
     */
    static class LiveDiscoverHolder extends BaseViewHolder {
        private final LiveItemDiscoverBinding binding;

        public LiveDiscoverHolder(LiveItemDiscoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
