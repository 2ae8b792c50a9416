/*
 * Picks random languages from two pools cached in the presenter and refilled from LanguageManager,
 * and loads and submits a call's grade. pickRandomLanguages removes its picks from a pool and
 * refills both pools once either drops below six entries. loadCallResult shows the result and
 * enables rating only for a paying user whose call lasted long enough. submitCallGrade ends the
 * flow on success.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.manager.language.LanguageManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallGradeRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.presenter.CallGradeContract;

import party.CallGradeDataSource;

public class LanguagePresenter extends BasePresenter<CallGradeContract.View2, CallGradeContract.Presenter> {

    /**
     * A single list reused and cleared on each successful pick, so a list returned earlier changes
     * contents on the next call.
     */
    List<LanguageBean> randomLanguages = new ArrayList<>();
    /**
     * Filled by listLanguages(6) and listLanguages(13); picks remove entries from them, so they
     * shrink between refills.
     */
    List<LanguageBean> primaryLanguages;
    List<LanguageBean> secondaryLanguages;

    public LanguagePresenter(CallGradeContract.View2 view) {
        super(view, new CallGradeDataSource());
    }

    public LanguagePresenter(CallGradeContract.View2 view, CallGradeContract.Presenter model) {
        super(view, model);
    }

    public List<LanguageBean> pickRandomLanguages(boolean hasTranslation) {
        // The pools are reloaded when either one has fewer than 6 entries. Each pick removes entries,
        // so after a few calls a pool runs low and is reloaded.
        if (ListUtil.isEmpty(primaryLanguages) || primaryLanguages.size() < 6 ||
                ListUtil.isEmpty(secondaryLanguages) || secondaryLanguages.size() < 6) {
            primaryLanguages = LanguageManager.getInstance().listLanguages(6);
            secondaryLanguages = LanguageManager.getInstance().listLanguages(13);
        }
        // Example: a primary pool of 10 gives 6 random entries and keeps 4, so the next call
        // refills both pools before picking.
        List<LanguageBean> list = hasTranslation ? primaryLanguages : secondaryLanguages;
        List<LanguageBean> resultList = list;
        // If the chosen pool still has fewer than 6 entries after a refill, the pool list itself
        // is returned, unshuffled and not copied.
        if (list.size() >= 6) {
            randomLanguages.clear();
            // 随机取出6个语言
            if (hasTranslation) {
                Random choiceRandom = new Random();
                int idx;
                for (int i = 0; i < 6; i++) {
                    // Each pick removes its entry, so nextInt works over the shrinking list and no
                    // position is chosen twice in one call.
                    idx = choiceRandom.nextInt(list.size());
                    randomLanguages.add(list.remove(idx));
                }
            }
            if (!hasTranslation) {
                Random choiceRandom = new Random();
                int idx;
                for (int i = 0; i < 6; i++) {
                    idx = choiceRandom.nextInt(list.size());
                    randomLanguages.add(list.remove(idx));
                }
            }
            resultList = randomLanguages;
        }
        return resultList;
    }

    public void loadUserHome() {
        UserHomeRequest request = new UserHomeRequest(UserUtil.getUserId2(), 1, UserUtil.getToken2());
        // Both handlers are empty, so the response and any error are discarded.
        ServiceApiRepo.get()
                .userOtherHome(request)
                .compose(bindLifecycle())
                .subscribe( LanguagePresenter::ignoreUserHome, LanguagePresenter::ignoreUserHomeError);
    }

    private static void ignoreUserHome(UserOtherBean userOtherBean) throws Exception {

    }

    private static void ignoreUserHomeError(Throwable throwable) throws Exception {
    }

    @SuppressLint("CheckResult")
    public void loadCallResult(long callId) {
        // The result and grade requests are bound to the lifecycle, so their callbacks do not
        // reach the view after it is gone.
        getModel().loadCallGrade(callId)
                .compose(bindLifecycle())
                .subscribe( result -> checkOnlineTime(result), throwable -> showGradeError(throwable));
    }

    private void showGradeError(Throwable throwable) throws Exception {
        getView().showErrorDialog(throwable.getMessage());
    }

    private void checkOnlineTime(CallResult result) throws Exception {
        getView().showCallResult(result);
        // 通话时间大于40并且当前用户为付费方
        if (result.getOnlineTime() > 40 && result.getPayUserId() == UserUtil.getUserId2()) {
            getView().onEvaluationEnabled();
        }
    }

    @SuppressLint("CheckResult")
    public void submitCallGrade(CallGradeRequest request) {
        getModel().submitCallGrade(request)
                .compose(bindLifecycle())
                .subscribe( result -> onGradeSuccess(result), throwable -> onGradeError(throwable));
    }

    private void onGradeSuccess(NullResult result) throws Exception {
        // The grade submission finishing is what ends the call-result flow on the view.
        getView().handleCallEnd();
    }

    private void onGradeError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
