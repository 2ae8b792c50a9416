/*
 * Drives the phone-registration screen. loadRegions fetches a country code for display. checkPhone
 * sends the area code and number to the model and picks the next view step from the boolean in the
 * result.
 */
package presenters;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.request.PhoneRegisterRequest;
import com.syrabex.libservice.server.result.PhoneRegisterResult;

import account2.PhoneRegisterContract;

import models.PhoneRegisterModelImpl;

public class PhoneRegisterPresenter extends BasePresenter<
        PhoneRegisterContract.PhoneRegisterView, PhoneRegisterContract.PhoneRegisterModel> {

    public PhoneRegisterPresenter(PhoneRegisterContract.PhoneRegisterView view) {
        super(view, new PhoneRegisterModelImpl());
    }

    @SuppressLint("CheckResult")
    public void loadRegions() {
        getModel().getCountryCode()
                .compose(bindLifecycle())
                .subscribe(this::onRegionsLoaded, this::onRegionsError);
    }

    private void onRegionsLoaded(String result) throws Exception {
        getView().showError(result);
    }

    private void onRegionsError(Throwable throwable) throws Exception {
        // Any failure falls back to the literal "us", delivered through the same showError call
        // that receives a successful result.
        getView().showError("us");
    }

    @SuppressLint("CheckResult")
    public void checkPhone(String areaCode, String phoneNum) {
        PhoneRegisterRequest request = new PhoneRegisterRequest();
        request.setAreaCode(areaCode);
        request.setPhoneNumber(phoneNum);
        getModel().registerPhone(request)
                .compose(bindLifecycle())
                .subscribe(this::onPhoneChecked, this::onCheckError);
    }

    private void onPhoneChecked(PhoneRegisterResult result) throws Exception {
        // A false result leads to onRegisterSuccess and a true result to onCodeSent. A failed
        // request reaches neither callback and only shows the server message as a toast.
        if (!result.isBooleanResult()) {
            getView().onRegisterSuccess();
        } else {
            getView().onCodeSent();
        }
    }

    private void onCheckError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

}
