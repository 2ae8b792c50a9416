/*
 * A popup menu that stacks one button row per entry in the binding's contentLayout and styles each
 * row by its position in the stack. Each addMenu call appends a row and re-skins the row before
 * it, so a lone row has fully rounded corners and, once there are several, the first row is
 * rounded at the top, the last at the bottom, the middle rows are square, and dividers show
 * between rows. show(anchor, action) picks a preset animation from an action constant, while
 * show(anchor, target) measures the content, flips the popup left or up when it would run past the
 * screen edge or the navigation bar, and picks the matching corner animation. Builder queues
 * MenuInfo entries and replays them through addMenu in insertion order when build runs.
 */
package com.syrabex.libbase.component.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BasePopupWindow;
import com.syrabex.libbase.databinding.DialogMenuBinding;
import com.syrabex.libbase.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuPopupWindow extends BasePopupWindow<DialogMenuBinding> {

    /**
     * Values accepted by show(View, int), where a switch maps each one to an animation style.
     */
    public static final int ACTION_LEFT_TOP = 0;
    public static final int ACTION_LEFT_BOTTOM = 1;
    public static final int ACTION_RIGHT_TOP = 2;
    public static final int ACTION_RIGHT_BOTTOM = 3;
    public static final int ACTION_BOTTOM = 4;

    /**
     * Style resources handed to setAnimationStyle, one per corner the popup can open from plus one
     * for opening below.
     */
    @SuppressLint("ResourceType")
    @DrawableRes
    private static final int ANIMATION_LEFT_TOP = R.style.PopupAnimationLeftTop; //popWindow显示在左上方的动画效果
    @SuppressLint("ResourceType")
    @DrawableRes
    private static final int ANIMATION_LEFT_BOTTOM = R.style.PopupAnimationLeftBottom; //popWindow显示在左下方的动画效果
    @SuppressLint("ResourceType")
    @DrawableRes
    private static final int ANIMATION_RIGHT_TOP = R.style.PopupAnimationRightTop; //popWindow显示在右上方的动画效果
    @SuppressLint("ResourceType")
    @DrawableRes
    private static final int ANIMATION_RIGHT_BOTTOM = R.style.PopupAnimationRightBottom; //popWindow显示在右下方的动画效果
    @SuppressLint("ResourceType")
    @DrawableRes
    private static final int ANIMATION_BOTTOM = R.style.PopupAnimationBottom; //popWindow显示在下方的动画效果
    /**
     * Right-edge margin in pixels, converted from 20dp once when the class loads and used by
     * show(View, Point) to decide when to flip left.
     */
    private static final int PADDING = SizeUtils.dp2px(20);

    /**
     * Wrap-content popup whose rows are added later through addMenu; findView here only turns on
     * enableTouchHide.
     */
    public MenuPopupWindow(@NonNull Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findView();
        initView();
        initListener();
    }

    /**
     * Passing 0 for icon or color means "none": the full overload skips the drawable and keeps the
     * layout's text color, so a fully transparent color value cannot be set explicitly.
     */
    public void addMenu(String text){
        addMenu(text, null);
    }

    public void addMenu(String text, DialogInterface.OnClickListener listener){
        addMenu(text, 0, listener);
    }

    public void addMenu(String text, @ColorInt int color, DialogInterface.OnClickListener listener){
        addMenu(0, text, color, listener);
    }

    public void addMenu(@DrawableRes int icon, String text, @ColorInt int color, DialogInterface.OnClickListener listener){
        // ViewHolder tags the inflated row with itself, which is how a later addMenu call finds
        // this row again to re-skin it.
        ViewHolder viewHolder = new ViewHolder(View.inflate(getContext(), R.layout.item_menu_button, null));
        if (icon != 0) {
            ViewUtil.setTextDrawableLeft(viewHolder.textView, icon);
        }
        viewHolder.textView.setText(text);
        if (color != 0) {
            viewHolder.textView.setTextColor(color);
        }
        // Every row reports BUTTON_NEUTRAL with this popup as the DialogInterface, so a listener
        // cannot tell rows apart by the second argument, and the popup is not dismissed here.
        viewHolder.itemView.setOnClickListener((v)-> {
            if (listener != null) {
                listener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
            }
        });
        // Example with a third row: size is 2, so the row at index 1 gets its divider shown and
        // the square-corner background, and the new row gets bottom corners; for a second row
        // (size 1), the first row switches to top corners instead.
        int size = mBinding.contentLayout.getChildCount();
        if (size == 0) {
            viewHolder.itemView.setBackgroundResource(R.drawable.menu_dialog_selector_corners_back);
        } else if(size >= 1) {
            Object tag = mBinding.contentLayout.getChildAt(size - 1).getTag();
            if (tag instanceof ViewHolder) {
                ViewHolder previousHolder = (ViewHolder) tag;
                previousHolder.lineView.setVisibility(View.VISIBLE);
                if (size == 1) {
                    previousHolder.itemView.setBackgroundResource(R.drawable.menu_dialog_selector_corners_top_back);
                }else{
                    previousHolder.itemView.setBackgroundResource(R.drawable.menu_dialog_selector_corners_not_back);
                }
            }
            viewHolder.itemView.setBackgroundResource(R.drawable.menu_dialog_selector_corners_bottom_back);
        }

        // Inserting at index size puts the new row after the existing ones.
        mBinding.contentLayout.addView(viewHolder.itemView, size);

    }

    /**
     * An unknown action leaves the current animation style unchanged before delegating to the base
     * show(anchor).
     */
    public void show(View anchor, @ActionSource int action) {
        switch (action) {
            case ACTION_LEFT_TOP:
                setAnimationStyle(ANIMATION_LEFT_TOP);
                break;
            case ACTION_LEFT_BOTTOM:
                setAnimationStyle(ANIMATION_LEFT_BOTTOM);
                break;
            case ACTION_RIGHT_TOP:
                setAnimationStyle(ANIMATION_RIGHT_TOP);
                break;
            case ACTION_RIGHT_BOTTOM:
                setAnimationStyle(ANIMATION_RIGHT_BOTTOM);
                break;
            case ACTION_BOTTOM:
                setAnimationStyle(ANIMATION_BOTTOM);
                break;
            default:
                break;
        }
        show(anchor);
    }

    /**
     * target is passed to showAtLocation as window coordinates with NO_GRAVITY, so by default the
     * popup's top-left corner sits at the target point.
     */
    public void show(View anchor, Point target) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        View contentView = getContentView();
        // measure(0, 0) uses an UNSPECIFIED spec, so the content reports its natural size before
        // the first display and the overflow checks below have real dimensions.
        if (contentView.getMeasuredHeight() == 0) {
            contentView.measure(0, 0);
        }
        int x = target.x;
        int y = target.y;
        int contentViewWidth = contentView.getMeasuredWidth();
        int contentViewHeight = contentView.getMeasuredHeight();
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        int navigationHeight = BarUtils.getNavBarHeight();
        int animationStyle;
        // Example: with a screen width of 1080, content 400 wide and PADDING 60, the threshold is
        // 620, so target.x 700 flips the popup to x 300 and its right edge lands on the target.
        if (target.x > (width - contentViewWidth - PADDING)) {
            animationStyle = ANIMATION_RIGHT_TOP;
            x -= contentViewWidth;
        }else{
            animationStyle = ANIMATION_LEFT_TOP;
        }
        // Example: with a screen height of 2000, a navigation bar of 120 and content 500 tall, y
        // 1600 gives 2100 > 1880, so the popup opens upward from y 1100 and the bottom-corner
        // animation is used.
        if(y + contentViewHeight > (height - navigationHeight)) {
            if(animationStyle == ANIMATION_RIGHT_TOP){
                animationStyle = ANIMATION_RIGHT_BOTTOM;
            }else{
                animationStyle = ANIMATION_LEFT_BOTTOM;
            }
            y -= contentViewHeight;
        }
        setAnimationStyle(animationStyle);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    private void findView() {
        enableTouchHide();
    }

    @Override
    protected DialogMenuBinding getViewBinding(@NotNull LayoutInflater inflater) {
        return DialogMenuBinding.inflate(inflater);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Row views plus the tag link that lets addMenu retrieve the previous row's holder from
     * contentLayout.
     */
    private static class ViewHolder{
        TextView textView;
        View lineView;
        View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.textView = itemView.findViewById(R.id.text);
            this.lineView = itemView.findViewById(R.id.line);
            itemView.setTag(this);
        }
    }


    /**
     * Lint restricts show's action argument to these five constants.
     */
    @IntDef({ACTION_LEFT_TOP, ACTION_LEFT_BOTTOM, ACTION_RIGHT_TOP, ACTION_RIGHT_BOTTOM, ACTION_BOTTOM})
    public @interface ActionSource {
    }

    /**
     * Collects entries before any window exists; each build creates a fresh MenuPopupWindow, so
     * repeated builds give separate popups with the same rows.
     */
    public static class Builder{
        private Context mContext;
        private List<MenuInfo> mMenus;
        private PopupWindow.OnDismissListener mOnDismissListener;
        private MenuPopupWindow mWindow;

        public Builder(Context context){
            this.mContext = context;
            mMenus = new ArrayList<>();
        }

        public MenuPopupWindow build(){
            mWindow = new MenuPopupWindow(mContext);

            for(MenuInfo info : mMenus){
                mWindow.addMenu(info.icon, info.text,info.color, info.listener);
            }
            // Applied even when no listener was set, in which case null is passed.
            mWindow.setOnDismissListener(mOnDismissListener);
            return mWindow;
        }

        public static Builder create(Context context){
            return new Builder(context);
        }

        public Builder addMenu(String text, DialogInterface.OnClickListener listener){
            return addMenu(text, 0, listener);
        }

        public Builder addMenu(String text, @ColorInt int color,  DialogInterface.OnClickListener listener){
            return addMenu(0, text, color, listener);
        }

        public Builder addMenu(@DrawableRes int icon, String text, DialogInterface.OnClickListener listener){
            return addMenu(icon, text, 0, listener);
        }

        public Builder addMenu(@DrawableRes int icon, String text, @ColorInt int color,  DialogInterface.OnClickListener listener){
            MenuInfo info = new MenuInfo(icon, text, color, listener);
            mMenus.add(info);
            return this;
        }

        public Builder setOnDismissListener(@NonNull PopupWindow.OnDismissListener listener){
            mOnDismissListener = listener;
            return this;
        }

        /**
         * Number of entries queued so far, which equals the row count of the next built window.
         */
        public int getButtonSize() {
            return mMenus.size();
        }

        /**
         * Plain holder of one queued entry; 0 for icon or color carries the "none" meaning through
         * to addMenu.
         */
        static class MenuInfo{
            int icon;
            int color;
            String text;
            DialogInterface.OnClickListener listener;

            MenuInfo(int icon, String text, int color, DialogInterface.OnClickListener listener){
                this.icon = icon;
                this.text = text;
                this.color = color;
                this.listener = listener;
            }
        }
    }

}
