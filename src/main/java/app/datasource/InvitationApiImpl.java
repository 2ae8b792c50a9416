package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationRewardBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;

import app.contract.InvitationContract;

import io.reactivex.b0_2;

import java.util.List;

/**
 * Describe: 邀请实现类
 */
public class InvitationApiImpl implements InvitationContract.Api {

    /**
     * Each invitation query takes no parameters and forwards to the user repository.
     */
    @Override
    public b0_2<List<InvitationIncomeBean>> getInvitationIncomes() {
        return UserApiRepo.get().getInvitationIncome();
    }

    @Override
    public b0_2<List<InvitationUserBean>> getInvitationUsers() {
        return UserApiRepo.get().getInvitationUser();
    }

    @Override
    public b0_2<InvitationRewardBean> getInvitationReward() {
        return UserApiRepo.get().getInvitationReward();
    }
}
