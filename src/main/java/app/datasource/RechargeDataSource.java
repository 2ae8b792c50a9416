/*
 * Backs the recharge info model: saving forwards the info request unchanged to the service API
 * repository's rechargeInfo call and returns its observable of an empty result.
 */
package app.datasource;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RechargeDLocalInfoRequest;

import app.contract.RechargeDLocalContract;
import io.reactivex.Observable;

public class RechargeDataSource implements RechargeDLocalContract.RechargeDLocalModel {

    @Override
    public Observable<NullResult> saveRechargeDLocalInfo(RechargeDLocalInfoRequest request) {
        return ServiceApiRepo.get().rechargeInfo(request);
    }
}
