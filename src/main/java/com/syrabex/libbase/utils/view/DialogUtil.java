package com.syrabex.libbase.utils.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.syrabex.libbase.R;

/**
 * 弹窗窗口的位置和进出动画
 */
public class DialogUtil {

    /**
     * 显示在底部，从下往上进入
     */
    public static void bottomToUp(@Nullable Window window) {
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
    }

    /**
     * 显示在底部并占满宽度，从下往上进入
     */
    public static void bottomToUpMajor(@Nullable Window window) {
        if (window == null) {
            return;
        }
        bottomToUp(window);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 显示在顶部，从上往下进入
     */
    public static void topToDown(@Nullable Window window) {
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.TOP);
        window.getDecorView().startAnimation(AnimationUtils.loadAnimation(window.getContext(), R.anim.abc_slide_in_top));
    }

    /**
     * 弹窗结束（关闭）时回调
     */
    public static void dialogFinish(Dialog dialog, DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
