/*
 * Turns marker text into inline 18dp images inside a SpannableStringBuilder. The public entry
 * points only pick a pattern, either bracket markers such as [:coin] or hash markers such as
 * #coin#, and pass it to the private getEmojiString. That method matches each marker and looks up
 * the whole marker text in Emoticons to get a drawable resource name. It then resolves that name
 * in the app's drawables and covers the marker with an ImageSpan. The marker characters stay in
 * the text, so the returned builder has the same length as the input.
 */
package com.syrabex.libbase.utils.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Desc 表情转换
 */
@Deprecated
public class EmojiTextUtils {

    private static final String EMOJI_LOCAL = "\\[(:\\S+?)]";//本地表情规则 [:coin]
    private static final String EMOJI_SERVER = "#(\\S+?)#";//服务器表情规则 #coin#

    /**
     * 匹配本地表情
     */
    public static SpannableStringBuilder getEmojiString(Context context, String content) {
        return getEmojiString(context, content, EMOJI_LOCAL);
    }

    /**
     * Shared by every entry point; the regex decides which marker syntax is replaced, and its full
     * match is the key looked up in Emoticons.
     */
    private static SpannableStringBuilder getEmojiString(Context context, String content, String regex) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(builder);
        // A successful find moves the matcher past the first marker, so reset is needed or the
        // while loop would skip it. After a failed find, the next find starts from the beginning
        // and fails again.
        if (matcher.find()) {
            matcher.reset();//重置匹配位置到开头
        }
        while (matcher.find()) {
            String key = matcher.group();
            if (key == null) {
                continue;
            }
            int start = matcher.start();
            // Equals matcher.end(), since setSpan below only attaches spans and never changes the
            // text the matcher reads.
            int end = start + key.length();
            String name = Emoticons.getEmojiName(key);
            // Emoticons returns "" for unknown markers, so unmapped markers are left as plain
            // text.
            if (!TextUtils.isEmpty(name)) {
                // getIdentifier returns 0 when no drawable has that name, and the marker then
                // stays as text.
                int fieled = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                Drawable drawable = fieled != 0 ? ContextCompat.getDrawable(context, fieled) : null;
                if (null != drawable) {
                    drawable.setBounds(0, 0, SizeUtils.dp2px(18), SizeUtils.dp2px(18));
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM) {
                        @Override
                        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                            Drawable d = getDrawable();
                            canvas.save();
                            // Puts the image's bottom on the line bottom, then lifts it by half
                            // the font descent. Example: bottom 100, image bottom 54 px (18dp at
                            // 3x), descent 8 gives transY = 46 - 4 = 42.
                            int transY = bottom - d.getBounds().bottom;
                            transY -= paint.getFontMetricsInt().descent / 2;
                            canvas.translate(x, transY);
                            d.draw(canvas);
                            canvas.restore();
                        }
                    };
                    builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    /**
     * 匹配服务器表情
     */
    public static SpannableStringBuilder getServerEmojiString(Context context, String content) {
        return getEmojiString(context, content, EMOJI_SERVER);
    }

    /**
     * 设置字符串到TextView中，并插入表情
     */
    @Deprecated
    public static void setEmojiStringInto(String content, TextView textView) {
        // Uses the TextView's own context, so the drawables resolve against its resources.
        Context context = textView.getContext();
        SpannableStringBuilder builder = getEmojiString(context, content, EMOJI_LOCAL);
        textView.setText(builder);
    }

}
