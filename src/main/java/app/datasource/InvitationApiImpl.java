/*
 * Serves invitation data with three parameterless calls to UserApiRepo: income entries, invited
 * users and the reward summary. Each method builds its own observable, and the class holds no
 * shared state between them.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationRewardBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;

import app.contract.InvitationContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 邀请实现类
 */
public class InvitationApiImpl implements InvitationContract.Api {

    @Override
    public Observable<List<InvitationIncomeBean>> getInvitationIncomes() {
        return UserApiRepo.get().getInvitationIncome();
    }

    @Override
    public Observable<List<InvitationUserBean>> getInvitationUsers() {
        return UserApiRepo.get().getInvitationUser();
    }

    @Override
    public Observable<InvitationRewardBean> getInvitationReward() {
        return UserApiRepo.get().getInvitationReward();
    }
}
