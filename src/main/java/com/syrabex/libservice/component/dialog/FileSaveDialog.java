package com.syrabex.libservice.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libservice.R;

/**
 * Tells the user where a saved file went.
 */
public class FileSaveDialog {

    private final Context context;

    public FileSaveDialog(@NonNull Context context) {
        this.context = context;
    }

    public void showPath(String path) {
        MyDialog.Builder.create(context)
                .setContent(path)
                .setPositiveListener(context.getString(R.string.i_know))
                .build()
                .show();
    }
}
