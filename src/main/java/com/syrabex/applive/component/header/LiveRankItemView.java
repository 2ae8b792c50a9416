/*
 * A row in the anchor ranking list. initView sets a default look that shows the current user's
 * avatar and the not-on-list label, with the group and charm view hidden. initData then fills the
 * row from an anchor entry and its list position and switches to the ranked look.
 */
package com.syrabex.applive.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveHomeItemRankListBinding;
import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.Locale;

public class LiveRankItemView extends BaseView<LiveHomeItemRankListBinding> {
    public LiveRankItemView(Context context) {
        super(context);
    }

    /**
     * The data must not be null because it is read without a check; position is shown as the rank
     * number.
     */
    public void initData(AnchorRankingBean data,int position) {
        // The ranked layout is turned on by showing the group and number and hiding the not-on
        // label; INVISIBLE keeps the label's space in the layout.
        mBinding.notOnGroup.setVisibility(View.VISIBLE);
        mBinding.tvNum.setVisibility(View.VISIBLE);
        mBinding.tvNotOn.setVisibility(View.INVISIBLE);
        mBinding.tvName.setText(data.getNickname());
        GlideImageUtils.loadCircleImage(mBinding.imgAvatar, data.getCallShowUrl());
        mBinding.flagView.setFlag(data.getCountry());
        mBinding.tvBonus.setText(String.valueOf(data.getCoin()));
        mBinding.attrCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(data.getCharms()));

        // A positive reward becomes the localized label plus ":$" and the amount, for example
        // ":$50". Any other value clears the text so a reused row doesn't keep an old reward.
        if (data.getRewardValue() > 0) {
            String text = String.format(Locale.getDefault(), getContext().getString(R.string.reward) + ":$%d", data.getRewardValue());
            mBinding.tvReward.setText(text);
        } else {
            mBinding.tvReward.setText("");
        }

        // 排行
        String indexString = String.valueOf(position);
        // Single-digit positions get a leading zero, so 3 becomes "03", while 12 stays "12".
        if (indexString.length() < 2) {
            indexString = "0" + indexString;
        }
        mBinding.tvNum.setVisibility(View.VISIBLE);
        mBinding.tvNum.setText(indexString);
        mBinding.stateView.setState(data.getState());
    }

    @Override
    protected void initView() {
        // In the layout editor preview the inflated defaults stay as they are, so the user lookup
        // and image loading below don't run there.
        if (isInEditMode()) {
            return;
        }
        mBinding.notOnGroup.setVisibility(View.INVISIBLE);
        mBinding.attrCharm.setVisibility(View.INVISIBLE);
        mBinding.tvNotOn.setVisibility(View.VISIBLE);
        mBinding.layoutRankList.setBackgroundResource(R.drawable.selector_item_click_fff_f8);
        // The default avatar is the signed-in user's head image from UserUtil.
        GlideImageUtils.loadCircleImage(mBinding.imgAvatar, UserUtil.getHeadUrl2());
    }

    public LiveRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRankItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
