/*
 * Builds and wires a payment-method chooser dialog. RechargeDialogBuilder collects a pay list,
 * visibility flags, a pay type string and listeners. Its build() creates the dialog, hides rows
 * and dividers, restyles row corners, filters the pay list in place, and attaches listeners. The
 * dialog class only binds its views in findView and forwards row clicks to the supplied listeners.
 * Setters may be called in any order, but all must come before build(), which reads the builder
 * fields once.
 */
package com.syrabex.appuser.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogRechargeBinding;
import com.syrabex.appuser.server.entity.CodaPayBean;
import com.syrabex.appuser.ui.adapter.RechargeDiamondPayAdapter;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import java.util.List;

public class RechargeDialog extends BaseLifecycleDialog<UserDialogRechargeBinding> {

    /**
     * Created and attached to payRecyclerView by the builder, not by this class, so it stays null
     * for a dialog constructed directly.
     */
    private RechargeDiamondPayAdapter payAdapter;
    /**
     * Row and divider views copied from mBinding in findView; the builder reaches into these
     * package-private fields directly to hide or restyle them.
     */
    RelativeLayout payUsdLayout;
    RelativeLayout payUsdtLayout;
    TextView negativeButton;
    View payUsdDivider;
    View payEpochPpDivider;
    View payUsdtDivider;
    RecyclerView payRecyclerView;
    RelativeLayout ccLayout;
    RelativeLayout ppLayout;

    @Override
    protected void findView() {
        super.findView();
        ccLayout = mBinding.epochCC;
        ppLayout = mBinding.epochPP;
        payUsdLayout = mBinding.epayUSD;
        payUsdtLayout = mBinding.epayUSDT;
        negativeButton = mBinding.negative;
        payUsdDivider = mBinding.dividerEpayUsd;
        payEpochPpDivider = mBinding.dividerEpochPP;
        payUsdtDivider = mBinding.dividerUSDT;
        payRecyclerView = mBinding.rvPay;

    }

    public RechargeDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    /**
     * Only notifies the listener, passing this dialog; nothing here calls dismiss(), so the dialog
     * stays open unless the listener closes it.
     */
    private void dismissOnClick(DialogInterface.OnDismissListener listener, View v) {
        listener.onDismiss(this);
    }

    /**
     * Every row click reports which = -1, the value of DialogInterface.BUTTON_POSITIVE. The four
     * rows are therefore told apart only by which listener object was registered, never by the
     * which argument.
     */
    private void onEpayUsdClick(DialogInterface.OnClickListener clickListener, View v) {
        clickListener.onClick(this, -1);
    }
    private void onEpayUsdtClick(DialogInterface.OnClickListener clickListener, View v) {
        clickListener.onClick(this, -1);
    }

    private void onCcClick(DialogInterface.OnClickListener clickListener, View v) {
        clickListener.onClick(this, -1);
    }
    private void onPpClick(DialogInterface.OnClickListener clickListener, View v) {
        clickListener.onClick(this, -1);
    }

    /**
     * These setters put click handlers on already-bound views, so they work only after findView
     * has assigned the fields; build() calls each one only for a listener that was set.
     */
    private void setNegativeDismissListener(DialogInterface.OnDismissListener listener) {
        negativeButton.setOnClickListener(v -> {
            dismissOnClick(listener, v);
        });
    }

    private void setEpayUsdListener(DialogInterface.OnClickListener listener) {
        payUsdLayout.setOnClickListener(v -> {
            onEpayUsdClick(listener, v);
        });
    }

    private void setEpayUsdtListener(DialogInterface.OnClickListener listener) {
        payUsdtLayout.setOnClickListener(v -> {
            onEpayUsdtClick(listener, v);
        });
    }

