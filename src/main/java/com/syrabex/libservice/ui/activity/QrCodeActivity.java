/*
 * Marked deprecated, this scan screen shows a transparent title bar with no left icon and a white
 * "Album" action on the right. The action opens the system content picker for images under
 * REQUEST_PICK_IMAGE. initComponents caches barView and contentFrame from the binding so initViews
 * can configure them, and the layout id and binding inflation are supplied to the base class.
 */
package com.syrabex.libservice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.databinding.ActivityScanQrcodeBinding;

/**
 * 二维码扫码页面
 */
@Route(path = "/service/qrCode")
@Deprecated
public class QrCodeActivity extends BaseRxActivity<ActivityScanQrcodeBinding> {
    /**
     * Request code that lets onActivityResult tell the album pick apart from other results.
     */
    private static final int REQUEST_PICK_IMAGE = 100;

    BarView barView;
    FrameLayout contentFrame;

    @Override
    protected void initComponents() {
        super.initComponents();
        barView = binding.barView;
        contentFrame = binding.flContent;
    }

    @Override
    protected void initViews() {
        barView.isShowLeftImage(false);
        barView.setBackgroundColor(Color.TRANSPARENT);
        barView.setRightText(Color.WHITE, "Album");
        barView.setRightTextListener(this::openAlbum);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

    }

    private void openAlbum(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is matched on the request code and a non-null intent before its Uri is read.
        if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            data.getData();
        }
    }

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected ActivityScanQrcodeBinding inflateBinding(LayoutInflater inflater) {
        return ActivityScanQrcodeBinding.inflate(inflater);
    }
}
