/*
 * requestActivate returns the observable from ServiceApiRepo.logOff, which takes no arguments and
 * emits a NullResult.
 */
package app.datasource;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.contract.ActivateContract;

import io.reactivex.Observable;

/**
 * Describe: 注销实现类
 */
public class LogOffApiImpl implements ActivateContract.ActivateModel {

    @Override
    public Observable<NullResult> requestActivate() {
        return ServiceApiRepo.get().logOff();
    }

}
