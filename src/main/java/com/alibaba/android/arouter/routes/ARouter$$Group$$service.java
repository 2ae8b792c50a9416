/*
 * Fills the router's path table with the "service" group: sign-in, sign-up, area-code, web and
 * lock-screen screens, one Android service and one provider. loadInto only puts entries into the
 * given map, so an existing entry with the same key is replaced, and a null map fails on the first
 * put. Routes without parameters pass null instead of an extras map. Every entry uses the same
 * priority and extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.router.RouteDegradeHandler;
import com.syrabex.libservice.service.ScreenLockService;
import com.syrabex.libservice.ui.activity.AreaCodeSearchActivity;
import com.syrabex.libservice.ui.activity.AreaCodeSelectActivity;
import com.syrabex.libservice.ui.activity.BindPhoneActivity;
import com.syrabex.libservice.ui.activity.CompleteHeadActivity;
import com.syrabex.libservice.ui.activity.CompleteInfoActivity;
import com.syrabex.libservice.ui.activity.LoginActivity;
import com.syrabex.libservice.ui.activity.QrCodeActivity;
import com.syrabex.libservice.ui.activity.RecoverPwdActivity;
import com.syrabex.libservice.ui.activity.ScreenLockActivity;
import com.syrabex.libservice.ui.activity.SignInByPhoneCodeActivity;
import com.syrabex.libservice.ui.activity.SignInByPhonePwdActivity;
import com.syrabex.libservice.ui.activity.SignUpByPhoneActivity;
import com.syrabex.libservice.ui.activity.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/areaCode", RouteMeta.build(RouteType.ACTIVITY, AreaCodeSelectActivity.class, "/service/areacode", "service", null, -1, Integer.MIN_VALUE));
    // Paths may have more than two segments, as "/service/areaCode/search" does here; the group
    // argument is still just "service", the first segment.
    atlas.put("/service/areaCode/search", RouteMeta.build(RouteType.ACTIVITY, AreaCodeSearchActivity.class, "/service/areacode/search", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/service/bindphone", "service", null, -1, Integer.MIN_VALUE));
    // Four extras are declared for this screen. country and nickName share code 8, while birthday
    // and sex each have their own code.
    atlas.put("/service/complete_head", RouteMeta.build(RouteType.ACTIVITY, CompleteHeadActivity.class, "/service/complete_head", "service", new HashMap<String, Integer>() {{put("birthday", 4); put("country", 8); put("sex", 3); put("nickName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/complete_info", RouteMeta.build(RouteType.ACTIVITY, CompleteInfoActivity.class, "/service/complete_info", "service", null, -1, Integer.MIN_VALUE));
    // The degrade entry is a provider rather than a screen and carries no extras.
    atlas.put("/service/degrade", RouteMeta.build(RouteType.PROVIDER, RouteDegradeHandler.class, "/service/degrade", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/service/login", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/qrCode", RouteMeta.build(RouteType.ACTIVITY, QrCodeActivity.class, "/service/qrcode", "service", null, -1, Integer.MIN_VALUE));
    // recoverPwd, both sign-in routes below and serviceUp's password route all declare areaCode,
    // countryCode and phoneNum with code 8, so the same three extras can be passed along between
    // these screens.
    atlas.put("/service/recoverPwd", RouteMeta.build(RouteType.ACTIVITY, RecoverPwdActivity.class, "/service/recoverpwd", "service", new HashMap<String, Integer>() {{put("areaCode", 8); put("countryCode", 8); put("phoneNum", 8); }}, -1, Integer.MIN_VALUE));
    // Two keys here differ only by an underscore: "/service/screen_lock" is a SERVICE route for
    // ScreenLockService, while "/service/screenlock" on the next line is the lock-screen activity.
    // Mixing them up sends navigation to the wrong kind of target.
    atlas.put("/service/screen_lock", RouteMeta.build(RouteType.SERVICE, ScreenLockService.class, "/service/screen_lock", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/screenlock", RouteMeta.build(RouteType.ACTIVITY, ScreenLockActivity.class, "/service/screenlock", "service", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/sign/phoneCode", RouteMeta.build(RouteType.ACTIVITY, SignInByPhoneCodeActivity.class, "/service/sign/phonecode", "service", new HashMap<String, Integer>() {{put("areaCode", 8); put("countryCode", 8); put("phoneNum", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/sign/phonePwd", RouteMeta.build(RouteType.ACTIVITY, SignInByPhonePwdActivity.class, "/service/sign/phonepwd", "service", new HashMap<String, Integer>() {{put("areaCode", 8); put("countryCode", 8); put("phoneNum", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/signUp/phone", RouteMeta.build(RouteType.ACTIVITY, SignUpByPhoneActivity.class, "/service/signup/phone", "service", null, -1, Integer.MIN_VALUE));
    // The web route declares five extras: type and cacheMode share code 3, title and url share
    // code 8, and clickSource uses code 4.
    atlas.put("/service/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/service/web", "service", new HashMap<String, Integer>() {{put("clickSource", 4); put("cacheMode", 3); put("title", 8); put("type", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/service/welcome", "service", null, -1, Integer.MIN_VALUE));
  }
}
