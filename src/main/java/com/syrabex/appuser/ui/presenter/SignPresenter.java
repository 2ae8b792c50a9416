/*
 * Reads the user's sign-in state, performs a sign-in and then updates stored badge flags from the
 * result. signIn's success path writes the flags, posts an update event and reloads the state, so
 * the view gets fresh sign data after each successful sign-in. Errors while loading the state are
 * dropped silently, while sign-in errors are shown as a toast.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.entity.MySignBean;
import com.syrabex.libservice.server.entity.SignResultBean;
import com.syrabex.libservice.server.entity.UserBadgeState;
import com.dalrivel.rxbus.RxBus;

import java.util.List;

import app.contract.SignContract;

import app.datasource.SignApiImpl;

public class SignPresenter extends BasePresenter<SignContract.View2, SignContract.Api> {



    public SignPresenter(SignContract.View2 view) {
        super(view, new SignApiImpl());
    }

    public SignPresenter(SignContract.View2 view, SignContract.Api model) {
        super(view, model);
    }


    @SuppressLint("CheckResult")
    public void loadSignState() {
        getModel().getMySign()
                .compose(getLifecycleTransformer())
                .subscribe(bean -> onMySignLoaded(bean), e -> ignoreError(e));
    }

    private void onMySignLoaded(MySignBean mySignBean) throws Exception {
        getView().showMySign(mySignBean);
    }

    @SuppressLint("CheckResult")
    public void signIn() {
        getModel().getSignResult()
                .compose(getLifecycleTransformer())
                .subscribe(result -> onSignResult(result), e -> onSignError(e));
    }


    private void onSignResult(SignResultBean result) throws Exception {

        // Each badge entry sets at most one flag by its type: type 1 writes tagShowSign, type 2
        // writes tagShowTreasureBox and type 3 writes tagShowPartyNewGift, while any other type is
        // skipped. A code of 1 stores true and any other code stores false, so an entry with type
        // 2 and code 0 stores false under tagShowTreasureBox.
        List<UserBadgeState> userBadgeVoList = result.getUserBadgeVoList();

        int size = userBadgeVoList.size();
        for (int i = 0; i < size; i++) {
            int badgeType = userBadgeVoList.get(i).getBadgeType();
            if (badgeType == 1) {
                KVUtil.put("tagShowSign", userBadgeVoList.get(i).getCode() == 1 ? true : false);
            }
            if (badgeType == 2) {
                KVUtil.put("tagShowTreasureBox", userBadgeVoList.get(i).getCode() == 1 ? true : false);
            }
            if (badgeType == 3) {
                KVUtil.put("tagShowPartyNewGift", userBadgeVoList.get(i).getCode() == 1 ? true : false);
            }
        }

        // The tagUpdatePoint event, with an empty payload, is posted only after all flags are
        // stored.
        RxBus.get().post("", "tagUpdatePoint");


        // Reloading the state sends the updated sign data to the view through onMySignLoaded.
        loadSignState();
    }

    private void onSignError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
        ;
    }

    private static void ignoreError(Throwable e) throws Exception {
    }
}
