/*
 * Forwards a gift-list detail request unchanged to UserApiRepo.giftListDetail and emits a list of
 * GiftListDetailBean. ProfileApiImpl.getGiftListDetail calls the same endpoint.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.server.request.GiftListDetailRequest;

import app.contract.GiftListContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 礼物墙实现类
 */
public class GiftListApiImpl implements GiftListContract.Api {

    @Override
    public Observable<List<GiftListDetailBean>> getGiftList(GiftListDetailRequest request) {
        return UserApiRepo.get().giftListDetail(request);
    }

}
