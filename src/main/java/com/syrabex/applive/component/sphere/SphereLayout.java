/*
 * Arranges child views on a virtual sphere and rotates it, mapping each child's 3D coordinate onto
 * translation, scale, alpha and elevation. onViewAdded tags every child with a current and a
 * previous coordinate. onLayout places children on a golden-angle spiral and animates them from
 * the old to the new position. Rotation comes from the auto-loop runnable, from drag moves and
 * from fling steps; each one sets offsetX and offsetY and calls applyTranslate, which adds to the
 * total radians and rotates every child. needLoop decides whether the loop restarts after a touch,
 * fling or layout animation ends, and isLooping keeps loopRunnable from being posted twice.
 */
package com.syrabex.applive.component.sphere;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.utils.ImageBindUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 3D球体对象包裹布局, 自动平滑旋转 旋转过程中可以中断 可以接收手势( 拖动, 飞速)
 * 在这里的厚度, 一样是 x y半径
 * 注: 不支持嵌套
 */
public class SphereLayout extends ViewGroup {

    /**
     * Multiplied by 2π this gives the golden-angle step between neighbouring children around the z
     * axis, so the points do not line up in rows.
     */
    private static final double GOLDEN_RATIO = 0.6180339887498949;
    /**
     * Tag keys holding each child's SphereCoordinate; the old one is the start point of the change
     * animation.
     */
    private static final int TAG_ITEM_COORDINATE = R.id.tag_item_coordinate;
    private static final int TAG_ITEM_OLD_COORDINATE = R.id.tag_item_old_coordinate;
    /**
     * Set after one layout pass so later layout requests do not re-place children; size changes
     * and child add or remove clear it.
     */
    private boolean skipLayout = false;

    /**
     * Holds only the latest subscription made by applyTranslate; it is released on detach.
     */
    private io.reactivex.disposables.Disposable mDisposable;
    /**
     * Scratch coordinate reused for every child's interpolated position; translateChild reads it
     * at once, so sharing it is enough.
     */
    private SphereCoordinate tempCoordinate;

    private final Point center = new Point();
    private int radius = 0;             //球体半径像素值
    private int touchSlop;              //最小滑动值
    private ValueAnimator changeAnimator; //数据切换(aipo变化)动画

    private boolean enableAnimation = true;
    /**
     * Per-step pixel displacement; applyTranslate turns it into radians.
     */
    private float offsetX = 0;              /* 位移值 in normal view **/
    private float offsetY = 0;              /* 位移值 in normal view **/
    /**
     * Running rotation totals, wrapped to between -π and π in applyTranslate; onLayout uses them
     * to turn new positions to the current orientation.
     */
    private double xozTotalOffsetRadian = 0;  /* 相对x轴总共旋转的角度 in sphere **/
    private double yozTotalOffsetRadian = 0;  /* 相对y轴总共旋转的角度 in sphere **/
    private float minAlpha = 0.2f;
    private float minScale = 0.3f;
    private float maxScale = 1;


    private float maxElevation = 10f;
    /**
     * At 0.5 px and 45°, each loop frame moves about 0.354 px on both x and y.
     */
    private float loopSpeed = 0.5f;             //每次循环移动的偏移量
    private float loopAngle = 45f;              //平移移动角度
    /**
     * Direction of the auto-loop, replaced by the direction of the last drag move and also used to
     * steer flings.
     */
    private double loopRadian = Math.PI * loopAngle / 180D;               //平移移动角度
    private Runnable loopRunnable;
    /**
     * needLoop means looping is wanted; isLooping means loopRunnable is currently posted.
     */
    private boolean needLoop = false;
    private boolean isLooping = false;

    private float lastX = 0, lastY = 0;
    /**
     * Last fling position, used to turn the scroller's running position into a per-frame delta.
     */
    private float flingLastX = 0, flingLastY = 0,
            flingTotalOffsetX  = 0, flingTotalOffsetY = 0;               //end fling movement event - last valid move event's offset
    private OverScroller overScroller;
    private Runnable flingRunnable;                                 //end fling movement

