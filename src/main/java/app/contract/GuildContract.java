/*
 * Pairs a model that finds, joins and checks a guild with a view that supplies the guild id and
 * shows loading, found, check and error states. Find and join failures have separate callbacks,
 * each taking the Throwable, while joining emits only a NullResult.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.CheckGuildBean;
import com.syrabex.appuser.server.entity.FindGuildBean;
import com.syrabex.appuser.server.request.CheckGuildRequest;
import com.syrabex.appuser.server.request.FindGuildRequest;
import com.syrabex.appuser.server.request.GuildRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;

public interface GuildContract {

    interface GuildModel extends ModelContract {
        io.reactivex.Observable<FindGuildBean> findGuild(FindGuildRequest request);
        io.reactivex.Observable<NullResult> joinGuild(GuildRequest request);
        io.reactivex.Observable<CheckGuildBean> checkGuild(CheckGuildRequest request);
    }


    interface GuildView extends BaseView2 {

        /**
         * Returns a boxed Long, so the id can be null.
         */
        Long getGuildId();
        void showGuildLoading();
        void showFoundGuild(FindGuildBean info);
        void showFindError(Throwable error);
        void showJoinError(Throwable error);
        void showGuildCheck(CheckGuildBean info);

    }
}
