/*
 * Groups a list of GiftBean entries with a name and a type. Lombok supplies the setters, and
 * getList creates an empty list on first read so callers never receive null.
 */
package com.syrabex.libservice.manager.database.entity;

import com.syrabex.libservice.server.entity.LanguageBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Setter;

@Setter
public class AllGiftBean {
    private List<GiftBean> list;
    private LanguageBean name;
    private Integer type;

    public List<GiftBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public LanguageBean getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }
}
