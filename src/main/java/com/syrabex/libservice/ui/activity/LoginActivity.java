/*
 * Login screen showing three animated image columns, a terms sentence with clickable links, and
 * social and phone login entries. LoginHelper performs the social sign-in and passes a LoginInfo
 * to the presenter, which answers through onLoginSuccess or onLoginFailed. A user whose sex is 0
 * is sent to complete_info with a register event; any other user goes home with a login event.
 * Login clicks handled by onViewClick require the agree toggle to be selected. On start the screen
 * also reads a cached invite code or queries the Play install referrer for one.
 */
package com.syrabex.libservice.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.FlowImageView;
import com.syrabex.libservice.databinding.ActivityLoginBinding;
import com.syrabex.libservice.helper.login.LoginInfo;
import com.syrabex.libservice.helper.login.LoginHelper;
import com.syrabex.libservice.manager.app.AppConfigManager;
import com.syrabex.libservice.manager.app.StatisticsManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.EnvUtil;
import com.syrabex.libservice.utils.HawkUtil;
import com.syrabex.libservice.utils.ImageUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import contract.LoginContract;

import presenter.LoginPresenter;

@Route(path = "/service/login")
public class LoginActivity extends BasePresenterActivity<ActivityLoginBinding, LoginPresenter> implements LoginContract.IView {

    /**
     * The three columns in the order flow1, flow2 and flow3. Index 1 is the middle column, which
     * initFlowImages treats differently.
     */
    List<FlowImageView> flowViews;
    private LoginHelper loginHelper;

    /**
     * The key is prefixed with the app version code, so after an update the cached value is not
     * found and the referrer is queried again.
     */
    private static final String KEY_INVITE_ID_OR_CODE = "tag_invite_id_or_code";
    /**
     * Static, so the invite code outlives this activity instance.
     */
    public static String inviteIdOrCode;

    private void initFlowImages() {
        List<Integer> imgList = flowImages;
        int count = imgList.size();
        if (count == 0) {
            return;
        }
        // Each tile is given a height of a third of the screen width. Example: on a 1080 by 2340
        // screen that is 360, and 2340 / 360 = 6.5 truncates to 6, plus 1 gives 7 tiles per
        // column.
        float heightPerView = ScreenUtils.getScreenWidth() / 3F;
        int viewCount = (int) (ScreenUtils.getScreenHeight() / heightPerView) + 1;
        List<Integer> dataList = null;
        Random random = new Random();
        int dataIndex = 0;
        for (int i = 0, len = flowViews.size(); i < len; i++) {
            FlowImageView view = flowViews.get(i);
            dataList = new ArrayList<>();
            for (int j = 0; j < viewCount; j++) {
                // The first count - 1 images are handed out in order and every later tile is
                // random. With twelve images and 7 tiles per column, column 0 gets images 0 to 6
                // and column 1 gets 7 to 10 plus three random ones. Column 2 is all random, and
                // the last image appears only by chance.
                if (dataIndex < count - 1) {
                    dataList.add(imgList.get(dataIndex));
                    dataIndex++;
                } else {
                    int index = random.nextInt(imgList.size());
                    dataList.add(imgList.get(index));
                }
            }

            // The middle column alone is switched to mode 1 before its images are set.
            if (i == 1) {
                view.setMode(1);
            }
            view.setImage(dataList);
        }
    }

