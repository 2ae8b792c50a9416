/*
 * Drives a greeting screen in three parts. It loads greeting templates into the view with the
 * first one preselected, and it sends a chosen template to a session. It also serves as a paged
 * data source for the list of sent greetings. refresh() fetches the whole sent list once, caches
 * it in allGreetList and returns a first page of four. loadMore() then slices later pages from
 * that cache using loadedCount, so refresh() must have emitted before loadMore() is called. Every
 * model request is bound to the presenter's lifecycle.
 */
package com.syrabex.applive.ui.presenter;

import com.syrabex.applive.server.entiey.GreetMessageBean;
import com.syrabex.applive.server.entiey.SendGreetListBean;
import com.syrabex.applive.server.request.SendGreetMessageRequest;
import com.syrabex.applive.server.result.GreetListResult;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.presenter.GreetContract;

import app.listdata.DataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import party.GreetModel;

public class GreetTemplatePresenter extends BasePresenter<GreetContract.GreetView, GreetContract.GreetApi> implements DataSource<SendGreetListBean> {
    private static final int PAGE_SIZE = 4; // 每页显示的数据量
    /**
     * Index of the next cached item to hand out; refresh() resets it and loadMore() advances it.
     */
    private int loadedCount = 0;
    /**
     * Full sent-greeting list cached by refresh(); loadMore() pages through it without calling the
     * model again.
     */
    private List<SendGreetListBean> allGreetList;

    public GreetTemplatePresenter(GreetContract.GreetView view) {
        super(view, new GreetModel());
    }

    public void loadGreetTemplates() {
        getModel().loadGreetList()
                .compose(bindToLifecycle())
                .subscribe(this::showGreetTemplates, this::onTemplateError);
    }

    private void showGreetTemplates(GreetListResult result) throws Exception {
        if (result == null || ListUtil.isEmpty(result.getGreetTemplateList())){
            getView().showEmptyAndFinish();
            return;
        }

        List<GreetMessageBean> greetTemplateList = result.getGreetTemplateList();
        // 最多只允许三个
        if (greetTemplateList.size() < 3 && result.isAdd()){
            // A null entry is appended as an empty slot when fewer than three templates exist and
            // the result allows adding; e.g. two templates become three entries, the last null.
            greetTemplateList.add(null);
        }
        // The empty check above guarantees index 0 exists; it is marked selected and the view is
        // told index 0 before the list is shown.
        GreetMessageBean bean = greetTemplateList.get(0);
        bean.setIsSelect(true);
        getView().setSelectedIndex(0);
        getView().showMessages(greetTemplateList);
    }

    private void onTemplateError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }


    public void sendGreetMessage(Long sessionId, Integer templateId, int position) {
        getView().iBaseViewShowLoading();
        // doFinally hides the loading indicator whether the send succeeds, fails or is disposed;
        // position is carried along so the view knows which item was sent.
        getModel().sendGreetMessage(new SendGreetMessageRequest(sessionId, templateId))
                .compose(bindToLifecycle())
                .doFinally(this::hideSendLoading)
                .subscribe(result -> onSendSuccess(position, result), this::onSendError);
    }

    private void hideSendLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }


    private void onSendError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    private void onSendSuccess(int position, NullResult result) throws Exception {
        getView().onSendSuccess(position);
    }

    @Override
    public Observable<List<SendGreetListBean>> refresh() {
        // Each refresh also reloads the templates, separately from the list returned here.
        loadGreetTemplates();
        return getModel()
                .loadSendGreetList()
                .compose(bindToLifecycle())
                .map(data -> {
                    // A null response yields an empty page and leaves the cache and loadedCount as
                    // they were.
                    if (data == null){
                        return new ArrayList<>();
                    }

                    allGreetList = data;

                    // Four or fewer items fit in one page; loadedCount then equals the size, so
                    // the next loadMore() returns an empty list.
                    if (allGreetList.size() <= PAGE_SIZE) {
                        loadedCount = allGreetList.size();
                        return data;
                    }else{
                        loadedCount = 0;
                    }

                    // Longer lists return indexes 0 to 3 and set loadedCount to 4; e.g. with 10
                    // items refresh returns 4 items, then loadMore returns indexes 4 to 7, then 8
                    // and 9.
                    List<SendGreetListBean> newBaseNoticeList = new ArrayList<>();
                    // 添加第一页数据
                    for (int i = loadedCount; i < PAGE_SIZE; i++) {
                        newBaseNoticeList.add(allGreetList.get(i));
                    }
                    loadedCount = PAGE_SIZE;
                    return newBaseNoticeList;
                });
    }

    @Override
    public Observable<List<SendGreetListBean>> loadMore() {
        // 已加载完
        if (loadedCount == allGreetList.size()) {
            return Observable.just(new ArrayList<>());
        }

        // The slice end is clamped to the list size; e.g. loadedCount 8 of 10 gives range 10.
        int range = loadedCount + PAGE_SIZE;
        // 最后一页不完整
        if (range >= allGreetList.size()) {
            range = allGreetList.size();
        }
        // loadedCount is read in the first map when the value emits, and is advanced by a full
        // PAGE_SIZE in the second map only after the slice is built.
        return Observable.just(range)
                .map(newRange -> {
                    List<SendGreetListBean> newBaseNoticeList = new ArrayList<>();
                    // 添加下一页数据
                    for (int i = loadedCount; i < newRange; i++) {
                        newBaseNoticeList.add(allGreetList.get(i));
                    }
                    return newBaseNoticeList;
                })
                .map(res -> {
                    loadedCount += PAGE_SIZE;
                    return res;
                });
    }
}
