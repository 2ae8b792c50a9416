package com.syrabex.libbase.utils.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * Text rules shown across the app: counts, distances, prices without trailing zeros, list joins,
 * server colours and nickname checks.
 */
@RunWith(RobolectricTestRunner.class)
public class TUtilsTest {

    @Test
    public void countsAndDistances() {
        assertEquals("99999", TUtils.formatNumber(99_999L));
        assertEquals("12.3Ten thousand", TUtils.formatNumber(123_456L));
        assertEquals("1.5Billion", TUtils.formatNumber(150_000_000L));
        assertEquals("0", TUtils.formatNumber("not a number"));
        assertEquals("999", TUtils.formatDynamicNumber(999));
        assertEquals("1.5k", TUtils.formatDynamicNumber(1_500));
        assertEquals("999m", TUtils.formatDistance(999));
        assertEquals("1km", TUtils.formatDistance(1_999));
        assertEquals("62:05", TUtils.formatTime(3_725));
    }

    @Test
    public void pricesDropTrailingZerosOnlyAfterTheDot() {
        assertEquals("2.5", TUtils.suZeroAndDot("2.50"));
        assertEquals("3", TUtils.suZeroAndDot(3.0));
        assertEquals("100", TUtils.suZeroAndDot("100"));
    }

    @Test
    public void joinsSplitsAndColours() {
        assertEquals("1,2,3", TUtils.formatSymbol(Arrays.asList(1, 2, 3)));
        assertNull(TUtils.formatSymbol(Collections.emptyList()));
        assertEquals(Arrays.asList("a", "b"), TUtils.parseSymbolFromComma("a,b"));
        assertNull(TUtils.parseSymbolFromComma(""));
        assertEquals(0xFFFF0000, TUtils.string16ToInt("0xFFFF0000"));
        assertEquals(0xFF00FF00, TUtils.stringColorToInt("#00FF00"));
        assertEquals(0, TUtils.stringColorToInt("red"));
    }

    @Test
    public void inputChecks() {
        assertTrue(TUtils.checkIllegal("nick@name"));
        assertTrue(TUtils.checkIllegal("名字！"));
        assertFalse(TUtils.checkIllegal("nick_name 1"));
        assertTrue(TUtils.isNumeric("0123"));
        assertFalse(TUtils.isNumeric("12a"));
        assertFalse(TUtils.isNumeric(""));
        assertEquals(2, TUtils.checkEndNewLine("a\r\n"));
        assertEquals(1, TUtils.checkEndNewLine("a\n"));
        assertEquals(-1, TUtils.checkEndNewLine("a"));
        assertTrue(TUtils.isParamsToken("https://h.example/p?token=1&x=2"));
        assertFalse(TUtils.isParamsToken("https://h.example/p?x=2"));
    }
}
