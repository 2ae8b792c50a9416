/*
 * Adds the two routes of the "report" group to the router's path table: a feedback activity and a
 * provider. Neither declares typed extras. The key for the provider keeps the capital in
 * "reportService" while its stored path is lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrabex.report.business.feedback.FeedBackActivity;

import build.config.ReportServiceImpl;

import java.util.Map;

public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/report/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/report/feedback", "report", null, -1, Integer.MIN_VALUE));
    atlas.put("/report/reportService", RouteMeta.build(RouteType.PROVIDER, ReportServiceImpl.class, "/report/reportservice", "report", null, -1, Integer.MIN_VALUE));
  }
}
