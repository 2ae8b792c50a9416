/*
 * Lets the user choose who receives a gift from the users sitting on the room's nine seats.
 * findView creates the candidate list and the set of selected ids once and shares both with the
 * adapter. Later code clears and fills these same objects in place, then notifies the adapter.
 * setData builds the candidates from seats held by other users, adds a given player, restores ids
 * saved by rememberRecipient and, if nothing is selected, falls back to the first candidate. Taps
 * and the all button then change the selection, and getUserIds reads it out.
 */
package com.syrabex.libservice.component.gift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.Decoration.SpacerDecoration;
import com.syrabex.libservice.databinding.ViewGiftRecipientsBinding;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.ui.adapter.GiftRecipientAdapter;
import com.syrabex.libservice.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类描述：礼物赠送对象选择布局
 */
public class GiftRecipientsView extends BaseView<ViewGiftRecipientsBinding> {
    /**
     * These are shared by reference with the adapter in findView; assigning new objects would
     * leave the adapter showing the old ones.
     */
    private List<PartyBasicUserBean> mAllGiftRecipientUserBeans;
    private Set<Long> mCurrentRecipientIds;
    private boolean isSelectAll = false;
    private GiftRecipientAdapter mAdapter;
    /**
     * Ids saved by rememberRecipient; setData selects again only those whose users are still
     * seated.
     */
    private final Set<Long> mRememberRecipientIds = new HashSet<>();

    public GiftRecipientsView(Context context) {
        super(context);
    }

    public GiftRecipientsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftRecipientsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turning all on adds every candidate's id. Turning it off leaves only the first candidate
     * selected, but only when more than one id is selected; with one id or none, the flag flips
     * while the selection stays the same and the adapter is not notified.
     */
    private void switchSelectAllUser() {

        //切换全选状态
        isSelectAll = !isSelectAll;
        if (isSelectAll) {

            for (PartyBasicUserBean bean : mAllGiftRecipientUserBeans) {
                mCurrentRecipientIds.add(bean.getUserId());
            }

        } else {
            if (mCurrentRecipientIds.size() <= 1) {
                updateSelectAll();
                return;
            }
            if (mAllGiftRecipientUserBeans.size() > 0) {
                mCurrentRecipientIds.clear();
                mCurrentRecipientIds.add(mAllGiftRecipientUserBeans.get(0).getUserId());
            }

        }

        updateSelectAll();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void findView() {
        super.findView();
        mAllGiftRecipientUserBeans = new ArrayList<>();
        mCurrentRecipientIds = new HashSet<>();

        mAdapter = new GiftRecipientAdapter(getContext(), mAllGiftRecipientUserBeans, mCurrentRecipientIds);
    }

    /**
     * Reads the nine seats from the current room in seat order and keeps each seat whose mic id is
     * nonzero and not the current user's id. If other users sit on seats 0 and 3 and the current
     * user sits on seat 5, the result is [seat 0, seat 3]. The seat beans themselves go into the
     * list.
     */
    public List<PartyRoomUserBean> getRecipients() {
        PartyRoomSeatBean mic0 = PartyManager.getInstance().getRoom().getMicSite0();
        PartyRoomSeatBean mic1 = PartyManager.getInstance().getRoom().getMicSite1();
        PartyRoomSeatBean mic2 = PartyManager.getInstance().getRoom().getMicSite2();
        PartyRoomSeatBean mic3 = PartyManager.getInstance().getRoom().getMicSite3();
        PartyRoomSeatBean mic4 = PartyManager.getInstance().getRoom().getMicSite4();
        PartyRoomSeatBean mic5 = PartyManager.getInstance().getRoom().getMicSite5();
        PartyRoomSeatBean mic6 = PartyManager.getInstance().getRoom().getMicSite6();
        PartyRoomSeatBean mic7 = PartyManager.getInstance().getRoom().getMicSite7();
        PartyRoomSeatBean mic8 = PartyManager.getInstance().getRoom().getMicSite8();

        List<PartyRoomUserBean> allRecipients = new ArrayList<>();

        long myUserId = UserUtil.getUserId2();
        if (mic0.getMicId() != 0 && mic0.getMicId() != myUserId) {
            allRecipients.add(mic0);
        }
        if (mic1.getMicId() != 0 && mic1.getMicId() != myUserId) {
            allRecipients.add(mic1);
        }
        if (mic2.getMicId() != 0 && mic2.getMicId() != myUserId) {
            allRecipients.add(mic2);
        }
        if (mic3.getMicId() != 0 && mic3.getMicId() != myUserId) {
            allRecipients.add(mic3);
        }
        if (mic4.getMicId() != 0 && mic4.getMicId() != myUserId) {
            allRecipients.add(mic4);
        }
        if (mic5.getMicId() != 0 && mic5.getMicId() != myUserId) {
            allRecipients.add(mic5);
        }
        if (mic6.getMicId() != 0 && mic6.getMicId() != myUserId) {
            allRecipients.add(mic6);
        }
        if (mic7.getMicId() != 0 && mic7.getMicId() != myUserId) {
            allRecipients.add(mic7);
        }
        if (mic8.getMicId() != 0 && mic8.getMicId() != myUserId) {
            allRecipients.add(mic8);
        }

        return allRecipients;
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (isInEditMode()) {
            return;
        }

        mBinding.tvAll.setOnClickListener(v -> switchSelectAllUser());
        // A tap toggles that candidate, but the last selected id cannot be removed: with only user
        // 7 selected, tapping 7 does nothing. Only the tapped row is refreshed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PartyBasicUserBean item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            long targetId = item.getUserId();
            if (mCurrentRecipientIds.contains(targetId)) {
                if (mCurrentRecipientIds.size() == 1) {
                    return;
                }
                mCurrentRecipientIds.remove(targetId);
            } else {
                mCurrentRecipientIds.add(targetId);
            }
            mAdapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }

        mBinding.recyclerGiftRecipients.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
        mBinding.recyclerGiftRecipients.addItemDecoration(SpacerDecoration.create(16));
        mBinding.recyclerGiftRecipients.setAdapter(mAdapter);
        // Makes the all button match the flag, which starts as false.
        updateSelectAll();
    }

