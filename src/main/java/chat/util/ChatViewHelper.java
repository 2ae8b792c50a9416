/*
 * Static helpers for the IM chat screen; the only field is one constant interval.
 * updateMessageTime decides for each row whether to show a timestamp by comparing it with the
 * following list entry, and appendHighlightedText builds a three-part label with a single coloured
 * span. openImageAlbum first walks the adapter data to build the browsable photo list and remap
 * the tapped position, then walks the attached RecyclerView children to collect the views used for
 * transitions, and hands both to PhotoBrowseHelper. The chat-tips pair writes and reads one Hawk
 * flag under a shared key.
 */
package chat.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appmessage.R;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.widget.view.ScaleImageView;
import com.syrabex.libservice.component.photo.entity.ViewAlbumBean;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatPayMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatPictureMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatVideoMessage;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.utils.HawkUtil;
import com.syrabex.libservice.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * IM 聊天页面公用工具类
 *
 */

public class ChatViewHelper {

    /**
     * 更新消息时间
     *
     * @param list     消息列表
     * @param textView 需要显示时间的单行文本控件
     * @param position 消息对应的下标
     * @param time     消息的时间
     *                 1.一分钟内的消息，只显示第一条消息时间
     *                 2.格式化为描述性文本
     */
    public static void updateMessageTime(List<ChatUserMessage> list, TextView textView, int position, long time, Context context) {
        // Reads the entry after this row; at the last position getMessageAt returns null, so that
        // row always shows its time.
        ChatUserMessage nextMsg = ChatViewHelper.getMessageAt(list, position + 1);
        // Hides the time when the difference from the next entry is under a minute: time 1,000,000
        // and next 950,000 give 50,000 < 60,000, so it is hidden. A negative difference also hides
        // it, and a time of 0 always shows it.
        if (time != 0 && nextMsg != null && time - nextMsg.getTimestamp() < MIN_INTERVAL_MS) {
            textView.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE because the same TextView may have been hidden by
            // an earlier call.
            textView.setText(DateUtils.periodMessageTime(time, context));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bounds-checked lookup that returns null for any index outside the list, including -1 and
     * list.size().
     */
    private static ChatUserMessage getMessageAt(List<ChatUserMessage> list, int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        return null;
    }


    /**
     * One minute in milliseconds; the L suffix makes the product a long, the type of the
     * timestamps it is compared against.
     */
    private static final long MIN_INTERVAL_MS = 60 * 1000L;


    /**
     * 给Textview部分文字添加色值，只有一个地方色值不同
     * textView  需要处理的TextView
     * prefix    前缀
     * colorText 色值字符
     * suffix    后缀
     * color     色值
     */
    public static void appendHighlightedText(TextView textView, String prefix, String colorText, String suffix, int color) {
        // Returns before touching the TextView, so its current text stays when there is nothing to
        // colour.
        if (TextUtils.isEmpty(colorText) || textView == null) {
            return;
        }
        // Clears first because the three parts are appended; without this a second call would add
        // onto the previous label.
        textView.setText(null);
        textView.append(prefix);
        SpannableString ss = new SpannableString(colorText);
        // The span covers the whole colour text, and EXCLUSIVE_EXCLUSIVE keeps the suffix appended
        // next from taking the colour.
        ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(ss);
        textView.append(suffix);
    }


    // 消息类型标志位：2L 图片，8L 视频，33554432L 付费消息
    public static void openImageAlbum(Long userId, PhotoBrowseHelper photoBrowseHelper, RecyclerView rvMsg, BaseQuickAdapter mAdapter, View targetView, int targetLayoutId, int targetPosition) {
        // Photo entries for the browser, each keeping its adapter index, content and local path.
        ArrayList<ViewAlbumBean> mPhotoItemList = new ArrayList<>();
        List<View> targetViewList = new ArrayList<>();
        // Number of photo entries added before the current message; this becomes the remapped
        // targetPosition.
        int index = 0;
        boolean isFindTargetUrl = false;
        // First pass turns targetPosition from an adapter index into an index that counts only
        // the images added to the photo list.
        if (mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ChatUserMessage chatUserMessage = (ChatUserMessage) mAdapter.getData().get(i);
                if (chatUserMessage == null)
                    continue;
                // Only an image without the paid flag adds an entry, and such a message must be a
                // ChatPictureMessage or the cast throws.
                if (ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 2L)) {
                    if (ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 33554432L)) {
                        ChatPayMessage payMsg = (ChatPayMessage) chatUserMessage;
                        boolean pay = payMsg.isSend() || payMsg.isRead();
                    } else {
                        ChatPictureMessage pictureMessage = (ChatPictureMessage) chatUserMessage;

                        mPhotoItemList.add(new ViewAlbumBean(i, pictureMessage.getContent(), pictureMessage.getPath()));
                    }
                    // Example: data [text, image, video, image] with targetPosition 3; index is 1
                    // after i=1 and stays 1 at the video, so at i=3 targetPosition becomes 1, the
                    // second photo.
                    if (!isFindTargetUrl && targetPosition == i) {
                        //找到了目标
                        targetPosition = index;
                        isFindTargetUrl = true;
                    }
                    index = mPhotoItemList.size();
                } else if (ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 8L)) {
                    if (ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 33554432L)) {
                        ChatPayMessage payMsg = (ChatPayMessage) chatUserMessage;
                        boolean pay = payMsg.isSend() || payMsg.isRead();
                    } else {
                        ChatVideoMessage videoMessage = (ChatVideoMessage) chatUserMessage;
                    }
                    if (!isFindTargetUrl && targetPosition == i) {
                        //找到了目标
                        targetPosition = index;
                        isFindTargetUrl = true;
                    }
                    index = mPhotoItemList.size();
                }
            }
        }
        // Adapter position of the first attached child; the loop below assumes at least one child
        // and that children follow in adapter order from this position.
        View firstView = rvMsg.getChildAt(0);
        int firstPosition = rvMsg.getLayoutManager().getPosition(firstView);
        for (int i = 0; i < rvMsg.getChildCount(); i++) {
            View itemView = rvMsg.getChildAt(i);
            View targetChildView = itemView.findViewById(targetLayoutId);
            // Rows without a view of targetLayoutId contribute no transition view.
            if (targetChildView == null) continue;

            ChatUserMessage chatUserMessage = (ChatUserMessage) mAdapter.getData().get(i + firstPosition);
            if (chatUserMessage == null)
                continue;
            // Checked before the image flag, so every message carrying the paid flag adds a view,
            // using its img_content ScaleImageView when one exists instead of the container.
            if (ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 33554432L)) {
                ScaleImageView view = targetChildView.findViewById(R.id.img_content);
                if (view != null) {
                    targetChildView = view;
                }
                targetViewList.add(targetChildView);
            } else if (ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 2L)) {
                // Plain images use their img_content ImageView when present, otherwise the
                // container found by targetLayoutId.
                ImageView view = targetChildView.findViewById(R.id.img_content);
                if (view != null) {
                    targetChildView = view;
                }
                targetViewList.add(targetChildView);
            } else if (ImMessageUtils.hasFlag(chatUserMessage.getMsgType(), 8L)) {
                // 视频消息不加入转场控件列表
            }
        }
        // Both lists are built before this check, so a null targetView discards them and the
        // browser is not opened.
        if (targetView == null) return;
        // Opens the browser with the transition views, the tapped view, the photo list and the
        // remapped position; the boolean arguments are fixed values.
        photoBrowseHelper.openWithTransitionFlags(targetViewList, targetView, true, mPhotoItemList, targetPosition, true, true);
    }

    public static void clearChatTips() {
        // Stores false under the same key shouldShowChatTips reads, so the tips stay hidden
        // afterwards.
        HawkUtil.put("tagHawkChatTips", false);
    }

    /**
     * Reads the flag with true passed as the default, so tips show until clearChatTips stores
     * false.
     */
    public static boolean shouldShowChatTips() {
        // 有专属电话卡链接的，不做展示
        if (UserUtil.isCustomCallShowUrl()) {
            return false;
        } else {
            return HawkUtil.get("tagHawkChatTips", true);
        }
    }
}
