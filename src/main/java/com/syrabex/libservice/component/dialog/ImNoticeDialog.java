/*
 * Shows a notice popup with a text body and an optional underlined link, filled either from an
 * ImNoticeMessage or from a SystemAdBean. findView caches the binding's views in fields, so
 * showNotice and showAd work only after the dialog's views have been created. Tapping the link
 * opens the in-app web route with the link text as its URL, while the Know and close buttons both
 * just dismiss.
 */
package com.syrabex.libservice.component.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewImportantNoticeBinding;
import com.syrabex.libservice.manager.message.core.entity.message.notice.ImNoticeMessage;
import com.syrabex.libservice.server.entity.SystemAdBean;

public class ImNoticeDialog extends BaseDialog<ViewImportantNoticeBinding> {

    ImageView closeButton;
    TextView knowButton;
    TextView contentView;
    TextView linkView;
    private ImNoticeMessage notice;


    public ImNoticeDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    public void showNotice(ImNoticeMessage bean) {
        // A null bean returns at once and leaves whatever content the dialog already showed.
        if (bean == null) {
            return;
        }
        this.notice = bean;
        contentView.setText(bean.getText());
        String link = bean.getLink();
        // With no link the link row is hidden and the method returns before building a span;
        // otherwise the row is made visible again, so a reused dialog shows the right state either
        // way.
        if (link == null || link.isEmpty()) {
            linkView.setVisibility(View.GONE);
            return;
        }

        linkView.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString(link);
        // The underline runs from index 0 to link.length(), so the whole link is underlined; for a
        // 10-character link the span covers 0 to 10.
        spannableString.setSpan(new UnderlineSpan(), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkView.setText(spannableString);
    }

    public void showAd(SystemAdBean bean) {
        if (bean == null) {
            return;
        }
        // The notice field gets a new empty ImNoticeMessage, so it does not hold the ad's text or
        // link; the views are filled directly from the SystemAdBean.
        this.notice = new ImNoticeMessage();
        contentView.setText(bean.getText());
        String link = bean.getLink();
        if (link == null || link.isEmpty()) {
            linkView.setVisibility(View.GONE);
            return;
        }
        linkView.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString(link);
        spannableString.setSpan(new UnderlineSpan(), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkView.setText(spannableString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_important_notice;
    }

    @Override
    protected ViewImportantNoticeBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ViewImportantNoticeBinding.inflate(inflater);
    }

    @Override
    protected void findView() {
        super.findView();
        closeButton = mBinding.ivClose;
        knowButton = mBinding.tvKnow;
        contentView = mBinding.tvContent;
        linkView = mBinding.tvLink;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvLink.setOnClickListener(this::onViewClick);
        mBinding.tvKnow.setOnClickListener(this::onViewClick);
        mBinding.ivClose.setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.tvLink) {
            // Opens "/service/web" with the shown link and type 0. The dialog itself
            // stays open.
            ARouter.getInstance()
                    .build("/service/web")
                    .withString("url", linkView.getText().toString())
                    .withInt("type", 0)
                    .navigation();
        } else if (i == R.id.tvKnow) {
            dismiss();
        } else if (i == R.id.ivClose) {
            dismiss();
        }
    }
}
