package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrabex.appuser.ui.activity.AboutActivity;
import com.syrabex.appuser.ui.activity.BankCodeSelectActivity;
import com.syrabex.appuser.ui.activity.BlacklistActivity;
import com.syrabex.appuser.ui.activity.CallCardActivity;
import com.syrabex.appuser.ui.activity.CashActivity;
import com.syrabex.appuser.ui.activity.CashOutActivity;
import com.syrabex.appuser.ui.activity.CertificationActivity;
import com.syrabex.appuser.ui.activity.DLocalInfoFillActivity;
import com.syrabex.appuser.ui.activity.DeregisterActivity;
import com.syrabex.appuser.ui.activity.FeedBackActivity;
import com.syrabex.appuser.ui.activity.GameListActivity;
import com.syrabex.appuser.ui.activity.GoldDiamondDetailActivity;
import com.syrabex.appuser.ui.activity.GuildJoinActivity;
import com.syrabex.appuser.ui.activity.GuildManageActivity;
import com.syrabex.appuser.ui.activity.IncomeActivity;
import com.syrabex.appuser.ui.activity.IncomeReportActivity;
import com.syrabex.appuser.ui.activity.InvitationRewardActivity;
import com.syrabex.appuser.ui.activity.LanguageSelectActivity;
import com.syrabex.appuser.ui.activity.LogOffActivity;
import com.syrabex.appuser.ui.activity.MyLevelActivity;
import com.syrabex.appuser.ui.activity.MyLevelDetailsActivity;
import com.syrabex.appuser.ui.activity.MyNewPhotoActivity;
import com.syrabex.appuser.ui.activity.MyVideoActivity;
import com.syrabex.appuser.ui.activity.PhotoPremiumActivity;
import com.syrabex.appuser.ui.activity.RechargeDiamondActivity;
import com.syrabex.appuser.ui.activity.RechargeOrderActivity;
import com.syrabex.appuser.ui.activity.ReportActivity;
import com.syrabex.appuser.ui.activity.SearchUserActivity;
import com.syrabex.appuser.ui.activity.SelectUserLanguageActivity;
import com.syrabex.appuser.ui.activity.SettingActivity;
import com.syrabex.appuser.ui.activity.TranslateActivity;
import com.syrabex.appuser.ui.activity.TreasureBoxActivity;
import com.syrabex.appuser.ui.activity.UserEditActivity;
import com.syrabex.appuser.ui.activity.UserGuideActivity;
import com.syrabex.appuser.ui.activity.UserHomeActivity;
import com.syrabex.appuser.ui.activity.UserHomeGiftActivity;
import com.syrabex.appuser.ui.activity.UserSignInActivity;
import com.syrabex.appuser.ui.activity.VideoChargeActivity;
import com.syrabex.appuser.ui.activity.VideoPlayActivity;
import com.syrabex.appuser.ui.activity.VideoPublishActivity;
import com.syrabex.appuser.ui.activity.VisitorActivity;
import com.syrabex.appuser.ui.activity.WeeklyTasksActivity;
import com.syrabex.appuser.ui.activity.account.DiamondActivity;
import com.syrabex.appuser.ui.fragment.CallCardFragment;
import com.syrabex.appuser.ui.fragment.IncomeReportFragment;
import com.syrabex.appuser.ui.fragment.MyFragment;
import com.syrabex.appuser.ui.fragment.TreasureBackpackFragment;
import com.syrabex.appuser.ui.fragment.TreasurePropFragment;
import com.syrabex.appuser.ui.fragment.TreasureStoreFragment;
import com.syrabex.appuser.ui.fragment.UserGuideFragment;
import com.syrabex.appuser.ui.fragment.UserInfoFragment;
import com.syrabex.appuser.ui.fragment.UserVideoFragment;
import com.syrabex.appuser.ui.fragment.WeeklyTasksFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route in the "user" group, written as the route compiler writes it from the
 * @Route and @Autowired annotations of the appuser classes.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/user/myfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/MyVideoActivity", RouteMeta.build(RouteType.ACTIVITY, MyVideoActivity.class, "/user/myvideoactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/TreasureBox", RouteMeta.build(RouteType.ACTIVITY, TreasureBoxActivity.class, "/user/treasurebox", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/user/videoplayactivity", "user", new HashMap<String, Integer>() {{put("playUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/about", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/bankCodeSelect", RouteMeta.build(RouteType.ACTIVITY, BankCodeSelectActivity.class, "/user/activity/bankcodeselect", "user", new HashMap<String, Integer>() {{put("withdrawBankInfoAndRate", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/callCard", RouteMeta.build(RouteType.ACTIVITY, CallCardActivity.class, "/user/activity/callcard", "user", new HashMap<String, Integer>() {{put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/guildJoin", RouteMeta.build(RouteType.ACTIVITY, GuildJoinActivity.class, "/user/activity/guildjoin", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/weeklyTask", RouteMeta.build(RouteType.ACTIVITY, WeeklyTasksActivity.class, "/user/activity/weeklytask", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/blacklist", RouteMeta.build(RouteType.ACTIVITY, BlacklistActivity.class, "/user/blacklist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/cash", RouteMeta.build(RouteType.ACTIVITY, CashActivity.class, "/user/cash", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/cashOut", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/user/cashout", "user", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/certification", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/user/certification", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/deregister", RouteMeta.build(RouteType.ACTIVITY, DeregisterActivity.class, "/user/deregister", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/diamond", RouteMeta.build(RouteType.ACTIVITY, DiamondActivity.class, "/user/diamond", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit", RouteMeta.build(RouteType.ACTIVITY, UserEditActivity.class, "/user/edit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/user/feedback", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/fragment/callCard", RouteMeta.build(RouteType.FRAGMENT, CallCardFragment.class, "/user/fragment/callcard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/fragment/meGuide", RouteMeta.build(RouteType.FRAGMENT, UserGuideFragment.class, "/user/fragment/meguide", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/fragment/weeklyTask", RouteMeta.build(RouteType.FRAGMENT, WeeklyTasksFragment.class, "/user/fragment/weeklytask", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/giftList", RouteMeta.build(RouteType.ACTIVITY, UserHomeGiftActivity.class, "/user/giftlist", "user", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/goldDiamondDetail", RouteMeta.build(RouteType.ACTIVITY, GoldDiamondDetailActivity.class, "/user/golddiamonddetail", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/guild/manager", RouteMeta.build(RouteType.ACTIVITY, GuildManageActivity.class, "/user/guild/manager", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/home", RouteMeta.build(RouteType.ACTIVITY, UserHomeActivity.class, "/user/home", "user", new HashMap<String, Integer>() {{put("userId", 4); put("formType", 3); put("videoInfo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/income", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/user/income", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/incomeReport", RouteMeta.build(RouteType.ACTIVITY, IncomeReportActivity.class, "/user/incomereport", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/incomeReportFragment", RouteMeta.build(RouteType.FRAGMENT, IncomeReportFragment.class, "/user/incomereportfragment", "user", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/info/information", RouteMeta.build(RouteType.FRAGMENT, UserInfoFragment.class, "/user/info/information", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/info/video", RouteMeta.build(RouteType.FRAGMENT, UserVideoFragment.class, "/user/info/video", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/invitation_reward", RouteMeta.build(RouteType.ACTIVITY, InvitationRewardActivity.class, "/user/invitation_reward", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/language", RouteMeta.build(RouteType.ACTIVITY, LanguageSelectActivity.class, "/user/language", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/list", RouteMeta.build(RouteType.ACTIVITY, GameListActivity.class, "/user/list", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/logoff", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/user/logoff", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/meGuide", RouteMeta.build(RouteType.ACTIVITY, UserGuideActivity.class, "/user/meguide", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myLevel", RouteMeta.build(RouteType.ACTIVITY, MyLevelActivity.class, "/user/mylevel", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myLevelDetails", RouteMeta.build(RouteType.ACTIVITY, MyLevelDetailsActivity.class, "/user/myleveldetails", "user", new HashMap<String, Integer>() {{put("levelType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/newPhoto", RouteMeta.build(RouteType.ACTIVITY, MyNewPhotoActivity.class, "/user/newphoto", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/order", RouteMeta.build(RouteType.ACTIVITY, RechargeOrderActivity.class, "/user/order", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/photoPremium", RouteMeta.build(RouteType.ACTIVITY, PhotoPremiumActivity.class, "/user/photopremium", "user", new HashMap<String, Integer>() {{put("userId", 4); put("otherId", 4); put("location", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/publishVideo", RouteMeta.build(RouteType.ACTIVITY, VideoPublishActivity.class, "/user/publishvideo", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/recharge/dLocal/info", RouteMeta.build(RouteType.ACTIVITY, DLocalInfoFillActivity.class, "/user/recharge/dlocal/info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/rechargeDiamond", RouteMeta.build(RouteType.ACTIVITY, RechargeDiamondActivity.class, "/user/rechargediamond", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/user/report", "user", new HashMap<String, Integer>() {{put("otherId", 4); put("postId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/searchUser", RouteMeta.build(RouteType.ACTIVITY, SearchUserActivity.class, "/user/searchuser", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/selectLanguage", RouteMeta.build(RouteType.ACTIVITY, SelectUserLanguageActivity.class, "/user/selectlanguage", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/signIn", RouteMeta.build(RouteType.ACTIVITY, UserSignInActivity.class, "/user/signin", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/translate", RouteMeta.build(RouteType.ACTIVITY, TranslateActivity.class, "/user/translate", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/treasure/backpack", RouteMeta.build(RouteType.FRAGMENT, TreasureBackpackFragment.class, "/user/treasure/backpack", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/treasure/prop", RouteMeta.build(RouteType.FRAGMENT, TreasurePropFragment.class, "/user/treasure/prop", "user", new HashMap<String, Integer>() {{put("tabType", 8); put("itemType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/treasure/store", RouteMeta.build(RouteType.FRAGMENT, TreasureStoreFragment.class, "/user/treasure/store", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/videoCharge", RouteMeta.build(RouteType.ACTIVITY, VideoChargeActivity.class, "/user/videocharge", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/visitor", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/user/visitor", "user", null, -1, Integer.MIN_VALUE));
  }
}
