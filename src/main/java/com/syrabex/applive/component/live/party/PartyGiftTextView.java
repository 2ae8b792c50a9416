/*
 * Renders one party gift event as a single styled, clickable block of text. The block holds the
 * sender's nickname, a localized send phrase, the recipients' nicknames, the gift icon with its
 * amount, and, when there is a reward, a reward line plus a join link. setText builds the whole
 * spannable on every call. When the gift picture is not yet in the static bitmap cache shared by
 * all instances, downLoadImage fetches it, stores a copy and calls setText again with the saved
 * bean and padding, so the icon appears on that second pass. Taps on a nickname either post to
 * RxBus or open a user dialog, depending on partyType, and taps on the join link go to the
 * listener set through setOnJoinListener.
 */
package com.syrabex.applive.component.live.party;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.BidiFormatter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syrabex.applive.R;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.utils.GenderUtil;
import com.dalrivel.rxbus.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class PartyGiftTextView extends AppCompatTextView {

    /**
     * Last bean rendered; the download callback reads it to decide whether a finished image still
     * belongs to what this view shows.
     */
    private PartyGiftBean mPartyGiftBean;
    /**
     * First-line indent in pixels, kept so that the re-render after a download rebuilds the text
     * with the same margin.
     */
    private int mLeftPadding;
    /**
     * Receives the bean when the join link is tapped; while it is null, the tap does nothing.
     */
    private Function1<PartyGiftBean, Unit> onJoinListener;
    /**
     * A value of 2 sends nickname taps to RxBus; any other value, including the default 0, opens a
     * PartyUserInfoDialog instead.
     */
    public int partyType = 0;

    public PartyGiftTextView(@NonNull Context context) {
        super(context);
    }

    public PartyGiftTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyGiftTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The sender's nickname and every recipient's nickname are wrapped directly in
     * SpannableString, so a null nickname here would throw. Calling this again replaces the whole
     * text.
     */
    public void setText(PartyGiftBean giftBean, int leftPadding) {
        setVisibility(VISIBLE);
        mPartyGiftBean = giftBean;
        mLeftPadding = leftPadding;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String nickname = giftBean.getNickname();
        SpannableString content = new SpannableString(nickname);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (partyType == 2) {
                    // Posts the sender's bean under this tag rather than showing a dialog from
                    // this view.
                    RxBus.get().post(giftBean, "tag_live_room_user_info_dialog");
                } else {
                    PartyUserInfoDialog dialog = new PartyUserInfoDialog(getContext());
                    dialog.setBasicData(giftBean);
                    // The dialog is created fresh on each tap, so the host flag only ever needs
                    // setting to true.
                    if (PartyManager.getInstance().isHost()) {
                        dialog.setPartyHost(true);
                    }
                    dialog.show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so ClickableSpan's default link color and underline are
                // skipped; only the color is set, female or male according to the sender's sex.
                ds.setColor(GenderUtil.isFemale(giftBean.getSex()) ? ContextCompat.getColor(getContext(), R.color.femaleColor) : ContextCompat.getColor(getContext(), R.color.maleColor));
            }
        }, 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (leftPadding > 0) {
            // A zero-length span at index 0 with INCLUSIVE_INCLUSIVE indents the first line by
            // mLeftPadding and all later lines by 0.
            content.setSpan(new LeadingMarginSpan.Standard(mLeftPadding, 0), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        builder.append(content);


        // Both format arguments are single spaces, so any placeholders in the localized string are
        // filled with spaces.
        builder.append(String.format(Locale.getDefault(), getContext().getString(R.string.live_party_chat_gift_send), " ", " "));

        List<PartyBasicUserBean> collectsUsers = mPartyGiftBean.getCollectsUsers();
        if (!ListUtil.isEmpty(collectsUsers)) {
            int size = collectsUsers.size();
            for (int i = 0; i < size; i++) {
                PartyBasicUserBean bean = collectsUsers.get(i);
                String nicknameText = bean.getNickname();
                SpannableString nicknameSpan = new SpannableString(nicknameText);
                nicknameSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (partyType == 2) {
                            RxBus.get().post(bean, "tag_live_room_user_info_dialog");
                        } else {
                            PartyUserInfoDialog dialog = new PartyUserInfoDialog(getContext());
                            dialog.setBasicData(bean);
                            if (PartyManager.getInstance().isHost()) {
                                dialog.setPartyHost(true);
                            }
                            dialog.show();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(GenderUtil.isFemale(bean.getSex()) ? ContextCompat.getColor(getContext(), R.color.femaleColor) : ContextCompat.getColor(getContext(), R.color.maleColor));
                    }
                }, 0, nicknameText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(nicknameSpan);
                // A separator goes only between names, so three recipients render as A、B、C with no
                // trailing mark.
                if (i < size - 1) {
                    builder.append("、");
                }
            }
        }

        // The leading character is a one-character placeholder that addImage covers with the gift
        // icon; for an amount of 5 the text is "A x5", and index 0 becomes the picture.
        String gift = String.format("A x%s", giftBean.getAmount());
        String giftPic = giftBean.getGiftPic();
        SpannableString iconSpan = new SpannableString(gift);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFD89"));
        iconSpan.setSpan(foregroundColorSpan, 0, gift.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(giftPic)) {
            // On a cache hit the icon is drawn now. On a miss the placeholder letter shows until
            // the download finishes and triggers a re-render; if the download never succeeds, the
            // letter stays.
            Bitmap bitmap = getBitmap(giftPic);
            if (bitmap != null) {
                addImage(iconSpan, bitmap);
            } else {
                downLoadImage(giftPic);
            }
        }

        builder.append(iconSpan);

        long rewardAmount = giftBean.getRewardAmount();
        // The reward text and the join link are added only when the reward amount is positive.
        if (rewardAmount > 0) {
            String rewardStr = String.format(Locale.getDefault(), getContext().getString(R.string.live_party_gift_reward_chat), rewardAmount, giftBean.getRewardCoins());
            builder.append(" ");
            SpannableString spannableString = new SpannableString(rewardStr);
            ForegroundColorSpan forcolor = new ForegroundColorSpan(Color.parseColor("#FFFD89"));
            spannableString.setSpan(forcolor, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);

            // The leading newline puts the join link on its own line below the gift text.
            SpannableString joinSpan = new SpannableString("\n" + getContext().getString(R.string.live_now_join));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // With no listener set, a tap on the join link is ignored.
                    if (onJoinListener != null) {
                        onJoinListener.invoke(giftBean);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // super is called first so the link styling applies, then the underline is
                    // switched off and the color is overridden.
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#FFFD89"));
                }
            };
            joinSpan.setSpan(clickableSpan, 0, joinSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            joinSpan.setSpan(new LeadingMarginSpan.Standard(0, 0), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(joinSpan);
        }
        // Only on API 26 and above, and only when the current language is Arabic, is the text
        // wrapped by a BidiFormatter for the Arabic locale; every other case sets the builder as
        // built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (LanguageUtil.isCurrentAr()) {
                setText(BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(builder));
                return;
            }
        }
        setText(builder);
    }

    /**
     * Expects a spannable of at least one character, because the image replaces exactly the
     * character at index 0, aligned to the text baseline.
     */
    private void addImage(SpannableString spannable, Bitmap bitmap) {
        ImageSpan imageSpan = new ImageSpan(getContext(), bitmap, ImageSpan.ALIGN_BASELINE);
        //把图片添加到SpannableString这个字符串里面，图片是占位符一个字符，所以start为0，end为1
        spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The bitmap is requested at the text size in pixels and center-cropped, so the icon is a
     * square about as tall as the text.
     */
    private void downLoadImage(final String url) {
        GlideApp.with(this)
                .asBitmap()
                .load(url)
                .override((int) getPaint().getTextSize())
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The first bitmap stored for a URL wins, so a repeated download does not
                        // replace the cached entry. A copy is cached rather than the bitmap handed
                        // to the target.
                        if (!mBitmaps.containsKey(url)) {
                            mBitmaps.put(url, resource.copy(resource.getConfig(), false));
                        }
                        // The view may have been given a different gift while the download ran, so
                        // it re-renders only if the current bean still uses this URL.
                        if (Objects.equals(mPartyGiftBean.getGiftPic(), url)) {
                            PartyGiftTextView.this.setText(mPartyGiftBean, mLeftPadding);
                        }
                    }
                });
    }

    /**
     * Keyed by picture URL and shared by every instance; entries are never evicted until recycle()
     * clears them all.
     */
    private static final HashMap<String, Bitmap> mBitmaps = new HashMap<>();

    private Bitmap getBitmap(String url) {
        // An empty or null URL counts as a cache miss.
        if (TextUtils.isEmpty(url)) return null;
        return mBitmaps.get(url);
    }

    private ForegroundColorSpan getFemaleColorSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.femaleColor));
    }

    private ForegroundColorSpan getMaleColorSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.maleColor));
    }


    public void setOnJoinListener(Function1<PartyGiftBean, Unit> onJoinListener) {
        this.onJoinListener = onJoinListener;
    }

    /**
     * Clears the shared cache for all instances; a view that renders afterwards downloads its icon
     * again.
     */
    public static void recycle() {
        mBitmaps.clear();
    }
}
