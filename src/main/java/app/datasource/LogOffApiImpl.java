package app.datasource;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.contract.ActivateContract;

import io.reactivex.b0_2;

/**
 * Describe: 注销实现类
 */
public class LogOffApiImpl implements ActivateContract.Model {

    /**
     * Despite the method name, this call logs the account off on the server.
     */
    @Override
    public b0_2<NullResult> requestActivate() {
        return ServiceApiRepo.get().logOff();
    }

}
