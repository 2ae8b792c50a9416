/*
 * Draws three dice, a big/small choice and a bet amount with minus and plus buttons, and plays a
 * dice-cup shaking animation. setTokenLimit sets the bet range from the limits and the player's
 * balance, the buttons scale the bet by 70% or 130%, and checkTokenNumber clamps it after every
 * change. startAnimation runs a six-step state machine on a 10 ms ticker, sharing step and two
 * pause counters, and tells the listener when it ends. resetLayout disposes the ticker, rewinds
 * that state and inflates the layout again.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveLayoutDiceBinding;
import com.syrabex.applive.ui.dialog.GameBetHelpDialog;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 骰子动画的view
 **/
public class DiceLayout extends FrameLayout {

    private LiveLayoutDiceBinding mBinding;
    /**
     * Maps each die face 1 to 6 to its drawable; randomDices and loopAnimation both look faces up
     * here.
     */
    private HashMap<Integer, Integer> diceMap = new HashMap<>();
    /**
     * Dice image views in layout order; index i shows element i of a dice array.
     */
    private ArrayList<ImageView> diceList = new ArrayList<>();
    /**
     * Current bet; changed by setTokenLimit and the minus/plus buttons, and clamped by
     * checkTokenNumber.
     */
    private long currentToken = 0;
    /**
     * Upper bet bound, or -1 together with minToken when the balance is below the minimum bet.
     */
    private long maxToken;
    private long minToken;
    private boolean isBig = true;

    /**
     * Holds the 10 ms ticker so step 6 can dispose it; it is also disposed on restart, reset and
     * detach.
     */
    private Disposable subscribe;
    private OnAnimationPlayListener mOnAnimationPlayListener;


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

