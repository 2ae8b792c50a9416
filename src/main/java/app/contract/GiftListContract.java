/*
 * Declares a gift-list fetch that takes a GiftListDetailRequest and emits a List of
 * GiftListDetailBean.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.server.request.GiftListDetailRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 礼物合约请求
 * </pre>
 */
public interface GiftListContract {


    public interface Api extends ModelContract {

        Observable<List<GiftListDetailBean>> getGiftList(GiftListDetailRequest request);

    }


    /**
     * Adds no methods, so a view implementing it needs only what BaseView2 requires.
     */
    public interface View2 extends BaseView2 {

    }

}
