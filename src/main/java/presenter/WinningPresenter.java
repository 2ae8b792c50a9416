package presenter;

import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BasePagerRequest;

import app.lottery.WinningContract;

import game.data.WinningRecordRepoImpl;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;

import java.util.List;

public class WinningPresenter
        extends BasePresenter<WinningContract.WinningView,
        WinningContract.WinningRepository>
        implements PagedDataSource<WinningRecordBean> {

    /**
     * Last loaded page, 1-based; reset by refresh and advanced when a loadMore page arrives.
     */
    private int page;

    public WinningPresenter(WinningContract.WinningView view) {
        super(view, new WinningRecordRepoImpl());
    }

    @Override
    public Observable<ListResult<WinningRecordBean>> refresh() {
        // Refresh restarts paging at the first page.
        page = 1;
        // The total revenue is taken only from the first page, not from later loadMore pages.
        return getModel().fetchWinningRecords(new BasePagerRequest(page))
                .doOnNext(this::onRevenueLoaded);
    }

    // The first record carries the total revenue shown in the header.
    private void onRevenueLoaded(ListResult<WinningRecordBean> result) throws Exception {
        List<WinningRecordBean> list = result.getList();
        // An empty first page leaves the previously shown total untouched.
        if (list.size() > 0) {
            WinningRecordBean winningRecordBean = list.get(0);
            getView().iViewShowTotalRevenue(winningRecordBean.getTotalToken());
        }
    }

    @Override
    public Observable<ListResult<WinningRecordBean>> loadMore() {
        // One past the last loaded page, so the first loadMore after refresh asks for page 2.
        final int nextPage = page + 1;
        return getModel().fetchWinningRecords(new BasePagerRequest(nextPage))
                .doOnNext(result -> page = nextPage);
    }

    public WinningPresenter(WinningContract.WinningView view, WinningContract.WinningRepository repository) {
        super(view, repository);
    }
}
