/*
 * Binds live-room chat messages to list rows, one row layout per kind of message. A row's view
 * type is the message's own type value, and a missing item counts as TYPE_NOTICE. createHolder
 * maps each type to a holder, with several action and tip types sharing one layout, and bindView
 * casts the holder back and fills it. Text and gift rows first decide which badges are visible,
 * then measure them with getContentWidth and pass that width to GiftTextView as a first-line
 * indent, so the text starts after the badges.
 */
package com.syrabex.applive.component.live.chat;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemCallPayBinding;
import com.syrabex.applive.databinding.LiveItemVideoLiveChatActionBinding;
import com.syrabex.applive.databinding.LiveItemVideoLiveChatGagBinding;
import com.syrabex.applive.databinding.LiveItemVideoLiveChatGiftBinding;
import com.syrabex.applive.databinding.LiveItemVideoLiveChatNoticeBinding;
import com.syrabex.applive.databinding.LiveItemVideoLiveChatTextBinding;
import com.syrabex.applive.databinding.LiveItemVideoLiveChatTipBinding;
import com.syrabex.applive.databinding.LiveItemVideoLiveChatWxBinding;
import com.syrabex.applive.server.entiey.message.LiveChatMessage;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.utils.UrlUtil;
import com.syrabex.libservice.utils.UserUtil;

import java.util.Locale;

public class LiveChatAdapter extends BaseMultiAdapter<LiveChatMessage, BaseViewHolder> {


    /**
     * View type values compared directly with LiveChatMessage.getType(), so they must equal the
     * values messages carry.
     */
    public static final int TYPE_NOTICE = 0;
    public static final int TYPE_ACTION = 1;    // 用户操作
    public static final int TYPE_ACTION_EXTRA = 2;
    public static final int TYPE_TIP = 3;
    public static final int TYPE_TIP_EXTRA = 4;
    public static final int TYPE_GAG = 5;
    public static final int TYPE_TIP_ENTER = 6;     //进入
    public static final int TYPE_FOLLOW_TIP = 7;
    public static final int TYPE_TIP_ADMIN = 8;
    public static final int TYPE_TEXT = 9;     //文本
    public static final int TYPE_GIFT = 10;
    public static final int TYPE_WX = 11;     //微信
    public static final int TYPE_TIP_REWARD = 12;
    public static final int TYPE_CALL_PAY = 13;

    /**
     * Gap counted after each visible badge when computing the text indent.
     */
    private final static int SPACING = ConvertUtils.dp2px(5f);
    /**
     * Top margin applied to each row once, when its holder is created.
     */
    private final int itemTopMargin = ConvertUtils.dp2px(5f);


    public LiveChatAdapter(Context context) {
        super(context);
    }

