package com.syrabex.libbase.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Chat history pages merge the sent and received queries newest first and find a message by time
 * then by id; entries here are "time:id".
 */
public class ListUtilTest {

    private static final Comparator<String> BY_TIME =
            (a, b) -> Integer.compare(Integer.parseInt(a.split(":")[0]), Integer.parseInt(b.split(":")[0]));
    private static final Comparator<String> SAME = String::compareTo;

    @Test
    public void mergeIsNewestFirstTiesFromTheSecondListAndCapped() {
        List<String> sent = Arrays.asList("9:s", "5:s", "1:s");
        List<String> received = Arrays.asList("8:r", "5:r", "2:r");
        assertEquals(Arrays.asList("9:s", "8:r", "5:r", "5:s"),
                ListUtil.merge(sent, received, BY_TIME, 4));
        assertEquals(Arrays.asList("9:s", "8:r", "5:r", "5:s", "2:r", "1:s"),
                ListUtil.merge(sent, received, BY_TIME, 10));
    }

    @Test
    public void binarySearchFindsTheMatchingEntryAmongEqualTimes() {
        List<String> list = Arrays.asList("1:a", "2:b", "2:c", "2:d", "3:e");
        assertEquals(3, ListUtil.binarySearch(list, "2:d", BY_TIME, SAME));
        assertEquals(1, ListUtil.binarySearch(list, "2:b", BY_TIME, SAME));
        assertEquals(-2, ListUtil.binarySearch(list, "2:z", BY_TIME, SAME));
        assertEquals(-6, ListUtil.binarySearch(list, "4:f", BY_TIME, SAME));
    }
}
