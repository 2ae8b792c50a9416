package com.syrabex.libservice.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.MessageRouterBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageTextHelper {

    /**
     * 构建可点击的文字
     *
     * @param str     普通文字
     * @param sfsCode 点击跳转时传给路由的ID
     */
    public static SpannableStringBuilder buildClickableText(String str, long sfsCode) {
        List<MessageRouterBean> list = splitRouterLinks(str);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (MessageRouterBean item : list) {
            String router = item.getRouter();
            String content = item.getContent();
            if (TextUtils.isEmpty(router)) {
                spannableStringBuilder.append(content);
            } else {
                // 构建ClickableSpan对象
                if (TextUtils.isEmpty(content)) {
                    spannableStringBuilder.append("");
                } else {
                    int clickStart = 0;
                    int clickEnd = content.length();
                    SpannableString ss = new SpannableString(content);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#0000FF"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {
                            //跳转到指定页面
                            AppRouter.openUrlWithSourceId(router, sfsCode);
                        }
                    };
                    ss.setSpan(clickableSpan, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(ss);
                }
            }
        }
        return spannableStringBuilder;
    }

    /**
     * 拆分跳转链接
     * <p>
     * 在使用拆分链接后，可以将链接以外的字符单独提取
     * 并以 {@link MessageRouterBean} 格式导出
     *
     * @param source 要拆分的原始字符串
     */
    @NonNull
    private static List<MessageRouterBean> splitRouterLinks(String source) {
        List<MessageRouterBean> result = new ArrayList<>();
        if (TextUtils.isEmpty(source)) {
            return result;
        }

        Pattern pattern = Pattern.compile("!?\\[([^\\[\\]]+)](\\(([^()]+)\\)|\\[([^\\[\\]]+)])");

        Matcher matcher = pattern.matcher(source);
        boolean equal = matcher.find();

        if (!equal) {
            result.add(new MessageRouterBean(source));
            return result;
        }

        try {
            String[] plainTexts = pattern.split(source);
            List<MessageRouterBean> links = new ArrayList<>();

            while (equal) {
                String content = matcher.group(1);
                String router = matcher.group(3);
                links.add(new MessageRouterBean(content, router));
                equal = matcher.find();
            }

            int text = plainTexts.length;
            int link = links.size();
            int max = Math.max(text, link);

            for (int i = 0; i < max; i++) {
                if (i < text) {
                    result.add(new MessageRouterBean(plainTexts[i]));
                }
                if (i < link) {
                    result.add(links.get(i));
                }
            }
        } catch (Exception e) {
            result.clear();
            e.printStackTrace();
            result.add(new MessageRouterBean(source));
        }

        return result;
    }

    /**
     * 判断是否为全字母或数字
     */
    public static boolean isAlphanumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        Pattern p = Pattern.compile("^[a-zA-Z0-9]+$");
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 判断字符串是否为单个特殊字符
     */
    public static boolean isInvalidChars(String str) {
        String regExp = "[^\\u0000-\\uFFFF]";
        return Pattern.matches(regExp, str);
    }

    /**
     * 判断是合法的邮箱
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        return Pattern.matches("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$", email);
    }

    public static boolean isJson(String content) {
        try {
            if (content.trim().startsWith("[")) {
                new JSONArray(content);
            } else {
                new JSONObject(content);
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * 获取本地文件路径，并且判断文件是否存在
     */
    @Nullable
    public static String getLocalImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Pattern p = Pattern.compile("^(/)?storage/.*.[jpg,jpeg,png,bmp,gif]+$");
        Matcher m = p.matcher(path);
        if (m.find()) {
            File file = new File(path);
            if (file.exists()) {
                return path;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * 获取表情链接
     */
    @Nullable
    public static String extractEmojiLink(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // 判断字符串是否匹配正则表达式
        boolean isMatch = Pattern.matches("^\\[.*\\],点击\\[ http(s)?://.* \\]查看表情$", str);

        if (isMatch) {
            // 提取符合条件的子字符串
            Pattern pattern = Pattern.compile(" http(s)?://.* ");
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                String link = str.substring(matcher.start(), matcher.end());
                // 去除首尾空格
                return link.trim();
            }
        }
        return null;
    }

    /**
     * 获取图片链接
     */
    @Nullable
    public static String extractImageSrc(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        Pattern pattern = Pattern.compile("src=\"http(s)?://[^\"]*\"");
        Matcher matcher = pattern.matcher(str);

        if (matcher.find()) {
            return str.substring(matcher.start() + 5, matcher.end() - 1);
        }
        return null;
    }

    private MessageTextHelper() {
    }
}
