package contract;

import com.syrabex.libservice.server.entity.UserOtherBean;

import app.base.mvp.BaseView2;

/**
 * The menu of one party user (profile, seat, chat and audio switches). Every callback has an empty
 * default, so a menu overrides only the ones it shows.
 */
public interface PartyUserMenuContract {
    interface IView extends BaseView2 {
        default void iViewDialogShowAudioMenu(boolean on) {
        }

        default void iViewDialogShowChatMenu(boolean on) {
        }

        /**
         * on is false for the current user's own menu.
         */
        default void iViewDialogShowMenuLayout(boolean on) {
        }

        default void iViewDialogShowSeat(boolean on) {
        }

        default void iViewDismissDialog() {
        }

        default void iViewRequestUserInfoSuccess(UserOtherBean value) {
        }

        default void iViewUpdateRelationSuccess() {
        }

        default void iViewMicStartSuccess() {
        }
    }
}
