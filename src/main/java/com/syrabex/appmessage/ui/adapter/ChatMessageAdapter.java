/*
 * Renders a one-to-one chat conversation in a RecyclerView, where each ChatUserMessage's type
 * number picks both the row layout and how the row is bound. createItemHolder inflates a shared
 * parent row, inserts a type-specific layout into its content area and wraps it in one of the
 * nested holder classes. bindItem then casts the holder and the message back to the matching
 * subclasses and fills them, with bindPrivateChatTips adding the coin and gift hints under user
 * rows. Both methods share one rule: even type numbers are the current user's own messages and odd
 * numbers are the other side's. The chat partner from setChatUser, the invite-recharge info read
 * in the constructor and the lock, mute, click and cancel flags are shared state read during
 * binding and clicks, so setChatUser must run before rows that read the partner are bound.
 */
package com.syrabex.appmessage.ui.adapter;

import app.customer.CustomerQuestionListener;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.CenteredImageSpan;
import com.syrabex.appmessage.component.MessageGiftTipsView;
import com.syrabex.appmessage.databinding.MessageItemParentBinding;
import com.syrabex.appmessage.manager.TranslateManager;
import com.syrabex.appmessage.server.result.TranslateChangeResult;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimationListener;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.image.glide.GlideRequest;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.utils.text.EmojiTextUtils;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.constant.AppConfig;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatGiftMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCustomerQuestionMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatImagePremiumMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatPictureMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatVoiceMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.InviteRechargeNotifyMessage;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.CustomerQuestionItemEntity;
import com.syrabex.libservice.server.entity.InviteRechargeInfoBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.dialog.InviteRechargeRuleDialog;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UrlUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallMessageManager;
import com.syrabex.modernize.api.interfaces.OffRechargeDialogService;
import com.symeto.tracker.HcTracker;
import chat.util.ChatViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

public class ChatMessageAdapter extends LoadMoreAdapter<ChatUserMessage> {

    /**
     * Corner radius in pixels (8dp), computed once per adapter and used by the premium-image Glide
     * requests in bindItem.
     */
    private int roundRadius = SizeUtils.dp2px(8f);
    private UserBean chatUser;
    private MessageGiftTipsView.OnSendGiftListener sendGiftListener;
    private boolean chatLocked = false;
    /**
     * Public flag read only in onUserItemClick; while it is true, avatar taps do nothing.
     */
    public boolean muted = false;
    /**
     * Set only by disableClick and never cleared here, so once set, avatar taps stay ignored for
     * the adapter's lifetime.
     */
    private boolean clickDisabled;
    /**
     * Per-message cost read from the config once, at construction. playCoinFloatAnimation shows it
     * as "-N" for messages flagged as animator, so a later config change is not reflected.
     */
    private int payMessageCost = HawkConfigManager.getInstance().getConfig().getPayMsg();
    /**
     * Captured at construction and passed to TranslateManager for every received text row, so a
     * language change made later is not seen by this adapter.
     */
    private String language = LanguageUtil.getCurrentLanguage();
    private CustomerQuestionListener customerQuestionListener;
    /**
     * Stays null unless the constructor found stored JSON; rows of type 17 and 18 bind nothing
     * while it is null.
     */
    private InviteRechargeInfoBean inviteRechargeInfo;
    /**
     * Set by markAccountCancelled and read only when an avatar is tapped, where it takes priority
     * over the other click flags.
     */
    private boolean accountCancelled;