    /**
     * Copies the current selection so the next setData call can restore it.
     */
    public void rememberRecipient() {
        mRememberRecipientIds.clear();
        mRememberRecipientIds.addAll(mCurrentRecipientIds);
    }

    /**
     * Clears the selection, then stores a new PartyRoomUserBean for each seated user as a
     * candidate, copying only the user id, head URL, seat and role.
     */
    public void setData(PartyBasicUserBean player) {
        mCurrentRecipientIds.clear();
        List<PartyRoomUserBean> tempData = getRecipients();
        mAllGiftRecipientUserBeans.clear();
        //创建新的 Bean对象
        for (PartyRoomUserBean temp : tempData) {
            PartyRoomUserBean partyRoomUserBean = new PartyRoomUserBean();
            partyRoomUserBean.setUserId(temp.getUserId());
            partyRoomUserBean.setHeadUrl(temp.getHeadUrl());
            partyRoomUserBean.setMicSite(temp.getMicSite());
            partyRoomUserBean.setRoleType(temp.getRoleType());
            mAllGiftRecipientUserBeans.add(partyRoomUserBean);
        }
        // A given player is always selected. If the player is not on a seat, they are added as the
        // last candidate.
        if (player != null) {
            mCurrentRecipientIds.add(player.getUserId());
            if (mAllGiftRecipientUserBeans.size() != 0) {
                boolean exits = false;
                for (PartyBasicUserBean information : mAllGiftRecipientUserBeans) {
                    if (information.getUserId() == player.getUserId()) {
                        exits = true;
                        break;
                    }
                }
                if (!exits) {
                    mAllGiftRecipientUserBeans.add(player);
                }
            } else {
                mAllGiftRecipientUserBeans.add(player);
            }
        }

        // Remembered ids are checked only against the seated users, so a remembered id that
        // belongs only to the added player is not restored here.
        Set<Long> rememberSet = new HashSet<>();
        for (PartyRoomUserBean item : tempData) {
            long itemId = item.getUserId();
            if (mRememberRecipientIds.contains(itemId)) {
                rememberSet.add(itemId);
            }
        }
        mCurrentRecipientIds.addAll(rememberSet);

        // With no player and no remembered ids, the first candidate is selected, so the selection
        // is not empty as long as there is at least one candidate.
        if (mCurrentRecipientIds.isEmpty() && mAllGiftRecipientUserBeans.size() > 0) {
            mCurrentRecipientIds.add(mAllGiftRecipientUserBeans.get(0).getUserId());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateSelectAll() {
        mBinding.tvAll.setSelected(isSelectAll);
    }

    /**
     * Returns the list shared with the adapter, not a copy.
     */
    public List<PartyBasicUserBean> getRecipientData() {
        return mAllGiftRecipientUserBeans;
    }

    /**
     * Returns a new list built from the set, in HashSet order, so changing it does not change the
     * selection.
     */
    public List<Long> getUserIds() {
        return new ArrayList<>(mCurrentRecipientIds);
    }
}
