/*
 * Loads guild member data. One call emits a single GuildUserResult for a request, and another
 * emits a ListResult of them. There is also a guild-level GuildResult and a list of weekdays.
 * Results reach the view as a GuildUserResult, as a GuildResult, or as an error message string.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.WeekDayBean;
import com.syrabex.appuser.server.request.GuildUserRequest;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.libservice.server.impl.bean.ListResult;

import io.reactivex.Observable;

import java.util.List;

public interface GuildMembersContract {
    interface Api extends ModelContract {
        Observable<GuildUserResult> getGuildUser(GuildUserRequest request);
        Observable<GuildResult> getGuild();
        /**
         * Synchronous and not wrapped in Observable, so it returns prebuilt local data rather than a
         * server call.
         */
        List<WeekDayBean> getWeekDays();
        Observable<ListResult<GuildUserResult>> getGuildUsers(GuildUserRequest request);
    }

    interface View2 extends BaseView2 {
        void IViewShowErrorToast(String errorMsg);

        /**
         * Marked deprecated, so overriding or calling it draws a compiler warning.
         */
        @Deprecated
        void IViewRequestGuildInfoSuccess(GuildResult guildResult);

        void iViewIncomeDataSuccess(GuildUserResult result);
    }
}
