/*
 * Shows a dialog where the user browses gifts eight per page, picks one with a quantity, and then
 * either sends it or hands it back to a caller. initView loads the gift lists for the show type.
 * The tab layout and the ViewPager keep each other in step through the tab callback and
 * setPagerPartyType/setPagerCallType, while the adapter's select callback holds the single
 * selection in mGiftHolder and mGiftBean. Party and live sends go straight to OnGiftSendListener;
 * other types go through checkSendGift, payGift and OnGiftPageListener. Show type, style and
 * operation type are read in initView, so their setters must run before it.
 */
package com.syrabex.libservice.component.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.EmojiTextUtils;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.indicator.GiftIndicatorView;
import com.syrabex.libservice.component.tab.GiftTabLayout;
import com.syrabex.libservice.databinding.ViewGiftPage2Binding;
import com.syrabex.libservice.helper.dialog.GiftPagerDialogHelper;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.manager.database.entity.AllGiftBean;
import com.syrabex.libservice.manager.database.entity.BatchNumListBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.TableTitleBean;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.ui.adapter.GiftNumberAdapter;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 礼物页面
 */
public class GiftPageDialog extends BaseLifecycleDialog<ViewGiftPage2Binding> {

    /**
     * STYLE_DARK, or any party, live or call show type, gives the activated look with white coin
     * text in initView; otherwise the panel gets the plain look with gray text.
     */
    @IntDef({STYLE_DARK, STYLE_LIGHT})
    @Retention(RetentionPolicy.SOURCE)
    @interface GiftDialogStyle {
    }

    public static final int STYLE_DARK = 0;
    public static final int STYLE_LIGHT = 1;

    /**
     * The show type decides which gift lists load, whether tabs appear and which send path runs;
     * party and live share most branches, while call has its own page arithmetic.
     */
    @IntDef({TYPE_PARTY, TYPE_CALL, TYPE_LIVE})
    @Retention(RetentionPolicy.SOURCE)
    @interface GiftDialogType {
    }

    public static final int TYPE_PARTY = 3;

    public static final int TYPE_CALL = 4;

    /**
     * Any show type other than party, live and call, this one included, takes the else branches:
     * message gifts only, no tabs, and sends through checkSendGift.
     */
    public static final int TYPE_MESSAGE = 5;

    public static final int TYPE_LIVE = 6;

    /**
     * Send mode shows the quantity controls and send buttons; select mode hides them and shows
     * tvDetermine, which hands the chosen gift to onGiftSelectListener.
     */
    @IntDef({OPERATION_TYPE_SEND_GIFT, OPERATION_TYPE_SELECT_GIFT})
    @Retention(RetentionPolicy.SOURCE)
    @interface GiftDialogOperationType {
    }

    //送礼物操作方式
    public static final int OPERATION_TYPE_SEND_GIFT = 0;

    //选择礼物操作方式
    public static final int OPERATION_TYPE_SELECT_GIFT = 1;

    private int mStyleType = STYLE_LIGHT;
    private int mShowType = TYPE_PARTY;
    private int mOperationType = OPERATION_TYPE_SEND_GIFT;
    /**
     * Consulted only for party and live: when true, the recipient bar stays hidden and a send uses
     * source type 32 or 31 without requiring any chosen recipients.
     */
    public boolean isLiveRoom = false;

    /**
     * Receives party and live sends directly from sendGift(String, int).
     */
    private OnGiftSendListener mOnGiftSendListener;
    /**
     * Receives call and message sends after checkSendGift passes; payGift calls it without a null
     * check, so it must be set for those types.
     */
    private OnGiftPageListener mOnGiftPageListener;
    /**
     * Called by tvDetermine in select mode; when it is null the tap leaves the dialog open.
     */
    private Function1<GiftBean, Unit> onGiftSelectListener;

    private GiftPagerDialogHelper mHelper;
    TextView mTvRechargeCoin;
    ImageView mTvSend;
    GiftIndicatorView mGiIndicator;
    private MyGIftNumberPopupWindow myGiftNumberPopupWindow;
    private GiftNumberAdapter mGiftNumberAdapter;
    private MyGiftNumberInputDialog myGiftNumberInputDialog;

    /**
     * The user's own gifts; setMyGiftData and updateMyGift insert a GiftBean flagged as a my gift
     * when the list is empty, so a my-gift page exists even with no gifts.
     */
    private List<GiftBean> myGiftList = new ArrayList<>();

    private RechargeDialog mRechargeDialog;
    /**
     * Tab titles built by the helper; the last entry is the my-gift tab, so comparisons against
     * titles.size() - 1 choose the my-gift source types and flags.
     */
    List<TableTitleBean> titles = new ArrayList<>();
    /**
     * Gift categories for party, live and call; setPagerPartyType counts pages category by
     * category in this order to find which tab a page belongs to.
     */
    private List<AllGiftBean> mAllGifts;
    /**
     * Flat gift list used for the call page arithmetic and, for non-tab types, as the pager
     * content; party and live never assign it.
     */
    private List<GiftBean> mNormals;

    /**
     * Holders reported by the adapter, keyed by the index it passes; onBusGiftAnim and
     * setSelectSpecifyGiftId find a gift's holder by matching a key to that gift's hashCode().
     */
    SparseArray<GiftHolder.ViewHolder> mGiftMap = new SparseArray<>();

    /**
     * Current selection; every method here sets and clears mGiftBean and mGiftHolder together, so
     * resetSelectGift can read the bean whenever the holder is non-null.
     */
    private GiftBean mGiftBean;
    private GiftHolder.ViewHolder mGiftHolder;
    private GiftAdapter mAdapter;

