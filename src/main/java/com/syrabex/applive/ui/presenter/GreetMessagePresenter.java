/*
 * Handles the greeting-message editor: it uploads a cover picture, adds a greeting with a picture
 * and nickname, and deletes a greeting by id. Each action shows the view's loading first and hides
 * it in doFinally, which runs after success, error or disposal, so the spinner is never left up.
 * Every action shows its errors as a toast with the throwable's message.
 */
package com.syrabex.applive.ui.presenter;

import com.syrabex.applive.server.request.AddGreetMessageRequest;
import com.syrabex.applive.server.request.DeleteGreetMessageRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import app.presenter.GreetMessageContract;

import party.GreetMessageModelImpl;

public class GreetMessagePresenter extends BasePresenter<GreetMessageContract.GreetMessageView, GreetMessageContract.GreetMessageModel> {

    public GreetMessagePresenter(GreetMessageContract.GreetMessageView view) {
        super(view, new GreetMessageModelImpl());
    }

    public void uploadCover(String cover) {
        getView().iBaseViewShowLoading();
        UploadFile uploadFile = new UploadFile(cover, "/cover");
        UploadManager.getInstance().uploadFile(uploadFile)
                .doFinally(this::hideUploadLoading)
                .subscribe(uploadResult -> onUploadResult(uploadFile, uploadResult), this::onUploadError);
    }

    private void onUploadResult(UploadFile uploadFile, UploadResult result) throws Exception {
        // The upload may emit before it finishes. Only a finished result reports a picture, and
        // the path comes from the UploadFile, not from the result.
        if (result.isDone()) {
            getView().onPicUploaded(uploadFile.getPath());
        }
    }

    private void hideUploadLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onUploadError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    public void addGreetMessage(String picture, String nickname) {
        getView().iBaseViewShowLoading();
        // The greeting type comes from the view and the sender is the current user id.
        AddGreetMessageRequest reqeust = new AddGreetMessageRequest(getView().getType(), UserUtil.getUserId2(), picture, nickname);
        getModel().addGreetMessage(reqeust)
                .compose(transformer())
                .doFinally(this::hideAddLoading)
                .subscribe(this::onAddGreetSuccess, this::onAddGreetError);
    }

    private void hideAddLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onAddGreetSuccess(NullResult result) throws Exception {
        // Success only opens the review dialog, and the view stays open.
        getView().showReviewDialog();
    }

    private void onAddGreetError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    public void deleteGreetMessage(Integer id) {
        getView().iBaseViewShowLoading();
        // The id is passed on as given. A null Integer would be broadcast as the string "null" by
        // String.valueOf.
        DeleteGreetMessageRequest reqeust = new DeleteGreetMessageRequest(id);
        getModel().deleteGreetMessage(reqeust)
                .compose(transformer())
                .doFinally(this::hideDeleteLoading)
                .subscribe(result -> onGreetDeleted(id, result), this::onDeleteGreetError);
    }

    private void hideDeleteLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onGreetDeleted(Integer id, NullResult nullResult) throws Exception {
        // The deleted id is broadcast as a string under the tagDeleteGreetMessage tag before the
        // view closes, so subscribers elsewhere can react to the removal.
        RxBus.get().post(String.valueOf(id), "tagDeleteGreetMessage");
        getView().close();
    }

    private void onDeleteGreetError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

}
