/*
 * Holds a numeric code, a boolean flag and an IpInfo record with region and country_id strings.
 * All fields are package-private and have plain accessors.
 */
package com.syrabex.libservice.server.result;

public class IpResult {


    int code;
    IpInfo data;
    boolean booleanResult;

    public int getCode() {
        return code;
    }

    public IpInfo getData() {
        return data;
    }

    public boolean isBooleanResult() {
        return booleanResult;
    }

    public void setBooleanResult(boolean booleanResult) {
        this.booleanResult = booleanResult;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(IpInfo data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing IpResult instance. getCountryId
     * and setCountry_id both work on the country_id field.
     */
    public class IpInfo {

        String region;
        String country_id;

        public String getCountryId() {
            return country_id;
        }

        public String getRegion() {
            return region;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