    /**
     * mTabPosition follows the tab callback, mPagerPosition the last selected page, and
     * mGiIndicatorPosition the dot chosen within the current tab's pages.
     */
    private int mTabPosition = 0;
    private int mPagerPosition = 0;
    private int mSourceType;
    private int mGiIndicatorPosition = 0;

    public GiftPageDialog(@NonNull Context context) {
        super(context, R.style.dialogNotBgStyle);
    }

    @SuppressLint("CheckResult")
    private void getCoin() {
        // Fetches the diamond balance and shows it; the subscription is dropped when the dialog is
        // destroyed, so a late reply does not touch its views.
        ServiceApiRepo.get().coin(new CoinRequest("DIAMOND"))
                .compose(bindUntilEventDestroy())
                .subscribe(bean -> updateCoinView(bean));
    }

    /**
     * Pulses a gift icon to 1.2x scale and back; REVERSE with repeat count 3 gives four
     * alternating passes, and setDuration on the set applies 900 ms to each pass.
     */
    private void giftAnim(ImageView imageView) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.2f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.2f);
        oa1.setRepeatMode(ValueAnimator.REVERSE);
        oa1.setRepeatCount(3);
        oa2.setRepeatMode(ValueAnimator.REVERSE);
        oa2.setRepeatCount(3);

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.setDuration(300 * 3L);//设置动画时间
        animatorSet.playTogether(oa1, oa2);//同时执行
        animatorSet.start();
    }

    /**
     * 初始化 tab 的位置
     */
    @SuppressLint("CheckResult")
    private void initTabPosition() {
        // Only call dialogs reposition on show; other types keep the pager where it was.
        if (mShowType != TYPE_CALL) {
            return;
        }

        if (myGiftList.size() <= 0) {
            return;
        }

        int position;
        // A first my-gift entry with id 0 selects tab 0 and page 0; otherwise the my-gift tab is
        // selected and the pager jumps one page past the normal pages, e.g. 17 normal gifts give
        // ceil(17/8) = 3 pages, so the target is page 4.
        if (myGiftList.get(0).getId() == 0) {
            mBinding.tabLayout.setTabSelect(0, false);
            position = 0;
        } else {
            mBinding.tabLayout.setTabSelect(1, false);
            int size = (int) Math.ceil(mNormals.size() / 8.0f);
            position = 1 + size;
        }

        int index = position;
        // The jump runs 200 ms later on the main thread and is dropped if the dialog is destroyed
        // first.
        RxUtil.waitMain(200L).compose(bindUntilEventDestroy()).subscribe(l -> mBinding.viewPager.setCurrentItem(index, false));
    }

    private void resetSelectGift() {
        if (mGiftHolder != null) {
            // The view is switched off only while the bean still reports selected; both fields are
            // cleared either way.
            if (mGiftBean.isSelected) {
                mGiftHolder.setSelected(mGiftBean, false);
            }
            mGiftHolder = null;
            mGiftBean = null;
        }
    }

    private void resetSelectedNumber() {
        // With no selection the quantity row hides. A normal gift returns to its first quantity,
        // and for party, live and call the my-gift count text goes back to 1.
        if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE || mShowType == TYPE_CALL) {
            if (mGiftBean == null) {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
            } else if (!mGiftBean.isMyGift()) {
                mGiftNumberAdapter.setSelectedPosition(0);
                mBinding.rvGiftNumber.setVisibility(View.VISIBLE);
            }
            mBinding.tvGiftNumberForMy.setText("1");
        } else {
            if (mGiftBean == null) {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
            } else {
                mGiftNumberAdapter.setSelectedPosition(0);
                mBinding.rvGiftNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Routes a send tap. Party and live pass gift, count, recipients and a source type to
     * OnGiftSendListener and close; call and other types run the checked path, with isMyGift true
     * when the my-gift tab is current. Nothing happens without a selected gift.
     */
    private void sendGift(String transId, int count) {
        if (mGiftBean == null) {
            return;
        }

        // Gifts of type 16 whose exclusive flag is 0 are refused here with a toast, before any
        // listener sees them.
        if (mGiftBean.getType() == 16 && mGiftBean.getIsExclusive() == 0) {
            ToastUtils.showShort(mContext.getString(R.string.cannot_send_exclusive_gifts));
            return;
        }

        if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE) {
            // Without a listener, party and live taps do nothing and the dialog stays open.
            if (mOnGiftSendListener != null) {
                if (isLiveRoom) {
                    // In a live room the last tab gives source type 32 and any other tab 31;
                    // recipients are passed as they are, even when empty.
                    int sourceType = (mTabPosition == titles.size() - 1) ? 32 : 31;
                    mOnGiftSendListener.onSendGift(mGiftBean, count, mBinding.giftRecipientView.getUserIds(), sourceType);
                    trackSendGift();
                } else {
                    // Outside a live room a send needs at least one recipient, and the recipients
                    // are remembered only once that check passes.
                    List<Long> giftReceiveUserIds = mBinding.giftRecipientView.getUserIds();
                    if (ListUtil.isEmpty(giftReceiveUserIds)) {
                        return;
                    }
                    mBinding.giftRecipientView.rememberRecipient();
                    int sourceType = (mTabPosition == titles.size() - 1) ? 23 : 7;
                    mOnGiftSendListener.onSendGift(mGiftBean, count, giftReceiveUserIds, sourceType);
                    trackSendGift();
                }

                // A send from the my-gift tab clears the selection before the dialog closes.
                if (mTabPosition == titles.size() - 1) {
                    resetSelectGift();
                }
                dismiss();
            }
        } else if (mShowType == TYPE_CALL) {
            // Stored because checkSendGift copies mSourceType into the GiftSendInfo for non-party
            // types: 24 for the my-gift tab, 12 otherwise.
            mSourceType = mTabPosition == titles.size() - 1 ? 24 : 12;
            sendGift(mGiftBean, transId, count, mTabPosition == titles.size() - 1 ? true : false);
            if (mTabPosition == titles.size() - 1) {
                resetSelectGift();
            }
            dismiss();
        } else {
            // Other types stay open here; payGift closes the dialog after a successful check.
            sendGift(mGiftBean, transId, count, mTabPosition == titles.size() - 1 ? true : false);
        }
    }

    /**
     * Loads quantity choices for a new selection. Normal gifts fill the horizontal quantity row
     * and select its first entry; my gifts feed the popup list and reset the count text to 1.
     * Other types show the row only when the gift has quantities.
     */
    private void setGiftNumberData(GiftBean giftBean) {
        if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE || mShowType == TYPE_CALL) {
            if (!giftBean.isMyGift()) {
                mBinding.rvGiftNumber.setVisibility(View.VISIBLE);
                mGiftNumberAdapter.setNewData(giftBean.getBatchNumList());
                if (!ListUtil.isEmpty(giftBean.getBatchNumList())) {
                    mGiftNumberAdapter.setSelectedPosition(0);
                }
            } else {
                myGiftNumberPopupWindow.dismiss();
                myGiftNumberPopupWindow.setData(giftBean.getBatchNumList());
                mBinding.tvGiftNumberForMy.setText("1");
            }
        } else {
            if (!ListUtil.isEmpty(giftBean.getBatchNumList())) {
                mBinding.rvGiftNumber.setVisibility(View.VISIBLE);
                mGiftNumberAdapter.setSelectedPosition(0);
                mGiftNumberAdapter.setNewData(giftBean.getBatchNumList());
            }
        }

    }

    /**
     * Splits a flat list into pages of at most eight and installs them, as used for non-tab show
     * types.
     */
    private void setPager(List<GiftBean> firstGiftBeans) {
        int size = firstGiftBeans.size();

        mAdapter.clear();

        List<List<GiftBean>> giftBeans = new ArrayList<>();
        List<GiftBean> tempList = null;

        for (int i = 0; i < size; i++) {
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(firstGiftBeans.get(i));
            // The size check closes a list shorter than eight on its last item, e.g. 5 gifts give
            // one page of 5.
            if (tempList.size() >= 8 || tempList.size() == size) {
                giftBeans.add(tempList);
                tempList = null;
            }
        }

        // Keeps a trailing partial page, e.g. 20 gifts give pages of 8, 8 and 4; an empty list
        // gives no pages.
        if (tempList != null) {
            giftBeans.add(tempList);
        }

        setViewPager(giftBeans);
    }

    /**
     * Syncs tab, indicator and buttons with the page just shown in a call dialog; the page's first
     * gift decides whether it counts as a my-gift page.
     */
    private void setPagerCallType(int position) {
        List<GiftBean> pagerDatas = mAdapter.getList().get(position);
        if (pagerDatas == null || pagerDatas.size() == 0) {
            return;
        }

        GiftBean giftBean = pagerDatas.get(0);
        if (giftBean.isMyGift()) {
            mBinding.tabLayout.onCleanPoint();
            mBinding.tabLayout.setTabSelect(titles.size() - 1, false);
            // The indicator counts my-gift pages, and the helper finds which of those pages holds
            // this gift.
            int pageSize = (int) Math.ceil(myGiftList.size() / 8.0f);
            mGiIndicator.updateIndicator(pageSize);
            mGiIndicatorPosition = mHelper.getPageIndexByGiftId(giftBean.getId(), myGiftList);
            mGiIndicator.selectedIndicator(mGiIndicatorPosition);
            // My-gift pages swap tvSend and the quantity row for the my-gift count box and
            // ivSendForMy; select mode shows only tvDetermine.
            if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.INVISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.VISIBLE);
                mBinding.ivSendForMy.setVisibility(View.VISIBLE);
                mBinding.tvDetermine.setVisibility(View.INVISIBLE);
            } else {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.INVISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
                mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
                mBinding.tvDetermine.setVisibility(View.VISIBLE);
            }
            myGiftNumberPopupWindow.dismiss();
        } else {
            // A position past the normal pages selects tab 1, e.g. 12 normals give 2 pages, so
            // position 2 gives 3 > 2 and selects tab 1.
            int pageSize = (int) Math.ceil(mNormals.size() / 8.0f);
            if ((position + 1) > pageSize) {
                mBinding.tabLayout.setTabSelect(1, false);
            } else {
                mBinding.tabLayout.setTabSelect(0, false);
            }
            mGiIndicator.updateIndicator(pageSize);
            mGiIndicator.selectedIndicator(position);
            // Normal pages show tvSend, but the quantity row stays hidden until setGiftNumberData
            // runs for a picked gift.
            if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.VISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
                mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
                mBinding.tvDetermine.setVisibility(View.INVISIBLE);
            } else {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.INVISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
                mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
                mBinding.tvDetermine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The same sync for party and live, where each category has its own tab and the my-gift tab
     * sits at index mAllGifts.size().
     */
    private void setPagerPartyType(int position) {
        List<GiftBean> pagerDatas = mAdapter.getList().get(position);
        if (pagerDatas == null || pagerDatas.size() == 0) {
            return;
        }

        GiftBean giftBean = pagerDatas.get(0);
        if (giftBean.isMyGift()) {
            mBinding.tabLayout.onCleanPoint();
            mBinding.tabLayout.setTabSelect(mAllGifts.size(), false);
            int pageSize = (int) Math.ceil(myGiftList.size() / 8.0f);
            mGiIndicator.updateIndicator(pageSize);
            mGiIndicatorPosition = mHelper.getPageIndexByGiftId(giftBean.getId(), myGiftList);
            mGiIndicator.selectedIndicator(mGiIndicatorPosition);
            if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.INVISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.VISIBLE);
                mBinding.ivSendForMy.setVisibility(View.VISIBLE);
                mBinding.tvDetermine.setVisibility(View.INVISIBLE);
            } else {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.INVISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
                mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
                mBinding.tvDetermine.setVisibility(View.VISIBLE);
            }
            myGiftNumberPopupWindow.dismiss();
        } else {
            // Adds up the page counts per category until they pass position, e.g. categories of 10
            // and 3 gifts give 2 and then 3 pages, so position 2 selects tab 1.
            int allSize = 0;
            for (int i = 0; i < mAllGifts.size(); i++) {
                allSize = allSize + (int) Math.ceil(mAllGifts.get(i).getList().size() / 8.0f);
                if (allSize > position) {
                    mBinding.tabLayout.setTabSelect(i, false);
                    break;
                }
            }
            // The indicator reads the category at mTabPosition, the value last delivered by the
            // tab callback, and the helper locates this gift's page inside that category.
            int pageSize = (int) Math.ceil(mAllGifts.get(mTabPosition).getList().size() / 8.0f);
            mGiIndicator.updateIndicator(pageSize);
            mGiIndicatorPosition = mHelper.getPageIndexInList(mAllGifts.get(mTabPosition).getList(), giftBean.getId());
            mGiIndicator.selectedIndicator(mGiIndicatorPosition);
            if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.VISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
                mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
                mBinding.tvDetermine.setVisibility(View.INVISIBLE);
            } else {
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
                mBinding.tvSend.setVisibility(View.INVISIBLE);
                mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
                mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
                mBinding.tvDetermine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the page list and restores the pager position and indicator for the show type,
     * clearing any selection along with the old pages.
     */
    private void setViewPager(List<List<GiftBean>> giftBeans) {
        mAdapter.clear();
        mAdapter.setList(giftBeans);

        mBinding.viewPager.setAdapter(mAdapter);
        // A limit of count - 1 keeps every page instantiated, so holders reported into mGiftMap
        // stay attached to pages that still exist.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount() - 1);

        if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE) {
            mBinding.viewPager.setCurrentItem(mPagerPosition, false);
            // The dot count comes from the current category, or from my gifts once mTabPosition is
            // past the categories, e.g. a 9-gift category gives 2 dots.
            int pageSize = (int) Math.ceil((mTabPosition < mAllGifts.size() ? mAllGifts.get(mTabPosition).getList().size() : myGiftList.size())/8.0f);
            mGiIndicator.updateIndicator(pageSize);
            mGiIndicator.selectedIndicator(mGiIndicatorPosition);
            resetSelectGift();
        } else if (mShowType == TYPE_CALL) {
            mBinding.viewPager.setCurrentItem(mPagerPosition, false);


            // Tab 0 counts normal pages, tab 1 counts my-gift pages, and any other tab gets one
            // dot.
            int pageSize = mTabPosition == 0 ? (int) Math.ceil(mNormals.size() / 8.0f) : 1;
            pageSize = mTabPosition == 1 ? (int) Math.ceil(myGiftList.size() / 8.0f) : pageSize;

            mGiIndicator.updateIndicator(pageSize);

            mGiIndicator.selectedIndicator(mGiIndicatorPosition);

            resetSelectGift();
        } else {
            mGiIndicator.updateIndicator(giftBeans.size());
        }
        // The send button starts unselected, matching the cleared selection.
        mTvSend.setSelected(false);
    }

    private void showRechargeDialog() {
        mRechargeDialog = new RechargeDialog(getContext());
        mRechargeDialog.show();
        // The reference is cleared on dismiss, so the field holds a recharge dialog only while one
        // is open.
        mRechargeDialog.setOnDismissListener(d -> mRechargeDialog = null);
    }

    private void toRechargeActivity() {
        showRechargeDialog();
        this.dismiss();
    }

    /**
     * Reports the gifts on the current page for party and live, three ext entries per gift (list
     * name, id, name), skipping id 0 and sending no ext JSON when nothing remains. Any exception
     * is caught and dropped, so tracking cannot interrupt paging.
     */
    private void trackGiftPageDisplay() {
        if (mShowType != TYPE_PARTY && mShowType != TYPE_LIVE) {
            return;
        }

        try {
            List<GiftBean> datas = mAdapter.get(mPagerPosition);
            List<TrackExtBean> trackEvents = new ArrayList<>();
            for (GiftBean giftBean : datas) {
                if (giftBean.getId() != 0) {
                    trackEvents.add(new TrackExtBean("listname", titles.get(mTabPosition).getEnTitle()));
                    trackEvents.add(new TrackExtBean("giftid", giftBean.getId()));
                    trackEvents.add(new TrackExtBean("giftname", giftBean.getName()));
                }
            }

            String extJsonStr = null;
            if (trackEvents.size() > 0) {
                TrackExtBean[] events = new TrackExtBean[trackEvents.size()];
                trackEvents.toArray(events);
                extJsonStr = TrackUtils.getTrackExtJsonStr(events);
            }

            if (mShowType == TYPE_PARTY) {
                HcTracker.get().track("partygiftpage", "display", "click", -1, extJsonStr);
            } else if (mShowType == TYPE_LIVE) {
                HcTracker.get().track("livegiftpage", "display", "click", -1, extJsonStr);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Logs the picked gift's id and name under a key chosen by show type.
     */
    private void trackSelectGift(GiftBean bean) {
        if (mShowType != TYPE_PARTY && mShowType != TYPE_LIVE) {
            return;
        }

        String sourceKey = mShowType == TYPE_PARTY ? "partygift" : "livegift";
        String extJsonStr = TrackUtils.getTrackExtJsonStr(new TrackExtBean("giftid", bean.getId()), new TrackExtBean("giftname", bean.getName()));
        HcTracker.get().track(sourceKey, "select", "click", -1, extJsonStr);
    }

    private void trackSendGift() {
        if (mShowType != TYPE_PARTY && mShowType != TYPE_LIVE) {
            return;
        }

        String sourceKey = mShowType == TYPE_PARTY ? "partygift" : "livegift";

        // One userid entry per current recipient; an empty recipient list gives an empty array.
        List<PartyBasicUserBean> receiverList = mBinding.giftRecipientView.getRecipientData();
        TrackExtBean[] trackExtBeans = new TrackExtBean[receiverList.size()];

        for (int i = 0; i < receiverList.size(); i++) {
            trackExtBeans[i] = new TrackExtBean("userid", receiverList.get(i).getUserId());
        }

        String extJsonStr = TrackUtils.getTrackExtJsonStr(trackExtBeans);
        HcTracker.get().track(sourceKey, "give", "click", -1, extJsonStr);
    }

    /**
     * A null bean falls back to the balance cached by UserUtil, which show and payGift use without
     * waiting for the server; the gift hint is hidden only when nothing is selected.
     */
    private void updateCoinView(CoinBean coinBean) {
        if (coinBean != null) {
            mTvRechargeCoin.setText(String.format(Locale.getDefault(), "%d", coinBean.getRechargeCoin()));
        } else {
            mTvRechargeCoin.setText(String.format(Locale.getDefault(), "%d", UserUtil.getRechargeCoin2()));
        }

        if (mGiftHolder == null) {
            mBinding.layoutGiftHint.setVisibility(View.INVISIBLE);
        }
    }

    private void updateRecipients() {
        List<PartyBasicUserBean> userBeans = mBinding.giftRecipientView.getRecipientData();
        // The recipient bar and its spacer show only for party or live outside a live room, and
        // only when at least one recipient is set.
        if (userBeans == null || userBeans.size() <= 0 || (mShowType != TYPE_PARTY && mShowType != TYPE_LIVE) || isLiveRoom) {
            mBinding.giftRecipientView.setVisibility(View.GONE);
            mBinding.giftRecipientSpaceView.setVisibility(View.GONE);
        } else {
            mBinding.giftRecipientView.setVisibility(View.VISIBLE);
            mBinding.giftRecipientSpaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the balance or owned count before a send and emits either a GiftSendInfo or a
     * ServerException that sendGift turns into a prompt or a toast.
     */
    public Observable<GiftSendInfo> checkSendGift(GiftBean giftBean, String transId, int count, boolean isMyGift) {
        long diamondNum = UserUtil.getRechargeCoin2();
        long totalCoin = giftBean.getCoin() * count;

        // Normal gifts cost coin times count, e.g. 50 x 10 = 500 against a balance of 300 fails
        // with code 32768, which sendGift treats as a recharge prompt.
        if (!isMyGift && totalCoin > diamondNum) {
            return Observable.error(new ServerException(32768, "Your diamonds are not enough. Would you like to recharge them?"));
        }

        // My gifts are limited by the owned count instead, e.g. owning 3 and sending 5 fails with
        // the insufficient-gifts message.
        if (isMyGift && count > giftBean.getCount()) {
            return Observable.error(new ServerException(-1, getContext().getString(R.string.insufficient_gifts)));
        }

        // Party and live get plain info; other types also carry mSourceType and the gift's own
        // my-gift flag.
        if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE) {
            return Observable.just(new GiftSendInfo(giftBean, transId, count, isMyGift, totalCoin, 0));
        }

        GiftSendInfo giftSendInfo = new GiftSendInfo(giftBean, transId, count, isMyGift, totalCoin, 0);
        giftSendInfo.setSourceType(mSourceType);
        giftSendInfo.setMyGift(giftBean.isMyGift());
        return Observable.just(giftSendInfo);
    }

    @Override
    protected void findView() {
        // Builds the adapters, popup, input dialog and helper, and caches the coin, indicator and
        // send views; initListener and initView dereference these, so this must run before them.
        super.findView();

        mBinding.outsideView.setOnClickListener(v -> dismiss());

        mGiftNumberAdapter = new GiftNumberAdapter(getContext());
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL);
        mBinding.rvGiftNumber.setLayoutManager(layoutManager);
        mBinding.rvGiftNumber.setAdapter(mGiftNumberAdapter);

        myGiftNumberPopupWindow = new MyGIftNumberPopupWindow(getContext());
        myGiftNumberPopupWindow.setOnNumberClickListener(new MyGIftNumberPopupWindow.OnNumberClickListener() {
            @Override
            public void onNumberClick(@NonNull BatchNumListBean batchNumListBean) {
                myGiftNumberPopupWindow.dismiss();
                // The custom entry opens the number input dialog instead of setting a count; its
                // result lands in the same text view that ivSendForMy parses.
                if (batchNumListBean == MyGIftNumberAdapter.ITEM_CUSTOM) {
                    if (myGiftNumberInputDialog != null && !myGiftNumberInputDialog.isShowing()) {
                        myGiftNumberInputDialog.show();
                    }
                    return;
                }
                mBinding.tvGiftNumberForMy.setText(String.valueOf(batchNumListBean.getBatchNum()));
            }
        });

        myGiftNumberInputDialog = new MyGiftNumberInputDialog(getContext(), new MyGiftNumberInputDialog.OnNumberInputListener() {
            @Override
            public void onNumberInput(int number) {
                mBinding.tvGiftNumberForMy.setText(String.valueOf(number));
            }
        });

        mHelper = new GiftPagerDialogHelper();
        mAdapter = new GiftAdapter(getContext());

        mTvRechargeCoin = mBinding.rechargeCoin;
        mGiIndicator = mBinding.indicator;
        mTvSend = mBinding.tvSend;
    }

    @Override
    protected void initListener() {
        mGiftNumberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.layoutGiftNumber) {
                mGiftNumberAdapter.setSelectedPosition(position);
            }
        });

        mBinding.tabLayout.setTabSelectCallBack((tabPosition, isClick) -> {
            // The helper scrolls the pager to match the tab; click tracking then needs an in-range
            // tab with a non-null English title.
            mTabPosition = tabPosition;
            if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE) {
                mHelper.scrollToTitle(tabPosition, isClick, tabPosition, titles, mGiIndicator, myGiftList);
            }
            if (mShowType == TYPE_CALL) {
                mHelper.scrollToTabPosition(tabPosition, isClick, titles, mNormals, myGiftList, mGiIndicator);
            }
            if (tabPosition < 0 || tabPosition > titles.size() - 1) {
                return;
            }
            if (isClick) {
                String enName = titles.get(tabPosition).getEnTitle();
                if (enName == null) {
                    return;
                }
                HcTracker.get().trackFinalClick(this, enName);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Each page change clears the selection, resyncs tab, indicator and buttons for
                // the show type, and logs the new page.
                mPagerPosition = position;
                resetSelectGift();
                if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE) {
                    setPagerPartyType(position);
                } else if (mShowType == TYPE_CALL) {
                    setPagerCallType(position);
                } else {
                    mGiIndicator.selectedIndicator(position);
                }

                trackGiftPageDisplay();
            }
        });
        // Records each bound holder under the index the adapter reports; see mGiftMap for how it
        // is looked up.
        mAdapter.setOnViewHolderCallBack((holder, index) -> mGiftMap.put(index, holder));
        mAdapter.setOnSelectGiftListener((holder, data) -> {
            // Tapping the selected gift again deselects it and hides the quantity row; tapping
            // another gift moves the selection and, in send mode, loads its quantities.
            if (mGiftHolder == holder) {
                holder.setSelected(data, false);
                mGiftHolder = null;
                mGiftBean = null;
                mHelper.bindGiftHint(data, false, mContext);
                mHelper.bindGiftBanner(data);
                mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
            } else {
                if (mGiftHolder != null) {
                    mGiftHolder.setSelected(mGiftBean, false);
                }
                mGiftHolder = holder;
                mGiftBean = data;
                holder.setSelected(data, true);
                if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
                    setGiftNumberData(data);
                }
                mHelper.bindGiftHint(data, true, mContext);
                mHelper.bindGiftBanner(data);
                trackSelectGift(data);
            }
            // The send button's selected state mirrors whether the tapped gift ended up selected.
            mTvSend.setSelected(data.isSelected);
        });

        mBinding.tvSend.setOnClickListener(this::onViewClick);
        mBinding.rechargeCoin.setOnClickListener(this::onViewClick);
        mBinding.layoutGiftNumberForMy.setOnClickListener(this::onViewClick);
        mBinding.ivSendForMy.setOnClickListener(this::onViewClick);
        mBinding.tvDetermine.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUpMajor(getWindow());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        mAdapter.setStyleType(mStyleType);
        mHelper.setTabType(mShowType);
        mHelper.setBinding(mBinding);
        mBinding.tabLayout.setShowType(mShowType);

        // Party, live and call load categories from GiftManager, build tabs and paginate
        // asynchronously through setPartyPage.
        if (mShowType == TYPE_PARTY || mShowType == TYPE_LIVE || mShowType == TYPE_CALL) {
            if (mShowType == TYPE_LIVE) {
                mAllGifts = GiftManager.getInstance().getLiveGifts();
            } else if (mShowType == TYPE_PARTY) {
                mAllGifts = GiftManager.getInstance().getPartyGifts();
            } else {
                mAllGifts = GiftManager.getInstance().getCallGifts();
            }
            mHelper.setAllGiftList(mAllGifts);

            mBinding.tabLayout.setVisibility(View.VISIBLE);
            mHelper.buildTitles(titles, mContext);
            mBinding.tabLayout.setTabs(titles);
            // Display tracking runs once the first pagination has reached the pager.
            setPartyPage(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    trackGiftPageDisplay();
                    return null;
                }
            });

            // Assigned after setPartyPage starts; its result is delivered on the main thread only
            // after this method returns, so setViewPager can already read mNormals for call.
            if (mShowType == TYPE_CALL) {
                mNormals = GiftManager.getInstance().getGiftListByType(mAllGifts);
            }
        } else {
            // Other types use message gifts with no tabs, paginated synchronously.
            mNormals = GiftManager.getInstance().getGiftListByType(GiftManager.getInstance().getMessageGifts());
            mBinding.tabLayout.setVisibility(View.GONE);
            setPager(mNormals);
        }

        if (mStyleType == STYLE_DARK || mShowType == TYPE_PARTY || mShowType == TYPE_LIVE || mShowType == TYPE_CALL) {
            mTvRechargeCoin.setTextColor(getContext().getResources().getColor(R.color.white));
            mBinding.clParent.setActivated(true);
            mGiIndicator.setActivated(true);
        } else {
            mTvRechargeCoin.setTextColor(getContext().getResources().getColor(R.color.gray_3));
            mBinding.clParent.setActivated(false);
            mGiIndicator.setActivated(false);
        }

        // Send mode shows the bottom bar, quantity row and tvSend; select mode hides them and
        // leaves only tvDetermine.
        if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            mBinding.rvGiftNumber.setVisibility(View.VISIBLE);
            mBinding.tvSend.setVisibility(View.VISIBLE);
            mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
            mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
            mBinding.tvDetermine.setVisibility(View.INVISIBLE);
        } else {
            mBinding.bottomLayout.setVisibility(View.INVISIBLE);
            mBinding.rvGiftNumber.setVisibility(View.INVISIBLE);
            mBinding.tvSend.setVisibility(View.INVISIBLE);
            mBinding.layoutGiftNumberForMy.setVisibility(View.INVISIBLE);
            mBinding.ivSendForMy.setVisibility(View.INVISIBLE);
            mBinding.tvDetermine.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(tag = "tagPrivilegeGiftAnim", mode = ThreadMode.MAIN)
    public void onBusGiftAnim(Integer giftID) {
        if (giftID == null) {
            return;
        }

        int position = mHelper.findPageByGiftId(mAdapter.getList(), giftID);
        List<GiftBean> giftBeans = mAdapter.get(position);
        GiftBean findGiftBean = mHelper.findGiftById(giftBeans, giftID);

        if (findGiftBean == null) {
            return;
        }

        for (int i = 0; i < mGiftMap.size(); i++) {
            int key = mGiftMap.keyAt(i);
            GiftHolder.ViewHolder viewHolder = mGiftMap.get(key);
            if (key == findGiftBean.hashCode()) {
                giftAnim(viewHolder.mImageView);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only send mode has quantity controls to reset.
        if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
            resetSelectedNumber();
        }
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.tvSend) {
            // A send needs both a selection and a chosen quantity; each send gets a fresh random
            // UUID as its transaction id.
            if (mGiftBean == null || mGiftNumberAdapter.getSelectedBatchNum() == null) {
                return;
            }
            sendGift(UUID.randomUUID().toString(), mGiftNumberAdapter.getSelectedBatchNum());
        } else if (view.getId() == R.id.rechargeCoin) {
            // Opens recharge and closes this dialog, the same steps as toRechargeActivity.
            showRechargeDialog();
            this.dismiss();
        } else if (view.getId() == R.id.layoutGiftNumberForMy) {
            if (mGiftBean == null) {
                return;
            }
            // Measuring with 0,0 (unspecified) gives the popup's height before it is shown, so it
            // can be placed above the count box.
            myGiftNumberPopupWindow.getContentView().measure(0, 0);
            int[] position = new int[2];
            view.getLocationInWindow(position);
            // The popup's top sits 8 dp plus its own height above the box, e.g. box y 1500, 24 px
            // of margin and a 400 px popup give y 1076.
            myGiftNumberPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, position[0], position[1] - (SizeUtils.dp2px(8) + myGiftNumberPopupWindow.getContentView().getMeasuredHeight()));
        } else if (view.getId() == R.id.ivSendForMy) {
            if (mGiftBean == null) {
                return;
            }
            String transId = UUID.randomUUID().toString();
            // The count is the text set by the popup, the input dialog or the reset to "1".
            int count = Integer.parseInt(mBinding.tvGiftNumberForMy.getText().toString());
            sendGift(transId, count);
        } else if (view.getId() == R.id.tvDetermine) {
            if (mGiftBean == null) {
                return;
            }
            // Select mode closes only when a listener takes the gift.
            if (onGiftSelectListener != null) {
                onGiftSelectListener.invoke(mGiftBean);
                this.dismiss();
            }
        }
    }

    /**
     * Jumps to the last page 200 ms later; skipped when there are no my gifts.
     */
    public void selectMinePage() {
        if (myGiftList.size() <= 0) {
            return;
        }

        RxUtil.waitMain(200).compose(bindUntilEventDestroy()).subscribe(l -> {
                    int position = mAdapter.getCount() - 1;
                    mBinding.viewPager.setCurrentItem(position, false);
                }
        );
    }

    @SuppressLint("CheckResult")
    public void setCurrentPage(int id) {
        RxUtil.waitMain(300).subscribe(l -> {
            int index = mHelper.getPositionOfGift(mAllGifts, id);
            mBinding.viewPager.setCurrentItem(index, true);
            int[] location = mHelper.computeGuidePoint(mHelper.getOffsetInPage(index));
            ViewUtil.setMargin(mBinding.imgPrivilegeGuideGift, location[0], location[1], -1, -1);
            mHelper.playPrivilegeGuideAnim(location, id);
        });
    }

    /**
     * An empty list receives a placeholder flagged as a my gift; the caller's list object itself
     * is changed and then kept. While showing, the pages rebuild asynchronously.
     */
    public void setMyGiftData(List<GiftBean> myGiftData) {
        if (myGiftData.size() == 0) {
            GiftBean giftBean = new GiftBean();
            giftBean.setMyGift(true);
            myGiftData.add(giftBean);
        }
        this.myGiftList = myGiftData;
        if (isShowing()) {
            setPartyPage();
            mAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("CheckResult")
    public void setPartyPage() {
        setPartyPage(null);
    }

    public void setReceiptUserData(PartyBasicUserBean partyBasicUserBean) {
        // Updates the recipient view, then reapplies the visibility rules in updateRecipients.
        mBinding.giftRecipientView.setData(partyBasicUserBean);
        updateRecipients();
    }

    /**
     * Scrolls to the page the helper finds for GiftId, then, if that page exists and holds the
     * gift, moves the selection to it through the holder stored in mGiftMap.
     */
    public void setSelectSpecifyGiftId(int GiftId) {
        int position = mHelper.findPageByGiftId(mAdapter.getList(), GiftId);
        int allCount = mAdapter.getList().size();
        mBinding.viewPager.setCurrentItem(position, true);

        if (position < 0 || position > allCount - 1) {
            return;
        }
        GiftBean giftBean = mHelper.findGiftById(mAdapter.get(position), GiftId);
        if (giftBean == null) {
            return;
        }
        if (mGiftHolder != null) {
            mGiftHolder.setSelected(mGiftBean, false);
            mGiftHolder = null;
            mGiftBean = null;
        }

        for (int i = 0; i < mGiftMap.size(); i++) {
            int key = mGiftMap.keyAt(i);
            GiftHolder.ViewHolder viewHolder = mGiftMap.get(key);
            if (key == giftBean.hashCode()) {
                mGiftHolder = viewHolder;
                mGiftBean = giftBean;
                viewHolder.setSelected(giftBean, true);
                if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
                    setGiftNumberData(giftBean);
                }
                mHelper.bindGiftHint(giftBean, true, mContext);
                mHelper.bindGiftBanner(giftBean);
                break;
            }
        }

        // In send mode a null user is passed to the recipient view, and its visibility is
        // refreshed.
        if (mOperationType == OPERATION_TYPE_SEND_GIFT) {
            setReceiptUserData(null);
        }
    }

    @Override
    public void show() {

        // A disabled feature closes the dialog instead of showing it.
        if (UserUtil.isDisabledFeature()) {
            dismiss();
            return;
        }

        // Once created, display is tracked here; during creation initView's pagination callback
        // does it.
        if (isCreated()) {
            trackGiftPageDisplay();
        }

        super.show();

        // Shows the cached balance first; getCoin then replaces it with the server value.
        updateCoinView(null);
        updateRecipients();
        initTabPosition();
        GiftManager.getInstance().ensureLoaded();

        getCoin();
    }

    /**
     * A count below 1 removes the gift with List.remove, which matches by equals; an emptied list
     * gets a placeholder, and the pages rebuild.
     */
    public void updateMyGift(GiftBean giftBean) {
        if (giftBean.getCount() < 1) {
            myGiftList.remove(giftBean);
        }
        if (myGiftList.size() == 0) {
            GiftBean myGiftBean = new GiftBean();
            myGiftBean.setMyGift(true);
            myGiftList.add(myGiftBean);
        }
        setPartyPage();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the new count onto the owned gift with the same id and passes that owned instance to
     * updateMyGift, so removal matches the list's own object; unknown ids change nothing.
     */
    public void updateRoseMyGiftData(GiftBean giftBean) {
        for (int i = 0; i < myGiftList.size(); i++) {
            if (myGiftList.get(i).getId() == giftBean.getId()) {
                myGiftList.get(i).setCount(giftBean.getCount());
                updateMyGift(myGiftList.get(i));
                break;
            }
        }
    }

    @SuppressLint("CheckResult")
    public void setPartyPage(Function0<Unit> onSuccessListener) {
        Observable.<List<List<GiftBean>>>create(e -> {
            List<List<GiftBean>> tempDatas = mHelper.paginateGifts(myGiftList);
            e.onNext(tempDatas);
        }).compose(bindUntilEventDestroy()).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<List<GiftBean>>>() {
            @Override
            public void accept(List<List<GiftBean>> lists) throws Exception {
                setViewPager(lists);
                if (onSuccessListener != null) {
                    onSuccessListener.invoke();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void sendGift(GiftBean giftBean, String transId, int count, boolean isMyGift) {
        checkSendGift(giftBean, transId, count, isMyGift)
                .subscribe(this::payGift, throwable -> {
                    if (throwable instanceof ServerException && ((ServerException) throwable).getErrorCode() == 32768) {
                        MyDialog.Builder
                                .create(getContext())
                                .setContent(EmojiTextUtils.getEmojiString(getContext(), getContext().getResources().getString(R.string.dialog_content_diamond_not_enough_and_recharge)))
                                .setPositiveListener(getContext().getResources().getString(R.string.confirm), (DialogInterface.OnClickListener) (di, which) -> {
                                    toRechargeActivity();
                                    di.dismiss();
                                    hide();
                                })
                                .setNegativeListener(getContext().getResources().getString(R.string.cancel), (DialogInterface.OnClickListener) (di, which) -> {
                                    di.dismiss();
                                    hide();
                                })
                                .build()
                                .show();
                    } else {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Refreshes the coin text from the cached balance, hands the info to OnGiftPageListener and
     * closes the dialog.
     */
    private void payGift(GiftSendInfo giftSendInfo) {
        updateCoinView(null);
        mOnGiftPageListener.onSendGift(giftSendInfo);
        dismiss();
    }

    public void setCleanPointListener(GiftTabLayout.CleanPointCallback cleanPointCallback) {
        mBinding.tabLayout.setCleanPointCallBack(cleanPointCallback);
    }

    /**
     * Read in initView, so it has to be set before the dialog is created.
     */
    public void setDialogShowType(@GiftDialogType int showType) {
        mShowType = showType;
    }

    public void setDialogStyle(@GiftDialogStyle int styleType) {
        mStyleType = styleType;
    }

    public void setOnGiftPageListener(OnGiftPageListener listener) {
        mOnGiftPageListener = listener;
    }

    public void setOnGiftSelectListener(Function1<GiftBean, Unit> onGiftSelectListener) {
        this.onGiftSelectListener = onGiftSelectListener;
    }

    public void setOnGiftSendListener(OnGiftSendListener onGiftSendListener) {
        mOnGiftSendListener = onGiftSendListener;
    }

    /**
     * Takes OPERATION_TYPE_SEND_GIFT or OPERATION_TYPE_SELECT_GIFT, and like the show type it is
     * read in initView.
     */
    public void setOperationType(int operationType) {
        this.mOperationType = operationType;
    }

    public void updateMyGiftData(GiftBean giftBean) {
        updateMyGift(giftBean);
    }

    /**
     * Receives checked sends from call and other show types.
     */
    public interface OnGiftPageListener {
        void onSendGift(GiftSendInfo giftSendInfo);
    }

    /**
     * Receives party and live sends with recipient ids and a source type.
     */
    public interface OnGiftSendListener {
        void onSendGift(GiftBean giftBean, int giftCount, List<Long> receiveIds, int sourceType);
    }

}
