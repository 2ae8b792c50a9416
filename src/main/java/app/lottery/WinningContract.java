/*
 * Declares the winning-records screen: a view that shows a total revenue figure and a repository
 * that fetches the records page by page.
 */
package app.lottery;

import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BasePagerRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface WinningContract {

    interface WinningView extends BaseView2 {
        /**
         * 显示收益总额
         *
         * @param count 收益额度
         */
        void iViewShowTotalRevenue(long count);
    }

    /**
     * Records come back wrapped in a ListResult, and the paging values come from the caller's
     * BasePagerRequest.
     */
    interface WinningRepository extends ModelContract {
        /**
         * 获奖记录
         */
        Observable<ListResult<WinningRecordBean>> fetchWinningRecords(BasePagerRequest request);
    }

}
