/*
 * Shows one paged relation list, where the page type and optional other-user id from the route
 * extras pick the title, empty state, adapter mode and call source. initComponents builds the
 * adapter and resource ids that initViews reads, so it has to run first. initListeners then starts
 * the first load through RecyclerDataHelper, which pulls pages from the presenter as a
 * PagedDataSource. Row actions go from the adapter through itemActionListener to the presenter.
 * The presenter answers through the RelationView callbacks, which either change a row's relation
 * type or remove the row.
 */
package com.syrabex.apphome.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.apphome.R;
import com.syrabex.apphome.databinding.HomeActivityRelationBinding;
import com.syrabex.apphome.ui.adapter.RelationAdapter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.utils.UserUtil;

import app.relation2.RelationContract;

import app.listdata.PagedDataSource;

import app.relation.TimestampListener;

import app.relation.presenter.RelationPresenter;

/**
 * 粉丝 我的关注
 */
@Route(path = "/home/relation")
public class RelationActivity extends BasePresenterActivity<HomeActivityRelationBinding, RelationPresenter> implements RelationContract.RelationView {

    /**
     * Sentinel meaning no other user was passed, so the list is the current user's own.
     */
    private static final long UNSET_USER_ID = -1L;

    @Autowired(name = "type")
    int pageType;

    @Autowired(name = "otherId")
    long otherUserId = UNSET_USER_ID;

    /**
     * Resource ids chosen by initEmptyResources from pageType and read in initViews.
     */
    private int titleRes, emptyTextRes;
    private int emptyImageRes;

    private RelationAdapter adapter;

    private RecyclerDataHelper<RelationBean> listLoader;

    /**
     * Forwards each row action to the presenter together with the row's user id and adapter
     * position. onStop blocks, onResume unfollows, onPause removes and onStart follows.
     */
    private TimestampListener itemActionListener = new TimestampListener() {
        @Override
        public void onStop(long userId, int position) {
            getPresenter().blockUser(userId, position);
        }

        @Override
        public void onResume(long userId, int position) {
            getPresenter().unfollowUser(userId, position);
        }

        @Override
        public void onPause(long userId, int position) {
            getPresenter().removeUser(userId, position);
        }

        @Override
        public void onStart(long userId, int position) {
            getPresenter().followUser(userId, position);
        }
    };

    // Title and empty view resources depend on the page type
    private void initEmptyResources() {
        // Java matches cases regardless of order, so default catches only types outside 1, 2, 4
        // and 11. For example, type 0 gets the fans title and image.
        switch (pageType) {
            default:
                titleRes = R.string.fans;
                emptyTextRes = R.string.data_empty;
                emptyImageRes = R.drawable.home_empty_no_fans;
                break;
            case 1:
                titleRes = R.string.title_home_follow;
                emptyTextRes = R.string.data_empty;
                emptyImageRes = R.drawable.home_empty_no_follow;
                break;
            case 4:
                titleRes = R.string.blacklist;
                emptyTextRes = R.string.data_empty;
                emptyImageRes = R.drawable.home_empty_no_fans;
                break;
            case 11:
                titleRes = R.string.user_my_visitor;
                emptyTextRes = R.string.data_empty;
                emptyImageRes = R.drawable.home_empty_no_visitor;
                // Side effect: opening this page type also calls a UserUtil counter refresh.
                UserUtil.refreshFansNumber();
                break;
            case 2:
                titleRes = R.string.fans;
                emptyTextRes = R.string.data_empty;
                emptyImageRes = R.drawable.home_empty_no_fans;
                UserUtil.refreshAccessNumber();
                break;
        }
    }

    /**
     * Position must still index the adapter's current data, or get() throws
     * IndexOutOfBoundsException. The row is marked with relation type 2 and then redrawn.
     */
    @Override
    public void onFollowSuccess(int position) {
        ((RelationBean) adapter.getData().get(position)).setRelationType(2);
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        // Must come before initViews, which reads titleRes, emptyTextRes and emptyImageRes.
        initEmptyResources();
        adapter = new RelationAdapter(this);
        adapter.setTrackName(getTrackName());
    }

    @Override
    protected int getCallSource() {

        // A stored source of 13, 5, 12, 4, 3, 14, 1 or 7 wins. Otherwise the page type decides:
        // stored 0 with type 2 gives 9, and type 4 falls through to 0.
        int baseTagCallSource = KVUtil.get("baseTagCallSource", 0);
        if (baseTagCallSource == 13 ||
                baseTagCallSource == 5 ||
                baseTagCallSource == 12 ||
                baseTagCallSource == 4 ||
                baseTagCallSource == 3 ||
                baseTagCallSource == 14 ||
                baseTagCallSource == 1 ||
                baseTagCallSource == 7) {
            return KVUtil.get("baseTagCallSource", 0);
        }


        switch (pageType) {
            case 1:
                return 8;
            case 2:
                return 9;
            case 11:
                return 10;
        }

        return 0;
    }

    /**
     * Same rule as onFollowSuccess, but the row is set to relation type 3.
     */
    @Override
    public void onFriendSuccess(int position) {
        ((RelationBean) adapter.getData().get(position)).setRelationType(3);
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void initViews() {
        binding.barView.setTitle(getString(titleRes));
        adapter.setRelationType(pageType);
        // Follow controls show only on the user's own lists: no otherId was passed (-1), or
        // otherId equals the current user's id.
        adapter.setShowFollow(otherUserId == UNSET_USER_ID || otherUserId == UserUtil.getUserId2());
        adapter.setRelationListener(itemActionListener);
        // The presenter is cast to PagedDataSource, so it must implement it or this throws
        // ClassCastException. The empty-state text and image come from initEmptyResources.
        listLoader = new RecyclerDataHelper.Builder<RelationBean>()
                .bindView(binding.loadRefreshView)
                .setLayoutManager2(new MyLinearLayoutManager(this))
                .setAdapter2(adapter)
                .setListResultDataListener((PagedDataSource) getPresenter())
                .setEmptyText(getString(emptyTextRes))
                .setEmptyImage(emptyImageRes)
                .build();
    }

    @Override
    protected void initListeners() {
        // The first page is requested here, after initViews has built listLoader; calling it
        // before that would hit a null listLoader.
        listLoader.reloadData();
    }

    /**
     * Removal goes through listLoader rather than the adapter, the same as onItemDeleted below.
     */
    @Override
    public void onItemRemoved(int position) {
        listLoader.removeItem(position);
    }

    @Override
    public long getOtherId() {
        return otherUserId;
    }

    @Override
    public int getType() {
        return pageType;
    }

    @Override
    public void onItemDeleted(int position) {
        listLoader.removeItem(position);
    }

    @Override
    public String getTrackName() {
        // Type 2 maps to FansPage and type 1 to FollowPage; every other type, including 4 and 11,
        // gets VisitorPage. The adapter receives this value in initComponents.
        switch (pageType) {
            case 2:
                return "FansPage";
            case 1:
                return "FollowPage";
            default:
                return "VisitorPage";
        }
    }
}
