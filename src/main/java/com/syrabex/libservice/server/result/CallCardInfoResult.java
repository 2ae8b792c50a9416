/*
 * Holds a count summary together with two lists of nested detail records, with no logic beyond
 * plain accessors. The totals count and expCount, the timestamps date and expMillisecond, and the
 * two lists are stored independently, so nothing keeps count equal to the size of either list.
 */
package com.syrabex.libservice.server.result;

import java.util.List;

public class CallCardInfoResult {


    private int count;
    private int expCount;
    private long date;
    private long expMillisecond;
    /**
     * Both lists stay null until they are set, so readers must handle null as well as empty. The
     * getters hand back the stored list itself, so changes made through it change this object.
     */
    private List<CallCardBean> callCardDetailVos;
    private List<CallCardDescription> callCardDescriptionVos;

    public List<CallCardDescription> getCallCardDescriptionVos() {
        return callCardDescriptionVos;
    }

    public List<CallCardBean> getCallCardDetailVos() {
        return callCardDetailVos;
    }

    public int getCount() {
        return count;
    }

    public long getDate() {
        return date;
    }

    public int getExpCount() {
        return expCount;
    }

    public long getExpMillisecond() {
        return expMillisecond;
    }

    public void setCallCardDescriptionVos(List<CallCardDescription> callCardDescriptionVos) {
        this.callCardDescriptionVos = callCardDescriptionVos;
    }

    public void setCallCardDetailVos(List<CallCardBean> callCardDetailVos) {
        this.callCardDetailVos = callCardDetailVos;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setExpCount(int expCount) {
        this.expCount = expCount;
    }

    public void setExpMillisecond(long expMillisecond) {
        this.expMillisecond = expMillisecond;
    }

    /**
     * One entry in callCardDetailVos: a count, an int flag isReceive and two long times, with no
     * rule tying lastTime to time.
     */
    public static class CallCardBean {

        private int count;
        /**
         * Stored as an int rather than a boolean, so whatever value is set is kept as is; no range
         * is enforced.
         */
        private int isReceive;
        private long lastTime;
        private long time;

        public int getCount() {
            return count;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public long getLastTime() {
            return lastTime;
        }

        public long getTime() {
            return time;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * One entry in callCardDescriptionVos. price is a float, so a decimal amount such as 0.1 is
     * held only approximately, while sendToken is a long.
     */
    public static class CallCardDescription {

        private int count;
        private float price;
        private int sendNum;
        private long sendToken;

        public int getCount() {
            return count;
        }

        public float getPrice() {
            return price;
        }

        public int getSendNum() {
            return sendNum;
        }

        public long getSendToken() {
            return sendToken;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setSendNum(int sendNum) {
            this.sendNum = sendNum;
        }

        public void setSendToken(long sendToken) {
            this.sendToken = sendToken;
        }
    }
}
