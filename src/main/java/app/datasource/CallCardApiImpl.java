/*
 * Reads and claims call cards through InfoApiRepo. Both calls emit a CallCardInfoResult, so one
 * handler type can process the query and the claim.
 */
package app.datasource;

import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.request.CallCardInfoRequest;
import com.syrabex.libservice.server.result.CallCardInfoResult;

import app.contract.CallCardContract;

import io.reactivex.Observable;

/**
 * Describe: 通话卡实现类
 */
public class CallCardApiImpl implements CallCardContract.CallCardModel {

    /**
     * The request is always built with the fixed argument 2, and callers cannot vary it.
     */
    @Override
    public Observable<CallCardInfoResult> queryCallCard() {
        return InfoApiRepo.get().requestCallCardInfo(new CallCardInfoRequest(2));
    }

    @Override
    public Observable<CallCardInfoResult> receiveCallCard() {
        return InfoApiRepo.get().receiveCallCard();
    }


}
