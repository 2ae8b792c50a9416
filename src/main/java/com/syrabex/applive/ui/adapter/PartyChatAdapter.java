/*
 * Renders a party or live room's public chat list: each PartyBasicChatBean picks its view type,
 * and each type gets its own layout, holder and binding branch. Chat, join and gift rows share
 * AttrViewHolder, which shows rich, charm, medal and trumpet badges and measures their width. That
 * width becomes a first-line indent on the spanned text, so the text starts after the badges.
 * Tapping a row with a link goes through onMessageClick, which tracks the tap and opens a web game
 * dialog, a guess-number float view or an app route, depending on the link. Configure partyType,
 * currentPartyId and the listeners before holders are created, because several holders capture
 * them in their constructors.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.business.ranklist.PartyRankMessageHandler;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestMessageHandler;
import com.syrabex.applive.databinding.LiveItemPartyChatFollowBinding;
import com.syrabex.applive.databinding.LiveItemPartyChatGameWinningBinding;
import com.syrabex.applive.databinding.LiveItemPartyChatGiftBinding;
import com.syrabex.applive.databinding.LiveItemPartyChatH5ContentBinding;
import com.syrabex.applive.databinding.LiveItemPartyChatNoticeBinding;
import com.syrabex.applive.databinding.LiveItemPartyChatTextBinding;
import com.syrabex.applive.databinding.LivePartyChatJoinTextBinding;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.baishungame.api.EntranceHolder;
import com.syrabex.baishungame.api.GameEntrance;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libbase.base.adapter.holder.BaseViewBindingHolder;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.MedalView;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyChatBanBean;
import com.syrabex.libservice.server.entity.PartyChatFollowBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.PartyNoticeChatBean;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.syrabex.libservice.utils.GenderUtil;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.WebGameServiceKt;
import com.syrabex.modernize.api.interfaces.WebGameSourceType;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import java.net.URLEncoder;
import java.util.Locale;

import kotlin.Unit;

import app.game.dialog.GuessNumberFloatView;

import tracker.EventTracker;
import tracker.PageSource;

import kotlin.jvm.functions.Function1;

/**
 * Multi-type adapter whose item type comes from each bean, with mContext supplied by
 * BaseMultiAdapter for inflation, strings and dialogs.
 */
public class PartyChatAdapter extends BaseMultiAdapter<PartyBasicChatBean, BaseViewHolder> {
    /**
     * When true, plain chat rows show getContent(); when false, they show getSourceText().
     */
    private boolean useRawContent = false;
    /**
     * Room kind. The value 2 is treated as a live room: it is tracked as "live", selects
     * GameEntrance.LIVE and routes user taps through RxBus. Any other value takes the party paths.
     */
    public int partyType = 0;
    /**
     * Compared with each gift's party id to choose backgrounds and the trumpet, and passed to
     * treasure-chest holders and the guess-number view.
     */
    public Long currentPartyId = 0L;
    /**
     * Read each time a gift row's join action fires, so setting it later still reaches rows that
     * are already bound.
     */
    private Function1<PartyGiftBean, Unit> giftListener;
    /**
     * Captured by TreasureChestSetViewHolder when it is created, so it must be set before the
     * first type-9 row is inflated.
     */
    private Function1<TreasureChestMessageHandler.TreasureChestSetNoticeChatBean, Unit> chestListener;

    /**
     * Added as the objectId query parameter only for the gameId 3 web game, and only when it is
     * not empty and not "0".
     */
    private String objectId = "";
    /**
     * Added as the sourceType query parameter only for the gameId 3 web game, and only when
     * non-zero.
     */
    private int sourceType = 0;
    /**
     * Optional gate for games. It is asked with 3 before the gameId 3 dialog opens, and it is also
     * handed to AppRouter.openUrl.
     */
    Function1<Integer, Boolean> gameFilter;

    public PartyChatAdapter(Context context) {
        super(context);
    }

    /**
     * The view type is whatever getShowType() returns for the bean at that position. createHolder
     * and bindView both switch on the same codes.
     */
    @Override
    protected int getItemType(int position) {
        return getData().get(position).getShowType();
    }

    /**
     * Holder for type 1 (user joined) rows, exposing the join layout's badge views to
     * AttrViewHolder.
     */
    protected static class ChatJoinRoomViewHolder extends AttrViewHolder<LivePartyChatJoinTextBinding> {

        public ChatJoinRoomViewHolder(LivePartyChatJoinTextBinding binding, int partyType) {
            super(binding,partyType);
        }

        @Override
        AttributionView attrFirst() {
            return binding.attrFirst;
        }

        @Override
        AttributionView attrSecond() {
            return binding.attrSecond;
        }
        @Override
        MedalView medalView() {
            return binding.imgMedal;
        }
        @Override
        ImageView trumpetView() {
            return binding.ivGiftMsgTrumpet;
        }
    }


    /**
     * Holder for type 2 (plain chat) rows. Its badge views come from the chat text layout.
     */
    protected static class ChatTextViewHolder extends AttrViewHolder<LiveItemPartyChatTextBinding> {

