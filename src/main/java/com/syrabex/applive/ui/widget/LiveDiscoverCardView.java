/*
 * A card that shows one discover entry: flag, gender and age, level labels, name, online state,
 * video call price, a badge and a rounded poster. setData fills every part from a DiscoverBean and
 * replaces both click listeners, so taps always use the last bean bound. The call button logs
 * tracking event 10001 and starts a voice call to that user, and tapping the card itself opens the
 * user's home page by userId.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.databinding.LiveItemDiscoverBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.utils.CallChargeFormatter;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.Locale;

public class LiveDiscoverCardView extends BaseView<LiveItemDiscoverBinding> {

    public LiveDiscoverCardView(Context context) {
        super(context);
    }

    public LiveDiscoverCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveDiscoverCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    private void setLabelData(DiscoverBean bean) {
        // An empty or null country hides the flag instead of passing it to setFlag.
        if (TextUtils.isEmpty(bean.getCountry())) {
            mBinding.ivCountry.setVisibility(GONE);
        } else {
            mBinding.ivCountry.setVisibility(VISIBLE);
            mBinding.ivCountry.setFlag(bean.getCountry());
        }

        mBinding.atGender.setGenderAndAge(bean.getSex(), NumberUtil.parseLong(String.valueOf(bean.getBirthday())));

        mBinding.atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(bean.getCharms()));
        mBinding.atRich.setValue(LevelRuleManager.getInstance().getCharmLevel(bean.getRichs()));
    }

    public void setData(DiscoverBean bean) {
        //设置国家、性别年龄和等级标签
        setLabelData(bean);

        mBinding.tvName.setText(bean.getNickname());
        //设置状态
        mBinding.stateView.setState(bean.getState());

        mBinding.tvToken.setText(CallChargeFormatter.formatCallTokens(bean.getCallVideoPrice(), getContext()));

        // Only a rate of exactly 1 shows the badge; INVISIBLE keeps its space in the layout.
        mBinding.imgExcellent.setVisibility(bean.getRate() == 1 ? VISIBLE : INVISIBLE);
        //设置小图
        GlideImageUtils.loadRoundedImageDefault(mBinding.imgPoster, bean.getShowUrl(), 12);

        mBinding.callLiveButton.setOnClickListener(v -> {
            TrackingManager.getInstance().trackEvent(10001);
            CallManager.getInstance().startVoiceCall(getContext(), bean.getUserId());
        });

        setOnClickListener(v -> {
            ARouter.getInstance().build("/user/home")
                    .withLong("userId", bean.getUserId())
                    .navigation();
        });

        // While the call feature is off, tvTest shows the rating and bonus joined by a full-width
        // colon; this method only ever makes it visible.
        if (!CallFeatureFlags.isCallFeatureEnabled()) {
            mBinding.tvTest.setVisibility(VISIBLE);
            mBinding.tvTest.setText(String.format(Locale.getDefault(), "%s：%s", bean.getRating(), String.valueOf(bean.getBonus())));
        }

    }


}
