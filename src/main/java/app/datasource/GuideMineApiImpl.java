package app.datasource;

import com.syrabex.appuser.server.request.GuideMineRequest;
import com.syrabex.appuser.server.result.GuideMineResult;

import app.contract.GuideMineContract;

import io.reactivex.Observable;

public class GuideMineApiImpl implements GuideMineContract.Model {

    @Override
    public Observable<GuideMineResult> queryGuideMine(GuideMineRequest request) {
        return null;
    }

}
