package models;

import android.text.TextUtils;

import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.LoginInfoBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SendSmsRequest;
import com.syrabex.libservice.server.request.SignUpRequest;

import java.util.Locale;

import account.UserManager;
import account2.LoginContract;
import io.reactivex.Observable;

/**
 * The login steps the account screens share: SMS codes and login through the server, the signed-in
 * user kept by UserManager, and the phone number and country last used to log in (stored under
 * "tagLoginPhone").
 */
public class LoginModelImpl implements LoginContract.LoginModel {

    @Override
    public Observable<NullResult> sendSms(SendSmsRequest request) {
        return ServiceApiRepo.get().sendSmsCode(request);
    }

    @Override
    public Observable<UserBean> signUp(SignUpRequest request) {
        return ServiceApiRepo.get().signIn(request);
    }

    /**
     * Keeps the user and starts the signed-in session (token, IM, keys).
     */
    @Override
    public void saveUser(UserBean result) {
        UserManager.getInstance().setUserBean(result);
        UserManager.getInstance().login();
    }

    @Override
    public Observable<String> getPhoneNumber() {
        return Observable.fromCallable(() -> {
            String phone = lastLogin().getPhoneNum();
            return phone == null ? "" : phone;
        });
    }

    /**
     * The country of the last phone login, else the device's.
     */
    @Override
    public Observable<String> getCountryCode() {
        return Observable.fromCallable(() -> {
            String country = lastLogin().getCountryCode();
            if (TextUtils.isEmpty(country)) {
                country = Locale.getDefault().getCountry();
            }
            return country.toLowerCase(Locale.ROOT);
        });
    }

    private static LoginInfoBean lastLogin() {
        return KVUtil.get("tagLoginPhone", LoginInfoBean.class, new LoginInfoBean());
    }
}
