/*
 * Runs a step-by-step guide overlay. It puts a full-size GuideLayout over a window, activity or
 * container, then shows each GuideItem of a GuideSequence in turn until the sequence runs out. The
 * static show helpers skip sequences already marked seen; otherwise they build a controller and
 * call show(), either at once or when a delayed observable emits. show() records the sequence as
 * seen, wires taps to advance and shows the first item. Each later item comes from a tap or, if
 * the item has a time, from a delayed task; when no usable item is left, the layer animates out,
 * is removed and the dismiss listener is told.
 */
package com.syrabex.libservice.component.guide;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.syrabex.libbase.helper.HandlerTaskQueue;
import com.syrabex.libbase.utils.image.anim.AnimUtil;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.utils.HawkUtil;

import io.reactivex.Observable;

/**
 * 新手引导控制器
 */
public class GuideController {
    private View targetView;
    private GuideSequence sequence;

    /**
     * Set as soon as dismissal begins, so a tap or delayed step arriving during the exit animation
     * does not pull another item.
     */
    private boolean dismissed = false;
    /**
     * True once show() has run on this controller; shouldSkip then turns any later show() call
     * into a no-op.
     */
    private boolean started = false;
    private GuideLayout guideLayout;
    private ViewGroup parent;
    private GuideDismissListener dismissListener;
    /**
     * Created on the first timed item, then cancelled and dropped when the layer is removed.
     */
    private HandlerTaskQueue timer;


    public GuideController(@NonNull Activity activity, @NonNull GuideSequence sequence) {
        init(activity, (ViewGroup) activity.getWindow().getDecorView(), sequence);
    }

    /**
     * ViewGroup是View的容器，如果我们需要在FrameLayout或者LinearLayout等布局的控件上再堆叠一层View元素，那么ViewGroup就特别有用。
     *
     * @param group 就是界面上的一个容器
     */
    public GuideController(@NonNull Context context, @NonNull ViewGroup group, @NonNull GuideSequence sequence) {
        init(context, group, sequence);
    }

    public GuideController(@NonNull Context context, @NonNull Window window, @NonNull GuideSequence sequence) {
        init(context, (ViewGroup) window.getDecorView(), sequence);
    }

    public static void showInActivity(@NonNull Activity activity, @NonNull GuideSequence sequence) {
    }

    @CallSuper
    public static Observable<Long> showInActivityAfter(@NonNull Activity activity, @NonNull GuideSequence sequence, @IntRange(from = 1) long afterMillis) {
        if (hasSeen(sequence.getClass())) {
            return Observable.just(0L);
        } else {
            return RxUtil.waitMain(afterMillis)
                    .doOnNext(aLong -> showInActivityDeferred(activity, sequence, aLong));
        }
    }

    private static void showInActivityDeferred(Activity activity, GuideSequence sequence, Long aLong) throws Exception {
        showInActivity(activity, sequence);
    }

    /**
     * Shows the sequence over the window's decor view unless hasSeen reports it as seen before.
     */
    public static void showInWindow(@NonNull Context context, @NonNull Window window, @NonNull GuideSequence sequence) {
        if (hasSeen(sequence.getClass())) {
            return;
        }
        new GuideController(context, window, sequence).show();
    }

    @CallSuper
    public static Observable<Long> showInWindowAfter(@NonNull Context context, @NonNull Window window, @NonNull GuideSequence sequence, @IntRange(from = 1) long afterMillis) {
        if (hasSeen(sequence.getClass())) {
            return Observable.just(0L);
        } else {
            return RxUtil.waitMain(afterMillis)
                    .doOnNext(aLong -> showInWindowDeferred(context, window, sequence, aLong));
        }
    }

    private static void showInWindowDeferred(Context context, Window window, GuideSequence sequence, Long aLong) throws Exception {
        showInWindow(context, window, sequence);
    }

    /**
     * Same as showInWindow, but layers the guide over the given container.
     */
    public static void showInGroup(@NonNull Context context, @NonNull ViewGroup group, @NonNull GuideSequence sequence) {
        if (hasSeen(sequence.getClass())) {
            return;
        }
        new GuideController(context, group, sequence).show();
    }

    @CallSuper
    public static Observable<Long> showInGroupAfter(@NonNull Context context, @NonNull ViewGroup group, @NonNull GuideSequence sequence, @IntRange(from = 1) long afterMillis) {
        if (hasSeen(sequence.getClass())) {
            return Observable.just(0L);
        } else {
            return RxUtil.waitMain(afterMillis)
                    .doOnNext(aLong -> showInGroupDeferred(context, group, sequence, aLong));
        }
    }

    private static void showInGroupDeferred(Context context, ViewGroup group, GuideSequence sequence, Long aLong) throws Exception {
        showInGroup(context, group, sequence);
    }

    /**
     * Posts the next showCurrentItem after the item's time in milliseconds; the queue is created
     * lazily and is cancelled by a tap or on removal.
     */
    private void scheduleNext(long delayMillis) {
        if (timer == null) {
            timer = new HandlerTaskQueue();
        }
        timer.postDelayed(this::showCurrentItem, delayMillis);
    }