    private void setTextOrGone(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemType(int position) {
        LiveChatMessage message = getItem(position);
        // A null item maps to 0, the notice type.
        if (message == null) {
            return 0;
        } else {
            return message.getType();
        }
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Types not listed here leave holder null, and the margin step below is skipped.
        switch (viewType) {
            case TYPE_NOTICE:
                holder = new NoticeViewHolder(LiveItemVideoLiveChatNoticeBinding.inflate(mLayoutInflater, parent, false));
                break;
            case TYPE_ACTION:
            case TYPE_ACTION_EXTRA:
                holder = new ActionViewHolder(LiveItemVideoLiveChatActionBinding.inflate(mLayoutInflater, parent, false));
                break;
            case TYPE_TIP:
            case TYPE_TIP_ENTER:
            case TYPE_TIP_EXTRA:
            case TYPE_FOLLOW_TIP:
            case TYPE_TIP_ADMIN:
            case TYPE_TIP_REWARD:
                holder = new TipViewHolder(LiveItemVideoLiveChatTipBinding.inflate(mLayoutInflater, parent, false));
                break;
            case TYPE_GAG:
                holder = new GagViewHolder(LiveItemVideoLiveChatGagBinding.inflate(mLayoutInflater, parent, false));
                break;
            case TYPE_TEXT:
                holder = new TextViewHolder(LiveItemVideoLiveChatTextBinding.inflate(mLayoutInflater, parent, false));
                break;
            case TYPE_GIFT:
                holder = new GiftViewHolder(LiveItemVideoLiveChatGiftBinding.inflate(mLayoutInflater, parent, false));
                break;
            case TYPE_WX:
                holder = new WxViewHolder(LiveItemVideoLiveChatWxBinding.inflate(mLayoutInflater, parent, false));
                break;
            case TYPE_CALL_PAY:
                holder = new CallPayViewHolder(LiveItemCallPayBinding.inflate(mLayoutInflater, parent, false));
                break;
        }
        if (holder != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            lp.topMargin = itemTopMargin;
        }
        return holder;
    }

    @Override
    protected void bindView(BaseViewHolder holder, LiveChatMessage message) {
        // The holder's view type is used rather than the message's, so each cast below matches the
        // holder createHolder made for it.
        int type = holder.getItemViewType();
        String content = message.getContent();
        switch (type) {
            case TYPE_NOTICE: {
                ((NoticeViewHolder) holder).text.setText(content);
            }
            break;
            case TYPE_ACTION:
            case TYPE_ACTION_EXTRA:
                //用户进入
                ((ActionViewHolder) holder).content.setText(content);
                ((ActionViewHolder) holder).content.requestLayout();
                break;
            case TYPE_TIP:
            case TYPE_TIP_ENTER:
            case TYPE_TIP_EXTRA:
            case TYPE_FOLLOW_TIP:
            case TYPE_TIP_ADMIN:
            case TYPE_TIP_REWARD:
            {
                TipViewHolder tipVH = ((TipViewHolder) holder);
                // All six tip types share TipViewHolder and need a nickname; with an empty one the
                // method returns before setting text or colour.
                String name = message.getUserBean().getNickname();
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                switch (type) {
                    case TYPE_FOLLOW_TIP:
                        // Follow tips are rebuilt from the live_room_follow string with the
                        // nickname; the other tip types show the content unchanged.
                        content = mContext.getString(R.string.live_room_follow, name);
                        tipVH.content.setText(content);
                        break;
                    case TYPE_TIP_ADMIN:
                    case TYPE_TIP_REWARD:
                        // Admin and reward tips show the message content as is.
                        tipVH.content.setText(content);
                        break;
                    default:
                        tipVH.content.setText(content);
                        break;
                }
                // Colour is set on every bind because a reused tip row may have shown another tip
                // type before; only reward tips use live_chat_notice.
                if (type == TYPE_TIP_REWARD) {
                    tipVH.content.setTextColor(mContext.getResources().getColor(R.color.live_chat_notice));
                } else {
                    tipVH.content.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                break;
            }
            case TYPE_GAG: {
                GagViewHolder gagVH = ((GagViewHolder) holder);
                gagVH.content.setText(message.getContent());
            }
            break;
            case TYPE_TEXT:
                //文本
            {
                TextViewHolder textVH = ((TextViewHolder) holder);
                // Host and manager badges are always hidden for text rows, so they add nothing to
                // the measured indent.
                textVH.typeUserHost.setVisibility(View.GONE);
                textVH.typeUserManager.setVisibility(View.GONE);
                if (message.isAttention()) {
                    textVH.rich.setVisibility(View.GONE);
                } else {
                    textVH.rich.setVisibility(View.VISIBLE);
                }

                // The rich badge ends up visible only for a rich level above 0; this has to be
                // settled before getContentWidth runs, since only visible badges are measured.
                if (message.getUserBean().getRichLevel() > 0) {
                    textVH.rich.setVisibility(View.VISIBLE);
                    textVH.rich.setValue(message.getUserBean().getRichLevel());
                } else {
                    textVH.rich.setVisibility(View.GONE);
                }

                // When isTranslate is 0 the row shows the original content with the live_translate
                // icon; otherwise it shows getTranslateContent with live_translate_light.
                if (message.getIsTranslate() == 0) {
                    textVH.translate.setImageResource(R.drawable.live_translate);
                } else {
                    textVH.translate.setImageResource(R.drawable.live_translate_light);
                }
                SpannableString spannableString = GiftTextView.formatSpan(textVH.content.getContext(), message, textVH.getContentWidth(),
                        message.getIsTranslate() == 0 ? content : message.getTranslateContent());
                textVH.content.setText(spannableString);
                // Registers the translate icon as a child-click target on the holder.
                textVH.addOnClickListener(R.id.translate);
                // The translate icon is hidden when the sender's id equals UserUtil.getUserId2().
                if(message.getUserBean().getUserId() ==  UserUtil.getUserId2()){
                    textVH.translate.setVisibility(View.GONE);
                }else {
                    textVH.translate.setVisibility(View.VISIBLE);
                }
            }
            break;
            case TYPE_GIFT:
                //礼物
            {

                GiftViewHolder giftVH = ((GiftViewHolder) holder);
                String giftName = message.getGiftName();
                String giftPic = UrlUtil.buildImageUrl(message.getGiftPic());
                int count = message.getCount();
                String text;
                // With a count above 1 the name gets a multiplier first: "Rose" with count 3
                // becomes "Rose x3" before going into live_room_send; a count of 1 or less uses
                // the name alone.
                if (count > 1) {
                    String giftContent = String.format(Locale.getDefault(), "%s x%s", giftName, count);
                    text = String.format(Locale.getDefault(), mContext.getResources().getString(R.string.live_room_send), giftContent);
                } else {
                    text = String.format(Locale.getDefault(), mContext.getResources().getString(R.string.live_room_send), giftName);
                }
                // The reward label shows only for a positive reward amount.
                if (message.getRewardAmount() > 0) {
                    giftVH.giftReward.setVisibility(View.VISIBLE);
                } else {
                    giftVH.giftReward.setVisibility(View.GONE);
                }
                // Badge visibility is settled here, before getContentWidth is read below.
                if (message.getUserBean().getRichLevel() > 0) {
                    giftVH.rich.setVisibility(View.VISIBLE);
                    giftVH.rich.setValue(message.getUserBean().getRichLevel());
                } else {
                    giftVH.rich.setVisibility(View.GONE);
                }
                // giftPic is passed as the right image URL, so GiftTextView appends the gift icon
                // after the text and downloads it on first use.
                giftVH.content.setText(message, giftVH.getContentWidth(), text, giftPic);
            }
            break;
            // TYPE_WX rows bind nothing and show the layout as inflated.
            case TYPE_WX: {
            }
            break;

            case TYPE_CALL_PAY:
            {
                CallPayViewHolder payViewHolder = ((CallPayViewHolder) holder);
                payViewHolder.content.setText(message.getContent());
            }
            break;

        }
    }

    public class NoticeViewHolder extends BaseViewHolder {
        TextView text;

        public NoticeViewHolder(LiveItemVideoLiveChatNoticeBinding binding) {
            super(binding.getRoot());
            this.text = binding.text;
        }
    }

    public class ActionViewHolder extends BaseViewHolder {

        TextView content, action;

        public ActionViewHolder(LiveItemVideoLiveChatActionBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            action = binding.action;
        }
    }

    public class GagViewHolder extends BaseViewHolder {
        TextView content;

        public GagViewHolder(LiveItemVideoLiveChatGagBinding binding) {
            super(binding.getRoot());
            content = binding.content;
        }
    }

    public class TipViewHolder extends BaseViewHolder {
        TextView content;
        AttributionView rich;

        public TipViewHolder(LiveItemVideoLiveChatTipBinding binding) {
            super(binding.getRoot());
            rich = binding.rich;
            content = binding.content;
        }
    }


    /**
     * Base for rows that show rich and fans badges before their text; both are looked up by id in
     * the item view, so such layouts need views with the ids rich and fans.
     */
    public abstract class AttributeViewHolder extends BaseViewHolder {
        AttributionView rich;
        AttributionView fans;

        public AttributeViewHolder(View view) {
            super(view);
            rich = itemView.findViewById(R.id.rich);
            fans = itemView.findViewById(R.id.fans);

        }

        /**
         * Sums each visible badge's measured width plus SPACING. measure(0, 0) passes UNSPECIFIED
         * specs, so a badge reports its natural size even before layout: a visible 60 px rich
         * badge and a hidden fans badge give 60 + 15 = 75 px at 3x density.
         */
        public int getContentWidth() {
            int width = 0;
            if (rich.getVisibility() == View.VISIBLE) {
                rich.measure(0, 0);
                width += rich.getMeasuredWidth() + SPACING;
            }
            if (fans.getVisibility() == View.VISIBLE) {
                fans.measure(0, 0);
                width += fans.getMeasuredWidth() + SPACING;
            }
            return width;
        }

    }

    public class TextViewHolder extends AttributeViewHolder {
        TextView content;
        AttributionView typeUserHost;
        AttributionView typeUserManager;
        ImageView translate;

        public TextViewHolder(LiveItemVideoLiveChatTextBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            translate = binding.translate;
            typeUserHost = binding.typeUserHost;
            typeUserManager = binding.typeUserManager;
        }

        /**
         * Adds the host and manager badges to the base width when they are visible.
         */
        @Override
        public int getContentWidth() {
            int width = super.getContentWidth();
            if (typeUserHost.getVisibility() == View.VISIBLE) {
                typeUserHost.measure(0, 0);
                width += typeUserHost.getMeasuredWidth() + SPACING;
            }
            if (typeUserManager.getVisibility() == View.VISIBLE) {
                typeUserManager.measure(0, 0);
                width += typeUserManager.getMeasuredWidth() + SPACING;
            }
            return width;
        }
    }


    public class GiftViewHolder extends AttributeViewHolder {
        /**
         * A GiftTextView, so the downloaded gift image can be appended to the line.
         */
        GiftTextView content;
        TextView giftReward;

        public GiftViewHolder(LiveItemVideoLiveChatGiftBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            giftReward = binding.giftReward;
        }
    }

    public class WxViewHolder extends BaseViewHolder {

        public WxViewHolder(LiveItemVideoLiveChatWxBinding binding) {
            super(binding.getRoot());
        }
    }

    public class CallPayViewHolder extends BaseViewHolder {
        TextView content;

        public CallPayViewHolder(LiveItemCallPayBinding binding) {
            super(binding.getRoot());
            content = binding.tvContent;
        }
    }

}
