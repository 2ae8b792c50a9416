/*
 * Shows the invitation page: reward details that differ by user gender, a share link, a scrolling
 * banner of sample reward messages, and a two-tab pager listing invitation income and invited
 * users. At start the presenter claims the reward and loads both lists. Its callbacks fill the
 * header, and they pass each list to the fragment at index 0 or 1. Sharing copies the link to the
 * clipboard and then sends it as plain text to a fixed app package. The two tab labels act as
 * buttons that swap backgrounds and colors and move the pager, whose swiping is turned off.
 */
package com.syrabex.appuser.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityInvitationRewardBinding;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationRewardBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;
import com.syrabex.appuser.ui.dialog.InvitationRuleDialog;
import com.syrabex.appuser.ui.fragment.InvitationRewardFragment;
import com.syrabex.appuser.ui.presenter.InvitationRewardPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.noober.background.drawable.DrawableCreator;

import app.contract.InvitationContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/user/invitation_reward")
public class InvitationRewardActivity extends BasePresenterActivity<UserActivityInvitationRewardBinding, InvitationRewardPresenter> implements InvitationContract.View2 {

    /**
     * Always holds two fragments: index 0 gets income data and index 1 gets invited users. The
     * adapter and the data callbacks both read this list.
     */
    private List<InvitationRewardFragment> fragments = new ArrayList<>();

    /**
     * Built once in initListeners from the user id; the copy, share and link-display code all read
     * it.
     */
    private String shareLink;

    /**
     * Kept from the reward response for the rule dialog; it stays 0 until that response arrives.
     */
    private int rewardDay;