    /**
     * Marks the controller dismissed before the exit animation starts, so no further items are
     * shown.
     */
    private void dismiss() {
        dismissed = true;
        animateOut();
    }

    /**
     * 对齐targetView
     */
    private void alignTargetView() {
        // Applies the sequence's vertical and horizontal placement rules to targetView, which must
        // be a child of the RelativeLayout guideLayout. Margins are set only for the edge rules;
        // the centre rules ignore them, and a value outside the GuidePosition cases adds no rule.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        switch (sequence.getVerticalPosition()) {
            case GuideSequence.GuidePosition.TOP:
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.topMargin = sequence.getVerticalMargin();
                break;
            case GuideSequence.GuidePosition.BOTTOM:
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.bottomMargin = sequence.getVerticalMargin();
                break;
            case GuideSequence.GuidePosition.VERTICAL_CENTER:
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
        }

        switch (sequence.getHorizontalPosition()) {
            case GuideSequence.GuidePosition.LEFT:
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.leftMargin = sequence.getHorizontalMargin();
                break;
            case GuideSequence.GuidePosition.RIGHT:
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.rightMargin = sequence.getHorizontalMargin();
                break;
            case GuideSequence.GuidePosition.HORIZONTAL_CENTER:
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
        }

        targetView.setLayoutParams(lp);
    }

    private void animateOut() {
        AnimUtil.out(guideLayout)
                .addListener(new SimpleOnAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Cleanup runs only when the exit animation ends: the layer is removed,
                        // the listener is called once and cleared, and pending timed steps are
                        // cancelled.
                        parent.removeView(guideLayout);
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                        dismissListener = null;

                        if (timer != null) {
                            timer.cancelAll();
                        }
                        timer = null;
                    }
                });
    }

    /**
     * Adds the guide layer to the parent at MATCH_PARENT size (-1, -1) right away, but keeps it
     * GONE until an item is shown. In image mode a single ImageView is made here and reused for
     * every item; in view mode targetView stays null until the first item's layout is inflated.
     */
    private void init(Context context, ViewGroup parent, GuideSequence sequence) {
        this.sequence = sequence;
        this.parent = parent;
        guideLayout = new GuideLayout(context);
        parent.addView(guideLayout, -1, -1);

        if (this.sequence.getViewType() == GuideSequence.MODE_IMAGE) {
            targetView = new ImageView(context);
            guideLayout.addView(targetView);
            alignTargetView();
        }
        guideLayout.setMaskColour(this.sequence.getBackgroundColor());
        guideLayout.setVisibility(View.GONE);
    }

    private void onViewClicked(View view) {
        if (timer != null) {
            timer.cancelAll();
        }
        showCurrentItem();
    }

    /**
     * Returns true if this controller has already started, or if the sequence was seen before. In
     * the second case started is also set, so later calls skip without another lookup.
     */
    private boolean shouldSkip() {
        if (started) {
            return true;
        }
        started = hasSeen(sequence.getClass());
        return started;
    }

    /**
     * 判断是否显示过Guide教程View，通过Class名字来区分，ForcedGuideSequence总是显示
     */
    public static boolean hasSeen(@NonNull Class<? extends GuideSequence> guideSequenceClass) {
        // Reads a per-user flag keyed by the sequence's class name, with false as the default, so
        // each GuideSequence subclass has its own seen record. Any ForcedGuideSequence subclass
        // always gets false here, even though show() still writes the flag for it.
        return HawkUtil.getUser(guideSequenceClass.getName(), false) && !ForcedGuideSequence.class.isAssignableFrom(guideSequenceClass);
    }

    /**
     * Takes the next item from the sequence. The sequence's cursor only moves forward, so each
     * call uses up one item. A missing item or a resource id of 0 ends the guide.
     */
    private void showCurrentItem() {
        if (dismissed) {
            return;
        }

        GuideItem item = sequence.nextItem();

        if (item == null || item.getResId() == 0) {
            dismiss();
            return;
        }

        // Image mode swaps the drawable on the shared ImageView and clears any translation left by
        // an earlier anchored item before re-aligning it. View mode replaces the layer's children
        // with the inflated layout and treats its first child as targetView.
        if (sequence.getViewType() == GuideSequence.MODE_IMAGE) {
            ImageView imageView = (ImageView) targetView;
            imageView.setImageResource(item.getResId());
            targetView.setTranslationX(0);
            targetView.setTranslationY(0);
            alignTargetView();
        } else {
            guideLayout.removeAllViews();
            View.inflate(guideLayout.getContext(), item.getResId(), guideLayout);
            targetView = guideLayout.getChildAt(0);
            alignTargetView();
        }

        // resetGuide clears the previous item's target, mask colour, corner round and mask type,
        // so each item starts from defaults before its own padding and target are applied.
        guideLayout.resetGuide();
        guideLayout.setPadding(item.getPadding());
        GuideTarget target = item.getTarget();

        // 镂空玩法
        if (target != null) {
            // A target that is a GuideMaskType only picks the half or full area the mask covers
            // and cuts no hole. Any other target cuts a hole only when the item shows a
            // background.
            if (target instanceof GuideMaskType) {
                GuideMaskType maskType = (GuideMaskType) target;
                guideLayout.setMaskType(maskType.getType());
            } else if (item.isShowBackground()) {
                guideLayout.setTarget(target);
            }

            if (target instanceof GuideAnchor) {
                // Fresh WRAP_CONTENT params carry no alignment rules, so the content sits at the
                // layer's top-left and the translations below become its position.
                targetView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                GuideAnchor anchor = (GuideAnchor) target;

                Point point = target.getCenter();
                Rect rect = target.getBounds();

                // Measuring with 0 specs (UNSPECIFIED) gives the content's natural size, which is
                // needed before layout so it can be offset by its own width or height.
                targetView.measure(0, 0);
                int contentWidth = targetView.getMeasuredWidth();
                int contentHeight = targetView.getMeasuredHeight();
                int translationX = 0;
                int translationY = 0;

                // The side sets one axis: the content is pushed past the target's edge by the gap.
                // For left or top, its own size is also taken off, so its far edge ends gap pixels
                // before the target.
                switch (anchor.getSide()) {
                    case GuideAnchor.SIDE_RIGHT:
                        translationX = rect.right + anchor.getGap();
                        break;
                    case GuideAnchor.SIDE_BOTTOM:
                        translationY = rect.bottom + anchor.getGap();
                        break;
                    case GuideAnchor.SIDE_LEFT:
                        translationX = rect.left - contentWidth - anchor.getGap();
                        break;
                    case GuideAnchor.SIDE_TOP:
                        translationY = rect.top - contentHeight - anchor.getGap();
                        break;
                }

                // The align sets the other axis. For example, SIDE_BOTTOM with ALIGN_CENTER,
                // bounds (100, 200, 300, 260), centre (200, 230), gap 10, offset 0 and content 120
                // wide gives translationY 260 + 10 = 270 and translationX 200 - 60 = 140.
                // ALIGN_END measures the offset back from the target's far edge.
                switch (anchor.getSide()) {
                    case GuideAnchor.SIDE_BOTTOM:
                    case GuideAnchor.SIDE_TOP:
                        switch (anchor.getAlign()) {
                            case GuideAnchor.ALIGN_CENTER:
                                translationX = point.x - contentWidth / 2 + anchor.getOffset();
                                break;
                            case GuideAnchor.ALIGN_START:
                                translationX = rect.left + anchor.getOffset();
                                break;
                            case GuideAnchor.ALIGN_END:
                                translationX = rect.right - contentWidth - anchor.getOffset();
                                break;
                        }
                        break;
                    case GuideAnchor.SIDE_LEFT:
                    case GuideAnchor.SIDE_RIGHT:
                        switch (anchor.getAlign()) {
                            case GuideAnchor.ALIGN_CENTER:
                                translationY = point.y - contentHeight / 2 + anchor.getOffset();
                                break;
                            case GuideAnchor.ALIGN_START:
                                translationY = rect.top + anchor.getOffset();
                                break;
                            case GuideAnchor.ALIGN_END:
                                translationY = rect.bottom - contentHeight - anchor.getOffset();
                                break;
                        }
                        break;
                }
                targetView.setTranslationX(translationX);
                targetView.setTranslationY(translationY);
            }
        }

        // A timed item advances on its own. A tap also advances it and cancels this delayed step.
        if (item.getTime() > 0) {
            scheduleNext(item.getTime());
        }

        animateIn(item.isShowBackground());
    }

    /**
     * Starts the enter animation and sets the mask. When the item shows a background it uses the
     * sequence's colour and corner round; otherwise it uses colour 0, which GuideLayout does not
     * draw.
     */
    private void animateIn(boolean showBackground) {
        AnimUtil.in(guideLayout);
        if (showBackground) {
            guideLayout.setMaskColour(sequence.getBackgroundColor());
            guideLayout.setMaskRound(sequence.getMaskRound());
        } else {
            guideLayout.setMaskColour(0);
            guideLayout.setMaskRound(0);
        }
    }

    /**
     * Only the first call on a controller does anything, and only for an unseen sequence. The seen
     * flag is written before the first item shows, so the guide counts as seen even if it is
     * closed early.
     */
    public void show() {
        if (shouldSkip()) {
            return;
        }
        started = true;
        HawkUtil.putUser(sequence.getClass().getName(), true);
        // Any tap on the layer advances the guide; onViewClicked cancels a pending timed step
        // first, so one item is not skipped twice.
        guideLayout.setOnClickListener(this::onViewClicked);
        showCurrentItem();
    }

    public void setDismissListener(GuideDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    /**
     * 关闭监听
     */
    public interface GuideDismissListener {
        void onDismiss();
    }
}
