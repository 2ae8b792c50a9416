/*
 * Stateless number helpers. They cover verify flags, distinct random ints drawn by a partial
 * shuffle, and lenient parsing that returns -1 on failure. They also handle thousands grouping,
 * pulling a price out of a SKU, prefixing phone numbers and compact income text.
 */
package com.syrabex.libbase.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.text.TUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberUtil {

    private static final String TAG = "NumberUtil";

    /**
     * 是否验证通过（1验证通过，其它都是没有通过的）
     */
    public static boolean verify(int mVerify) {
        // Any value other than 1 is unverified; values other than 0 and 1 make both this and
        // verifyOff false.
        return mVerify == 1;
    }

    /**
     * 是否标记了验证未通过（0验证未通过）
     */
    public static boolean verifyOff(int mVerify) {
        return mVerify == 0;
    }

    /**
     * 返回一组区间[minValue, maxValue]无重复的随机数
     * @param sum 需要的数据个数
     */
    public static int[] differentRandom(int minValue, int maxValue, int sum) {
        //考虑边界值
        int min = Math.min(minValue, maxValue);
        // Swapped bounds are accepted. sum must not exceed max - min + 1, otherwise the loop
        // indexes past arr and throws.
        int max = Math.max(minValue, maxValue);

        int[] arr = new int[max - min + 1];
        //给目标数组赋值，arr 为 0~(max-min) 的有序数列
        for (int i = 0; i < arr.length; i++) {
            arr[i] = i;
        }
        //目标数组
        int[] result = new int[sum];
        //i -> 排除 0~i 之间的数，有效避免重复
        for (int i = 0; i < result.length; i++) {
            //随机生成一个[i,arr.length-1]之间的下标值
            int index = rand(i, arr.length);
            //得到该下标位置的值与i交换
            swap(arr, i, index);
            result[i] = arr[i] + min;
        }
        return result;
    }

    /**
     * @description 交换a[i]和a[index]两个值
     */
    public static void swap(int[] arr, int i, int index) {
        int temp = arr[i];
        arr[i] = arr[index];
        arr[index] = temp;
    }

    /**
     * @description 返回一个[i, arrayLen-1]之间的整数值
     */
    public static int rand(int i, int arrayLen) {
        // Math.random is in [0,1), so for i = 2 and arrayLen = 5 the value truncates to 2, 3 or 4.
        return (int) ((Math.random() * (arrayLen - i)) + i);
    }

    public static long parseLong(String v){
        try {
            // Null, non-numeric or out-of-range input is logged and returns -1, which cannot be
            // told apart from a real input of "-1".
            return Long.valueOf(v);
        }catch (Throwable throwable){
            L.e(TAG,throwable);
        }
        return -1;
    }

    public static int parseInt(String v){
        // Input rejected by TUtils.isNumeric returns -1 without logging; input that passes but
        // does not fit an int is caught below and also gives -1.
        if (!TUtils.isNumeric(v))return -1;
        try {
            return Integer.valueOf(v);
        }catch (Throwable throwable){
            L.e(TAG,throwable);
        }
        return -1;
    }

    public static String num2thousand(String num) {
        if (TextUtils.isEmpty(num)) return "";
            NumberFormat numberFormat = NumberFormat.getInstance();
            String result = "";
            try {
                // Parses with the default-locale NumberFormat, then formats with "#,###", which
                // drops the fraction. For example, "1234567" becomes "1,234,567" in an English
                // locale. A ParseException leaves the result empty.
                result = new DecimalFormat("#,###").format(numberFormat.parse(num));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        return result;
    }
    /**
     * 根据商品项目返回商品价格
     * @param sku 商品项目
     * @return 商品价格
     */
    public static double getPriceFromSku(String sku) {
        if (!TextUtils.isEmpty(sku)) {
            // Returns the first underscore-separated piece that parses as a double; e.g.
            // "vip_4.99_month" gives 4.99. If no piece parses, the result is 0.
            String[] strArray = sku.split("_");
            for (String str : strArray) {
                try {
                    return Double.parseDouble(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0d;
    }

    /**
     * 格式化手机号码
     * @param phone 手机号码
     * @param countryCode 国家区号
     */
    @Nullable
    public static String formatPhone(String phone, String countryCode) {
        if (TextUtils.isEmpty(phone)) return null;
        if (TextUtils.isEmpty(countryCode)) return null;
        // The "+86" code returns the number unchanged; any other code is joined with no separator,
        // e.g. "+44" and "123456" give "+44123456".
        if ("+86".equals(countryCode)) {
            return phone;
        } else {
            return String.format("%s%s", countryCode, phone);
        }
    }

    public static String parsePrice(float price) {
        // A whole value such as 12.0f prints as "12"; anything with a fraction goes through
        // TUtils.formatDecimalTwo.
        int p = (int) price;
        if (price == p){
            return String.valueOf(p);
        }
        return TUtils.formatDecimalTwo(price);
    }

    /**
     * 价格转换
     * 规则：
     * 1、价格小于1000，原样展示
     * 2、价格在1000-99999范围内，以k为单位，保留1位小数，比如 1.2k、32.3k、99.9k
     * 3、价格大于99999，以k为单位，取整数位，比如 105k、101k、999k、1001k
     */
    public static String formatPartyIncome(long income) {
        if (income <= 0) {
            return "0";
        } else if (income < 1000) {
            return String.valueOf(income);
        } else if (income < 100000) {
            // Rounds down to one decimal: 12345 becomes 123.45, floors to 123, then divides to
            // 12.3 for "12.3k"; 99999 gives "99.9k". The default locale may print a comma, e.g.
            // "12,3k".
            double value = Math.floor(income * 1f / 100) / 10;
            return String.format(Locale.getDefault(), "%.1fk", value);
        } else {
            // Integer division truncates, so 105999 gives "105k".
            long value = income / 1000;
            return String.format(Locale.getDefault(), "%sk", value);
        }
    }
}
