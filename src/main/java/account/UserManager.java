/*
 * Singleton that keeps the signed-in user's profile and login flag in memory and copies both to
 * KVUtil storage, so they survive restarts. login() runs onLoginSuccess, which switches KVUtil to
 * per-user storage and puts the token into RequestParams. It also connects IM, fetches app keys
 * and gifts, logs activity events and listens for app status changes to refresh config. logout()
 * undoes this through onLogout, clears the stored profile and login flag, and posts a logout
 * event. Set the profile with setUserBean or requestUserHome before calling login(), because
 * onLoginSuccess reads its user id, token and creation time.
 */
package account;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.level.LevelDialogManager;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.RequestParams;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SnsRegisterRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.AppKeys;
import com.syrabex.libservice.utils.HawkUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.RxBusExtra;

import io.reactivex.Observable;

import java.util.Date;

public class UserManager extends RxLifecycleBinder {

  private static final String TAG = "UserManager";

  private static final String EVENT_LOGOUT = "eventLogout";
  public static final String HAWK_IS_LOGIN_KEY = "tagHawkIsLogin";
  public static final String HAWK_USER_BEAN_KEY = "tagHawkUserBean";

  /**
   * Null until it is set or lazily restored by getUserBean.
   */
  private UserBean userBean;// 当前保存的用户
  private boolean isLoggedIn;// 当前登录状态
  private boolean hasLoadedVisitor;
  /**
   * Written once under the class lock; volatile lets the unsynchronized first check in getInstance
   * see a fully built instance.
   */
  private static volatile UserManager instance;

  /**
   * 增加用户行为埋点统计
   */
  private void updateActiveDaysTag() {
    // Logs a single bucket event for the count between server time and account creation time, and
    // stores that bucket in global KVUtil storage. Once user_active_days_7 is stored, later calls
    // stop here. For example, a count of 4 logs and stores user_active_days_3, and a count of 0
    // logs nothing.
    String tagDate = KVUtil.get("tagUserActiveDays", "");
    if ("user_active_days_7".equals(tagDate)) {
      return;
    }
    Date serverDate = new Date(RequestParams.getInstance().getServerTime());
    // Reads the userBean field directly, so onLoginSuccess must already have filled it through
    // getUserBean. createTime must be a numeric millisecond string, or parseLong throws.
    Date cleckDate = new Date(Long.parseLong(userBean.getCreateTime()));
    long number = DateUtils.getYearOfDayNumber(serverDate, cleckDate);
    String tag = "user_active_days_7";
    if (number < 7) {
      if (number >= 5) {// 5 6
        tag = "user_active_days_5";
      } else if (number >= 3) {// 3 4
        tag = "user_active_days_3";
      } else if (number >= 1) {// 1 2
        tag = "user_active_days_1";
      } else {
        // 未达到记录标准
        return;
      }
    }
    EventTracker.getInstance().logEvent(tag);
    KVUtil.put("tagUserActiveDays", tag);
  }

  /**
   * 增加用户行为埋点统计
   */
  private void updateActiveSumDaysTag() {
    // Unlike updateActiveDaysTag, this reads and writes the per-user store, so KVUtil.initUserId
    // must have run first. It also logs every lower bucket along with the one reached. For
    // example, a count of 5 logs sum_5, sum_3 and sum_1 and stores sum_5.
    String tagDate = KVUtil.getUser("tagUserActiveSumDays", "");
    if ("user_active_days_sum_7".equals(tagDate)) {
      return;
    }
    Date serverDate = new Date(RequestParams.getInstance().getServerTime());
    Date cleckDate = new Date(Long.parseLong(userBean.getCreateTime()));
    long number = DateUtils.getYearOfDayNumber(serverDate, cleckDate);
    String tag = "user_active_days_sum_7";
    if (number >= 7) {// 7-
      EventTracker.getInstance().logEvent("user_active_days_sum_7");
      EventTracker.getInstance().logEvent("user_active_days_sum_5");
      EventTracker.getInstance().logEvent("user_active_days_sum_3");
      EventTracker.getInstance().logEvent("user_active_days_sum_1");
    } else if (number >= 5) {// 5 6
      tag = "user_active_days_sum_5";
      EventTracker.getInstance().logEvent("user_active_days_sum_5");
      EventTracker.getInstance().logEvent("user_active_days_sum_3");
      EventTracker.getInstance().logEvent("user_active_days_sum_1");
    } else if (number >= 3) {// 3 4
      tag = "user_active_days_sum_3";
      EventTracker.getInstance().logEvent("user_active_days_sum_3");
      EventTracker.getInstance().logEvent("user_active_days_sum_1");
    } else if (number >= 1) {// 1 2
      tag = "user_active_days_sum_1";
      EventTracker.getInstance().logEvent("user_active_days_sum_1");
    } else {
      // 未达到记录标准
      return;
    }
    KVUtil.putUser("tagUserActiveSumDays", tag);
  }

