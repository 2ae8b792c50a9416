/*
 * Contract for the launch screen. The model offers sign-up, auto login, saving the user and
 * synchronous state checks. The view is told about tracking configuration, new or forced versions,
 * skipping, going home, errors and messages.
 */
package account2;

import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libservice.server.entity.AppVersionBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SignUpRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface SplashContract {
    interface SplashModel extends ModelContract {
        Observable<UserBean> signUp(SignUpRequest request);
        void saveUser(UserBean result);
        /**
         * Takes the same SignUpRequest type as signUp, but yields only a NullResult rather than a
         * UserBean.
         */
        Observable<NullResult> autoLogin(SignUpRequest request);
        /**
         * These checks return plain values rather than Observables, so a presenter can branch on
         * them at once.
         */
        boolean isLoggedIn();
        boolean isFirstLaunch();
        int getVersionCode();
        boolean needUpdate();
    }

    interface SplashView extends BaseView2 {
        void onLaunchSuccess();
        void showError(String msg);
        void hideLoading();
        void onTrackConfig(TrackConfigurationBean trackConfig);
        void onNewVersion(AppVersionBean appVersion);
        void onForceUpdate(AppVersionBean appVersion);
        void onSkipVersion();
        void onGoHome();
        void showMessage(String msg);
    }
}
