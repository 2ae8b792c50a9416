/*
 * Extends the base user accessors with sex plus live, location and stat beans, each readable and
 * replaceable through a getter and setter pair.
 */
package com.syrabex.libservice.server.intefaces;

import com.syrabex.libservice.server.entity.UserLiveBean;
import com.syrabex.libservice.server.entity.UserLocationBean;
import com.syrabex.libservice.server.entity.UserStatBean;

public interface OnUserListener extends OnBaseUserListener {
    UserLiveBean getLive();

    UserLocationBean getLocation();

    int getSex();

    UserStatBean getStat();

    void setLive(UserLiveBean userLiveBean);

    void setLocation(UserLocationBean userLocationBean);

    void setSex(int sex);

    void setStat(UserStatBean userStatBean);
}