    /**
     * Gives the chosen side the selected state and text1 color, and the other side the unselected
     * state and text2 color, following isBig.
     */
    private void changeBigSmall() {
        if (isBig) {
            mBinding.tvBig.setSelected(true);
            mBinding.tvBig.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text1));
            mBinding.tvSmall.setSelected(false);
            mBinding.tvSmall.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text2));
        } else {
            mBinding.tvBig.setSelected(false);
            mBinding.tvBig.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text2));
            mBinding.tvSmall.setSelected(true);
            mBinding.tvSmall.setTextColor(ContextCompat.getColor(getContext(), R.color.game_dice_text1));
        }
    }

    /**
     * When both bounds are -1 the buttons are tagged so their clicks open the recharge dialog
     * instead of changing the bet; otherwise the tags are cleared, the bet is clamped and each
     * button is disabled at its own bound. The label is rewritten in both cases.
     */
    private void checkTokenNumber() {
        if (minToken == -1L && maxToken == -1L) {
            mBinding.ivTokenDelete.setTag(true);
            mBinding.ivTokenDelete.setImageResource(R.drawable.dice_delete_not_click);
            mBinding.ivTokenAdd.setTag(true);
            mBinding.ivTokenAdd.setImageResource(R.drawable.dice_add_not_click);
        } else {
            // For example with min 10 and max 500, a bet of 7 becomes 10 and 600 becomes 500.
            if (currentToken < minToken) {
                currentToken = minToken;
            }
            if (currentToken > maxToken) {
                currentToken = maxToken;
            }
            mBinding.ivTokenDelete.setTag(null);
            mBinding.ivTokenAdd.setTag(null);
            mBinding.ivTokenDelete.setEnabled(currentToken != minToken);
            mBinding.ivTokenAdd.setEnabled(currentToken != maxToken);
        }
        mBinding.tvToken.setText(getContext().getString(R.string.live_bet) + " " + currentToken);
    }

    private void init() {
        // Inflates and attaches the layout; resetLayout calls this again after removeAllViews, so
        // the map and list are cleared before refilling.
        mBinding = LiveLayoutDiceBinding.inflate(LayoutInflater.from(getContext()), this, true);
        diceMap.clear();
        diceMap.put(1, R.drawable.dice_number1);
        diceMap.put(2, R.drawable.dice_number2);
        diceMap.put(3, R.drawable.dice_number3);
        diceMap.put(4, R.drawable.dice_number4);
        diceMap.put(5, R.drawable.dice_number5);
        diceMap.put(6, R.drawable.dice_number6);

        diceList.clear();
        diceList.add(mBinding.ivDice1);
        diceList.add(mBinding.ivDice2);
        diceList.add(mBinding.ivDice3);

        mBinding.tvBig.setOnClickListener(view -> {
            isBig = true;
            changeBigSmall();
        });
        mBinding.tvSmall.setOnClickListener(view -> {
            isBig = false;
            changeBigSmall();
        });
        // Posted so the first highlight runs from the message queue instead of during
        // construction.
        mBinding.tvBig.post(() -> changeBigSmall());

        mBinding.ivTokenDelete.setOnClickListener(view -> {
            if (mBinding.ivTokenDelete.getTag() != null) {
                new RechargeDialog(getContext()).show();
            } else {
                // Integer math rounds down: 100 becomes 70, and 1 becomes 0, which
                // checkTokenNumber then raises back to minToken.
                currentToken = (currentToken * 70) / 100;
                checkTokenNumber();
            }
        });
        mBinding.ivTokenAdd.setOnClickListener(view -> {
            if (mBinding.ivTokenAdd.getTag() != null) {
                new RechargeDialog(getContext()).show();
            } else {
                // 100 becomes 130 and a value past maxToken is cut back by checkTokenNumber; a bet
                // of 0 stays 0 unless minToken is higher.
                currentToken = (currentToken * 130) / 100;
                checkTokenNumber();
            }
        });
        mBinding.ivHelp.setOnClickListener(view -> new GameBetHelpDialog(getContext()).show());

        // Shows a random face on each die before any animation runs.
        int[] dices = randomDices();
        for (int i = 0; i < diceList.size(); i++) {
            diceList.get(i).setImageResource(dices[i]);
        }
    }

    private int[] randomDices() {
        int[] dices = new int[3];
        Random random = new Random();
        for (int i = 0; i < 3; i++) {
            // nextInt(6) yields 0 to 5, so num + 1 is always a key of diceMap.
            int num = random.nextInt(6);
            dices[i] = diceMap.get(num + 1);
        }
        return dices;
    }

    public long getCurrentToken() {
        return currentToken;
    }


    public boolean isBig() {
        return isBig;
    }

    /**
     * 重置布局
     */
    public void resetLayout() {
        // Resets the bounds, stops the ticker and rewinds the animation state so the next
        // startAnimation begins at step 1; currentToken and isBig keep their values.
        minToken = 0;
        maxToken = 0;
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        step = 1;
        xValue = null;
        sleepCount = 0;
        sleepCount2 = 0;

        removeAllViews();
        init();
    }

    public void setOnAnimationPlayListener(OnAnimationPlayListener onAnimationPlayListener) {
        this.mOnAnimationPlayListener = onAnimationPlayListener;
    }

    public interface OnAnimationPlayListener {
        void onAnimationFinished();
    }

    /**
     * A balance below min sets the -1 sentinel and a bet of 0. Otherwise maxToken is the smaller
     * of max and the balance, and a bet of 0 starts at a tenth of the balance. Example: min 10,
     * max 500, balance 1000 gives bounds 10 to 500 and a first bet of 100.
     */
    public void setTokenLimit(long min, long max, long personToken) {//个人代币最低投注数目， 个人允许的最高投注数，个人代币总数
        if (personToken < min) {
            currentToken = 0L;
            minToken = -1;
            maxToken = -1;
        } else {
            minToken = min;
            if (personToken < max) {
                maxToken = personToken;
            } else {
                maxToken = max;
            }
            if (currentToken == 0) {
                currentToken = personToken / 10;
            } else if (currentToken > personToken) {
                currentToken = personToken;
            }
        }
        checkTokenNumber();
    }

    static class FloatRange {
        /**
         * Linear range whose delta lets callers compute start + delta * rate for a rate from 0 to
         * 1.
         */
        FloatRange(float a, float b) {
            this.start = a;
            this.end = b;
            this.delta = b - a;
        }

        float start;
        float end;
        float delta;
    }

    /**
     * Animation state shared by the ticker callback: the current step and the tick counters for
     * the pauses in steps 4 and 6.
     */
    private int step = 1;
    private int sleepCount = 0;
    private int sleepCount2 = 0;

    private FloatRange xValue;

    /**
     * Expects three faces from 1 to 6. Places the cup off the right edge, tilted 30 degrees around
     * a pivot near its lower right, then advances the state machine once per tick; step 3 uses the
     * cup's view tag as a swing counter.
     */
    private void loopAnimation(int[] dices) {
        final int[] dices2 = new int[3];
        for (int i = 0; i < dices.length; i++) {
            dices2[i] = diceMap.get(dices[i]);
        }
        float moveX = ConvertUtils.dp2px(3);
        float bucket_bottom_move_moveY = moveX * 0.5f;
        float bucketSize = ConvertUtils.dp2px(54);
        mBinding.tvToken.setText(R.string.live_good_luck);
        mBinding.vCover.setVisibility(View.VISIBLE);
        mBinding.flBucket.setX(getWidth());//初始位置在屏幕的右侧
        mBinding.flBucket.setPivotX(mBinding.flBucket.getWidth() * 0.7f);//旋转点X轴位置
        mBinding.flBucket.setPivotY(mBinding.flBucket.getHeight());//旋转点y轴位置
        mBinding.flBucket.setRotation(30);//设置旋转30度
        FloatRange bucketRotateAnim = new FloatRange(30, 0);
        FloatRange bucketAlphaAnim = new FloatRange(0, 1);

        // Disposing a running ticker keeps two subscriptions from moving the cup at once.
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = RxUtil.countUp(10, TimeUnit.MILLISECONDS)
                .subscribe(count -> {
                    if (step == 1) {
                        // Step 1: the cup slides left 3 dp per tick, and each die is hidden once
                        // the cup's left edge passes it, the threshold shifted left by up to half
                        // the cup width while the cup is still tilted.
                        mBinding.flBucket.setX(mBinding.flBucket.getX() - moveX);
                        for (ImageView view : diceList) {
                            float lean = mBinding.flBucket.getRotation() / 30f;
                            if (view.getVisibility() != View.INVISIBLE && mBinding.flBucket.getX() < view.getX() - lean * (0.5f * mBinding.flBucket.getWidth())) {
                                view.setVisibility(View.INVISIBLE);
                            }
                        }
                        //屏幕的中心位置
                        float endX = getWidth() / 2f;
                        //桶的旋转角度只到视频宽度一半的位置
                        if (mBinding.flBucket.getX() - bucketSize / 2 < endX) {
                            // Rotation works out to 30 * x2, easing from 30 to 0 as X -
                            // bucketSize/2 goes from the view centre to 0; at x2 = 0.5 the tilt is
                            // 15 degrees. On the tick that ends step 1, x2 is at most 0, so the
                            // rotation is exactly 0.
                            float x2 = (mBinding.flBucket.getX() - bucketSize / 2) / endX;//计算桶的当前X轴位置和屏幕的中心位置的比例
                            float rotate = bucketRotateAnim.start + bucketRotateAnim.delta * (1 - x2);//返回动画当前的角度值
                            if (rotate < 0) {//小于0了，则赋值为0
                                rotate = 0;
                            }
                            mBinding.flBucket.setRotation(rotate);
                        }
                        //桶移动到屏幕的左侧边缘
                        if (mBinding.flBucket.getX() <= bucketSize / 2) {
                            step = 2;
                        }
                    } else if (step == 2) {
                        //桶向右移回
                        mBinding.flBucket.setX(mBinding.flBucket.getX() + moveX);
                        // Step 2: the cup moves back right while the bottom fades in linearly
                        // between a quarter of the width and the centred position; with width 1080
                        // and cup width 200, x1 is 270, x2 is 440, and at X = 355 the alpha is
                        // 0.5.
                        float x1 = getWidth() / 4f;
                        float x2 = getWidth() / 2f - mBinding.flBucket.getWidth() / 2f;
                        float atWidth = x2 - x1;
                        //桶底渐显
                        if (mBinding.flBucket.getX() >= getWidth() / 4f) {
                            float rate = (mBinding.flBucket.getX() - x1) / atWidth;
                            float value = bucketAlphaAnim.start + bucketAlphaAnim.delta * rate;
                            mBinding.ivBucketBottom.setAlpha(value);
                        }
                        if (mBinding.flBucket.getX() >= x2) {//桶到达屏幕中间
                            //桶出现，重新摇晃
                            step = 3;
                            //翻转中心位置
                            mBinding.flBucket.setPivotX(mBinding.flBucket.getWidth() / 2f);//旋转点X轴位置
                            mBinding.flBucket.setPivotY(mBinding.flBucket.getHeight() / 2f);//旋转点y轴位置
                            mBinding.ivBucketBottom2.setVisibility(View.VISIBLE);
                            mBinding.ivBucketBottom.setVisibility(View.INVISIBLE);
                            // Swing counter read in step 3; odd values tilt right, even values
                            // tilt left.
                            mBinding.flBucket.setTag(1);//用于检测左右摇摆的次数
                        }
                    } else if (step == 3) {
                        // Step 3: rotation moves 2 degrees per tick and the counter grows each
                        // time it passes 25 either way, so the cup turns at 26 and -26. Starting
                        // from 0 with counter 1, five turns bring it to 6; the cup swings back and
                        // step 4 starts when it hits exactly 0, which 2-degree steps from 0 can
                        // reach.
                        int nothing = (int) mBinding.flBucket.getTag();
                        if (nothing % 2 == 1) {
                            mBinding.flBucket.setRotation(mBinding.flBucket.getRotation() + 2);
                        } else {
                            mBinding.flBucket.setRotation(mBinding.flBucket.getRotation() - 2);
                        }
                        if (mBinding.flBucket.getRotation() > 25) {
                            mBinding.flBucket.setTag(nothing + 1);
                        } else if (mBinding.flBucket.getRotation() < -25) {
                            mBinding.flBucket.setTag(nothing + 1);
                        }
                        if (nothing >= 6 && mBinding.flBucket.getRotation() == 0) {
                            //显示除桶外的动画布局
                            step = 4;
                            // The dice area starts at 30% scale and the final faces are set while
                            // the cup covers it; the cup is brought to the front last so it stays
                            // above the dice.
                            mBinding.clDice.setScaleX(0.3f);
                            mBinding.clDice.setScaleY(0.3f);
                            for (ImageView view : diceList) {
                                view.setVisibility(View.VISIBLE);
                            }
                            //桶翻转到底部
                            mBinding.ivBucketBottom2.setVisibility(View.INVISIBLE);
                            mBinding.ivBucketBottom.setVisibility(View.VISIBLE);

                            mBinding.clDice.bringToFront();
                            mBinding.flBucket.bringToFront();
                            for (int i = 0; i < diceList.size(); i++) {
                                diceList.get(i).setImageResource(dices2[i]);
                            }
                        }
                    } else if (step == 4) {
                        //向右上方移到屏幕右边缘
                        if (mBinding.flBucket.getX() + mBinding.flBucket.getWidth() < getWidth()) {
                            // Step 4: the cup moves right 3 dp and up 1.5 dp per tick, tilting 1
                            // degree, until its right edge reaches the view's edge.
                            mBinding.flBucket.setX(mBinding.flBucket.getX() + moveX);
                            mBinding.flBucket.setY(mBinding.flBucket.getY() - bucket_bottom_move_moveY);
                            mBinding.flBucket.setRotation(mBinding.flBucket.getRotation() + 1);//有点微微的旋转
                        } else {
                            //休眠300毫秒
                            if (sleepCount++ > 30) {
                                // The post-increment lets this pass on the 32nd tick at the edge;
                                // xValue then runs from the current X to half a cup width past the
                                // right edge.
                                step = 5;//进入下一步
                                //重新赋值坐标动画原先未暂停后的初始坐标值
                                xValue = new FloatRange(mBinding.flBucket.getX(), getWidth() + mBinding.flBucket.getWidth() / 2f);
                            }
                        }
                    } else if (step == 5) {
                        // Step 5: the dice grow 0.05 per tick from 0.3 to 1, and rate maps that
                        // scale to 0..1, so the cup reaches the end of xValue as the dice reach
                        // full size while the bottom fades 0.1 per tick.
                        mBinding.clDice.setScaleX(mBinding.clDice.getScaleX() + 0.05f);
                        mBinding.clDice.setScaleY(mBinding.clDice.getScaleY() + 0.05f);
                        float atWidth = 1 - 0.3f;
                        float rate = (mBinding.clDice.getScaleX() - 0.3f) / atWidth;
                        mBinding.ivBucketBottom.setAlpha(mBinding.ivBucketBottom.getAlpha() - 0.1f);
                        mBinding.flBucket.setX(xValue.start + xValue.delta * rate);

                        if (mBinding.clDice.getScaleX() >= 1) {
                            //休眠300毫秒
                            step = 6;
                        }
                    } else if (step == 6) {
                        // Step 6: after the same 32-tick pause the ticker is disposed and cleared,
                        // the cover hidden and the listener, if set, told the animation ended.
                        if (sleepCount2++ > 30) {
                            subscribe.dispose();
                            subscribe = null;
                            mBinding.vCover.setVisibility(View.GONE);
                            if (mOnAnimationPlayListener != null) {
                                mOnAnimationPlayListener.onAnimationFinished();
                            }
                        }
                    }

                });
    }

    /**
     * dices holds face values, not drawables; loopAnimation maps them through diceMap.
     */
    public void startAnimation(int[] dices) {
        loopAnimation(dices);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticker so it no longer updates the views of a detached layout.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
