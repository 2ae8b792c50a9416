/*
 * Adapter for the conversation list. Each SessionMessage is bound into the same row layout, and
 * the title, avatar, content, unread badge, time and live status depend on whether the session is
 * the stranger bucket, the official session or a normal chat. Rows with a null item or the
 * inviteMessage action get the invite type and are left unbound. Ids passed to setTopUserIds make
 * those rows show the official icon in place of the level view. Delete taps and taps on the
 * content area are reported through the base adapter's item-child click mechanism.
 */
package com.syrabex.appmessage.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.databinding.MessageItemHomeBinding;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.constant.AppConfig;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.utils.OfficialUserConfig;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SessionAdapter extends BaseMultiAdapter<SessionMessage, BaseViewHolder> {

    /**
     * Values returned by getItemType. All four share one row layout, and TYPE_INVITE rows are
     * skipped in bindView.
     */
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_INVITE = 3;

    /**
     * Starts empty so contains() works before setTopUserIds is called. setTopUserIds stores the
     * caller's list reference, so later changes to that list appear at the next bind.
     */
    private List<Long> topUserIds = new ArrayList<>();

    public SessionAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getItemType(int position) {
        SessionMessage item = getItem(position);
        // The null check comes first so the action comparisons never see a null item. Calling
        // equals on the literal also tolerates a null action, which falls through to TYPE_OTHER.
        if (item == null || "inviteMessage".equals(item.getAction())) {
            return TYPE_INVITE;
        } else if ("singleMessage".equals(item.getAction())) {
            return TYPE_SINGLE;
        } else if ("groupMessage".equals(item.getAction())) {
            return TYPE_GROUP;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same MessageItemHomeBinding layout.
        MessageItemHomeBinding binding = MessageItemHomeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void bindView(BaseViewHolder holder, SessionMessage item) {
        // Invite rows return before the cast and before any item access, since item may be null
        // here.
        if (holder.getItemViewType() == TYPE_INVITE) {
            return;
        }
        ViewHolder mHolder = (ViewHolder) holder;
        MessageItemHomeBinding binding = mHolder.binding;
        // Stranger is tested before official here and for the avatar, so a session flagged as both
        // is shown as the stranger bucket.
        if (item.isShowStrangerSession()) {
            binding.tvTitle.setText(StringUtil.getString(R.string.message_not_reply_msg));
        } else if (item.isOfficialSession()) {
            // Falls back to the customer string when the official user name is null or empty.
            binding.tvTitle.setText(TextUtils.isEmpty(OfficialUserConfig.officialUserName) ? mContext.getString(R.string.customer_only) : OfficialUserConfig.officialUserName);
        } else {
            binding.tvTitle.setText(item.getNickname());
        }
        // Official sessions get null frame data, which replaces any frame left from a recycled
        // row.
        binding.imgAvatar.setFrameData(item.isOfficialSession() ? null : item.getAvatarFrame());
        if (item.isShowStrangerSession()) {
            binding.imgAvatar.loadCircleImage(R.drawable.message_icon_stranger);
        } else if (item.isOfficialSession()) {
            binding.imgAvatar.loadCircleImage(AppConfig.getOfficialAvatar());
        } else {
            binding.imgAvatar.loadCircleImage(item.getHeadUrl());
        }

        //首充提示
        if (item.isTodayFirstRecharge()) {
            // The else branch resets the background to 0 (transparent) and hides the banner, so a
            // recycled row does not keep the highlight.
            binding.flFirstRechargeUser.setVisibility(View.VISIBLE);
            mHolder.binding.swipeMenuLayout.setBackgroundColor(Color.parseColor("#FFEEEE"));
        } else {
            binding.flFirstRechargeUser.setVisibility(View.GONE);
            binding.swipeMenuLayout.setBackgroundColor(0);
        }

        if (item.isShowStrangerSession() || item.isOfficialSession()) {
            //陌生人消息、官方用户消息，不允许侧滑
            binding.swipeMenuLayout.setSwipeEnable(false);
        } else {
            binding.swipeMenuLayout.setSwipeEnable(true);
        }

        // Official sessions and users in topUserIds show the official icon in place of the
        // attribute view.
        if (item.isOfficialSession() || topUserIds.contains(item.getOtherId())) {
            binding.imgOfficial.setVisibility(View.VISIBLE);
            binding.attrView.setVisibility(View.GONE);
        } else {
            binding.imgOfficial.setVisibility(View.GONE);
            binding.attrView.setVisibility(View.VISIBLE);
        }

        // Sex 1 shows the charm level from sender charms as kind 2. Any other value shows the rich
        // level from sender richs as kind 3. The view is filled even when it was hidden above.
        if (item.getSex() == 1) {
            binding.attrView.setView(2, LevelRuleManager.getInstance().getCharmLevel(item.getSenderCharms()));
        } else {
            binding.attrView.setView(3, LevelRuleManager.getInstance().getRichLevel(item.getSenderRichs()));
        }

        // The label image is shown only for a non-empty label URL, but the load call is made
        // either way.
        binding.imTopUser.setVisibility(TextUtils.isEmpty(item.getTopUserLabel()) ? View.GONE : View.VISIBLE);
        GlideImageUtils.loadImageWithPlaceholder(binding.imTopUser, item.getTopUserLabel());

        int unreadCount = item.getNewCount();
        String unreadStr = formatUnreadCount(unreadCount);

        // Both badges are hidden first and at most one is shown again below, so recycled rows
        // start clean.
        binding.vUnread.setVisibility(View.GONE);
        binding.tvCount.setVisibility(View.GONE);
        if (unreadCount > 0) {
            if (ImMessageUtils.hasFlag(0x20L, item.getType())) {
                binding.tvCount.setVisibility(View.GONE);
                CharSequence description = ImMessageUtils.describeSessionMessage(item, mContext);
                binding.tvContent.setText(description);
            } else {
                CharSequence description = ImMessageUtils.describeSessionMessage(item, mContext);
                binding.tvContent.setText(description);
            }

            // A stranger bucket with 20 or more unread messages shows the plain dot instead of a
            // number. For example, 25 unread gives the dot, 5 gives "5", and a normal session with
            // 150 gives "99+".
            if (item.isShowStrangerSession() && unreadCount >= 20) {
                binding.vUnread.setVisibility(View.VISIBLE);
            } else {
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(unreadStr);
            }

        } else {
            CharSequence description = ImMessageUtils.describeSessionMessage(item, mContext);
            binding.tvContent.setText(description);
        }

        //官方客服会话
        if (item.isOfficialSession() && binding.tvContent.getText().length() == 0) {
            // Placeholder content is used only when describeSessionMessage produced empty text, so
            // a real last message always takes precedence.
            binding.tvContent.setText(mContext.getString(R.string.question_contact_customer));
        } else if (item.isShowStrangerSession() && binding.tvContent.getText().length() == 0) {
            binding.tvContent.setText(StringUtil.getString(R.string.message_not_reply_content));
        }

        //陌生人消息及类型16384的消息内容显示为红色
        if (item.isShowStrangerSession() || item.getType() == 16384) {
            // The colour is set in both branches so recycled rows return to gray. The reward block
            // below can still override it to red.
            binding.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.red3));
        } else {
            binding.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
        }

        // A timestamp of 0 clears the time text instead of being formatted as a date.
        if (item.getTimestamp() == 0) {
            binding.tvTime.setText("");
        } else {
            binding.tvTime.setText(DateUtils.periodSessionTime(new Date(item.getTimestamp()), mContext));
        }

        // Runs after the badges, so it has the last say over the avatar's state dot.
        updateLiveState(binding, item);

        // Set again on every bind because the holder may now show a different item.
        binding.tvDelete.setOnClickListener(v -> onDeleteClick(item, binding, v));


        //有奖励时在内容前显示奖励图标
        Log.d("SessionAdapter", "ext=>" + item.getExt());
        // Ext is parsed as a ChatUserMessage only when it is non-empty. A positive payChargeCoin
        // prepends a reward icon to the content already set.
        ChatUserMessage chatUserMessage = TextUtils.isEmpty(item.getExt()) ? null : GsonUtil.fromJson(item.getExt(), ChatUserMessage.class);
        if (null != chatUserMessage && chatUserMessage.getPayChargeCoin() > 0) {
            // The builder starts with a single space so the ImageSpan covers exactly that one
            // character (length - 1 to length). The existing content follows after another space.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(" ");
            Drawable mDrawable = ContextCompat.getDrawable(mContext, R.drawable.message_item_bouns);
            if (mDrawable != null) {
                int rounding = mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_12);
                // The drawable is sized from dimension resources, space_dimens_22 wide and
                // space_dimens_12 high; the variable named rounding holds that height.
                mDrawable.setBounds(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_22), rounding);
                ImageSpan span = new ImageSpan(mDrawable, ImageSpan.ALIGN_CENTER);
                builder.setSpan(span, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(" " + binding.tvContent.getText());
            binding.tvContent.setText(builder);
            // Overrides the colour chosen earlier, so rows with a reward always show red content.
            binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.red3));

            Log.d("SessionAdapter", binding.tvContent.getText().toString());

        }


        //对item整体添加点击事件
        holder.addOnClickListener(R.id.cl_content);

    }

    /**
     * 生成未读数显示文本
     */
    private String formatUnreadCount(int unreadCount) {
        // Caps the display at 99; for example, 99 gives "99" and 100 gives "99+".
        return unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
    }

    /**
     * 删除点击
     */
    private void onDeleteClick(SessionMessage item, MessageItemHomeBinding binding, View v) {
        // Reports the delete tap as an item-child click at the item's current position, then
        // closes the swipe menu.
        getOnItemChildClickListener().onItemChildClick(this, v, getPositionByItem(item));
        binding.swipeMenuLayout.quickClose();
    }

    /**
     * 刷新直播动态样式
     */
    private void updateLiveState(MessageItemHomeBinding binding, SessionMessage item) {
        // State 1 shows the live views and hides the dot. Otherwise the dot is hidden for official
        // and stranger sessions and for state 0, and shown with the state for all other sessions.
        if (item.getState() == 1) {
            binding.tvLive.setVisibility(View.VISIBLE);
            binding.vLive.setVisibility(View.VISIBLE);
            binding.animLive.setVisibility(View.VISIBLE);
            binding.imgAvatar.getStateDotView().setVisibility(View.GONE);
            binding.animLive.startAnimation();
        } else {
            if (item.isOfficialSession() || item.isShowStrangerSession()) {
                binding.imgAvatar.getStateDotView().setVisibility(View.GONE);
            } else {
                binding.imgAvatar.getStateDotView().setVisibility(item.getState() == 0 ? View.GONE : View.VISIBLE);
                binding.imgAvatar.getStateDotView().setState(item.getState());
            }
            binding.tvLive.setVisibility(View.GONE);
            binding.vLive.setVisibility(View.GONE);
            binding.animLive.setVisibility(View.GONE);
            binding.animLive.stopAnimation();
        }
    }

    public void setTopUserIds(List<Long> topUserIds) {
        this.topUserIds = topUserIds;
    }

    public static class ViewHolder extends BaseViewHolder {

        MessageItemHomeBinding binding;

        public ViewHolder(MessageItemHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
