/*
 * Static helpers for the floating-window permission and window setup. Before Android M, checks and
 * requests go to a ROM-specific helper picked by RomUtil. From M on, Meizu uses its own helper and
 * every other ROM uses CommonHelper. showPermissionDialog asks the user and, on confirm, calls
 * requestPermission, turning any exception into an error dialog. createLayoutParams builds the
 * overlay parameters that BaseFloatWindowService.attachView adds the view with.
 */
package com.syrabex.libservice.component.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.CheckResult;

import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.exceptions.PermissionException;
import com.syrabex.libbase.utils.floatwindow.CommonHelper;
import com.syrabex.libbase.utils.floatwindow.HuaweiHelper;
import com.syrabex.libbase.utils.floatwindow.MeizuHelper;
import com.syrabex.libbase.utils.floatwindow.MiuiHelper;
import com.syrabex.libbase.utils.floatwindow.OppoHelper;
import com.syrabex.libbase.utils.floatwindow.QikuHelper;
import com.syrabex.libbase.utils.floatwindow.RomUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.R;

import io.reactivex.Observable;

public class FloatWindowPermissionUtil {
    private static final String TAG = "FloatWindowUtil";

    /**
     * The private constructor blocks instances, since every member is static.
     */
    private FloatWindowPermissionUtil() {
    }

    public static void showPermissionDialog(final Context context) {
        MyDialog.Builder.create(context)
                .setContent(context.getString(R.string.permission_floating))
                .setPositiveListener(context.getString(R.string.confirm), (dialog, which) -> {
                    try {
                        // A PermissionException shows its own message, and any other exception
                        // shows a generic failure text. The confirm dialog is dismissed in both
                        // cases.
                        requestPermission(context);
                    } catch (final Exception e) {
                        if (e instanceof PermissionException) {
                            showErrorDialog(context, e.getMessage());
                        } else {
                            showErrorDialog(context, context.getString(R.string.permission_floating_fail));
                        }
                    }
                    dialog.dismiss();
                })
                .setNegativeListener(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    public static void showErrorDialog(final Context context,
                                       final String message) {
        MyDialog.Builder.create(context)
                .setContent(message)
                .setPositiveListener(context.getString(R.string.confirm), (dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    @CheckResult
    public static Observable<Boolean> checkPermissionAsync(final Context context) {
        // Exposes the same check as checkPermission, wrapped in an Observable through RxUtil.wrap.
        return RxUtil.wrap(() -> checkPermissionBlocking(context));
    }


    @CheckResult
    public static boolean hasPermission(final Context context) {
        // A PermissionException becomes false. Other runtime exceptions are not caught here.
        try {
            return checkPermission(context);
        } catch (final PermissionException ignore) {}
        return false;
    }

    private static Boolean checkPermissionBlocking(final Context context) throws Exception {
        return checkPermission(context);
    }

    private static boolean checkPermission(Context context) throws PermissionException {
        // The ROM tests run in order and the first match wins. For example, a device matching both
        // MIUI and Meizu would use MiuiHelper.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomUtil.checkIsMiuiRom()) {
                return new MiuiHelper().checkFloatWindowPermission(context);
            } else if (RomUtil.checkIsMeizuRom()) {
                return new MeizuHelper().checkFloatWindowPermission(context);
            } else if (RomUtil.checkIsHuaweiRom()) {
                return new HuaweiHelper().checkFloatWindowPermission(context);
            } else if (RomUtil.checkIs360Rom()) {
                return new QikuHelper().checkFloatWindowPermission(context);
            } else if (RomUtil.checkIsOppoRom()) {
                return new OppoHelper().checkFloatWindowPermission(context);
            }
            // Before M, a ROM that matches none of the tests is treated as having the permission.
            return true;
        }

        if (RomUtil.checkIsMeizuRom()) {
            return new MeizuHelper().checkFloatWindowPermission(context);
        }
        // From M on, every non-Meizu ROM is checked by CommonHelper.
        return new CommonHelper().checkFloatWindowPermission(context);
    }

    public static WindowManager.LayoutParams createLayoutParams(final Context context) {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.packageName = context.getPackageName();
        // Wrap-content sizing makes the window only as large as the floating view.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = android.R.attr.weightSum;
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY, and older versions
        // use TYPE_SYSTEM_ERROR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }

        // RGBA_8888 gives the window an alpha channel, so the fade animations and translucent
        // content show through.
        params.format = PixelFormat.RGBA_8888;

        // 设置悬浮框的重力为左上角
        params.gravity = Gravity.LEFT | Gravity.TOP;

        return params;
    }

    /**
     * Uses the same ROM dispatch as checkPermission. Before M, a ROM that matches none of the
     * tests gets no request at all. A PermissionException from a helper reaches the caller.
     */
    public static void requestPermission(Context context) throws PermissionException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomUtil.checkIsMiuiRom()) {
                new MiuiHelper().applyFloatWindowPermission(context);
            } else if (RomUtil.checkIsMeizuRom()) {
                new MeizuHelper().applyFloatWindowPermission(context);
            } else if (RomUtil.checkIsHuaweiRom()) {
                new HuaweiHelper().applyFloatWindowPermission(context);
            } else if (RomUtil.checkIs360Rom()) {
                new QikuHelper().applyFloatWindowPermission(context);
            } else if (RomUtil.checkIsOppoRom()) {
                new OppoHelper().applyFloatWindowPermission(context);
            }
        } else {
            if (RomUtil.checkIsMeizuRom()) {
                new MeizuHelper().applyFloatWindowPermission(context);
            } else {
                new CommonHelper().applyFloatWindowPermission(context);
            }
        }
    }
}
