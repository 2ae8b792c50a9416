/*
 * Pairs a model that lists treasure box props, lists them for renewal, buys a prop and switches a
 * prop's state with a view that reports purchase, renewal and switch success. Both list queries
 * take the same TreasureBoxRequest and emit a ListResult of TreasureBoxBean. Purchase emits a
 * PayPropResult, while the buy callback takes prop and pay types plus a TreasureBoxBean.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.server.request.BuyPropRequest;
import com.syrabex.appuser.server.request.SwitchPropStateRequest;
import com.syrabex.appuser.server.request.TreasureBoxRequest;
import com.syrabex.appuser.server.result.PayPropResult;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

public interface TreasureBoxContract {

    interface TreasureBoxModel extends ModelContract {

        io.reactivex.Observable<ListResult<TreasureBoxBean>> queryTreasureBox(TreasureBoxRequest request);

        io.reactivex.Observable<PayPropResult> buyProp(BuyPropRequest request);

        io.reactivex.Observable<NullResult> switchPropState(SwitchPropStateRequest request);

        io.reactivex.Observable<ListResult<TreasureBoxBean>> queryTreasureBoxRenewal(TreasureBoxRequest request);
    }


    interface TreasureBoxView extends BaseView2 {

        // 购买道具成功
        void IViewBuyProp(int propType, int payType, TreasureBoxBean userProp);

        // 道具续费成功
        void IViewRenewalSuccess(int payType, TreasureBoxBean treasureBoxBean);

        // 切换道具状态成功
        void iViewSwitchPropSuccess(int type, int status);
    }
}
