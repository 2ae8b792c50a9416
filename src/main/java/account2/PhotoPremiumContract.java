/*
 * Contract for a photo premium purchase. A single model call returns a PhotoPremiumResult
 * Observable. The view receives photo-count changes, numeric progress updates, a loading dialog
 * with a message and a final success callback.
 */
package account2;

import com.syrabex.libservice.server.request.PhotoPremiumRequest;
import com.syrabex.libservice.server.result.PhotoPremiumResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface PhotoPremiumContract {
    interface PhotoPremiumView extends BaseView2 {
        void onCountChanged(int photoCount);
        void onSuccess();
        void showLoadingDialogWithMessage(String msg);
        void onProgress(int progress);
    }

    interface PhotoPremiumModel extends ModelContract {
        Observable<PhotoPremiumResult> purchasePhotoPremium(PhotoPremiumRequest request);
    }
}
