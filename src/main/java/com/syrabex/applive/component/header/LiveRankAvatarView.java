/*
 * Shows one ranked anchor as a podium avatar: a background image chosen in XML, plus name, charm
 * level, state, coin count, an optional reward line, a circular photo and a country flag. The
 * three-argument constructor reads the background attribute once the superclass constructor
 * returns. setData then either fills the bound views from an entry or, for null, hides the detail
 * group and leaves the background image showing.
 */
package com.syrabex.applive.component.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewRankTopHeadBinding;
import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.Locale;

public class LiveRankAvatarView extends BaseView<LiveViewRankTopHeadBinding> {
    /**
     * Drawable resource id read from the live_avatar_bg attribute; it is 0 when the attribute is
     * not set.
     */
    private int mAvatarBg;
    public LiveRankAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public LiveRankAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRankAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
    }

    private void initData(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LiveRankAvatarView);
        mAvatarBg = ta.getResourceId(R.styleable.LiveRankAvatarView_live_avatar_bg,0);
        // The TypedArray is recycled only after the id has been read from it, because its values
        // can't be used once it is recycled.
        ta.recycle();
    }

    @Override
    protected void initView() {
        mBinding.nullGroup.setVisibility(View.GONE);
        mBinding.imgAvatarBg.setImageResource(mAvatarBg);
    }


    public void setData(AnchorRankingBean data) {
        // A null entry means an empty podium slot, which LiveRankTopView passes when the ranking
        // has fewer than three anchors.
        if (data == null) {
            mBinding.nullGroup.setVisibility(View.GONE);
        } else {
            mBinding.nullGroup.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(data.getNickname());
            // Raw charm points are turned into a level by LevelRuleManager, and that level is what
            // the charm view shows.
            mBinding.charmView.setValue(LevelRuleManager.getInstance().getCharmLevel(data.getCharms()));
            mBinding.stateView.setState(data.getState());
            mBinding.tvBonus.setText(String.valueOf(data.getCoin()));
            if (data.getRewardValue() > 0) {
                // The localized "reward" label is joined with a dollar amount, so a reward of 50
                // shows as the label followed by ":$50".
                String text = String.format(Locale.getDefault(), getContext().getString(R.string.reward) + ":$%d", data.getRewardValue());
                mBinding.tvReward.setText(text);
            } else {
                // The text is cleared rather than left alone, so a reused view doesn't keep a
                // previous entry's reward.
                mBinding.tvReward.setText("");
            }
            GlideImageUtils.loadCircleImageWithPlaceholder(mBinding.imgAvatar, data.getCallShowUrl(), R.drawable.ic_placeholder_avatar_female);
            mBinding.flagView.setFlag(data.getCountry());
            // The listener captures this entry, so tapping the background opens that anchor's user
            // home; each call with data replaces the listener.
            mBinding.imgAvatarBg.setOnClickListener(v -> AppRouter.openUserHome(data.getUserId()));
        }
    }


}
