/*
 * Lets the user pick an app language from a list and, on save, stores it locally, sends it to the
 * server, closes the open activities and reopens the home route. The adapter reports each pick
 * through onLanguageSelected into selectedLanguage, and the bar's right button reads that field in
 * onSaveClick. onSaveClick just closes the screen when nothing was picked or the pick equals the
 * current language; otherwise it records a tracking click and calls applyLanguage. applyLanguage
 * persists the choice, fires the server request without waiting for it, refreshes the header
 * params, navigates home and posts an update event on the bus.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivitySelectLanguageBinding;
import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.ui.adapter.LanguageSelectAdapter;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.ChangeLanguageRequest;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;

@Route(path = "/user/language")
public class LanguageSelectActivity extends BaseActivity<UserActivitySelectLanguageBinding> {

    /**
     * Created in initComponents, so that method has to run before initListeners, initData and
     * initViews, since each of them dereferences this field.
     */
    private LanguageSelectAdapter adapter;
    /**
     * 当前选中的语言
     */
    private String selectedLanguage;


    @Override
    protected void initComponents() {
        super.initComponents();
        adapter = new LanguageSelectAdapter(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setNewData(LanguageUtil.getAppSupportedLanguageList());
    }

    @Override
    protected void initData() {
        binding.barView.setRightListener(this::onSaveClick);
        adapter.setOnLanguageSelectedListener(this::onLanguageSelected);
    }

    @Override
    protected void initViews() {
        binding.barView.setRightImage(R.drawable.user_setting_language_save);

        binding.recycler.setLayoutManager(new MyLinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }



    /**
     * 当语言被选中时
     * @param language 选中的语言
     */
    private void onLanguageSelected(String language) {
        selectedLanguage = language;
    }

    /**
     * 当点击右侧保存语言
     * @param view 点击的控件
     */
    private void onSaveClick(View view) {
        // The null check comes first so equals is never called on null; e.g. with current language
        // "en" and pick "en", the screen closes with no tracking, storage or request.
        if (selectedLanguage == null || selectedLanguage.equals(LanguageUtil.getCurrentLanguage())) {
            finish();
            return;
        }
        trackLanguageClick(selectedLanguage);
        applyLanguage(selectedLanguage);
    }

    private void applyLanguage(String language) {
        // Stored locally before the request is sent, and nothing waits for the request, so the
        // local setting changes even if the server call fails.
        KVUtil.put("tagSelectLanguage", language);
        requestChangeLanguage(language);

        // Closes the activities tracked by ActivityCollector before the home route is opened, so
        // screens drawn in the old language are not kept.
        ActivityCollector.get().finishAll();
        ServerManager.get().updateHeadParams();
        ARouter.getInstance()
                .build("/home/home")
                .navigation();

        // 通知更新语言
        RxBus.get().post("", "tagUpdateLanguage");
    }

    /**
     * 请求变更语言
     * @param language 要变更的语言
     */
    @SuppressLint("CheckResult")
    private void requestChangeLanguage(String language) {
        ChangeLanguageRequest request = new ChangeLanguageRequest(language);
        // The Disposable is not kept, which is why CheckResult is suppressed; success does nothing
        // and failure only logs and toasts.
        UserApiRepo.get().changeLanguage(request)
                .subscribe(LanguageSelectActivity::onChangeLanguageSuccess, this::onChangeLanguageError);
    }

    /**
     * 当变更语言成功
     * @param result 返回结果
     */
    private static void onChangeLanguageSuccess(NullResult result) throws Exception{
    }

    /**
     * 当变更语言失败
     * @param throwable 失败信息
     */
    private void onChangeLanguageError(Throwable throwable) throws Exception{
        // Failure leaves the locally stored language and the restarted screens as they are.
        throwable.printStackTrace();
        showToastMessage(getString(R.string.error_server_request_date_fail));
    }

    /**
     * Each code is checked on its own against the eight listed codes; any other code sends no
     * tracking event.
     */
    private void trackLanguageClick(String language) {
        if (language.equals("en"))
            HcTracker.get().trackClick(this, "english");
        if (language.equals("zh_tw"))
            HcTracker.get().trackClick(this, "traditional_chinese");
        if (language.equals("ja"))
            HcTracker.get().trackClick(this, "japanese");
        if (language.equals("ar"))
            HcTracker.get().trackClick(this, "arabic");
        if (language.equals("pt"))
            HcTracker.get().trackClick(this, "portuguese");
        if (language.equals("ru"))
            HcTracker.get().trackClick(this, "russian");
        if (language.equals("es"))
            HcTracker.get().trackClick(this, "spanish");
        if (language.equals("ms"))
            HcTracker.get().trackClick(this, "malaysian");

    }
}
