/*
 * Finishes profile completion. loadName pre-fills the nickname when the model returns a non-empty
 * one. submitInfo submits the request directly when the avatar is one of two default paths.
 * Otherwise it first uploads the avatar, swaps the request's head URL for the uploaded remote
 * path, and then submits. Both paths end in onCompleteSuccess, which logs events, saves the
 * returned user and tells the view.
 */
package presenters;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.utils.CallTimeStats;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import account2.NicknameContract;

import models.NicknameModelImpl;

public class CompleteInfoPresenter extends BasePresenter<
        NicknameContract.NicknameView, NicknameContract.NicknameModel> {

    /**
     * Tag applied through bindTag to the direct completion request only.
     */
    public static final String REX_UNCOMPLETE_TAG = "rxUnComplete";

    public CompleteInfoPresenter(NicknameContract.NicknameView view) {
        this(view, new NicknameModelImpl());
    }

    public CompleteInfoPresenter(NicknameContract.NicknameView view, NicknameContract.NicknameModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void loadName() {
        // Failures go to ignoreError, so the view is never told about a failed lookup.
        getModel().getNickname()
                .compose(bindLifecycle())
                .subscribe(this::onNameChecked, CompleteInfoPresenter::ignoreError);
    }

    private void onNameChecked(String nickname) throws Exception {
        if (nickname != null && !nickname.isEmpty()) {
            getView().showNickname(nickname);
        }
    }

    @SuppressLint("CheckResult")
    public void submitInfo(CompleteInfoRequest request) {
        getView().iBaseViewShowLoading();
        // Either default avatar path skips the upload and sends the request unchanged. Any other
        // head URL is used as the upload source.
        if ("/defaultHeadUrl/man.png".equals(request.getHeadUrl()) || "/defaultHeadUrl/women.png".equals(request.getHeadUrl())) {
            // 不用上传头像
            getModel().completeInfo(request)
                    .compose(bindTag(REX_UNCOMPLETE_TAG))
                    .compose(bindLifecycle())
                    .subscribe(this::onCompleteSuccess, this::onSubmitError);
        } else {

            // The empty string only seeds the chain, and uploadHead ignores it. doFinally hides
            // loading after success, error or disposal. The scheduler is applied once for the
            // whole chain.
            Observable.just("")
                    .doOnSubscribe(disposable -> onUploadStart(disposable))
                    .flatMap((l) -> uploadHead(request, l))
                    .flatMap((url) -> updateHeadUrl(request, url))
                    .doFinally(this::onUploadComplete)
                    .compose(RxUtil.applyScheduler())
                    .compose(bindLifecycle())
                    .subscribe(this::onCompleteSuccess, this::onUploadError);


        }

    }

    private void onUploadStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private ObservableSource<String> uploadHead(CompleteInfoRequest request, String aLong) throws Exception {
        // The request's head URL is the upload source and "/cover" is the remote target. The same
        // UploadFile object later supplies the remote path.
        UploadFile uploadFile = new UploadFile(request.getHeadUrl(), "/cover");
        // Only results reporting isDone pass, so progress emissions never reach completeInfo. Each
        // done result is mapped to uploadFile.getRemotePath(), not to any value inside the result.
        return UploadManager.getInstance().uploadFile(uploadFile)
                .compose(bindLifecycle())
                .filter(UploadResult::isDone)
                .map((url) -> getUploadedUrl(uploadFile, url));
    }

    private static String getUploadedUrl(UploadFile uploadFile, UploadResult url) throws Exception {
        return uploadFile.getRemotePath();
    }

    private ObservableSource<UserBean> updateHeadUrl(CompleteInfoRequest request, String headUrl) throws Exception {
        // An empty upload path keeps the original head URL. The caller's request object is
        // modified in place before it is submitted.
        if (!TextUtils.isEmpty(headUrl)) {
            request.setHeadUrl(headUrl);
        }
        return getModel().completeInfo(request);
    }

    private void onUploadComplete() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onUploadError(Throwable throwable) throws Exception {
        getView().onError2(throwable);
    }

    /**
     * Subscribing with an empty error consumer keeps a failure from being routed to RxJava's
     * global error handler.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        getView().onError2(throwable);
    }

    private void onCompleteSuccess(UserBean userBean) {
        getView().iBaseViewHideLoading();
        // A sex value of 1 also logs the female-registration event and marks CallTimeStats. The
        // activation event is logged for every user, and the user is saved before the view is
        // told.
        if (userBean.getSex() == 1) {
            EventTracker.getInstance().logEvent("register_female");
            CallTimeStats.markFemaleRegistered();
        }
        EventTracker.getInstance().logEvent("account_activated");
        getModel().saveUser(userBean);
        getView().onCompleteSuccess(userBean);
    }

}
