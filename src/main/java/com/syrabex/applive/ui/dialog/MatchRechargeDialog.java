/*
 * Offers two paid actions for a match: a general token recharge, or buying the first listed match
 * card package. setDialogData picks that package and shows it. Each of the two throttled buttons
 * starts its payment and then dismisses the dialog. dismiss tells the listener about a cancel only
 * when neither button caused the close; the isRecharge flag, shared between the click handlers and
 * dismiss, carries that state.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveMatchRechargeBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeChannelDialog;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.server.entity.MatchCardPriceBean;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.RechargePayMethodBean;
import com.symeto.tracker.HcTracker;

import java.util.List;

public class MatchRechargeDialog extends BaseLifecycleDialog<LiveMatchRechargeBinding> {

    private final Context mContext;
    /**
     * The first entry of the last price list given to setDialogData. It stays null if that list
     * was null or empty, and then the buy button does nothing.
     */
    private MatchCardPriceBean matchPrice;
    private OnClickListener mListener;
    /**
     * Created anew on each token-button click and returned by getRechargeDialog; null until the
     * first click.
     */
    private RechargeDialog rechargeDialog;
    /**
     * A button sets this just before it calls dismiss, so dismiss skips onClickCancel. dismiss
     * clears it again only when a listener is set.
     */
    private boolean isRecharge = false;

    public MatchRechargeDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);
        mContext = context;
    }

    /**
     * Chooses the payment path by how many pay methods the package has. With none, it uses the
     * package's own price id and price. With exactly one, it uses that method's price id and
     * price. With two or more, it hands a RechargeItemBean to RechargeChannelDialog so the user
     * picks a channel; for example, a package with three methods opens the channel dialog and
     * starts no recharge here.
     */
    private void handlePay(MatchCardPriceBean matchCardPriceBean) {
        List<RechargePayMethodBean> payMethodList = matchCardPriceBean.getPayMethodList();
        if (payMethodList == null || payMethodList.size() == 0) {
            // 直接走普通充值
            GooglePayRechargeManager.getInstance().setRechargeType(2);
            RechargeManager.getInstance().startRecharge(1, matchCardPriceBean.getPriceId(), matchCardPriceBean.getPrice() + "");
            // Both direct branches store the match card count after starting the recharge; in the
            // channel branch the coin travels inside the item bean.
            GooglePayRechargeManager.getInstance().setMatchCardCount(matchCardPriceBean.getCoin());
            return;
        }
        if (payMethodList.size() == 1) {
            // 直接调用指定的支付方式充值
            RechargePayMethodBean rechargePayMethodBean = payMethodList.get(0);
            GooglePayRechargeManager.getInstance().setRechargeType(2);
            RechargeManager.getInstance().startRecharge(1, rechargePayMethodBean.getPriceId(), rechargePayMethodBean.getPrice() + "");
            GooglePayRechargeManager.getInstance().setMatchCardCount(matchCardPriceBean.getCoin());
            return;
        }
        // Copies the package fields one by one into the item shape that RechargeChannelDialog
        // accepts, including the full method list.
        RechargeItemBean rechargeItemBean = new RechargeItemBean();
        rechargeItemBean.setPayMethodList(matchCardPriceBean.getPayMethodList());
        rechargeItemBean.setPrice(matchCardPriceBean.getPrice() + "");
        rechargeItemBean.setCoin(matchCardPriceBean.getCoin());
        rechargeItemBean.setGiveAmount(matchCardPriceBean.getGiveAmount());
        rechargeItemBean.setPriceId(matchCardPriceBean.getPriceId());
        rechargeItemBean.setSortNum(matchCardPriceBean.getSortNum());
        rechargeItemBean.setCallCardCount(matchCardPriceBean.getCallCardCount());
        rechargeItemBean.setBuyType(matchCardPriceBean.getBuyType());
        RechargeChannelDialog rechargeChannelDialog = new RechargeChannelDialog(getContext(), rechargeItemBean, "match_recharge_dialog", 2);
        rechargeChannelDialog.show();
    }

    @Override
    public void dismiss() {
        // Closes first, then reports a cancel unless a button set isRecharge. With no listener it
        // returns early and leaves the flag as it is.
        super.dismiss();
        if (mListener == null) {
            return;
        }
        if (!isRecharge) {
            mListener.onClickCancel();
        }
        isRecharge = false;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        // Opens a fresh RechargeDialog and sets the flag before dismiss so no cancel is reported,
        // then records the click.
        RxUtil.throttle(mBinding.TvRechargeToken, 1).subscribe(o -> {
            rechargeDialog = new RechargeDialog(mContext);
            rechargeDialog.show();
            isRecharge = true;
            dismiss();
            HcTracker.get().trackClick(this, "recharge");
        });
        RxUtil.throttle(mBinding.tvBuyMatchCard, 1).subscribe(o -> {
            // Ignored until setDialogData has found a price. Otherwise payment starts before the
            // dialog closes, again with the flag set so dismiss stays silent.
            if (matchPrice == null) {
                return;
            }
            handlePay(matchPrice);
            isRecharge = true;
            dismiss();
            HcTracker.get().trackClick(this, "recharge_match");
        });
    }

    @Override
    protected void initView() {

    }

    public void setClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void setDialogData(MatchDetailBean bean) {
        // Only the first price is shown and used for payment. For example, a first entry with coin
        // 5 and price 0.99 shows "x5" and "$0.99". A null or empty list leaves the earlier text
        // and matchPrice unchanged.
        List<MatchCardPriceBean> prices = bean.getMatchCardPriceList();
        if (prices != null && prices.size() > 0) {
            StringBuilder builder = new StringBuilder();
            //默认显示第一个
            matchPrice = prices.get(0);
            builder.append("x").append(matchPrice.getCoin());
            mBinding.tvMatchCoin.setText(builder.toString());
            // Clears the builder so it can be reused for the price text.
            builder.setLength(0);
            builder.append("$").append(matchPrice.getPrice());
            mBinding.tvMatchPrice.setText(builder.toString());
        }
    }

    public RechargeDialog getRechargeDialog() {
        return rechargeDialog;
    }

    public void setDialogTitle(String title){
        mBinding.tvMatchingTitle.setText(title);
    }

    /**
     * onClickCancel is called from dismiss when the dialog closes without either button being
     * used.
     */
    public interface OnClickListener {
        void onClickCancel();
    }
}
