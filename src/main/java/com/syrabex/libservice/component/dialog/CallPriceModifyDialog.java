/*
 * Lets the user choose a new call price from the price configurations whose type is 2, shown in a
 * RecyclerView. On confirm, the adapter's selected level is sent to InfoApiRepo.modifyCallPrice.
 * On success, the returned call switches and prices are copied onto the cached current user, and
 * that user is posted on RxBus under "tagUpdateUserInfo". Errors are printed and shown as a toast
 * with the throwable's message.
 */
package com.syrabex.libservice.component.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogCallPriceModifyBinding;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.CallChargeConfigBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.adapter.ModifyCallPriceAdapter;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class CallPriceModifyDialog extends BaseDialog<DialogCallPriceModifyBinding> {

    public CallPriceModifyDialog(@NonNull Context context, List<CallChargeConfigBean> list) {
        super(context, R.style.dialogStyle);
        // Filtering happens in the constructor, so the adapter already exists when initView
        // attaches it. An input with no type 2 entries gives the adapter an empty list.
        List<CallChargeConfigBean> dataList = new ArrayList<>();
        for (CallChargeConfigBean bean : list) {
            if (bean.getType() == 2) {
                dataList.add(bean);
            }
        }
        adapter = new ModifyCallPriceAdapter(context, dataList);
    }

    private final ModifyCallPriceAdapter adapter;

    /**
     * Only the four call fields are copied onto the existing cached user object, so its other
     * fields keep their values. That same instance is posted, so listeners on the tag receive the
     * updated prices.
     */
    private static void handleCallPriceMap(UserBean bean) throws Exception {
        // 这里只是刷新缓存
        UserBean userBean = UserUtil.getCurrentUser();
        userBean.setCallVideo(bean.isCallVideo());
        userBean.setCallVoice(bean.isCallVoice());
        userBean.setCallVideoPrice(bean.getCallVideoPrice());
        userBean.setCallVoicePrice(bean.getCallVoicePrice());
        RxBus.get().post(userBean, "tagUpdateUserInfo");
    }

    private void onError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        mBinding.btnConfirm.setOnClickListener(v -> {
            int callVideoPrice = adapter.getSelectedLevel();
            // The code treats -1 as "nothing chosen": the dialog stays open and shows a hint
            // instead of sending a request.
            if (callVideoPrice == -1) {
                showToast(getContext().getString(R.string.toast_call_price_modify_need));
                return;
            }
            // The dialog is dismissed before the request is subscribed. The success and error
            // handlers therefore run after it has closed, and the subscription is not tied to any
            // lifecycle.
            dismiss();
            InfoApiRepo.get()
                    .modifyCallPrice(callVideoPrice)
                    .subscribe(bean -> handleCallPriceMap(bean), throwable -> onError(throwable));
        });
    }

    @Override
    protected void initView() {
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(adapter);
    }
}
