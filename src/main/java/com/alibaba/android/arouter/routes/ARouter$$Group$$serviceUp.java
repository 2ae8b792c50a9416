/*
 * Registers the only route of a separate group. Its key keeps "serviceUp" as the first segment,
 * while both the stored path and the group name are lower-cased to "serviceup". The route takes
 * the same three phone extras as the service group's sign-in routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrabex.libservice.ui.activity.SettingPwdByPhoneActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$serviceUp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceUp/sign/pwd", RouteMeta.build(RouteType.ACTIVITY, SettingPwdByPhoneActivity.class, "/serviceup/sign/pwd", "serviceup", new HashMap<String, Integer>() {{put("areaCode", 8); put("countryCode", 8); put("phoneNum", 8); }}, -1, Integer.MIN_VALUE));
  }
}
