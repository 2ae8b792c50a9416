/*
 * Shows the account security screen: the login method the account uses, whether a phone number is
 * bound, and an entry to deregister. initViews reads the current user once into userBean, fills
 * the login row from its loginType and the phone row from its phone number. A tap on the phone row
 * opens the bind screen only while userBean has no phone, and a "tagBindPhone" bus event refreshes
 * the phone row afterwards. Deregistration is blocked while a call is connected. The presenter's
 * View2 callbacks dismiss the loading dialog and open the login route on success, or toast the
 * error message.
 */
package com.syrabex.appuser.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityLogoffBinding;
import com.syrabex.appuser.ui.presenter.WithdrawPresenter2;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.contract.ActionContract;

import java.util.Locale;

@Route(path = "/user/logoff")
public class LogOffActivity extends BasePresenterActivity<UserActivityLogoffBinding, WithdrawPresenter2>  implements ActionContract.View2{

    /**
     * Assigned only in initViews and not refreshed after binding, so onBindPhoneClick checks this
     * snapshot while showPhoneInfo reads the current user again.
     */
    private UserBean userBean;


    @Override
    protected void initComponents() {
        super.initComponents();
    }

    @Override
    protected void initData() {
        // A static method reference works here because onDeregisterClick uses no instance state.
        binding.layoutDeregister.setOnClickListener(LogOffActivity::onDeregisterClick);
        binding.tvPhoneBound.setOnClickListener(this::onBindPhoneClick);
    }

    @Override
    protected void initViews() {
        userBean = UserUtil.getCurrentUser();
        int loginType = userBean.getLoginType();

        // Only codes 0 to 3 are handled; any other value leaves the login row as the layout
        // defines it.
        switch (loginType){
            case 0:
                binding.ivLoginIcon.setImageResource(R.drawable.user_security_phone);
                binding.tvLoginName.setText(getString(R.string.phone_number));
                // Phone login hides clLogin, while the three third-party cases instead show
                // ivLoginBound.
                binding.clLogin.setVisibility(View.GONE);
                break;
            case 1:
                binding.ivLoginIcon.setImageResource(R.drawable.user_security_twitter);
                binding.tvLoginName.setText("Twitter");
                binding.ivLoginBound.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.ivLoginIcon.setImageResource(R.drawable.user_security_facebook);
                binding.tvLoginName.setText("Facebook");
                binding.ivLoginBound.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.ivLoginIcon.setImageResource(R.drawable.user_security_google);
                binding.tvLoginName.setText("Google");
                binding.ivLoginBound.setVisibility(View.VISIBLE);
                break;

        }


        // With no phone number the row shows the bind text, selected state and gray color;
        // otherwise it shows the bound state and number.
        if (TUtils.isEmpty(userBean.getPhoneNumber())){
            binding.tvPhoneBound.setText(com.syrabex.appuser.R.string.user_binding);
            binding.tvPhoneBound.setSelected(true);
            binding.tvPhoneBound.setTextColor(getResources().getColor(R.color.gray_3));
        }else {
            showPhoneInfo();
        }

    }

    @Override
    public void onActionSuccess() {
        dismissLoadingDialog();
        // Opens the login route after the presenter reports the action succeeded.
        ARouter.getInstance().build("/service/login").navigation();
    }

    @Override
    public void onActionError(Throwable e) {
        // Shows the exception's message as a long toast.
        ToastUtils.showLong(e.getMessage());
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagBindPhone")
    public void onPhoneBound(Object obj){
        showPhoneInfo();
    }

    private void showPhoneInfo(){
        binding.tvPhoneBound.setText(R.string.user_bound);
        binding.tvPhoneBound.setSelected(false);
        // The phone and area code are read again from the current user, since they may have
        // changed after binding.
        String phone = UserUtil.getCurrentUser().getPhoneNumber();
        String areaCode = UserUtil.getCurrentUser().getAreaCode();
        // The number is shown only when both parts are non-empty, e.g. area code "1" and phone
        // "5550100" give "+1 5550100".
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(areaCode)){
            binding.tvPhoneNumber.setText(String.format(Locale.getDefault(),"+%s %s", areaCode, phone));
        }
    }

    private static void onDeregisterClick(View view){
        // While a call is connected, it shows the not-allowed notice and stays on this screen.
        if (CallStateManager.getInstance().isConnected()) {
             CallStateManager.getInstance().showOperationNotAllowed();
            return;
        }
        ARouter.getInstance().build("/user/deregister").navigation();
    }

    private void onBindPhoneClick(View view){
        // When the snapshot already has a phone, the tap does nothing; otherwise the tracking
        // event sends the view's resource entry name plus getTrackExt.
        if (TUtils.isEmpty(userBean.getPhoneNumber())){
            ARouter.getInstance().build("/service/bindPhone").navigation();

            HcTracker.get().trackClick(this,getResources().getResourceEntryName(view.getId()), getTrackExt());
        }

    }
}