    private VelocityTracker velocityTracker;                        //end fling movement velocity
    /**
     * Id of the pointer whose moves drive rotation.
     */
    private int tracePointerId = 0;                                             //手势处理id

    /**
     * startLoop and stopLoop do nothing until setData has run.
     */
    private boolean isSetData;  //是否加载了数据

    public SphereLayout(Context context) {
        this(context, null);
    }

    public SphereLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SphereLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    // 初始化
    private void init() {
        tempCoordinate = new SphereCoordinate();

        overScroller = new OverScroller(getContext());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        loopRunnable = new Runnable() {
            @Override
            public void run() {
                // Each frame applies the same fixed step along loopRadian, then posts itself for
                // the next frame until stop removes it.
                offsetX = (float) (loopSpeed * Math.cos(loopRadian));
                offsetY = (float) (loopSpeed * Math.sin(loopRadian));
                applyTranslate();

                ViewCompat.postOnAnimation(SphereLayout.this, this);
            }
        };

        flingRunnable = new Runnable() {
            @Override
            public void run() {

                // computeScrollOffset returns false once the fling is over, which leads to the
                // loop restart below.
                if (overScroller.computeScrollOffset()) {
                    float xOffset;
                    float yOffset;
                    // With no fling offset yet, no movement is applied.
                    if (overScroller.getCurrX() == 0 && overScroller.getCurrY() == 0) {
                        xOffset = 0;
                        yOffset = 0;
                    } else if (Math.abs(overScroller.getCurrX()) > Math.abs(overScroller.getCurrY())) {
                        //有向左移动的要求
                        xOffset = overScroller.getCurrX();
                        // y is derived from x along loopRadian, so the fling follows the last drag
                        // direction; at π/4 (tan 1) a currX of 100 gives a yOffset of 100.
                        yOffset = (float) (xOffset * Math.tan(loopRadian));
                    } else {
                        yOffset = overScroller.getCurrY();
                        // Here y dominates, so x is derived from y along the same direction.
                        xOffset = (float) (yOffset / Math.tan(loopRadian));
                    }

                    // The scroller reports a running position from 0, so subtracting the last one
                    // gives this frame's step.
                    offsetX = xOffset - flingLastX;
                    offsetY = yOffset - flingLastY;

                    flingLastX = xOffset;
                    flingLastY = yOffset;

                    // When looping is wanted, the fling ends as soon as its step falls to the
                    // loop's step size, so the loop takes over at the same speed; otherwise it
                    // runs down to zero.
                    float xBreakValue = needLoop ? (float) Math.abs(loopSpeed * Math.cos(loopRadian)) : 0;
                    float yBreakValue = needLoop ? (float) Math.abs(loopSpeed * Math.sin(loopRadian)) : 0;
                    // Both axes must have dropped below their limits before the fling stops.
                    if (Math.abs(offsetX) <= xBreakValue && Math.abs(offsetY) <= yBreakValue) {
                        overScroller.abortAnimation();

                        if (needLoop) start();
                    } else {
                        applyTranslate();
                        ViewCompat.postOnAnimation(SphereLayout.this, this);
                    }
                } else {
                    // The fling ended on its own.
                    if (needLoop) start();
                }
            }
        };

        // Over 500 ms, every child is moved from its old coordinate to its new one.
        changeAnimator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        changeAnimator.addUpdateListener(animation -> {
            int size = getChildCount();
            for (int i = 0; i < size; i++) {
                View child = getChildAt(i);

                // These tags exist only for children added through onViewAdded.
                SphereCoordinate itemCoordinate = ((SphereCoordinate) child.getTag(TAG_ITEM_COORDINATE));
                SphereCoordinate oldItemCoordinate = ((SphereCoordinate) child.getTag(TAG_ITEM_OLD_COORDINATE));

                double deltaX = itemCoordinate.x - oldItemCoordinate.x;
                double deltaY = itemCoordinate.y - oldItemCoordinate.y;
                double deltaZ = itemCoordinate.z - oldItemCoordinate.z;

                // Linear blend: an old x of 10, a new x of 30 and a fraction of 0.5 give 20.
                tempCoordinate.x = oldItemCoordinate.x + deltaX * animation.getAnimatedFraction();
                tempCoordinate.y = oldItemCoordinate.y + deltaY * animation.getAnimatedFraction();
                tempCoordinate.z = oldItemCoordinate.z + deltaZ * animation.getAnimatedFraction();

                translateChild(child, tempCoordinate);
            }
        });
        changeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The loop stops in onLayout before this animation and is resumed here.
                if (needLoop) start();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the velocity tracker and the latest rotation subscription.
        releaseVelocityTracker();
        releaseObservable();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Stops parents from taking the gesture, so drags stay with this layout.
        getParent().requestDisallowInterceptTouchEvent(true);

        float eventX = event.getX();
        float eventY = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops the loop and any fling and starts a fresh velocity tracker;
                // onTouchEvent feeds it.
                stop();
                resetFlingState();
                velocityTracker = VelocityTracker.obtain();

                int pointerIndex = event.getActionIndex();
                if (pointerIndex != -1) {
                    tracePointerId = event.getPointerId(pointerIndex);
                    lastX = event.getX(pointerIndex);
                    lastY = event.getY(pointerIndex);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Once a move passes the touch slop on either axis, the gesture is taken from the
                // children; lastX and lastY are updated so the first drag step starts from here.
                if (Math.abs(eventX - lastX) > touchSlop || Math.abs(eventY - lastY) > touchSlop) {
                    lastX = eventX;
                    lastY = eventY;
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The gesture ended without being intercepted, for example a tap on a child, so
                // the loop resumes.
                if (needLoop) start();
                break;
        }

        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (skipLayout) return;
        skipLayout = true;

        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);

            // Each child is centred on the sphere centre; its place on the sphere is applied only
            // through translation in translateChild.
            child.layout(
                    center.x - child.getMeasuredWidth() / 2,
                    center.y - child.getMeasuredHeight() / 2,
                    center.x + child.getMeasuredWidth() / 2,
                    center.y + child.getMeasuredHeight() / 2
            );

            SphereCoordinate itemCoordinate = ((SphereCoordinate) child.getTag(TAG_ITEM_COORDINATE));
            SphereCoordinate oldItemCoordinate = ((SphereCoordinate) child.getTag(TAG_ITEM_OLD_COORDINATE));

            // 按黄金角把子view均匀分布在球面上
            double z = radius * ((i * 2 + 1.0) / size - 1);
            // z runs evenly from near -radius to near +radius: with 4 children and a radius of
            // 100, i=0 gives -75 and i=3 gives 75. x and y lie on the circle of radius √(r²−z²),
            // which is about 66 for z=-75, at a golden-angle step.
            double x = Math.sqrt(radius * radius - z * z) * Math.cos((i + 1) * 2 * Math.PI * GOLDEN_RATIO);
            double y = Math.sqrt(radius * radius - z * z) * Math.sin((i + 1) * 2 * Math.PI * GOLDEN_RATIO);

            // Keeps the previous position as the start point of the change animation.
            oldItemCoordinate.x = itemCoordinate.x;
            oldItemCoordinate.y = itemCoordinate.y;
            oldItemCoordinate.z = itemCoordinate.z;

            itemCoordinate.x = x;
            itemCoordinate.y = y;
            itemCoordinate.z = z;

            if (enableAnimation) {
                // Turns the fresh position by the accumulated rotation so it matches what is on
                // screen.
                updateCoordinate(itemCoordinate, xozTotalOffsetRadian, yozTotalOffsetRadian);
            } else {
                // Without animation, applyTranslate runs once per child, using the current offsetX
                // and offsetY and rotating every child each time.
                applyTranslate();
            }

        }

