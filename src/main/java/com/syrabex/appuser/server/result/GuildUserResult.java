/*
 * Holds one user's figures within a union together with a statement list of per-member rows. The
 * outer object carries the user's own bonus and point in actual, predicted and plain forms, plus
 * flags, status, time and identity text. The nested GuildUserData type carries one row of similar
 * figures per member, adding progress, a head URL and a call time. No method computes anything:
 * each getter returns what its setter last stored, so whoever fills the object keeps any link
 * between the actual, predicted and plain figures.
 */
package com.syrabex.appuser.server.result;

import java.util.List;

public class GuildUserResult {

    /**
     * The actual and predicted fields are int, unlike bonus and point, which are long. None of
     * these values are checked against one another here.
     */
    private int actualBonus;
    private int actualPoint;
    private long bonus;
    /**
     * These booleans stay false until set and are read through isConditions, isExit and isOnline
     * rather than through get methods.
     */
    private boolean conditions;
    private boolean exit;
    private String nickname;
    private boolean online;
    private long point;
    private int predictBonus;
    private int predictPoint;
    /**
     * status is a bare int, and no constants or checks here limit its range.
     */
    private int status;
    private long time;
    private long unionId;
    private String unionName;
    private int unionNum;
    /**
     * userId and userNumber are text here, whereas each GuildUserData row keeps both as long.
     */
    private String userId;
    private String userNumber;
    /**
     * The list is kept by reference and is null until setStatement is called, so a reader that
     * iterates it without a null check will fail.
     */
    private List<GuildUserData> statement;

    public int getActualBonus() {
        return actualBonus;
    }

    public int getActualPoint() {
        return actualPoint;
    }

    public long getBonus() {
        return bonus;
    }

    public String getNickname() {
        return nickname;
    }

    public long getPoint() {
        return point;
    }

    public int getPredictBonus() {
        return predictBonus;
    }

    public int getPredictPoint() {
        return predictPoint;
    }

    public List<GuildUserData> getStatement() {
        return statement;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public long getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public int getUnionNum() {
        return unionNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public boolean isConditions() {
        return conditions;
    }

    public boolean isExit() {
        return exit;
    }

    public boolean isOnline() {
        return online;
    }

    public void setActualBonus(int actualBonus) {
        this.actualBonus = actualBonus;
    }

    public void setActualPoint(int actualPoint) {
        this.actualPoint = actualPoint;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setConditions(boolean conditions) {
        this.conditions = conditions;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setPredictBonus(int predictBonus) {
        this.predictBonus = predictBonus;
    }

    public void setPredictPoint(int predictPoint) {
        this.predictPoint = predictPoint;
    }

    public void setStatement(List<GuildUserData> statement) {
        this.statement = statement;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public void setUnionNum(int unionNum) {
        this.unionNum = unionNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    /**
     * Because this type is static, rows can be built without an outer GuildUserResult. Each row
     * holds one member's figures and flags.
     */
    public static class GuildUserData {
        /**
         * Within a row, liveTime, bonus and point are int, whereas the outer object keeps bonus
         * and point as long.
         */
        private int liveTime;
        private int actualBonus;
        private int actualPoint;
        private int bonus;
        private boolean exit;
        private String headUrl;
        /**
         * Because the field is named isNew, its accessors are isNew() and setNew(...). Bean
         * introspection therefore sees the property as "new", not "isNew".
         */
        private boolean isNew;
        private String nickname;
        private boolean online;
        private int point;
        private int predictBonus;
        private int predictPoint;
        /**
         * progress is a bare int, and no range is enforced here.
         */
        private int progress;
        /**
         * time is a long kept exactly as given, with no unit or format applied here.
         */
        private long time;
        private long userId;
        private long userNumber;
        private int callTime;

        public int getActualBonus() {
            return actualBonus;
        }

        public int getActualPoint() {
            return actualPoint;
        }

        public int getBonus() {
            return bonus;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getLiveTime() {
            return liveTime;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPoint() {
            return point;
        }

        public int getPredictBonus() {
            return predictBonus;
        }

        public int getPredictPoint() {
            return predictPoint;
        }

        public int getProgress() {
            return progress;
        }

        public long getTime() {
            return time;
        }

        public long getUserId() {
            return userId;
        }

        public long getUserNumber() {
            return userNumber;
        }

        public boolean isExit() {
            return exit;
        }

        /**
         * Returns the isNew field, which is false until setNew(true) is called.
         */
        public boolean isNew() {
            return isNew;
        }

        public boolean isOnline() {
            return online;
        }

        public void setActualBonus(int actualBonus) {
            this.actualBonus = actualBonus;
        }

        public void setActualPoint(int actualPoint) {
            this.actualPoint = actualPoint;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }

        public void setExit(boolean exit) {
            this.exit = exit;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setLiveTime(int liveTime) {
            this.liveTime = liveTime;
        }

        /**
         * The parameter is named aNew because new is a Java keyword and cannot be used as a name.
         */
        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPredictBonus(int predictBonus) {
            this.predictBonus = predictBonus;
        }

        public void setPredictPoint(int predictPoint) {
            this.predictPoint = predictPoint;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserNumber(long userNumber) {
            this.userNumber = userNumber;
        }

        /**
         * callTime is 0 until setCallTime is called, like every other int field in a row.
         */
        public int getCallTime() {
            return callTime;
        }

        public void setCallTime(int callTime) {
            this.callTime = callTime;
        }
    }
}
