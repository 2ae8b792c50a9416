/*
 * Represents one entry of a wish top list: a nested UserBasic with the user's id, nickname, head
 * image URL and audit value, plus that user's wish level.
 */
package com.syrabex.libservice.server.result;

public class WishTop3UserLBean {

    /**
     * 用户基本信息
     */
    private UserBasic userBasic;

    /**
     * 许愿等级
     */
    private int wishLevel;


    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class UserBasic {

        /**
         * Kept as a raw int; this class assigns its values no meaning.
         */
        private int audit;
        private String headUrl;
        private String nickname;
        private int userId;

        public int getAudit() {
            return audit;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUserId() {
            return userId;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    public UserBasic getUserBasic() {
        return userBasic;
    }

    public int getWishLevel() {
        return wishLevel;
    }

    /**
     * Stores the reference as given, so later changes to that UserBasic show through this entry.
     */
    public void setUserBasic(UserBasic userBasic) {
        this.userBasic = userBasic;
    }

    public void setWishLevel(int wishLevel) {
        this.wishLevel = wishLevel;
    }
}
