/*
 * Static helpers for decimal arithmetic, rounding and display, plus an input guard that keeps an
 * EditText to a decimal with at most six fractional digits. The arithmetic and rounding methods
 * turn each double into a BigDecimal through its shortest decimal string, work there and convert
 * back to double. limitDecimalInput pairs a TextWatcher that repairs leading dots and zeros with
 * the shared decimalInputFilter, which rejects edits that would pass six decimals.
 */
package com.syrabex.libservice.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class DecimalUtil {

    /**
     * 高精度相加（使用 BigDecimal，避免浮点精度问题）
     */
    public static double add2(double num1, double num2) {
        // Building from Double.toString rather than from the double itself keeps 0.1 as exactly
        // 0.1, so add2(0.1, 0.2) returns 0.3 instead of 0.30000000000000004.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }

    /**
     * 高精度相减（使用 BigDecimal，避免浮点精度问题）
     */
    public static double subtract2(double num1, double num2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return bigDecimal1.subtract(bigDecimal2).doubleValue();
    }

    /**
     * 高精度相乘（使用 BigDecimal，避免浮点精度问题）
     */
    public static double multiply2(double num1, double num2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return bigDecimal1.multiply(bigDecimal2).doubleValue();
    }

    /**
     * 高精度相除（使用 BigDecimal，避免浮点精度问题）
     */
    public static double divide2(double num1, double num2, int scale) {
        // A negative scale is refused before dividing; a zero divisor still makes
        // BigDecimal.divide throw ArithmeticException. Example: divide2(2, 3, 2) rounds 0.666…
        // half up to 0.67.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return bigDecimal1.divide(bigDecimal2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入保留2位小数
     */
    public static double roundTo2(double value) {
        // Going through String.valueOf makes 2.345 round half up to 2.35, where the double's
        // binary value, just under 2.345, would give 2.34.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * 四舍五入保留6位小数
     */
    public static double roundTo6(double value) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        bigDecimal = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * 将 double 转为字符串显示（整数不显示.0）
     * 例如 20.0 -> "20"，98.0 -> "98"，但 20.5 -> "20.5"
     */
    public static String doubleToString(double value) {
        // value % 1 is zero only for whole numbers, so those print without ".0"; NaN and
        // infinities fail the test and print as String.valueOf gives them.
        if (value % 1 == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * equivalent to multiply2, then rounded half_up to 6 decimals
     */
    public static double multiplyRounded6(double num1, double num2) {
        // The product goes back to double and then through roundTo6, so 0.1234567 times 1 gives
        // 0.123457.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return roundTo6(bigDecimal1.multiply(bigDecimal2).doubleValue());
    }


    /**
     * 按默认区域格式化数字，小数点后最多保留6位
     */
    public static String formatNumber(double number) {
        // Uses the default locale's grouping and decimal marks, so 1234.5 shows as "1,234.5" under
        // an English locale; digits past the sixth decimal are rounded away.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(6);
        return nf.format(number);
    }

    /**
     * 取double的负数
     */
    public static double toNegative(double num) {
        return num > 0 ? -num : num;
    }

    /**
     * 取double的绝对值
     */
    public static double abs(double num) {
        return num < 0 ? -num : num;
    }


    /**
     * 保留两个小数
     */
    public static double parseRoundTo2(String value) {
        // Takes text rather than a double; text BigDecimal cannot parse, including a null that
        // String.valueOf turns into "null", throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * 限制edittext只能输入最多6位小数
     */
    public static void limitDecimalInput(EditText editText) {
        // Only onTextChanged does work: a lone "." becomes "0." with the cursor after the dot, and
        // a leading 0 followed by anything but a dot is cut back to "0", so "05" becomes "0".
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点开始，补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                //以0开始且长度大于1时，第二位必须是小数点，否则只保留0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // setFilters replaces the field's whole filter array, so any filter set on it earlier is
        // dropped in favour of decimalInputFilter.
        editText.setSelectAllOnFocus(true);
        editText.setFilters(new InputFilter[]{decimalInputFilter});
    }

    /**
     * Holds no state, so one shared instance can serve every field. A "." typed into an empty
     * field becomes "0."; with "1.123456" present, appending 7 gives a seven-digit fraction and
     * the edit is dropped.
     */
    public static InputFilter decimalInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString().substring(0, dstart) + source.subSequence(start, end)
                    + dest.toString().substring(dend);
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // Input that would leave more than six decimals is rejected. The check looks at the
                // text as it would be after the change, so replacing a selection or typing before
                // the dot still works.
                if (dotValue.length() > 6) {

                    return "";
                }
            }
            return null;
        }
    };
}
