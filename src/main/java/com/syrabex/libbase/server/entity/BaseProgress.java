package com.syrabex.libbase.server.entity;

/**
 * <p>进度：总量、当前量和是否完成</p>
 */
public class BaseProgress {

    private final long total;
    private final long current;
    private boolean complete;

    public BaseProgress() {
        this(0, 0);
    }

    /**
     * 当前量达到总量（且不为 0）时为完成
     */
    public BaseProgress(long total, long current) {
        this(total, current, current > 0 && current >= total);
    }

    public BaseProgress(long total, long current, boolean isComplete) {
        this.total = total;
        this.current = current;
        this.complete = isComplete;
    }

    public long getTotal() {
        return total;
    }

    public long getCurrent() {
        return current;
    }

    /**
     * 百分比进度 0 ~ 100
     */
    public long getProgress() {
        if (complete) {
            return 100;
        }
        return total <= 0 ? 0 : current * 100 / total;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * 标记已成功完成
     */
    public void setSuccess(boolean success) {
        this.complete = success;
    }

    @Override
    public String toString() {
        return "BaseProgress{" +
                "total=" + total +
                ", current=" + current +
                ", complete=" + complete +
                '}';
    }
}
