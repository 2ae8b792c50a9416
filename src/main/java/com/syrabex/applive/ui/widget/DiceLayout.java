/*
 * Dice betting panel: the user picks big or small, adjusts and clamps a bet amount, and watches a
 * shaking-cup animation that reveals three dice. init inflates the normal or full-screen binding,
 * wires the controls and shows three random faces. setTokenLimit and the minus/plus buttons feed
 * checkTokenNumber, which clamps currentToken and rewrites the bet field. startAnimation drives a
 * six-step state machine from one Rx ticker, keeping step, the tick counters and xValue in fields
 * between ticks. Only resetLayout resets those fields, so a second animation needs resetLayout
 * first; currentToken and isBig survive re-inflation.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveLayoutDiceBinding;
import com.syrabex.applive.databinding.LiveLayoutDiceFullBinding;
import com.syrabex.applive.ui.dialog.GameBetHelpDialog;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 骰子view
 */
public class DiceLayout extends FrameLayout {
    //第一个骰子
    private ImageView ivDice1;
    //第二个骰子
    private ImageView ivDice2;
    //第三个骰子
    private ImageView ivDice3;
    //大
    private TextView tvBig;
    //小
    private TextView tvSmall;
    //减
    private ImageView ivTokenDelete;
    //加
    private ImageView ivTokenAdd;
    //帮助
    private ImageView ivHelp;
    //开始游戏
    private TextView tvStartGame;
    //我的C币数量
    private TextView tvMyToken;
    //充值
    private ImageView ivRecharge;
    //骰子数字
    private HashMap<Integer, Integer> diceMap = new HashMap<>();
    //骰子图片list
    private ArrayList<ImageView> diceList = new ArrayList<>();
    //投注金额输入框
    private EditText evToken;
    //当前token数量
    private long currentToken;
    //最小投注金额
    private long minToken;
    //最大投注金额
    private long maxToken;
    //选择的投注是大还是小，大：true,小，false
    private boolean isBig = true;
    //是否是全屏那个
    private boolean mIsFullScreen = false;

    //动画监听回调
    private AnimationEndListener mOnAnimationPlayListener;
    //动画播放期间的遮罩
    private View vCover;
    //摇奖桶
    private FrameLayout flBucket;
    /**
     * Two cup-bottom images: ivBucketBottom fades in while the cup returns to the centre,
     * ivBucketBottom2 replaces it while the cup shakes, and they swap back when the dice are
     * revealed.
     */
    private ImageView ivBucketBottom;
    private ImageView ivBucketBottom2;
    //摇奖桶动画是哪一步
    private int step = 1;
    //骰子容器
    private ConstraintLayout clDice;
    /**
     * Ticker driving the dice animation; it is disposed when step 6 finishes, and also on restart
     * and detach.
     */
    private Disposable subscribe;
    /**
     * Tick counters for the pauses, sleepCount at the right edge in step 4 and sleepCount2 before
     * the end in step 6. Each pause ends on the 32nd tick because the check compares a
     * post-increment with 30.
     */
    private int sleepCount = 0;
    private int sleepCount2 = 0;
    /**
     * Horizontal path for step 5, from the cup's x when step 4 ends to half a cup width past the
     * right edge; it is built once and then interpolated each tick.
     */
    private FloatRange2 xValue;

    /**
     * Unlike the other two constructors, this one does not call init, so nothing is inflated and
     * the view fields stay null until setFullScreenLayout or resetLayout runs.
     */
    public DiceLayout(@NonNull Context context) {
        super(context);
    }