    /**
     * Loads the stored invite-recharge JSON for the current user once. With an empty string the
     * field stays null and the invite rows are left unfilled.
     */
    public ChatMessageAdapter(Context context) {
        super(context);
        String inviteRechargeJson = KVUtil.getUser("invite_recharge_json_bean", "");
        if (!TextUtils.isEmpty(inviteRechargeJson)) {
            inviteRechargeInfo = GsonUtil.fromJson(inviteRechargeJson, InviteRechargeInfoBean.class);
        }
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ChatUserMessage item) {
        // Serialises the whole message to JSON on every bind, so large messages cost extra work
        // while scrolling.
        Log.d("ChatMessageAdapter", "onBindHolder=>" + GsonUtil.toJson(item));
        BaseMessageViewHolder viewHolder = (BaseMessageViewHolder) holder;
        // The holder's view type is the message type returned by getDataItemTypeForPosition, so
        // the casts below depend on createItemHolder having built the matching holder class for
        // the same number.
        int type = viewHolder.getItemViewType();

        //更新时间
        ChatViewHelper.updateMessageTime(getData(), viewHolder.timeView, viewHolder.getLayoutPosition(), item.getTimestamp(), mContext);
        /*
         * 在线状态
         */
        if (type == 16) {
            // Online rows carry only a text view and no avatar or status views, so the method
            // returns before the UserViewHolder cast below.
            OnLineViewHolder onLineViewHolder = (OnLineViewHolder) viewHolder;
            ChatTextMessage onlineMessage = (ChatTextMessage) item;
            onLineViewHolder.contentView.setText(onlineMessage.getContent());
            return;
        } else if (type == 19) {
            NotifyInviteRechargeViewHolder notifyHolder = (NotifyInviteRechargeViewHolder) viewHolder;
            InviteRechargeNotifyMessage message = (InviteRechargeNotifyMessage) item;
            notifyHolder.contentView.setText(message.getContent());
            // Underlines the text through the view's paint flags, not through a span. A tap on it
            // goes to onInviteRechargeClick.
            notifyHolder.contentView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            notifyHolder.contentView.setOnClickListener(v -> {
                onInviteRechargeClick(v);
            });
            return;
        }

        //头像，只显示获取后台数据
        UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
        // The avatar source is chosen in order: own messages use the current user's head URL, then
        // the official account's URL for official senders, then the chat partner's URL. If none of
        // these applies, an empty string is loaded.
        String headIcon = "";
        if (item.isSend()) {
            headIcon = UserUtil.getHeadUrl2();
        } else if (AppConfig.isOfficialAccount(item.getSender())) {
            headIcon = AppConfig.getOfficialHeadUrl();
        } else if (chatUser != null) {
            headIcon = chatUser.getHeadUrl();
        }
        userViewHolder.avatarView.loadCircleImage(headIcon);

        // Even types are the user's own messages, which take the current user's avatar frame; odd
        // types take the frame carried by the message itself.
        boolean shouldSend = type % 2 == 0;
        String parentFrame = UserUtil.getCurrentUser().getUserPropInfo().getAvatarFrame();
        userViewHolder.avatarView.setFrameData(shouldSend ? parentFrame : item.getAvatarFrame());
        userViewHolder.avatarView.setOnClickListener(v -> onUserItemClick(item, v));

        // noMoneyView is shared by the "no money" prompt and the block notices below; only the
        // no-money case gets a click listener that opens the recharge dialog.
        if (item.isNoMoney()) {
            userViewHolder.noMoneyView.setVisibility(View.VISIBLE);
            userViewHolder.noMoneyView.setOnClickListener(v -> onNoMoneyClick(v));
        } else {
            userViewHolder.noMoneyView.setVisibility(View.GONE);
        }

        // A block state overrides the no-money text and keeps the view visible. For example, a
        // message with block state 1000172 and isNoMoney true shows the user_home_block_her text
        // while the recharge click listener set just above is still attached. When neither block
        // state matches, the view is hidden only if the message is not a no-money one.
        if (item.getBlockState() == 1000171L) {
            userViewHolder.noMoneyView.setVisibility(View.VISIBLE);
            EmojiTextUtils.setEmojiStringInto(mContext.getString(R.string.user_home_block_me), userViewHolder.noMoneyView);
        } else if (item.getBlockState() == 1000172L) {
            userViewHolder.noMoneyView.setVisibility(View.VISIBLE);
            EmojiTextUtils.setEmojiStringInto(mContext.getString(R.string.user_home_block_her), userViewHolder.noMoneyView);
        } else if (!item.isNoMoney()) {
            userViewHolder.noMoneyView.setVisibility(View.GONE);
        }

        // Gift rows (11 and 12) skip the whole status-icon block. Every other user row maps status
        // 1 to all three views hidden, status 2 to the failure icon, and status 0 to the cost
        // display rules below.
        if (type != 12 && type != 11) {
            if (item.getStatus() == 1) {
                userViewHolder.statusFailIcon.setVisibility(View.GONE);
                userViewHolder.statusSendCost.setVisibility(View.GONE);
                userViewHolder.statusReceiverCost.setVisibility(View.GONE);
            } else if (item.getStatus() == 2) {
                userViewHolder.statusSendCost.setVisibility(View.GONE);
                userViewHolder.statusReceiverCost.setVisibility(View.GONE);
                userViewHolder.statusFailIcon.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 0) {
                userViewHolder.statusFailIcon.setVisibility(View.GONE);
                // When custom call show URL mode is on, or the type is a gift or premium-image
                // type, status 0 hides all cost views. Otherwise only own messages can show the
                // send cost, and received messages never show the receiver cost here.
                if (UserUtil.isCustomCallShowUrl() || isFreeTipType(type)) {
                    userViewHolder.statusSendCost.setVisibility(View.GONE);
                    userViewHolder.statusReceiverCost.setVisibility(View.GONE);
                    userViewHolder.statusFailIcon.setVisibility(View.GONE);
                } else {
                    if (item.isSend()) {
                        userViewHolder.statusReceiverCost.setVisibility(View.GONE);
                        userViewHolder.statusSendCost.setVisibility(View.VISIBLE);
                        // The float animation runs only when the message is charged to the sender.
                        // Otherwise any animation left on a recycled view is cleared, although the
                        // cost view stays visible.
                        if (item.isChargeSelf()) {
                            playCoinFloatAnimation(userViewHolder.statusSendCost, item);
                        } else {
                            userViewHolder.statusSendCost.clearAnimation();
                        }
                    } else {
                        userViewHolder.statusReceiverCost.setVisibility(View.GONE);
                        userViewHolder.statusSendCost.setVisibility(View.GONE);
                    }
                }
            }
            // The failure icon is tagged with the message id and registered as a child click, so
            // the adapter's item-child click handler can tell which failed message to act on.
            if (item.isSend()) {
                if (item.getStatus() == 2) {
                    userViewHolder.statusFailIcon.setTag(item.getMsgId());
                    viewHolder.addOnClickListener(R.id.ivStatusFail);
                }
            }
        }
        switch (type) {
            /*
             * 客服机器人
             */
            case -1:
                // Customer-service question rows show a title plus one underlined TextView per
                // question.
                CustomerQuestionHolder customerQuestionHolder = (CustomerQuestionHolder) viewHolder;

                ChatCustomerQuestionMessage customerQuestionMessage = (ChatCustomerQuestionMessage) item;

                customerQuestionHolder.titleView.setText(customerQuestionMessage.getContent());

                // Holders are recycled, so the container is emptied before it is refilled; without
                // this a reused row would keep the previous message's questions.
                customerQuestionHolder.questionContainer.removeAllViews();
                if (!ListUtil.isEmpty(customerQuestionMessage.getCustomerQuestionVoList())) {
                    for (CustomerQuestionItemEntity customerQuestionItemEntity : customerQuestionMessage.getCustomerQuestionVoList()) {
                        // Questions with empty content get no view, so a list of three with one
                        // blank entry shows two links.
                        if (TextUtils.isEmpty(customerQuestionItemEntity.getQuestionContent())) {
                            continue;
                        }
                        TextView textView = new TextView(customerQuestionHolder.questionContainer.getContext());
                        textView.setTextSize(15);
                        textView.setTextColor(ContextCompat.getColor(customerQuestionHolder.questionContainer.getContext(), R.color.appMainColor));
                        textView.setPadding(0, SizeUtils.dp2px(2.5f), 0, SizeUtils.dp2px(2.5f));
                        SpannableString spannableString = new SpannableString(customerQuestionItemEntity.getQuestionContent());
                        //为内容添加下划线
                        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);
                        // The entity is stored on the view's tag and read back in
                        // onCustomerQuestionClick, which passes it to the registered listener.
                        textView.setTag(customerQuestionItemEntity);
                        customerQuestionHolder.questionContainer.addView(textView);
                        textView.setOnClickListener(v -> onCustomerQuestionClick(v));
                    }
                }
                break;
            case 1:
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                ChatTextMessage textMessage = (ChatTextMessage) item;
                // Messages with fromType 1 use the evaluation bubble background; all others use
                // the normal left bubble.
                if (textMessage.getFromType() == 1) {
                    textViewHolder.textContentLayout.setBackgroundResource(R.drawable.message_left_evaluation_bg);
                } else {
                    textViewHolder.textContentLayout.setBackgroundResource(R.drawable.message_content_bg);
                }
                // A received message that was translated, while translation for type 0 is enabled,
                // shows the cost view with the "-2" float animation from playCoinFloatAnimation.
                if (textMessage.isTranslate() && !item.isSend() && com.syrabex.libservice.manager.app.TranslateManager.getInstance().isTranslateEnabled(0)) {
                    textViewHolder.statusSendCost.setVisibility(View.VISIBLE);
                    playCoinFloatAnimation(textViewHolder.statusSendCost, textMessage);
                } else {
                    textViewHolder.statusSendCost.setVisibility(View.GONE);
                    textViewHolder.statusSendCost.clearAnimation();
                }
                //加载翻译
                TranslateChangeResult translateChangeResult = TranslateManager.Companion.getInstance().translate(true, language, textMessage);
                // The translate call yields one of three states. With translated text, the
                // translation group shows the message's stored translation. While not translating
                // and with no text, only the translate button shows. While a translation is in
                // progress, a "translate..." placeholder shows.
                if (!TextUtils.isEmpty(translateChangeResult.getTranslateText())) {
                    textViewHolder.translateGroup.setVisibility(View.VISIBLE);
                    textViewHolder.translateImage.setVisibility(View.GONE);
                    textViewHolder.translateContentView.setText(textMessage.getTranslateContent());
                } else if (!translateChangeResult.getTranslating()) {
                    textViewHolder.translateGroup.setVisibility(View.GONE);
                    textViewHolder.translateImage.setVisibility(View.VISIBLE);
                } else {
                    textViewHolder.translateGroup.setVisibility(View.VISIBLE);
                    textViewHolder.translateImage.setVisibility(View.GONE);
                    textViewHolder.translateContentView.setText("translate...");
                }
                textViewHolder.contentView.setText(textMessage.getContent());
                bindPrivateChatTips(textViewHolder, textMessage);
                // The translate button is a child click, handled outside this adapter.
                viewHolder.addOnClickListener(R.id.imgTranslate);
                break;
            case 2:
                TextViewHolder sentTextHolder = (TextViewHolder) viewHolder;
                ChatTextMessage sentTextMessage = (ChatTextMessage) item;
                if (sentTextMessage.getFromType() == 1) {
                    sentTextHolder.textContentLayout.setBackgroundResource(R.drawable.message_right_evaluation_bg);
                } else {
                    sentTextHolder.textContentLayout.setBackgroundResource(R.drawable.message_content_bg_right);
                }
                sentTextHolder.contentView.setText(sentTextMessage.getContent());
                // Logs the remaining free count and the charge coin that bindPrivateChatTips uses
                // just after.
                Log.d("ChatMessageAdapter", "count=>" + sentTextMessage.getRemainFreeCount() + ",coin=>" + sentTextMessage.getChargeCoin());
                bindPrivateChatTips(sentTextHolder, sentTextMessage);
                // Only sent text rows register a long click on the content, and only on the text
                // view.
                viewHolder.addOnLongClickListener(R.id.tv_content);
                break;
            case 3:
            case 4:
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                ChatPictureMessage imageMessage = (ChatPictureMessage) item;
                // Prefers the message path and falls back to the content when the path is empty,
                // so either can carry the image location.
                String imgUrl = imageMessage.getPath();
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = imageMessage.getContent();
                }
                // Loads with a fixed corner value of 12 through the shared Glide helper, unlike
                // the premium rows, which use roundRadius.
                GlideImageUtils.loadRoundedImageDefault(imageViewHolder.imageContent, imgUrl, 12);
                viewHolder.addOnClickListener(R.id.img_content)
                        .addOnLongClickListener(R.id.img_content);
                bindPrivateChatTips(imageViewHolder, imageMessage);
                break;
            case 5:
            case 6:
                VoiceHolder voiceHolder = (VoiceHolder) viewHolder;
                ChatVoiceMessage voiceMessage = (ChatVoiceMessage) item;
                // The unread dot shows only on received voice messages not yet played; own
                // messages always hide it.
                if (voiceMessage.isSend()) {
                    voiceHolder.unreadDot.setVisibility(View.GONE);
                } else {
                    if (voiceMessage.isPlayed()) {
                        voiceHolder.unreadDot.setVisibility(View.GONE);
                    } else {
                        voiceHolder.unreadDot.setVisibility(View.VISIBLE);
                    }
                }
                // The voice icon is put on the layout's tag so the click handler can reach the
                // icon from the clicked layout.
                voiceHolder.voiceLayout.setTag(voiceHolder.voiceIcon);
                // Tap and long press both target the voice layout. The duration text below rounds
                // the media duration to the nearest whole number, so 3.6 shows as 4'' and 3.4
                // shows as 3''.
                viewHolder.addOnClickListener(R.id.ll_voice)
                        .addOnLongClickListener(R.id.ll_voice);
                //时间四舍五入
                voiceHolder.durationView.setText(String.format(Locale.getDefault(), "%d''", Math.round(voiceMessage.getMediaDuration())));
                bindPrivateChatTips(voiceHolder, voiceMessage);
                break;
            case 27:
            case 28:
                ImagePremiumViewHolder imagePremiumViewHolder = (ImagePremiumViewHolder) viewHolder;
                ChatImagePremiumMessage pictureMessage = (ChatImagePremiumMessage) item;
                String url = pictureMessage.getPhotoUrl();

