/*
 * Shows the about screen: a rounded launcher icon, the app version name and version code, and one
 * line of policy text in which each of two phrases opens the in-app web page route. initViews
 * fills the header views and then calls setupPolicyLinks. That method puts a color span and a
 * click span over each phrase of a SpannableString and then hands the string to the hint TextView.
 */
package com.syrabex.appuser.ui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityAboutUsBinding;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * 描述： 关于我们
 */
@Route(path = "/user/about")
public class AboutActivity extends BaseActivity<UserActivityAboutUsBinding> {

    @Override
    protected void initViews() {
        // Loads the launcher icon through the shared Glide helper with a corner argument of 12.
        GlideImageUtils.loadRoundedImageDefault(binding.userIvIcon, R.mipmap.ic_launcher, 12);
        //版本号
        binding.tvVersion.setText(String.format("v.%s", AppUtils.getAppVersionName()));
        //构建版本号
        binding.tvBuildVersion.setText(String.valueOf(AppUtils.getAppVersionCode()));

        // Runs after the version views are filled; it only touches the hint TextView.
        setupPolicyLinks();
    }

    private void setupPolicyLinks() {
        // The span offsets below are lengths of literals that must stay prefixes of this text.
        // "Terms of Service" is 16 characters, so it covers indices 0 to 16. "Terms of Service & "
        // is 19 characters, so "Privacy Policy" covers 19 to 33. Editing this text without the
        // literals shifts the spans.
        String fullText = "Terms of Service & Privacy Policy";
        SpannableString spannableString = new SpannableString(fullText);

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span; nothing edits
        // this text, so the flag only fixes the range.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBB3D")),
                0, "Terms of Service".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBB3D")),
                "Terms of Service & ".length(),
                "Terms of Service & Privacy Policy".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The click span covers the same 0 to 16 range as the first color span, so the whole
        // colored phrase is tappable.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Both links use the same route with type 0 and differ only in url and title;
                // navigation() without a context lets ARouter start the page itself.
                ARouter.getInstance()
                        .build("/service/web")
                        .withString("url", "https://static.app.example/app/term.html")
                        .withInt("type", 0)
                        .withString("title", "Terms of Service")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first, and the underline it adds is then
                // turned off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, "Terms of Service".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/service/web")
                        .withString("url", "https://static.app.example/app/privicys.html")
                        .withInt("type", 0)
                        .withString("title", "Privacy Policy")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, "Terms of Service & ".length(), "Terms of Service & Privacy Policy".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background drawn while a link is pressed.
        binding.tvHint.setHighlightColor(Color.TRANSPARENT);

        // The text is set after the movement method, so the spans are live as soon as they are
        // shown.
        binding.tvHint.setText(spannableString);
    }
}
