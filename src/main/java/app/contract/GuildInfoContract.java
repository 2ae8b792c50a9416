/*
 * Joining a guild and loading its detail both take a Long id and emit a GuildInfoBean. The view
 * shows that bean alone or with an int status position, and gets warnings as text.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.GuildInfoBean;

import io.reactivex.Observable;

/**
 * Guild Info 页面 MVP 合约
 */
public interface GuildInfoContract {

    interface Api extends ModelContract {
        Observable<GuildInfoBean> joinGuild(Long guildId);
        Observable<GuildInfoBean> getGuildDetail(Long guildId);
    }

    interface View2 extends BaseView2 {
        void showWarning(String message);
        void showGuildInfo(GuildInfoBean guildInfo);
        void showGuildStatus(GuildInfoBean guildInfo, int statusPosition);
    }
}
