/*
 * Binds MainListBean rows to one of two card layouts, chosen once per adapter from
 * UserUtil.getSex2(): the value 2 selects the home-female binding and any other value selects the
 * online-male binding. getItemType returns that same stored value for every position, and
 * createHolder and bindView both switch on it, so the holder class always matches the cast in
 * bindView. Female-style cards open the user home through AppRouter and give the whole bean to the
 * call button. Male-style cards navigate by ARouter path and start a voice call themselves after
 * reporting a statistics event.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemHomeFemaleBinding;
import com.syrabex.applive.databinding.LiveItemOnlineMaleBinding;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import app.time.DateFormatter;
import com.syrabex.libbase.utils.image.glide.GlideLoader;
import com.syrabex.libservice.manager.app.StatisticsManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.ImageUtils;
import com.syrabex.libservice.utils.EnvUtil;

import java.util.Locale;

public class LiveOnlineAdapter extends BaseMultiAdapter<MainListBean, BaseViewHolder> {

    /**
     * Read once when the adapter is constructed, so a later change in what UserUtil.getSex2()
     * returns does not switch layouts for this adapter instance.
     */
    private final int viewType = UserUtil.getSex2();

    public LiveOnlineAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // The viewType parameter here shadows the field and carries the value from getItemType; 2
        // inflates the home-female binding, every other value the online-male binding.
        return viewType == 2 ? new FemaleViewHolder(LiveItemHomeFemaleBinding.inflate(LayoutInflater.from(mContext), parent, false))
                        : new MaleViewHolder(LiveItemOnlineMaleBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected int getItemType(int position) {
        // Every position reports the same type, so one list never mixes the two holder classes.
        return viewType;
    }

    @Override
    protected void bindView(BaseViewHolder holder, MainListBean bean) {
        // Must test the same value 2 as createHolder, or the cast below fails with a
        // ClassCastException.
        if(holder.getItemViewType() != 2){
            bindMaleItem((MaleViewHolder) holder, bean);
        } else {
            bindFemaleItem((FemaleViewHolder) holder, bean);
        }
    }


    /**
     * The age text is derived from the birthday, and the price text comes from the video call
     * price via CallChargeFormatter.
     */
    private void bindFemaleItem(FemaleViewHolder holder, MainListBean bean){
        String age = DateFormatter.formatAgeInYears(bean.getBirthday());
        holder.binding.tvName.setText(bean.getNickname());
        holder.binding.genderSexView.setData(bean.getSex(), age);
        holder.binding.liveStateView.setState(bean.getState());
        holder.binding.tvDiamond.setText(com.syrabex.libservice.utils.CallChargeFormatter.formatCallMinutes(bean.getCallVideoPrice(), mContext));
        holder.binding.imgFlag.setFlag(bean.getCountry());
        ImageUtils.loadRoundImage(holder.binding.imgPoster, bean.getCallShowUrl(), 4);

        // The listener is replaced on every bind, so a recycled holder opens the user of the bean
        // it currently shows.
        holder.itemView.setOnClickListener(v -> AppRouter.openUserHome(bean.getUserId()));

        // The call button receives the full bean and sets up its own behaviour from it.
        holder.binding.imgCall.setUserData(bean);

        // Outside release builds the test label shows rating and bonus joined by a full-width
        // colon.
        if(!EnvUtil.isRelease()){
            holder.binding.tvTest.setVisibility(View.VISIBLE);
            holder.binding.tvTest.setText(String.format(Locale.getDefault(),
                    "%s：%s", bean.getRating(), String.valueOf(bean.getBonus())));
        }

    }

    private void bindMaleItem(MaleViewHolder holder, MainListBean bean){
        holder.binding.liveStateView.setState(bean.getState());
        // Only offline users get the state label replaced by a time-ago text built from the last
        // operate time; otherwise setState alone decides the label.
        if(bean.isOffline()) {
            String lastOperate = app.time.DateFormatter.getUserTimeAgo(bean.getLastOperateTime(), mContext);
            holder.binding.liveStateView.setText(lastOperate);
        }
        holder.binding.imgAudit.setVisibility(bean.isAudit() ? View.VISIBLE : View.GONE);
        // The same avatar drawable serves as placeholder while loading and as fallback on error,
        // and the image is cropped to a circle.
        GlideLoader.with(mContext)
                .load(bean.getHeadUrl())
                .error(R.drawable.ic_placeholder_avatar)
                .placeholder(R.drawable.ic_placeholder_avatar)
                .circleCrop()
                .into(holder.binding.imgAvatar.mBinding.ivPortrait);
        holder.binding.tvName.setText(bean.getNickname());
        holder.binding.genderSexView.setData(bean.getSex(), app.time.DateFormatter.formatAgeInYears(bean.getBirthday()));
        holder.binding.imgFlag.setFlag(bean.getCountry());
        // Navigates by the "/user/home" route with the user id as a long extra.
        holder.itemView.setOnClickListener(view -> ARouter.getInstance().build("/user/home")
                .withLong("userId", bean.getUserId())
                .navigation());

        // The call button's visibility is decided by UserUtil on each bind.
        UserUtil.updateCallButtonVisibility(holder.binding.imgCall);
        holder.binding.imgCall.setOnClickListener(v -> {
            // A statistics event is reported before the voice call to this bean's user starts.
            StatisticsManager.getInstance().reportEvent(10002);
            CallManager.getInstance().startVoiceCall(mContext, bean.getUserId());
        });
    }

    /**
     * Keeps the generated binding so the bind methods reach views without lookups.
     */
    private static class FemaleViewHolder extends BaseViewHolder {
        private LiveItemHomeFemaleBinding binding;

        FemaleViewHolder(LiveItemHomeFemaleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MaleViewHolder extends BaseViewHolder {
        private LiveItemOnlineMaleBinding binding;

        MaleViewHolder(LiveItemOnlineMaleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