  /**
   * Values of the stored tagHawkSdkLogin entry; clearSdkLogin matches them to sign out of the
   * right SDK.
   */
  public static final int TYPE_SDK_TWITTER = 1;// 推特第三方登陆
  public static final int TYPE_SDK_FACEBOOK = 2;// FB第三方登陆
  public static final int TYPE_SDK_GOOGLE = 3;// google第三方登陆

  /**
   * Time of the last config request from onAppStatusChange. It starts at 0, so the first
   * qualifying event always passes the 30-second check.
   */
  private long lastRefreshTime;

  /**
   * Double-checked locking: the outer check skips the lock once the instance exists, and the inner
   * check stops two threads that both saw null from each creating an instance.
   */
  public static UserManager getInstance() {
    if (null == instance) {
      synchronized (UserManager.class) {
        if (null == instance) {
          instance = new UserManager();
        }
      }
    }
    return instance;
  }

  /**
   * Handles the Boolean posted on tagServiceAppStatusChange; a config request can only start when
   * the value is true and the user is logged in.
   */
  private void onAppStatusChange(Boolean status) throws Exception {
    if(status && isLogin()){
      long now = System.currentTimeMillis();
      // 防抖避免出现比较多的请求
      if(now - lastRefreshTime > 30000){
        RxUtil.runNotObservable(HawkConfigManager.getInstance()
          .requestConfig()
          .compose(RxUtil.retry(3, 1000)));
        // lastRefreshTime moves only when a request is issued. For example, a request at 40 s
        // makes events at 50 s and 65 s skip, and an event at 71 s requests again.
        lastRefreshTime = now;
      }
    }
  }

  private static void onFirebaseTokenError(Throwable t) throws Exception {
    t.printStackTrace();
    // Deleting the stored token makes the next registerFirebaseToken call find no match, so it
    // uploads again.
    KVUtil.delete("TagFirebaseToken");
    ToastUtils.showShort("Firebase token error");
  }

  // 这里集中处理登录之后的事件
  private void onLoginSuccess() {
    isLoggedIn = true;
    // 设置引导页Index
    UserUtil.saveLandingPageIndex(getUserBean());
    // 新建用户完毕，切换sp文件，初始化用户id,后续用到用户id的sp文件要设置在这个方法后
    KVUtil.initUserId(String.valueOf(getUserBean().getUserId()));
    // fire base 统计设置用户id2
    EventTracker.getInstance().setUserId(getUserBean().getUserId());
    KVUtil.put(HAWK_IS_LOGIN_KEY, true);
    // The token goes into the shared request parameters before the requests below start; onLogout
    // removes it through RequestParams.clear.
    RequestParams.getInstance().putParam("token", getUserBean().getToken());

    // 连接IM，用于接收IM消息
    MessageCenter.getInstance().connect();
    ImManager.getInstance().initialize();

    // 初始化用户id,后续用到用户id的sp文件要设置在这个方法后
    KVUtil.initUserId(String.valueOf(getUserBean().getUserId()));

    fetchAppKeys();
    // 礼物
    GiftManager.getInstance().fetchGifts();
    GooglePayRechargeManager.getInstance();

    // updateActiveSumDaysTag uses per-user storage, so these calls must stay after
    // KVUtil.initUserId.
    updateActiveDaysTag();
    updateActiveSumDaysTag();

    // 用户再次拉取配置
    if(HawkConfigManager.getInstance().isConfigNull()){
      RxUtil.runNotObservable(HawkConfigManager.getInstance().requestConfig());
    }

    // 应用前后台状态变化时刷新配置
    RxBusExtra.get().take(Boolean.class, "tagServiceAppStatusChange")
        .subscribe(this::onAppStatusChange);

  }

  /**
   * 清除第三方登陆信息
   */
  private void clearSdkLogin() {
    // -1 means no SDK login. Any value that matches no case falls through the switch and is only
    // reset.
    int loginType = HawkUtil.get("tagHawkSdkLogin", -1);
    switch (loginType) {
      case TYPE_SDK_TWITTER:// 推特
        new TwitterAuthClient().cancelAuthorize();
        break;
      case TYPE_SDK_FACEBOOK:// FB
        LoginManager.getInstance().logOut();
        break;
      case TYPE_SDK_GOOGLE:// google
        new GoogleApiClient.Builder(BaseApplication.getAppContext())
            .addApi(Auth.GOOGLE_SIGN_IN_API)
            .build()
            .maybeSignOut();
        break;
    }
    // Resetting means a second logout does not sign out of the SDK again.
    HawkUtil.put("tagHawkSdkLogin", -1);
  }

