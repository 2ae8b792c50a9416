/*
 * Presenter for a lottery screen that asks the repository for draw results, turntable prizes and
 * winning notices, then forwards each result or error to the view. Draws run one at a time through
 * the drawing flag: it is set before a request and cleared in doFinally, so a second draw while
 * one is pending only shows a waiting toast.
 */
package presenter;

import android.annotation.SuppressLint;

import com.syrabex.appgame.server.entity.TurntableInfoBean;
import com.syrabex.appgame.server.request.LotteryRequest;
import com.syrabex.appgame.server.result.LotteryResult;
import com.syrabex.libbase.base.exceptions.BalanceException;
import com.syrabex.libbase.base.presenter.BasePresenter;

import app.lottery.LotteryContract;

import game.data.LotteryRepoImpl;

import java.util.List;

public class LotteryPresenter extends BasePresenter<LotteryContract.LotteryView, LotteryContract.LotteryRepository> {

    private boolean drawing;

    public LotteryPresenter(LotteryContract.LotteryView view) {
        super(view, new LotteryRepoImpl());
    }

    @SuppressLint("CheckResult")
    public void draw(boolean isOne) {
        // A draw is already in flight, so no second request is sent.
        if (drawing) {
            getView().showWaitingToast();
            return;
        }
        drawing = true;
        // true sends a single-draw request, false a ten-draw request.
        LotteryRequest request = isOne
                ? LotteryRequest.createOne()
                : LotteryRequest.createTen();
        getModel().fetchLotteryResult(request)
                .compose(getTransformer())
                .doFinally(this::onDrawFinished)
                .subscribe(this::onDrawSuccess, this::onBalanceError);
    }

    @SuppressLint("CheckResult")
    public void loadTurntable() {
        getModel().fetchPrizes()
                .compose(getTransformer())
                .subscribe(this::onTurntableLoaded, this::onTurntableError);
    }

    @SuppressLint("CheckResult")
    public void loadRankList() {
        getModel().fetchWinningNotices()
                .compose(getTransformer())
                .subscribe(this::onRankLoaded, this::onRankError);
    }

    private void onDrawFinished() throws Exception {
        drawing = false;
    }

    private void onDrawSuccess(LotteryResult result) throws Exception {
        getView().onLotteryResult(result);
    }

    /**
     * Every failure reports its message, and only a BalanceException also opens the recharge
     * dialog.
     */
    private void onBalanceError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().onError(throwable.getMessage());
        if (throwable instanceof BalanceException) {
            getView().showRechargeDialog();
        }
    }

    private void onTurntableLoaded(TurntableInfoBean turntableInfoBean) throws Exception {
        getView().onTurntableInfo(turntableInfoBean);
    }

    private void onTurntableError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // A turntable failure shows an error dialog, unlike draw errors, which go to onError.
        getView().showErrorDialog(throwable.getMessage());
    }

    private void onRankLoaded(List list) throws Exception {
        getView().onWinningNoticesLoaded(list);
    }

    private void onRankError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // A failed notice load shows the empty state with the error message.
        getView().onEmpty(throwable.getMessage());
    }

    /**
     * Takes the repository from the caller instead of creating a LotteryRepoImpl.
     */
    public LotteryPresenter(LotteryContract.LotteryView view, LotteryContract.LotteryRepository repository) {
        super(view, repository);
    }
}
