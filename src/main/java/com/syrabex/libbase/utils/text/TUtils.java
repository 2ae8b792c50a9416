/*
 * Static text helpers: cutting text to a line limit with StaticLayout, formatting numbers,
 * distances and minute:second times, joining and splitting with separators, simple format checks
 * and parsing colour strings. Most of the methods stand alone. expansion uses checkEndNewLine to
 * drop a trailing line break, the formatting methods build on formatDecimalOne and formatDigit,
 * and several checks reuse isEmpty. OnTextWatcher gives empty TextWatcher callbacks, so a subclass
 * overrides only what it needs.
 */
package com.syrabex.libbase.utils.text;

import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TUtils {
    private TUtils() {
    }

    /**
     * Returns how many line-break characters end the string (2 for \r\n or \n\r, 1 for \n), or -1
     * for none, so callers can strip them.
     */
    public static int checkEndNewLine(String content) {
        if (content.endsWith("\r\n") || content.endsWith("\n\r")) {
            return 2;
        } else if (content.endsWith("\n")) {
            return 1;
        } else {
            return -1;
        }
    }

    public static boolean checkIllegal(String str) {
        // The class covers ASCII and full-width punctuation; find reports true if any single
        // character from it appears anywhere.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Matcher matcher = Pattern.compile(regEx).matcher(str);
        return matcher.find();
    }

    /**
     * Returns null when the text fits in maxLine lines, and returns null or empty text as it is.
     * Otherwise it keeps every line before the last allowed one, fills that line only as far as
     * fits beside symbol, stops early at a newline, and appends symbol.
     */
    public static String ellipsize(String text, TextPaint paint, int maxLine, int width, String symbol) {
        if (TextUtils.isEmpty(text)) return text;
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        int lineCounts = layout.getLineCount();
        if (lineCounts > maxLine) {
            // Line indexes are 0-based, so for maxLine 3 this is the start of the third line, the
            // last one shown.
            int start = layout.getLineStart(maxLine - 1);
            int symbolWidth = (int) (width - paint.measureText(symbol));//最后一行末尾加上“展开”、“收起”的宽度
            String sub = text.substring(0, start);
            int[] ellipsizeEnd = new int[]{0};
            CharSequence content = text.subSequence(start, text.length());
            // The callback gives the offset in content where the ellipsis would begin; if it is
            // never called, the value stays 0 and the last line adds nothing.
            TextUtils.ellipsize(content, paint, symbolWidth, TextUtils.TruncateAt.END, false, (ellipsisStart, ellipsisEnd) -> ellipsizeEnd[0] = ellipsisStart);
            int lastStart = start;
            int lastEnd = lastStart + ellipsizeEnd[0];
            StringBuilder builder = new StringBuilder();
            while (lastStart < lastEnd) {
                char string = text.charAt(lastStart);
                if (string == '\n') break;
                builder.append(string);
                lastStart++;
            }
            return String.format("%s%s%s", sub, builder.toString(), symbol);
        }
        return null;
    }

    /**
     * Returns the first maxLine lines of text without a trailing line break, or null when the text
     * already fits in maxLine lines.
     */
    public static String expansion(String text, TextPaint paint, int maxLine, int width) {
        if (TextUtils.isEmpty(text)) return text;
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        int lineCounts = layout.getLineCount();
        if (lineCounts > maxLine) {
            // The start of line maxLine is the first character that would not be shown, so sub
            // holds exactly the visible lines.
            int start = layout.getLineStart(maxLine);
            String sub = text.substring(0, start);
            int newLineType = checkEndNewLine(sub);
            return newLineType != -1 ? sub.substring(0, (sub.length() - newLineType)) : sub;
        }
        return null;
    }

    public static String formatDecimalOne(double number) {
        // Rounds to one decimal with the default locale's symbols: 1.234 gives "1.2" and 3 gives
        // "3.0".
        return new DecimalFormat("0.0").format(number);
    }

    public static String formatDecimalTwo(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    /**
     * Zero-pads to the minimum width, so (5, 2) gives "05"; the locale's number instance can also
     * add grouping separators for large values.
     */
    public static String formatDigit(long value, int minimumIntegerDigits) {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumIntegerDigits(minimumIntegerDigits);
        return formatter.format(value);
    }

    public static String formatDistance(int meter) {
        // Integer division truncates, so 1999 gives "1km".
        return meter < 1000 ? meter + "m" : meter / 1000 + "km";
    }

    public static String formatDynamicNumber(long distance) {
        // Values up to 999 are printed as they are; 1234 becomes 1.234 and then "1.2k".
        if (distance < 1000) return String.valueOf(distance);
        float kilo = distance / 1000F;
        return formatDecimalOne(kilo) + "k";
    }

    public static String formatNumber(long number) {
        // Under 100000 the plain number is printed; 123456 gives "12.3Ten thousand", and 250000000
        // gives "2.5Billion".
        if (number < 100000) {
            return String.valueOf(number);
        } else if (number < 100000000) {
            float kilo = number / 10000F;
            return formatDecimalOne(kilo) + "Ten thousand";
        } else {
            float kilo = number / 100000000F;
            return formatDecimalOne(kilo) + "Billion";
        }
    }

    public static String formatNumber(String number) {
        try {
            // Any parse failure, including null, non-digits or values beyond int range, falls to
            // the catch and returns "0".
            int actual = Integer.parseInt(number);
            return formatNumber(actual);
        } catch (Exception e) {
            return "0";
        }
    }

    public static <T> String formatSymbol(List<T> list) {
        return formatSymbol(",", list);
    }

    /**
     * Returns null for a null or empty list. Null elements are skipped, but whether a separator
     * follows depends on the index, so ["a","b",null] gives "a,b,".
     */
    public static <T> String formatSymbol(String symbol, List<T> list) {
        if (list == null) return null;
        int size = list.size();
        if (size == 0) return null;
        StringBuilder builder;
        builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            T value = list.get(i);
            if (value != null) {
                builder.append(String.valueOf(value));
                if (i < (size - 1)) builder.append(symbol);
            }
        }
        return builder.toString();
    }

    @SafeVarargs
    public static <T> String formatSymbol(String symbol, T... args) {
        if (args == null) return null;
        int length = args.length;
        if (length == 0) return null;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            T value = args[i];
            if (value != null) {
                builder.append(String.valueOf(value));
                if (i < (length - 1)) builder.append(symbol);
            }
        }
        return builder.toString();
    }

    @NonNull
    public static <T> String formatSymbol(@NonNull String symbol, @NonNull Collection<T> collection, @NonNull OnFormatSymbolListener<T> listener) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        int length = collection.size();
        for (T t : collection) {
            builder.append(listener.read(t));
            if (index != length - 1) builder.append(symbol);
            index++;
        }
        return builder.toString();
    }

    public static <T> String formatSymbolToComma(List<T> list) {
        return formatSymbol(",", list);
    }

    /**
     * 格式化分秒
     */
    public static String formatTime(long time) {
        // Treats time as seconds: 125 gives "02:05". Minutes are not wrapped at 60, so 3725 gives
        // "62:05".
        StringBuilder builder = new StringBuilder();
        builder.append(":").append(formatDigit(time % 60, 2));

        builder.insert(0, formatDigit(time / 60, 2));

        return builder.toString();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            // Character.isDigit accepts any Unicode digit but no sign or decimal point, so "-1"
            // and "1.5" return false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isParamsToken(String url) {
        Uri uri = Uri.parse(url);
        Set<String> names = uri.getQueryParameterNames();
        for (String name : names) {
            // Only the parameter's name is checked; its value, even an empty one, does not matter.
            if ("token".equals(name)) return true;
        }
        return false;
    }

    public static boolean isQQ(String qq) {
        // Matches 5 to 12 ASCII digits and nothing else; matches() requires the whole string to
        // fit.
        Pattern pattern = Pattern.compile("^\\d{5,12}$");
        Matcher matcher = pattern.matcher(qq);
        return matcher.matches();
    }

    public static boolean isQuestion(String message) {
        for (int i = (message.length() - 1); i >= 0; i--) {
            // Returns true if an ASCII '?' appears anywhere in the message; the full-width '？' is
            // not counted.
            if (message.charAt(i) == '?') return true;
        }
        return false;
    }

    @Nullable
    public static List<String> parseSymbol(String symbol, String string) {
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(symbol)) {
            // split treats symbol as a regex, so "." or "|" must be escaped, and trailing empty
            // fields are dropped; the result is wrapped in a modifiable ArrayList.
            String[] split = string.split(symbol);
            return new ArrayList<>(Arrays.asList(split));
        }
        return null;
    }

    @Nullable
    public static List<String> parseSymbolFromComma(String string) {
        return parseSymbol(",", string);
    }

    public static int string16ToInt(String color) {
        if (isEmpty(color)) return 0;
        if (!color.substring(0, 2).equals("0x")) return 0;
        // Parses as a long and casts, so 8-digit ARGB such as 0xFFFF0000 gives a negative int with
        // the alpha byte kept.
        return (int) Long.parseLong(color.substring(2, color.length()), 16);
    }

    public static int stringColorToInt(String color) {
        if (isEmpty(color)) return 0;
        // '#' strings go to Color.parseColor (#RRGGBB or #AARRGGBB), "0x" strings are parsed as
        // hex, and anything else gives 0.
        if (color.substring(0, 1).equals("#")) {
            return Color.parseColor(color);
        }
        if (color.substring(0, 2).equals("0x")) {
            return (int) Long.parseLong(color.substring(2, color.length()), 16);
        }
        return 0;
    }

    public static String suZeroAndDot(double value) {
        return suZeroAndDot(String.valueOf(value));
    }

    public static String suZeroAndDot(String s) {
        // Only strings with a '.' after the first character are trimmed: "1.50" gives "1.5" and
        // "2.0" gives "2", while "100" stays whole.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Converts each element to the text joined by the collection form of formatSymbol.
     */
    public interface OnFormatSymbolListener<T> {
        String read(T info);
    }

    public static class OnTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