  private void onLogout() {
    unbindEvent(EVENT_LOGOUT);
    L.d(TAG, "logoutSuccess()注销");

    // Clearing the request parameters drops the token set in onLoginSuccess.
    RequestParams.getInstance().clear();
    MessageCenter.getInstance().disconnect();// 关闭IM
    ImManager.getInstance().stopServices();// 清除IM 缓存
    GiftManager.getInstance().refresh();
    clearSdkLogin();
  }

  /**
   * 获取并保存appKeys
   */
  @SuppressLint("CheckResult")
  private void fetchAppKeys() {
    // The result is stored under tagAppKeys. On failure the error is only printed and nothing is
    // deleted.
    ServiceApiRepo.get().getAppKeys()
        .compose(this.bindUntilEvent(this))
        .subscribe(UserManager::saveAppKeys, Throwable::printStackTrace);

  }


  /**
   * Nothing runs until the caller subscribes. Each emitted profile replaces the cached one and is
   * stored. doFinally posts tagUpdateUserInfo on completion, error or disposal, so after a failure
   * listeners receive the cached or empty profile.
   */
  public Observable<UserBean> requestUserHome() {
    return ServiceApiRepo.get().userHome(
        new UserHomeRequest(UserUtil.getUserId2(), 1, UserUtil.getToken2()))
        .doOnNext(this::setUserBean)
        .doFinally(this::postUserInfoUpdate);
  }


  /**
   * Keeps memory and storage in step; getUserBean and later app starts read the stored copy.
   */
  public void setUserBean(UserBean userBean) {
    this.userBean = userBean;
    // 持久化用户数据
    KVUtil.put(HAWK_USER_BEAN_KEY, userBean);
  }

  @NonNull
  public UserBean getUserBean() {
    // Falls back from memory to storage to a fresh empty UserBean, so the result is never null.
    // The empty fallback is cached in memory but not stored.
    if (userBean == null) {
      // 尝试从sp恢复用户数据
      userBean = KVUtil.get(HAWK_USER_BEAN_KEY, UserBean.class, null);
    }
    if (userBean == null) {
      userBean = new UserBean();
    }
    return userBean;
  }

  public boolean isLogin() {
    // Only true is cached. A false result rereads storage on each call, so a login flag written
    // elsewhere is picked up.
    if (isLoggedIn) {
      return true;
    }
    isLoggedIn = KVUtil.get(HAWK_IS_LOGIN_KEY, false);
    return isLoggedIn;
  }

  /**
   * 登出接口
   */
  public void logout() {
    // Teardown of IM, request parameters and SDK login runs first. Then the cached and stored
    // profile and login flag are cleared, and tagUserLogout listeners are told.
    onLogout();
    userBean = null;
    isLoggedIn = false;

    KVUtil.put(HAWK_IS_LOGIN_KEY, false);
    KVUtil.delete(HAWK_USER_BEAN_KEY);
    KVUtil.delete("tagUserRelationNumber");
    RxBus.get().post(0, "tagUserLogout");
    LevelDialogManager.Companion.getInstance().clearQueue();
  }

  /**
   * 上传Firebase token 给后台 fcm通知
   */
  @SuppressLint("CheckResult")
  public void registerFirebaseToken(String firebaseToken) {
    // Skips the upload when the token equals the last one the server accepted. The token is stored
    // only after a successful response, so a failed upload is retried on the next call.
    String historyToken = KVUtil.get("TagFirebaseToken", "");
    if (firebaseToken.equals(historyToken)) {
      return;
    }
    ServiceApiRepo.get()
        .registerSns(new SnsRegisterRequest(firebaseToken))
        .compose(this.bindUntilEvent(this))
        .subscribe(b -> saveFirebaseToken(firebaseToken, b), e -> onFirebaseTokenError(e));
  }


  /**
   * The server result is ignored; only the token is recorded.
   */
  private static void saveFirebaseToken(String token, NullResult nullResult) throws Exception {
    KVUtil.put("TagFirebaseToken", token);
  }

  private static void saveAppKeys(AppKeys appKeys) throws Exception {
    KVUtil.put("tagAppKeys", appKeys);
  }

  /**
   * 发送更新用户信息事件
   */
  private void postUserInfoUpdate() throws Exception {
    // Sends getUserBean(), so the posted value is never null.
    RxBus.get().post(getUserBean(), "tagUpdateUserInfo");
  }

  public boolean hasToken() {
    // Goes through getUserBean, so a missing profile gives a fresh bean instead of a null
    // dereference.
    return !TUtils.isEmpty(getUserBean().getToken());
  }

  public boolean isVisitor2() {
    return getUserBean().isVisitor();
  }

  /**
   * The profile must already be set, because onLoginSuccess reads its id, token and creation time.
   */
  public void login() {
    this.onLoginSuccess();
  }
}