        public ChatTextViewHolder(LiveItemPartyChatTextBinding binding, int partyType) {
            super(binding,partyType);
        }

        @Override
        AttributionView attrFirst() {
            return binding.attrFirst;
        }

        @Override
        AttributionView attrSecond() {
            return binding.attrSecond;
        }

        @Override
        MedalView medalView() {
            return binding.imgMedal;
        }
        @Override
        ImageView trumpetView() {
            return binding.ivGiftMsgTrumpet;
        }

    }

    /**
     * Fallback holder for any view type without its own case. It shows the bean's content as plain
     * text that can be clicked.
     */
    protected static class JustTextViewHolder extends BaseViewBindingHolder<LiveItemPartyChatNoticeBinding> {


        public JustTextViewHolder(LiveItemPartyChatNoticeBinding binding) {
            super(binding);
        }
    }

    /**
     * Holder for type 3 (gift) rows, whose badges sit beside a custom gift text view.
     */
    protected static class GiftTextViewHolder extends AttrViewHolder<LiveItemPartyChatGiftBinding> {

        public GiftTextViewHolder(LiveItemPartyChatGiftBinding binding, int partyType) {
            super(binding,partyType);
        }

        @Override
        AttributionView attrFirst() {
            return binding.attrFirst;
        }

        @Override
        AttributionView attrSecond() {
            return binding.attrSecond;
        }
        @Override
        MedalView medalView() {
            return binding.imgMedal;
        }
        @Override
        ImageView trumpetView() {
            return binding.ivGiftMsgTrumpet;
        }
    }

    /**
     * Holder for type 6 rows that invite the user to follow the host.
     */
    protected static class InviteFollowViewHolder extends BaseViewBindingHolder<LiveItemPartyChatFollowBinding> {


        public InviteFollowViewHolder(LiveItemPartyChatFollowBinding binding) {
            super(binding);
        }
    }

    /**
     * Holder for type 7 rows that announce a game win.
     */
    protected static class GameWinningNotifyViewHolder extends BaseViewBindingHolder<LiveItemPartyChatGameWinningBinding> {


        public GameWinningNotifyViewHolder(LiveItemPartyChatGameWinningBinding binding) {
            super(binding);
        }
    }

    /**
     * Holder for type 8 rows that show server text followed by a join prompt.
     */
    protected static class H5ContentViewHolder extends BaseViewBindingHolder<LiveItemPartyChatH5ContentBinding> {

        public H5ContentViewHolder(LiveItemPartyChatH5ContentBinding binding) {
            super(binding);
        }
    }


