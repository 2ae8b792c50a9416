package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.WeekDayBean;
import com.syrabex.appuser.server.request.GuildUserRequest;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.libservice.server.impl.bean.ListResult;

import io.reactivex.b0_2;

import java.util.List;

public interface GuildMembersContract {
    interface Api extends ModelContract {
        b0_2<GuildUserResult> getGuildUser(GuildUserRequest request);
        b0_2<GuildResult> getGuild();
        /**
         * Synchronous and not wrapped in b0_2, so it returns prebuilt local data rather than a
         * server call.
         */
        List<WeekDayBean> getWeekDays();
        /**
         * Paged variant of getGuildUser using the same request, wrapped in ListResult.
         */
        b0_2<ListResult<GuildUserResult>> getGuildUsers(GuildUserRequest request);
    }

    interface View2 extends BaseView2 {
        void IViewShowErrorToast(String errorMsg);

        /**
         * Kept for existing callers; new code receives the result through iViewIncomeDataSuccess
         * instead.
         */
        @Deprecated
        void IViewRequestGuildInfoSuccess(GuildResult guildResult);

        void iViewIncomeDataSuccess(GuildUserResult result);
    }
}
