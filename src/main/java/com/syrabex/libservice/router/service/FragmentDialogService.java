/*
 * ARouter provider contract for showing a dialog through a FragmentManager at an x and y offset.
 */
package com.syrabex.libservice.router.service;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentDialogService extends IProvider {
    void showDialog(FragmentManager manager, int offsetX, int offsetY);
}
