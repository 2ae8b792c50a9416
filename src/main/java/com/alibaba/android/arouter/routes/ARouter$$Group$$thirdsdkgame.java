/*
 * Adds a single activity route to the "thirdsdkgame" group. Its key keeps a capitalised last
 * segment, which the stored path lower-cases.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrabex.baishungame.business.BaiShunGameActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$thirdsdkgame implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The game screen declares four extras: title and url share one code, while the id and the
    // entrance each have a code of their own.
    atlas.put("/thirdsdkgame/baiShunGameActivity", RouteMeta.build(RouteType.ACTIVITY, BaiShunGameActivity.class, "/thirdsdkgame/baishungameactivity", "thirdsdkgame", new HashMap<String, Integer>() {{put("extra_game_title", 8); put("extra_game_id", 4); put("extra_game_url", 8); put("extra_game_entrance", 9); }}, -1, Integer.MIN_VALUE));
  }
}
