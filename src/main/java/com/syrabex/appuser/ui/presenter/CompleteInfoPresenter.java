/*
 * Builds a profile-completion request from the view's fields, optionally uploads an avatar, then
 * submits the profile and saves the returned user. submitCompleteInfo fills a
 * CompleteInfoRequest.Builder synchronously before starting an Rx chain. The chain runs a seed
 * value, then an optional upload that yields a URL, then completeProfile with the built request.
 * The builder is shared by the closures, so headUrl is set just before build. uploadCover is a
 * separate upload that only hands the resulting URL to the view. Errors on either path are shown
 * as a toast of the message.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.syrabex.appuser.R;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import app.contract.ProfileContract;

import app.datasource.UserInfoApiImpl;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Function;

public class CompleteInfoPresenter extends BasePresenter<ProfileContract.ProfileView,ProfileContract.ProfileModel>{

    /**
     * Delegates to the two-argument constructor with UserInfoApiImpl as the model.
     */
    public CompleteInfoPresenter(ProfileContract.ProfileView view) {
        this(view, new UserInfoApiImpl());
    }

    public CompleteInfoPresenter(ProfileContract.ProfileView view, ProfileContract.ProfileModel model) {
        super(view,model);
    }

    @SuppressLint("CheckResult")
    public void submitCompleteInfo(String headUrl){
        // User id and token come from UserUtil at call time, not from the view.
        CompleteInfoRequest.Builder builder = new CompleteInfoRequest.Builder()
                .userId(UserUtil.getUserId2()).token(UserUtil.getToken2());
        String name = getView().getNickName();
        // An empty nickname stops the submit before any request: the hint resource goes to the
        // view's setGender, and nothing is uploaded or sent.
        if (TUtils.isEmpty(name)){
            getView().setGender(R.string.service_hint_fill_nickname);
            return;
        }
        builder.nickname(name);
        // View getters are mapped as they stand: getBirth feeds birth, getBirthday feeds country,
        // getHeight feeds sex, getGender feeds profession and getCity feeds secondLanguage. A 0,
        // null or empty value leaves the field unset.
        if (getView().getBirth()!= 0){
            builder.birth(getView().getBirth());
        }
        String country = getView().getBirthday();
        if (country!=null && !country.isEmpty()){
            builder.country(country);
        }
        if (getView().getHeight()!=0){
            builder.sex(getView().getHeight());
        }
        String sign = getView().getSignature();
        if (sign!=null&&!sign.isEmpty()){
            builder.sign(sign);
        }
        // The Integer is appended to an empty string, so 3 is sent as "3"; null skips the field.
        Integer profession = getView().getGender();
        if (profession!=null){
            builder.profession(profession+"");
        }
        String city = getView().getCity();
        // Unlike country and signature, an empty city string is still set; only null is skipped.
        if (city!=null){
            builder.secondLanguage(city);
        }
        // Loading is shown here and again by doOnSubscribe below, so the view gets two show calls
        // before the single hide in doFinally.
        getView().iBaseViewShowLoading();
        // Uploads the avatar first when a local path is given, then submits the profile.
        Observable.just("")
                .doOnSubscribe(this::showCompleteInfoLoading)
                .flatMap( new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull String s) throws Exception {
                        // With no local path the step emits an empty string, which the next step
                        // reads as no new avatar.
                        if (TextUtils.isEmpty(headUrl)){
                            return Observable.just("");
                        }
                        UploadFile uploadFile = new UploadFile(headUrl, "/cover");
                        // Progress results are filtered out, and only a done result is mapped, to
                        // the URL held by the UploadFile rather than anything read from the
                        // result.
                        return UploadManager.getInstance().uploadFile(uploadFile)
                                .compose(CompleteInfoPresenter.this.bindLifecycle())
                                .filter(UploadResult::isDone)
                                .map(new Function<UploadResult, String>() {
                                    @Override
                                    public String apply(@NonNull UploadResult uploadResult) throws Exception {
                                        return uploadFile.getUrl();
                                    }
                                });
                    }
                })
                .flatMap(new Function<String, ObservableSource<UserBean>>() {
                    @Override
                    public ObservableSource<UserBean> apply(@NonNull String s) throws Exception {
                        // An empty string means no avatar was uploaded, so headUrl stays unset on
                        // the builder.
                        if(!TextUtils.isEmpty(s)){
                            builder.headUrl(s);
                        }
                        // build runs only when this step executes, after the optional upload, so
                        // the request includes any uploaded URL.
                        return CompleteInfoPresenter.this.getModel().completeProfile(builder.build());
                    }
                })
                .doFinally(this::hideCompleteInfoLoading)
                .compose(RxUtil.applyScheduler())
                .compose(bindLifecycle())
                .subscribe(this::onCompleteInfoSuccess, this::onCompleteInfoError);

    }

    private void showCompleteInfoLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideCompleteInfoLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onCompleteInfoSuccess(UserBean userBean) throws Exception {
        // The returned user is saved through the model before the view is notified through
        // setAge(0).
        getModel().saveProfile(userBean);
        getView().setAge(0);

    }

    private void onCompleteInfoError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    @SuppressLint("CheckResult")
    public void uploadCover(String path){
        // Uploads to the same "/cover" target as submitCompleteInfo but sends no profile request.
        UploadFile uploadFile = new UploadFile(path, "/cover");
        UploadManager.getInstance().uploadFile(uploadFile)
                .compose(this.bindLifecycle())
                .filter(UploadResult::isDone)
                .subscribe(
                        (uploadResult -> onCoverUploaded(uploadFile,uploadResult)),
                        this::onCoverUploadError);
    }

    private void onCoverUploaded(UploadFile uploadFile, UploadResult uploadResult) throws Exception {
        // The uploaded URL is handed to the view through setNickName; the upload result itself is
        // not read.
        getView().setNickName(uploadFile.getUrl());

    }

    private void onCoverUploadError(Throwable error) throws Exception {
        getView().iBaseViewShowToast(error.getMessage());

    }

}
