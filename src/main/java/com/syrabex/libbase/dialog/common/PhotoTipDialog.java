package com.syrabex.libbase.dialog.common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.syrabex.libbase.R;
import com.syrabex.libbase.component.dialog.MyDialog;

/**
 * Tip shown before the user picks a photo (what a good photo looks like); confirming hands the
 * dialog to the confirm listener, which closes it and goes on to the picker.
 */
public class PhotoTipDialog {

    private PhotoTipDialog() {
    }

    public interface ConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    public static final class Builder {
        private final Context context;
        private ConfirmListener confirmListener;

        private Builder(@NonNull Context context) {
            this.context = context;
        }

        public static Builder with(@NonNull Context context) {
            return new Builder(context);
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public MyDialog build() {
            return MyDialog.Builder.create(context)
                    .setContent(context.getString(R.string.photo_tip_content))
                    .setPositiveListener((dialog, which) -> confirmListener.onConfirm(dialog))
                    .build();
        }
    }
}
