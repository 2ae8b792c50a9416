/*
 * Renders a chat line as the sender's coloured nickname, a full-width colon and the text,
 * optionally followed by an inline image. Images come from a static cache shared by every instance
 * and keyed by the URL as passed in. On a miss setText shows the line without the image and starts
 * a Glide download; the callback fills the cache and re-runs setText with the stored arguments if
 * this view still shows that URL. recycle empties the cache for all views.
 */
package com.syrabex.applive.component.live.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syrabex.applive.R;
import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.applive.server.entiey.message.LiveChatMessage;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.utils.UrlUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于处理聊天室富文本
 */
public class GiftTextView extends AppCompatTextView {

    /**
     * Static, so one download serves every line that uses the same URL until recycle is called.
     */
    private static final HashMap<String, Bitmap> mBitmaps = new HashMap<>();
    private LiveChatMessage mMessage;
    private int mLeftPadding;
    private String mText;
    private String mRightUrl;

    public GiftTextView(Context context) {
        super(context);
    }

    public GiftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts the image over the single character before start; setText passes length - 1, so the
     * first of the two trailing spaces is replaced.
     */
    private void addImage(SpannableString spannable, Bitmap bitmap, int start) {
        ImageSpan iSpan = new ImageSpan(getContext(), bitmap, DynamicDrawableSpan.ALIGN_BASELINE);
        spannable.setSpan(iSpan, start - 1, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void downLoadImage(final String url) {
        String imageUrl = UrlUtil.buildImageUrl(url);
        // Requested as a square the size of the paint's text size in pixels and centre-cropped, so
        // the image is about as tall as the text.
        GlideApp.with(this).asBitmap().load(imageUrl).override((int) getPaint().getTextSize()).centerCrop().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                mBitmaps.put(url, resource.copy(resource.getConfig(), false));
                // The line is rebuilt only if this view has not been rebound to another URL while
                // the download ran.
                if (url.equals(mRightUrl)) {
                    setText(mMessage, mLeftPadding, mText, mRightUrl);
                }

            }
        });
    }

    /**
     * 生成带昵称颜色的聊天内容
     */
    public static SpannableString formatSpan(Context context, LiveChatMessage message, int leftPadding, String text) {
        LiveUserBean bean = message.getUserBean();
        String nickname = bean.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = "Anonymous";
        }
        ForegroundColorSpan colorSpan;
        // A sex value of 2 picks the live_chat_name_man colour; any other value picks the woman
        // colour.
        if (bean.getSex() == 2) {
            colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_chat_name_man));
        } else {
            colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_chat_name_woman));
        }
        String content = String.format("%s：%s", nickname, text);
        SpannableString spannableString = new SpannableString(content);
        // The colour covers the nickname plus the colon: for "Tom" it spans [0, 4), that is
        // "Tom：".
        spannableString.setSpan(colorSpan, 0, nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Indents only the first line by leftPadding pixels, which the adapter sets to the width
        // of the badges before the text; zero or less adds no span.
        if (leftPadding > 0) {
            LeadingMarginSpan.Standard marginSpan = new LeadingMarginSpan.Standard(leftPadding, 0);
            spannableString.setSpan(marginSpan, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private Bitmap getBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return mBitmaps.get(url);
    }

    /**
     * Recycles every cached bitmap and clears the map, so later lines download their images again.
     */
    public static void recycle() {
        for (Map.Entry<String, Bitmap> entry : mBitmaps.entrySet()) {
            Bitmap resource = entry.getValue();
            if (resource != null) {
                resource.recycle();
            }
        }
        mBitmaps.clear();
    }

    public void setText(LiveChatMessage message, int leftPadding, String text, String rightUrl) {
        this.mMessage = message;
        this.mLeftPadding = leftPadding;
        this.mText = text;
        this.mRightUrl = rightUrl;
        // Arguments are stored before this check so the download callback can rebuild the same
        // line; empty text clears the view.
        if (TextUtils.isEmpty(text)) {
            setText(null);
            return;
        }
        StringBuilder builder = new StringBuilder(text);
        if (!TextUtils.isEmpty(rightUrl)) {
            // For nickname "N" and text "ab" the content becomes "N：ab  ", length 6, and the image
            // covers index 4.
            builder.append("  ");
        }
        SpannableString spannableString = formatSpan(getContext(), message, leftPadding, builder.toString());
        if (!TextUtils.isEmpty(rightUrl)) {
            Bitmap bitmap = getBitmap(rightUrl);
            if (bitmap != null) {
                addImage(spannableString, bitmap, spannableString.length() - 1);
            } else {
                downLoadImage(rightUrl);
            }
        }
        setText(spannableString);
    }

}
