/*
 * Handles IM notice messages. transform parses the JSON in ext into a NoticeMessage and rewrites
 * the message's type fields from it, dropping any message whose ext is empty or does not parse.
 * handle parses ext again. A positive rating info sends the notice to a delayed reward popup or to
 * the level dialog queue. Otherwise the notice type picks an action: refreshing gifts, posting an
 * RxBus event, or showing a dialog on the current activity. The dialog helpers return quietly when
 * no live activity is available.
 */
package com.syrabex.libservice.manager.message.im.helper.notice;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.component.web.interactive.WebTaskRemindDialogFragment;
import com.syrabex.libservice.component.dialog.ImNoticeDialog;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.level.LevelDialogManager;
import com.syrabex.libservice.manager.message.core.entity.message.notice.ImNoticeMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.NoticeMessage;
import com.syrabex.libservice.manager.message.core.entity.message.TypeConstant;
import com.syrabex.libservice.router.RouterNavigator;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.ui.dialog.FirstRechargeRewardDialog;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

public class ImNoticeHandler extends BaseNoticeHandler<ImNoticeMessage> {

    @Override
    protected ImNoticeMessage transform(ImNoticeMessage message) {
        final String ext = message.getExt();
        if (TUtils.isEmpty(ext)) {
            return null;
        }
        NoticeMessage ntfMessage = GsonUtil.fromJson(ext, NoticeMessage.class);
        if (ntfMessage == null) {
            return null;
        }
        // The order matters here. The original type is saved into msgType before type is
        // overwritten with the linkage event, so handle can read both. noticeType takes the
        // msgType parsed from ext.
        message.setMsgType(message.getType());
        message.setType(ntfMessage.getLinkageEvent());
        message.setNoticeType(ntfMessage.getMsgType());
        return message;
    }

