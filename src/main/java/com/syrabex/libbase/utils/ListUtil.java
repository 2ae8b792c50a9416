/*
 * Static helpers for working with collections. They cover null-or-empty checks and a binary search
 * on a sorted list that then scans outward for an exact match. They also merge two ordered lists
 * up to a count and copy sparse-array values into lists.
 */
package com.syrabex.libbase.utils;

import android.util.LongSparseArray;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 *
 * 提供 java.util.List 或其他集合的常用操作。
 *
 */

public class ListUtil {

    /**
     * A null array, list or set counts as empty, in this and the two overloads below.
     */
    public static <T> boolean isEmpty(T[] array) {
        return null == array || array.length == 0;
    }

    public static <T> boolean isEmpty(List<T> list) {
        return null == list || list.isEmpty();
    }

    public static <T> boolean isEmpty(Set<T> set) {
        return null == set || set.isEmpty();
    }

    /**
     * 对有序列表二分查找，查找数据与 Comparator compare 0 的数据节点。
     *
     * @param list 需要查找的列表（已排序，支持正序，逆序）。
     * @param tofind 需要查找的元素。
     * @param comparator 搜索使用的比较器。
     * @param equalsComparator 在命中位置两侧向外查找时使用的比较器。
     * @param <T> 集合元素类型。
     * @return > 0 返回 index ，否则返回 - index，0 可能为 0 也可能为 -0。
     */
    public static <T> int binarySearch(@NonNull List<T> list, @NonNull T tofind, @NonNull Comparator<T> comparator, @NonNull Comparator<T> equalsComparator) {
        // comparator only has to locate some element in the list's sort order; a miss returns the
        // negative value from Collections.binarySearch unchanged.
        int index = Collections.binarySearch(list, tofind, comparator);
        if (index < 0) return index;

        int size = list.size();
        int start = index;
        int end = index + 1;
        // Scans outward from the hit, alternating sides, until equalsComparator returns 0. With a
        // hit at 5 in a list of 10, the order is 5, 6, 4, 7, 3, 8 and so on. The scan can run to
        // both ends of the list, not just the run of comparator-equal items.
        while (start >= 0 || end < size) {
            if (start >= 0) {
                if (0 == equalsComparator.compare(list.get(start), tofind)) {
                    return start;
                }
                start--;
            }

            if (end < size) {
                if (0 == equalsComparator.compare(list.get(end), tofind)) {
                    return end;
                }
                end++;
            }
        }
        // No exact match returns -index; for a hit at 0 this is 0, the same value as an exact
        // match at index 0.
        return -index;
    }

    @NonNull
    public static <T> List<T> merge(@NonNull List<T> list1, @NonNull List<T> list2, @NonNull Comparator<T> comparator) {
        return merge(list1, list2, comparator, list1.size() + list2.size());
    }

    /**
     *
     * @param number 期望返回的数量。
     */
    @NonNull
    public static <T> List<T> merge(@NonNull List<T> list1, @NonNull List<T> list2, @NonNull Comparator<T> comparator, int number) {
        // number is capped at the combined size; zero or a negative number gives an empty list.
        int size1 = list1.size(), size2 = list2.size();
        int expect = size1 + size2;

        if (number > expect)
            number = expect;

        List<T> mergeList = new ArrayList<>();
        int i = 0, j = 0;
        while ((i < size1 || j < size2) && mergeList.size() < number) {
            if (i >= size1) {
                // list1 已取完
                mergeList.add(list2.get(j));
                j++;
            } else if (j >= size2) {
                mergeList.add(list1.get(i));
                i++;
            } else {
                T i1 = list1.get(i);
                T i2 = list2.get(j);
                // Takes list1's head when comparator ranks it greater, otherwise list2's, so ties
                // come from list2. For example, [5,3] and [4,1] with natural order and number 3
                // give [5,4,3].
                if (comparator.compare(i1, i2) > 0) {
                    mergeList.add(i1);
                    i++;
                } else {
                    mergeList.add(i2);
                    j++;
                }

            }
        }

        return mergeList;
    }

    private ListUtil() {

    }

    /**
     * valueAt walks indices in ascending key order, so values come out sorted by key.
     */
    public static <T >List<T> longSparseArrayToArrayList(@NonNull LongSparseArray<T> arr) {
        List<T> result = new ArrayList<>();
        int count = arr.size();
        for (int i = 0; i < count; i++) {
            result.add(arr.valueAt(i));
        }

        return result;
    }
    /**
     * Same copy for SparseArray, despite the long-key name.
     */
    public static <T >List<T> longSparseArrayToArrayList(@NonNull SparseArray<T> arr) {
        List<T> result = new ArrayList<>();
        int count = arr.size();
        for (int i = 0; i < count; i++) {
            result.add(arr.valueAt(i));
        }

        return result;
    }
}
