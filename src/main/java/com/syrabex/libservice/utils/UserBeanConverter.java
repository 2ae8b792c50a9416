/*
 * Copies user identity fields between the server user types and user messages, building a new
 * object on each call.
 */
package com.syrabex.libservice.utils;

import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.server.entity.UserBasicBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserStatBean;

/**
 * UserBeanConverter
 * <p>
 * 用户对象转换工具类
 *
 */
public class UserBeanConverter {

    /**
     * UserBean 转 UserBasicBean
     *
     */
    public static UserBasicBean toBasicUser(UserBean user) {
        // Only id, nickname and head URL are copied; other fields keep the new bean's defaults,
        // and a null user throws NullPointerException here.
        UserBasicBean basicUserBean = new UserBasicBean();
        basicUserBean.setUserId(user.getUserId());
        basicUserBean.setNickname(user.getNickname());
        basicUserBean.setHeadUrl(user.getHeadUrl());

        // Rich and charm counts travel in a fresh stat object attached to the basic bean.
        UserStatBean userStatBean = new UserStatBean();
        userStatBean.setRichs(user.getRichs());
        userStatBean.setCharms(user.getCharms());
        basicUserBean.setStat(userStatBean);

        return basicUserBean;
    }

    public static UserBean toUserBean(BaseUserMessage message) {
        // Filled from the message's sender fields only.
        UserBean userBean = new UserBean();
        userBean.setUserId(message.getSenderId());
        userBean.setHeadUrl(message.getSenderHeadUrl());
        userBean.setNickname(message.getSenderNickname());
        return userBean;
    }
}