                // The price shown always comes from the current config's photo library price, not
                // from the message.
                imagePremiumViewHolder.premiumPriceView.setText(String.valueOf(HawkConfigManager.getInstance().getConfig().getPhotoLibraryPrice()));

                // Type 27 is the received premium image and type 28 the sent one, which follows
                // the even-for-sent rule.
                if (type == 27) {
                    GlideRequest<Drawable> glideRequest = GlideApp.with(mContext).load(url);
                    // A paid image loads sharp with rounded corners; an unpaid one loads blurred
                    // (radius 50). Disk caching is off in both cases.
                    if (pictureMessage.isPay()) {
                        glideRequest.round(0, roundRadius, roundRadius, roundRadius)
                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                    } else {
                        glideRequest.blurRound(50, 0, roundRadius, roundRadius, roundRadius)
                                .disallowHardwareTransition()
                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                    }
                    glideRequest.into(imagePremiumViewHolder.photoView);
                    // A paid received image shows "-<price>Token" when earnings are above 0, hides
                    // the text when earnings are -1, and shows the free-charge string for any
                    // other value. An unpaid image always hides it.
                    long earnings = pictureMessage.getEarnings();
                    if (pictureMessage.isPay()) {
                        if (earnings > 0) {
                            // Uses the configured price, not the earnings value. With a price of
                            // 30 and earnings of 15 the text is "-30Token".
                            final String payStr = String.format(Locale.getDefault(), "-%sToken", String.valueOf(HawkConfigManager.getInstance().getConfig().getPhotoLibraryPrice()));
                            imagePremiumViewHolder.earningsView.setVisibility(View.VISIBLE);
                            imagePremiumViewHolder.earningsView.setText(payStr);
                        } else if (earnings == -1) {
                            imagePremiumViewHolder.earningsView.setVisibility(View.INVISIBLE);
                        } else {
                            imagePremiumViewHolder.earningsView.setVisibility(View.VISIBLE);
                            imagePremiumViewHolder.earningsView.setText(mContext.getString(R.string.user_call_charge_free));
                        }
                    } else {
                        imagePremiumViewHolder.earningsView.setVisibility(View.INVISIBLE);
                        imagePremiumViewHolder.earningsView.setText("");
                    }
                } else {
                    //bonus
                    GlideApp.with(mContext).load(url)
                            .round(roundRadius, 0, roundRadius, roundRadius)
                            .disallowHardwareTransition()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imagePremiumViewHolder.photoView);
                    // On the sent side, a paid image shows the earnings as a bonus, for example
                    // "+15Bonus" for earnings of 15; 0 or negative earnings show the free-charge
                    // string, and unpaid images hide the text.
                    long earnings = pictureMessage.getEarnings();
                    if (pictureMessage.isPay()) {
                        if (earnings > 0) {
                            final String payStr = String.format(Locale.getDefault(), "+%dBonus", pictureMessage.getEarnings());
                            imagePremiumViewHolder.earningsView.setVisibility(View.VISIBLE);
                            imagePremiumViewHolder.earningsView.setText(payStr);
                        } else {
                            imagePremiumViewHolder.earningsView.setVisibility(View.VISIBLE);
                            imagePremiumViewHolder.earningsView.setText(mContext.getString(R.string.user_call_charge_free));
                        }
                    } else {
                        imagePremiumViewHolder.earningsView.setVisibility(View.INVISIBLE);
                        imagePremiumViewHolder.earningsView.setText("");
                    }
                }
                viewHolder.addOnClickListener(R.id.img_content)
                        .addOnLongClickListener(R.id.img_content);
                bindPrivateChatTips(imagePremiumViewHolder, pictureMessage);
                break;
            case 11:
            case 12:
                GiftViewHolder giftViewHolder = (GiftViewHolder) viewHolder;
                ChatGiftMessage giftMessage = (ChatGiftMessage) item;
                // Fills the live_room_send format string with the gift content.
                String sendText = String.format(mContext.getResources().getString(R.string.live_room_send), giftMessage.getContent());
                giftViewHolder.sendText.setText(sendText);

                // The gift icon is loaded into a custom target that sets the drawable directly on
                // the ImageView when it is ready.
                GlideApp.with(mContext).load(UrlUtil.buildImageUrl(giftMessage.getExtImage()))
                        .into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onResourceReady(@NonNull Drawable resource,
                                    @Nullable Transition<? super Drawable> transition) {
                                giftViewHolder.giftImage.setImageDrawable(resource);
                            }
                        });

                // A count of 0 is shown as 1, so the label reads "x1" rather than "x0".
                int count = giftMessage.getCount();
                if (count == 0) {
                    count = 1;
                }
                giftViewHolder.describeView.setText(String.format(Locale.getDefault(), "x%d", count));
                bindPrivateChatTips(giftViewHolder, giftMessage);
                break;

            case 31:
            case 32:
                CallViewHolder callViewHolder = (CallViewHolder) viewHolder;
                ChatCallMessage callMessage = (ChatCallMessage) item;
                // The status text comes from a resource chosen by CallMessageManager for the call
                // status string.
                String callStatusText = mContext.getString(CallMessageManager.getCallStatusTextRes(callMessage.getCallStatus()));
                // 通话状态为结束时，显示通话时长
                if ("OVER".equals(callMessage.getCallStatus())) {
                    // Only an OVER call appends its online time, which is cast to int seconds and
                    // formatted by DateUtils.secToTime after a space.
                    callStatusText = callStatusText + String.format(Locale.getDefault(), " %s", DateUtils.secToTime((int) callMessage.getOnlineTime()));
                }
                callViewHolder.callText.setText(callStatusText);
                // The status block above can show the failure icon for status 2; call rows always
                // hide it again here.
                callViewHolder.statusFailIcon.setVisibility(View.GONE);
                callViewHolder.callIcon.setImageResource(R.drawable.message_chat_video);
                viewHolder.addOnClickListener(R.id.layout_content);
                break;
            case 17:
                // Anchor-side invite row: its text depends on whether the chat partner has
                // recharged. This reads chatUser, so setChatUser must have run first.
                if (inviteRechargeInfo != null) {
                    InviteChargeHolder inviteHolder = (InviteChargeHolder) viewHolder;
                    // A partner who has recharged gets the guided or the other-recharge text,
                    // picked by isBooleanInviteFirst, and the recharge state hint is hidden.
                    // Otherwise the not-recharged text shows with the hint.
                    if (chatUser.isRecharged()) {
                        inviteHolder.descriptionView.setText(chatUser.isBooleanInviteFirst()
                                ? inviteRechargeInfo.getAnchorGuidedRecharge() : inviteRechargeInfo.getAnchorOtherRecharge());
                        inviteHolder.rechargeStateView.setVisibility(View.GONE);
                    } else {
                        inviteHolder.descriptionView.setText(inviteRechargeInfo.getAnchorNotRecharge());
                        inviteHolder.rechargeStateView.setVisibility(View.VISIBLE);
                    }
                    inviteHolder.inviteContentLayout.setOnClickListener(v -> {
                        onAnchorInviteClick(v);
                    });
                }
                break;
            case 18:
                // User-side invite row: unlike type 17, this branches on the current user's
                // recharge state, though it still reads chatUser for the guided flag.
                if (inviteRechargeInfo != null) {
                    InviteChargeHolder inviteHolder = (InviteChargeHolder) viewHolder;
                    // A recharged user sees the token icon and a text picked by
                    // isBooleanInviteFirst, and a tap only shows a used or expired toast.
                    if (UserUtil.getCurrentUser().isRecharged()) {
                        inviteHolder.tokenIcon.setVisibility(View.VISIBLE);
                        inviteHolder.descriptionView.setText(chatUser.isBooleanInviteFirst()
                                ? inviteRechargeInfo.getUserGuidedRecharge() : inviteRechargeInfo.getUserOtherRecharge());
                        inviteHolder.inviteContentLayout.setOnClickListener(v -> onInviteRechargeTipClick(v));
                    } else {
                        inviteHolder.descriptionView.setText(inviteRechargeInfo.getUserNotRecharge());
                        inviteHolder.tokenIcon.setVisibility(View.GONE);
                        // For a user who has not recharged, the discount and the tap-to-open
                        // dialog come from the stored first-off JSON; with no stored JSON the row
                        // has no click listener.
                        String firstOff = KVUtil.getUser("first_off_json_bean", "");
                        if (!TextUtils.isEmpty(firstOff)) {
                            OffRechargeBean offRechargeBean = GsonUtil.fromJson(firstOff, OffRechargeBean.class);
                            inviteHolder.offInfoView.setText(offRechargeBean.discount);
                            inviteHolder.inviteContentLayout.setOnClickListener(v -> onFirstInviteClick(v));
                            // In right-to-left layouts both the frame and its text are mirrored
                            // with scaleX -1. The two flips cancel for the text, so only the
                            // frame's shape is reversed.
                            if (!ActivityUtil.isLTR()) {
                                inviteHolder.offInfoLayout.setScaleX(-1);
                                inviteHolder.offInfoView.setScaleX(-1);
                            }
                        }
                    }
                }
                break;
            default:
                // Any type without its own case shows the "version not supported" string in a text
                // holder, which createItemHolder builds for unknown types.
                TextViewHolder unsupportedHolder = (TextViewHolder) viewHolder;
                unsupportedHolder.contentView.setText(mContext.getString(R.string.dialog_current_version_not_support));
                break;
        }
    }

    @Override
    protected BaseMessageViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Same parity rule as bindItem: an even view type selects the right-hand, sent-side
        // layout.
        boolean isSend = viewType % 2 == 0;
        // Every row starts from the shared parent binding, which provides the time, content and
        // no-money views read by BaseMessageViewHolder; the type layout is added at index 0 of
        // flContent.
        MessageItemParentBinding binding = MessageItemParentBinding.inflate(mLayoutInflater, parent, false);
        LinearLayout flContent = binding.flContent;
        LinearLayout layout = binding.getRoot();
        BaseMessageViewHolder holder = null;
        View view;
        switch (viewType) {
            case 15:
            case 16:
                // Types 15 and 16 share the centered online layout, and 19 and 20 share the notify
                // layout, so neither pair follows the left and right rule.
                view = getItemView(R.layout.message_item_chat_online, null);
                flContent.addView(view, 0);
                holder = new OnLineViewHolder(layout);
                break;
            case 19:
            case 20:
                view = getItemView(R.layout.message_item_notify_invite_recharge, null);
                flContent.addView(view, 0);
                holder = new NotifyInviteRechargeViewHolder(layout);
                break;

            case 1:
            case 2:
                int textLayoutId = isSend ? R.layout.message_item_chat_text_right : R.layout.message_item_chat_text_left;
                view = getItemView(textLayoutId, null);
                flContent.addView(view, 0);
                holder = new TextViewHolder(binding.getRoot());
                break;
            case 3:
            case 4:
                int imageLayoutId = isSend ? R.layout.message_item_chat_image_right : R.layout.message_item_chat_image_left;
                // Passing flContent as the parent only supplies layout params, because getItemView
                // does not attach; the view is then added manually at index 0.
                view = getItemView(imageLayoutId, flContent);
                flContent.addView(view, 0);
                holder = new ImageViewHolder(layout);
                break;
            case 5:
            case 6:
                int voiceLayoutId = isSend ? R.layout.message_item_chat_voice_right : R.layout.message_item_chat_voice_left;
                view = getItemView(voiceLayoutId, flContent);
                flContent.addView(view, 0);
                holder = new VoiceHolder(layout);
                break;


            case 27:
            case 28:
                int premiumImageLayoutId = isSend ? R.layout.message_item_chat_pay_image_right : R.layout.message_item_chat_pay_image_left;
                view = getItemView(premiumImageLayoutId, flContent);
                flContent.addView(view, 0);
                holder = new ImagePremiumViewHolder(layout);
                break;
            case 31:
            case 32:
                int callLayoutId = isSend ? R.layout.message_item_chat_audio_right : R.layout.message_item_chat_audio_left;
                view = getItemView(callLayoutId, null);
                flContent.addView(view, 0);
                holder = new CallViewHolder(layout);
                break;
            case 11:
            case 12:
                int giftLayoutId = isSend ? R.layout.message_item_chat_gift_right : R.layout.message_item_chat_gift_left;
                view = getItemView(giftLayoutId, flContent);
                flContent.addView(view, 0);
                holder = new GiftViewHolder(layout);
                break;
            case -1:
                view = getItemView(R.layout.message_item_chat_system_question_left, null);
                flContent.addView(view, 0);
                holder = new CustomerQuestionHolder(binding.getRoot());
                break;
            case 17:
            case 18:
                // Invite rows select their layout by the same parity flag: type 18 (even) gets the
                // left layout and 17 gets the right one.
                int inviteLayoutId = isSend ? R.layout.message_item_invite_recharge_left : R.layout.message_item_invite_recharge_right;
                view = getItemView(inviteLayoutId, null);
                flContent.addView(view, 0);
                holder = new InviteChargeHolder(layout);
                break;
            default:
                // Unknown types, including 100 from getDataItemTypeForPosition, get a plain text
                // holder, for which bindItem's default case writes the unsupported message.
                int defaultLayoutId = isSend ? R.layout.message_item_chat_text_right : R.layout.message_item_chat_text_left;
                view = getItemView(defaultLayoutId, null);
                flContent.addView(view, 0);
                holder = new TextViewHolder(layout);
                break;
        }
        // Every case, the default included, assigns a holder, so the return value is never null.
        return holder;
    }


    @Override
    protected int getDataItemTypeForPosition(int position) {
        // A missing item maps to type 100, which no case handles, so it is laid out and bound as
        // the unsupported text row.
        ChatUserMessage message = getItem(position);
        if (message == null) {
            return 100;
        }
        return message.getType();
    }

    /**
     * Switches off avatar navigation permanently for this adapter; there is no matching enable
     * method.
     */
    public void disableClick() {
        clickDisabled = true;
    }

    private void onUserItemClick(ChatUserMessage data, View view) {
        // The click is tracked before any of the checks, so taps that are then ignored are still
        // counted.
        HcTracker.get().trackFinalClick("ChatPage", "item_enter_user");
        // A cancelled account shows a toast instead of opening the profile, even when the other
        // flags would have blocked the tap silently.
        if (accountCancelled) {
            ToastUtils.showShort(mContext.getString(R.string.message_account_cancel));
            return;
        }
        if (clickDisabled || chatLocked || muted) {
            return;
        }
        // Opens the sender's profile, which for the user's own messages is the current user.
        AppRouter.openUserHome(data.getSender());
    }

    private void onNoMoneyClick(View view) {
        // Each tap creates and shows a new recharge dialog.
        RechargeDialog rechargeDialog = new RechargeDialog(mContext);
        rechargeDialog.show();
    }

    private void onAnchorInviteClick(View v) {
        // Shows the rule dialog for anchor-side invite rows.
        InviteRechargeRuleDialog inviteRechargeRuleDialog = new InviteRechargeRuleDialog(mContext);
        inviteRechargeRuleDialog.show();
    }

    private void onInviteRechargeClick(View v) {
        // A user who has not recharged gets the discount dialog, if discount data is stored. A
        // user who has recharged gets a toast saying the invite bonus was used or has expired,
        // chosen by the partner's isBooleanInviteFirst.
        if (!UserUtil.getCurrentUser().isRecharged()) {
            HcTracker.get().trackClick(mContext, "Invited2_click");
            showFirstOffRechargeDialog();
        } else {
            if (chatUser.isBooleanInviteFirst()) {
                ToastUtils.showShort(mContext.getString(R.string.message_invite_recharge_used));
            } else {
                ToastUtils.showShort(mContext.getString(R.string.message_invite_recharge_outtime));
            }
        }
    }

    private void onCustomerQuestionClick(View v) {
        // Reads back the entity stored on the tag in bindItem. The tap is dropped when no listener
        // is registered.
        CustomerQuestionItemEntity customerQuestionItemEntity = (CustomerQuestionItemEntity) v.getTag();
        if (customerQuestionListener != null) {
            customerQuestionListener.onItemSelected(customerQuestionItemEntity);
        }
    }

    private void onFirstInviteClick(View v) {
        // Tracked separately from the notify-row click, then the same discount dialog is opened.
        HcTracker.get().trackClick(mContext, "Invited1_click");
        showFirstOffRechargeDialog();
    }

    /**
     * Holds the views from the shared parent row that every message type has: the time label, the
     * content container and the no-money or block notice.
     */
    public class BaseMessageViewHolder extends BaseViewHolder {
        TextView timeView;
        LinearLayout contentLayout;
        TextView noMoneyView;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tvTime);
            contentLayout = itemView.findViewById(R.id.flContent);
            noMoneyView = itemView.findViewById(R.id.tvNoMoney);
        }
    }

    /**
     * Adds the avatar, status and hint views used by every row with a sender. bindItem casts all
     * rows except online and notify rows to this class.
     */
    public class UserViewHolder extends BaseMessageViewHolder {
        PortraitImageView avatarView;
        ImageView statusFailIcon;
        TextView statusSendCost;
        TextView statusReceiverCost;
        TextView systemTips;
        TextView privateChatFreeTips;
        MessageGiftTipsView giftTipsView;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.img_avatar);
            statusFailIcon = itemView.findViewById(R.id.ivStatusFail);
            statusSendCost = itemView.findViewById(R.id.tvStatusSendCost);
            statusReceiverCost = itemView.findViewById(R.id.tvStatusReceiverCost);
            privateChatFreeTips = itemView.findViewById(R.id.private_chat_free_tips);
            systemTips = itemView.findViewById(R.id.system_tips);
            giftTipsView = itemView.findViewById(R.id.system_gift_tips);
        }
    }

    /**
     * Holder for the centered online-status text rows (types 15 and 16).
     */
    public class OnLineViewHolder extends BaseMessageViewHolder {
        TextView contentView;

        public OnLineViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvContent);
        }
    }

    /**
     * Holder for the underlined invite-recharge notice rows (types 19 and 20).
     */
    public class NotifyInviteRechargeViewHolder extends BaseMessageViewHolder {
        TextView contentView;

        public NotifyInviteRechargeViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvContent);
        }
    }

    /**
     * Holder for invite-recharge rows (types 17 and 18), with the description, the recharge-state
     * hint, the discount badge and the token icon.
     */
    public class InviteChargeHolder extends UserViewHolder {
        TextView rechargeStateView;
        TextView offInfoView;
        FrameLayout offInfoLayout;
        TextView descriptionView;
        LinearLayout inviteContentLayout;
        ImageView tokenIcon;

        public InviteChargeHolder(View itemView) {
            super(itemView);
            rechargeStateView = itemView.findViewById(R.id.tvRechargeState);
            descriptionView = itemView.findViewById(R.id.tvDes);
            offInfoView = itemView.findViewById(R.id.tvOffInfo);
            offInfoLayout = itemView.findViewById(R.id.flOffInfo);
            inviteContentLayout = itemView.findViewById(R.id.llContent);
            tokenIcon = itemView.findViewById(R.id.ivTokenIcon);
        }
    }

    /**
     * Holder for customer-service question rows; questionContainer is a LinearLayout that bindItem
     * fills with one TextView per question.
     */
    public class CustomerQuestionHolder extends UserViewHolder {
        TextView titleView;
        LinearLayout questionContainer;
        ConstraintLayout layoutContent;

        public CustomerQuestionHolder(View itemView) {
            super(itemView);
            questionContainer = itemView.findViewById(R.id.recyclerView);
            layoutContent = itemView.findViewById(R.id.layoutContent);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holder for text rows and for unsupported types; the translate views are driven only in the
     * received-text branch.
     */
    public class TextViewHolder extends UserViewHolder {
        TextView contentView;
        ConstraintLayout textContentLayout;

        TextView translateContentView;
        ImageView translateImage;
        Group translateGroup;

        public TextViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            translateContentView = itemView.findViewById(R.id.tvTranslateContent);
            translateGroup = itemView.findViewById(R.id.groupTranslate);
            translateImage = itemView.findViewById(R.id.imgTranslate);
            textContentLayout = itemView.findViewById(R.id.layoutContent);
        }
    }

    /**
     * Holder for premium image rows (types 27 and 28), with the photo, the earnings label and the
     * price label.
     */
    public class ImagePremiumViewHolder extends UserViewHolder {
        ImageView photoView;
        TextView earningsView;
        TextView premiumPriceView;
        LinearLayout premiumLayout;

        public ImagePremiumViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.img_content);
            earningsView = itemView.findViewById(R.id.tvEarnings);
            premiumPriceView = itemView.findViewById(R.id.tvPhotoPremiumPrice);
            premiumLayout = itemView.findViewById(R.id.premiumLayout);
        }
    }

    /**
     * Holder for plain image rows (types 3 and 4).
     */
    public class ImageViewHolder extends UserViewHolder {
        ImageView imageContent;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageContent = itemView.findViewById(R.id.img_content);
        }
    }

    /**
     * Holder for call record rows (types 31 and 32).
     */
    public class CallViewHolder extends UserViewHolder {
        TextView callText;
        ImageView callIcon;

        public CallViewHolder(View itemView) {
            super(itemView);
            callText = itemView.findViewById(R.id.tv_content);
            callIcon = itemView.findViewById(R.id.img_call);
        }
    }

    /**
     * Holder for voice rows (types 5 and 6), with the duration text, the unread dot and the
     * playable layout.
     */
    public class VoiceHolder extends UserViewHolder {
        TextView durationView;
        LinearLayout voiceLayout;
        ImageView voiceIcon;
        View unreadDot;

        public VoiceHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.tv_content);
            unreadDot = itemView.findViewById(R.id.ivDot);
            voiceLayout = itemView.findViewById(R.id.ll_voice);
            voiceIcon = itemView.findViewById(R.id.img_voice);
        }
    }

    /**
     * Holder for gift rows (types 11 and 12).
     */
    public class GiftViewHolder extends UserViewHolder {
        ImageView giftImage;
        TextView describeView;
        TextView sendText;

        public GiftViewHolder(View itemView) {
            super(itemView);
            sendText = itemView.findViewById(R.id.tv_send);
            giftImage = itemView.findViewById(R.id.img_gift);
            describeView = itemView.findViewById(R.id.tv_describe);
        }
    }

    /**
     * Sets the float text and icon, then slides the view up by its own height over 750 ms and
     * hides it when done. A message that is neither a premium image, nor a translated text, nor
     * flagged as animator gets its icon cleared and no animation.
     */
    private void playCoinFloatAnimation(TextView mTextView, ChatUserMessage message) {
        if (message instanceof ChatImagePremiumMessage) {
            ViewUtil.setTextDrawableLeftWiteTextSize(mTextView, R.drawable.income_icon);
            // Premium images always show a fixed "+70" with the income icon and are marked paid on
            // the message object itself, so later binds see isPay as true.
            mTextView.setText("+70");
            ((ChatImagePremiumMessage) message).setPay(true);
        } else {
            // Translated text is checked first and shows "-2"; otherwise an animator message shows
            // the configured per-message cost, for example "-10" when payMessageCost is 10.
            if (message instanceof ChatTextMessage && ((ChatTextMessage) message).isTranslate()) {
                mTextView.setText("-2");
            } else if (message.isAnimator()) {
                mTextView.setText(String.format("-%s", payMessageCost));
            } else {
                ViewUtil.setTextDrawableLeftWiteTextSize(mTextView, 0);
                return;
            }
            ViewUtil.setTextDrawableLeftWiteTextSize(mTextView, R.drawable.token_small_icon);
        }

        // The animation starts and ends at the same x and moves y from 0 to -1 times the view's
        // own height, so the label rises exactly one line height.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        mTextView.setAnimation(animation);
        animation.setDuration(750);//设置动画持续时间
        animation.start(); //开始动画
        animation.setAnimationListener(new SimpleOnAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // At the end the view is hidden and its text and icon cleared, and the message's
                // animator flag is reset so that branch does not replay on the next bind.
                mTextView.setVisibility(View.GONE);
                ViewUtil.setTextDrawableLeftWiteTextSize(mTextView, 0);
                mTextView.setText("");
                message.setAnimator(false);
            }
        });
    }

    /**
     * Sets the chat partner read by binding, tips and click handlers. Invite rows and
     * bindPrivateChatTips depend on it, and the latter does nothing while it is null.
     */
    public void setChatUser(UserBean chatUser) {
        this.chatUser = chatUser;
    }

    /**
     * This listener is handed to every gift tips view in bindPrivateChatTips; it has to be set
     * before rows are bound to reach them.
     */
    public void setSendGiftListener(MessageGiftTipsView.OnSendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    /**
     * Locks the chat for avatar taps only; it does not trigger a rebind.
     */
    public void lockChat() {
        this.chatLocked = true;
    }

    /**
     * Fills the free-message, gift-guide and coin-earning hints under a user row. The hints depend
     * on who sent the message, the current user's gender and the partner's sex, and some are gated
     * by flags stored in KVUtil under per-message keys.
     */
    private void bindPrivateChatTips(UserViewHolder holder, ChatUserMessage message) {
        // Without a chat partner no hint views are touched, so a recycled row keeps whatever hints
        // it showed last.
        if (getChatUser() == null) {
            return;
        }
        // Any exception inside, such as a missing drawable, is caught and ignored, which can leave
        // hint views half updated for this bind. The first branch compares the sender with the
        // current user id.
        try {
            //自己发送的消息
            if (message.getSender() == UserUtil.getUserId2()) {
                //男用户
                if (UserUtil.isMaleUser()) {
                    // A male sender with free messages left sees the free label with the original
                    // price struck through and a token icon. For an original cost of 20 the text
                    // is "<free>(20 )" with "20" struck and the space drawn as the icon.
                    if (message.getRemainFreeCount() > 0) {
                        holder.privateChatFreeTips.setVisibility(View.VISIBLE);
                        int orgCoin = message.getOrgChargeCoin();
                        Log.d("ChatMessageAdapter", "privateChatFreeTips=>" + orgCoin + ".." + message.getRemainFreeCount());
                        //创建SpannableStringBuilder对象
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        //appendText() 添加文本
                        builder.append(mContext.getString(R.string.message_chat_private_free)).append("(");
                        //添加删除线文本
                        int start = builder.length();
                        // The strikethrough covers exactly the digits of the original coin count,
                        // between the recorded start and end offsets.
                        builder.append(String.valueOf(orgCoin));
                        int end = builder.length();
                        builder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // This space is the placeholder that the ImageSpan below covers, so the
                        // icon takes one character's slot inside the brackets.
                        builder.append(" ");
                        //添加图片
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.token_icon);
                        if (drawable != null) {
                            int size = mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_12);
                            drawable.setBounds(0, 0, size, size);
                            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
                            builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        builder.append(")");
                        //将格式化的内容设置到TextView中显示
                        holder.privateChatFreeTips.setText(builder);
                    } else {
                        holder.privateChatFreeTips.setVisibility(View.GONE);
                    }

                    // Only the first gift in the guide list is offered. The tips view gets a cache
                    // key so it can record that the gift was sent, and the stored flag decides
                    // whether it shows as already sent.
                    if (message.getGiftGuideList() != null && !message.getGiftGuideList().isEmpty()) {
                        GiftBean giftBean = message.getGiftGuideList().get(0);
                        // 消息Id+赠送 么有赠送标识
                        String userId = "PrivateChatGiftTips_" + getChatUser().getUserId() + "_" + UserUtil.getUserId2() + "_" + message.getMsgId() + "_" + giftBean.getId();
                        // The key joins the partner id, the current user id, the message id and
                        // the gift id, so the sent state is tracked per message and per gift.
                        boolean hasSend = KVUtil.get(userId, false);
                        holder.giftTipsView.setCacheKey(userId);
                        holder.giftTipsView.setAlreadySend(hasSend);
                        holder.giftTipsView.setGiftBean(giftBean);
                        holder.giftTipsView.setOnSendGiftListener(sendGiftListener);
                        holder.giftTipsView.setVisibility(View.VISIBLE);
                    } else {
                        holder.giftTipsView.setVisibility(View.GONE);
                    }
                    //女用户
                } else {
                    //判断是否已经显示过回馈赚币提示消息
                    if (message.getPayGainCoin() > 0) {
                        // 消息Id+赠送 么有赠送标识
                        String userId = "PrivateChatFreeTips_" + getChatUser().getUserId() + "_" + UserUtil.getUserId2() + "_" + message.getMsgId();
                        // The key joins the partner id, the current user id and the message id.
                        // When its stored flag is true, the system tip with the original earned
                        // coins is shown.
                        Log.d("ChatMessageAdapter", "key=1=>" + userId);
                        boolean hasSend = KVUtil.get(userId, false);
                        if (hasSend) {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.income_icon);

                            // The coin number is followed by a space inside the formatted tip, and
                            // that space later carries the income icon.
                            String tips = String.format(mContext.getString(R.string.message_chat_private_subtitle), message.getOrgPayGainCoin() + " ");
                            SpannableString spannableString = new SpannableString(tips);
                            // Finds the first occurrence of the number in the tip, so the icon
                            // span covers the character right after it. With coins of 5, "5 " is
                            // inserted and the span covers the following space.
                            int start = tips.indexOf(String.valueOf(message.getOrgPayGainCoin()));
                            int end = start + String.valueOf(message.getOrgPayGainCoin()).length();
                            if (start >= 0) {
                                int size = mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_12);
                                drawable.setBounds(0, 0, size, size);
                                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                                spannableString.setSpan(imageSpan, end, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            holder.systemTips.setText(spannableString);
                            holder.systemTips.setVisibility(View.VISIBLE);
                        } else {
                            holder.systemTips.setVisibility(View.GONE);
                        }
                        //创建SpannableStringBuilder对象
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        //appendText() 添加文本
                        builder.append("+").append(String.valueOf(message.getPayGainCoin())).append("  ");
                        //添加图片
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.income_icon);
                        // Builds "+N" plus two spaces and puts the income icon over the last
                        // space; for 10 coins the text is "+10 " followed by the icon.
                        if (drawable != null) {
                            int size = mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_12);
                            drawable.setBounds(0, 0, size, size);
                            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                            builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        //将格式化的内容设置到TextView中显示
                        holder.privateChatFreeTips.setText(builder);
                        // The earning label shows whenever pay-gain coins are above 0, whether or
                        // not the system tip above is shown.
                        holder.privateChatFreeTips.setVisibility(View.VISIBLE);
                    } else if (message.isGreet()) {
                        // Greeting messages without earnings show the small-assistant text and
                        // hide the system tip.
                        holder.systemTips.setVisibility(View.GONE);
                        holder.privateChatFreeTips.setVisibility(View.VISIBLE);
                        holder.privateChatFreeTips.setText(mContext.getString(R.string.message_chat_private_small_assistant));
                    } else {
                        // Without earnings or a greeting, both hint views are hidden so recycled
                        // rows drop old hints.
                        holder.privateChatFreeTips.setVisibility(View.GONE);
                        holder.systemTips.setVisibility(View.GONE);
                    }
                }
                //对方消息，女用户回复赚币
            } else {
                // Messages from the partner: an earning hint is shown only when the partner's sex
                // is 2 and the message carries pay-gain coins.
                Log.d("ChatMessageAdapter", "privateChatFreeTips=>" + GsonUtil.toJson(message));
                if (getChatUser().getSex() == 2 && message.getPayGainCoin() > 0) {
                    Log.d("ChatMessageAdapter", "privateChatFreeTips=>回复赚");
                    holder.privateChatFreeTips.setVisibility(View.VISIBLE);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.income_icon);

                    // Same placement as the sent-side tip: the icon span covers the space written
                    // after the first occurrence of the coin number.
                    String tips = String.format(mContext.getString(R.string.message_chat_return_to_earn), message.getPayGainCoin() + " ");
                    SpannableString spannableString = new SpannableString(tips);
                    int start = tips.indexOf(String.valueOf(message.getPayGainCoin()));
                    int end = start + String.valueOf(message.getPayGainCoin()).length();
                    if (start >= 0) {
                        int size = mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_12);
                        drawable.setBounds(0, 0, size, size);
                        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                        spannableString.setSpan(imageSpan, end, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    //将格式化的内容设置到TextView中显示
                    holder.privateChatFreeTips.setText(spannableString);
                } else {
                    // Otherwise the earning label is hidden; the system tip and gift views are not
                    // touched in this branch.
                    holder.privateChatFreeTips.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // 保护类--
        }
    }

    /**
     * Receives the question entity tapped in a customer-service row; it can be left unset.
     */
    public void setCustomerQuestionListener(CustomerQuestionListener customerQuestionListener) {
        this.customerQuestionListener = customerQuestionListener;
    }

    /**
     * Returns the language fixed at construction, the same value used for translations.
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Returns the partner set by setChatUser, or null before it is called.
     */
    public UserBean getChatUser() {
        return chatUser;
    }

    /**
     * Gift types (11 and 12) and premium image types (27 and 28) never show a cost for status 0 in
     * bindItem.
     */
    public boolean isFreeTipType(int type) {
        return (type == 11 || type == 12 || type == 28 || type == 27);
    }

    private void showFirstOffRechargeDialog() {
        // Does nothing when no first-off JSON is stored. Otherwise the single stored offer is
        // wrapped in a one-element list, serialised back to JSON and passed to the dialog service
        // found through ARouter.
        String firstOffJson = KVUtil.getUser("first_off_json_bean", "");
        if (!TextUtils.isEmpty(firstOffJson)) {
            OffRechargeBean offRechargeBean = GsonUtil.fromJson(firstOffJson, OffRechargeBean.class);
            OffRechargeDialogService serviceProvider = (OffRechargeDialogService) ARouter.getInstance().
                    build("/app/matchcard/OffRechargeDialog").navigation();
            List<OffRechargeBean> rechargeBeanList = new ArrayList<>();
            rechargeBeanList.add(offRechargeBean);
            // The dialog is shown on the current top activity and gets the partner's id, so
            // chatUser must be set.
            serviceProvider.showOffRechargeDialog(ActivityUtils.getTopActivity(), GsonUtil.toJson(rechargeBeanList), 2, 0, chatUser.getUserId(), null);
        }
    }

    private void onInviteRechargeTipClick(View v) {
        // Tap on the recharged-user invite row: the toast says the invite bonus was used or has
        // expired, depending on the partner's isBooleanInviteFirst.
        if (chatUser.isBooleanInviteFirst()) {
            ToastUtils.showShort(mContext.getString(R.string.message_invite_recharge_used));
        } else {
            ToastUtils.showShort(mContext.getString(R.string.message_invite_recharge_outtime));
        }
    }

    public void markAccountCancelled() {
        // Sets the flag read by avatar taps and rebinds every row with notifyDataSetChanged.
        accountCancelled = true;
        notifyDataSetChanged();
    }

}
