package presenters;

import android.text.TextUtils;

import com.syrabex.libbase.base.exceptions.BalanceException;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.request.PhotoPremiumRequest;
import com.syrabex.libservice.server.result.PhotoPremiumResult;

import account2.PhotoPremiumContract;

/**
 * Unlocks a paid photo of the photo browser: the server charges the user (or uses a free view);
 * the photo is then shown as paid, and a short balance opens the recharge sheet.
 */
public class UserBrowsePresenter extends BasePresenter<PhotoPremiumContract.PhotoPremiumView, PhotoPremiumContract.PhotoPremiumModel> {

    public UserBrowsePresenter(PhotoPremiumContract.PhotoPremiumView view) {
        super(view, ServiceApiRepo.get()::payForPhoto);
    }

    /**
     * A photo with a chat message id was sent in a chat, the others are on the user's page.
     */
    public void payPremiumPhoto(int position, long photoId, String msgId) {
        int sourceType = TextUtils.isEmpty(msgId) ? PhotoPremiumRequest.TYPE_HOME : PhotoPremiumRequest.TYPE_CHAT;
        getModel().purchasePhotoPremium(new PhotoPremiumRequest(photoId, sourceType))
                .compose(bindLifecycle())
                .subscribe(result -> onPaid(position, result), this::onPayError);
    }

    private void onPaid(int position, PhotoPremiumResult result) throws Exception {
        getView().onCountChanged(position);
        if (result.getViewPhotoFreeTimes() > 0) {
            getView().onProgress(result.getViewPhotoFreeTimes());
        }
    }

    private void onPayError(Throwable throwable) throws Exception {
        if (throwable instanceof BalanceException) {
            getView().onSuccess();
        } else {
            getView().iBaseViewShowToast(throwable.getMessage());
        }
    }
}