    private void setCcListener(DialogInterface.OnClickListener listener) {
        ccLayout.setOnClickListener(v -> {
            onCcClick(listener, v);
        });
    }
    private void setPpListener(DialogInterface.OnClickListener listener) {
        ppLayout.setOnClickListener(v -> {
            onPpClick(listener, v);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_dialog_recharge;
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
    }

    @Override
    protected UserDialogRechargeBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return UserDialogRechargeBinding.inflate(inflater);
    }

    /**
     * Holds settings until build(). payList is kept by reference, so build() removes entries from
     * the caller's own list. The dialog field keeps the most recently built dialog for item-click
     * callbacks.
     */
    public static class RechargeDialogBuilder {

        private List<CodaPayBean> payList;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnClickListener epayUsdListener;
        private DialogInterface.OnClickListener epayUsdtListener;
        private DialogInterface.OnClickListener ccListener;
        private DialogInterface.OnClickListener ppListener;
        private PayItemChildClickListener itemClickListener;
        private Context context;
        private RechargeDialog dialog;
        private boolean hideEpochs;
        private boolean hidePp;
        private boolean hideEpayUsdt;
        private String payType;

        public RechargeDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Order matters: later steps overwrite visibility and backgrounds set by earlier ones. For
         * example, with hideEpayUsdt and hideEpochs both true, payUsdLayout first gets the
         * bottom-corner drawable, then the top-corner one, while the USDT row stays hidden.
         */
        public RechargeDialog build() {
            // payRecyclerView is used right after construction, so this step assumes the views are
            // bound by the time the constructor returns.
            dialog = new RechargeDialog(context);
            dialog.payAdapter = new RechargeDiamondPayAdapter(context);
            dialog.payRecyclerView.setAdapter(dialog.payAdapter);
            if (hideEpayUsdt) {
                dialog.payUsdtLayout.setVisibility(View.GONE);
                dialog.payUsdLayout.setBackgroundResource(R.drawable.dialog_selector_corners_bottom_back_14);
            }
            // Hiding both the cc and pp rows also drops every pay entry of type -1 or -2; payList
            // must be non-null here.
            if (hideEpochs) {
                dialog.ccLayout.setVisibility(View.GONE);
                dialog.ppLayout.setVisibility(View.GONE);
                dialog.payUsdDivider.setVisibility(View.GONE);
                dialog.payUsdtDivider.setVisibility(View.GONE);
                dialog.payUsdLayout.setBackgroundResource(R.drawable.dialog_selector_corners_top_back_14);
                dialog.payUsdtLayout.setBackgroundResource(R.drawable.dialog_selector_corners_14);
                // Walking indexes from the end keeps remove(i) from shifting entries not yet
                // visited. Example: types [-1, 5, -2] give i=2 removed, i=1 kept, i=0 removed,
                // leaving [5].
                for (int i = payList.size() - 1; i >= 0; i--) {
                    CodaPayBean payBean = payList.get(i);
                    if (payBean.getType() == -1 || payBean.getType() == -2) {
                        payList.remove(i);
                    }
                }
            }
            // When the cc and pp rows are kept, payType picks one of them. payType must then be
            // non-null, since equals is called on it; any value other than "PP" or "CC" leaves
            // both rows and the list untouched.
            if (!hideEpochs) {
                // "PP" keeps the pp row, hiding the cc row and removing entries of type -1.
                if (payType.equals("PP")) {
                    dialog.ccLayout.setVisibility(View.GONE);
                    dialog.payEpochPpDivider.setVisibility(View.GONE);
                    dialog.ppLayout.setBackgroundResource(R.drawable.dialog_selector_corners_14);
                    for (int i = payList.size() - 1; i >= 0; i--) {
                        CodaPayBean payBean = payList.get(i);
                        if (payBean.getType() == -1) {
                            payList.remove(i);
                        }
                    }
                }else if(payType.equals("CC")) {
                    dialog.ppLayout.setVisibility(View.GONE);
                    dialog.ccLayout.setBackgroundResource(R.drawable.dialog_selector_corners_14);
                    for (int i = payList.size() - 1; i >= 0; i--) {
                        CodaPayBean payBean = payList.get(i);
                        if (payBean.getType() == -2) {
                            payList.remove(i);
                        }
                    }
                }
            }
            // Runs after the payType choice and whatever hideEpochs is, so it can hide the pp row
            // that "PP" just kept. When an earlier step already removed type -2 entries, this loop
            // finds none.
            if (hidePp) {
                dialog.ppLayout.setVisibility(View.GONE);
                dialog.ccLayout.setBackgroundResource(R.drawable.dialog_selector_corners_14);
                for (int i = payList.size() - 1; i >= 0; i--) {
                    CodaPayBean payBean = payList.get(i);
                    if (payBean.getType() == -2) {
                        payList.remove(i);
                    }
                }
            }

            // A row gets a click handler from this builder only when its listener was supplied.
            if (ccListener != null) {
                dialog.setCcListener(ccListener);
            }
            if (ppListener != null) {
                dialog.setPpListener(ppListener);
            }
            if (epayUsdListener != null) {
                dialog.setEpayUsdListener(epayUsdListener);
            }
            if (epayUsdtListener != null) {
                dialog.setEpayUsdtListener(epayUsdtListener);
            }
            // The negative button is wired only for a non-null listener, yet setOnDismissListener
            // below runs even with null. The same listener can therefore fire both on the negative
            // click and on a real dismissal.
            if (dismissListener != null) {
                dialog.setNegativeDismissListener(dismissListener);
            }
            dialog.setOnDismissListener(dismissListener);
            dialog.payRecyclerView.setLayoutManager(new MyLinearLayoutManager(context));
            // The adapter receives the filtered list, which is the same object the caller passed
            // to setPayList.
            dialog.payAdapter.setNewData(payList);
            // Child clicks are routed through the builder so the callback also gets the dialog;
            // itemClickListener must be set before any item child is clicked.
            dialog.payAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onItemChildClick(adapter, view, position);
            });
            return dialog;
        }

