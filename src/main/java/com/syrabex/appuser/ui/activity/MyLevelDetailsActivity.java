/*
 * Shows the signed-in user's level details for one of two level kinds, picked by the routed
 * levelType: a charm view or a rich view. initViews needs the adapter and list made in
 * initComponents. It fills the header, progress bar and reward list for the chosen kind, sets up
 * the action button, then draws the reward tabs. initData wires the five tab views to onViewClick,
 * which stores the choice in the shared tabType field and redraws through updateTabState. It also
 * queues a scroll listener that switches the title bar between a transparent look with white
 * content at the top and a white look with black content further down.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityMyLevelDetailsBinding;
import com.syrabex.appuser.ui.adapter.LevelDetailAdapter;
import com.syrabex.libbase.base.activity.TrackBaseActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.LevelCharmBean;
import com.syrabex.libservice.server.entity.LevelRichBean;
import com.syrabex.libservice.utils.GenderUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import account.UserManager;

@Route(path = "/user/myLevelDetails")
public class MyLevelDetailsActivity extends TrackBaseActivity<UserActivityMyLevelDetailsBinding> {


    private LevelDetailAdapter adapter;

    private List<Object> dataList;

    /**
     * Selected reward tab: 1 nameplate, 2 gift, 3 avatar frame, 4 room prompt, 5 car. It starts at
     * 1, so the first draw shows the nameplate tab.
     */
    private int tabType = 1;

    /**
     * Injected from the route extras by ARouter. It is compared with the adapter's charm and rich
     * type strings. A value matching neither leaves the header, title and list unfilled.
     */
    @Autowired
    String levelType;


    @Override
    protected void initComponents() {
        super.initComponents();
        adapter = new LevelDetailAdapter(this);
        dataList = new ArrayList<>();
    }

    @Override
    protected void onViewClick(View v) {
        // Clicks on views other than the five tabs leave tabType as it was, but the tabs are still
        // redrawn.
        super.onViewClick(v);
        if (v.getId() == R.id.tvTabNameplate) {
            tabType = 1;
        }
        if (v.getId() == R.id.tvTabGift) {
            tabType = 2;
        }
        if (v.getId() == R.id.tvTabAvatar) {
            tabType = 3;
        }
        if (v.getId() == R.id.tvTabRoomPrompt) {
            tabType = 4;
        }
        if (v.getId() == R.id.tvTabCar) {
            tabType = 5;
        }
        updateTabState();
    }

    @Override
    protected void initData() {
        super.initData();

        binding.tvTabNameplate.setOnClickListener(this::onViewClick);
        binding.tvTabAvatar.setOnClickListener(this::onViewClick);
        binding.tvTabRoomPrompt.setOnClickListener(this::onViewClick);
        binding.tvTabCar.setOnClickListener(this::onViewClick);
        binding.tvTabGift.setOnClickListener(this::onViewClick);
        // Posting defers the listener setup until the content view's queue runs. The content
        // height used by the listener is read again on every scroll event, not captured here.
        binding.layoutContent.post(this::bindScrollListener);
    }

    @Override
    protected void initViews() {
        BarUtils.transparentStatusBar(this);
        //标题栏沉浸，顶部增加状态栏高度的margin
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
        // The content is padded down by the bar height because the bar sits over the top of the
        // transparent status-bar area.
        ViewUtil.setTopPadding(binding.topLayout, BarView.BAR_HEIGHT);
        // At most one of the two show methods runs, so dataList only ever receives one rule set.
        if (adapter.getCharmType().equals(levelType)) {
            showCharmLevel();
        } else if (adapter.getRichType().equals(levelType)) {
            showRichLevel();
        }
        updateTabState();
        binding.userLevelDetailRecycler.setLayoutManager(new MyLinearLayoutManager(this));
        binding.userLevelDetailRecycler.setAdapter(adapter);
        // The list data is handed over inside the show method, before the adapter is told the
        // level type.
        adapter.setType(levelType);
    }

    /**
     * 显示荣耀等级
     */
    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    private void showRichLevel() {

        // Level labels shown under the room prompt, avatar frame and car previews. The charm view
        // uses higher levels for the same three rewards.
        binding.tvUserLevelRoomHint.setText("LV6");
        binding.TvUserLevelFrame.setText("LV8");
        binding.tvUserLevelCar.setText("LV9");


        // The rich view passes 3 to all three views, and the charm view passes 2.
        binding.attViewLevelOne.setType(3);
        binding.attViewLevelTwo.setType(3);
        binding.attViewLevelThree.setType(3);

        binding.barView.setTitle(getString(R.string.level_rich));
        binding.richLayout.setVisibility(View.VISIBLE);
        //设置背景颜色
        binding.topLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_gradient_f99634_ff2794));

        binding.tvCurrentValue.setText(String.format(Locale.getDefault(), "%sToken", UserUtil.getRichs2()));
        LevelRichBean levelBean = LevelRuleManager.getInstance().getRichLevelBean(UserUtil.getRichs2(), false);
        // Both lookups use the same rich value. The false flag gives the bean for the current
        // level and the true flag gives the next one, which supply the two "Lv." labels and the
        // prices for the progress bar.
        LevelRichBean levelBeanNext = LevelRuleManager.getInstance().getRichLevelBean(UserUtil.getRichs2(), true);
        String lv = String.format(Locale.getDefault(), "Lv.%s", levelBean.getRichsLevel());
        String lvNext = String.format(Locale.getDefault(), "Lv.%s", levelBeanNext.getRichsLevel());

        binding.tvRichLevel.setText(lv);
        binding.tvLevelCurrent.setText(lv);
        binding.tvLevelNext.setText(lvNext);
        // need is the price gap between the two levels, and count is what the user still lacks.
        // For example, current price 1000, next 2000 and a value of 1500 give need 1000 and count
        // 500. The progress is then (1 - 500/1000) * 100 = 50.
        long need = levelBeanNext.getPrice() - levelBean.getPrice();
        long count = levelBeanNext.getPrice() - UserUtil.getRichs2();

        binding.tvRulesUpdate.setText(String.format(Locale.getDefault(), getString(R.string.user_level_rules_update_rich), count));
        int progress = 100;
        // When both beans carry the same price, the division is skipped to avoid dividing by zero.
        // The "still needed" hint is hidden and the bar shows full at 100.
        if (need == 0) {
            binding.tvRulesUpdate.setVisibility(View.INVISIBLE);
        } else {
            progress = (int) ((1 - (count * 1f / need)) * 100);
        }
        binding.progress.setProgress(progress);
        // The rules are serialized to JSON and parsed back as LevelRichBean items. Two empty beans
        // are then put in front, so the real rules start at index 2. A null parse result leaves
        // the list empty.
        List<LevelRichBean> richBeanList = GsonUtil.fromJsonArray(GsonUtil.toJson(LevelRuleManager.getInstance().getRichRules()), LevelRichBean.class);
        if (richBeanList != null) {
            richBeanList.add(0, new LevelRichBean());
            richBeanList.add(1, new LevelRichBean());
            dataList.addAll(richBeanList);
            adapter.setNewData(dataList);
        }

        binding.tvButton.setText(getString(R.string.dialog_consumption_options_recharge));
        binding.tvButton.setOnClickListener(this::onRechargeClick);
    }


    /**
     * Logs a "recharge" click with the tracker before opening the recharge screen.
     */
    private void onRechargeClick(View v) {
        HcTracker.get()
                .trackClick(this,"recharge");
        AppRouter.openRechargeDiamond();
    }
    @SuppressLint("SetTextI18n")
    private void showCharmLevel() {

        binding.tvUserLevelRoomHint.setText("LV8");
        binding.TvUserLevelFrame.setText("LV10");
        binding.tvUserLevelCar.setText("LV11");


        binding.attViewLevelOne.setType(2);
        binding.attViewLevelTwo.setType(2);
        binding.attViewLevelThree.setType(2);

        binding.barView.setTitle(getString(R.string.level_charm));
        binding.charmLayout.setVisibility(View.VISIBLE);
        //设置背景颜色
        binding.topLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_gradient_ff4eeb_ff1a7e));

        // Uses the same level, progress and list steps as showRichLevel, but with the charm value,
        // the charm beans and the "Bonus" suffix.
        binding.tvCurrentValue.setText(String.format(Locale.getDefault(), "%sBonus", UserUtil.getCharms2()));
        LevelCharmBean levelBean = LevelRuleManager.getInstance().getCharmLevelBean(UserUtil.getCharms2(), false);
        LevelCharmBean levelBeanNext = LevelRuleManager.getInstance().getCharmLevelBean(UserUtil.getCharms2(), true);
        String lv = String.format(Locale.getDefault(), "Lv.%s", levelBean.getCharmsLevel());
        String lvNext = String.format(Locale.getDefault(), "Lv.%s", levelBeanNext.getCharmsLevel());

        binding.tvCharmLevel.setText(lv);
        binding.tvLevelCurrent.setText(lv);
        binding.tvLevelNext.setText(lvNext);
        long need = levelBeanNext.getPrice() - levelBean.getPrice();
        long count = levelBeanNext.getPrice() - UserUtil.getCharms2();
        //根据相应等级的魅力去赋值

        binding.tvRulesUpdate.setText(String.format(Locale.getDefault(), getString(R.string.user_level_rules_update_charm), count + "Bonus"));
        int progress = 100;
        if (need == 0) {
            binding.tvRulesUpdate.setVisibility(View.INVISIBLE);
        } else {
            progress = (int) ((1 - (count * 1f / need)) * 100);
        }
        binding.progress.setProgress(progress);
        List<LevelCharmBean> charmLevelBeans = GsonUtil.fromJsonArray(GsonUtil.toJson(LevelRuleManager.getInstance().getCharmRules()), LevelCharmBean.class);
        if (charmLevelBeans != null) {
            charmLevelBeans.add(0, new LevelCharmBean());
            charmLevelBeans.add(1, new LevelCharmBean());
            dataList.addAll(charmLevelBeans);
            adapter.setNewData(dataList);
        }
        // Male users get a party button only when their user record allows the party entry;
        // otherwise the button is made invisible but keeps its space. Every other user gets a
        // "Live" button.
        if (UserUtil.isMaleUser()) {
            if (UserUtil.getCurrentUser().isShowParty()) {
                binding.tvButton.setText(getString(R.string.party));
                binding.tvButton.setOnClickListener(MyLevelDetailsActivity::onPartyClick);
            } else {
                binding.tvButton.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvButton.setText("Live");
            binding.tvButton.setOnClickListener(MyLevelDetailsActivity::onLiveClick);
        }
    }

    /**
     * Static handler that only asks PartyManager to load its config; the click view is not used.
     */
    private static void onPartyClick(View v) {
        PartyManager.getInstance().loadConfig();
    }


    private static void onLiveClick(View v) {
        LiveRoomNavigator.showCallDialog();
    }

    private void updateTabState() {
        // Every tab is first reset to the plain background and unselected, and every preview is
        // hidden. Only the block for the current tabType then restores its tab and previews. A
        // tabType outside 1 to 5 would leave every preview hidden.
        binding.tvTabNameplate.setBackgroundColor(ContextCompat.getColor(this, R.color.level_reward_bg));
        binding.tvTabAvatar.setBackgroundColor(ContextCompat.getColor(this, R.color.level_reward_bg));
        binding.tvTabRoomPrompt.setBackgroundColor(ContextCompat.getColor(this, R.color.level_reward_bg));
        binding.tvTabCar.setBackgroundColor(ContextCompat.getColor(this, R.color.level_reward_bg));
        binding.tvTabGift.setBackgroundColor(ContextCompat.getColor(this, R.color.level_reward_bg));
        binding.tvTabNameplate.setSelected(false);
        binding.tvTabAvatar.setSelected(false);
        binding.tvTabRoomPrompt.setSelected(false);
        binding.tvTabCar.setSelected(false);
        binding.tvTabGift.setSelected(false);
        binding.userLevelCar.setVisibility(View.GONE);
        binding.tvUserLevelCar.setVisibility(View.GONE);
        binding.userLevelRoomHint.setVisibility(View.GONE);
        binding.tvUserLevelRoomHint.setVisibility(View.GONE);
        binding.userLevelFrame.setVisibility(View.GONE);
        binding.TvUserLevelFrame.setVisibility(View.GONE);
        binding.charmHintLayout.setVisibility(View.GONE);
        binding.userGiftRoomHint.setVisibility(View.GONE);
        binding.tvSendGiftLevel.setVisibility(View.GONE);
        if (tabType == 1) {
            // setBackground swaps the plain color set above for the highlighted tab shape on the
            // selected tab only.
            binding.tvTabNameplate.setBackground(ContextCompat.getDrawable(this, R.drawable.user_shape_level_tab_bg));
            binding.tvTabNameplate.setSelected(true);
            // The nameplate tab shows the same hint layout for both level kinds, with no
            // gender-specific image.
            binding.charmHintLayout.setVisibility(View.VISIBLE);
        }
        if (tabType == 2) {
            binding.tvTabGift.setBackground(ContextCompat.getDrawable(this, R.drawable.user_shape_level_tab_bg));
            binding.tvTabGift.setSelected(true);
            binding.userGiftRoomHint.setVisibility(View.VISIBLE);
            binding.tvSendGiftLevel.setVisibility(View.VISIBLE);
        }
        // The gender is read from UserManager's user bean on every redraw. It picks the girl or
        // boy image for the avatar frame, room prompt and car previews.
        boolean isFemale = GenderUtil.isFemale(UserManager.getInstance().getUserBean().getSex());
        if (tabType == 3) {
            binding.tvTabAvatar.setBackground(ContextCompat.getDrawable(this, R.drawable.user_shape_level_tab_bg));
            binding.tvTabAvatar.setSelected(true);
            binding.userLevelFrame.setVisibility(View.VISIBLE);
            binding.TvUserLevelFrame.setVisibility(View.VISIBLE);
            if (isFemale) {
                binding.userLevelFrame.setImageResource(R.drawable.user_level_girl_avatar_frame);
            } else {
                binding.userLevelFrame.setImageResource(R.drawable.user_level_boy_avatar_frame);
            }
        }
        if (tabType == 4) {
            binding.tvTabRoomPrompt.setBackground(ContextCompat.getDrawable(this, R.drawable.user_shape_level_tab_bg));
            binding.tvTabRoomPrompt.setSelected(true);
            binding.userLevelRoomHint.setVisibility(View.VISIBLE);
            binding.tvUserLevelRoomHint.setVisibility(View.VISIBLE);
            if (isFemale) {
                binding.userLevelRoomHint.setImageResource(R.drawable.user_level_girl_room_hint);
            } else {
                binding.userLevelRoomHint.setImageResource(R.drawable.user_level_boy_room_hint);
            }
        }
        if (tabType == 5) {
            binding.tvTabCar.setBackground(ContextCompat.getDrawable(this, R.drawable.user_shape_level_tab_bg));
            binding.tvTabCar.setSelected(true);
            binding.userLevelCar.setVisibility(View.VISIBLE);
            binding.tvUserLevelCar.setVisibility(View.VISIBLE);
            if (isFemale) {
                binding.userLevelCar.setImageResource(R.drawable.user_level_girl_car);
            } else {
                binding.userLevelCar.setImageResource(R.drawable.user_level_boy_car);
            }
        }
    }


    private void bindScrollListener() {
        binding.scrollViewLevel.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only an exact scroll of 0 restores the transparent bar. Only a scroll past the
            // content layout's height applies the white bar. In between, the bar keeps whichever
            // look was applied last. With a 600-pixel content height, scrolling to 700 and back to
            // 300 keeps the white bar until the top is reached.
            if (scrollY == 0) {
                binding.barView.setLeftImageColor(R.color.white);
                binding.barView.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.barView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                // The status bar is made transparent again and given a transparent color, undoing
                // the white color set by the lower branch.
                BarUtils.transparentStatusBar(this);
                BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
            }
            if (scrollY > binding.layoutContent.getHeight()) {
                binding.barView.setLeftImageColor(R.color.black);
                binding.barView.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.barView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
            }

        });
    }

}
