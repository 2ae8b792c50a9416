/*
 * Shows the game list as a two-column grid and launches the game a user taps. The presenter feeds
 * pages into the list through RecyclerDataHelper, which is built in initView. initListener and
 * initData both use that helper, so they depend on initView having run first. handleLiveGame picks
 * a launcher from the game's address type: the native game service, the H5 web game service, or a
 * router lookup that falls back to opening the address as a URL. Scroll state changes are passed
 * to an optional external listener.
 */
package com.syrabex.applive.ui.fragments;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.RecycleStateListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentGameBinding;
import com.syrabex.applive.ui.adapter.LiveGameListAdapter;
import com.syrabex.applive.ui.presenter.GameListPresenter;
import com.syrabex.baishungame.api.EntranceHolder;
import com.syrabex.baishungame.api.GameEntrance;
import com.syrabex.baishungame.api.GameService;
import com.syrabex.baishungame.api.GameServiceLocator;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.router.RouterBean;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.WebGameService;
import com.syrabex.modernize.api.interfaces.WebGameServiceKt;
import com.syrabex.modernize.api.interfaces.WebGameSourceType;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import app.presenter.GameListContract;

import app.listdata.DataSource;

import tracker.EventTracker;
import tracker.PageSource;

@Route(path = "/live/game")
public class LiveGameFragment extends BasePresenterFragment<LiveFragmentGameBinding, GameListPresenter>
        implements GameListContract.View2 {
    /**
     * Created in initView, and null before that. It binds the recycler view, adapter, layout
     * manager and presenter data source, and reloadData() goes through it.
     */
    private RecyclerDataHelper<GameBean> mRecyclerDataHelper;
    /**
     * Set from outside through setOnRecyclerStateListener. While it is null, scroll state changes
     * are ignored.
     */
    private RecycleStateListener mOnRecyclerStateListener;

    /**
     * 处理游戏点击事件
     */
    public static void handleLiveGame(GameBean gameBean) {
        // Type 3 starts a native game. If the locator returns no service, the tap does nothing.
        if (gameBean.getAddressType() == 3) {
            GameService gameService = GameServiceLocator.getGameService();
            if (gameService != null) {
                // The entrance is set before the game starts, so the game side sees GAME_LIST as
                // where the launch came from.
                EntranceHolder.setCurrentEntrance(GameEntrance.GAME_LIST);
                gameService.startGameActivity(ActivityUtils.getTopActivity(),
                        gameBean.getId(), gameBean.getName(), gameBean.getAddress());
            }
        } else if (gameBean.getAddressType() == 4) {
            // h5 游戏
            WebGameService webGameService = (WebGameService) ARouter.getInstance().build("/app/main/WebGame").navigation();
            // The source type is recorded before launch, the same way the native branch sets its
            // entrance first.
            WebGameServiceKt.setCurrentWebGameSourceType(WebGameSourceType.GAME_LIST);
            webGameService.launch(ActivityUtils.getTopActivity(), false, gameBean.getAddress(), gameBean.getName(), UserUtil.getCurrentUser().getAreaCode(), UserUtil.getUserId2(), UserUtil.getUserId2(), gameBean.getId());
        } else {
            // Any other type treats the address as a route. It opens a native page when one
            // matches and otherwise opens the address as a URL.
            if (!jumpNative(gameBean.getAddress())) {
                AppRouter.openUrlQuick(gameBean.getAddress());
            }
        }
    }

    /**
     * Returns true only when the parsed Android URL equals one of the two known page paths. A null
     * or unmatched URL returns false, so the caller opens the address instead.
     */
    private static boolean jumpNative(String address) {
        RouterBean routerBean = AppRouter.parseRouterBean(address);
        if (routerBean.getAndroidUrl() != null) {
            if (routerBean.getAndroidUrl().equals("/live/GameBetFullActivity")) {
                // Both native pages are opened with sourceType 21, which tags this list as the
                // entry point.
                ARouter.getInstance()
                        .build("/live/GameBetFullActivity")
                        .withInt("sourceType", 21)
                        .navigation();
                return true;
            } else if (routerBean.getAndroidUrl().equals("/guess_number/guess_number_pager")) {
                ARouter.getInstance()
                        .build("/guess_number/guess_number_pager")
                        .withInt("sourceType", 21)
                        .navigation();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // 加载数据
        mRecyclerDataHelper.reloadData();
    }

    @Override
    protected void initListener() {
        // Items that are null or have an empty address are ignored. Otherwise the tap is tracked
        // with the game name, an entry event is recorded by game id, and then the game is
        // dispatched.
        mRecyclerDataHelper.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            GameBean gameBean = (GameBean) mRecyclerDataHelper.getAdapter().getItem(position);
            if (gameBean != null && !TextUtils.isEmpty(gameBean.getAddress())) {
                HcTracker.get().track("roomgame",
                        "click",
                        "click",
                        -1L,
                        TrackUtils.getTrackExtJsonStr(new TrackExtBean("type", gameBean.getName())));
                // The int game id is widened to long for the tracker.
                EventTracker.trackEnterById((long) gameBean.getId(), PageSource.TrackEvent.INSTANCE);
                handleLiveGame(gameBean);
            }
        });

        mBinding.recycler.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mOnRecyclerStateListener == null) {
                    return;
                }
                // IDLE maps to onScrollEnd. Any other state, dragging or settling, maps to
                // onScrollStart, so one fling can call onScrollStart twice.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mOnRecyclerStateListener.onScrollEnd();
                } else {
                    mOnRecyclerStateListener.onScrollStart();
                }
            }
        });
    }

    @Override
    protected void initView() {
        LiveGameListAdapter adapter = new LiveGameListAdapter(mContext);
        mRecyclerDataHelper = new RecyclerDataHelper.Builder<GameBean>()
                .bindView(mBinding.recycler)
                .setLayoutManager2(new MyGridLayoutManager(mContext, 2) {
                    @Override
                    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
                        return new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                // The item is read from the same adapter passed to setAdapter2, so
                                // span positions match the displayed rows.
                                GameBean item = (GameBean) adapter.getItem(position);
                                if (item.getBannerBeans() != null) {
                                    return 2;
                                }
                                return 1;
                            }
                        };
                    }
                })
                .setAdapter2(adapter)
                .setListDataListener((DataSource) getPresenter())
                .setEmptyText(getString(R.string.data_empty))
                .setEmptyImage(R.drawable.live_empty_discover)
                .build();

    }

    @Override
    protected int getCallSource() {
        // Call source id 18 identifies calls started from this page.
        return 18;
    }

    @Override
    public String getTrackTabName() {
        return "tab_game";
    }

    @Override
    public void iViewShowErrorMessage(String msg) {
        // Presenter errors are shown to the user as a long toast.
        ToastUtils.showLong(msg);
    }

    public void setOnRecyclerStateListener(RecycleStateListener listener) {
        mOnRecyclerStateListener = listener;
    }
}
