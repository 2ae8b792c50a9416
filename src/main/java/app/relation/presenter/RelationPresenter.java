/*
 * Presenter for a paged list of user relations. It builds requests from the view's type and target
 * user, serves pages through PagedDataSource, and sends follow, unfollow, remove and block changes
 * for single rows. Type 11 uses the visitor-list endpoint and every other type uses the
 * relation-list endpoint. Each change request shows the loading state on subscribe and hides it
 * when the stream ends. On success it tells the view which row position changed, and on failure it
 * toasts the error message. refresh and loadMore share one pageIndex field as their paging state.
 */
package app.relation.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import app.listdata.PagedDataSource;
import app.relation2.RelationContract;
import app.home.RelationServiceImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RelationPresenter extends BasePresenter<RelationContract.RelationView, RelationContract.RelationService> implements PagedDataSource<RelationBean> {

    /**
     * Last loaded page; refresh resets it to 1 and loadMore advances it when its page arrives.
     */
    private int pageIndex;

    /**
     * Uses a RelationServiceImpl as the model, while the two-argument constructor accepts another
     * service.
     */
    public RelationPresenter(RelationContract.RelationView view) {
        this(view, new RelationServiceImpl());
    }

    public RelationPresenter(RelationContract.RelationView view, RelationContract.RelationService iModel) {
        super(view, iModel);
    }

    // Type 11 requests by page only; otherwise a target user id of -1 means "no user".
    private RelationRequest buildRelationRequest(int pageIndex) {
        if (isSpecialType()) {
            return new RelationRequest(pageIndex);
        } else {
            // The target id and type are read from the view on every build, so each request
            // reflects the view's state at the moment of loading.
            return getView().getOtherId() == -1L ?
                    new RelationRequest(getView().getType(), pageIndex) :
                    new RelationRequest(getView().getType(), getView().getOtherId(), pageIndex);
        }
    }

    /**
     * Sends relation option 2 through updateRelationState and reports success to the view as
     * onFriendSuccess with the position the caller passed. doFinally hides the loading state after
     * success, error or disposal alike.
     */
    @SuppressLint("CheckResult")
    public void followUser(long userId, int position) {
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setOtherId(userId);
        request.setRelationOption(2);
        getModel().updateRelationState(request)
                .compose(applyTransformer())
                .doOnSubscribe(this::onFollowStart)
                .doFinally(this::onFollowEnd)
                .subscribe(result -> onFollowSuccess(position, result), this::onFollowError);
    }

    /**
     * Sends option 0 through updateRelationStatus, which is the same request removeUser sends. The
     * two differ only in the view callback that runs on success, which is onFollowSuccess here.
     */
    @SuppressLint("CheckResult")
    public void unfollowUser(long userId, int position) {
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setOtherId(userId);
        request.setRelationOption(0);
        getModel().updateRelationStatus(request)
                .compose(applyTransformer())
                .doOnSubscribe(this::onUnfollowStart)
                .doFinally(this::onUnfollowEnd)
                .subscribe(result -> onUnfollowSuccess(position, result), this::onUnfollowError);
    }


    /**
     * Sends the same request as unfollowUser, but reports success as onItemRemoved for the given
     * position.
     */
    @SuppressLint("CheckResult")
    public void removeUser(long userId, int position) {
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setOtherId(userId);
        request.setRelationOption(0);
        getModel().updateRelationStatus(request)
                .compose(applyTransformer())
                .doOnSubscribe(this::onRemoveStart)
                .doFinally(this::onRemoveEnd)
                .subscribe(result -> onRemoveSuccess(position, result), this::onRemoveError);
    }

    /**
     * Sends option 1 through updateRelationNote and reports success as onItemDeleted.
     */
    @SuppressLint("CheckResult")
    public void blockUser(long userId, int position) {
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setOtherId(userId);
        request.setRelationOption(1);
        getModel().updateRelationNote(request)
                .compose(applyTransformer())
                .doOnSubscribe(this::onBlockStart)
                .doFinally(this::onBlockEnd)
                .subscribe(result -> onBlockSuccess(position, result), this::onBlockError);
    }

    /**
     * Read from the view on every call, so the endpoint follows the view's current type.
     */
    private boolean isSpecialType() {
        return getView().getType() == 11;
    }

    private void onFollowStart(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void onFollowEnd() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onFollowSuccess(int position, NullResult result) throws Exception {
        getView().onFriendSuccess(position);
    }

    /**
     * Throwable.getMessage can be null, in which case the toast receives null.
     */
    private void onFollowError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onUnfollowStart(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void onUnfollowEnd() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onUnfollowSuccess(int position, NullResult result) throws Exception {
        getView().onFollowSuccess(position);
    }

    private void onUnfollowError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onRemoveSuccess(int position, NullResult result) throws Exception {
        getView().onItemRemoved(position);
    }

    private void onRemoveError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onRemoveStart(Disposable disposable) throws Exception{
        getView().iBaseViewShowLoading();
    }

    private void onRemoveEnd() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onBlockStart(Disposable disposable) throws Exception{
        getView().iBaseViewShowLoading();
    }

    private void onBlockEnd() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onBlockSuccess(int position, NullResult result) throws Exception {
        getView().onItemDeleted(position);
    }

    private void onBlockError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Asks for the page after pageIndex, so the first loadMore after a refresh asks for page 2. The
     * index only advances when the page arrives, so a retry after a failure asks for the same page.
     */
    @Override
    public Observable<ListResult<RelationBean>> loadMore() {
        // pageIndex starts at 0, so a loadMore before any refresh asks for page 1. nextPage is
        // fixed here, so doOnNext records the page that was actually requested. For example, after
        // pages 1 to 3 have loaded, this asks for page 4.
        final int nextPage = pageIndex + 1;
        // Type 11 pages the visitor list and other types page the relation list, and both record
        // the page the same way.
        if (isSpecialType()) {
            return getModel().getVisitorList(buildRelationRequest(nextPage)).compose(applyTransformer())
                    .doOnNext(result -> pageIndex = nextPage);
        }
        return getModel().getRelationList(buildRelationRequest(nextPage)).compose(applyTransformer())
                .doOnNext(result -> pageIndex = nextPage);
    }

    @Override
    public Observable<ListResult<RelationBean>> refresh() {
        if (isSpecialType()) {
            // Unlike loadMore, this sets the index to 1 while the request is built, before any
            // result arrives. If the list had reached page 3 and refresh fails, the next loadMore
            // still asks for page 2.
            return getModel().getVisitorList(buildRelationRequest(pageIndex = 1)).compose(applyTransformer());
        }
        return getModel().getRelationList(buildRelationRequest(pageIndex = 1)).compose(applyTransformer());
    }
}
