/*
 * Drives the diamond recharge page. On start it asks the presenter for actions, balance, items,
 * proxy users, the VIP notice and a mock picture item, and the presenter answers through the
 * RechargeView callbacks that fill the banner, promo panels, item grid and proxy list. RxBus
 * events refresh the balance and report payment results. A tapped item is paid only while the
 * agreement box is selected, and its number of pay methods picks a direct purchase, a direct
 * recharge or a channel dialog. Leaving the page can be held back once by a hint dialog.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.component.RechargeTipDialog;
import com.syrabex.appuser.databinding.UserActivityRechargeDiamondBinding;
import com.syrabex.appuser.ui.adapter.ProxyUserMultiAdapter;
import com.syrabex.appuser.ui.dialog.BindPhoneDialog;
import com.syrabex.appuser.ui.dialog.RechargeDiscountDialog;
import com.syrabex.appuser.ui.presenter.RechargePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.dialog.RechargeChannelDialog;
import com.syrabex.libservice.manager.app.BehaviorUploadManager;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.MockPicRechargeItemBean;
import com.syrabex.libservice.server.entity.ProxyUserBean;
import com.syrabex.libservice.server.entity.RechargeActionBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.RechargePayMethodBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.VerifyGooglePayBean;
import com.syrabex.libservice.server.entity.VipRechargeNoticeBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.ui.adapter.RechargeAdapter;
import com.syrabex.libservice.ui.dialog.RechargeBackHintDialog;
import com.syrabex.libservice.ui.dialog.RechargeSuccessDialog;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.contract.RechargeContract;

import banner.listener.BannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

@Route(path = "/user/rechargeDiamond")
public class RechargeDiamondActivity extends BasePresenterActivity<UserActivityRechargeDiamondBinding, RechargePresenter>
        implements RechargeContract.RechargeView {

    /**
     * Created in initComponents and attached to the grid in initViews, so it must exist before
     * initViews runs.
     */
    private RechargeAdapter rechargeAdapter;
    /**
     * Banner ids already recorded as clicked on this page. onBannerClick checks it so each id is
     * uploaded at most once, and onDestroy clears it.
     */
    private List<Long> bannerClickedIds = new ArrayList<>();
    /**
     * True until the leave hint has been shown. finish sets it to false so that the next back
     * press closes the page.
     */
    private boolean hintShown = true;
    /**
     * Set by the Google pay success event. Once it is true, finish skips the leave hint.
     */
    private boolean isGooglePaid = false;
    /**
     * Wrapper around the mock picture item. It is kept so the item stays at the top when
     * showRechargeItems replaces the list, and a non-null value blocks a second insert.
     */
    private RechargeItemBean mockItem;
    /**
     * Target of the server message row, taken from the latest VIP notice. openServerMessage passes
     * it on as it is.
     */
    String linkUrl;

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {

        binding.bannerView.setListener(new BannerListener() {
            @Override
            public void onBannerClick(BannerBean entry) {
                // While an upload is running, the click is dropped without adding the id, so a
                // later click on the same banner can still be recorded.
                if (BehaviorUploadManager.Companion.isUploading()) return;
                // Each banner is recorded only once per page
                if (!bannerClickedIds.contains(entry.getBannerId())) {
                    bannerClickedIds.add(entry.getBannerId());
                    BehaviorUploadManager.Companion.recordBanner(100000, String.valueOf(entry.getBannerId()));
                }

            }

            @Override
            public void onBannerShow(BannerBean entry) {

                // Every show is tracked and recorded. Unlike clicks, shows are not deduplicated
                // per page.
                HcTracker.get().trackFinalClick(this, "click_banner", new TrackExtBean("bannerId", entry.getBannerId()));
                BehaviorUploadManager.Companion.recordBanner(100001, String.valueOf(entry.getBannerId()));

            }
        });
        binding.barView.setRightListener(this::openDiamondDetail);
        binding.ivTip.setOnClickListener(this::showTip);
        binding.ivAgree.setOnClickListener(this::toggleAgree);
        binding.clServerMessage.setOnClickListener(this::openServerMessage);
        binding.clServerMessage.setMoveHorizontal(false);
    }


    /**
     * Handles a money-change event. It shows the cached user's recharge coins at once, then asks
     * the presenter for the fresh balance, the phone binding check and the mock item.
     * showMockPicRecharge ignores the mock reply if one is already shown.
     */
    @Subscribe(tag = "tagUpdateUserMoney", mode = ThreadMode.MAIN)
    public void onUpdateUserMoney(Object o) {
        UserBean currentUser = UserUtil.getCurrentUser();
        binding.tvAllDiamond.setText(String.format("%s", currentUser.getRechargeCoin()));
        getPresenter().loadCoinBalance();
        getPresenter().checkBindPhone();
        getPresenter().loadMockPicRecharge();
    }

    @Subscribe(tag = "tagPopupVipNotice", mode = ThreadMode.MAIN)
    public void onVipNoticePopup(VipRechargeNoticeBean bean) {
        binding.imgServerMessage.setVisibility(View.VISIBLE);
        binding.layoutRecharge.setVisibility(View.VISIBLE);
        linkUrl = bean.getLinkUrl();
        binding.tvRechargeDiscount.setText(bean.getDesc());
        // The panel is always revealed, but the discount dialog appears only while the stored flag
        // is unset. Setting the flag after showing the dialog keeps it from appearing again on
        // later events.
        if (HawkConfigManager.getInstance().isTrackerSent()) return;
        RechargeDiscountDialog dialog = new RechargeDiscountDialog(this);
        dialog.bindNotice(bean);
        dialog.show();
        HawkConfigManager.getInstance().setTrackerSent(true);
    }

    @Override
    public void showVipRechargeNotice(VipRechargeNoticeBean bean) {
        // An isShow value of 0 leaves the panel as laid out and linkUrl unchanged.
        if (bean.isShow() == 0) {
            return;
        }
        linkUrl = bean.getLinkUrl();
        binding.imgServerMessage.setVisibility(View.VISIBLE);
        binding.layoutRecharge.setVisibility(View.VISIBLE);
        binding.tvRechargeDiscount.setText(bean.getDesc());
    }

    @Subscribe(tag = "tag_pay_success_info", mode = ThreadMode.MAIN)
    public void onPaySuccess(VerifyGooglePayBean googlePayBean) {
        if (googlePayBean != null && googlePayBean.getRechargeResult() != null) {
            // A pure match-card reward gets a toast. For example, 3 cards with 0 coins shows the
            // toast, while 3 cards with 100 coins opens the success dialog. A null bean or null
            // result does nothing.
            if (googlePayBean.getRechargeResult().getMatchCardNum() > 0 && googlePayBean.getRechargeResult().getRechargeCoin() == 0) {
                ToastUtils.showShort(activityRef.getString(R.string.live_get_match_cards, "" + googlePayBean.getRechargeResult().getMatchCardNum()));
            } else {
                RechargeSuccessDialog dialog = new RechargeSuccessDialog(activityRef, googlePayBean);
                dialog.show();
            }
        }
    }

    @Subscribe(tag = "tagPaySuccessOfGoogle", mode = ThreadMode.MAIN)
    public void onGooglePaySuccess(Integer status) {
        // Marks the page as paid so finish no longer shows the leave hint, then refreshes the
        // balance.
        isGooglePaid = true;
        getPresenter().loadCoinBalance();
    }

    @Override
    protected void initListeners() {
        HcTracker.get().trackClick(this, "enter_page");
        // Each load answers through its matching view callback. Replies can arrive in any order,
        // which is why the mock item and the item list merge correctly whichever comes first.
        getPresenter().loadRechargeActions();
        getPresenter().loadCoinBalance();
        getPresenter().loadRechargeItems();
        getPresenter().loadProxyUsers();
        getPresenter().loadVipNotice();
        getPresenter().loadMockPicRecharge();
        RechargeManager.getInstance().reportRechargeMark("click_recharge_page", "");
    }

    @Override
    protected void initViews() {
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
        // Two-column grid of recharge items.
        binding.rvRecharge.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvRecharge.setAdapter(rechargeAdapter);
        rechargeAdapter.setItemClickListener(this::onRechargeItemClick);
        // The agreement starts accepted, so items can be paid for until the user unticks it.
        binding.ivAgree.setSelected(true);

        setupContact();
        setupAgreement();
    }


    @Override
    protected void initComponents() {
        super.initComponents();
        activityTitle = "/user/rechargeDiamond";
        rechargeAdapter = new RechargeAdapter(this, 1, false, getTrackName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bannerClickedIds.clear();
        // Removing the listener stops the banner view from calling back into this destroyed
        // activity.
        binding.bannerView.setListener(null);
    }


    /**
     * Highlights the support address in the contact hint.
     */
    private void setupContact() {
        String ss = getString(R.string.if_you_have_any_questions_please_consult_support_honeycamweb_com);
        SpannableString content = new SpannableString(ss);
        // The colored span runs from the address to the end of the string. This relies on the
        // address being present and being the last part of the text.
        int addressStart = ss.indexOf("support@help.example");
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appMainColor)), addressStart, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvContact.setText(content);
    }

    /**
     * Builds the agreement text with clickable terms and privacy links.
     */
    private void setupAgreement() {
        String agreement = getString(R.string.read_and_agree);
        String termsTitle = getString(R.string.app_terms_of_service);
        String privacyTitle = getString(R.string.app_privacy_policy);
        // The resource is a format string with two placeholders, filled with the terms title and
        // the privacy title in that order.
        String ss = String.format(Locale.getDefault(), agreement, termsTitle, privacyTitle);
        SpannableString content = new SpannableString(ss);
        // Spans are placed by finding each title in the formatted text, so each title must appear
        // there. indexOf finds only the first occurrence.
        int termsStart = ss.indexOf(termsTitle);
        int privacyStart = ss.indexOf(privacyTitle);

        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Taps open the terms page through the in-app web route, passing the title along.
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://static.app.example/app/term.html")
                        .withInt("type", 0)
                        .withString("title", termsTitle)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the underline the base span adds. The color comes from the foreground
                // span set afterwards.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, termsStart, termsStart + termsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appMainColor)), termsStart, termsStart + termsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://static.app.example/app/privicys.html")
                        .withInt("type", 0)
                        .withString("title", privacyTitle)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyStart + privacyTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appMainColor)), privacyStart, privacyStart + privacyTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight hides the press color.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setText(content);
    }

    /**
     * Lets the user pick one of several pay methods.
     */
    private void showRechargeChannelDialog(RechargeItemBean rechargeItemBean) {
        new RechargeChannelDialog(this, rechargeItemBean, getTrackName(), 0).show();
    }

    @Override
    public void showMockPicRecharge(@NonNull MockPicRechargeItemBean mockItem) {
        // Only the first mock reply is used. Later replies, such as those after onUpdateUserMoney
        // reloads, are ignored so the grid never holds two mock items.
        if (this.mockItem != null) return;
        this.mockItem = new RechargeItemBean();
        this.mockItem.setMockPicRechargeItemBean(mockItem);

        // Inserted at the top of whatever list the adapter already holds.
        rechargeAdapter.addData(0, this.mockItem);
    }

    @Override
    public void showRechargeAction(RechargeActionBean bean) {
        // Type 1 shows the action panel, and types 2 and 3 show the give panel. Any other type
        // hides both panels and loads banners instead; the default branch is listed first but only
        // matches those other values.
        switch (bean.getRechargeActType()) {
            default:
                binding.llRechargeAction.setVisibility(View.GONE);
                binding.llRechargeGive.setVisibility(View.GONE);
                getPresenter().loadBanners();
                break;
            case 1:
                binding.bannerView.setVisibility(View.GONE);
                binding.llRechargeAction.setVisibility(View.VISIBLE);
                binding.llRechargeGive.setVisibility(View.GONE);

                binding.tvRechargeAction.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DIN-BoldItalic.otf"));
                binding.tvRechargeAction.setText(bean.getDesc());
                // Shown as the start time, an em dash, then the end time.
                binding.tvDate.setText(bean.getStartTime() + "\u2014" + bean.getEndTime());
                binding.llRechargeAction.setOnClickListener(v -> openRechargeAction(bean, v));
                break;
            case 2:
            case 3:
                binding.bannerView.setVisibility(View.GONE);
                binding.llRechargeAction.setVisibility(View.GONE);
                binding.llRechargeGive.setVisibility(View.VISIBLE);

                binding.tvRechargeOff.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DIN-BoldItalic.otf"));
                binding.tvRechargeGive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DIN-BoldItalic.otf"));

                binding.tvRechargeOff.setText(bean.getRewardRate());
                binding.tvRechargeGive.setText(bean.getDesc());
                binding.llRechargeGive.setOnClickListener(v -> openRechargeGive(bean, v));
                break;
        }
    }

    @Override
    public void showRechargeLoading() {
        new BindPhoneDialog(this).show();
    }

    @Override
    protected int getCallSource() {
        return 17;
    }

    @Override
    public void showCoinPrice(CoinBean data) {
        binding.tvAllDiamond.setText(String.format("%s", data.getRechargeCoin()));
        // The frozen label is shown only when the frozen amount is above 0. It is not hidden again
        // here if the amount later drops to 0.
        if (data.getFrozenRechargeCoin() > 0) {
            binding.tvFreezeCoin.setVisibility(View.VISIBLE);
            binding.tvFreezeCoin.setText("frozen capital:" + data.getFrozenRechargeCoin());
        }
    }

    @Override
    public void iViewRequestBannersSuccess(List<BannerBean> bannerList) {
        binding.bannerView.setBannerRequestEnum(BannerRequestEnum.BannerMyWallet.INSTANCE);
        binding.bannerView.setData(bannerList);
    }

    @Override
    public void showRechargeItems(@NonNull List<RechargeItemBean> data) {
        // Rebuilds the list with the kept mock item first. For example, a mock item plus 4 items
        // gives 5 rows, with the mock at position 0.
        List<RechargeItemBean> items = new ArrayList<>();
        if (this.mockItem != null) {
            items.add(mockItem);
        }
        items.addAll(data);

        rechargeAdapter.setNewData(items);
    }

    private void openDiamondDetail(View v) {
        ARouter.getInstance().build("/user/goldDiamondDetail")
                .withInt("type", 1)
                .navigation();
        HcTracker.get().trackClick(this, "token_details");
    }

    private static void openRechargeAction(RechargeActionBean bean, View v) {
        AppRouter.openUrlQuick(bean.getLinkUrl());
    }

    private static void openRechargeGive(RechargeActionBean bean, View v) {
        AppRouter.openUrlQuick(bean.getLinkUrl());
    }

    private void showTip(View v) {
        new RechargeTipDialog(this, 1).show();
    }

    /**
     * Toggles the agreement check box.
     */
    private void toggleAgree(View v) {
        boolean selected = binding.ivAgree.isSelected();
        binding.ivAgree.setSelected(!selected);
    }

    private void openServerMessage(View view) {
        AppRouter.openUrlSimple(linkUrl);
    }


    /**
     * Recharge item click; requires the agreement to be accepted.
     */
    private void onRechargeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RechargeItemBean rechargeItemBean = rechargeAdapter.getData().get(position);
        // If the agreement is not ticked, the click only shows a toast.
        if (binding.ivAgree.isSelected()) {
            handleRechargeItem(position);
        } else {
            ToastUtils.showShort(getString(R.string.agree_protocal_first));
        }
    }

    private void handleRechargeItem(int position) {
        saveCallSource();
        RechargeItemBean rechargeItemBean = rechargeAdapter.getData().get(position);
        // A null entry stops the method before anything is reported or purchased.
        if (rechargeItemBean == null) {
            return;
        }

        // No pay method list: recharge the item directly
        if (rechargeItemBean.getPayMethodList() == null || rechargeItemBean.getPayMethodList().size() == 0) {
            RechargeManager.getInstance().reportRechargeMark("recharge_action", rechargeItemBean.getPriceId());
            getPresenter().purchaseItem(1, rechargeItemBean);
            GooglePayRechargeManager.getInstance().setRechargeType(0);
        } else
            // A single pay method: pay with it directly
            if (rechargeItemBean.getPayMethodList() == null || rechargeItemBean.getPayMethodList().size() == 1) {
                RechargeManager.getInstance().reportRechargeMark("recharge_action", rechargeItemBean.getPriceId());
                // Uses the single method's own price id and price rather than the item's.
                RechargePayMethodBean payMethodBean = rechargeItemBean.getPayMethodList().get(0);
                RechargeManager.getInstance().startRecharge(1, payMethodBean.getPriceId(), "" + payMethodBean.getPrice());
                GooglePayRechargeManager.getInstance().setRechargeType(0);
            } else {
                // Two or more methods send the user to the channel dialog to choose; a list of 3
                // methods lands here, for example.
                showRechargeChannelDialog(rechargeItemBean);
            }
    }

    @Override
    public String getTrackName() {
        return "Wallet_page";
    }

    @Override
    public void finish() {
        // Male users who have not paid see the leave hint once
        if (isGooglePaid || !hintShown) {
            super.finish();
        } else {
            // Non-male users always close at once. For a male user who has not paid, the first
            // back press shows the hint and sets hintShown to false, and the second closes the
            // page.
            if (UserUtil.isMaleUser()) {
                hintShown = false;
                new RechargeBackHintDialog(activityRef).show();
            } else {
                super.finish();
            }
        }
    }

    @Override
    public void showProxyUsers(List<ProxyUserBean> list) {
        // A null or empty list hides the proxy section.
        if (list != null && list.size() > 0) {
            HcTracker.get().trackClick(this, "RechargeAgentView");
            binding.llProxy.setVisibility(View.VISIBLE);
            binding.tvProxyDes.setText(getString(R.string.recharge_proxy_off_hint, "25"));
            binding.llShowProxyUser.setOnClickListener(this::toggleProxy);
            binding.rvProxy.setLayoutManager(new MyLinearLayoutManager(activityRef));
            // The click lambda captures this list, so positions are resolved against the list
            // passed in here.
            ProxyUserMultiAdapter adapter = new ProxyUserMultiAdapter(list, (view, position) -> onProxyItemClick(list, view, position));
            binding.rvProxy.setAdapter(adapter);
        } else {
            binding.llProxy.setVisibility(View.GONE);
        }
    }

    // Show / hide the proxy user list
    private void toggleProxy(View v) {
        if (binding.rvProxy.getVisibility() == View.VISIBLE) {
            binding.rvProxy.setVisibility(View.GONE);
            binding.ivProxyIcon.setImageResource(R.drawable.arrow_black_down_icon);
        } else {
            binding.rvProxy.setVisibility(View.VISIBLE);
            binding.ivProxyIcon.setImageResource(R.drawable.arrow_black_up_icon);
        }
    }


    // Proxy user item click
    private Unit onProxyItemClick(List<ProxyUserBean> list, View v, Integer pos) {
        ProxyUserBean item = list.get(pos);
        // Dispatch is on the id of the tapped child view; any other id does nothing.
        int id = v.getId();
        if (id == R.id.ivWhatsApp) {
            HcTracker.get().trackClick(this, "customer_service_user");
            ToastUtils.showShort(activityRef.getString(R.string.success_copy));
            // Copies the item's contact value to the clipboard right after the toast.
            SystemUtil.copy(activityRef, item.getWhatsApp());
        } else if (id == R.id.ivMessage || id == R.id.other_message) {
            HcTracker.get().trackClick(this, "customer_service_user");
            ARouter.getInstance().build("/message/chat")
                    .withLong("userId", item.getUserId())
                    .navigation();
        } else if (id == R.id.other_recharge) {
            HcTracker.get().trackClick(this, "customer_service_user");
            ARouter.getInstance()
                    .build("/service/web")
                    .withString("url", item.getLinkUrl())
                    .withInt("cacheMode", 2)
                    .navigation();
        }
        // The click callback is typed to return Kotlin Unit, and null is returned as that value.
        return null;
    }
}
