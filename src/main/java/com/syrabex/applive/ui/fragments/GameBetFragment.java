/*
 * Runs a dice betting game inside a fragment: it loads the bet limits, shows the user's token
 * balance, submits a big-or-small bet, animates the returned dice and then shows a win or loss
 * panel. `minToken`, set by `getBetLimit`, is shared with `initDiceLayout` and `updateToken`,
 * which both use it to decide whether the start button is enabled. A bet goes from `postBet` to
 * the dice animation, then to `showDiceResult`. Dismissing the result panel, or a payment-success
 * bus event, resets the layout and fetches the limits and balance again.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentGameBetBinding;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.BetLimitBean;
import com.syrabex.applive.server.entiey.PostBetBean;
import com.syrabex.applive.server.request.PostBetRequest;
import com.syrabex.libbase.base.fragment.BaseRxFragment;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.math.BigDecimal;

import account.UserManager;
import io.reactivex.functions.Consumer;

@SuppressLint("CheckResult")
public class GameBetFragment extends BaseRxFragment<LiveFragmentGameBetBinding> {

    // 默认不全屏
    private boolean mIsFullScreen;
    /**
     * Passed unchanged into each `PostBetRequest`; it stays 0 unless `setSourceType` is called
     * first.
     */
    private int mSourceType;


    /**
     * Stays 0 until the bet limit response arrives, so any balance passes the enable check until
     * then.
     */
    private int minToken = 0;

    @Override
    protected void initData() {
        super.initData();
        // The two requests run independently and may finish in either order, so `updateToken` can
        // compare the balance against a `minToken` that is still 0.
        getBetLimit();
        updateToken();
    }

    private void getBetLimit() {
        LiveApiRepo.get().getBetLimit()
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<BetLimitBean>() {
                    @Override
                    public void accept(@NonNull BetLimitBean betLimitBean) throws Exception {
                        minToken = betLimitBean.getMinCoin();
                        // Uses the cached current user rather than a fresh fetch; `updateToken`
                        // refreshes the balance from the server separately.
                        long tokenBalance = UserUtil.getCurrentUser().getTokenBalance();
                        mBinding.diceLayout.setTokenLimit(betLimitBean.getMinCoin(),
                                betLimitBean.getMaxCoin(),
                                tokenBalance);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        iBaseViewShowToast(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void initView() {
        mBinding.diceLayout.setFullScreenLayout(mIsFullScreen);
        initDiceLayout();
    }

    @Override
    protected void initListener() {
    }

    /**
     * After a payment succeeds, this repeats the same reset, balance and limit refresh that
     * dismissing the result panel does, so the new balance and limits are shown.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onBusPaySuccessGoogle(Integer payType) {
        mBinding.diceLayout.resetLayout();
        initDiceLayout();
        updateToken();
        getBetLimit();
    }

    private void initDiceLayout() {
        mBinding.diceLayout.getTvStartGame().setOnClickListener(v -> {
            // A zero stake is ignored, so no request is sent and the button stays enabled.
            if (mBinding.diceLayout.getCurrentToken() == 0) return;
            // Disabled before the request so repeated taps cannot send several bets. Only the
            // error callback, `initDiceLayout` or `updateToken` enable it again.
            mBinding.diceLayout.getTvStartGame().setEnabled(false);
            postBet();
        });
        mBinding.diceLayout.getIvRecharge().setOnClickListener(v -> {
            new RechargeDialog(getContext()).show();
        });

        long tokenBalance = UserUtil.getCurrentUser().getTokenBalance();
        mBinding.diceLayout.getTvMyToken().setText(NumberUtil.num2thousand(tokenBalance + ""));
        // For example, a balance of 500 with `minToken` 100 enables the button, while a balance of
        // 50 disables it.
        mBinding.diceLayout.getTvStartGame().setEnabled(tokenBalance >= minToken);

    }

    /**
     * 提交下注
     */
    private void postBet() {
        long currentToken = mBinding.diceLayout.getCurrentToken();
        // Type 2 means "big" and 1 means "small"; `showDiceResult` compares this value with the
        // server's result type to decide a win.
        int type = mBinding.diceLayout.isBig() ? 2 : 1;
        PostBetRequest request = new PostBetRequest(currentToken, mSourceType, PartyManager.getInstance().getPartyId(), type);
        LiveApiRepo.get().postBetDice(request).compose(bindUntilEventDestroy())
                .subscribe(new Consumer<PostBetBean>() {
                    @Override
                    public void accept(@NonNull PostBetBean bean) throws Exception {
                        //"1,1,1"
                        String[] resultString = bean.getResult().split(",");
                        int[] result = new int[resultString.length];
                        for (int i = 0; i < resultString.length; ++i) {
                            // Each comma-separated part must be an integer, for example "3,5,6"
                            // becomes [3, 5, 6].
                            result[i] = Integer.parseInt(resultString[i]);
                        }
                        // The listener is registered before `startAnimation` so it is already in
                        // place when the animation ends.
                        mBinding.diceLayout.setOnAnimationPlayListener(() -> {
                            mBinding.diceLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Dismisses the panel automatically after 3 seconds, but only
                                    // if the user has not already closed it. `callOnClick` runs
                                    // the same reset listener that a tap would.
                                    if (mBinding.clResult.getVisibility() == View.VISIBLE) {
                                        mBinding.clResult.callOnClick();
                                    }
                                }
                            }, 3000);
                            showDiceResult(bean, result, request.getType());
                        });
                        mBinding.diceLayout.startAnimation(result);
                        // Shows an immediate local balance while the animation plays, for example
                        // 1000 cached minus a 200 stake shows 800. `showDiceResult` later replaces
                        // it with the server value.
                        long coinBalance = UserUtil.getCurrentUser().getTokenBalance() - mBinding.diceLayout.getCurrentToken();
                        mBinding.diceLayout.getTvMyToken().setText(NumberUtil.num2thousand(coinBalance + ""));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mBinding.diceLayout.getTvStartGame().setEnabled(true);
                        iBaseViewShowToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 展示下注结果
     */
    private void showDiceResult(PostBetBean postBetBean, int[] result, int type) {
        updateToken();
        mBinding.clResult.setVisibility(View.VISIBLE);
        // Closing the panel clears the dice layout, rebinds its buttons, reloads the limits and
        // hides the panel.
        mBinding.clResult.setOnClickListener(v -> {
            mBinding.diceLayout.resetLayout();
            initDiceLayout();
            getBetLimit();
            mBinding.clResult.setVisibility(View.GONE);
        });
        // The bet wins only when the server's result type equals the type that was sent (2 for
        // big, 1 for small).
        if (postBetBean.getResultType() == type) {
            mBinding.ivResult.setImageResource(R.drawable.dice_result_success);
            // Reads indices 0 to 2, so the parsed result must hold at least three values.
            mBinding.tvResult.setText(result[0] + "+" + result[1] + "+" + result[2] + "=" + postBetBean.getTotal());
            mBinding.tvResult.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_yellow));
            mBinding.tvMultiple.setVisibility(View.VISIBLE);
            mBinding.ivResultTokenIcon.setVisibility(View.VISIBLE);
            // The ratio is rounded to two decimals with half-down rounding and then turned back
            // into a double, so 1.5 shows as "1.5X", not "1.50X".
            double mul = new BigDecimal(postBetBean.getRewardRatio()).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
            mBinding.tvMultiple.setText(mul + "X");
        } else {
            mBinding.ivResult.setImageResource(R.drawable.dice_result_fail);
            mBinding.tvResult.setText(result[0] + "+" + result[1] + "+" + result[2] + "=" + postBetBean.getTotal());
            mBinding.tvResult.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_fail));
            mBinding.tvMultiple.setVisibility(View.INVISIBLE);
            mBinding.ivResultTokenIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新金币数量
     */
    private void updateToken() {
        // Fetches fresh user data and applies the same `minToken` rule as `initDiceLayout` to
        // enable or disable the start button.
        UserManager.getInstance().requestUserHome().compose(RxUtil.applyScheduler()).compose(bindUntilEventDestroy()).subscribe(new Consumer<UserBean>() {
            @Override
            public void accept(@NonNull UserBean userBean) throws Exception {
                mBinding.diceLayout.getTvMyToken().setText(NumberUtil.num2thousand(userBean.getTokenBalance() + ""));
                mBinding.diceLayout.getTvStartGame().setEnabled(userBean.getTokenBalance() >= minToken);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                iBaseViewShowToast(throwable.getMessage());
            }
        });
    }


    /**
     * 是否全屏布局
     */
    public void setFullScreen(boolean fullScreen) {
        // Only read in `initView`, so it takes effect only when set before the view is created.
        this.mIsFullScreen = fullScreen;
    }

    /**
     * 设置来源
     */
    public void setSourceType(int sourceType) {
        // Read each time `postBet` builds a request.
        this.mSourceType = sourceType;
    }
}