    /**
     * Inflates a holder for each known view type. Types 1, 2 and 3 copy partyType into the holder
     * at creation time, so a later change to partyType does not reach holders that already exist.
     */
    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                return new ChatJoinRoomViewHolder(LivePartyChatJoinTextBinding.inflate(LayoutInflater.from(mContext), parent, false), partyType);
            }
            case 2:
                return new ChatTextViewHolder(LiveItemPartyChatTextBinding.inflate(LayoutInflater.from(mContext), parent, false), partyType);

            case 7:
                return new GameWinningNotifyViewHolder(LiveItemPartyChatGameWinningBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 8:
                return new H5ContentViewHolder(LiveItemPartyChatH5ContentBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 3:
                return new GiftTextViewHolder(LiveItemPartyChatGiftBinding.inflate(LayoutInflater.from(mContext), parent, false), partyType);
            case 6:
                return new InviteFollowViewHolder(LiveItemPartyChatFollowBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 9:
                // The set holder receives currentPartyId and chestListener as they are at this
                // moment, not as later updated values.
                return new TreasureChestMessageHandler.TreasureChestSetViewHolder(parent, currentPartyId, chestListener);
            case 10:
                return new TreasureChestMessageHandler.TreasureChestPickViewHolder(parent);
        }
        // Every other view type, including unknown codes, falls back to the plain notice layout.
        return new JustTextViewHolder(LiveItemPartyChatNoticeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Binds one row by the holder's view type. Every case casts to the holder class that
     * createHolder made for that type, so both switches must stay in step.
     */
    @Override
    protected void bindView(BaseViewHolder viewHolder, PartyBasicChatBean item) {
        switch (viewHolder.getItemViewType()) {
            case 1: {
                ChatJoinRoomViewHolder holder = (ChatJoinRoomViewHolder) viewHolder;
                // Badges are bound first because bindAttributes computes getTotalWidth(), which
                // the indent below depends on.
                holder.bindAttributes(false, item,item.getMedal());
                holder.binding.imgMedal.setMedalUrl(item.getMedal());
                holder.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder info = buildJoinText(item);
                // The badges are drawn over the text's left side. A first-line margin equal to
                // their width pushes only the first line right, and wrapped lines use the full
                // width. With no visible badges the width is 0 and no span is added.
                if(holder.getTotalWidth()>0){
                    info.setSpan(
                            new LeadingMarginSpan.Standard(holder.getTotalWidth(), 0),
                            0,0,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    );
                }

                holder.binding.tvContent.setText(LanguageUtil.formatAr(info));

                // Levels come from the raw rich and charm values through LevelRuleManager. For
                // example, rich level 6 with charm level 0 still gets the gender-specific
                // highlighted background.
                int richs = LevelRuleManager.getInstance().getRichLevel(item.getRichs());
                int charms = LevelRuleManager.getInstance().getCharmLevel(item.getCharms());
                if (richs >= 6 || charms >= 8) {
                    if (GenderUtil.isFemale(item.getSex())) {
                        holder.binding.contentBg.setBackgroundResource(R.drawable.live_party_chat_join_girl_bj);
                    } else {
                        holder.binding.contentBg.setBackgroundResource(R.drawable.live_party_chat_join_boy_bj);
                    }
                } else {
                    holder.binding.contentBg.setBackgroundResource(R.drawable.live_party_shape_rectangle_66000000_8);
                }


                break;
            }
            case 2: {
                ChatTextViewHolder textViewHolder = (ChatTextViewHolder) viewHolder;
                textViewHolder.bindAttributes(false, item,item.getMedal());
                textViewHolder.binding.imgMedal.setMedalUrl(item.getMedal());

                textViewHolder.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                // The message body is wrapped by buildChatSpan, which returns the full line plus
                // the start and end of the message part, so decorators can style only the body.
                SpannedContent content = buildChatSpan(item,new SpannableStringBuilder(useRawContent ? item.getContent() : item.getSourceText()));
                SpannableStringBuilder builder = content.text;

                // The rank handler is looked up from the RTC dispatcher on every bind. If none is
                // registered, the body is shown without rank decoration.
                PartyRankMessageHandler messageHandler = (PartyRankMessageHandler) PartyManager.getInstance()
                        .getRtcManager()
                        .getDispatcher()
                        .findHandler(PartyRankMessageHandler.class);
                if (messageHandler != null) {
                    messageHandler.decorateChatContent(builder, content.start, content.end,item);
                }

                // Same first-line indent as the join row, added after decoration so it covers the
                // finished text.
                if(textViewHolder.getTotalWidth()>0){
                    builder.setSpan(
                            new LeadingMarginSpan.Standard(textViewHolder.getTotalWidth(), 0),
                            0,0,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    );
                }
                textViewHolder.binding.tvContent.setText(LanguageUtil.formatAr(builder));
                break;
            }
            case 7: {
                GameWinningNotifyViewHolder notifyHolder = (GameWinningNotifyViewHolder) viewHolder;
                // Type 7 rows are expected to hold PartyNoticeChatBean, since the game, user and
                // amount come only from that class.
                PartyNoticeChatBean chatBean = (PartyNoticeChatBean) item;
                String nickname = chatBean.getUser();
                // Nicknames longer than 8 characters are cut. For example, "abcdefghij" becomes
                // "abcdefgh...", and the shortened form is what gets searched for below.
                if (nickname.length() > 8) {
                    nickname = nickname.substring(0, 8) + "...";
                }

                String game = chatBean.getGame();
                String reward = chatBean.getAmount() + "";
                String jump = mContext.getString(R.string.live_now_join);
                // The formatted message is followed by a space and the join label, so the label is
                // the last text in the line.
                String combine = mContext.getString(R.string.game_winning_notify_msg, nickname, game, reward) + " " + jump;

                // Each span below is placed at the first occurrence of its substring in combine.
                // If the nickname, game or amount text also appears earlier, the color lands on
                // that earlier spot.
                SpannableStringBuilder builder = new SpannableStringBuilder(combine);
                int color = Color.parseColor("#F99634");
                int color2 = Color.parseColor("#FF2794");

                //设置昵称颜色
                builder.setSpan(new ForegroundColorSpan(color), combine.indexOf(nickname), combine.indexOf(nickname) + nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置游戏名颜色
                builder.setSpan(new ForegroundColorSpan(color), combine.indexOf(game), combine.indexOf(game) + game.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置奖励金额颜色
                builder.setSpan(new ForegroundColorSpan(color2), combine.indexOf(reward), combine.indexOf(reward) + reward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置点击颜色
                builder.setSpan(new ForegroundColorSpan(color2), combine.indexOf(jump), combine.indexOf(jump) + jump.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置下划线
                builder.setSpan(new UnderlineSpan(), combine.indexOf(jump), combine.indexOf(jump) + jump.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                notifyHolder.binding.tvContent.setText(builder);
                // The whole text view is clickable and opens the item's link through
                // onMessageClick, not through a span.
                bindClick(item, notifyHolder.binding.tvContent);
                break;
            }
            case 8: {
                H5ContentViewHolder h5ContentViewHolder = (H5ContentViewHolder) viewHolder;
                String jump = mContext.getString(R.string.live_now_join);
                // The server content and the join label are joined with a newline. The label is
                // not styled here.
                String combine = item.getContent() + "\n" + jump;

                SpannableStringBuilder builder = new SpannableStringBuilder(combine);
                h5ContentViewHolder.binding.tvContent.setText(builder);
               bindClick(item, h5ContentViewHolder.binding.tvContent);
                break;
            }
            case 3:
                // Non-gift beans with type 3 are skipped, and the recycled holder keeps whatever
                // it showed before.
                if (item instanceof PartyGiftBean) {
                    GiftTextViewHolder giftTextViewHolder = (GiftTextViewHolder) viewHolder;
                    PartyGiftBean chatBean = (PartyGiftBean) item;
                    int giftMsgStyle = chatBean.getGiftMsgStyle();
                    // Styles 2, 3 and 4 get a minimum height of 48dp and the style icon. Other
                    // styles reset the minimum height to 0, so a recycled holder does not keep a
                    // tall row.
                    if (giftMsgStyle == 4 || giftMsgStyle == 3 || giftMsgStyle == 2) {
                        giftTextViewHolder.binding.getRoot().setMinHeight(SizeUtils.dp2px(48));
                        giftTextViewHolder.binding.ivMsgStyle.setVisibility(View.VISIBLE);
                    } else {
                        giftTextViewHolder.binding.getRoot().setMinHeight(0);
                        giftTextViewHolder.binding.ivMsgStyle.setVisibility(View.GONE);
                    }

                    //显示倍数奖励
                    if (giftMsgStyle == 4 || giftMsgStyle == 3) {
                        // The multiplier badge is shown only for styles 3 and 4, painted with a
                        // vertical gradient.
                        giftTextViewHolder.binding.tvRewardAmount.setVisibility(View.VISIBLE);
                        //渐变色
                        int[] colors = {Color.parseColor("#FFF934"), Color.parseColor("#FFDF86"), Color.parseColor("#C49100")};
                        // The gradient runs from y=0 to the text size. The first color fills up to
                        // 70% and then blends through 80% to 100%. CLAMP repeats the end colors
                        // outside that band.
                        float[] positions = {0.7f, 0.8f, 1};
                        // The shader is set on the view's own Paint, so it stays on that view
                        // after it is recycled into a row where the badge is hidden.
                        LinearGradient shader = new LinearGradient(0, 0, 0, giftTextViewHolder.binding.tvRewardAmount.getTextSize(),
                                colors, positions, Shader.TileMode.CLAMP);
                        giftTextViewHolder.binding.tvRewardAmount.getPaint().setShader(shader);
                        // The multiplier is wrapped as " ×N ". With N = 100 the text is " ×100 ",
                        // and index 1 to 2 is the × sign, which the next span draws at 75% size.
                        SpannableString text = new SpannableString(" ×" + chatBean.getOneGiftMaxMultiple() + " ");
                        text.setSpan(new RelativeSizeSpan(0.75f), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        giftTextViewHolder.binding.tvRewardAmount.setText(text);
                    } else {
                        giftTextViewHolder.binding.tvRewardAmount.setVisibility(View.GONE);
                    }

                    // Each highlighted style has two backgrounds: the "2" variant when the gift
                    // belongs to currentPartyId, the plain one otherwise. All remaining styles use
                    // the win2 background regardless of party.
                    if (giftMsgStyle == 4) {//大奖
                        giftTextViewHolder.binding.rlGiftContent.setBackgroundResource(item.getPartyId() == currentPartyId ?
                                R.drawable.live_bg_chat_gift_jackpot2 : R.drawable.live_bg_chat_gift_jackpot);
                        giftTextViewHolder.binding.ivMsgStyle.setImageResource(R.drawable.live_ic_chat_gift_jackpot);
                    } else if (giftMsgStyle == 3) {//超级幸运
                        giftTextViewHolder.binding.rlGiftContent.setBackgroundResource(item.getPartyId() == currentPartyId ?
                                R.drawable.live_bg_chat_gift_superlucky2 : R.drawable.live_bg_chat_gift_superlucky);
                        giftTextViewHolder.binding.ivMsgStyle.setImageResource(R.drawable.live_ic_chat_gift_superlucky);
                    } else if (giftMsgStyle == 2) {//大赢家
                        giftTextViewHolder.binding.rlGiftContent.setBackgroundResource(item.getPartyId() == currentPartyId ?
                                R.drawable.live_bg_chat_gift_bigwin2 : R.drawable.live_bg_chat_gift_bigwin);
                        giftTextViewHolder.binding.ivMsgStyle.setImageResource(R.drawable.live_ic_chat_gift_bigwin);
                    } else {
                        giftTextViewHolder.binding.rlGiftContent.setBackgroundResource(R.drawable.live_bg_chat_gift_win2);
                    }

                    // The trumpet appears only for gifts whose party id differs from
                    // currentPartyId.
                    giftTextViewHolder.bindAttributes(item.getPartyId() != currentPartyId, item,item.getMedal());
                    giftTextViewHolder.binding.imgMedal.setMedalUrl(item.getMedal());
                    giftTextViewHolder.binding.tvGiftContent.setMovementMethod(LinkMovementMethod.getInstance());
                    // The gift text view gets the badge width, so it can apply the same first-line
                    // offset as the other rows.
                    giftTextViewHolder.binding.tvGiftContent.setText(chatBean,giftTextViewHolder.getTotalWidth());
                    giftTextViewHolder.binding.tvGiftContent.partyType = this.partyType;
                    // The join callback reads giftListener when it is invoked and does nothing
                    // when no listener is set.
                    giftTextViewHolder.binding.tvGiftContent.setOnJoinListener(new Function1<PartyGiftBean, Unit>() {
                        @Override
                        public Unit invoke(PartyGiftBean partyGiftBean) {
                            if (giftListener != null) {
                                giftListener.invoke(partyGiftBean);
                            }
                            return null;
                        }
                    });
                }
                break;

            case 6:
                // Name and avatar always come from the base bean. The follow state is read only
                // when the bean is a PartyChatFollowBean.
                InviteFollowViewHolder followViewHolder = (InviteFollowViewHolder) viewHolder;
                followViewHolder.binding.tvHostName.setText(item.getNickname());
                GlideImageUtils.loadCircleImage(followViewHolder.binding.imgHostAvatar, item.getHeadUrl());
                // Beans of other classes keep whatever follow icon the recycled view last showed.
                if (item instanceof PartyChatFollowBean) {
                    if (((PartyChatFollowBean) item).isFollowed()) {
                        followViewHolder.binding.imgFollow.setImageResource(R.drawable.live_party_liked);
                        followViewHolder.binding.imgFollow.setClickable(false);

                    } else {
                        followViewHolder.binding.imgFollow.setImageResource(R.drawable.live_party_chat_like);
                    }
                }

                // Each tap goes through onFollowClick, which posts an event and does no follow
                // work here.
                followViewHolder.binding.imgFollow.setOnClickListener(v -> onFollowClick(v));
                break;
            // Treasure-chest rows delegate all binding to holders defined in
            // TreasureChestMessageHandler.
            case 9:
                ((TreasureChestMessageHandler.TreasureChestSetViewHolder) viewHolder).bindSetItem((TreasureChestMessageHandler.TreasureChestSetNoticeChatBean) item);
                break;
            case 10:
                ((TreasureChestMessageHandler.TreasureChestPickViewHolder) viewHolder).bindPickItem((TreasureChestMessageHandler.TreasureChestPickNoticeChatBean) item);
                break;
            // Fallback for every other type: plain content, with the link opened on tap.
            default:
                JustTextViewHolder textHolder = (JustTextViewHolder) viewHolder;
                textHolder.binding.tvContent.setText(item.getContent());
                textHolder.binding.tvContent.setOnClickListener(null);
                bindClick(item, textHolder.binding.tvContent);
                break;
        }
    }

    /**
     * Posts an empty payload under "tagPartyFollow". Whoever subscribes to that tag performs the
     * follow.
     */
    private static void onFollowClick(View v) {
        RxBus.get().post("", "tagPartyFollow");
    }


    /** 构建 @对方昵称 的Span */
    private SpannableString createNicknameSpan(PartyBasicUserBean item) {
        // The mention color is fixed, unlike buildNicknameSpan, which colors by gender.
        final int color = Color.parseColor("#FF3BFFDF");
        String text = String.format(Locale.getDefault(), "@%s", item.getNickname());
        SpannableString span = new SpannableString(text);
        // Taps on the "@name" open that user's info. Live rooms post the user on RxBus for the
        // room to show its own dialog. Party rooms open PartyUserInfoDialog here, marked for the
        // host when the current user hosts.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (partyType == 2) {
                    RxBus.get().post(item, "tag_live_room_user_info_dialog");
                } else {
                    PartyUserInfoDialog dialog = new PartyUserInfoDialog(mContext);
                    dialog.setBasicData(item);
                    if (PartyManager.getInstance().isHost()) {
                        dialog.setPartyHost(true);
                    }
                    dialog.show();
                }
            }

            // Only the color is set and super is not called, so the mention is drawn without the
            // default link underline.
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(color);
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /** 构建禁言类型的文本 */
    private CharSequence buildBanText(PartyChatBanBean item) {
        // The sentence is built from the host's nickname and the affected user's nickname.
        String master = PartyManager.getInstance().getHostUser().getNickname();
        String user = item.getNickname();

        // isBan() chooses between the "ban on" and "ban off" strings. Both take the host name
        // first and the user second.
        return item.isBan() ?
                String.format(Locale.getDefault(),
                        mContext.getString(R.string.live_party_room_chat_ban_on), master, user) :
                String.format(Locale.getDefault(),
                        mContext.getString(R.string.live_party_room_chat_ban_off), master, user);
    }

    /** 构建欢迎来到聊天室 */
    private SpannableStringBuilder buildJoinText(PartyBasicUserBean item) {
        // The result is the colored, clickable nickname followed directly by the welcome text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString nickname = buildNicknameSpan(item);
        builder.append(nickname);
        String welcome;
        // Live rooms and party rooms use different welcome strings. Each is formatted with a
        // single space as its argument.
        if (partyType == 2) {
            welcome = String.format(Locale.getDefault(), mContext.getString(R.string.live_join_room_hint)," ");
        } else {
            welcome = String.format(Locale.getDefault(), mContext.getString(R.string.live_party_chat_join_party)," ");
        }
        SpannableString ss = new SpannableString(welcome);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD89")), 0, welcome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);

        return builder;
    }

    /** 构建昵称Span */
    private SpannableString buildNicknameSpan(PartyBasicUserBean item) {
        // A resolved color value, not a resource id: the female color when GenderUtil reports
        // female, the male color for any other value.
        int colorId = GenderUtil.isFemale(item.getSex()) ?
                ContextCompat.getColor(mContext, R.color.femaleColor) :
                ContextCompat.getColor(mContext, R.color.maleColor);
        String nickname = item.getNickname();
        // An empty or null nickname is shown as "Default", so the span always covers at least one
        // character.
        if (TextUtils.isEmpty(nickname)) {
            nickname = "Default";
        }
        SpannableString span = new SpannableString(nickname);
        // Same tap behavior as the mention span: RxBus in live rooms, PartyUserInfoDialog in party
        // rooms.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (partyType == 2) {
                    RxBus.get().post(item, "tag_live_room_user_info_dialog");
                } else {
                    PartyUserInfoDialog dialog = new PartyUserInfoDialog(mContext);
                    dialog.setBasicData(item);
                    if (PartyManager.getInstance().isHost()) {
                        dialog.setPartyHost(true);
                    }
                    dialog.show();
                }
            }

            // Overrides drawing without super, so the name keeps its gender color and has no
            // underline.
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(colorId);
            }
        }, 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /** 构建普通文本Span */
    private SpannedContent buildChatSpan(PartyBasicChatBean item, SpannableStringBuilder builder) {
        // The line is laid out as nickname, " : ", an optional "@other " mention, then the
        // message.
        SpannableStringBuilder longText = new SpannableStringBuilder();
        longText.append(buildNicknameSpan(item));
        longText.append(" : ");
        // The mention is added only when another user is attached and that user's id is non-zero.
        if(item.getOtherUser()!=null&&item.getOtherUser().getUserId()!=0){
            longText.append(createNicknameSpan(item.getOtherUser()));
            longText.append(" ");
        }

        // For nickname "Ann" with no mention, the prefix "Ann : " has length 6, so a message "hi"
        // spans 6 to 8. With a mention "@Bo " the start becomes 10.
        int startIndex = longText.length();
        longText.append(builder);


        // end is start plus the message length, so text from start to end is exactly the appended
        // builder.
        return new SpannedContent(longText, startIndex, startIndex + builder.length());


    }


    /**
     * Holds a built line and the half-open range of its message part, as used by the rank
     * decorator.
     */
    private class SpannedContent {
        public SpannableStringBuilder text;
        public int start;
        public int end;

        public SpannedContent(SpannableStringBuilder text, int start, int end) {
            this.text = text;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Replaces any click listener on the view with one that sends this item to onMessageClick.
     */
    private void bindClick(PartyBasicChatBean item, TextView tvContent) {
        tvContent.setOnClickListener(v -> onMessageClick(item, v));
    }

    /**
     * Base for rows that show rich/charm badges, a medal and a trumpet before the text. Subclasses
     * supply the views from their own bindings, and bindAttributes both sets them and records
     * their combined width.
     */
    public static abstract class AttrViewHolder<VB extends ViewBinding> extends BaseViewBindingHolder<VB> {
        /**
         * Gap added after every visible badge when totalWidth is summed.
         */
        public static final int SPACING = ConvertUtils.dp2px(4); // 子控件间距
        /**
         * Copied from the adapter when the holder is created. The value 2 lets only one of the two
         * levels show.
         */
        private int partyType = 0;
        public AttrViewHolder(VB binding,int partyType) {
            super(binding);
            this.partyType = partyType;

        }

        /**
         * Sum of the visible badges' measured widths, each plus SPACING. It is reset and
         * recomputed on every bindAttributes call.
         */
        private int totalWidth;//总宽度
        /**
         * Shows or hides the trumpet, the level badges and the medal for this user, then measures
         * what is visible. Call it before getTotalWidth() so the indent matches the current row.
         */
        protected void bindAttributes(boolean showTrumpet, PartyBasicUserBean item, String medalUrl){
            ImageView ivGiftMsgTrumpet = trumpetView();
            AttributionView firstView = attrFirst();
            AttributionView secondView = attrSecond();
            RelativeLayout medalView = medalView();

            // If a subclass returns no level views, nothing is bound and totalWidth keeps its
            // previous value.
            if(firstView == null || secondView == null) return;

            int richLevel = LevelRuleManager.getInstance().getRichLevel(item.getRichs());
            int charmsLevel = LevelRuleManager.getInstance().getCharmLevel(item.getCharms());
            // In live rooms, men show only their rich level and everyone else shows only their
            // charm level.
            if (partyType == 2) {
                if (GenderUtil.isMale(item.getSex())) {
                    charmsLevel = 0;
                } else {
                    richLevel = 0;
                }
            }
            ivGiftMsgTrumpet.setVisibility(showTrumpet ? View.VISIBLE : View.GONE);
            // Men show rich first and charm second. Everyone else has the order swapped. A badge
            // with level 0 is hidden.
            if (GenderUtil.isMale(item.getSex())) {
                firstView.setView(3, richLevel);
                firstView.setVisibility(richLevel > 0 ? View.VISIBLE : View.GONE);
                secondView.setView(2, charmsLevel);
                secondView.setVisibility(charmsLevel > 0 ? View.VISIBLE : View.GONE);
            } else {
                firstView.setView(2, charmsLevel);
                firstView.setVisibility(charmsLevel > 0 ? View.VISIBLE : View.GONE);
                secondView.setView(3, richLevel);
                secondView.setVisibility(richLevel > 0 ? View.VISIBLE : View.GONE);
            }
            // The medal is visible only when a medal URL is given.
            medalView.setVisibility(!TextUtils.isEmpty(medalUrl)? View.VISIBLE : View.GONE);

            // Reset before measuring, so a recycled holder does not add to the previous row's
            // width.
            totalWidth = 0;

            // 测量子控件宽度总和
            if (ivGiftMsgTrumpet.getVisibility() == View.VISIBLE) {
                // measure(0, 0) passes UNSPECIFIED specs, so each view reports its natural width.
                ivGiftMsgTrumpet.measure(0, 0);
                totalWidth += ivGiftMsgTrumpet.getMeasuredWidth() + SPACING;
            }
            if (firstView.getVisibility() == View.VISIBLE) {
                firstView.measure(0, 0);
                totalWidth += firstView.getMeasuredWidth() + SPACING;
            }
            if (secondView.getVisibility() == View.VISIBLE) {
                secondView.measure(0, 0);
                totalWidth += secondView.getMeasuredWidth() + SPACING;
            }
            // The medal is measured at exactly 15dp square. For example, at density 2 with SPACING
            // 8px, a 40px rich badge and the medal give 40 + 8 + 30 + 8 = 86.
            if(!TextUtils.isEmpty(medalUrl)){
                // The exact 15dp spec is used instead of measure(0, 0), which gives a fixed width
                // that does not depend on the medal image.
                medalView.measure(View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(15f), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(15f), View.MeasureSpec.EXACTLY));
                totalWidth += medalView.getMeasuredWidth() + SPACING;
            }
        }

        /**
         * Subclasses return their binding's views. Returning null from either level view makes
         * bindAttributes return early.
         */
        abstract AttributionView attrFirst();
        abstract MedalView medalView();

        abstract AttributionView attrSecond();

        abstract ImageView trumpetView();

        /** 左侧偏移距离，用于处理自动换行部分对齐的问题 */
        protected int getTotalWidth() {
            // Valid only after bindAttributes has run for the current item.
            return totalWidth;
        }
    }

    /**
     * Only used when building the gameId 3 web game URL.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Only used when building the gameId 3 web game URL. Empty or "0" leaves it out.
     */
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * May be null, in which case no game is blocked here.
     */
    public void setGameFilter(Function1<Integer, Boolean> filter){
        this.gameFilter = filter;
    }



    /**
     * Opens a tapped message's link. Game notices go first to a web game dialog (gameId 3) or a
     * guess-number float view. If neither applies, or the web game step fails, the link goes to
     * AppRouter with the room's entrance and source set.
     */
    private void onMessageClick(PartyBasicChatBean item, View v) {
        // Messages without a link do nothing, not even tracking.
        if(TextUtils.isEmpty(item.getLinkUrl())) return;

        // Every linked tap is tracked as a public screen message, tagged "live" or "party" by
        // partyType.
        HcTracker.get().track("room_menu", "click", "click", -1L, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("room_type", partyType == 2 ? "live" : "party"),
                new TrackExtBean("menu_type", "public_screen_messages")
        ));

        // Only notices that name a game get game-push tracking and the special game handling
        // below.
        if(item instanceof PartyNoticeChatBean && !TextUtils.isEmpty(((PartyNoticeChatBean) item).getGame()))
        {
            // 跳转游戏相关埋点
            if (partyType == 2) {
                HcTracker.get().trackAllFinalClick("livegamepush", "click");
            }else{
                HcTracker.get().trackAllFinalClick("partygamepush", "click");

            }
            // The router entry is tracked with the live or party public screen as its page source.
            if (partyType == 2) {
                EventTracker.trackEnterByRouter(item.getLinkUrl(), PageSource.LivePublicScreen.INSTANCE);
            }else{
                EventTracker.trackEnterByRouter(item.getLinkUrl(), PageSource.PartyPublicScreen.INSTANCE);

            }

            // gameId 为 3 时用 WebDialog 打开
            Uri uri = Uri.parse(item.getLinkUrl());
            // The web game path applies only to http and https links. Other schemes go straight to
            // the guess-number check.
            String scheme = uri.getScheme();
            if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
                try {
                    String gameId = uri.getQueryParameter("gameId");
                    if (TextUtils.equals(gameId, "3")) {
                        String url = item.getLinkUrl();
                        // The user's id and token go only to the app's own server host, over its scheme
                        Uri server = Uri.parse(ServerEnvConfig.getCurrent().getUrl());
                        // The host is compared without case, and the scheme must match the
                        // configured server URL exactly.
                        if (TextUtils.equals(scheme, server.getScheme()) && server.getHost() != null
                                && server.getHost().equalsIgnoreCase(uri.getHost())) {
                            // The token is URL-encoded twice before it is appended.
                            url += String.format("&userId=%s&token=%s",
                                    UserUtil.getUserId2(),
                                    URLEncoder.encode(URLEncoder.encode(UserUtil.getToken2(),"utf-8"), "utf-8"));
                        }
                        // The language is always appended, whatever the host.
                        url += String.format("&language=%s", LanguageUtil.getCurrentLanguage());

                        if (!TextUtils.isEmpty(objectId) && !TextUtils.equals(objectId,"0")) {
                            url += String.format("&objectId=%s", objectId);
                        }

                        if (sourceType != 0) {
                            url += String.format("&sourceType=%s", sourceType);
                        }

                        // A filter that rejects 3 stops the tap here, before any game is cancelled
                        // or opened.
                        if (this.gameFilter != null && !this.gameFilter.invoke(3)) {
                            return;
                        }

                        // Any running room game is told to cancel before the dialog opens on the
                        // current top activity.
                        RxBus.get().post("", "tag_room_game_cancel");
                        // The dialog is opened on ActivityUtils' top activity, not on mContext.
                        WebDialog webDialog = new WebDialog(ActivityUtils.getTopActivity());
                        webDialog.setUrl(url);
                        webDialog.setGameMode(true);
                        webDialog.setGameId(3);
                        webDialog.show();
                        return;
                    }
                } catch (Exception e) {
                    // A failure while building the URL is only logged, and the tap goes on to the
                    // guess-number check and the router.
                    e.printStackTrace();
                }
            }

            // 竞猜悬浮视图
            if ("/guess_number/guess_number_pager".equals(AppRouter.parseRouterBean(item.getLinkUrl()).getAndroidUrl()) &&
                    mContext instanceof FragmentActivity) {
                // The float view is fetched from ARouter by path. This is attempted only when the
                // link's Android route is the guess-number pager and mContext is a
                // FragmentActivity.
                GuessNumberFloatView guess = (GuessNumberFloatView) ARouter.getInstance().build("/guess_number/guess_number_float_view").navigation();
                // If the float view cannot be obtained, the tap still ends here without routing.
                if (guess != null) {
                    HcTracker.get().trackClick(this, "party_push_click");
                    // Live and party rooms pass different first codes (30 or 7), along with
                    // currentPartyId and a cancel listener bound to this adapter.
                    guess.showGameDialog(
                            (FragmentActivity) mContext,
                            partyType == 2 ? 30 : 7,
                            3,
                            currentPartyId,
                            new TagCancelListener(this));
                }
                // Returns even when guess was null, so a guess-number link is never passed to
                // AppRouter.
                return;
            }
        }

        // The game entrance and web game source are set before routing: live for live rooms, and
        // for parties, game party when the room has scalable game info.
        if (partyType == 2) {
            EntranceHolder.setCurrentEntrance(GameEntrance.LIVE);
            WebGameServiceKt.setCurrentWebGameSourceType(WebGameSourceType.LIVE);
        } else {
            // Both settings depend on the room's getScalableGameInfoBean(), which is read
            // separately for each.
            EntranceHolder.setCurrentEntrance(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? GameEntrance.GAME_PARTY : GameEntrance.NORMAL_PARTY);
            WebGameServiceKt.setCurrentWebGameSourceType(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? WebGameSourceType.GAME_PARTY : WebGameSourceType.NORMAL_PARTY);
        }

        // The source code passed to the router is 3 for live rooms and 6 for parties.
        long source = partyType == 2 ? 3L : 6L;
        // The same gameFilter is passed on, so the router can block games too.
        AppRouter.openUrl(item.getLinkUrl(), source, gameFilter);
    }

    /**
     * The listener is not copied into holders, so changing it affects the next join tap on any
     * gift row.
     */
    public void setGiftListener(Function1<PartyGiftBean, Unit> giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * Affects only type-9 holders created after this call.
     */
    public void setChestListener(Function1<TreasureChestMessageHandler.TreasureChestSetNoticeChatBean, Unit> chestListener) {
        this.chestListener = chestListener;
    }

    /**
     * Takes effect on the next bind of each chat row. Rows already on screen change only when they
     * are rebound.
     */
    public void setUseRawContent(boolean useRawContent) {
        this.useRawContent = useRawContent;
    }
}
