package models;

import com.blankj.utilcode.util.AppUtils;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SignUpRequest;

import account.UserManager;
import account2.SplashContract;
import io.reactivex.Observable;

/**
 * The start of the app: a saved session is renewed with a quick login by its token, a device
 * without one is registered as a guest (activation).
 */
public class SplashModelImpl implements SplashContract.SplashModel {

    private static final String KEY_LAUNCHED = "tagAppLaunched";

    @Override
    public Observable<UserBean> signUp(SignUpRequest request) {
        return ServiceApiRepo.get().quickSignIn(request);
    }

    @Override
    public void saveUser(UserBean result) {
        UserManager.getInstance().setUserBean(result);
        UserManager.getInstance().login();
    }

    @Override
    public Observable<NullResult> autoLogin(SignUpRequest request) {
        return ServiceApiRepo.get().activation(request);
    }

    @Override
    public boolean isLoggedIn() {
        return UserManager.getInstance().isLogin();
    }

    /**
     * True only the first time it is asked after installation.
     */
    @Override
    public boolean isFirstLaunch() {
        boolean first = !KVUtil.get(KEY_LAUNCHED, false);
        if (first) {
            KVUtil.put(KEY_LAUNCHED, true);
        }
        return first;
    }

    @Override
    public int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    /**
     * Whether there is a saved session to renew (a stored token).
     */
    @Override
    public boolean needUpdate() {
        return UserManager.getInstance().hasToken();
    }
}