        public static RechargeDialogBuilder create(Context context) {
            return new RechargeDialogBuilder(context);
        }

        /**
         * Passes the builder's dialog field, that is, the dialog from the latest build() call.
         */
        private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            itemClickListener.onItemChildClick(adapter, view, position, dialog);
        }

        public RechargeDialogBuilder setPayList(List<CodaPayBean> payList) {
            this.payList = payList;
            return this;
        }
        public RechargeDialogBuilder setHideEpayUsdt(boolean hideEpayUsdt) {
            this.hideEpayUsdt = hideEpayUsdt;
            return this;
        }
        public RechargeDialogBuilder setPayType(String type) {
            this.payType = type;
            return this;
        }

        public RechargeDialogBuilder setHideEpochs(boolean hide) {
            this.hideEpochs = hide;
            return this;
        }

        public RechargeDialogBuilder setHidePp(boolean hide) {
            this.hidePp = hide;
            return this;
        }

        public RechargeDialogBuilder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public RechargeDialogBuilder setEpayUsdListener(DialogInterface.OnClickListener listener) {
            this.epayUsdListener = listener;
            return this;
        }

        public RechargeDialogBuilder setEpayUsdtListener(DialogInterface.OnClickListener listener) {
            this.epayUsdtListener = listener;
            return this;
        }

        public RechargeDialogBuilder setCcListener(DialogInterface.OnClickListener listener) {
            this.ccListener = listener;
            return this;
        }

        public RechargeDialogBuilder setPpListener(DialogInterface.OnClickListener listener) {
            this.ppListener = listener;
            return this;
        }

        public RechargeDialogBuilder setItemClickListener(PayItemChildClickListener clickListener) {
            this.itemClickListener = clickListener;
            return this;
        }

    }

    /**
     * Callback for clicks on child views inside pay list items; the extra Dialog argument gives
     * the receiver the chooser itself, for example to dismiss it.
     */
    public interface PayItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position, Dialog dialog);
    }
}
