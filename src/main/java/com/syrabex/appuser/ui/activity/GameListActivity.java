/*
 * Shows a two-column grid of games loaded through RecyclerDataHelper, with the presenter acting as
 * the DataSource. Tapping a game that has an address records a click with HcTracker, then opens
 * the address. If the parsed address names the bet activity, it opens that screen with ARouter;
 * otherwise AppRouter opens the address as a URL. When the list is empty, the helper shows an
 * empty image and text.
 */
package com.syrabex.appuser.ui.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityGamelistBinding;
import com.syrabex.appuser.ui.adapter.GameListAdapter;
import com.syrabex.appuser.ui.presenter.GamePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.router.RouterBean;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.GameBean;
import com.symeto.tracker.HcTracker;

import app.listdata.DataSource;

import app.contract.GameListContract;

@Route(path = "/user/list")
public class GameListActivity
        extends BasePresenterActivity<UserActivityGamelistBinding, GamePresenter>
        implements GameListContract.GameListView {

    private RecyclerDataHelper<GameBean> recyclerHelper;

    @Override
    protected void initViews() {
        // The route path is stored in activityTitle before the list is built.
        activityTitle = "/user/list";
        // initViews must run before initListeners and initData, which both use recyclerHelper.
        recyclerHelper = new RecyclerDataHelper.Builder<GameBean>()
                .bindView(binding.recycler)
                .setLayoutManager2(new MyGridLayoutManager(this, 2))
                .setAdapter2(new GameListAdapter(this))
                .setListDataListener((DataSource) getPresenter())
                .setItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        // Splits a 10dp gap between the two columns. For example, position 0 gets
                        // 5dp on its right and position 1 gets 5dp on its left, so the outer edges
                        // get no padding.
                        if (parent.getChildLayoutPosition(view) % 2 == 0) {
                            outRect.right = SizeUtils.dp2px(5);
                        } else {
                            outRect.left = SizeUtils.dp2px(5);
                        }
                    }
                })
                .setEmptyText(getString(R.string.data_empty) + "\n" + getString(R.string.user_blacklist_empty_hint))
                .setEmptyImage(R.drawable.state_view_empty)
                .build();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Starts the first fetch from the presenter once listeners are set.
        recyclerHelper.reloadData();
    }

    @Override
    protected void initData() {
        super.initData();

        recyclerHelper.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            GameBean gameBean = (GameBean) recyclerHelper.getAdapter().getItem(position);
            if (gameBean == null) {
                return;
            }

            // Games with an empty address ignore taps completely and are not tracked either.
            if (!TextUtils.isEmpty(gameBean.getAddress())) {

                HcTracker.get().trackClick(this, gameBean.getName());

                // Any address that does not match the bet route falls back to AppRouter's quick
                // URL open.
                if(!openGameBetIfMatched(gameBean.getAddress())){
                    AppRouter.openUrlQuick(gameBean.getAddress());
                }
            }

        });
    }

    /**
     * Parses the address into a RouterBean. It returns true and opens the bet screen with
     * sourceType 20 only when the Android URL is exactly "/live/GameBetFullActivity"; nothing else
     * from the address is passed to that screen.
     */
    private boolean openGameBetIfMatched(String address) {
        RouterBean routerBean = AppRouter.parseRouterBean(address);
        if (routerBean.getAndroidUrl() != null && routerBean.getAndroidUrl().equals("/live/GameBetFullActivity")){//打开竞猜类型的活动
            ARouter.getInstance().build("/live/GameBetFullActivity").withInt("sourceType", 20).navigation();
            return  true;
        }
        return  false;
    }

    @Override
    public void iViewShowErrorMessage(String msg) {
        showToastMessage(msg);
    }
}