    @Override
    protected void initViews() {
        binding.tvRule.setOnClickListener(this::showRule);
        binding.clWhatApp.setOnClickListener(this::shareToWhatsApp);
        binding.clFaceBook.setOnClickListener(this::shareToFacebook);
        binding.tvReward.setOnClickListener(this::showRewardTab);
        binding.tvUsers.setOnClickListener(this::showUsersTab);
        // The first state matches the reward tab: it gets the gradient background, and the users
        // label gets the inactive color.
        binding.tvReward.setBackground(createTabBackground(0));
        binding.tvUsers.setTextColor(ContextCompat.getColor(activityRef, R.color.red2));
        binding.clCopyLink.setOnClickListener(this::copyLink);
        // Filling the list from restored fragments means setData reaches the fragments that are
        // actually on screen after recreation, not fresh copies that are never attached.
        for (int i = 0; i < 2; i++) {
            // After recreation the pager restores its fragments under the tag "f" + item id.
            Fragment restored = activityRef.getSupportFragmentManager().findFragmentByTag("f" + i);
            fragments.add(restored instanceof InvitationRewardFragment
                    ? (InvitationRewardFragment) restored : new InvitationRewardFragment());
        }
        // Serves the fragments kept in the list instead of creating new ones, so each position
        // always maps to the same instance.
        binding.vpUser.setAdapter(new FragmentStateAdapter(activityRef) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Swiping is turned off, so only the two tab labels change pages and the tab styling
        // cannot fall out of step.
        binding.vpUser.setUserInputEnabled(false);
    }

    @Override
    protected void initListeners() {
        // Set before the presenter calls, so the link is ready when showInvitationReward appends
        // it to the link text.
        shareLink = "http://static.share.example/download/invite/invite.html?ivd=" + UserUtil.getUserId2();
        getPresenter().claimReward();
        getPresenter().loadRewardList();
        getPresenter().loadHistory();
    }

    // Builds ten randomly generated reward messages for the scrolling banner
    private List<String> buildRewardMessages(int card, int sapphire) {
        // Each message is four random digits, then "***", then a reward. For example, "4071***"
        // followed by the reward text and one of the three prizes.
        ArrayList<String> data = new ArrayList<>();
        Random random = new Random();
        for (int index = 0; index < 10; index++) {
            StringBuilder sb = new StringBuilder();
            for (int x = 0; x < 4; x++) {
                sb.append(random.nextInt(10));
            }
            sb.append("***");
            sb.append(getString(R.string.user_invitation_get_reward) + " ");
            // Picks one of three prize kinds with equal chance: match cards, blue diamonds, or a
            // Token amount.
            int next = random.nextInt(3);
            switch (next) {
                case 0:
                    sb.append(getString(R.string.title_match_card) + "*" + card);
                    break;
                case 1:
                    sb.append(getString(R.string.user_invitation_blue_diamonds) + "*" + sapphire);
                    break;
                case 2:
                    // Gives 1, 2 or 3, so the Token amount is 1000, 2000 or 3000.
                    int moneyRandom = 1 + random.nextInt(3);
                    sb.append(moneyRandom * 1000 + "Token");
                    break;
            }
            data.add(sb.toString());
        }
        return data;
    }

    /**
     * isLeft 0 is the reward tab and 1 is the users tab. The corners that get rounded depend on
     * layout direction, so under RTL the left tab's shape moves to the right one.
     */
    private Drawable createTabBackground(int isLeft) {
        boolean isLtr = ActivityUtil.isLTR();
        float radius = ConvertUtils.dp2px(22);
        float blx = 0;
        float bty = 0;
        float bry = 0;
        float bln = 0;
        // For example, isLeft 0 under LTR rounds bty and blx (the first and third corner
        // arguments) by 22dp. The same tab under RTL rounds bln and bry instead.
        if ((isLeft == 0 && isLtr) || (isLeft == 1 && !isLtr)) {
            bty = radius;
            blx = radius;
        } else {
            bln = radius;
            bry = radius;
        }
        // Two-color gradient at angle 270 with the chosen corners rounded.
        return new DrawableCreator.Builder()
                .setCornersRadius(bty, bln, blx, bry)
                .setGradientAngle(270)
                .setGradientColor(Color.parseColor("#FFFFB720"), Color.parseColor("#FFFF2517"))
                .build();
    }

    /**
     * Targets a single app package with a plain-text send intent. If no such app can take it, the
     * thrown exception is caught and a short toast is shown.
     */
    private void shareToApp(String packageName, String link) {
        try {
            Intent textIntent = new Intent();
            textIntent.setAction(Intent.ACTION_SEND);
            textIntent.putExtra(Intent.EXTRA_TEXT, link);
            textIntent.setType("text/plain");
            // NEW_TASK lets the target app open in its own task.
            textIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            textIntent.setPackage(packageName);
            startActivity(textIntent);
        } catch (Exception exception) {
            ToastUtils.showShort("No apps install");
        }
    }

    private void shareToWhatsApp(View view) {
        // The link is copied before the share attempt, so the user still has it if the target app
        // is not installed.
        SystemUtil.copy(activityRef, shareLink);
        ToastUtils.showShort(getString(R.string.success_copy));
        shareToApp("com.whatsapp", shareLink);
    }

    private void shareToFacebook(View view) {
        SystemUtil.copy(activityRef, shareLink);
        ToastUtils.showShort(getString(R.string.success_copy));
        shareToApp("com.facebook.katana", shareLink);
    }

    /**
     * Sets styles so that only one label at a time has the gradient and white text, then shows
     * page 0.
     */
    private void showRewardTab(View view) {
        binding.tvReward.setBackground(createTabBackground(0));
        binding.tvReward.setTextColor(ContextCompat.getColor(activityRef, R.color.white));
        binding.tvUsers.setBackground(null);
        binding.tvUsers.setTextColor(ContextCompat.getColor(activityRef, R.color.red2));
        binding.vpUser.setCurrentItem(0);
    }

    private void showUsersTab(View view) {
        binding.tvReward.setBackground(null);
        binding.tvReward.setTextColor(ContextCompat.getColor(activityRef, R.color.red2));
        binding.tvUsers.setBackground(createTabBackground(1));
        binding.tvUsers.setTextColor(ContextCompat.getColor(activityRef, R.color.white));
        binding.vpUser.setCurrentItem(1);
    }

    private void copyLink(View view) {
        SystemUtil.copy(activityRef, shareLink);
        ToastUtils.showShort(getString(R.string.success_copy));
    }

    @Override
    public void showInvitationReward(InvitationRewardBean data) {
        // Stored for showRule; the rule dialog reads whatever value the latest response set.
        rewardDay = data.getRewardDay();
        // Male users see match cards and a Token bonus; others see blue diamonds and a Bonus
        // reward. The title template differs between the two.
        if (UserUtil.isMaleUser()) {
            binding.tvDes1.setText(getString(R.string.user_invitation_reward_des1,
                    data.getCardNum() + "", data.getRechargeRewardRate()));
            binding.ivRewardIcon1.setImageResource(R.drawable.invitation_item_match_icon);
            binding.tvRewardItem1.setText(getString(R.string.title_match_card) + "x" + data.getCardNum());
            binding.ivRewardIcon2.setImageResource(R.drawable.invitation_item_token_icon);
            binding.tvRewardItem2.setText("Token+" + data.getRechargeRewardRate());
            String title = getString(R.string.user_invitation_title_man, data.getRechargeRewardRate());
            SpannableStringBuilder ssb = new SpannableStringBuilder(title);
            // Enlarges the first place where the rate text appears in the title to 30dp, so the
            // rate stands out within the sentence.
            int keyWordStartIndex = title.indexOf(data.getRechargeRewardRate());
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ConvertUtils.dp2px(30));
            ssb.setSpan(span, keyWordStartIndex, keyWordStartIndex + data.getRechargeRewardRate().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle1.setText(ssb);
        } else {
            binding.tvDes1.setText(getString(R.string.user_invitation_reward_des1_woman,
                    data.getSapphireNum() + "", data.getRechargeRewardRate()));
            binding.ivRewardIcon1.setImageResource(R.drawable.blue_diamonds_icon);
            binding.tvRewardItem1.setText(getString(R.string.user_invitation_blue_diamonds) + "+" + data.getSapphireNum());
            binding.ivRewardIcon2.setImageResource(R.drawable.invitation_item_bonus);
            binding.tvRewardItem2.setText("Bonus+" + data.getRechargeRewardRate());
            String title = getString(R.string.user_invitation_title_woman, data.getRechargeRewardRate());
            SpannableStringBuilder ssb = new SpannableStringBuilder(title);
            int keyWordStartIndex = title.indexOf(data.getRechargeRewardRate());
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ConvertUtils.dp2px(30));
            ssb.setSpan(span, keyWordStartIndex, keyWordStartIndex + data.getRechargeRewardRate().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle1.setText(ssb);
        }
        // Shows the share link, with a hint under it that includes the daily free call count.
        binding.tvLink.setText(shareLink+"\n"+ getString(R.string.user_invitation_link_hint, data.getRegisterFreeCallDailyCount() + ""));

        // The banner uses the server's card and diamond counts, but the names, digits and Token
        // amounts in it are random.
        binding.scrollRewardLayout.setData(buildRewardMessages(data.getCardNum(), data.getSapphireNum()));
    }

    /**
     * Passes the stored reward day count to the rules dialog.
     */
    private void showRule(View view) {
        new InvitationRuleDialog(activityRef, rewardDay).show();
    }

    @Override
    public void showInvitationIncomes(List<InvitationIncomeBean> data) {
        // Income goes to the fragment at index 0 with null for users; the users callback below
        // does the reverse for index 1.
        fragments.get(0).setData(data, null);
    }

    @Override
    public void showInvitationUsers(List<InvitationUserBean> data) {
        fragments.get(1).setData(null, data);
    }

}
