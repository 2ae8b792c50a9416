/*
 * Collects the settings for starting a party room (six or nine seats, an uploaded cover photo, an
 * optional game and a background) and asks the presenter to start it. initListeners fires three
 * loads for the config, the games and the backgrounds, and their callbacks may arrive in any
 * order. Each callback stores its data and re-runs refreshGameOptions and/or refreshBackground,
 * which match the shared gameId and backgroundId against what has loaded so far. Start stays
 * disabled until a cover exists. Once the presenter has started the party, navigateToRoom opens
 * the room and closes this screen.
 */
package com.syrabex.applive.ui.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityPartyConfigBinding;
import com.syrabex.applive.ui.adapter.PartyGameConfigAdapter;
import com.syrabex.applive.ui.dialog.PartyBackgroundDialog;
import com.syrabex.applive.ui.presenter.PartyRoomPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.PartyBgBean;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import contract.PartyConfigView;

@Route(path = "/live/PartyConfigActivity")
public class PartyConfigActivity extends BasePresenterActivity<LiveActivityPartyConfigBinding, PartyRoomPresenter> implements PartyConfigView.PartyConfigViewCallback {

    private static final Logger LOG = LoggerFactory.getLogger(PartyConfigActivity.class);

    /**
     * The seat choice. setSeatType keeps it in step with the two seat icons, and startParty
     * receives it as 1 for nine seats and 0 for six.
     */
    private boolean isNineSeat = false;
    /**
     * Id of the cover sent to startParty; it is set from the loaded config or from an upload.
     */
    private long coverPhotoId;
    private long backgroundId;
    /**
     * The selected game id. A value of 0 means no game-specific background is preferred, and
     * filterBackgrounds matches backgrounds against it.
     */
    private int gameId;
    private PhotoProcessor photoProcessor;
    private PartyBackgroundDialog backgroundDialog;

    private PartyConfigBean partyConfig;
    /**
     * Null until the backgrounds load, which lets refreshBackground tell "not loaded yet" apart
     * from "loaded but none apply".
     */
    private List<PartyBgBean> backgroundList;
    private List<GameBean> gameList;
    private PartyGameConfigAdapter gameAdapter;

    private void selectBackground(PartyBgBean bgBean) {
        backgroundId = bgBean.getId();
        GlideImageUtils.loadImageWithPlaceholderRes(binding.imgBg, bgBean.getUrl(), R.drawable.live_party_room_bg);
    }

    @NonNull
    private List<PartyBgBean> filterBackgrounds() {
        List<PartyBgBean> backgrounds = new ArrayList<>();
        if (!ListUtil.isEmpty(backgroundList)) {
            for (int i = 0; i < backgroundList.size(); i++) {
                PartyBgBean bean = backgroundList.get(i);
                if (bean.getGameId() == 0 || bean.getGameId() == gameId) {
                    if (bean.getGameId() != 0) {
                        backgrounds.add(0, bean);
                    } else {
                        backgrounds.add(bean);
                    }
                }
            }
        }
        return backgrounds;
    }