    // 用户协议，隐私声明
    private void initTerms() {
        String signWarning = getString(R.string.service_register_terms);
        SpannableString spannableStr = new SpannableString(signWarning);
        String protocal = getString(R.string.app_terms_of_service);
        String policyStr = getString(R.string.app_privacy_policy);
        // Both link texts must occur inside the terms sentence, since their indexOf positions give
        // the ranges for the click and colour spans.
        int index = signWarning.indexOf(protocal);
        int policyIndex = signWarning.indexOf(policyStr);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the in-app web route with the link text as its title; the privacy span
                // below does the same with its own page.
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://static.app.example/app/term.html")
                        .withInt("type", 0)
                        .withString("title", protocal)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }
        }, index, index + protocal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appMainColor)), index,
                index + protocal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://static.app.example/app/privicys.html")
                        .withInt("type", 0)
                        .withString("title", policyStr)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }
        }, policyIndex, policyIndex + policyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appMainColor)), policyIndex,
                policyIndex + policyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());//生效
        binding.tvTerms.setHighlightColor(0x00000000); //此处是去掉点击后的背景
        binding.tvTerms.setText(spannableStr);
    }

    /**
     * Flips the selected state that onViewClick checks before allowing any login action.
     */
    private void onAgreeClick(View v) {
        if (binding.ivAgree.isSelected()) {
            binding.ivAgree.setSelected(false);
        } else {
            binding.ivAgree.setSelected(true);
        }
    }

    private void showPhoneLogin() {
        binding.tvOther.setVisibility(View.GONE);
        // Fades the phone layout from transparent to opaque over 350 ms. Visibility is set when
        // the animation starts, so the view appears as its alpha begins to rise.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.layoutPhone, "alpha", 0.0f, 1.0f);
        objectAnimator.setDuration(350);
        objectAnimator.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.layoutPhone.setVisibility(View.VISIBLE);
            }
        });

        objectAnimator.start();
    }

    /**
     * Twelve drawables used by initFlowImages to fill the three columns.
     */
    private List<Integer> flowImages = Arrays.asList(R.drawable.flow1_1, R.drawable.flow1_2,
            R.drawable.flow1_3, R.drawable.flow1_4,
            R.drawable.flow2_1, R.drawable.flow2_2,
            R.drawable.flow2_3, R.drawable.flow2_4,
            R.drawable.flow3_1, R.drawable.flow3_2,
            R.drawable.flow3_3, R.drawable.flow3_4

    );

    @Override
    protected void initComponents() {
        super.initComponents();
        loginHelper = new LoginHelper(this);
        flowViews = new ArrayList<>();
        // The order of these adds fixes which column is index 1, the middle one, and the indices
        // used in onPause and onResume.
        flowViews.add(binding.flow1);
        flowViews.add(binding.flow2);
        flowViews.add(binding.flow3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fixed indices 0 to 2 assume initComponents added exactly three flow views.
        flowViews.get(0).pause();
        flowViews.get(1).pause();
        flowViews.get(2).pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the three columns that onPause stopped, using the same fixed indices.
        flowViews.get(0).start();
        flowViews.get(1).start();
        flowViews.get(2).start();
    }

    @Override
    protected void initListeners() {
        // A successful social sign-in is forwarded to the presenter, and its login type is saved
        // in Hawk under "tagHawkSdkLogin".
        loginHelper.setListener(new LoginHelper.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginInfo entry) {
                getPresenter().login(entry);
                HawkUtil.put("tagHawkSdkLogin", entry.getLoginType());
            }

            @Override
            public void onLoginFailed() {
                iBaseViewShowToast(getString(R.string.login_auth_fail) );
            }

            @Override
            public void onLoginMessage(String message) {
                iBaseViewShowToast(message);
            }
        });
        binding.layoutFacebook.setOnClickListener(this::onViewClick);
        binding.layoutTwitter.setOnClickListener(this::onViewClick);
        binding.layoutGoogle.setOnClickListener(this::onViewClick);
        binding.layoutPhone.setOnClickListener(this::onViewClick);
        binding.tvOther.setOnClickListener(this::onViewClick);
        // The agree toggle has its own handler instead of onViewClick, so the user can still
        // switch it on while the agreement gate is closed.
        binding.ivAgree.setOnClickListener(v -> onAgreeClick(v));
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();

        // This check runs before the id is dispatched, so none of the login entries, including the
        // one that reveals phone login, work until the agree toggle is selected.
        if (!binding.ivAgree.isSelected()) {
            iBaseViewShowToast(getString(R.string.agree_protocal_first));
            return;
        }

        if (id == R.id.layoutFacebook) {
            loginHelper.loginWithFacebook();
        } else if (id == R.id.layoutTwitter) {
            loginHelper.loginWithTwitter();
        } else if (id == R.id.layoutGoogle) {
            loginHelper.loginWithGoogle();
        } else if (id == R.id.tvOther) {
            // The first tap on tvOther hides it and reveals layoutPhone; tapping layoutPhone then
            // opens phone sign-up.
            showPhoneLogin();
        } else if (id == R.id.layoutPhone) {
            ARouter.getInstance().build("/service/signUp/phone").navigation();
        }
    }

    @Override
    protected void initViews() {
        ActivityCollector.get().finishAll(this);

        BarUtil.execStatusBarTranslucent(this);
        ImageUtil.loadRound(binding.imgIcon, R.mipmap.ic_launcher, 12);
        initTerms();
        initFlowImages();

        // The agree toggle starts selected, so login is available straight away.
        binding.ivAgree.setSelected(true);
        // 配置未开启时隐藏 Facebook 登录
        if (!TextUtils.equals(AppConfigManager.get().getConfig().getIsShowFBLogin(), "1")){
            binding.layoutFacebook.setVisibility(View.GONE);
        }

        // The second-open event is logged once and the flag is then cleared, so later launches
        // skip it.
        if (AppConfigManager.get().isSecondOpen()) {
            // 第二次打开 APP 统计
            StatisticsManager.get().logEvent("second_open_syrabex");

            AppConfigManager.get().clearSecondOpen();
        }

        loadInstallReferrer();
    }

    private void loadInstallReferrer() {
        // A cached invite code skips the referrer query entirely. The toast below appears only in
        // non-release builds and only when the debug switch is on.
        inviteIdOrCode = HawkUtil.get(AppUtils.getAppVersionCode() + KEY_INVITE_ID_OR_CODE,"");
        if (!TextUtils.isEmpty(inviteIdOrCode)){
            if (! EnvUtil.isRelease()){
                if (KVUtil.get("tag_switch_show_install_referrer_utm_content",false)) {
                    ToastUtils.showShort("play下载参数utmContent=" + inviteIdOrCode);
                }
            }
            return;
        }
        InstallReferrerClient mInstallReferrerClient = InstallReferrerClient.newBuilder(this).build();
        // The connection is asynchronous, so inviteIdOrCode is filled in later by this callback,
        // not by the time loadInstallReferrer returns.
        mInstallReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(
                    int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails referrerDetails = mInstallReferrerClient.getInstallReferrer();
                        String referrerUrl = referrerDetails.getInstallReferrer();
                        // Parses a query-style string. Example: "utm_source=a&utm_content=b" maps
                        // utm_content to "b". Values are not URL-decoded, and a pair without "="
                        // throws on arr[1], so the catch skips storing anything.
                        String[] referrerArr = referrerUrl.split("&");
                        HashMap map = new HashMap();
                        for (String str : referrerArr) {
                            String[] arr = str.split("=");
                            map.put(arr[0], arr[1]);
                        }
                        inviteIdOrCode = (String) map.get("utm_content");
                        HawkUtil.put(AppUtils.getAppVersionCode() + KEY_INVITE_ID_OR_CODE,inviteIdOrCode);
                        if (!EnvUtil.isRelease()){
                            if (KVUtil.get("tag_switch_show_install_referrer_utm_content",false)) {
                                ToastUtils.showShort("play下载参数utmContent=" + inviteIdOrCode);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The connection is ended for every response code, including after a caught
                // exception.
                mInstallReferrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    @Override
    public void onLoginSuccess(UserBean userBean) {
        // Sex 0 means the profile is incomplete. Such a user is tracked as a sign-up with the
        // device IMEI, sent to complete_info and announced as a register event. Other users have
        // every activity finished without animation before the home route and the login event.
        if (userBean.getSex() == 0) {
            // 注册上传手机设备IMEI
            HcTracker.get().track("LoginActivity", "singUp", "null", -1L,
                    TrackUtils.getTrackExtJsonStr(
                            new TrackExtBean("deviceImei", SystemUtil.getIMEI())
                    ));
            // 跳转到完善资料页
            ARouter.getInstance().build("/service/complete_info").navigation();
            RxBus.get().postSticky(userBean.getUserId() + "", "tagUserRegister");
        } else {
            ActivityUtils.finishAllActivities(false);

            ARouter.getInstance().build("/home/home").navigation();
            RxBus.get().postSticky(userBean.getUserId() + "", "tagUserLogin");
        }
    }

    @Override
    public void onLoginFailed(String msg) {
        // Presenter-side login failures show their message as a toast; social sign-in failures use
        // onLoginFailed in the LoginHelper callback instead.
        iBaseViewShowToast(msg);
    }
}
