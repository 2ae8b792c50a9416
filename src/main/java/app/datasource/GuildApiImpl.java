/*
 * Serves guild screens through UserApiRepo. joinGuild and getGuildDetail both take a guild id and
 * both emit a GuildInfoBean, so a join and a detail query produce the same bean type.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.GuildInfoBean;

import app.contract.GuildInfoContract;

import io.reactivex.Observable;

/**
 * Describe: 公会实现类
 */
public class GuildApiImpl implements GuildInfoContract.Api {

    @Override
    public Observable<GuildInfoBean> joinGuild(Long id) {
        return UserApiRepo.get().requestJoinGuild(id);
    }

    @Override
    public Observable<GuildInfoBean> getGuildDetail(Long id) {
        return UserApiRepo.get().requestGuildInfo(id);
    }

}
