/*
 * Shows the summary screen after a party ends, reading the room, its first mic user and the result
 * from the PartyManager singleton. initViews caches that state and sets up a three-column grid,
 * initListeners fills the user and result views and then starts the recommendation request and the
 * message dialog, and initData wires the click handlers. Closing, going back, confirming the
 * message dialog or tapping a recommendation each finish the screen and call
 * PartyManager.resetData. A tapped recommendation opens PartyRoomActivity with joinPartyList
 * serialized as JSON plus the tapped position.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityPartyResultBinding;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.JoinPartyBean;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.ui.adapter.PartyResultRecommendAdapter;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libbase.widget.recyclerview.Decoration.GridSpacerDecoration;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyNoticeDialogBean;
import com.syrabex.libservice.server.entity.PartyResultBean;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.utils.GenderUtil;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/PartyResultActivity")
public class PartyResultActivity extends BaseRxActivity<LiveActivityPartyResultBinding> {

    /**
     * Filled from the "message" route extra by the generated injector; the dialog uses it only
     * when it is non-empty.
     */
    @Autowired(name = "message")
    String message;
    private PartyResultBean result;
    private PartyRoomBean currentRoom;
    private PartyRoomUserBean micUser;
    private PartyResultRecommendAdapter recommendAdapter;
    /**
     * Gets one entry per recommended item in showRecommendList and is sent whole to
     * PartyRoomActivity on item click.
     */
    private List<JoinPartyBean> joinPartyList = new ArrayList<>();

    private void showMessageDialog() {
        // The dialog shows only when the message has text and PartyManager reports its config as
        // not ready.
        if (TextUtils.isEmpty(message) || PartyManager.getInstance().isConfigReady()) {
            return;
        }
        MyDialog.Builder.create(this)
                .setContent(message)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.i_know),
                        this::onMessageDialogConfirm)
                .build()
                .show();
    }

    /**
     * Confirming dismisses the dialog, closes the screen and clears the party state, so the
     * non-cancelable dialog is the only way out.
     */
    private void onMessageDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        PartyManager.getInstance().resetData();
    }

    private void onCloseClick(View view) {
        finish();
        PartyManager.getInstance().resetData();
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        finish();
        PartyManager.getInstance().resetData();
        // finish and resetData have already run, so an empty list just closes the screen without
        // navigating.
        if (recommendAdapter.getData().size() == 0) {
            return;
        }
        // The tapped position goes with the full joinPartyList so the room screen can pick the
        // matching entry.
        ARouter.getInstance().build("/live/PartyRoomActivity")
                .withString("data", GsonUtil.toJson(joinPartyList))
                .withInt("position", position)
                .navigation();
    }

    /**
     * Logs the failure and shows its message as a toast; declared with throws so it fits the Rx
     * error consumer.
     */
    private void onRequestError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        showToastMessage(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    private void loadRecommendList() {
        // Builds the recommendation query with the constructor argument 1 and type 3 before
        // calling LiveApiRepo; the subscription is composed with bindUntilDestroy from the base
        // activity.
        PartyCommonListRequest request = new PartyCommonListRequest(1);
        request.setType(3);
        LiveApiRepo.get().requestPartyHomeList(request)
                .compose(bindUntilDestroy())
                .subscribe(this::onRecommendLoaded, this::onRequestError);
    }

    /**
     * Delivered as a sticky event on "tagPartyEventSystem", so a notice posted before this screen
     * registers still arrives.
     */
    @Subscribe(sticky = true, tag = "tagPartyEventSystem")
    public void onPartyNotice(PartyNoticeDialogBean bean) {
        // Removing the sticky event first keeps the same notice from being delivered again later;
        // a null bean then shows nothing.
        RxBus.get().removeStickyEvent(bean, "tagPartyEventSystem");
        if (bean == null) {
            return;
        }
        MyDialog.Builder.create(this)
                .setCancelable(false)
                .setContent(bean.getContent())
                .setPositiveListener(getString(R.string.i_know))
                .build()
                .show();
    }


    /**
     * Shows at most three items: a list of 5 keeps indices 0 to 2, and a list of 2 is shown whole;
     * a null or empty list changes nothing.
     */
    public void showRecommendList(List<PartyHomeBean> list) {
        if (!ListUtil.isEmpty(list)) {
            int size = list.size();
            List<PartyHomeBean> listArr = new ArrayList<>();
            if (size > 3) {
                listArr.addAll(list.subList(0, 3));
            } else {
                listArr.addAll(list);
            }
            recommendAdapter.setNewData(listArr);
            List<PartyHomeBean> data = recommendAdapter.getData();
            // Each shown item adds a JoinPartyBean whose party id is its owner's user id cast to
            // int, paired with its party type.
            for (int i = 0; i < data.size(); i++) {
                JoinPartyBean joinPartyBean = new JoinPartyBean();
                joinPartyBean.setPartyId((int) data.get(i).getUserBasic().getUserId());
                joinPartyBean.setPartyType(data.get(i).getPartyType());
                joinPartyList.add(joinPartyBean);
            }
        }
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        recommendAdapter = new PartyResultRecommendAdapter(this);
    }

    /**
     * Clears the party state after the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PartyManager.getInstance().resetData();
    }

    /**
     * Reads micUser and result, which initViews assigns, and ends by starting the recommendation
     * load and the message dialog.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        binding.imgAvatar.loadCircleImage(micUser.getHeadUrl());
        binding.imgAvatar.setFrameData(micUser.getAvatarFrame());
        binding.tvUserName.setText(micUser.getNickname());
        binding.flagView.setFlag(micUser.getCountry());
        binding.genderAgeView.setData(micUser.getSex(), micUser.getBirthday());
        // attribute types: 2 = charm, 3 = rich
        if (GenderUtil.isFemale(micUser.getSex())) {
            binding.attrFirstView.setView(2, LevelRuleManager.getInstance().getCharmLevel(micUser.getCharms()));
            binding.attrSecondView.setView(3, LevelRuleManager.getInstance().getRichLevel(micUser.getRichs()));
        } else {
            binding.attrFirstView.setView(3, LevelRuleManager.getInstance().getRichLevel(micUser.getRichs()));
            binding.attrSecondView.setView(2, LevelRuleManager.getInstance().getCharmLevel(micUser.getCharms()));
        }
        binding.imgMedal.setMedalUrl(micUser.getMedal());
        // The cast applies before the division, so a duration of 125000 becomes 125 before
        // secToTime formats it.
        binding.tvDuration.setText(DateUtils.secToTime((int) result.getDuration() / 1000));
        binding.tvNum.setText(String.valueOf(result.getTotalViewNum()));
        binding.tvBonus.setText(String.valueOf(result.getCurrentGainCoins()));
        // The price layout appears only when PartyManager's config is ready.
        binding.layoutPrice.setVisibility(PartyManager.getInstance().isConfigReady() ? View.VISIBLE : View.GONE);

        loadRecommendList();
        showMessageDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // The close button and recommendation taps both end the screen through resetData.
        binding.imgClose.setOnClickListener(this::onCloseClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
    }

    @Override
    protected void initViews() {
        BarUtil.execStatusBarTranslucent(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.partyResultLayout);
        // Caches the room, its first mic seat user and the result from PartyManager so the later
        // init steps can read them.
        currentRoom = PartyManager.getInstance().getRoom();
        micUser = PartyManager.getInstance().getRoom().getMicSite0();
        result = PartyManager.getInstance().getResult();
        GlideImageUtils.loadImageWithPlaceholderRes(binding.imgPartyBg, currentRoom.getBgUrl(), R.drawable.live_party_room_bg);
        // A three-column grid spaced by GridSpacerDecoration(6) lays out the at most three
        // recommendations.
        binding.partyResultRecycler.setLayoutManager(new MyGridLayoutManager(this, 3));
        binding.partyResultRecycler.addItemDecoration(new GridSpacerDecoration(6));
        binding.partyResultRecycler.setAdapter(recommendAdapter);
    }

    /**
     * Hands the loaded list to showRecommendList, which tolerates a null or empty list.
     */
    private void onRecommendLoaded(ListResult result) throws Exception {
        showRecommendList(result.getList());
    }
}
