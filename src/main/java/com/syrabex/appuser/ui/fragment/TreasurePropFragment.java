/*
 * Lists the props of one kind in a two-column grid, either as the store or as the user's backpack,
 * and lets the user buy, renew, use or stop using them. The routed strings titleType and itemType
 * must be injected before findView turns them into int codes for the presenter. initView wires a
 * RecyclerDataHelper that takes list results from the presenter, and initData starts the first
 * load. Item clicks either open a TreasureBoxDialog or toggle the use state through the presenter.
 * The presenter's success callbacks show a result dialog or toast and reload the list.
 */
package com.syrabex.appuser.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentTreasurePropBinding;
import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.ui.adapter.TreasureBoxAdapter;
import com.syrabex.appuser.ui.dialog.TreasureBoxDialog;
import com.syrabex.appuser.ui.presenter.TreasureBoxPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;

import app.contract.TreasureBoxContract;

import java.util.List;
import java.util.Locale;

/**
 * 宝箱商店的道具页面
 */
@Route(path = "/user/treasure/prop")
public class TreasurePropFragment extends BasePresenterFragment<UserFragmentTreasurePropBinding, TreasureBoxPresenter> implements TreasureBoxContract.TreasureBoxView {

    private TreasureBoxAdapter mAdapter;
    private TreasureBoxPresenter mPresenter;
    private RecyclerDataHelper<TreasureBoxBean> mRecyclerDataHelper;
    /**
     * Holds the dialog currently opened by showDialog, or null once it has been dismissed.
     */
    private TreasureBoxDialog dialog;