    public DiceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DiceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }


    public long getCurrentToken() {
        return currentToken;
    }

    public ImageView getIvRecharge() {
        return ivRecharge;
    }

    public TextView getTvMyToken() {
        return tvMyToken;
    }

    public TextView getTvStartGame() {
        return tvStartGame;
    }

    public boolean isBig() {
        return isBig;
    }

    public void setOnAnimationPlayListener(AnimationEndListener onAnimationPlayListener) {
        mOnAnimationPlayListener = onAnimationPlayListener;
    }

    /**
     * Runs from the constructors and on every re-inflation. mIsFullScreen is still false when a
     * constructor calls it, so the normal layout is inflated first.
     */
    private void init() {
        if (mIsFullScreen) {
            LiveLayoutDiceFullBinding fullBinding = LiveLayoutDiceFullBinding.inflate(LayoutInflater.from(getContext()), this, true);
            initView(null, fullBinding);
        } else {
            LiveLayoutDiceBinding binding = LiveLayoutDiceBinding.inflate(LayoutInflater.from(getContext()), this, true);
            initView(binding, null);
        }

        // Maps die values 1 to 6 to face drawables; randomDices and loopAnimation both look faces
        // up here, so it must be filled before either runs.
        diceMap.clear();
        diceMap.put(1, R.drawable.dice_number1);
        diceMap.put(2, R.drawable.dice_number2);
        diceMap.put(3, R.drawable.dice_number3);
        diceMap.put(4, R.drawable.dice_number4);
        diceMap.put(5, R.drawable.dice_number5);
        diceMap.put(6, R.drawable.dice_number6);

        // Order matters: index k of this list receives index k of the drawable arrays, both at
        // rest and when the results are revealed.
        diceList.clear();
        diceList.add(ivDice1);
        diceList.add(ivDice2);
        diceList.add(ivDice3);
        tvBig.setOnClickListener(view -> {
            isBig = true;
            changeBigSmall();
        });
        tvSmall.setOnClickListener(view -> {
            isBig = false;
            changeBigSmall();
        });
        // Deferred to the view's message queue, it paints the selected state and text colours for
        // the current isBig, which is not reset when the layout is re-inflated.
        tvBig.post(() -> {
            changeBigSmall();
        });
        // A non-null tag, set by checkTokenNumber when the user cannot afford the minimum bet,
        // turns minus into a recharge shortcut. Otherwise the bet drops to 70% with integer
        // division, e.g. 1000 becomes 700, and is then clamped.
        ivTokenDelete.setOnClickListener(view -> {
            if (ivTokenDelete.getTag() != null) {
                RechargeDialog dialog = new RechargeDialog(getContext());
                dialog.setCallSource2(18);
                dialog.show();
            } else {
                currentToken = (currentToken * 70) / 100;
                checkTokenNumber();
            }
        });
        // Same tag rule as minus. The bet grows to 130% with truncation, so 1000 becomes 1300
        // before clamping, while values below 4 do not grow (3 * 130 / 100 = 3).
        ivTokenAdd.setOnClickListener(view -> {
            if (ivTokenAdd.getTag() != null) {
                RechargeDialog dialog = new RechargeDialog(getContext());
                dialog.setCallSource2(18);
                dialog.show();
            } else {
                currentToken = (currentToken * 130) / 100;
                checkTokenNumber();
            }
        });
        ivHelp.setOnClickListener(view -> {
            new GameBetHelpDialog(getContext()).show();
        });
        // Shows three random faces at rest; step 3 of the animation replaces them with the real
        // results.
        int[] dices = randomDices();
        for (int k = 0; k < diceList.size(); k++) {
            ImageView imageView = diceList.get(k);
            imageView.setImageResource(dices[k]);
        }

        // On focus the field shows the bare number, without the bet label, so the user edits only
        // digits.
        evToken.setOnFocusChangeListener((view, b) -> {
            if (b) {
                evToken.setText(String.valueOf(currentToken));
            }
        });
        // Enter on key up commits the typed amount only if verifyNumber accepts it; rejected input
        // falls back to the previous currentToken. The minus/plus enabled state is not refreshed
        // here, and returning false lets the event continue to default handling.
        evToken.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_ENTER) {
                String result = evToken.getText().toString().trim();
                if (verifyNumber(result)) {
                    currentToken = Long.parseLong(result);
                }
                result = getContext().getString(R.string.live_bet) + " " + currentToken;
                evToken.setText(result);
                evToken.clearFocus();
            }
            return false;
        });
    }

    /**
     * Copies views from whichever binding is non-null into the shared fields, so the rest of the
     * class works the same for both layouts.
     */
    public void initView(LiveLayoutDiceBinding binding, LiveLayoutDiceFullBinding fullBinding) {
        if (binding != null) {
            ivDice1 = binding.ivDice1;
            ivDice2 = binding.ivDice2;
            ivDice3 = binding.ivDice3;
            tvBig = binding.tvBig;
            tvSmall = binding.tvSmall;
            ivTokenDelete = binding.ivTokenDelete;
            ivTokenAdd = binding.ivTokenAdd;
            ivHelp = binding.ivHelp;
            tvStartGame = binding.tvStartGame;
            tvMyToken = binding.tvMyToken;
            ivRecharge = binding.ivRecharge;
            evToken = binding.evToken;
            vCover = binding.vCover;
            flBucket = binding.flBucket;
            ivBucketBottom = binding.ivBucketBottom;
            ivBucketBottom2 = binding.ivBucketBottom2;
            clDice = binding.clDice;
        } else {
            ivDice1 = fullBinding.ivDice1;
            ivDice2 = fullBinding.ivDice2;
            ivDice3 = fullBinding.ivDice3;
            tvBig = fullBinding.tvBig;
            tvSmall = fullBinding.tvSmall;
            ivTokenDelete = fullBinding.ivTokenDelete;
            ivTokenAdd = fullBinding.ivTokenAdd;
            ivHelp = fullBinding.ivHelp;
            tvStartGame = fullBinding.tvStartGame;
            tvMyToken = fullBinding.tvMyToken;
            ivRecharge = fullBinding.ivRecharge;
            evToken = fullBinding.evToken;
            vCover = fullBinding.vCover;
            flBucket = fullBinding.flBucket;
            ivBucketBottom = fullBinding.ivBucketBottom;
            ivBucketBottom2 = fullBinding.ivBucketBottom2;
            clDice = fullBinding.clDice;
        }
    }

    /**
     * Clears the limits and animation state, then re-inflates; currentToken, isBig and
     * mIsFullScreen are kept. With limits of 0, a minus or plus press clamps the bet to 0 until
     * setTokenLimit runs again.
     */
    public void resetLayout() {
        minToken = 0;
        maxToken = 0;
        step = 1;
        xValue = null;
        sleepCount = 0;
        sleepCount2 = 0;

        removeAllViews();
        init();
    }

    /**
     * Each call removes the current layout and inflates the one for the given mode.
     */
    public void setFullScreenLayout(boolean isFullScreen) {
        // The mode stays set, so later resetLayout calls inflate the same layout.
        mIsFullScreen = isFullScreen;
        removeAllViews();
        init();
    }

    /**
     * The two sides mirror each other: the chosen side gets game_dice_text1 and the other gets
     * game_dice_text2.
     */
    private void changeBigSmall() {
        if (isBig) {
            tvBig.setSelected(true);
            tvBig.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text1));
            tvSmall.setSelected(false);
            tvSmall.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text2));
        } else {
            tvBig.setSelected(false);
            tvBig.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text2));
            tvSmall.setSelected(true);
            tvSmall.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text1));
        }
    }

    //设置投注金额，投注的最小和最大数量
    public void setTokenLimit(long minToken, long maxToken, long myToken) {
        // When the user holds less than the minimum, both limits become -1, the marker
        // checkTokenNumber uses to switch the buttons to recharge mode.
        if (myToken < minToken) {
            currentToken = 0;
            this.minToken = -1;
            this.maxToken = -1;
        } else {
            this.minToken = minToken;
            //选取用户持有金额与设置的最大值里面的最小值
            if (myToken < maxToken) {
                this.maxToken = myToken;
            } else {
                this.maxToken = maxToken;
            }

            //如果当前token值为0，则按持有金额初始化
            if (currentToken == 0) {
                //初始化投注金额，持有金额大于99999，初始化为持有金额的0.05 否则为0.1
                double betRatio = 0.1d;
                // Example: holding 50000 gives an initial bet of 5000 (10%), and holding 200000
                // gives 10000 (5%); the cast drops any fraction.
                if (myToken > 99999) {
                    betRatio = 0.05d;
                }
                currentToken = (long)(((double) myToken) * betRatio);
            } else {
                // Here a non-zero bet is only capped by the holding; checkTokenNumber then applies
                // min and max. With min 100, max 1000, a holding of 50000 and a bet of 5000, the
                // bet ends at 1000 with plus disabled.
                if (currentToken > myToken) {
                    currentToken = myToken;
                }
            }
        }
        checkTokenNumber();
    }

    /**
     * Runs after every change to currentToken from the limits or the buttons: it clamps to
     * minToken..maxToken, updates the buttons, hides the keyboard and writes the bet label plus
     * amount into the field. With limits of -1 no clamping happens and the bet stays 0.
     */
    private void checkTokenNumber() {
        //修改投注的加减按钮状态
        if (minToken == -1 && maxToken == -1) {
            // The tag marks the button as opening recharge; it is cleared again once the limits
            // become valid.
            ivTokenDelete.setTag(true);
            ivTokenDelete.setImageResource(R.drawable.dice_delete_not_click);
            ivTokenAdd.setTag(true);
            ivTokenAdd.setImageResource(R.drawable.dice_add_not_click);
        } else {
            if (currentToken < minToken) {
                currentToken = minToken;
            }
            if (currentToken > maxToken) {
                currentToken = maxToken;
            }
            ivTokenDelete.setTag(null);
            ivTokenAdd.setTag(null);
            // A button is disabled exactly when the bet sits on its bound, e.g. minus stops
            // responding at minToken.
            ivTokenDelete.setEnabled(currentToken != minToken);
            ivTokenAdd.setEnabled(currentToken != maxToken);
        }
        evToken.clearFocus();
        KeyboardUtils.hideSoftInput(DiceLayout.this);
        String s = getContext().getString(R.string.live_bet) + " " + currentToken;
        evToken.setText(s);
    }

    //校验输入的投注金额是否合法
    public boolean verifyNumber(String content) {
        // Parsing comes first, so non-numbers and values beyond the long range fail; strings
        // longer than 18 characters are refused even if they parse.
        long l;
        try {
            l = Long.parseLong(content);
        } catch (NumberFormatException e) {
            return false;
        }
        //限制18位数字，防止超限
        if (content.length() > 18) {
            return false;
        }
        //如果大于投注的上限或者本地持有金额，认为不合法
        boolean b = (l <= maxToken) && (l <= UserUtil.getRechargeCoin2());
        //如果等于0,下限，也认为不合法
        if (b && l == 0 || l < minToken) {
            return false;
        }
        return b;
    }

    //随机产生3个骰子数字
    private int[] randomDices() {
        // Returns drawable IDs from diceMap, not die values; nextInt(6) gives 0 to 5, shifted to 1
        // to 6.
        int[] nums = new int[3];
        Random random = new Random();
        for (int i = 0; i < 3; i++) {
            int nextInt = random.nextInt(6);
            int dieValue = nextInt + 1;
            nums[i] = diceMap.get(dieValue);
        }
        return nums;
    }

    /**
     * nums holds die values, and each must be 1 to 6: any other key makes diceMap.get return null,
     * and unboxing it throws before the animation starts.
     */
    public void startAnimation(int[] nums) {
        loopAnimation(nums);
    }

    private void loopAnimation(int[] nums) {
        int[] resources = new int[3];
        for (int i = 0; i < nums.length; i++) {
            int j = nums[i];
            resources[i] = diceMap.get(j);
        }
        // The cup moves 3dp per tick, and stepDownward/2 (27dp) is both the left stop of step 1
        // and the offset used for its tilt.
        float stepX = ConvertUtils.dp2px(3);
        float stepDownward = ConvertUtils.dp2px(54);
        evToken.setText(R.string.live_good_luck);
        vCover.setVisibility(VISIBLE);
        // Start pose: the cup sits just beyond the right edge, tilted 30 degrees about a point at
        // 70% of its width on its bottom edge, with vCover shown for the whole run.
        flBucket.setX(getWidth());
        flBucket.setPivotX(flBucket.getWidth() * 0.7f);
        flBucket.setPivotY(flBucket.getHeight());
        flBucket.setRotation(30);
        FloatRange2 alphaRange = new FloatRange2(0, 1);
        FloatRange2 rotationRange = new FloatRange2(30, 0);
        // Disposing the previous ticker keeps two tickers from moving the same views at once.
        if (subscribe != null) {
            subscribe.dispose();
        }
        // Each tick runs exactly one step branch, and the step assignments are the only way
        // forward until step 6 stops the ticker.
        subscribe = RxUtil.countUp(10, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    if (step == 1) {
                        //从右到左
                        flBucket.setX(flBucket.getX() - stepX);
                        // A die is hidden once the cup passes it. The threshold shifts left by up
                        // to half a cup width while the cup is still tilted (tiltFraction is 1 at
                        // 30 degrees and 0 when upright).
                        for (ImageView imageView : diceList) {
                            float rotation = flBucket.getRotation();
                            float tiltFraction = rotation / 30f;
                            if (imageView.getVisibility() != INVISIBLE
                                    && flBucket.getX() < imageView.getX() - flBucket.getWidth() * 0.5f * tiltFraction) {
                                imageView.setVisibility(INVISIBLE);
                            }
                        }
                        float halfWidth = getWidth() / 2f;
                        //到达中间
                        if (flBucket.getX() - stepDownward / 2 < halfWidth) {
                            // Tilt eases from 30 to 0 over the left half. Example: width 1000 px
                            // and stepDownward/2 = 75 px; at x = 325, 1 - (325 - 75) / 500 = 0.5,
                            // so rotation is 15. Past x = 75 the fraction exceeds 1, hence the
                            // clamp to 0, on the same tick that moves to step 2.
                            float rangePositionPercentage = 1f - (flBucket.getX() - stepDownward / 2) / halfWidth;
                            float rotation = rotationRange.start + rangePositionPercentage * rotationRange.delta;
                            if (rotation < 0f) {
                                rotation = 0;
                            }
                            flBucket.setRotation(rotation);
                        }
                        if (flBucket.getX() <= stepDownward / 2) {
                            step = 2;
                        }
                    } else if (step == 2) {
                        //摇奖桶向右移动，到达中间
                        flBucket.setX(flBucket.getX() + stepX);
                        float quarterWidth = getWidth() / 4f;
                        float middle = getWidth() / 2f - flBucket.getWidth() / 2f;
                        // Bottom image alpha goes from 0 to 1 between a quarter of the width and
                        // the centred position. With width 1000 and cup width 200, middle is 400
                        // and quarter is 250, so at x = 325 alpha is 0.5.
                        float fadeDistance = middle - quarterWidth;
                        if (flBucket.getX() >= getWidth() / 4f) {
                            float positionPercentage = (flBucket.getX() - quarterWidth) / fadeDistance;

                            ivBucketBottom.setAlpha(alphaRange.start + positionPercentage * alphaRange.delta);
                        }
                        if (flBucket.getX() >= middle) {
                            // Shaking pivots around the cup centre; the tag counts swings and
                            // starts odd, so the first swing turns clockwise.
                            step = 3;
                            flBucket.setPivotX(flBucket.getWidth() / 2f);
                            flBucket.setPivotY(flBucket.getHeight() / 2f);
                            ivBucketBottom2.setVisibility(VISIBLE);
                            ivBucketBottom.setVisibility(INVISIBLE);
                            flBucket.setTag(1);
                        }
                    } else if (step == 3) {
                        //摇动桶来回晃动
                        int rotationNum = (int) flBucket.getTag();
                        // An odd tag rotates +2 per tick and an even tag -2; passing ±25 bumps the
                        // tag. From 0 the cup reaches 26, -26, 26, -26, 26, arriving at tag 6,
                        // then comes back down. The exact 0 check works because rotation moves in
                        // whole steps of 2.
                        if (rotationNum % 2 == 1) {
                            flBucket.setRotation(flBucket.getRotation() + 2);
                        } else {
                            flBucket.setRotation(flBucket.getRotation() - 2);
                        }
                        if (flBucket.getRotation() > 25) {
                            flBucket.setTag(rotationNum + 1);
                        } else if (flBucket.getRotation() < -25) {
                            flBucket.setTag(rotationNum + 1);
                        }
                        if (rotationNum >= 6 && flBucket.getRotation() == 0) {
                            step = 4;
                            // The dice start at 30% scale and get their final faces while hidden
                            // under the cup; bringing clDice and then flBucket to the front keeps
                            // the cup drawn above the dice.
                            clDice.setScaleX(0.3f);
                            clDice.setScaleY(0.3f);
                            for (ImageView imageView : diceList) {
                                imageView.setVisibility(VISIBLE);
                            }
                            ivBucketBottom2.setVisibility(INVISIBLE);
                            ivBucketBottom.setVisibility(VISIBLE);
                            clDice.bringToFront();
                            flBucket.bringToFront();

                            for (int k = 0; k < diceList.size(); k++) {
                                ImageView imageView = diceList.get(k);
                                imageView.setImageResource(resources[k]);
                            }
                        }
                    } else if (step == 4) {
                        //摇动桶向右上方移开，到达右边后停顿
                        if (flBucket.getX() + flBucket.getWidth() < getWidth()) {
                            flBucket.setX(flBucket.getX() + stepX);
                            flBucket.setY(flBucket.getY() - stepX * 0.5f);
                            flBucket.setRotation(flBucket.getRotation() + 1);
                        } else {
                            if (sleepCount++ > 30) {
                                step = 5;
                                xValue = new FloatRange2(flBucket.getX(), getWidth() + flBucket.getWidth() / 2f);
                            }
                        }
                    } else if (step == 6) {
                        //停顿一段时间后结束动画
                        if (sleepCount2++ > 30) {
                            subscribe.dispose();
                            subscribe = null;
                            vCover.setVisibility(GONE);
                            if (null != mOnAnimationPlayListener) {
                                mOnAnimationPlayListener.onAnimationEnd();
                            }
                        }
                    } else if (step == 5) {
                        //保留骰子结果，摇动桶继续向右边运动
                        clDice.setScaleX(clDice.getScaleX() + 0.05f);
                        clDice.setScaleY(clDice.getScaleX() + 0.05f);
                        float alphaPercent = (clDice.getScaleX() - 0.3f) / 0.7f;
                        ivBucketBottom.setAlpha(ivBucketBottom.getAlpha() - 0.1f);
                        flBucket.setX(xValue.start + alphaPercent * xValue.delta);
                        if (clDice.getScaleX() >= 1) {
                            step = 6;
                        }
                    }
                });
    }


    /**
     * A start/end pair with a precomputed delta for linear interpolation as start + fraction *
     * delta; e.g. (30, 0) has a delta of -30.
     */
    static class FloatRange2 {
        float start;
        float end;
        float delta;

        FloatRange2(float start, float end) {
            this.start = start;
            this.end = end;
            this.delta = end - start;
        }
    }

    /**
     * Stopping the ticker on detach ends any animation without hiding vCover or calling the end
     * listener.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Gets one call per completed animation, from the ticker at the end of step 6.
     */
    public interface AnimationEndListener {
        //动画播放完成
        void onAnimationEnd();
    }
}
