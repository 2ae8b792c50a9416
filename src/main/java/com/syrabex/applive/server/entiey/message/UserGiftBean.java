/*
 * Extends GiftBean with data for one send: a count, a combo id, the sender's UserBasicBean, a
 * reward amount and transient wish and live-user objects. The copy constructors take the gift's
 * data through the GiftBean copy constructor and start the count at 1, while the no-arg
 * constructor leaves it at 0.
 */
package com.syrabex.applive.server.entiey.message;

import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.server.entity.UserBasicBean;
import com.syrabex.libservice.server.result.UserWishBean;

public class UserGiftBean extends GiftBean {
    /**
     * getCount and setCount are overridden to use this field instead of the GiftBean
     * implementations.
     */
    private int count;

    private String comboId;

    private UserBasicBean senderInfo;
    private int rewardAmount;

    private transient UserWishBean userWishBean;

    /**
     * This field is public and transient, so callers can set it directly and serialization that
     * honours transient drops it.
     */
    public transient LiveUserBean userBean;
    public UserGiftBean() {
    }

    public UserGiftBean(GiftBean bean){
        super(bean);
        this.count = 1;
    }


    public UserGiftBean(GiftBean bean, UserBasicBean senderInfo) {
        super(bean);
        this.count = 1;
        this.senderInfo = senderInfo;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }


    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public UserBasicBean getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(UserBasicBean senderInfo) {
        this.senderInfo = senderInfo;
    }

    public UserWishBean getUserWishBean() {
        return userWishBean;
    }

    public void setUserWishBean(UserWishBean userWishBean) {
        this.userWishBean = userWishBean;
    }
}