    @Autowired(name = "tabType")
    String titleType; // store/backpack
    @Autowired(name = "itemType")
    String itemType; //car/frame/medal
    /**
     * 1 for store and 2 for backpack. The value is also given to the presenter, the adapter mode
     * and every dialog.
     */
    private int tabType;
    /**
     * 1 for car, 2 for frame, 3 for medal. It stays at the int default 0 when itemType matches
     * none of them.
     */
    private int mPropType;

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new TreasureBoxAdapter(mContext);
        mPresenter = getPresenter();
        // Only the exact string "store" gives store mode. Null or any other value, "backpack"
        // included, gives 2.
        if ("store".equals(titleType)) {
            tabType = 1;
        } else {
            tabType = 2;
        }
        mPresenter.setListType(tabType);
        if ("car".equals(itemType)) {
            mPropType = 1;
        }
        if ("frame".equals(itemType)) {
            mPropType = 2;
        }
        if ("medal".equals(itemType)) {
            mPropType = 3;
        }
        mPresenter.setPropType(mPropType);
    }

    @Override
    protected void initView() {
        // The helper binds the recycler to a 2-column grid and this adapter, and takes its list
        // results from the presenter.
        mRecyclerDataHelper = new RecyclerDataHelper.Builder<TreasureBoxBean>()
                .bindView(mBinding.propRecyclerView)
                .setLayoutManager2(new MyGridLayoutManager(mContext, 2))
                .setAdapter2(mAdapter)
                .setListResultDataListener(getPresenter())
                .setItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Even layout positions sit in the left column and odd ones in the right.
                        // Each row therefore gets 16 dp at the outer edges and 6 + 6 = 12 dp
                        // between the two cards.
                        if (parent.getChildLayoutPosition(view) % 2 == 0) {
                            //左
                            outRect.left = SizeUtils.dp2px(16);
                            outRect.right = SizeUtils.dp2px(6);
                        } else {
                            //右
                            outRect.left = SizeUtils.dp2px(6);
                            outRect.right = SizeUtils.dp2px(16);
                        }
                    }
                }).build();
        ((TreasureBoxAdapter) mRecyclerDataHelper.getAdapter()).setMode(tabType);
    }

    @Override
    protected void initData() {
        super.initData();
        mRecyclerDataHelper.reloadData();
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read from the helper's adapter data at the clicked position; a null
            // entry ends the handler.
            TreasureBoxBean boxBean = mRecyclerDataHelper.getAdapter().getData().get(position);
            if (boxBean == null) {
                return;
            }
            int id = view.getId();

            // On the use button, a backpack item that has prices and is in use opens the dialog,
            // as does a store item that has prices. Everything else, such as an item with an empty
            // price list, toggles its use state directly.
            if (id == R.id.layoutUsing || id == R.id.tvUsing) {
                if (!ListUtil.isEmpty(boxBean.getPropPriceList()) && boxBean.getIsUsed() == 1 && tabType == 2) {
                    showDialog(boxBean);
                } else if (!ListUtil.isEmpty(boxBean.getPropPriceList()) && tabType == 1) {
                    showDialog(boxBean);
                } else {
                    switchPropState(boxBean);
                }
            }
            // On the cancel-use button, the two conditions require isUsed 1 and 0, so at most one
            // runs. A priced backpack item in use is switched off. A priced item not in use, in
            // either mode, opens the dialog. An item with no prices does nothing.
            if (id == R.id.tvCancelUse) {
                if (!ListUtil.isEmpty(boxBean.getPropPriceList()) && boxBean.getIsUsed() == 1 && tabType == 2) {
                    switchPropState(boxBean);
                }
                if (!ListUtil.isEmpty(boxBean.getPropPriceList()) && boxBean.getIsUsed() == 0) {
                    showDialog(boxBean);
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TreasureBoxBean boxBean = mRecyclerDataHelper.getAdapter().getData().get(position);
            if (boxBean == null) {
                return;
            }
            // A click on the item body opens the dialog whatever the item's state.
            showDialog(boxBean);
        });
        // When the adapter reports that a countdown has ended, the whole list is reloaded through
        // the presenter.
        mAdapter.setCountdownListener(() -> mRecyclerDataHelper.reloadData());
    }

    /**
     * 展示道具的购买弹框，续期弹框
     */
    private void showDialog(TreasureBoxBean boxBean) {
        // A new dialog is built on every call and replaces the field's previous reference.
        dialog = new TreasureBoxDialog(mContext);
        dialog.bindTreasureBox(boxBean, tabType);
        dialog.setListener(new TreasureBoxDialog.TreasureBoxListener() {

            @Override
            public void onEmptyPriceList() {
                // When the dialog reports an empty price list, the prop is toggled instead of
                // bought or renewed.
                switchPropState(boxBean);
            }

            @Override
            public void onPurchase(int propId, TreasureBoxBean bean) {
                //购买弹框点击购买
                getPresenter().buyProp(propId, bean);
            }

            @Override
            public void onAction(int propPriceId, TreasureBoxBean bean) {
                //续期弹框立即续期
                getPresenter().renewProp(propPriceId, bean);
            }
        });
        dialog.show();
        // The lambda parameter reuses the name dialog, but this inside a lambda is the fragment,
        // so this.dialog is the field being cleared on dismiss.
        dialog.setOnDismissListener(dialog -> this.dialog = null);
    }

    /**
     * presenter回调,宝箱购买成功信息
     */
    @Override
    public void IViewBuyProp(int id, int propPriceId, TreasureBoxBean boxBean) {
        // Finds the duration of the bought price option by matching propPriceId against each
        // entry's id. With ids 5 and 7 and propPriceId 7, the second entry's num is used; with no
        // match, num stays an empty string. priceList must be non-null, since size() is called on
        // it.
        List<TreasureBoxBean.PropPriceList> priceList = boxBean.getPropPriceList();
        String num = "";
        for (int i = 0; i < priceList.size(); i++) {
            if (priceList.get(i).getId() == propPriceId) {
                num = String.valueOf(priceList.get(i).getNum());
                break;
            }
        }
        String content = String.format(Locale.getDefault(), getString(R.string.getting_days_use_your_backpack), boxBean.getPropName(), num);
        MyDialog dialog = MyDialog.Builder.create(mContext)
                .setContent(content)
                .setCancelable(false)
                .setPositiveListener(mContext.getString(R.string.use_immediately), (di, which) -> {
                    // The dialog cannot be cancelled, so the user must pick a button. "Use
                    // immediately" asks the presenter to set prop id to state 1.
                    getPresenter().switchPropState(id, 1);
                    di.dismiss();
                })
                .setNegativeListener(mContext.getString(R.string.I_know), (di, which) -> {
                    di.dismiss();
                }).build();
        dialog.show();
    }

    @Override
    public void IViewRenewalSuccess(int propPriceId, TreasureBoxBean boxBean) {
        List<TreasureBoxBean.PropPriceList> priceList = boxBean.getPropPriceList();
        String num = "";
        for (int i = 0; i < priceList.size(); i++) {
            if (priceList.get(i).getId() == propPriceId) {
                num = String.valueOf(priceList.get(i).getNum());
                break;
            }
        }
        // Uses the same duration lookup as IViewBuyProp. After the message is shown, the list is
        // reloaded so the renewed item shows its new state.
        String content = String.format(Locale.getDefault(), getString(R.string.getting_prop_days), boxBean.getPropName(), num);
        MyDialog dialog = MyDialog.Builder.create(mContext)
                .setContent(content)
                .setPositiveListener(mContext.getString(R.string.I_know))
                .build();
        dialog.show();
        mRecyclerDataHelper.reloadData();
    }

    /**
     * 使用按钮成功刷新列表状态
     */
    @Override
    public void iViewSwitchPropSuccess(int i, int state) {
        // Only switching on (state 1) shows the "used" toast; every state reloads the list.
        if (state == 1) {
            iBaseViewShowToast(mContext.getString(R.string.used));
        }
        mRecyclerDataHelper.reloadData();
    }

    /**
     * 切换道具状态,1使用，0未使用
     */
    private void switchPropState(TreasureBoxBean boxBean) {
        // isUsed 0 requests state 1; any other value, 1 included, requests 0.
        if (boxBean.getIsUsed() == 0) {
            mPresenter.switchPropState(boxBean.getId(), 1);
        } else {
            mPresenter.switchPropState(boxBean.getId(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        // mAdapter is destroyed before super.onDestroyView tears down the view.
        mAdapter.destroy();
        super.onDestroyView();
    }
}
