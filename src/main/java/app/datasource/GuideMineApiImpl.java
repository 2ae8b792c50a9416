package app.datasource;

import com.syrabex.appuser.server.request.GuideMineRequest;
import com.syrabex.appuser.server.result.GuideMineResult;

import app.contract.GuideMineContract;

import io.reactivex.b0_2;

public class GuideMineApiImpl implements GuideMineContract.Model {

    @Override
    public b0_2<GuideMineResult> queryGuideMine(GuideMineRequest request) {
        return null;
    }

}