    @Override
    protected void handle(ImNoticeMessage message) {
        // 直接处理通知
        String ext = message.getExt();
        if (!TUtils.isEmpty(ext)) {
            NoticeMessage ntfMessage = GsonUtil.fromJson(ext, NoticeMessage.class);
            // Rating notices skip the notice-type switch entirely and end at the return below.
            if (ntfMessage != null && ntfMessage.getRatingInfo() > 0) {
                int ratingInfo = ntfMessage.getRatingInfo();
                // 延迟2秒
                if (ratingInfo == 6310 || ratingInfo == 6311) {
                    // For the two rating values 6310 and 6311, the content is copied from the IM
                    // message onto the parsed notice. The reward popup then opens on the main
                    // thread after 2000 ms.
                    ntfMessage.setContent(message.getContent());
                    RxUtil.waitMain(2000)
                            .subscribe(aLong -> showPopupDialog(ntfMessage, aLong));
                } else {
                    // Any other positive rating goes to the level dialog queue, carrying the IM
                    // message's content.
                    ntfMessage.setContent(message.getContent());
                    LevelDialogManager.Companion.getInstance().enqueueDialogMessage(ntfMessage);
                }
                return;
            }
        }
        // noticeType was set in transform from the ext's msgType. Values not listed here fall to
        // default and do nothing.
        switch (message.getNoticeType()) {
            case NoticeMessage.TYPE_UPDATE_GIFT: // 礼物列表
                GiftManager.getInstance().fetchGifts();
                break;
            case NoticeMessage.TYPE_APP_SCORING: // 弹出好评窗口
                RxBus.get().post(true, "show_app_scoring_dialog");
                break;
            case NoticeMessage.TYPE_CALL_PRICE:
                // Posted sticky, so the latest call-price change is kept for a subscriber that
                // registers later.
                RxBus.get().postSticky(message, "tagServiceImModifyCallPrice");
                break;
            case NoticeMessage.TYPE_NORMAL: // 提示弹窗
                // For normal notices, the original IM type (saved as msgType in transform) is
                // checked first. An invitation reward posts its event and returns before the
                // linkage-event switch runs.
                switch (message.getMsgType()) {
                    case TypeConstant.TYPE_MESSAGE_INVITATION_REWARD:
                        RxBus.get().post(message, "tag_invitation_reward_dialog");
                        return;
                }
                // getType now holds the ext's linkage event. Apart from the two call-end cases,
                // that value is passed to showNoticeDialog as the action.
                switch (message.getType()) {
                    case NoticeMessage.TYPE_NORMAL_CALL_ORDER_END:
                        RxBus.get().post(message.getContent(), "tagCallWaitingDisconnect");
                        break;
                    case NoticeMessage.TYPE_NORMAL_CALL_END:
                        RxBus.get().post(message.getContent(), "tagCallDisconnect");
                        break;
                    default:
                        showNoticeDialog(message, message.getType());
                        break;
                }
                break;
            case NoticeMessage.TYPE_IMPORTANT:
                showNoticeWindow(message);
                break;
            case NoticeMessage.TYPE_WEB_TASK_REMIND:
                // ext is parsed a third time here to read the popup image and the activity URL.
                if (!TUtils.isEmpty(ext)) {
                    NoticeMessage ntfMessage = GsonUtil.fromJson(ext, NoticeMessage.class);
                    if (ntfMessage != null) {
                        // The task popup appears only when one of these three route checks is true
                        // and the top activity is an AppCompatActivity other than WebActivity.
                        if (RouterNavigator.getCallRouteService().isCallHomeShowing()
                                || RouterNavigator.getCallRouteService().isCallListShowing()
                                || RouterNavigator.getMessageRouteService().isEnabled()) {
                            Activity activity = ActivityUtils.getTopActivity();
                            if (!(activity instanceof WebActivity) && activity instanceof AppCompatActivity) {
                                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                                FragmentManager fm = appCompatActivity.getSupportFragmentManager();
                                WebTaskRemindDialogFragment taskFragment = WebTaskRemindDialogFragment.newInstance(ntfMessage.getPopUpImage(), ntfMessage.getActUrl());
                                taskFragment.show(fm, null);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a one-button dialog on the last recorded activity. The button text, cancelability and
     * jump URL come from ext when it parses. Otherwise the defaults apply: the i_know string, a
     * cancelable dialog, and no URL.
     */
    private void showNoticeDialog(ImNoticeMessage message, long action) {
        Activity activity = ActivityCollector.get().getLastActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if(action == 1){
            UserUtil.postLiveNoticeCloseDelayed();
        }
        String btnText = activity.getString(R.string.i_know);
        String jumpUrl = null;
        boolean cancelable = true;
        String ext = message.getExt();
        if (!TUtils.isEmpty(ext)) {
            NoticeMessage ntfMessage = GsonUtil.fromJson(ext, NoticeMessage.class);
            if (ntfMessage != null) {
                if (!TextUtils.isEmpty(ntfMessage.getButtonNote())) {
                    btnText = ntfMessage.getButtonNote();
                }
                // A forceClick of 0 lets the user cancel the dialog. Any other value, such as 1,
                // leaves the button as the only way to close it.
                cancelable = ntfMessage.getForceClick() == 0;
                jumpUrl = ntfMessage.getUrl();
            }
        }
        // An effectively final copy is needed so the listener lambda can capture it.
        final String finalJumpUrl = jumpUrl;
        MyDialog.Builder.create(activity)
                .setContent(message.getContent())
                .setPositiveListener(btnText, (di, i) -> onDialogClick(action, finalJumpUrl, di, i))
                .setCancelable(cancelable)
                .build()
                .show();
    }

    /**
     * Dismisses the dialog first. With action 7 and a female user, it opens the call dialog and
     * ignores the URL. In every other case, a non-empty URL is opened.
     */
    private static void onDialogClick(long action, String url, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (action == 7 && UserUtil.isFemaleUser()) {
            // 女用户显示接听弹窗
            LiveRoomNavigator.showCallDialog();
        }
        // 如果链接不为空，则跳转
        else if (!TextUtils.isEmpty(url)) {
            AppRouter.openUrlQuick(url);
        }
    }

    /**
     * Important notices use ImNoticeDialog on the last recorded activity instead of the one-button
     * dialog.
     */
    private void showNoticeWindow(ImNoticeMessage message) {
        Activity activity = ActivityCollector.get().getLastActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ImNoticeDialog dialog = new ImNoticeDialog(activity);
        dialog.showNotice(message);
        dialog.show();
    }

    /**
     * Runs when the 2-second delay ends and looks up the top activity at that moment. The popup
     * therefore lands on whichever screen is in front by then, not the one shown when the notice
     * arrived.
     */
    private static void showPopupDialog(NoticeMessage message, Long number) throws Exception {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new FirstRechargeRewardDialog
                (activity, message
                ).show();
    }

}
