/*
 * Handles treasure-box props through UserApiRepo. Two queries share TreasureBoxRequest and a
 * ListResult of TreasureBoxBean but read different endpoints, while buyProp and switchPropState
 * change prop state.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.server.request.BuyPropRequest;
import com.syrabex.appuser.server.request.SwitchPropStateRequest;
import com.syrabex.appuser.server.request.TreasureBoxRequest;
import com.syrabex.appuser.server.result.PayPropResult;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.contract.TreasureBoxContract;

import io.reactivex.Observable;

/**
 * 道具实现类
 */
public class PropApiImpl implements TreasureBoxContract.TreasureBoxModel {

    /**
     * Reads from the myPropBackpack endpoint; queryTreasureBoxRenewal takes the same types but
     * reads storePropList.
     */
    @Override
    public Observable<ListResult<TreasureBoxBean>> queryTreasureBox(TreasureBoxRequest request) {
        return UserApiRepo.get().myPropBackpack(request);
    }

    /**
     * A purchase emits a PayPropResult, while switchPropState only signals completion with
     * NullResult.
     */
    @Override
    public Observable<PayPropResult> buyProp(BuyPropRequest request) {
        return UserApiRepo.get().buyProp(request);
    }

    @Override
    public Observable<NullResult> switchPropState(SwitchPropStateRequest request) {
        return UserApiRepo.get().switchTreasurePropState(request);
    }

    /**
     * Same request and result types as queryTreasureBox, but the data comes from the storePropList
     * endpoint.
     */
    @Override
    public Observable<ListResult<TreasureBoxBean>> queryTreasureBoxRenewal(TreasureBoxRequest request) {
        return UserApiRepo.get().storePropList(request);
    }

}
