/*
 * Shows short transient messages in one of two ways, with no state shared between the methods. One
 * is a Snackbar attached to the top activity's decor view and positioned by a caller-chosen
 * gravity. The other is a centred toast inflated from a custom layout using the application
 * context.
 */
package com.syrabex.libbase.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.snackbar.Snackbar;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.application.BaseApplication;

public class SnackbarUtil {
    /**
     * @param gravity     {@link Gravity}
     */
    public static void showShort(String msg, int gravity) {
        Activity activity = ActivityUtils.getTopActivity();
        // Does nothing when there is no top activity or it is finishing, because the Snackbar
        // needs a live window's decor view to attach to.
        if (activity != null && !activity.isFinishing()) {
            Snackbar snack =
                    Snackbar.make(activity.getWindow().getDecorView(), msg, Snackbar.LENGTH_SHORT);
            View view = snack.getView();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The new params wrap the width to the message but keep the Snackbar's original
            // height, so the gravity set next decides where the narrower bar sits.
            FrameLayout.LayoutParams newParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, params.height);
            newParams.gravity = gravity;
            view.setLayoutParams(newParams);
            snack.show();
        }
    }

    public static void showToast(String msg) {
        // Uses the application context, so a toast can be shown even when no activity is in front.
        Toast toast = new Toast(BaseApplication.getAppContext());
        View view = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.layout_toast, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);


        // The inflated layout_toast must contain a TextView with id tvMsg, or setText below fails
        // on a null view.
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        tvMsg.setText(msg);

        toast.show();


    }

}