    private boolean hasNewBackgroundLabel(List<PartyBgBean> backgrounds) {
        if (!ListUtil.isEmpty(backgrounds)) {
            for (PartyBgBean bean : backgrounds) {
                // A label value of "1" marks a background as new, and one such entry is enough to
                // show the badge.
                if (bean.getLabelUrl().equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onStartClick(View view) {
        // Made unclickable so repeated taps cannot start the party twice; enableStartButton makes
        // it clickable again.
        binding.btnStart.setClickable(false);
        getPresenter().startParty(isNineSeat ? 1 : 0, coverPhotoId, backgroundId, gameId);
    }

    private void onCameraChosen(DialogInterface dialog, int which) {
        photoProcessor.launchCameraPicker();
        dialog.dismiss();
    }

    private void onAlbumChosen(DialogInterface dialog, int which) {
        photoProcessor.launchImagePicker();
        dialog.dismiss();
    }

    private void refreshGameOptions() {
        if (!ListUtil.isEmpty(gameList)) {
            binding.clGameOption.setVisibility(View.VISIBLE);
            List<GameBean> data = new ArrayList<>();
            // The empty-game entry always comes first, so data.get(0) is the fallback when gameId
            // is not among the loaded games.
            data.add(PartyGameConfigAdapter.EMPTY_GAME);
            data.addAll(gameList);
            gameAdapter.submitList(data);
            // 检查是否选中
            boolean isContain = false;
            for (GameBean bean : data) {
                if (bean.getId() == gameId) {
                    isContain = true;
                    gameAdapter.setSelectedId(bean.getId());
                    break;
                }
            }
            if (!isContain) {
                gameId = data.get(0).getId();
                gameAdapter.setSelectedId(gameId);
            }
        } else {
            binding.clGameOption.setVisibility(View.GONE);
            // With no games there is no game choice, so gameId drops to 0 and only general
            // backgrounds remain.
            gameId = 0;
        }
    }

    private void updateBgNewLabel(List<PartyBgBean> backgrounds) {
        if (hasNewBackgroundLabel(backgrounds)) {
            binding.ivBgOptionNewLabel.setVisibility(View.VISIBLE);
        } else {
            binding.ivBgOptionNewLabel.setVisibility(View.GONE);
        }
    }

    private void refreshBackground() {
        List<PartyBgBean> backgrounds = filterBackgrounds();
        if (ListUtil.isEmpty(backgrounds)) {
            // backgroundId is reset only after the backgrounds have loaded; before that it keeps
            // the id taken from the config.
            if (backgroundList != null) {
                backgroundId = 0;
            }
            binding.ivBgOptionNewLabel.setVisibility(View.GONE);
        } else {
            updateBgNewLabel(backgrounds);
            // First choice is a background for the current game, which filterBackgrounds has
            // already placed at the front.
            for (PartyBgBean bgBean : backgrounds) {
                if (gameId != 0 && bgBean.getGameId() == gameId) {
                    selectBackground(bgBean);
                    return;
                }
            }
            // Next choice is the previously chosen background if it is still offered; failing
            // both, the first filtered entry is used.
            for (PartyBgBean bgBean : backgrounds) {
                if (bgBean.getId() == backgroundId) {
                    selectBackground(bgBean);
                    return;
                }
            }
            selectBackground(backgrounds.get(0));
        }
    }

    private void setSeatType(boolean nineSeat) {
        this.isNineSeat = nineSeat;
        binding.iv6SeatChoose.setSelected(!nineSeat);
        binding.iv9SeatChoose.setSelected(nineSeat);
    }

    private void showBackgroundDialog() {
        List<PartyBgBean> backgrounds = filterBackgrounds();
        // With nothing to choose, the dialog is not shown.
        if (backgrounds.isEmpty()) {
            return;
        }
        // The dialog is created once and reused, and setData refreshes it each time with the
        // current selection and the filtered list.
        if (backgroundDialog == null) {
            backgroundDialog = new PartyBackgroundDialog(this, bgBean -> selectBackground(bgBean));
        }
        backgroundDialog.setData(backgroundId, backgrounds);
        backgroundDialog.show();
    }

    private void showCoverPicker() {
        // Applies selection mode 2 to the picker config before either the camera or the album
        // picker is launched.
        photoProcessor.getConfig().setSelectionMode(2);
        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera), (dialog, which) ->
                        onCameraChosen(dialog, which))
                .setNegativeListener(getString(R.string.cancel))
                .addButton(getString(R.string.dialog_btn_from_album), (dialog, which) ->
                        onAlbumChosen(dialog, which))
                .build().show();
    }

    @Override
    public void onCoverUploaded(UserPhotoBean userPhotoBean) {
        // A cover now exists, so start is enabled and the label switches to the change text.
        coverPhotoId = userPhotoBean.getPhotoId();
        GlideImageUtils.loadRoundedImageDefault(binding.imgCover, userPhotoBean.getPhotoUrl(), 8);
        binding.btnStart.setEnabled(true);
        binding.tvCover.setText(getString(R.string.live_party_cover_change));
    }

    @Override
    public void onBackgroundsLoaded(List<PartyBgBean> backgrounds) {
        this.backgroundList = backgrounds;
        refreshBackground();
    }

    @Override
    public void onConfigLoaded(PartyConfigBean partyConfigBean) {
        // A null config is ignored, leaving the state set up in initViews.
        if (partyConfigBean == null) {
            return;
        }
        this.partyConfig = partyConfigBean;
        // A default party type of 1 selects nine seats; any other value selects six.
        isNineSeat = partyConfigBean.getDefaultPartyType() == 1;
        setSeatType(isNineSeat);

        // 封面
        if (partyConfigBean.getCover() == null
                || TextUtils.isEmpty(partyConfigBean.getCover().getPhotoUrl())) {
            // Without a cover URL, start stays disabled until onCoverUploaded runs.
            binding.btnStart.setEnabled(false);
            binding.tvCover.setText(getString(R.string.live_party_cover_upload));
        } else {
            coverPhotoId = partyConfigBean.getCover().getPhotoId();
            GlideImageUtils.loadRoundedImageDefault(binding.imgCover, partyConfigBean.getCover().getPhotoUrl(), 8);
            binding.btnStart.setEnabled(true);
            binding.tvCover.setText(getString(R.string.live_party_cover_change));
        }
        // 游戏
        gameId = partyConfigBean.getGameType();
        // gameId comes from the config first. refreshGameOptions may replace it when loaded games
        // don't include it, or reset it to 0 when there are none.
        refreshGameOptions();
        // 背景
        if (partyConfigBean.getBackground() != null) {
            // Stored before refreshBackground so it is kept if that background is still offered
            // and no game-specific one takes priority.
            backgroundId = partyConfigBean.getBackground().getId();
        }
        refreshBackground();
    }

    @Override
    public void onGamesLoaded(List<GameBean> games) {
        // If the config arrived before any games, refreshGameOptions has already set gameId to 0,
        // so it is restored from the config here before the new list is applied.
        if (partyConfig != null && ListUtil.isEmpty(gameList)) {
            gameId = partyConfig.getGameType();
        }
        this.gameList = games;
        refreshGameOptions();
        refreshBackground();
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        photoProcessor = new PhotoProcessor(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // These three loads run independently, and the callbacks above handle their results
        // arriving in any order.
        getPresenter().loadPartyConfig();
        getPresenter().loadGameList();
        getPresenter().loadPartyList();
    }

    @Override
    protected void initData() {
        super.initData();
        binding.iv6SeatChoose.setOnClickListener(view -> onSeat6Click(view));
        binding.iv9SeatChoose.setOnClickListener(view -> onSeat9Click(view));
        binding.imgClose.setOnClickListener(view -> onCloseClick(view));
        binding.ivBgOption.setOnClickListener(view -> onBgOptionClick(view));
        binding.imgAdd.setOnClickListener(view -> onAddClick(view));
        binding.tvCover.setOnClickListener(view -> onCoverClick(view));
        binding.btnStart.setOnClickListener(view -> onStartClick(view));
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> paths) {
                // Only the first selected path is uploaded as the cover.
                getPresenter().uploadPartyCover(paths.get(0));
            }

            @Override
            public void onMediaSelected(List list) {
                PhotoCallbackHelper.onMediaSelected(this, list);
            }

            @Override
            public void onError(Throwable e) {
                PhotoCallbackHelper.showError(this, e);
            }
        });
    }

