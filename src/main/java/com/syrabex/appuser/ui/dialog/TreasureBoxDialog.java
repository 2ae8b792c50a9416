/*
 * Shows one prop, either in a frame layout or in a car/medal layout, with its duration prices and
 * an action button, for either the store or the backpack. bindTreasureBox sets visibility, labels
 * and click handlers from the bean. When there is a price list, it builds a horizontal duration
 * list whose adapter later supplies the selected row's id and price. Purchase clicks go through
 * purchase, which checks the user's recharge coins, then calls the TreasureBoxListener with
 * onPurchase or onAction and closes the dialog. Backpack action clicks also send a tracking event
 * whose label is built in a reused StringBuilder.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogTreasureBoxBinding;
import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.ui.adapter.PropBuyTimeAdapter;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;

import java.util.List;

public class TreasureBoxDialog extends BaseDialog<UserDialogTreasureBoxBinding> {
    /**
     * These pick the listener callback inside purchase: MODE_FIRST calls onPurchase and
     * MODE_SECOND calls onAction.
     */
    private final int MODE_FIRST = 0;
    private final int MODE_SECOND = 1;
    /**
     * These are created only by bindPropTimes and bindFrameTimes. purchase reads the selected row
     * from one of them, so the matching bind must have run before a purchase click.
     */
    private PropBuyTimeAdapter propTimeAdapter;
    private PropBuyTimeAdapter frameTimeAdapter;
    /**
     * Reused for each tracking label and cleared after each event, so a label never carries text
     * from an earlier click.
     */
    private StringBuilder trackBuilder;

    public TreasureBoxDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        // The window fills the full width, and its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // Created here so trackClick has a builder once clicks become possible.
        trackBuilder = new StringBuilder();
        trackBuilder.setLength(0);
    }

    // flag 1: store page, flag 2: backpack page
    public void bindTreasureBox(TreasureBoxBean treasureBoxBean, int flag) {
        // A null bean leaves the views as inflated and sets no click handlers.
        if (treasureBoxBean == null) {
            return;
        }
        // Store mode. A bean with isUsed -1 and a price list gets the duration lists and the buy
        // handlers. With an empty price list, both buttons open the bean's link instead. isUsed 0
        // or 1 hides both buttons and shows the state label.
        if (flag == 1) {
            mBinding.tvFrameUsingState.setVisibility(View.GONE);
            mBinding.tvUsingState.setVisibility(View.GONE);
            if (!ListUtil.isEmpty(treasureBoxBean.getPropPriceList())) {
                if (treasureBoxBean.getIsUsed() == -1) {
                    bindPropTimes(treasureBoxBean.getPropPriceList());
                    // The prop list is always bound here, but the frame list only for propType 2,
                    // which is the list purchase reads for frames.
                    if (treasureBoxBean.getPropType() == 2) {
                        bindFrameTimes(treasureBoxBean.getPropPriceList());
                    }
                    mBinding.tvUsing.setOnClickListener(v -> purchaseProp(treasureBoxBean, v));
                    mBinding.tvFrameUsing.setOnClickListener(v -> purchaseFrame(treasureBoxBean, v));
                }
            }
            if (ListUtil.isEmpty(treasureBoxBean.getPropPriceList())) {
                mBinding.tvUsing.setOnClickListener(v -> jumpToPropLink(treasureBoxBean, v));
                mBinding.tvFrameUsing.setOnClickListener(v -> jumpToFrameLink(treasureBoxBean, v));
            }
            // gainType picks the button label: 1 is buy, 2 is sign, 3 is claim and 4 is
            // participate. Any other value leaves the button text as inflated.
            if (treasureBoxBean.getIsUsed() == -1) {
                if (treasureBoxBean.getGainType() == 1) {
                    setBuyStyle(mBinding.tvUsing);
                    setBuyStyle(mBinding.tvFrameUsing);
                }
                if (treasureBoxBean.getGainType() == 2) {
                    setSignStyle(mBinding.tvUsing);
                    setSignStyle(mBinding.tvFrameUsing);
                }
                if (treasureBoxBean.getGainType() == 3) {
                    setClaimStyle(mBinding.tvUsing);
                    setClaimStyle(mBinding.tvFrameUsing);
                }
                if (treasureBoxBean.getGainType() == 4) {
                    setParticipateStyle(mBinding.tvUsing);
                    setParticipateStyle(mBinding.tvFrameUsing);
                }
            } else if (treasureBoxBean.getIsUsed() == 0) {
                mBinding.tvUsing.setVisibility(View.GONE);
                mBinding.tvFrameUsing.setVisibility(View.GONE);
                mBinding.tvFrameUsingState.setVisibility(View.VISIBLE);
                mBinding.tvUsingState.setVisibility(View.VISIBLE);
                mBinding.tvFrameUsingState.setText(mContext.getString(R.string.can_use_knapsack));
                mBinding.tvUsingState.setText(mContext.getString(R.string.can_use_knapsack));
            } else if (treasureBoxBean.getIsUsed() == 1) {
                mBinding.tvFrameUsingState.setVisibility(View.VISIBLE);
                mBinding.tvUsingState.setVisibility(View.VISIBLE);
                mBinding.tvFrameUsingState.setText(mContext.getString(R.string.can_use_knapsack));
                mBinding.tvUsingState.setText(mContext.getString(R.string.can_use_knapsack));
                mBinding.tvUsing.setVisibility(View.GONE);
                mBinding.tvFrameUsing.setVisibility(View.GONE);
            }
            if (treasureBoxBean.getPropType() == 2) {
                mBinding.layoutFrame.setVisibility(View.VISIBLE);
                mBinding.layoutCarMedal.setVisibility(View.GONE);
            } else {
                mBinding.layoutFrame.setVisibility(View.GONE);
                mBinding.layoutCarMedal.setVisibility(View.VISIBLE);
            }
            // With neither a link nor prices there is nothing to act on, so both buttons are
            // hidden. This overrides the visible styles set above.
            if (TextUtils.isEmpty(treasureBoxBean.getLinkUrl()) && ListUtil.isEmpty(treasureBoxBean.getPropPriceList())) {
                mBinding.tvUsing.setVisibility(View.GONE);
                mBinding.tvFrameUsing.setVisibility(View.GONE);
            }
        }
        // Backpack mode. The button reads use when isUsed is 0 and cancel-use otherwise. Clicks go
        // to the action handlers, which purchase with MODE_SECOND or report an empty price list.
        if (flag == 2) {
            mBinding.tvFrameUsingState.setVisibility(View.GONE);
            mBinding.tvUsingState.setVisibility(View.GONE);
            mBinding.tvUsing.setVisibility(View.VISIBLE);
            if (treasureBoxBean.getPropType() == 2) {
                mBinding.layoutFrame.setVisibility(View.VISIBLE);
                mBinding.layoutCarMedal.setVisibility(View.GONE);
                mBinding.tvFrameUsing.setVisibility(View.VISIBLE);
                if (treasureBoxBean.getIsUsed() == 0) {
                    mBinding.tvFrameUsing.setText(mContext.getString(R.string.use));
                    mBinding.tvFrameUsing.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
                    mBinding.tvFrameUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    mBinding.tvFrameUsing.setText(mContext.getString(R.string.cancel_use));
                    mBinding.tvFrameUsing.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
                    mBinding.tvFrameUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
                mBinding.tvFrameUsing.setOnClickListener(v -> onFrameActionClick(treasureBoxBean, flag, v));
            } else {
                mBinding.layoutFrame.setVisibility(View.GONE);
                mBinding.layoutCarMedal.setVisibility(View.VISIBLE);
                mBinding.tvUsing.setVisibility(View.VISIBLE);
                if (treasureBoxBean.getIsUsed() == 0) {
                    mBinding.tvUsing.setText(mContext.getString(R.string.use));
                    mBinding.tvUsing.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
                    mBinding.tvUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    mBinding.tvUsing.setText(mContext.getString(R.string.cancel_use));
                    mBinding.tvUsing.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
                    mBinding.tvUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
                mBinding.tvUsing.setOnClickListener(v -> onPropActionClick(treasureBoxBean, flag, v));
            }
            // A non-empty price list binds the duration list matching the prop type. It then
            // relabels both buttons as renew, replacing the use or cancel-use text set just above;
            // the click handlers stay the same.
            if (!ListUtil.isEmpty(treasureBoxBean.getPropPriceList())) {
                if (treasureBoxBean.getPropType() == 2) {
                    bindFrameTimes(treasureBoxBean.getPropPriceList());
                } else {
                    bindPropTimes(treasureBoxBean.getPropPriceList());
                }
                mBinding.tvFrameUsing.setText(mContext.getString(R.string.renew));
                mBinding.tvFrameUsing.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
                mBinding.tvFrameUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                mBinding.tvUsing.setText(mContext.getString(R.string.renew));
                mBinding.tvUsing.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
                mBinding.tvUsing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
        // For propType 1 or 3 the animation loops. The view becomes visible only when onAnimStart
        // fires, and it is hidden when there is no animation URL.
        if (treasureBoxBean.getPropType() == 1 || treasureBoxBean.getPropType() == 3) {
            if (!TextUtils.isEmpty(treasureBoxBean.getPropDynamicPic())) {
                mBinding.animImage.load(treasureBoxBean.getPropDynamicPic());
                mBinding.animImage.setOnAnimatorStartListener(this::onAnimStart);
                mBinding.animImage.setLoop(true);
            } else {
                mBinding.animImage.setVisibility(View.GONE);
            }
        }
        // propType 1 gets 20 dp margins on the sides and top of the large image, and on the sides
        // of the animation. Every type loads the large image with a corner radius of 8.
        if (treasureBoxBean.getPropType() == 1) {
            int margin = SizeUtils.dp2px(20);
            ViewUtil.setMargin(mBinding.imgLargeProp, margin, margin, margin, 0);
            ViewUtil.setMargin(mBinding.animImage, margin, 0, margin, 0);
            GlideImageUtils.loadRoundedImageDefault(mBinding.imgLargeProp, treasureBoxBean.getPropLargePic(), 8);
        } else {
            GlideImageUtils.loadRoundedImageDefault(mBinding.imgLargeProp, treasureBoxBean.getPropLargePic(), 8);
        }
        mBinding.tvPropName.setText(treasureBoxBean.getPropName());
        mBinding.tvFramePropName.setText(treasureBoxBean.getPropName());
        mBinding.imgAvatar.loadCircleImage(UserUtil.getHeadUrl2());
        // A large-picture URL ending in .webp, in any letter case, plays in the looping animated
        // avatar view. Any other URL, null included, is passed as frame data to the static avatar.
        if (treasureBoxBean.getPropLargePic() != null && treasureBoxBean.getPropLargePic().toLowerCase().endsWith(".webp")) {
            mBinding.animatorAvatar.setVisibility(View.VISIBLE);
            mBinding.animatorAvatar.setLoop(true);
            mBinding.animatorAvatar.load(treasureBoxBean.getPropLargePic());
        } else {
            mBinding.imgAvatar.setFrameData(treasureBoxBean.getPropLargePic());
        }
    }

    /**
     * Both store buttons purchase with MODE_FIRST, so the listener gets onPurchase. purchase
     * itself picks the frame or prop list by propType.
     */
    private void purchaseFrame(TreasureBoxBean treasureBoxBean, View v) {
        purchase(treasureBoxBean, MODE_FIRST);
    }

    private void purchaseProp(TreasureBoxBean treasureBoxBean, View v) {
        purchase(treasureBoxBean, MODE_FIRST);
    }

    /**
     * Without a listener the click is ignored and not tracked. An empty price list reports
     * onEmptyPriceList and closes the dialog; otherwise purchase runs in MODE_SECOND. The click is
     * tracked after either branch.
     */
    private void onFrameActionClick(TreasureBoxBean treasureBoxBean, int flag, View v) {
        if (listener == null) {
            return;
        }
        if (ListUtil.isEmpty(treasureBoxBean.getPropPriceList())) {
            listener.onEmptyPriceList();
            dismiss();
        } else {
            purchase(treasureBoxBean, MODE_SECOND);
        }
        trackClick(flag, treasureBoxBean);
    }

    /**
     * Same flow as onFrameActionClick, for the prop button.
     */
    private void onPropActionClick(TreasureBoxBean treasureBoxBean, int flag, View v) {
        if (listener == null) {
            return;
        }
        if (ListUtil.isEmpty(treasureBoxBean.getPropPriceList())) {
            listener.onEmptyPriceList();
            dismiss();
        } else {
            purchase(treasureBoxBean, MODE_SECOND);
        }
        trackClick(flag, treasureBoxBean);
    }

    /**
     * Used only when the store price list is empty. It opens the bean's link and closes the
     * dialog.
     */
    private void jumpToPropLink(TreasureBoxBean treasureBoxBean, View v) {
        AppRouter.openUrlQuick(treasureBoxBean.getLinkUrl());
        dismiss();
    }

    private void jumpToFrameLink(TreasureBoxBean treasureBoxBean, View v) {
        AppRouter.openUrlQuick(treasureBoxBean.getLinkUrl());
        dismiss();
    }

    /**
     * Reads the id and price of the selected duration row. For example, a selected price of 300
     * with 250 recharge coins opens RechargeDialog and closes without calling the listener. With
     * enough coins, MODE_FIRST calls onPurchase and MODE_SECOND calls onAction. Every path closes
     * the dialog.
     */
    private void purchase(TreasureBoxBean treasureBoxBean, int mode) {
        int propId;
        int priceDiamond;
        if (treasureBoxBean.getPropType() == 2) {
            propId = frameTimeAdapter.getData().get(frameTimeAdapter.getSelectPos()).getId();
            priceDiamond = frameTimeAdapter.getData().get(frameTimeAdapter.getSelectPos()).getPrice();
        } else {
            propId = propTimeAdapter.getData().get(propTimeAdapter.getSelectPos()).getId();
            priceDiamond = propTimeAdapter.getData().get(propTimeAdapter.getSelectPos()).getPrice();
        }
        if (UserUtil.getCurrentUser().getRechargeCoin() < priceDiamond) {
            new RechargeDialog(mContext).show();
            dismiss();
            return;
        }
        if (listener == null) {
            dismiss();
            return;
        }
        if (mode == MODE_FIRST) {
            listener.onPurchase(propId, treasureBoxBean);
        }
        if (mode == MODE_SECOND) {
            listener.onAction(propId, treasureBoxBean);
        }
        dismiss();
    }

    private void onAnimStart(Drawable drawable) {
        mBinding.animImage.setVisibility(View.VISIBLE);
    }

    private void bindPropTimes(List<TreasureBoxBean.PropPriceList> infoBeans) {
        // Removing the item animator keeps the full-range refresh on selection from running change
        // animations.
        mBinding.recyclerTime.setItemAnimator(null);
        mBinding.recyclerTime.setVisibility(View.VISIBLE);
        propTimeAdapter = new PropBuyTimeAdapter(mContext);
        mBinding.recyclerTime.setAdapter(propTimeAdapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerTime.setLayoutManager(layoutManager);
        propTimeAdapter.setNewData(infoBeans);
        mBinding.tvPropPrice.setVisibility(View.VISIBLE);
        // The price label starts from the first row. Callers bind only non-empty lists, so get(0)
        // has an element.
        int priceDiamond = propTimeAdapter.getData().get(0).getPrice();
        mBinding.tvPropPrice.setText(String.valueOf(priceDiamond));
        // A row tap only updates the label and the selection. Nothing is bought until a button
        // click, when purchase reads the adapter's current select position.
        propTimeAdapter.setOnItemClickListener((adapter, view, position) -> onPropTimeSelected(adapter, view, position));
    }

    private void onPropTimeSelected(BaseQuickAdapter adapter, View view, int position) {
        int priceDiamond = propTimeAdapter.getData().get(position).getPrice();
        mBinding.tvPropPrice.setText(String.valueOf(priceDiamond));
        propTimeAdapter.setSelectPos(position);
        // Every row is refreshed so the previously selected row can redraw alongside the new one.
        propTimeAdapter.notifyItemRangeChanged(0, propTimeAdapter.getData().size());
    }

    /**
     * Same as bindPropTimes, for the frame list and its own price label.
     */
    private void bindFrameTimes(List<TreasureBoxBean.PropPriceList> infoBeans) {
        mBinding.recyclerFrameTime.setItemAnimator(null);
        mBinding.recyclerFrameTime.setVisibility(View.VISIBLE);
        frameTimeAdapter = new PropBuyTimeAdapter(mContext);
        mBinding.recyclerFrameTime.setAdapter(frameTimeAdapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerFrameTime.setLayoutManager(layoutManager);
        frameTimeAdapter.setNewData(infoBeans);
        mBinding.tvPropFramePrice.setVisibility(View.VISIBLE);
        int frameDiamond = frameTimeAdapter.getData().get(0).getPrice();
        mBinding.tvPropFramePrice.setText(String.valueOf(frameDiamond));
        frameTimeAdapter.setOnItemClickListener((adapter, view, position) -> onFrameTimeSelected(adapter, view, position));
    }

    /**
     * Same as onPropTimeSelected, for the frame list and its price label.
     */
    private void onFrameTimeSelected(BaseQuickAdapter adapter, View view, int position) {
        int priceDiamond = frameTimeAdapter.getData().get(position).getPrice();
        mBinding.tvPropFramePrice.setText(String.valueOf(priceDiamond));
        frameTimeAdapter.setSelectPos(position);
        frameTimeAdapter.notifyItemRangeChanged(0, frameTimeAdapter.getData().size());
    }

    private TreasureBoxListener listener;

    public void setListener(TreasureBoxListener listener) {
        this.listener = listener;
    }

    /**
     * onPurchase and onAction receive the selected duration row's id. onEmptyPriceList is called
     * when a backpack action button is pressed and there are no prices.
     */
    public interface TreasureBoxListener {
        void onPurchase(int id, TreasureBoxBean bean);

        void onEmptyPriceList();

        void onAction(int id, TreasureBoxBean bean);
    }

    /**
     * The four style helpers differ only in label text. Each makes the button visible with the
     * shared background and white text.
     */
    private void setBuyStyle(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(mContext.getString(R.string.buy));
        textView.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    private void setSignStyle(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(mContext.getString(R.string.sign_immediately));
        textView.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    private void setClaimStyle(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(mContext.getString(R.string.to_claim));
        textView.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    private void setParticipateStyle(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(mContext.getString(R.string.participate));
        textView.setBackgroundResource(R.drawable.user_treasure_prop_choose_use);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * Store labels join store_, the prop kind and the gain kind; for example, propType 2 with
     * gainType 2 gives store_frame_sign, and gain types other than 2 and 3 add nothing. Backpack
     * labels are the tracked name plus _use when isUsed is 0, otherwise _cancel_use.
     */
    private void trackClick(int flag, TreasureBoxBean propPack) {
        if (flag == 1) {
            trackBuilder.append("store_");
            if (propPack.getPropType() == 1) {
                trackBuilder.append("car_");
            }
            if (propPack.getPropType() == 2) {
                trackBuilder.append("frame_");
            }
            if (propPack.getPropType() == 3) {
                trackBuilder.append("medal_");
            }
            if (propPack.getGainType() == 2) {
                trackBuilder.append("sign");
            }
            if (propPack.getGainType() == 3) {
                trackBuilder.append("recharge");
            }
            HcTracker.get().trackAllFinalClick("StorePage", trackBuilder.toString());
            trackBuilder.setLength(0);
        }
        if (flag == 2) {
            trackBuilder.append(propPack.getTrackedName());
            trackBuilder.append("_");
            if (propPack.getIsUsed() == 0) {
                trackBuilder.append("use");
            } else {
                trackBuilder.append("cancel_use");
            }
            HcTracker.get().trackAllFinalClick("BackpackPage", trackBuilder.toString());
            trackBuilder.setLength(0);
        }
    }
}
