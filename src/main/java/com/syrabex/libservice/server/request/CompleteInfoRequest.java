/*
 * Collects a user's profile details, location and session token. The constructor is private, so
 * instances come only from the nested Builder. Each Builder method stores one value and returns
 * the same Builder for chaining, and build() hands the Builder to the constructor, which copies
 * every field across. After building, the public setters can still change the instance. Fields the
 * Builder never set keep Java defaults: null for wrapper and String fields, 0 for sex and 0.0 for
 * the coordinates.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CompleteInfoRequest implements IReq {
    private Long userId;
    private String nickname;           //   昵称
    private String headUrl;              //   头像
    private int sex;                  // 性别
    private String country;              // 国籍
    private Long birthday;                //出生日期
    private String sign;                  //个性签名
    private String profession;             //职业
    private String token;

    private Integer hideLocation;// 是否隐藏位置
    private double longitude;// 经度
    private double latitude;// 纬度
    private String secondLanguage;// 第二语言

    /**
     * Copies all thirteen Builder fields one to one. A field added to both classes but not
     * assigned here would stay at its default in every built instance.
     */
    private CompleteInfoRequest(Builder builder) {
        userId = builder.userId;
        nickname = builder.nickname;
        headUrl = builder.headUrl;
        sex = builder.sex;
        country = builder.country;
        birthday = builder.birthday;
        sign = builder.sign;
        profession = builder.profession;
        token = builder.token;
        hideLocation = builder.hideLocation;
        longitude = builder.longitude;
        latitude = builder.latitude;
        secondLanguage = builder.secondLanguage;
    }

    /**
     * Exposes the birthday field under the name birth, the same name that setBirth and
     * Builder.birth use.
     */
    public Long getBirth() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public Integer getHideLocation() {
        return hideLocation;
    }

    /**
     * Primitive double, so an unset location reads as 0.0 rather than null and looks the same as a
     * real zero coordinate.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfession() {
        return profession;
    }

    public String getSecondLanguage() {
        return secondLanguage;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public Long getUserId() {
        return userId;
    }

    public void setBirth(Long birth) {
        this.birthday = birth;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHideLocation(Integer hideLocation) {
        this.hideLocation = hideLocation;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSecondLanguage(String secondLanguage) {
        this.secondLanguage = secondLanguage;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Reusable: calling build() twice gives two instances with the same values. Reassigning
     * Builder fields afterward does not touch instances already built, because their fields were
     * assigned at construction.
     */
    public static final class Builder {
        private Long userId;
        private String nickname;
        private String headUrl;
        private int sex;
        private String country;
        private Long birthday;
        private String sign;
        private String profession;
        private String token;

        private Integer hideLocation;// 是否隐藏位置
        private double longitude;// 经度
        private double latitude;// 纬度
        private String secondLanguage;// 第二语言

        public Builder() {
        }
        /**
         * 经纬度
         * @param latitude 纬度
         * @param longitude 经度
         */
        public Builder location(Double latitude, Double longitude){
            // The parameters are Double but the fields are double, so a null argument throws
            // NullPointerException when it is unboxed here. Latitude comes first in the signature
            // even though longitude is assigned first.
            this.longitude = longitude;
            this.latitude = latitude;
            return this;
        }
        public Builder birth(Long birth) {
            this.birthday = birth;
            return this;
        }

        /**
         * Each call creates a new instance from the Builder's current values. Nothing is
         * validated, so missing values pass through as null or zero.
         */
        public CompleteInfoRequest build() {
            return new CompleteInfoRequest(this);
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder headUrl(String headUrl) {
            this.headUrl = headUrl;
            return this;
        }

        /**
         * 是否隐藏位置
         */
        public Builder hideLocaion(Integer hideLocaion){
            // This is the only Builder method that sets hideLocation; passing null leaves it null
            // in the built request.
            this.hideLocation = hideLocaion;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder profession(String profession) {
            this.profession = profession;
            return this;
        }

        public Builder secondLanguage(String secondLanguage){
            this.secondLanguage = secondLanguage;
            return this;
        }

        /**
         * Primitive int, so a Builder that never calls sex yields 0.
         */
        public Builder sex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder sign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }
    }
}
