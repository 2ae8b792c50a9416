/*
 * Renders a list of system chat messages in a load-more list. Each row inflates a shared parent
 * layout and adds a text or an image body into its flContent container, chosen by the item's type.
 * getDataItemTypeForPosition supplies that type from the message, and createItemHolder builds a
 * TextViewHolder or an ImageViewHolder for it. bindItem then fills the same holder, casting both
 * holder and message on the assumption that they match. Types 13 and 14 take the share path, with
 * a title, link lines and a Glide-loaded image, while every other type, including 100 for a
 * missing item, takes the text path.
 */
package com.syrabex.appmessage.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appmessage.R;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatShareMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatPictureMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.utils.MessageTextHelper;

import chat.util.ChatViewHelper;

public class SystemMessageAdapter extends LoadMoreAdapter<ChatUserMessage> {

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The outer row is kept as the holder's view so the base holder can find tvTime and
        // flContent in it; the per-type body is only ever added inside flContent.
        View view = getItemView(R.layout.message_item_parent, parent);
        LinearLayout contentContainer = view.findViewById(R.id.flContent);
        View itemView;
        BaseMessageViewHolder holder;
        // Types 1 and 2 and the default case share the text layout, so only 13 and 14 yield an
        // ImageViewHolder; the casts in bindItem depend on this exact split.
        switch (viewType) {
            case 1:
            case 2:
                itemView = getItemView(R.layout.message_item_system_text, contentContainer);
                contentContainer.addView(itemView);
                holder = new TextViewHolder(view);
                break;
            case 13:
            case 14:
                itemView = getItemView(R.layout.message_item_system_image, contentContainer);
                contentContainer.addView(itemView);
                holder = new ImageViewHolder(view);
                break;
            default:
                itemView = getItemView(R.layout.message_item_system_text, contentContainer);
                contentContainer.addView(itemView);
                holder = new TextViewHolder(view);
        }
        return holder;
    }

    @Override
    protected int getDataItemTypeForPosition(int position) {
        ChatUserMessage item = getItem(position);
        if (item == null) {
            // A null item maps to 100, which falls into the default branch of both
            // createItemHolder and bindItem, giving a text row.
            return 100;
        }
        return item.getType();
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ChatUserMessage item) {
        BaseMessageViewHolder viewHolder = ((BaseMessageViewHolder) holder);
        // The branch is picked by the holder's view type rather than by the item's class, so the
        // casts below hold only while getType agrees with the message's class.
        int type = holder.getItemViewType();
        //消息时间
        ChatViewHelper.updateMessageTime(getData(), viewHolder.timeText, holder.getLayoutPosition(), item.getTimestamp(), mContext);

        switch (type) {

            case 1:
            case 2:
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                ChatTextMessage chatTextMessage = (ChatTextMessage) item;
                // LinkMovementMethod makes the clickable spans built by MessageTextHelper respond
                // to taps; without it the text would show but not react. The same helper call with
                // the same argument is used in every text branch.
                textViewHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                textViewHolder.contentText.setText(MessageTextHelper.buildClickableText(chatTextMessage.getContent(), 7L));
                break;

            //分享消息
            case 13:
            case 14:
                ImageViewHolder shareHolder = (ImageViewHolder) viewHolder;
                ChatShareMessage shareMessage = (ChatShareMessage) item;
                //文案为空隐藏对位
                String content = shareMessage.getExtId();
                if (content == null || content.isEmpty()) {
                    shareHolder.titleText.setVisibility(View.GONE);
                } else {
                    shareHolder.titleText.setVisibility(View.VISIBLE);
                    //消息联动为查看更多或文案包含链接，文案蓝色分行展现
                    if ((shareMessage.getLinkageEvent() == 2 || !TextUtils.isEmpty(shareMessage.getExtLink()))) {
                        shareHolder.linkUrlText.setVisibility(View.VISIBLE);
                        shareHolder.linkMoreText.setVisibility(View.VISIBLE);
                        shareHolder.linkUrlText.setText(shareMessage.getExtLink());
                        // The whole title, from 0 to its length, gets one blue foreground span; no
                        // clickable text is built in this branch, since the link is shown
                        // separately in linkUrlText.
                        SpannableString urlString = new SpannableString(content);
                        int color = Color.parseColor("#FF0000FF");
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        urlString.setSpan(span, 0, urlString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        shareHolder.titleText.setText(urlString);
                    } else {
                        // Both link views are hidden again here because holders are recycled and
                        // an earlier share message may have made them visible.
                        shareHolder.linkUrlText.setVisibility(View.GONE);
                        shareHolder.linkMoreText.setVisibility(View.GONE);
                        shareHolder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                        shareHolder.titleText.setText(MessageTextHelper.buildClickableText(content, 7L));
                    }
                }

                String imgPath = shareMessage.getExtPic();
                // The holder's earlier load is cleared first, so it can't finish into this row.
                // Null or empty paths hide the image.
                GlideApp.with(shareHolder.contentImage).clear(shareHolder.imageTarget);
                // Dropping the reference means a row that now has no image keeps no target for the
                // next bind to clear.
                shareHolder.imageTarget = null;
                if (imgPath == null || imgPath.isEmpty()) {
                    shareHolder.contentImage.setVisibility(View.GONE);
                } else {
                    shareHolder.contentImage.setVisibility(View.VISIBLE);
                    // Integer.MIN_VALUE is Glide's original-size value, so the drawable arrives at
                    // its intrinsic size, which the ratio logic below reads.
                    shareHolder.imageTarget = GlideApp.with(shareHolder.contentImage).load(imgPath)
                            .override(Integer.MIN_VALUE)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The aspect ratio is clamped between 7:8 and 7:4. For 800 by
                                    // 400, realRatio is 2.0, above 1.75, giving 7:4; for 300 by
                                    // 600 it is 0.5, below 0.875, giving 7:8; for 600 by 600 it
                                    // stays 600:600.
                                    int width = resource.getIntrinsicWidth();
                                    int height = resource.getIntrinsicHeight();
                                    String dimRatio = width + ":" + height;
                                    double realRatio = width * 1.0 / (height * 1.0);
                                    if (realRatio > 1.75) {
                                        dimRatio = "7:4";
                                    } else if (realRatio < 0.875) {
                                        dimRatio = "7:8";
                                    }
                                    // The cast requires img_content to sit directly inside a
                                    // ConstraintLayout; setting the params back applies the new
                                    // dimensionRatio before the drawable is shown.
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) shareHolder.contentImage.getLayoutParams();
                                    layoutParams.dimensionRatio = dimRatio;
                                    shareHolder.contentImage.setLayoutParams(layoutParams);
                                    shareHolder.contentImage.setImageDrawable(resource);
                                }

                                // On clearing, the drawable is swapped for the placeholder so the
                                // released resource is no longer shown.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    shareHolder.contentImage.setImageDrawable(placeholder);
                                }
                            });
                }
                // The tag is rewritten on every bind, so a recycled row never carries the previous
                // message's link, even when getExtLink returns nothing.
                shareHolder.contentLayout.setTag(shareMessage.getExtLink());
                break;

            default:
                TextViewHolder otherHolder = (TextViewHolder) viewHolder;
                // Both checks run independently; if an item matched both types, the text message's
                // content would be set last and win.
                if (item instanceof ChatPictureMessage) {
                    ChatPictureMessage pictureMessage = (ChatPictureMessage) item;
                    otherHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    otherHolder.contentText.setText(MessageTextHelper.buildClickableText(pictureMessage.getContent(), 7L));
                }
                if (item instanceof ChatTextMessage) {
                    ChatTextMessage textMessage = (ChatTextMessage) item;
                    otherHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    otherHolder.contentText.setText(MessageTextHelper.buildClickableText(textMessage.getContent(), 7L));
                }
                break;
        }

    }


    /**
     * Holds the parts common to every row: the time label filled by ChatViewHelper and the
     * flContent container that receives the per-type body.
     */
    public class BaseMessageViewHolder extends BaseViewHolder {

        TextView timeText;

        LinearLayout contentContainer;

        public BaseMessageViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tvTime);
            contentContainer = view.findViewById(R.id.flContent);
        }
    }

    public class TextViewHolder extends BaseMessageViewHolder {

        TextView contentText;

        public TextViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Holds the share layout's views plus imageTarget, the pending Glide target that bindItem
     * clears before starting a new load into the same ImageView.
     */
    public class ImageViewHolder extends BaseMessageViewHolder {

        ImageView contentImage;

        CustomTarget<Drawable> imageTarget;

        TextView titleText;

        ConstraintLayout contentLayout;

        TextView linkUrlText;

        TextView linkMoreText;

        public ImageViewHolder(View view) {
            super(view);
            contentImage = view.findViewById(R.id.img_content);
            titleText = view.findViewById(R.id.tv_title);
            contentLayout = view.findViewById(R.id.content);
            linkUrlText = view.findViewById(R.id.link_url);
            linkMoreText = view.findViewById(R.id.link_more);
        }
    }


}
