/*
 * Feeds a home-style user list in which each MainListBean becomes a banner row, a female-style
 * card or a male-style row. getItemType picks the layout from the bean and the page type,
 * createHolder builds the matching holder, and bindView casts the holder back and routes it to one
 * of three bind methods. pageType, trackSource and callType are plain fields set by the owner.
 * pageType should be set before rows are created, because both type selection and banner setup
 * read it. Card taps go through the base holder's child-click registration, while call buttons
 * start calls directly through CallManager and send tracking events.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemHomeFemaleBinding;
import com.syrabex.applive.databinding.LiveItemOnlineMaleBinding;
import com.syrabex.applive.ui.widget.CallLiveButton;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.component.banner.BannerView;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.app.BehaviorUploadManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.utils.CallChargeFormatter;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import banner.listener.BannerListener;
import app.time.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainListAdapter extends BaseMultiAdapter<MainListBean, BaseViewHolder> {

    /**
     * Marker for "no call type". While callType holds it, onCallClick sends no video-button event,
     * and bindView also writes it into beans shown in the male layout.
     */
    public static final int TYPE_UNSET = -1;

    /**
     * View-type codes returned by getItemType and also written into each bean by bindView.
     */
    public static final int TYPE_FEMALE = 0;
    public static final int TYPE_OTHER = 1;

    public static final int TYPE_MALE = 2;
    public static final int TYPE_BANNER = 3;

    /**
     * Page key from setPageType: "online" and "handsomeBoy" switch some users to the male layout,
     * "recommend" picks the recommend-page banner source, and "online" enables the new-user badge.
     */
    private String pageType;
    /**
     * Source label sent with the final-click event and copied into CallFlowTracker.launchBtnPage
     * when a call starts.
     */
    private String trackSource;

    private int callType = TYPE_UNSET;

    /**
     * Banner ids whose click has already been recorded. The list lives as long as the adapter, so
     * clicking banner 7 twice records it once.
     */
    private final List<Long> shownBannerIds = new ArrayList<>();

    public MainListAdapter(Context context) {
        super(context);
    }

    /**
     * A non-null banner list takes priority, so a banner bean never gets a user layout. Otherwise
     * the male layout is used only when UserUtil.getSex2() returns 1 and the page is "online" or
     * "handsomeBoy". Every other case, including a null pageType, gets the female card.
     */
    @Override
    protected int getItemType(int position) {

        if (getData().get(position).getBannerBeans() != null){
            return TYPE_BANNER;
        }

        if (UserUtil.getSex2() == 1){
            if ("online".equals(pageType)|| "handsomeBoy".equals(pageType)){
                return TYPE_MALE;
            }else {
                return TYPE_FEMALE;
            }
        }else {

            return TYPE_FEMALE;
        }
    }

    /**
     * The banner view is built in code rather than inflated, and its request source is fixed from
     * pageType when the holder is created. Any view type other than female or banner, including
     * TYPE_OTHER, gets the male row.
     */
    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FEMALE) {
            LiveItemHomeFemaleBinding binding = LiveItemHomeFemaleBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new FemaleHolder(binding);
        }else if (viewType == TYPE_BANNER){

            BannerView bannerView = new BannerView(mContext);
            if ("recommend".equals(pageType)){
                bannerView.setBannerRequestEnum(BannerRequestEnum.BannerRecommendPage.INSTANCE);
            }else {
                bannerView.setBannerRequestEnum(BannerRequestEnum.BannerHomePage.INSTANCE);
            }

            return new BannerHolder(bannerView);
        }else {
            LiveItemOnlineMaleBinding binding = LiveItemOnlineMaleBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new MaleHolder(binding);
        }
    }


    /**
     * Routes by the holder's view type rather than the bean, and stores the chosen type in the
     * bean before binding; male rows store TYPE_UNSET. A view type outside the three handled here
     * binds nothing.
     */
    @Override
    protected void bindView(BaseViewHolder holder, MainListBean bean) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_FEMALE) {
            FemaleHolder femaleHolder = (FemaleHolder) holder;
            bean.setType(TYPE_FEMALE);
            bindFemaleHolder(femaleHolder, bean);
        }else if (viewType == TYPE_BANNER){
            BannerHolder bannerHolder = (BannerHolder) holder;
            bean.setType(TYPE_BANNER);
            bindBannerHolder(bannerHolder,bean);
        }else if (viewType == TYPE_MALE){
            MaleHolder maleHolder = (MaleHolder) holder;
            bean.setType(TYPE_UNSET);
            bindMaleHolder(maleHolder, bean);
        }
    }

    /**
     * Hands the bean's banner list to the view and replaces its listener on every bind. Both
     * callbacks report only when the default tab equals the home tab and the tracker is ready.
     */
    private void bindBannerHolder(BannerHolder bannerHolder, MainListBean bean) {
        bannerHolder.bannerView.setData(bean.getBannerBeans());
        bannerHolder.bannerView.setListener(new BannerListener() {
            @Override
            public void onBannerClick(BannerBean bean) {
                if (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().homeTab) && HawkConfigManager.getInstance().isTrackerReady()){
                    BehaviorUploadManager.Companion companion = BehaviorUploadManager.Companion ;
                    // While an upload is in progress the click is dropped and the id is not
                    // remembered, so a later click can still be recorded.
                    if (companion.isUploading()){
                        return;
                    }
                    if (!shownBannerIds.contains(bean.getBannerId())) {
                        shownBannerIds.add(bean.getBannerId());
                        companion.recordBanner(100000, String.valueOf(bean.getBannerId()));
                    }

                }
            }

            @Override
            public void onBannerShow(BannerBean bean) {
                if (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().homeTab) && HawkConfigManager.getInstance().isTrackerReady()){
                    // Shows are not de-duplicated here; each show callback records again.
                    BehaviorUploadManager.Companion.recordBanner(100001, String.valueOf(bean.getBannerId()));
                }
            }
        });
    }

    /**
     * 绑定女生样式的数据
     */
    private void bindFemaleHolder(FemaleHolder femaleHolder, MainListBean bean) {

        // The birthday is turned into a string and parsed back as a long before being formatted as
        // an age in years.
        String age = DateFormatter.formatAgeInYears(NumberUtil.parseLong(String.valueOf(bean.getBirthday())));
        femaleHolder.binding.tvName.setText(bean.getNickname());
        femaleHolder.binding.genderSexView.setData(bean.getSex(), age);
        femaleHolder.binding.liveStateView.setState(bean.getState());

        // A discount applies only below 100 percent and with a non-zero price; otherwise the plain
        // per-minute charge text is shown.
        if (bean.getCallVideoDiscountPercent() < 100 && bean.getCallVideoPrice() > 0) {
            femaleHolder.binding.tvDiamond.setVisibility(View.GONE);
            femaleHolder.binding.clOffDiamond.setVisibility(View.VISIBLE);

            int commonPrice = LevelRuleManager.getCharmPrice(bean.getCallVideoPrice());
            // Example: a charm price of 55 at 75 percent gives 41.25, which the int cast truncates
            // to 41.
            int newCharm = (int) (commonPrice * (bean.getCallVideoDiscountPercent() / 100.0));

            // setFlags replaces all of the paint's flags with the strike-through flag alone.
            femaleHolder.binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            femaleHolder.binding.tvOldPrice.setText("" + commonPrice);
            femaleHolder.binding.tvNewPrice.setText("" + newCharm);

        } else {
            femaleHolder.binding.clOffDiamond.setVisibility(View.GONE);
            femaleHolder.binding.tvDiamond.setVisibility(View.VISIBLE);

            femaleHolder.binding.tvDiamond.setText(CallChargeFormatter.formatCallMinutes(bean.getCallVideoPrice(), mContext));
        }

        // Every badge is hidden first because holders are recycled. The branches below then turn
        // on one badge group: rank, excellent or new user.
        femaleHolder.binding.flTop.setVisibility(View.GONE);
        femaleHolder.binding.ivTop.setVisibility(View.GONE);
        femaleHolder.binding.tvTop.setVisibility(View.GONE);
        femaleHolder.binding.imgExcellent.setVisibility(View.GONE);
        femaleHolder.binding.llNewUser.setVisibility(View.GONE);

        // A positive rank takes priority over the excellent and new-user badges.
        if (bean.getExtension().getRecommendRank() > 0) {
            femaleHolder.binding.flTop.setVisibility(View.VISIBLE);

            // For male users, every ranked card shows the same top-10 image whatever the rank.
            if (UserUtil.isMaleUser()) {
                //当前用户为男用户 统一显示排行榜topic
                femaleHolder.binding.ivTop.setVisibility(View.VISIBLE);
                femaleHolder.binding.ivTop.setImageResource(R.drawable.hot_top10);

            } else {
                // Ranks 1 to 3 get their own images; a rank such as 5 shows as the text "No.5".
                if (bean.getExtension().getRecommendRank() <= 3) {
                    femaleHolder.binding.ivTop.setVisibility(View.VISIBLE);
                    switch (bean.getExtension().getRecommendRank()) {
                        case 1:
                            femaleHolder.binding.ivTop.setImageResource(R.drawable.hot_top1);
                            break;
                        case 2:
                            femaleHolder.binding.ivTop.setImageResource(R.drawable.hot_top2);
                            break;
                        case 3:
                            femaleHolder.binding.ivTop.setImageResource(R.drawable.hot_top3);
                            break;
                    }
                } else {
                    femaleHolder.binding.tvTop.setVisibility(View.VISIBLE);
                    femaleHolder.binding.tvTop.setText("No." + bean.getExtension().getRecommendRank());
                }
            }
        } else if(bean.getRate() == 1){
            femaleHolder.binding.imgExcellent.setVisibility(View.VISIBLE);
        }else {
            // 显示新用户
            if("online".equals(pageType)){
                // The new-user badge appears only on the "online" page and only for beans flagged
                // as new.
                if (bean.isNewUser()) {
                    femaleHolder.binding.llNewUser.setVisibility(View.VISIBLE);
                    femaleHolder.binding.tvNewUser.getPaint().setFakeBoldText(true);
                }
            }
        }

        // The flag view is hidden for a null or empty country, while the country code text below
        // is set either way.
        if (TextUtils.isEmpty(bean.getCountry())) {
            femaleHolder.binding.imgFlag.setVisibility(View.GONE);
        } else {
            femaleHolder.binding.imgFlag.setVisibility(View.VISIBLE);
            femaleHolder.binding.imgFlag.setFlag(bean.getCountry());
        }

        femaleHolder.binding.tvCountryCode.setText(bean.getCountry());
        GlideImageUtils.loadRoundedImageDefault(femaleHolder.binding.imgPoster, bean.getCallShowUrl(), 8);

        bindCallButton(femaleHolder.binding.callLiveButton, bean);
        // The rating text is shown only while the call feature flag is off.
        if (!CallFeatureFlags.isCallFeatureEnabled()) {
            femaleHolder.binding.tvTest.setVisibility(View.VISIBLE);
            femaleHolder.binding.tvTest.setText(String.format(Locale.getDefault(), "%s", bean.getRating()));
        }

        // Registers the whole item as a child-click target, so the host's child-click handler
        // receives card taps.
        femaleHolder.addOnClickListener(R.id.layoutItemView);
    }

    /**
     * 绑定女用户视频按钮
     */
    private void bindCallButton(CallLiveButton callLiveButton, MainListBean bean) {
        // Stops any animation left from an earlier bind of this recycled button before the new
        // state is applied.
        callLiveButton.stopAnim();
        // States 1, 2 and 3 allow calling. A zero price shows the free icon with one ring color
        // pair, any other price shows the regular icon with another pair, and only state 1
        // animates.
        if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 3){
            if (bean.getCallVideoPrice() == 0){
                callLiveButton.setCallRes(R.drawable.live_call_free);
                callLiveButton.setRingColor(Color.parseColor("#77FF7F"),Color.parseColor("#00A812"));
            }else {
                callLiveButton.setCallRes(R.drawable.live_discover_call);
                callLiveButton.setRingColor(Color.parseColor("#F99634"),Color.parseColor("#FF2794"));
            }
            if (bean.getState() == 1){
                callLiveButton.startAnim();
            }
            callLiveButton.setOnClickListener( v -> onCallClick(bean,v));

        }else {
            //不在直播状态 不能打开视频通话
            callLiveButton.setCallRes(R.drawable.not_call_icon);

            // Other states show the disabled icon and install a no-op listener, which also
            // replaces the listener left by a callable bind.
            callLiveButton.setOnClickListener( MainListAdapter::onDisabledCallClick);
        }

    }

    /**
     * 绑定男用户数据
     */
    private void bindMaleHolder(MaleHolder maleHolder, MainListBean bean) {

        // Offline users then have the state view's text set to a time-ago string built from their
        // last operation time.
        if (!bean.isOffline()) {
            maleHolder.binding.liveStateView.setState(bean.getState());
        } else {
            maleHolder.binding.liveStateView.setState(bean.getState());
            if (bean.isOffline()) {
                String content = DateFormatter.getUserTimeAgo(bean.getLastOperateTime(), mContext);
                maleHolder.binding.liveStateView.setText(content);
            }
        }


        // First-recharge users get an icon and a tinted row background. The else branch clears
        // both so recycled rows do not keep them.
        if (bean.isTodayFirstRecharge()){
            maleHolder.binding.ivFirstRechargeUser.setVisibility(View.VISIBLE);
            maleHolder.binding.layoutItemView.setBackgroundColor(Color.parseColor("#FFEEEE"));
        }else {
            maleHolder.binding.ivFirstRechargeUser.setVisibility(View.GONE);
            maleHolder.binding.layoutItemView.setBackgroundColor(0);
        }

        maleHolder.binding.imgAvatar.loadCircleImage(bean.getHeadUrl());
        maleHolder.binding.imgAvatar.setFrameData(bean.getUserPropInfo());
        maleHolder.binding.tvName.setText(bean.getNickname());
        maleHolder.binding.genderSexView.setData(bean.getSex(), DateFormatter.getAgeInYears(bean.getBirthday()));
        maleHolder.binding.imgFlag.setFlag(bean.getCountry());

        // UserUtil decides whether the call icon is visible; tapping it starts a voice call to
        // this row's user.
        UserUtil.updateCallButtonVisibility(maleHolder.binding.imgCall);
        maleHolder.binding.imgCall.setOnClickListener( v -> onAvatarClick(bean, v));

        maleHolder.addOnClickListener(R.id.layoutItemView);
    }


    /**
     * Sends tracking event 10002 and starts a voice call to the row's user; it is wired to the
     * male row's call icon.
     */
    private void onAvatarClick(MainListBean bean, View view) {
        TrackingManager.getInstance().trackEvent(10002);
        CallManager.getInstance().startVoiceCall(mContext, bean.getUserId());
    }

    /**
     * 女版点击时打开视频通话
     */
    private void onCallClick(MainListBean bean, View view) {
        // Sends event 10003, starts a voice call and marks the bean as called. Then come the
        // optional video-button event, the final-click event, and the copy of trackSource into
        // CallFlowTracker.launchBtnPage for the latest tap.
        TrackingManager.getInstance().trackEvent(10003);
        CallManager.getInstance().startVoiceCall(mContext,bean.getUserId());
        bean.setCallUser(true);
        // The video-button event carries callType as its "type" extra and is skipped while
        // callType is TYPE_UNSET.
        if (callType!= TYPE_UNSET){
            HcTracker.get().track("vidio_button", "videocall_button_click", "click", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("type",callType)));
        }
        HcTracker.get().trackAllFinalClick(trackSource,"call_user");

        CallFlowTracker.launchBtnPage = trackSource;
    }

    private static void onDisabledCallClick(View v) {
        // 不可通话状态下点击无操作
    }

    /**
     * Read at tap time, so a change applies to later taps without rebinding.
     */
    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

    /**
     * Keeps the inflated female card binding so the bind methods reach views without lookups.
     */
    private static class FemaleHolder extends BaseViewHolder {

        private final LiveItemHomeFemaleBinding binding;

        FemaleHolder(LiveItemHomeFemaleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Affects only type choices, holders and binds made after this call.
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Uses the code-built banner view itself as the item view and pads it by 2 dp left and right
     * and 4 dp top and bottom.
     */
    static class BannerHolder extends BaseViewHolder{
        private final BannerView bannerView;

        BannerHolder(BannerView bannerView) {
            super(bannerView);
            this.bannerView = bannerView;
            int dp2 = SizeUtils.dp2px(2);
            int dp4 = SizeUtils.dp2px(4);
            bannerView.setPadding(dp2,dp4,dp2,dp4);
        }
    }

    static class MaleHolder extends BaseViewHolder {

        private final LiveItemOnlineMaleBinding binding;

        MaleHolder(LiveItemOnlineMaleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Any value other than TYPE_UNSET enables the video-button event in onCallClick.
     */
    public void setCallType(int callType) {
        this.callType = callType;
    }

}
