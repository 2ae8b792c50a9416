/*
 * Bundles a list of photos with an int position as an event payload. The constructor and setter
 * store the given list reference itself, so later changes to that list show through getList.
 */
package com.syrabex.appuser.server.entity;

import com.syrabex.libservice.server.entity.UserPhotoBean;

import java.util.List;

public class PhotoPremiumUpdatedEvent {

    private List<UserPhotoBean> list;
    private int location;

    public PhotoPremiumUpdatedEvent(List<UserPhotoBean> list, int location) {
        this.list = list;
        this.location = location;
    }

    public List<UserPhotoBean> getList() {
        return list;
    }

    public int getLocation() {
        return location;
    }

    public void setList(List<UserPhotoBean> list) {
        this.list = list;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
