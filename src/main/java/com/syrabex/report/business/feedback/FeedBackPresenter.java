/*
 * Turns the uploaded photo paths and the view's feedback text into a FeedBackRequest and sends it
 * through the model. The paths are serialized to JSON, loading is shown before sending and hidden
 * once the stream ends, and the outcome is reported back as onSubmitSuccess or showError.
 */
package com.syrabex.report.business.feedback;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.report.request.FeedBackRequest;

import java.util.List;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.FeedBackView, FeedBackContract.FeedBackModel> {

    /**
     * Defaults to FeedBackModelImpl; the two-argument form lets a different model be supplied.
     */
    public FeedBackPresenter(FeedBackContract.FeedBackView view) {
        this(view, new FeedBackModelImpl());
    }

    public FeedBackPresenter(FeedBackContract.FeedBackView view, FeedBackContract.FeedBackModel model) {
        super(view, model);
    }

    public void submitFeedback(List<String> photos) {
        // With no photos, nothing is sent and no view callback fires.
        if (photos == null || photos.isEmpty()) {
            return;
        }

        // The paths are copied into an array before GsonUtil serializes them into the request.
        String[] images = new String[photos.size()];
        for (int i = 0; i < photos.size(); i++) {
            images[i] = photos.get(i);
        }

        FeedBackRequest request = new FeedBackRequest(UserUtil.getToken2(),
                getView().getContent(),
                GsonUtil.toJson(images));
        getView().iBaseViewShowLoading();
        // doFinally hides loading whether the send succeeds or fails.
        getModel()
                .sendFeedback(request)
                .compose(getSchedulerTransformer())
                .doFinally(() -> handleSubmitFinally())
                .subscribe(result -> handleSubmitSuccess(result), throwable -> handleSubmitError(throwable));
    }

    private void handleSubmitFinally() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void handleSubmitSuccess(NullResult result) throws Exception {
        getView().onSubmitSuccess();
    }

    private void handleSubmitError(Throwable throwable) throws Exception {
        getView().showError(throwable);
    }
}
