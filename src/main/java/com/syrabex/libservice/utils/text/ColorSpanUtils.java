/*
 * Builds colored text by placing foreground color spans over character ranges, and keeps a keyed
 * holder for built text with a pool of reusable range objects. A caller takes ranges from a
 * CachedText through obtainRange, passes them to buildColoredText, stores the result with
 * setContent, and returns the ranges through releaseRanges so later builds reuse them instead of
 * allocating.
 */
package com.syrabex.libservice.utils.text;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ColorSpanUtils {
    private ColorSpanUtils() {

    }

    /**
     * Mutable color plus half-open character range; being mutable lets pooled instances be
     * refilled through setValues.
     */
    public static class SpanRange {
        private int start;
        private int end;

        private int color;

        public SpanRange(int color, int start, int end) {
            setValues(color, start, end);
        }

        public SpanRange() {
        }

        public void setValues(int color, int start, int end) {
            this.color = color;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Each range becomes one span with exclusive ends, so text later inserted at either edge stays
     * uncolored; with text "Hello" and a range from 0 to 2, only "He" is colored. Each range must
     * lie inside the text with start not after end.
     */
    public static SpannableStringBuilder buildColoredText(String text, List<SpanRange> spanRanges) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        for (SpanRange range : spanRanges) {
            spannableString.setSpan(new ForegroundColorSpan(range.color), range.start, range.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static class CachedText {
        private SpannableStringBuilder text;
        private String key;

        private Queue<SpanRange> pool = new LinkedList<>();

        public CachedText() {
        }

        /**
         * Reuses a queued range if there is one, otherwise allocates an empty one that the caller
         * must fill before use.
         */
        public SpanRange pollRange() {
            SpanRange poll = pool.poll();
            if (poll == null) {
                poll = new SpanRange();
            }
            return poll;
        }

        public SpanRange obtainRange(int color, int start, int end) {
            SpanRange spanRange = pollRange();
            spanRange.setValues(color, start, end);
            return spanRange;
        }

        public void setContent(String key, SpannableStringBuilder text) {
            this.key = key;
            this.text = text;
        }

        /**
         * Copies only the key and text references, so both holders then share one builder while
         * each keeps its own pool.
         */
        public void copyFrom(CachedText other) {
            this.key = other.key;
            this.text = other.text;
        }

        public CachedText(String key, SpannableStringBuilder text) {
            setContent(key, text);
            pool = new LinkedList<>();
        }

        public boolean matchesKey(String key) {
            return key.equals(this.key);
        }

        public SpannableStringBuilder getText() {
            return text;
        }

        public String getKey() {
            return key;
        }

        /**
         * Ranges handed back here must no longer be read elsewhere, because obtainRange will
         * overwrite them.
         */
        public void releaseRanges(List<SpanRange> spanRanges) {
            this.pool.addAll(spanRanges);
        }

        public void setText(SpannableStringBuilder text) {
            this.text = text;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
