/*
 * Static helpers for Android views: touch handling, layout and margin tweaks, compound drawables,
 * ripple backgrounds and a clear button for EditText. For touches outside given areas,
 * checkTouchArea sets a touch listener on a target that runs a callback on ACTION_DOWN when the
 * point falls in none of the areas. The Activity variants first add a blank overlay view to the
 * decor view and use it as that target. Two pieces of static state are shared by every caller: the
 * last time isFastDoubleClick was called and a lazily cached status bar height. The margin and
 * padding shortcuts all go through setMargin or setPadding.
 */
package com.syrabex.libbase.utils.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.text.TUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewUtil {

    /** 在同一层处理 */
    public static final int LAYER_SAME = 1;

    /** 在父控件层处理 */
    public static final int LAYER_PARENT = 0;

    /** 在底层处理 */
    public static final int LAYER_UNDER = 2;

    /**
     * Status bar height in pixels for LAYER_UNDER hit tests; 0 means not fetched yet, so it is
     * read from BarUtils on first use and reused after that.
     */
    private static int STATUS_BAR_HEIGHT;

    /**
     * Time of the previous isFastDoubleClick call in milliseconds, shared by every caller in the
     * process; it starts at 0, so the first call returns false.
     */
    private static long lastClickTime;

    /**
     * Read once when the class loads, so BaseApplication must already provide its context before
     * any ViewUtil member is touched.
     */
    private static final int TOUCH_SLOP = ViewConfiguration.get(BaseApplication.getAppContext()).getScaledTouchSlop();

    public static void attachToActivity(Activity activity, View virtualCursorView) {
        ((ViewGroup) activity.getWindow().getDecorView())
                .addView(virtualCursorView);
    }

    /**
     * The fragment's root view must already exist and be a ViewGroup, or the cast or addView call
     * fails.
     */
    public static void attachToFragment(Fragment fragment, View virtualCursorView) {
        ((ViewGroup) fragment.getView())
                .addView(virtualCursorView);
    }

    /**
     * 触摸区域判断
     *
     * @param activity
     * @param l
     * @param views
     */
    public static void checkTouchArea(@NonNull Activity activity, @NonNull View.OnClickListener l,
            @NonNull View... views) {
        // A blank overlay is added over the whole window and takes the touch listener, so no
        // existing view's listener is replaced. LAYER_PARENT compares the event point with each
        // area's on-screen location.
        View view = new View(activity);
        attachToActivity(activity, view);
        checkTouchArea(view, l, LAYER_PARENT, views);
    }

    /**
     * 触摸区域判断
     *
     * @param activity
     * @param views
     */
    public static void checkTouchAreaHideKeyboard(@NonNull Activity activity,
            @NonNull View... views) {
        // Same overlay approach, but the callback hides the soft keyboard whenever a touch lands
        // outside every given view.
        View view = new View(activity);
        attachToActivity(activity, view);
        checkTouchArea(view, v -> KeyboardUtils.hideSoftInput(activity), LAYER_PARENT, views);
    }

    public static boolean containPoint(View view, int x, int y) {
        return containPoint(view, 0, 0, x, y);
    }

    /**
     * 获取子控件在父控件中的左上角坐标值
     *
     * @param parent
     * @param view
     * @return
     */
    public static Point getLocationInParent(View parent, View view) {

        Point point = new Point();
        point.x = getLocationInParentX(parent, view, 0);
        point.y = getLocationInParentY(parent, view, 0);

        return point;

    }

    /**
     * Walks up the hierarchy adding each view's left offset until the given parent is reached.
     * Example: a view at left 10 inside a child at left 20 of parent gives 30. If parent is not an
     * ancestor, the walk stops where getParent is no longer a View and returns the sum so far.
     */
    private static int getLocationInParentX(View parent, View view, int x) {

        ViewParent findparent = view.getParent();
        if (!(findparent instanceof View)) {
            return x;
        }
        x += view.getLeft();

        if (findparent == parent) {
            return x;
        } else {
            return getLocationInParentX(parent, (View) findparent, x);
        }

    }

    /**
     * Vertical twin of getLocationInParentX, summing getTop offsets with the same stopping rules.
     */
    private static int getLocationInParentY(View parent, View view, int y) {

        ViewParent findparent = view.getParent();
        if (!(findparent instanceof View)) {
            return y;
        }
        y += view.getTop();

        if (findparent == parent) {
            return y;
        } else {
            return getLocationInParentY(parent, (View) findparent, y);
        }

    }

    /**
     * 获取View可视比
     *
     * @param view
     * @return
     */
    public static float getVisibleHeight(View view) {

        // A null view counts as 0 visible.
        if (view == null) return 0;

        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);

        // Fraction of the view's height currently visible, from its local visible rect. Example:
        // 50 px shown of a 200 px view gives 0.25.
        return (rect.bottom - rect.top) / (float) view.getHeight();
    }

    /**
     * Returns true when this call comes within the system double-tap timeout of the previous call,
     * from any view. For example, with a 300 ms timeout, two calls 200 ms apart make the second
     * return true. The timestamp is updated on every call, so a burst of rapid calls keeps
     * returning true.
     */
    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        lastClickTime = currentTime;
        return timeD <= ViewConfiguration.getDoubleTapTimeout();
    }

    public static void registerOnGlobalLayoutListener(AppCompatActivity activity, View view,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The layout listener is added whenever the view attaches to a window and removed on
        // detach, so it never stays on a tree observer the view has left. Only attach events after
        // this registration add it.
        View.OnAttachStateChangeListener stateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View rView) {
                rView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View rView) {
                rView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        view.addOnAttachStateChangeListener(stateChangeListener);
        LifecycleObserver observer = new LifecycleObserver() {

            // On activity destroy only the attach-state listener is dropped, so later attach
            // events no longer add the layout listener.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private void onDestroy() {
                view.removeOnAttachStateChangeListener(stateChangeListener);
            }
        };
        activity.getLifecycle().addObserver(observer);
    }

    /**
     * 按下时即触发点击监听
     *
     * @param target  目标
     * @param onClick 监听
     */
    public static void registerTouchDown(@NonNull View target, @NonNull View.OnClickListener onClick) {
        registerTouchDown(target, onClick, true);
    }

    /**
     * Removes the view only when its parent is a FrameLayout; with any other parent, or none,
     * nothing happens.
     */
    public static void removeViewFormParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    public static void setClearEditText(EditText[] editTexts, View[] clearViews,
            TextWatcher textWatcher) {
        // Pairs edit texts and clear views by index; null arrays or a length mismatch skip the
        // whole call, and the same watcher is added to every edit text.
        if (editTexts == null || clearViews == null)
            return;
        if (editTexts.length != clearViews.length)
            return;

        int size = editTexts.length;
        for (int i = 0; i < size; i++) {
            setClearEditText(editTexts[i], clearViews[i], textWatcher);
        }
    }

    /**
     * 快捷设置View的Margin
     * ViewGroup.MarginLayoutParams
     *
     * @param view
     * @param left   -1 不改变
     * @param top    -1 不改变
     * @param right  -1 不改变
     * @param bottom -1 不改变
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        // Missing or non-margin layout params leave the view unchanged.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null)
            return;
        if (!(lp instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
        // -1 keeps the current margin, so -1 itself can't be set through this method. Example:
        // setBottomMargin(v, 20) passes (-1, -1, -1, 20) and changes only the bottom.
        mlp.leftMargin = left == -1 ? mlp.leftMargin : left;
        mlp.topMargin = top == -1 ? mlp.topMargin : top;
        mlp.rightMargin = right == -1 ? mlp.rightMargin : right;
        mlp.bottomMargin = bottom == -1 ? mlp.bottomMargin : bottom;
        // Setting the params again is what makes the view request a new layout with the changed
        // margins.
        view.setLayoutParams(mlp);
    }

    /**
     * 设置左边Padding加上 text的长度值
     * 这样就能左对齐
     *
     * @param view         当前需要设置padding的view
     * @param tv           用于测量文字长度的TextView
     * @param leftPadding  原有的padding值
     */
    public static void setMeasureTextLeftPadding(View view, TextView tv, int leftPadding) {
        String text = tv.getText().toString();
        Paint textPaint = tv.getPaint();
        float measureText = textPaint.measureText(text);
        // Left padding becomes the measured text width plus leftPadding, truncated to int.
        // Example: width 42.7 px and leftPadding 16 give 58. The other three sides keep their
        // current padding.
        view.setPadding((int) (measureText + leftPadding), view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * 设置drawableBottom
     *
     * @param view
     * @param res  资源id
     */
    public static void setTextDrawableBottom(TextView view, @DrawableRes int res) {
        if (view == null)
            return;
        // Resource 0 clears all four compound drawables, not only the bottom one.
        if (res == 0) {
            view.setCompoundDrawables(null, null, null, null);
            return;
        }
        Resources resources = view.getContext().getResources();
        Drawable d = resources.getDrawable(res);
        if (d == null)
            return;
        // setCompoundDrawables draws a drawable at its own bounds, so bounds are set to the
        // drawable's minimum size first; without this it may draw at zero size.
        d.setBounds(0, 0, d.getMinimumWidth(),
                d.getMinimumHeight());
        view.setCompoundDrawables(null, null, null, d);
    }

    /**
     * 设置drawableLeft
     *
     * @param view
     * @param res  资源id
     */
    public static void setTextDrawableLeft(TextView view, @DrawableRes int res) {
        if (view == null)
            return;
        // Resource 0 clears all four compound drawables, not only the left one.
        if (res == 0) {
            view.setCompoundDrawables(null, null, null, null);
            return;
        }
        Resources resources = view.getContext().getResources();
        Drawable d = resources.getDrawable(res);
        if (d == null)
            return;
        d.setBounds(0, 0, d.getMinimumWidth(),
                d.getMinimumHeight());
        view.setCompoundDrawables(d, null, null, null);
    }

    /**
     * 设置大小必须和textSize一致
     *
     * @param view
     * @param res  资源id
     */
    public static void setTextDrawableLeftWiteTextSize(TextView view, @DrawableRes int res) {
        if (view == null)
            return;
        if (res == 0) {
            view.setCompoundDrawables(null, null, null, null);
            return;
        }
        Resources resources = view.getContext().getResources();
        Drawable d = resources.getDrawable(res);
        if (d == null)
            return;
        // Square bounds equal to the text size in pixels, so the icon matches the text height
        // instead of its own size.
        d.setBounds(0, 0, (int) view.getTextSize(), (int) view.getTextSize());
        view.setCompoundDrawables(d, null, null, null);
    }

    /**
     * 设置drawableRight
     *
     * @param view
     * @param res  资源id
     */
    public static void setTextDrawableRight(TextView view, @DrawableRes int res) {
        if (view == null)
            return;
        // Unlike the other drawable setters, resource 0 is passed straight to getDrawable here.
        Resources resources = view.getContext().getResources();
        Drawable d = resources.getDrawable(res);
        if (d == null)
            return;
        d.setBounds(0, 0, d.getMinimumWidth(),
                d.getMinimumHeight());
        view.setCompoundDrawables(null, null, d, null);
    }

    /**
     * 设置TextView的字体大小
     *
     * @param context
     * @param textView
     * @param resId
     */
    public static void setTextSize(Context context, TextView textView, int resId) {
        // The dimension is already resolved to pixels, so it is applied with COMPLEX_UNIT_PX to
        // avoid scaling it again as sp.
        int size = context.getResources().getDimensionPixelSize(resId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * 通过属性设置控件的背景色波纹效果
     */
    public static void setViewBackgroundRipple(View view) {
        int attr = R.attr.selectableItemBackground;
        int[] attrs = new int[]{
                attr
        };
        // Resolves the theme attribute through the view's own context, so the ripple follows that
        // context's theme; the TypedArray is recycled once the drawable is read.
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs);
        view.setBackground(ta.getDrawable(0));
        ta.recycle();
    }

    /**
     * 通过属性设置控件的背景色波纹效果，无边框
     */
    public static void setViewBackgroundRippleBorderless(View view) {
        int attr = R.attr.selectableItemBackgroundBorderless;
        int[] attrs = new int[]{
                attr
        };
        // Same lookup as setViewBackgroundRipple, with the borderless ripple attribute.
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs);
        view.setBackground(ta.getDrawable(0));
        ta.recycle();
    }

    /**
     * 根据dp设置View的宽高
     *
     * @param view
     * @param hDp  dp
     * @param wDp  dp
     */
    public static void setViewDimensions(View view, int hDp, int wDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            return;

        // 0 leaves that dimension unchanged, so a size of 0 can't be set here; other values are
        // converted from dp to pixels.
        if (hDp != 0)
            params.height = SizeUtils.dp2px(hDp);
        if (wDp != 0)
            params.width = SizeUtils.dp2px(wDp);

        view.setLayoutParams(params);
    }

    /**
     * 用于显示和隐藏控件
     *
     * @param view
     * @param isShow
     */
    private static void setVisible(View view, boolean isShow) {
        // Showing sets VISIBLE and hiding sets GONE, never INVISIBLE; an already visible view
        // being shown is left alone.
        if (isShow && view.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!isShow && view.getVisibility() == View.INVISIBLE && view.getVisibility() == View.GONE) {
            return;
        }
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 修改Activity的显示高度
     *
     * @param window
     * @param height
     */
    public static void setWindowHeight(Window window, int height) {
        if (window == null)
            return;
        // Changes only the height in the current window attributes and applies them again so the
        // window updates.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = height;
        window.setAttributes(layoutParams);
    }

    /**
     * Tests the point against the view's left/top/right/bottom box shifted by (l, t), including
     * the left and top edges but not the right and bottom. Example: bounds 10..50 with l = 5
     * accept x from 15 to 54.
     */
    public static boolean containPoint(View view, int l, int t, int x, int y) {
        int startX = view.getLeft();
        int startY = view.getTop();
        int endX = view.getRight();
        int endY = view.getBottom();
        boolean contain = x >= startX + l && x < endX + l
                && y >= startY + t && y < endY + t;
        return contain;
    }

    public static void registerTouchDown(@NonNull View target, @NonNull View.OnClickListener onClick, boolean consumeTouchEvent) {
        // The click callback runs as soon as the finger goes down, not on release; performClick on
        // ACTION_UP keeps the standard click and accessibility path.
        target.setOnTouchListener((v, event) -> {
            // 处理多点触摸
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onClick.onClick(v);
                    break;
                case MotionEvent.ACTION_UP:
                    v.performClick();
                    break;
            }
            // Returning true means the view's own onTouchEvent is skipped for these events; false
            // lets it run as usual.
            return consumeTouchEvent;
        });
    }

    public static void checkTouchArea(@NonNull View view, @NonNull View.OnClickListener l,
            @NonNull View... touchAreas) {
        checkTouchArea(view, l, LAYER_SAME, touchAreas);
    }

    public static void setClearEditText(EditText editText, View clearView) {
        setClearEditText(editText, clearView, null);
    }

    public static void checkTouchArea(@NonNull View target, @NonNull View.OnClickListener l, int layer,
            @NonNull View... touchAreas) {
        target.setOnTouchListener((v, event) -> {
            // 处理多点触摸
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Every area is tested without stopping early; the callback runs only when the
                    // down point lies inside none of them.
                    boolean flag = true;
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    for (View view : touchAreas) {
                        if (checkTouchArea(view, x, y, layer)) {
                            flag = false;
                        }
                    }
                    if (flag) {
                        l.onClick(v);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    v.performClick();
                    break;
            }

            // The listener never consumes the event, so the target's normal touch handling still
            // runs.
            return false;
        });
    }

    public static void setClearEditText(EditText editText, View clearView, TextWatcher watcher) {
        if (editText == null || clearView == null)
            return;

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // The focus state is stored as a tag so the text watcher can tell whether the field is
            // focused when text changes.
            editText.setTag(R.id.clear_edit_text_tag, hasFocus);
            if (hasFocus) {
                boolean visible = editText.length() > 0;
                setVisible(clearView, visible);
            } else {
                setVisible(clearView, false);
            }
        });

        editText.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no tag yet, meaning no focus change has happened, the clear view is hidden
                // whatever the text.
                Object tag = editText.getTag(R.id.clear_edit_text_tag);
                if (tag == null || !(tag instanceof Boolean)) {
                    setVisible(clearView, false);
                    return;
                }
                boolean visible = (boolean) tag;
                // The clear view shows only while the field is focused and not empty.
                if (visible) {
                    visible = s.length() > 0;
                }
                setVisible(clearView, visible);
            }
        });

        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }

        // Clearing sets the text to null, which fires onTextChanged with empty text and so hides
        // the clear view.
        clearView.setOnClickListener(v -> editText.setText(null));
    }

    /**
     * Point (x, y) is inside when strictly between the view's chosen origin and origin plus size;
     * edges count as outside. LAYER_SAME uses the view's position in its parent, LAYER_PARENT its
     * screen position and LAYER_UNDER its window position minus the status bar. Example:
     * LAYER_SAME, left 100, width 50 accepts x 101 to 149.
     */
    public static boolean checkTouchArea(View view, int x, int y, @LayerSource int layer) {
        int[] loc = new int[2];
        switch (layer) {
            case LAYER_SAME:
                loc[0] = view.getLeft();
                loc[1] = view.getTop();
                break;
            case LAYER_PARENT:
                view.getLocationOnScreen(loc);
                break;
            case LAYER_UNDER:
                view.getLocationInWindow(loc);
                if (STATUS_BAR_HEIGHT == 0) {
                    STATUS_BAR_HEIGHT = BarUtils.getStatusBarHeight();
                }
                // 减去状态栏
                loc[1] -= STATUS_BAR_HEIGHT;
                break;
        }
        return x > loc[0] && x < loc[0] + view.getWidth()
                && y > loc[1] && y < loc[1] + view.getHeight();
    }

    /**
     * Only static members are used, so no instances are created.
     */
    private ViewUtil() {
    }

    public static void registerClick(@NonNull View target, @NonNull View.OnClickListener l) {
        target.setOnTouchListener(new View.OnTouchListener() {
            // flag is 1 while the finger is beyond the touch slop from the down point and 0
            // otherwise; down and last positions are in view coordinates.
            int flag = 0, downX, downY, lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 处理多点触摸
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        flag = 0;
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Fires only on release, and only if the last move, or the down if there
                        // was no move, left the finger within the slop.
                        if (flag == 0) {
                            l.onClick(v);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lastX = (int) event.getX();
                        lastY = (int) event.getY();
                        //计算移动的距离
                        int offX = lastX - downX;
                        int offY = lastY - downY;
                        // 超出触摸阈值则不算点击
                        if (Math.abs(offX) > TOUCH_SLOP || Math.abs(offY) > TOUCH_SLOP) {
                            flag = 1;
                        } else {
                            flag = 0;
                        }
                        break;
                }

                return false;
            }
        });
    }

    public static void registerOnGlobalLayoutListenerSingle(View view,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The caller's listener runs once, on the first layout pass; this wrapper then
                // removes itself.
                listener.onGlobalLayout();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static void registerOnPreDrawListenerSingle(View view,
            ViewTreeObserver.OnPreDrawListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed before delegating, so it runs only once; the caller's return value still
                // decides whether this draw pass continues.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return listener.onPreDraw();
            }
        });
    }

    /**
     * AppBarLayout滑动时，cart跟着右移
     * @param appBarLayout
     * @param cart 跟随移动的view
     * @param imgLogo 用于计算可滑动范围的view
     */
    public static void setAppBarLayoutChange(AppBarLayout appBarLayout, View cart, View imgLogo) {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, i) -> {
            int initLogo = SizeUtils.dp2px(25);
            int maxEndDestance = SizeUtils.dp2px(50);
            // Scroll range is the app bar height minus the logo height, and the rate is how far
            // along that range the offset i is. With density 2: bar 400, logo 100, range 300; i =
            // -150 gives rate 0.5, so the move is 50 + 50 × 0.5 = 75 px.
            int measuredHeight = appBarLayout.getMeasuredHeight() - imgLogo.getMeasuredHeight();
            float rate = (float) Math.abs(i) / (float) measuredHeight;
            int moveWeight = (int) (initLogo + initLogo * rate);//随着偏移量自适应右移
            // Capped at 50 dp, reached once rate is 1 or more.
            if (moveWeight > maxEndDestance)//最大移动距离maxEndDestance
                moveWeight = maxEndDestance;
            // Sets the left edge directly through layout(), keeping top, bottom and width, without
            // changing layout params.
            cart.layout(moveWeight, cart.getTop(), moveWeight + cart.getWidth(), cart.getBottom());
        });
    }

    public static void setBottomMargin(View view, int marginBottom) {
        setMargin(view, -1, -1, -1, marginBottom);
    }

    /**
     * Unlike the margin shortcuts, the padding shortcuts set the other three sides to 0 rather
     * than keeping them.
     */
    public static void setBottomPadding(View view, int paddingBottom) {
        setPadding(view, 0, 0, 0, paddingBottom);
    }

    public static void setLeftMargin(View view, int marginLeft) {
        setMargin(view, marginLeft, -1, -1, -1);
    }

    public static void setLeftPadding(View view, int paddingLeft) {
        setPadding(view, paddingLeft, 0, 0, 0);
    }

    public static void setPadding(View view, int l, int t, int r, int b) {
        view.setPadding(l, t, r, b);
    }

    public static void setRightMargin(View view, int marginRight) {
        setMargin(view, -1, -1, marginRight, -1);
    }

    public static void setRightPadding(View view, int paddingRight) {
        setPadding(view, 0, 0, paddingRight, 0);
    }

    public static void setTopMargin(View view, int marginTop) {
        setMargin(view, -1, marginTop, -1, -1);
    }

    public static void setTopPadding(View view, int paddingTop) {
        setPadding(view, 0, paddingTop, 0, 0);
    }

    /**
     * Kept only in source, used to mark the layer argument of checkTouchArea.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LayerSource {
    }
}
