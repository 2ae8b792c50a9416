/*
 * Implements the recharge model from UsdtRechargeContract with a single method that takes a
 * USDTRechargeRequest and is typed to emit a USDTRechargeBean.
 */
package app.datasource;

import com.syrabex.appuser.server.entity.USDTRechargeBean;
import com.syrabex.appuser.server.request.USDTRechargeRequest;

import app.contract.UsdtRechargeContract;

import io.reactivex.Observable;

/**
 * Describe: USDT充值实现类
 */
public class UsdtRechargeApiImpl implements UsdtRechargeContract.UsdtRechargeModel {

    @Override
    public Observable<USDTRechargeBean> requestUsdtRecharge(USDTRechargeRequest request) {
        return null;
    }
}
