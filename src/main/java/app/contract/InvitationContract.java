/*
 * Groups three invitation fetches that take no arguments: an income list, an invited-user list and
 * a single reward bean. Each result type has its own view callback.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.MvpPresenter;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationRewardBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 合约请求类
 * </pre>
 */
public interface InvitationContract extends MvpPresenter{

    /**
     * Api and View2 are nested types, so they inherit nothing from the MvpPresenter that the outer
     * interface extends. Only a class implementing InvitationContract itself takes on that type.
     */
    public interface Api extends ModelContract {

        Observable<List<InvitationIncomeBean>> getInvitationIncomes();

        Observable<List<InvitationUserBean>> getInvitationUsers();

        Observable<InvitationRewardBean> getInvitationReward();
    }

    public interface View2 extends BaseView2 {

        void showInvitationReward(InvitationRewardBean rewardBean);

        void showInvitationIncomes(List<InvitationIncomeBean> incomeList);

        void showInvitationUsers(List<InvitationUserBean> userList);
    }


}