    @Override
    protected void initViews() {
        BarUtil.execStatusBarTranslucent(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.imgClose);
        setSeatType(isNineSeat);
        // Disabled until a loaded config or an upload provides a cover.
        binding.btnStart.setEnabled(false);
        gameAdapter = new PartyGameConfigAdapter();
        gameAdapter.setOnItemClickListener(new PartyGameConfigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, @NonNull GameBean itemData) {
                // Tapping the selected game does nothing. A new game changes which backgrounds
                // apply, so the background is chosen again.
                if (gameId == itemData.getId()) {
                    return;
                } else {
                    gameId = itemData.getId();
                    gameAdapter.setSelectedId(gameId);
                }
                refreshBackground();
            }
        });
        binding.rvGame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvGame.setAdapter(gameAdapter);
    }

    @Override
    public void navigateToRoom() {
        // Opens the party room as host with the current seat choice and the user's id as a string,
        // then finishes so that back does not return here.
        ARouter.getInstance().build("/live/PartyRoomActivity")
                .withString("data", String.valueOf(UserUtil.getUserId2()))
                .withBoolean("isPartyHost", true)
                .withBoolean("isNineSeat", isNineSeat)
                .withInt("position", -1)
                .navigation();
        finish();
    }

    private void onSeat6Click(View v) {
        setSeatType(false);
    }

    private void onSeat9Click(View v) {
        setSeatType(true);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBgOptionClick(View v) {
        showBackgroundDialog();
    }

    private void onAddClick(View v) {
        showCoverPicker();
    }

    private void onCoverClick(View v) {
        showCoverPicker();
    }

    @Override
    public void enableStartButton() {
        // Gives back the clickability removed in onStartClick, so the button can be pressed again.
        binding.btnStart.setClickable(true);
    }
}
