package com.syrabex.libservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.text.SpannedString;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Money math for balances, prices and withdrawals, and the amount field that allows six decimals.
 */
@RunWith(RobolectricTestRunner.class)
public class DecimalUtilTest {

    @Test
    public void arithmeticIsDecimalExact() {
        assertEquals(0.3, DecimalUtil.add2(0.1, 0.2), 0);
        assertEquals(0.1, DecimalUtil.subtract2(0.3, 0.2), 0);
        assertEquals(0.7, DecimalUtil.multiply2(0.1, 7), 0);
        assertEquals(0.33, DecimalUtil.divide2(1, 3, 2), 0);
        assertEquals(0.67, DecimalUtil.divide2(2, 3, 2), 0);
        assertThrows(IllegalArgumentException.class, () -> DecimalUtil.divide2(1, 3, -1));
        assertThrows(ArithmeticException.class, () -> DecimalUtil.divide2(1, 0, 2));
    }

    @Test
    public void roundingIsHalfUpOnTheDecimalForm() {
        assertEquals(2.68, DecimalUtil.roundTo2(2.675), 0);
        assertEquals(1.000001, DecimalUtil.roundTo6(1.0000005), 0);
        assertEquals(0.000002, DecimalUtil.multiplyRounded6(0.0000015, 1), 0);
        assertEquals(12.35, DecimalUtil.parseRoundTo2("12.345"), 0);
        assertThrows(NumberFormatException.class, () -> DecimalUtil.parseRoundTo2("abc"));
    }

    @Test
    public void signsAndDisplay() {
        assertEquals(-5, DecimalUtil.toNegative(5), 0);
        assertEquals(-5, DecimalUtil.toNegative(-5), 0);
        assertEquals(5, DecimalUtil.abs(-5), 0);
        assertEquals("20", DecimalUtil.doubleToString(20.0));
        assertEquals("20.5", DecimalUtil.doubleToString(20.5));
    }

    @Test
    public void amountInputAllowsSixDecimalsAndNoLeadingZero() {
        assertEquals("0.", DecimalUtil.decimalInputFilter.filter(".", 0, 1, new SpannedString(""), 0, 0));
        assertNull(DecimalUtil.decimalInputFilter.filter("5", 0, 1, new SpannedString("1.12345"), 7, 7));
        assertEquals("", DecimalUtil.decimalInputFilter.filter("5", 0, 1, new SpannedString("1.123456"), 8, 8));

        EditText field = new EditText(RuntimeEnvironment.getApplication());
        DecimalUtil.limitDecimalInput(field);
        field.setText("05");
        assertEquals("0", field.getText().toString());
        field.setText("0.5");
        assertEquals("0.5", field.getText().toString());
    }

    @Test
    public void amountWithSixDecimalsCanBeTypedOver() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        DecimalUtil.limitDecimalInput(field);
        field.setText("1.123456");
        field.getText().replace(0, field.length(), "7");
        assertEquals("7", field.getText().toString());
        field.setText("1.123456");
        field.getText().insert(0, "2");
        assertEquals("21.123456", field.getText().toString());
    }
}