        if (enableAnimation) {
            // The loop stops while the change animation plays; the animator's end listener
            // restarts it.
            stop();
            changeAnimator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The layout is square, and only the width spec sets its size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size allows one more layout pass.
        skipLayout = false;
        int safeSize = SizeUtils.dp2px(60);
        // 30dp is kept free on each side, which holds half of a full-size 56dp child. For example,
        // at a width of 1080 px and density 3, safeSize is 180 and the radius is 450.
        radius = (Math.min(getWidth(), getHeight()) - safeSize) / 2;
        center.set(getWidth() / 2, getHeight() / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new touch or an extra finger becomes the tracked pointer.
                int pointerIndex = event.getActionIndex();
                if (pointerIndex != -1) {
                    tracePointerId = event.getPointerId(pointerIndex);
                    lastX = event.getX(pointerIndex);
                    lastY = event.getY(pointerIndex);
                }

                break;
            case MotionEvent.ACTION_MOVE: {
                // Only the tracked pointer drives rotation.
                int index = event.findPointerIndex(tracePointerId);
                if (index != -1) {
                    float x = event.getX(index);
                    float y = event.getY(index);

                    // The move is halved to damp dragging: 20 px to the right gives an offsetX of
                    // 10, which is π·10/(2·radius) radians.
                    offsetX = (x - lastX) / 2;
                    offsetY = (y - lastY) / 2;

                    lastX = x;
                    lastY = y;

                    // The drag direction becomes the direction of later loop and fling movement.
                    loopRadian = Math.atan2(offsetY, offsetX);

                    applyTranslate();
                }

                // Velocity is recorded only for single-finger moves.
                if (event.getPointerCount() == 1 && velocityTracker != null)
                    velocityTracker.addMovement(event);
            }
            break;
            case MotionEvent.ACTION_CANCEL: {
                if (needLoop) start();
            }
            break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only the lifting of the tracked pointer needs a hand-off.
                if (event.getPointerId(event.getActionIndex()) != tracePointerId) {
                    break;
                }

                int newIndex;
                // Picks another remaining pointer: with 3 pointers, lifting index 2 switches to
                // index 1, and lifting index 0 switches to index 2.
                if (event.getActionIndex() == event.getPointerCount() - 1) {
                    newIndex = event.getPointerCount() - 2;
                } else {
                    newIndex = event.getPointerCount() - 1;
                }

                if (newIndex != -1) {
                    tracePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }

                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    // Velocity is in pixels per 300 ms. The fling starts at 0,0 with no bounds,
                    // and flingRunnable turns its positions into rotation steps.
                    velocityTracker.computeCurrentVelocity(300);
                    overScroller.fling(
                            0, 0,
                            (int) velocityTracker.getXVelocity(), (int) velocityTracker.getYVelocity(),
                            Integer.MIN_VALUE, Integer.MAX_VALUE,
                            Integer.MIN_VALUE, Integer.MAX_VALUE
                    );

                    ViewCompat.postOnAnimation(this, flingRunnable);
                } else {
                    // With no tracker there is no fling, so only the loop may resume.
                    if (needLoop) start();
                }
                break;
            default:
                break;
        }

