/*
 * Carries a user's rating as a numeric code and a letter, plus an unlessRating flag. The code and
 * letter are set separately, so nothing here keeps them consistent with each other.
 */
package com.syrabex.libservice.server.result;

public class UserRatingInfo {

    private int ratingCode;
    private boolean unlessRating;
    private String userRatingLetter;

    public int getRatingCode() { return ratingCode; }

    public String getUserRatingLetter() { return userRatingLetter; }

    public boolean isUnlessRating() { return unlessRating; }

    public void setRatingCode(int ratingCode) { this.ratingCode = ratingCode; }

    public void setUnlessRating(boolean unlessRating) { this.unlessRating = unlessRating; }

    public void setUserRatingLetter(String userRatingLetter) { this.userRatingLetter = userRatingLetter; }
}