        // Every event is consumed so the gesture keeps coming here.
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Fresh coordinates start at the origin, and clearing skipLayout lets the next layout
        // place the new child.
        child.setTag(TAG_ITEM_COORDINATE, new SphereCoordinate());
        child.setTag(TAG_ITEM_OLD_COORDINATE, new SphereCoordinate());

        skipLayout = false;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        skipLayout = false;
    }


    /**
     *  启动
     */
    private void start() {
        // isLooping keeps a second copy of loopRunnable from being posted.
        if (!isLooping) {
            isLooping = true;
            ViewCompat.postOnAnimation(this, loopRunnable);
        }
    }

    /**
     * 停止
     */
    private void stop() {
        if (isLooping) {
            isLooping = false;
            removeCallbacks(loopRunnable);
        }
    }

    /**
     * 重置滑动结束状态
     */
    private void resetFlingState() {
        // Cancels any pending fling frame and zeroes the fling bookkeeping, so the next fling's
        // deltas start from 0.
        removeCallbacks(flingRunnable);
        overScroller.abortAnimation();
        flingLastX = 0;
        flingLastY = 0;
        flingTotalOffsetX = 0;
        flingTotalOffsetY = 0;
        releaseVelocityTracker();
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }

        velocityTracker = null;
    }

    /**
     * 释放订阅者
     */
    private void releaseObservable(){
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * 滑动偏移量换算成相对旋转半径
     */
    private double offset2Radian(float offset) {
        // A drag across the whole diameter (2·radius) turns the sphere π; with a radius of 450, 10
        // px is about 0.035 rad.
        return Math.PI * offset / (radius * 2f);
    }

    /**
     * 执行平移
     */
    private void applyTranslate() {
        // Both steps are negated before they are used.
        final double xozOffsetRadian = -offset2Radian(offsetX);
        final double yozOffsetRadian = -offset2Radian(offsetY);
        // The totals change on the calling thread; the wrap below runs later on the single
        // scheduler.
        xozTotalOffsetRadian += xozOffsetRadian;
        yozTotalOffsetRadian += yozOffsetRadian;

        // The step is emitted after wrapping, and the children are rotated on the main thread; for
        // example, a total of 3.3 wraps to about -2.983.
        Observable.<Double>create(emitter -> {
                // 把累计旋转弧度限制在 -π 到 π 之间
                while (xozTotalOffsetRadian > Math.PI) {
                    xozTotalOffsetRadian -= 2 * Math.PI;
                }
                while (xozTotalOffsetRadian < -Math.PI) {
                    xozTotalOffsetRadian += 2 * Math.PI;
                }
                while (yozTotalOffsetRadian > Math.PI) {
                    yozTotalOffsetRadian -= 2 * Math.PI;
                }
                while (yozTotalOffsetRadian < -Math.PI) {
                    yozTotalOffsetRadian += 2 * Math.PI;
                }
                emitter.onNext(yozOffsetRadian);
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull io.reactivex.disposables.Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Double aDouble) {
                        int size = getChildCount();

                        //遍历所有的孩子
                        for (int i = 0; i < size; i++) {
                            //得到当前的孩子
                            View child = getChildAt(i);
                            //给孩子更新坐标

                            SphereCoordinate itemCoordinate = ((SphereCoordinate) child.getTag(TAG_ITEM_COORDINATE));

                            // Each child's stored coordinate is rotated by this step only, so
                            // rotation builds up in the coordinates themselves.
                            updateCoordinate(itemCoordinate, xozOffsetRadian, yozOffsetRadian);
                            //让最终的结果作用在孩子身上
                            translateChild(child, itemCoordinate);
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 每个子view的变换
     *
     * @param coordinate 控制子view位移的坐标
     */
    private void translateChild(View child, SphereCoordinate coordinate) {
        // 这个是透明度
        child.setAlpha(z2Alpha(coordinate.z));
        // Depth sets the size, so children at the front look larger.
        float scale = z2Scale(coordinate.z);
        child.setScaleX(scale);
        child.setScaleY(scale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation rises with depth so front children draw over back ones; setZ needs API 21
            // or later.
            child.setZ(z2Elevation(coordinate.z));
        }
        // 这个是位移
        child.setTranslationX((float) coordinate.x);
        child.setTranslationY((float) coordinate.y);
    }

    /**
     * 更新孩子的坐标 (在新的位于平面的情况下)
     * 最主要是这个矩阵的运算
     *
     * @param xozOffsetRadian 绕xoz平面旋转的弧度
     * @param yozOffsetRadian 绕yoz平面旋转的弧度
     */
    private void updateCoordinate(SphereCoordinate coordinate, double xozOffsetRadian, double yozOffsetRadian) {
        // Rotates in the xz plane by xozOffsetRadian, then in the yz plane using the already
        // rotated z; the order changes the result. For example, (100,0,0) turned π/2 in xz becomes
        // about (0,0,100), and the distance from the centre is kept.
        double newX = coordinate.x * Math.cos(xozOffsetRadian) - coordinate.z * Math.sin(xozOffsetRadian);
        double newZ = coordinate.x * Math.sin(xozOffsetRadian) + coordinate.z * Math.cos(xozOffsetRadian);
        double newY = coordinate.y * Math.cos(yozOffsetRadian) - newZ * Math.sin(yozOffsetRadian);
        newZ = coordinate.y * Math.sin(yozOffsetRadian) + newZ * Math.cos(yozOffsetRadian);

        coordinate.x = newX;
        coordinate.y = newY;
        coordinate.z = newZ;
    }

    /**
     * z轴相对坐标转换成alpha值
     */
    private float z2Alpha(Double z) {
        // z from -radius to +radius maps linearly from minAlpha to 1 and is then multiplied by
        // 1.2: back 0.24, middle 0.72, front 1.2.
        return (float) (minAlpha + (1 - minAlpha) * (z + radius) / (radius * 2)) * 1.2f;
    }

    /**
     * z轴相对坐标转换成elevation
     */
    private float z2Elevation(Double z) {
        // Goes from 0 at the back to maxElevation (10) at the front.
        return (float) (maxElevation * (z + radius) / (radius * 2));
    }

    /**
     * z轴相对坐标转换成缩放值
     */
    private float z2Scale(Double z) {
        // Goes from 0.3 at the back through 0.65 at the middle to 1 at the front.
        return (float) (minScale + (maxScale - minScale) * (z + radius) / (radius * 2));
    }

    /**
     * 设置数据
     *
     * @param beans  真实数据
     */
    public void setData(List<UserCommonBean> beans) {
        // Does nothing when ListUtil reports the list as empty.
        if (ListUtil.isEmpty(beans)) return;
        List<UserCommonBean> newDatas = new ArrayList<>();
        // Only the first 30 entries are shown. New children are added after any that already
        // exist, not in place of them.
        if (beans.size() > 30) {
            newDatas.addAll(beans.subList(0, 30));
        } else {
            newDatas.addAll(beans);
        }

        for (UserCommonBean bean : newDatas) {
            ImageView view = new ImageView(getContext());
            // Each item is a 56dp square.
            int dp2px = SizeUtils.dp2px(56f);
            LayoutParams params = new LayoutParams(dp2px, dp2px);
            view.setLayoutParams(params);
            addView(view);
            String callShowUrl = bean.getCallShowUrl();
            if (!TextUtils.isEmpty(callShowUrl)){
                // An empty call-show URL, or one pointing at the default background path, falls
                // back to the head URL.
                if (callShowUrl.contains("/defaultCallUrl/user_home_default_bg")){
                    ImageBindUtil.loadImage(view,bean.getHeadUrl(), R.drawable.ic_placeholder_avatar_female);
                } else {
                    ImageBindUtil.loadImage(view,bean.getCallShowUrl(), R.drawable.ic_placeholder_avatar_female);
                }
            } else {
                ImageBindUtil.loadImage(view,bean.getHeadUrl(), R.drawable.ic_placeholder_avatar_female);
            }

        }
        // Marks data as loaded so startLoop and stopLoop take effect, then starts the loop.
        isSetData = true;
        startLoop();
    }

    /**
     * 循环平移主动启动,循环的状态会随着触屏而打断
     */
    public void startLoop() {
        // Calls before setData are ignored.
        if (isSetData){
            needLoop = true;
            start();
        }
    }

    /**
     * 循环移动手动关闭
     */
    public void stopLoop() {
        if (isSetData){
            // Clearing needLoop also stops touch, fling and layout endings from restarting the
            // loop.
            needLoop = false;
            stop();
        }
    }
}
